// Stand-in for the cocos2d-x engine's renderer, which is not in this repository. In the engine
// these calls go into the game's C++ side; here they keep what they were told, for a caller to see.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxRenderer {
	/** Each item the game was told was bought, in order. */
	public static final List<Integer> boughtItems = new ArrayList<Integer>();
	/** The last music setting the game was given; null until one is given. */
	public static Boolean musicOn;

	/**
	 * Results gather in this static list, and only a caller clears it, so they carry over from one
	 * test to the next.
	 */
	public static void nativeBuyResult(int item) {
		boughtItems.add(item);
	}

	public static void nativeControlMusic(boolean on) {
		musicOn = on;
	}
}
