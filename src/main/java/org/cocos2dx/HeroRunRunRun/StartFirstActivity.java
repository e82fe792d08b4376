/*
 * Splash screen that shows the firstpage layout for about three seconds, then opens HelloCpp and
 * finishes itself.
 */
package org.cocos2dx.HeroRunRunRun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galmevex.siwangcheng.yyh.R;

public class StartFirstActivity extends Activity {
	static StartFirstActivity app;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = this;
		setContentView(R.layout.firstpage);
		new Thread() {
			public void run() {
				try {
					// The wait runs on a background thread so the splash layout can still draw; if
					// it is interrupted, the game starts early.
					sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Intent intent = new Intent();

				intent.setClass(app, HelloCpp.class);

				StartFirstActivity.app.startActivity(intent);
				StartFirstActivity.app.finish();
			};
		}.start();
	}
}
