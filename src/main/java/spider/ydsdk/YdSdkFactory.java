/*
 * Starts purchases through the GameInterface SDK. init stores the activity and listener statically
 * and sets up the SDK. pay builds a three-digit billing index and calls doBilling, whose callback
 * maps the result code onto the stored listener, so init must run first.
 */
package spider.ydsdk;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import spider.core.PayListener;

public class YdSdkFactory {
	private static Activity activity;
	static PayListener mIAPHandler;

	public static void init(Activity app, PayListener listen) {
		activity = app;
		mIAPHandler = listen;
		GameInterface.initializeApp(app);
	}

	public static void pay(final int value) {
		String billingIndex = String.valueOf(value);
		// Values above 999 are dropped with no callback. For example 5 becomes "005" and 12
		// becomes "012".
		if (billingIndex.length() < 1 || billingIndex.length() > 3) {
			return;
		}
		// Billing codes are three digits, zero-padded
		if (billingIndex.length() == 1) {
			billingIndex = "00" + billingIndex;
		}
		if (billingIndex.length() == 2) {
			billingIndex = "0" + billingIndex;
		}
		GameInterface.doBilling(activity, true, true, billingIndex,
				null, new GameInterface.IPayCallback() {

					@Override
					public void onResult(int resultCode, String billingIndex,
							Object obj) {
						// Only result code 1 counts as success; code 2 and every other code report
						// FAIL.
						switch (resultCode) {
						case 1:
							mIAPHandler.onResult(PayListener.SUCCESS, value);
							break;
						case 2:
							mIAPHandler.onResult(PayListener.FAIL, value);
							break;

						default:
							mIAPHandler.onResult(PayListener.FAIL, value);
							break;
						}
					}
				});
	}
}
