/*
 * Builds the notification shown while a background service runs, and creates its notification
 * channel first on Android O and later when it is missing. buildNotification does the channel
 * check and then builds a quiet notification on that channel. getNotifyManager returns the same
 * system NotificationManager, so callers can post or cancel the notification.
 */
package com.welvenia.basic.Base.builder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.welvenia.basic.R;

public class NotificationBuilder {

    private final Context mContext;

    private final NotificationManager mNotificationManager;

    public static final int NOTIFICATION_ID = 54880;

    public static final String NOTIFICATION_CHANNEL_ID = "com.welvenia.CHANNEL_ID";

    public NotificationBuilder(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Notification buildNotification() {
        // This runs on every build; the existence check means the channel is created only on the
        // first call.
        if (shouldCreateNowPlayingChannel()){
            createNowPlayingChannel();
        }
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);

        notificationBuilder.setSmallIcon(R.mipmap.welvenia_logo_192);
        notificationBuilder.setContentTitle("智学通");
        // Only the first post under a given id makes a sound or vibrates; later updates posted
        // under that id stay silent.
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        Notification notification = notificationBuilder.build();
        return notification;
    }

    public NotificationManager getNotifyManager(){
        return  mNotificationManager;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private boolean nowPlayingChannelExists() {
        return mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null;
    }

    private boolean shouldCreateNowPlayingChannel() {
        // The && short-circuits, so the O-only getNotificationChannel call is never reached on
        // older releases.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createNowPlayingChannel() {
        // This must stay equal to NOTIFICATION_CHANNEL_ID, which the existence check and the
        // builder both use; otherwise the check never finds this channel and notifications target
        // a channel that was never created.
        final String notificationChannelId = "com.welvenia.CHANNEL_ID";
        // IMPORTANCE_LOW shows the notification without sound.
        final NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId,
                "当前服务",NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("当前有后台运行服务");
        mNotificationManager.createNotificationChannel(notificationChannel);
    }

}
