package com.drasalio.metro.dtc.fcm;

import a.c0.Data;
import a.c0.OneTimeWorkRequest;
import a.c0.WorkRequest;
import a.c0.t.WorkManagerImpl;

import android.util.Log;

import c.d.c.x.RemoteMessage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives FCM messages and hands notification display to FCMWorker as a one-time WorkManager job.
 */
public class FCmMessaging extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.a.getString("from"));


        if (remoteMessage.d().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.d());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.i() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.i().a);
        }

        // Data-payload keys are renamed for the worker: "title" becomes "message", "image" becomes
        // "imageUri" and "playsound" becomes "isSoundPlay". An absent key is stored as null.
        String titleStr = (String) remoteMessage.d().get("title");
        String imageUri = (String) remoteMessage.d().get("image");
        String subMessage = (String) remoteMessage.d().get("subtitle");
        String isSoundPlay = (String) remoteMessage.d().get("playsound");

        FirebaseAnalytics.getInstance(this).a("NotificationReceived", null);
        // These keys must match the getString names read in FCMWorker.doWork, or the worker sees
        // null.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("message", titleStr);
        objectMap.put("imageUri", imageUri);
        objectMap.put("subtitle", subMessage);
        objectMap.put("isSoundPlay", isSoundPlay);

        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FCMWorker.class);
        Data inputData = new Data(objectMap);
        Data.c(inputData);
        builder.b.e = inputData;
        OneTimeWorkRequest job = (OneTimeWorkRequest) builder.a();

        WorkManagerImpl.b(getApplicationContext()).a(job);

    }

    @Override
    public void g(String token) {
        Log.e("NEW_TOKEN", token);
    }
}
