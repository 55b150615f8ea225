/*
 * Posts a notification for each broadcast it receives, using the intent action as the tag, the
 * "title" and "description" extras as text, and an icon set beforehand through a static setter.
 */
package com.js.helpers.notifications;

import android.app.*;
import android.content.*;

public class LocalNotificationsReceiver extends BroadcastReceiver {

	/**
	 * Static, so one call to the setter applies to every receiver instance the system creates.
	 */
	private static int mIcon;

	public static void setLocalNotificationIcon(int iconResourceId){
		mIcon = iconResourceId;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// With a fixed id of 0, a later broadcast with the same action replaces the earlier
		// notification.
		context.getSystemService(NotificationManager.class).notify(intent.getAction(), 0, new Notification.Builder(context)
			.setSmallIcon(mIcon)
			.setContentTitle(intent.getStringExtra("title"))
			.setContentText(intent.getStringExtra("description"))
			.build());
	}
}
