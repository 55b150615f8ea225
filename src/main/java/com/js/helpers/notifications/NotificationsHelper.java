/*
 * Schedules and cancels local notifications as AlarmManager broadcasts to
 * LocalNotificationsReceiver. The constructor must run first, since it sets the receiver's icon
 * and the static title resource id.
 */
package com.js.helpers.notifications;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.js.helpers.BasicHelper;

public class NotificationsHelper extends BasicHelper {

	/**
	 * Stays 0 until the constructor runs.
	 */
	private static int mAppName;
	
	public NotificationsHelper(Context context, Class<?> activity, int iconResourceId, int appNameStringResId){
		LocalNotificationsReceiver.setLocalNotificationIcon(iconResourceId);
		mAppName = appNameStringResId;
	}
	
	public static void notificationSetup(final Context context, final String notificationName, final String content, final int delayInSeconds, final int allNotificationsIntervalInSeconds)
	{
		Intent nI = new Intent(context, LocalNotificationsReceiver.class);
		nI.putExtra("title", context.getResources().getString(mAppName));
		
		nI.putExtra("description", content);
		// Every PendingIntent uses request code 0, so the action keeps each name's alarm separate;
		// reusing a name replaces its alarm and extras.
		nI.setAction(notificationName);
		
		PendingIntent pIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0,	nI, PendingIntent.FLAG_UPDATE_CURRENT);
		
		AlarmManager aManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		NotificationManager nM = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		long millis = System.currentTimeMillis();
		// For example, a 60 second delay fires 60000 ms from now.
		millis += delayInSeconds * 1000L;
		
		long interval = allNotificationsIntervalInSeconds * 1000L;
		
		// Clears an already shown notification tagged with this name and id 0.
		nM.cancel(notificationName, 0);
		// a zero delay cancels the scheduled notification
		if (delayInSeconds != 0) {
			// A zero interval gives a one-shot alarm.
			if(interval != 0)
				aManager.setRepeating(AlarmManager.RTC, millis, interval, pIntent);
			else
				aManager.set(AlarmManager.RTC, millis, pIntent);
		}else{
			aManager.cancel(pIntent);
		}
	}

	public static void notificationsHideAll(Context context)
	{
		NotificationManager nM = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Scheduled alarms are not cancelled.
		nM.cancelAll();
	}
	
}
