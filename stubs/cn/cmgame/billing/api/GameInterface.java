// Stand-in for China Mobile's billing SDK, which is not in this repository: it bills nothing.
// Every billing is answered unpaid (result 2) unless a test's own call to answerWith says otherwise.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	/** The activity the SDK was initialised with; null until then. */
	public static Activity initializedWith;
	/** The billing code last asked for; null until one is asked for. */
	public static String askedFor;
	private static int answer = 2;

	/** For tests only: the result code that every later billing gets. */
	public static void answerWith(int resultCode) {
		answer = resultCode;
	}

	public static void initializeApp(Activity activity) {
		initializedWith = activity;
	}

	public static void doBilling(Context context, boolean showUi, boolean repeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		askedFor = billingIndex;
		// The answer comes at once, before doBilling returns, and nothing is shown. context,
		// showUi, repeated and cpParam are ignored, where the SDK would wait for the user to pay.
		callback.onResult(answer, billingIndex, null);
	}
}
