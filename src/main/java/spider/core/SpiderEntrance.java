/*
 * Picks one carrier billing SDK and forwards calls to it. getPlatform suggests a platform from the
 * SIM operator code. init stores the chosen number in a static field and sets up that SDK, and
 * doBilling, onResume and onPause switch on the stored value. Until init runs the field stays 0,
 * so those calls do nothing.
 */
package spider.core;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import spider.ChinaNetsdk.ChinaNetSdkFactory;
import spider.unicomsdk.UnicomSdkFactory;
import spider.ydsdk.YdSdkFactory;

public class SpiderEntrance {

	private static int platform = 0;

	public static int getPlatform(Context c) {

		// This defaults to 1 when the operator code matches none listed, an empty code included.
		// This local hides the static field, so the result is only returned and is not stored.
		int platform = 1;

		TelephonyManager telephonyManager = (TelephonyManager) c
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephonyManager.getSimOperator();
		if ("46000".equals(operator) || "46002".equals(operator)
				|| "46007".equals(operator)) {
			/* 移动卡 */
			platform = 1;
		} else if ("46001".equals(operator) || "46006".equals(operator)) {
			/* 联通卡 */
			platform = 2;
		} else if ("46003".equals(operator) || "46005".equals(operator)) {
			/* 电信卡 */
			platform = 3;
		}
		return platform;
	}

	public static void init(Activity app, PayListener sdklistener, int plats) {
		platform = plats;
		switch (platform) {
		case 1:
			YdSdkFactory.init(app, sdklistener);
			break;
		case 2:
			UnicomSdkFactory.init(app, sdklistener);
			break;
		case 3:
			ChinaNetSdkFactory.init(app, sdklistener);
			break;
		default:
			break;
		}
	}

	public static void doBilling(int value) {
		switch (platform) {
		case 1:
			YdSdkFactory.pay(value);
			break;
		case 2:
			UnicomSdkFactory.pay(value);
			break;
		case 3:
			ChinaNetSdkFactory.pay(value);
			break;
		default:
			break;
		}
	}

	/**
	 * Only platform 3 has lifecycle hooks; the other platforms ignore resume and pause.
	 */
	public static void onResume(Activity app) {
		switch (platform) {
		case 3:
			ChinaNetSdkFactory.onResume(app);
			break;
		default:
			break;
		}
	}

	public static void onPause(Activity app) {

		switch (platform) {
		case 3:
			ChinaNetSdkFactory.onPause(app);
			break;
		default:
			break;
		}
	}
}
