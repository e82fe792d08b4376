// Stand-in for China Telecom's statistics agent, which is not in this repository: it only counts
// the lifecycle calls it gets, for a caller to see.
package cn.egame.terminal.sdk.log;

import android.content.Context;

public class EgameAgent {
	public static int resumes;
	public static int pauses;

	/**
	 * Only the calls are counted; the context is ignored.
	 */
	public static void onResume(Context context) {
		resumes++;
	}

	public static void onPause(Context context) {
		pauses++;
	}
}
