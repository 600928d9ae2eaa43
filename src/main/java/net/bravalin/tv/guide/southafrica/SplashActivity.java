/*
 * Registers the programme notification channel when the activity is created, so it exists before
 * anything posts on it.
 */
package net.bravalin.tv.guide.southafrica;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

/**
 * The app's start: registers the channel that NotifService posts on.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification channels exist only from API 26, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "programme_notification", "Programmes", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
