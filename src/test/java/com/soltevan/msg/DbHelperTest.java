/*
 * Under Robolectric, checks that a DbHelper opened on the test application's context returns null
 * from getAllCursor, then closes it.
 */
package com.soltevan.msg;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
	@Test
	public void queryWithoutTableGivesNull() {
		DbHelper helper = new DbHelper(RuntimeEnvironment.getApplication()).open();
		assertNull(helper.getAllCursor());
		helper.close();
	}
}
