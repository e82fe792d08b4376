// Stand-in for the cocos2d-x engine's activity, which is not in this repository: a plain
// Activity, so that the game activity runs without the engine's GL view.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
