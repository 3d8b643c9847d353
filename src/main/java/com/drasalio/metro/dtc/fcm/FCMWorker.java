/*
 * Builds and posts one notification from the strings in its input data (message, imageUri,
 * subtitle, isSoundPlay), which FCmMessaging fills in from a push message. The large picture is
 * downloaded from imageUri; if anything in the download throws, one of three bundled drawables is
 * picked at random instead. Tapping the notification opens MainActivity with the message as an
 * extra. After posting, it logs an analytics event and always reports success, so WorkManager
 * never retries it.
 */
package com.drasalio.metro.dtc.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.util.LogUtils;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.parent_home.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class FCMWorker extends Worker {
    /**
     * Every notification built here is posted to this channel id.
     */
    public String channelId = "news_channel";
    /**
     * Kept from the constructor and used for resources, the tap intent, the notification service
     * and analytics.
     */
    public Context context;

    public FCMWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {

        // Data.getString returns null for a key that was not put, so any of these four may be
        // null.
        String message = getInputData().getString("message");
        String imageUri = getInputData().getString("imageUri");
        String subtitle = getInputData().getString("subtitle");
        String isSoundPlay = getInputData().getString("isSoundPlay");
        Bitmap largeIcon = null;
        try {
            // A null or malformed imageUri makes this constructor throw, which takes the catch
            // path to a bundled image.
            URL url = new URL(imageUri);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // A response that is not an image decodes to null without throwing, and the
            // notification is then posted with no picture.
            largeIcon = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (Exception e) {
            LogUtils.logError(e, e);

            // The catch covers any exception from connecting, reading or decoding. nextInt(3)
            // returns 0, 1 or 2, so any of the three drawables can be chosen.
            int[] defaultImages = new int[]{R.drawable.metro_top_view, R.drawable.delhi_metro_platform, R.drawable.girls_metro};
            Random random = new Random();
            int imageIndex = random.nextInt(defaultImages.length);
            if (imageIndex >= defaultImages.length) {
                imageIndex = 0;
            }
            //load default image
            largeIcon = BitmapFactory.decodeResource(context.getResources(),
                    defaultImages[imageIndex]);

        }
        // The id is fixed, so a new notification replaces one from this worker that is still
        // showing.
        int notificationId = 0;


        boolean isLollipopOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

        Intent intent = new Intent(this.context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", message);
        PendingIntent pendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability. Older versions use
        // FLAG_ONE_SHOT so the intent can be sent only once. FLAG_UPDATE_CURRENT puts this
        // message into a pending intent that an earlier notification left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        else

            pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        Log.d("FCMWorker", "sendNotification is called ");

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder;
        // "yes" in any letter case turns sound on; null or any other value gives a silent
        // notification. The two branches below differ only in setSound.
        boolean isPlaySound = "yes".equalsIgnoreCase(isSoundPlay);
        if (isPlaySound) {
            notificationBuilder = new NotificationCompat.Builder(this.context, channelId);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setSmallIcon(isLollipopOrAbove ? R.drawable.silhoute_ic_launcher : R.drawable.ic_launcher);
            notificationBuilder.setContentTitle(message);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(largeIcon);
            notificationBuilder.setStyle(bigPictureStyle);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentText(subtitle);
            notificationBuilder.setColor(Color.parseColor("#FF6600"));
        } else {
            notificationBuilder = new NotificationCompat.Builder(this.context, channelId);
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setSmallIcon(isLollipopOrAbove ? R.drawable.silhoute_ic_launcher : R.drawable.ic_launcher);
            notificationBuilder.setContentTitle(message);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(largeIcon);
            notificationBuilder.setStyle(bigPictureStyle);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentText(subtitle);
            notificationBuilder.setColor(Color.parseColor("#FF6600"));
        }

        NotificationManager notificationManager =
                (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);


        notificationManager.notify(notificationId, notificationBuilder.build());
        // Logged only after notify has returned without throwing.
        FirebaseAnalytics.getInstance(context).logEvent("NotificationDisplayed", null);
        return ListenableWorker.Result.success();
    }

}
