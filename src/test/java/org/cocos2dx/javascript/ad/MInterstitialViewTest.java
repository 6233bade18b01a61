/*
 * Drives the interstitial through AppActivity's static calls and checks the scripts and the
 * dialogs shown. Loading with show true shows at once. Loading with show false waits for
 * showInsertAd, and a second show after that adds no dialog. Showing before any load does nothing.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class MInterstitialViewTest extends AppTest {
	private static final String INSERT_AD = "window.listenerMSDK_InsertAd(";
	/**
	 * The show event carries the stub's ad id, ecpm and platform id as single-quoted JSON-like
	 * data.
	 */
	private static final String SHOW = INSERT_AD + "\"show\",\"{'adId':'946644165','ecpm':'0','platformId':1}\")";

	@Test
	public void gameLoadsAndShowsInterstitial() {
		AppActivity.loadInsertAd(true);
		loadConfig();
		// With show true, "loadSuccess" comes first and "show" follows in the same run.
		assertEquals(List.of(INSERT_AD + "\"loadSuccess\")", SHOW), scripts());

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Dismissing the dialog sends "close"; the first two scripts are from the load and the
		// show.
		dialog.dismiss();
		assertEquals(List.of(INSERT_AD + "\"click\")", INSERT_AD + "\"close\")"), scripts().subList(2, 4));
	}

	@Test
	public void showBeforeAnyLoadShowsNothing() {
		AppActivity.showInsertAd();
		// No load has happened, so no dialog is made and the game gets no script.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(scripts().isEmpty());
	}

	@Test
	public void loadWithoutShowWaitsForShowAndShowsOnce() {
		AppActivity.loadInsertAd(false);
		loadConfig();
		assertEquals(List.of(INSERT_AD + "\"loadSuccess\")"), scripts());
		assertNull(ShadowDialog.getLatestDialog());

		AppActivity.showInsertAd();
		// The first show uses up the loaded ad, so the second adds no dialog and no script.
		AppActivity.showInsertAd();
		assertEquals(List.of(INSERT_AD + "\"loadSuccess\")", SHOW), scripts());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
