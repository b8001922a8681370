/*
 * Starts MainActivity through Robolectric and prints the text shown in textView1. It asserts
 * nothing, so it fails only if startup or the view lookup throws.
 */
package com.soltevan.msg;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric and prints the message its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		System.out.println(((TextView) activity.findViewById(R.id.textView1)).getText());
	}
}
