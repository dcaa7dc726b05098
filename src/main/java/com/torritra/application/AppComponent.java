/*
 * Roots the component chain. It keeps the Application and the set of view-model class names, and
 * each retained builder it hands out creates a new retained component that points back here, so
 * every lower component shares this one graph.
 */
package com.torritra.application;

import android.app.Application;

import java.util.Set;

import app.base.ServiceContracts;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/** The application-level component: holds the graph every lower component builds from. */
public final class AppComponent extends ServiceContracts {
    final Application application;
    /**
     * Field initializers run before the constructor body, so application is still null at this
     * point. That does no harm, because building the map only stores lazy providers, and reading
     * the keys never runs them, so the null handle is never passed on.
     */
    final Set<String> viewModelKeys = new AppViewModelComponent(this, null).getHiltViewModelMap().keySet();

    public AppComponent(Application application) {
        this.application = application;
    }

    @Override
    public void inject(TorritraApplicationClass application) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The lambda is the builder's build method, so every build creates a separate retained
        // component over this same root.
        return () -> new AppRetainedComponent(this);
    }
}
