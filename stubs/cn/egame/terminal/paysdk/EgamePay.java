// Stand-in for China Telecom's billing SDK, which is not in this repository: it bills nothing.
// Every payment fails (payFailed) unless a test's own call to answerWith says otherwise.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public enum Answer { SUCCESS, FAILED, CANCEL }

	/** The activity the SDK was initialised with; null until then. */
	public static Activity initializedWith;
	/** The tools alias last asked for; null until one is asked for. */
	public static String askedFor;
	private static Answer answer = Answer.FAILED;

	/** For tests only: the answer that every later payment gets. */
	public static void answerWith(Answer next) {
		answer = next;
	}

	public static void init(Activity activity) {
		initializedWith = activity;
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		// Only toolsAlias is read from params. The listener is called before pay returns, and a
		// failure always carries error -1.
		askedFor = params.get("toolsAlias");
		switch (answer) {
		case SUCCESS:
			listener.paySuccess(params);
			break;
		case CANCEL:
			listener.payCancel(params);
			break;
		default:
			listener.payFailed(params, -1);
			break;
		}
	}
}
