/*
 * Starts purchases through the dcLoader Utils SDK. init stores the activity, context and listener
 * statically and sets up the SDK. pay builds a three-digit pay code and calls the SDK on the UI
 * thread, and the SDK's result callback goes to the stored listener, so init must run first.
 */
package spider.unicomsdk;

import android.app.Activity;
import android.content.Context;

import com.unicom.dcLoader.Utils;

import spider.core.PayListener;

public class UnicomSdkFactory {
	private static Activity activity;
	static PayListener mIAPHandler;
	public static String number = "";
	public static Context context;

	public static void init(Activity app, PayListener listen) {
		activity = app;
		mIAPHandler = listen;
		context = app;
		Utils.getInstances().initSDK(context, 1);// 初始化SDK
	}

	public static void pay(final int value){
		String billingIndex = String.valueOf(value);
		// Values above 999 have more than three digits and are dropped with no callback.
		if (billingIndex.length() < 1 || billingIndex.length() > 3) {
			return;
		}
		// Billing codes are three digits, zero-padded
		if (billingIndex.length() == 1) {
			// For example 7 becomes "007" and 42 becomes "042".
			billingIndex = "00" + billingIndex;
		}
		if (billingIndex.length() == 2) {
			billingIndex = "0" + billingIndex;
		}
		final String billingIndex1 = billingIndex;
		// runOnUiThread runs the SDK call at once on the UI thread, or queues it when called from
		// another thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Utils.getInstances().pay(context, billingIndex1,
						new Utils.UnipayPayResultListener() {
							public void PayResult(String payCode,
									int flag,
									String message) {
								// Flag 9 reports SUCCESS, and flags 2 and 3 report FAIL. Any other
								// flag makes no listener call.
								if (flag == 9) {
									mIAPHandler.onResult(PayListener.SUCCESS,
											value);
								} else if (flag == 2) {
									mIAPHandler.onResult(PayListener.FAIL,
											value);
								} else if (flag == 3) {
									mIAPHandler.onResult(PayListener.FAIL,
											value);
								}
							}
						});
			}
		});
	}

}
