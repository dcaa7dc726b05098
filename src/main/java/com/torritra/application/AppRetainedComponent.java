/*
 * Keeps one retained-lifecycle object for the component's whole life and builds one activity
 * component per Activity. Each activity component is tied straight to the application component,
 * not to this instance, so it reaches nothing held here.
 */
package com.torritra.application;

import android.app.Activity;

import app.base.FragmentContracts;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class AppRetainedComponent extends FragmentContracts
        implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final AppComponent app;
    /**
     * Created once, when the instance is constructed, and held as Object. The getter casts it on
     * every read, so every caller sees this same lifecycle.
     */
    private final Object lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.create().get();

    AppRetainedComponent(AppComponent app) {
        this.app = app;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast works as long as the factory's get() returns an ActivityRetainedLifecycle.
        // Otherwise every call throws ClassCastException.
        return (ActivityRetainedLifecycle) lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder. Without a call to activity() before build(), the
        // activity component gets a null Activity.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Passes app, not this retained component, so an activity component built here
                // holds no reference back to this instance or its lifecycle.
                return new AppActivityComponent(app, activity);
            }
        };
    }
}
