/*
 * Main game activity for the cocos2d-x engine, loaded with the testcpp native library. onCreate
 * stores the static instance, starts analytics, records screen density and height, and starts the
 * SpiderEntrance billing SDK with a listener. On a successful purchase, the listener reports the
 * item to analytics and passes its index to native code. The static methods use the stored
 * instance and the isJifei flag, so onCreate must have run before they are called.
 */
package org.cocos2dx.HeroRunRunRun;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxRenderer;

import spider.core.PayListener;
import spider.core.SpiderEntrance;

public class HelloCpp extends Cocos2dxActivity {
	
	/**
	 * Set in onCreate; showAD and exitGame use it, so calling them earlier fails with a null
	 * reference.
	 */
	public static HelloCpp asd;
	
	public static int num =  0;
	public static float ds;
	public static int Screenheight;
	
	/**
	 * Parallel with payNums and indexed by the billing cmIndex; slot 0 is a placeholder, e.g.
	 * cmIndex 3 gives "danqiX" with pay amount 1.
	 */
	static String[] props  = {"", "buyCar3", "buyCar4", "danqiX","danqichunchuping","fuhuobaoshi","danjiakuochong"};
	public static int[] payNums = {0, 2,2,1,2,1,2};
	
	static {  
        System.loadLibrary("testcpp"); 
        
    } 
	
	//手机中有百度 移动 电信
	private static int plats = 0;
	
	/**
	 * jifei starts billing only while this is false; both billing results reset it to false.
	 */
	static boolean isJifei = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		asd = this;
		UMGameAgent.setDebugMode(true);
		UMGameAgent.init(this);
		
		DisplayMetrics dm = new DisplayMetrics();  
      getWindowManager().getDefaultDisplay().getMetrics(dm);
      ds = dm.density;

      Screenheight = getWindowManager().getDefaultDisplay().getHeight();          

		// The same platform code is passed to the billing SDK and later chooses the analytics
		// source (5, 6 or 7).
		plats = SpiderEntrance.getPlatform(this);
		
		SpiderEntrance.init(this, new PayListener() {
			
			@Override
			public void onResult(int resultCode, int cmIndex) {
				switch(resultCode){
				// Result 1 counts as a completed purchase; platform codes other than 1 to 3 skip
				// the analytics report but still notify native code.
				case 1:
					// the analytics source id depends on the billing platform
					switch (plats) {
					case 1:
						
						UMGameAgent.pay(payNums[cmIndex], props[cmIndex], 1, 1.0, 5);
						
						break;
						
					case 2:
						UMGameAgent.pay(payNums[cmIndex], props[cmIndex], 1, 1.0, 6);
						break;
						
					case 3:
						UMGameAgent.pay(payNums[cmIndex], props[cmIndex], 1, 1.0, 7);
						break;
					}


					isJifei = false;
					// Native code learns which item was bought, using the same index as the props
					// array.
					Cocos2dxRenderer.nativeBuyResult(cmIndex);

					break;
				// Result 2 only clears the flag; any other result code is ignored.
				case 2:
					
					
					isJifei = false;
					
					break;
				}
			}
		
			
		},plats);
				
		Cocos2dxRenderer.nativeControlMusic(false);

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Billing and analytics both get the resume and pause lifecycle events.
		SpiderEntrance.onResume(this);
		UMGameAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		SpiderEntrance.onPause(this);
		UMGameAgent.onPause(this);
	}
	
	
	
	//显示广告
	static public void showAD(){

		asd.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				

			}});
			

		System.out.print("adasdasd");
		
	}
	
	//更多游戏
	static public void moreGame(){
		
	}
	
	//退出游戏
	static public void exitGame(){
		
		// Lets analytics handle shutdown before the process is killed on the next line.
		UMGameAgent.onKillProcess(asd);
        android.os.Process.killProcess(android.os.Process.myPid());  
        
        
	}
	
	//显示结算
	static public void jifei(int num){
		
		if (isJifei == false) {
			SpiderEntrance.doBilling(num);
		}

	}

}
