/*
 * Receives Firebase Cloud Messaging messages and hands each one to a one-time FCMWorker through
 * WorkManager. It logs the sender and any payloads, records a received event in analytics, and
 * copies four data-payload values into the work input under the keys FCMWorker reads. The download
 * and the display then happen in the worker.
 */
package com.drasalio.metro.dtc.fcm;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

public class FCmMessaging extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());


        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Values are read only from the data payload; a missing key gives null, which the worker
        // treats as no image or no sound.
        String title = remoteMessage.getData().get("title");
        String imageUri = remoteMessage.getData().get("image");
        String subtitle = remoteMessage.getData().get("subtitle");
        String isSoundPlay = remoteMessage.getData().get("playsound");

        FirebaseAnalytics.getInstance(this).logEvent("NotificationReceived", null);
        // These key names must match those read in FCMWorker.doWork; the title travels under
        // "message".
        Map<String, Object> inputValues = new HashMap<>();
        inputValues.put("message", title);
        inputValues.put("imageUri", imageUri);
        inputValues.put("subtitle", subtitle);
        inputValues.put("isSoundPlay", isSoundPlay);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FCMWorker.class);
        Data inputData = new Data(inputValues);
        Data.toByteArrayInternal(inputData);
        builder.setInputData(inputData);
        OneTimeWorkRequest job = builder.build();

        // Each message enqueues its own request with no constraints, so several messages lead to
        // several worker runs.
        WorkManager.getInstance(getApplicationContext()).enqueue(job);

    }

    @Override
    public void onNewToken(String token) {
        // The token is only logged here.
        Log.e("NEW_TOKEN", token);
    }
}
