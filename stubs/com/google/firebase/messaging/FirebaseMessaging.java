// Stands in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): no push service here.
package com.google.firebase.messaging;

import java.io.IOException;

import tasks.Job;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Fails as the real one does on a device without a push service. */
    public Job<String> getToken() {
        Job<String> job = new Job<>();
        job.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        return job;
    }
}
