/*
 * Starts purchases through the EgamePay SDK. init keeps the activity and listener in static fields
 * and sets up the SDK. pay turns a product number into a tools alias and reports the SDK's result
 * to that listener, so init must run first. onResume and onPause pass lifecycle events to
 * EgameAgent.
 */
package spider.ChinaNetsdk;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import java.util.HashMap;
import java.util.Map;

import spider.core.PayListener;

public class ChinaNetSdkFactory {
	private static Activity activity;
	static PayListener mIAPHandler;

	public static void init(Activity app, PayListener listen) {
		activity = app;
		mIAPHandler = listen;
		EgamePay.init(app);
	}

	public static void pay(final int value) {
		String billingIndex;
		// Only product numbers 1 to 6 have an alias. Any other value returns without a payment
		// attempt or a callback.
		switch (value) {
		case 1:
			billingIndex = "5114169";
			break;
		case 2:
			billingIndex = "5114168";
			break;
		case 3:
			billingIndex = "5114164";
			break;
		case 4:
			billingIndex = "5114165";
			break;
		case 5:
			billingIndex = "5114166";
			break;
		case 6:
			billingIndex = "5114167";
			break;
		default:
			return;
		}
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", billingIndex);
		// A cancel is reported as FAIL, the same as a failed payment, so the listener cannot tell
		// them apart. Each result carries the product number that was asked for.
		EgamePay.pay(activity, payParams, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				mIAPHandler.onResult(PayListener.SUCCESS, value);
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				mIAPHandler.onResult(PayListener.FAIL, value);
			}

			@Override
			public void payCancel(Map<String, String> params) {
				mIAPHandler.onResult(PayListener.FAIL, value);
			}
		});

	}
	public static void onResume(Activity app) {
		EgameAgent.onResume(app);
	}

	public static void onPause(Activity app) {
		EgameAgent.onPause(app);
	}

}
