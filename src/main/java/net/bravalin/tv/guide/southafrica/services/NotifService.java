/*
 * Runs once per started intent on the IntentService worker thread. It shows a short toast with the
 * "title" extra, then builds a notification from the "title", "description" and "bigdescription"
 * extras on the "programme_notification" channel. Tapping the notification opens SplashActivity.
 * Every call posts under the same id.
 */
package net.bravalin.tv.guide.southafrica.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import net.bravalin.tv.guide.southafrica.R;
import net.bravalin.tv.guide.southafrica.SplashActivity;

public class NotifService extends IntentService {

    public NotifService() {
        // The name passed to IntentService names its worker thread.
        super("Notification Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Toast.makeText(getApplicationContext(),intent.getStringExtra("title"), Toast.LENGTH_SHORT).show();
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        String NotificationChannelId = "programme_notification";
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,NotificationChannelId);
        mBuilder.setLargeIcon(icon);
        mBuilder.setSmallIcon(R.drawable.ic_onair_gt);
        mBuilder.setContentTitle(intent.getStringExtra("title"));
        mBuilder.setContentText(intent.getStringExtra("description"));
        // Auto-cancel removes the notification from the shade once it is tapped.
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // The collapsed view shows "description" and the expanded view shows "bigdescription".
        mBuilder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(intent.getStringExtra("bigdescription")));
        Intent i = new Intent(this, SplashActivity.class);

        // use System.currentTimeMillis() to have a unique ID for the pending intent
        PendingIntent pIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffff), i, PendingIntent.FLAG_UPDATE_CURRENT);

        // make this intent open the app
        mBuilder.setContentIntent(pIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // id allows you to update the notification later on
        mNotificationManager.notify(999, mBuilder.build());

    }
}
