/*
 * Checks that a programme notification from NotifService appears on the channel SplashActivity
 * creates and opens that activity when tapped. The activity is set up first because its onCreate
 * creates the channel. The service then handles an intent carrying the programme extras, and the
 * posted notification is checked.
 */
package net.bravalin.tv.guide.southafrica.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import net.bravalin.tv.guide.southafrica.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifServiceTest {

    @Test
    public void launchedAppPostsProgrammeOnItsChannel() {
        SplashActivity app = Robolectric.setupActivity(SplashActivity.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must resolve to SplashActivity, the class the notification's tap
        // intent is expected to open.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.setupService(NotifService.class).onHandleIntent(new Intent()
                .putExtra("title", "News").putExtra("description", "At 7").putExtra("bigdescription", "Daily"));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Expects the service to post under id 999.
        Notification posted = shadowOf(manager).getNotification(999);
        assertEquals("News", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Programmes", manager.getNotificationChannel(posted.getChannelId()).getName());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
