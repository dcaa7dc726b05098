/*
 * Application subclass that, at startup, keeps the app-wide context in a static field and requests
 * the Firebase messaging token.
 */
package com.torritra.application;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.base.BaseApplication;
import app.dispatch3.CallbackDispatcher;

public final class TorritraApplicationClass extends BaseApplication {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line has run.
        appContext = getApplicationContext();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(this));
    }
}
