// Stand-in for China Unicom's billing SDK, which is not in this repository: it bills nothing.
// Every payment is answered unpaid (flag 2) unless a test's own call to answerWith says otherwise.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, String message);
	}

	private static final Utils instance = new Utils();
	/** The context the SDK was initialised with; null until then. */
	public static Context initializedWith;
	/** The pay code last asked for; null until one is asked for. */
	public static String askedFor;
	private static int answer = 2;

	/** For tests only: the flag that every later payment gets. */
	public static void answerWith(int flag) {
		answer = flag;
	}

	public static Utils getInstances() {
		return instance;
	}

	/**
	 * mode is ignored.
	 */
	public void initSDK(Context context, int mode) {
		initializedWith = context;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		askedFor = payCode;
		// The flag comes back before pay returns, with an empty message and no payment step.
		listener.PayResult(payCode, answer, "");
	}
}
