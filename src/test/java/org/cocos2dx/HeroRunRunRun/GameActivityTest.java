/*
 * Drives the game activity under Robolectric on SIMs of different operators and checks, through
 * static fields that the billing, statistics and renderer classes record, which carrier is set up,
 * what is billed, which items the game is told were bought, and where pause, resume and exit go.
 * Because that state is static and shared, reset runs before every test.
 */
package org.cocos2dx.HeroRunRunRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import spider.ChinaNetsdk.ChinaNetSdkFactory;
import spider.core.PayListener;
import spider.core.SpiderEntrance;
import spider.unicomsdk.UnicomSdkFactory;
import spider.ydsdk.YdSdkFactory;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Before
	public void reset() {
		// These fields outlive a test, so a value recorded by one test would otherwise leak into
		// the next; answer 2 and FAILED are the unpaid defaults the purchase test starts from.
		Cocos2dxRenderer.boughtItems.clear();
		Cocos2dxRenderer.musicOn = null;
		GameInterface.answerWith(2);
		Utils.answerWith(2);
		EgamePay.answerWith(EgamePay.Answer.FAILED);
		GameInterface.askedFor = Utils.askedFor = EgamePay.askedFor = null;
		EgameAgent.resumes = EgameAgent.pauses = 0;
	}

	/** Builds the game activity on a SIM of the given operator, as Android starts it. */
	private static ActivityController<HelloCpp> start(String simOperator) {
		ActivityController<HelloCpp> game = Robolectric.buildActivity(HelloCpp.class);
		// The operator is set before setup() so that it is already in place when the activity is
		// created.
		setSimOperator(game.get(), simOperator);
		return game.setup();
	}

	private static void setSimOperator(Context context, String simOperator) {
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperator(simOperator);
	}

	@Test
	public void startInitialisesTheSimsCarrierAndTurnsMusicOff() {
		HelloCpp game = start("46000").get();
		assertSame(game, HelloCpp.asd);
		assertTrue(HelloCpp.ds > 0 && HelloCpp.Screenheight > 0);
		assertSame(game, GameInterface.initializedWith);
		assertEquals(Boolean.FALSE, Cocos2dxRenderer.musicOn);
		assertSame(start("46001").get(), Utils.initializedWith);
		assertSame(start("46003").get(), EgamePay.initializedWith);
	}

	@Test
	public void carrierFollowsTheSimOperatorAndDefaultsToChinaMobile() {
		Context app = RuntimeEnvironment.getApplication();
		String[] operators = {"46000", "46002", "46007", "46001", "46006", "46003", "46005", "", "31026"};
		// Each carrier matches the operator at the same index; the empty operator and the unlisted
		// 31026 both fall back to 1.
		int[] carriers = {1, 1, 1, 2, 2, 3, 3, 1, 1};
		for (int i = 0; i < operators.length; i++) {
			setSimOperator(app, operators[i]);
			assertEquals(operators[i], carriers[i], SpiderEntrance.getPlatform(app));
		}
	}

	@Test
	public void purchaseGrantsOnlyPaidItemsOnEachCarrier() {
		start("46000");
		// Under the default answer 2, item 3 is asked for as "003" but not granted; after
		// answerWith(1), item 4 is granted, and jifei bills through the game started last.
		HelloCpp.jifei(3);
		assertEquals("003", GameInterface.askedFor);
		GameInterface.answerWith(1);
		HelloCpp.jifei(4);

		start("46001");
		HelloCpp.jifei(5);
		assertEquals("005", Utils.askedFor);
		// Flag 9 counts as paid, so item 2 is granted while item 5, under flag 2, was not.
		Utils.answerWith(9);
		HelloCpp.jifei(2);

		start("46003");
		HelloCpp.jifei(1);
		assertEquals("5114169", EgamePay.askedFor);
		EgamePay.answerWith(EgamePay.Answer.SUCCESS);
		HelloCpp.jifei(6);
		assertEquals("5114167", EgamePay.askedFor);

		assertEquals(Arrays.asList(4, 2, 6), Cocos2dxRenderer.boughtItems);
	}

	@Test
	public void factoriesPadOrRejectCodesAndMapEachResult() {
		List<String> heard = new ArrayList<String>();
		// Each result is heard as result:index, so "2:42" is result 2 for index 42.
		PayListener recorder = (result, index) -> heard.add(result + ":" + index);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		YdSdkFactory.init(activity, recorder);
		GameInterface.answerWith(7);
		// Result 7 reaches the listener as 2, and index 42 is billed zero-padded as "042".
		YdSdkFactory.pay(42);
		assertEquals("042", GameInterface.askedFor);
		GameInterface.askedFor = null;
		// A four-digit index is refused: nothing is billed and the listener hears nothing.
		YdSdkFactory.pay(1000);
		assertNull(GameInterface.askedFor);

		UnicomSdkFactory.init(activity, recorder);
		// Flags 9, 2 and 3 give 1:9, 2:2 and 2:3; flag 5 adds no entry.
		for (int flag : new int[] {9, 2, 3, 5}) {
			Utils.answerWith(flag);
			UnicomSdkFactory.pay(flag);
		}

		ChinaNetSdkFactory.init(activity, recorder);
		// SUCCESS, FAILED and CANCEL give 1:2, 2:2 and 2:2, so a cancel reads as unpaid.
		for (EgamePay.Answer answer : EgamePay.Answer.values()) {
			EgamePay.answerWith(answer);
			ChinaNetSdkFactory.pay(2);
		}
		EgamePay.askedFor = null;
		ChinaNetSdkFactory.pay(7);
		assertNull(EgamePay.askedFor);

		assertEquals(Arrays.asList("2:42", "1:9", "2:2", "2:3", "1:2", "2:2", "2:2"), heard);
	}

	@Test
	public void pauseAndResumeReachEgameAgentOnTelecomOnly() {
		start("46000").pause().resume();
		assertEquals(0, EgameAgent.resumes + EgameAgent.pauses);
		start("46003").pause().resume();
		// setup() already resumes once and resume() adds a second, hence 2 resumes against 1
		// pause.
		assertEquals(2, EgameAgent.resumes);
		assertEquals(1, EgameAgent.pauses);
	}

	@Test
	public void exitGameKillsTheAppsProcess() {
		start("46000");
		HelloCpp.exitGame();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
