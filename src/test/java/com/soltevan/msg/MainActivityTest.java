/*
 * Tests MainActivity under Robolectric: its buttons, its back-press dialog, and the intents it
 * sends. The helpers shown and click read and press views by id. pressBackAndClick drives the exit
 * dialog, and assertOpened checks the next intent the activity started.
 */
package com.soltevan.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String FIRST = "Good morning! Have a wonderful day.";
	static final String SECOND = "A true friend is the best gift of all.";
	/**
	 * Three next presses from FIRST come back to FIRST, and one back press from FIRST gives LAST.
	 * So these tests expect a cycle of exactly these three messages, with LAST third.
	 */
	static final String LAST = "Sweet dreams, sleep well tonight.";

	/**
	 * JUnit makes a new instance for each test, so every test starts on a newly created and
	 * resumed activity that shows FIRST.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	String shown() {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void launchShowsFirstMessage() {
		assertEquals(FIRST, shown());
	}

	@Test
	public void nextStepsForwardAndWrapsToFirst() {
		click(R.id.bnext);
		assertEquals(SECOND, shown());
		click(R.id.bnext);
		// The third press wraps around: FIRST to SECOND to LAST to FIRST.
		click(R.id.bnext);
		assertEquals(FIRST, shown());
	}

	@Test
	public void backWrapsToLastAndStepsBack() {
		click(R.id.bback);
		assertEquals(LAST, shown());
		click(R.id.bback);
		assertEquals(SECOND, shown());
	}

	@Test
	public void shareSendsShownMessage() {
		click(R.id.bnext);
		click(R.id.bshare);
		// The shadow records the started intent instead of launching it, so the test can read back
		// the share request.
		Intent sent = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals(SECOND, sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
	}

	void pressBackAndClick(int id) {
		// A back press must show a dialog instead of finishing at once. Each dialog button must
		// both close the dialog and finish the activity.
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(id).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	void assertOpened(String url) {
		Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(url, opened.getDataString());
	}

	@Test
	public void rateOpensStorePageAndFinishes() {
		pressBackAndClick(R.id.rate_app);
		assertOpened("https://play.google.com/store/apps/details?id=com.soltevan.msg");
	}

	@Test
	public void moreAppsOpensDeveloperPageAndFinishes() {
		pressBackAndClick(R.id.more);
		assertOpened("https://play.google.com/store/apps/developer?id=SAMPLE+STUDIO");
	}

	@Test
	public void exitFinishesWithoutOpeningAnything() {
		pressBackAndClick(R.id.exit_app);
		assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
	}
}
