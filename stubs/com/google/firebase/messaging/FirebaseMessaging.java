// Stands in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): no push service here.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.torritra.application.TorritraApplicationClass;

import java.util.UUID;

import tasks.Job;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's token: made at random on first use and kept in the app's private storage. */
    public Job<String> getToken() {
        SharedPreferences store = TorritraApplicationClass.appContext.getSharedPreferences("FirebaseMessaging", 0);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
        }
        Job<String> job = new Job<>();
        job.setResult(token);
        return job;
    }
}
