/*
 * Robolectric test that drives NotificationsHelper's static calls against shadowed AlarmManager
 * and NotificationManager, fires scheduled alarms by hand and checks which notifications and
 * alarms remain.
 */
package com.js.helpers.notifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationsHelperTest {

	private final Application mContext = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager mAlarms = shadowOf(mContext.getSystemService(AlarmManager.class));
	private final ShadowNotificationManager mShown = shadowOf(mContext.getSystemService(NotificationManager.class));

	@Test
	public void schedulesShowsCancelsAndHides() throws Exception {
		new NotificationsHelper(mContext, null, android.R.drawable.ic_dialog_info, android.R.string.ok);
		// Taken before scheduling, so a 60-second delay must trigger at or after this time.
		long due = System.currentTimeMillis() + 60000;
		NotificationsHelper.notificationSetup(mContext, "a", "Hi", 60, 0);
		var alarm = mAlarms.peekNextScheduledAlarm();
		assertTrue(alarm.triggerAtTime >= due);
		assertEquals(0, alarm.interval);
		// Fires the pending intent directly instead of waiting for the alarm time.
		alarm.operation.send();
		NotificationsHelper.notificationSetup(mContext, "b", "Hi", 30, 3600);
		alarm = mAlarms.peekNextScheduledAlarm();
		// A repeat value of 3600 seconds is expected as 3,600,000 milliseconds.
		assertEquals(3600000, alarm.interval);
		alarm.operation.send();
		// Runs queued work so the sent broadcasts reach the receiver.
		ShadowLooper.idleMainLooper();
		var n = shadowOf(mShown.getNotification("a", 0));
		// The title comes from the string resource given to the constructor.
		assertEquals("OK", n.getContentTitle());
		assertEquals("Hi", n.getContentText());
		// A zero delay is expected to clear shown notification "a" and its alarm, leaving only the
		// repeating alarm for "b".
		NotificationsHelper.notificationSetup(mContext, "a", "Hi", 0, 0);
		assertNull(mShown.getNotification("a", 0));
		assertEquals(1, mAlarms.getScheduledAlarms().size());
		NotificationsHelper.notificationsHideAll(mContext);
		assertEquals(0, mShown.size());
	}
}
