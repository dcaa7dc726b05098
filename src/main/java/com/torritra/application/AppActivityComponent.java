/*
 * Sits between a retained component and its fragments. It holds the application component and one
 * Activity, and hands out a view-model factory built from the application's view-model keys. It
 * also builds one fragment component per fragment, and each of those points back to this instance,
 * so fragments reach the application graph through here.
 */
package com.torritra.application;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.base.ActivityContracts;
import app.ui.common.SearchActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/** Activity-level component. The screens it injects declare no injected fields, so each inject method has nothing to set. */
public final class AppActivityComponent extends ActivityContracts implements ActivityComponent, SearchActivityInjector {
    /**
     * Shared root. The factory method below reads its application and view-model key set, and
     * every fragment component reaches it through this field.
     */
    final AppComponent app;
    /**
     * Set from the retained builder's activity(). It is null if that builder's build() ran without
     * it.
     */
    final Activity activity;

    AppActivityComponent(AppComponent app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    /**
     * Each call builds a new factory object with a new view-model builder. That builder starts
     * with no SavedStateHandle, so a component built from it before savedStateHandle() is called
     * holds a null handle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.application, app.viewModelKeys, new AppViewModelComponent.Builder(app));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder. Call fragment() before build(), or the component is
        // made with a null fragment. The builder keeps the last fragment given, so building twice
        // yields two components for that same fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Passes this activity component as the parent, so the fragment component's
                // factory request is answered here.
                return new AppFragmentComponent(AppActivityComponent.this, fragment);
            }
        };
    }

    @Override
    public void injectContestNavigation(com.torritra.ui.activity.ContestNavigationActivity contestNavigationActivity) {
    }

    @Override
    public void attach(com.torritra.ui.activity.ViewAllNavigationActivity viewAllNavigationActivity) {
    }

    @Override
    public void inject(com.torritra.ui.activity.event_list.EventListActivity target) {
    }

    @Override
    public void onActivityReady(com.torritra.ui.activity.onboarding.OnBoardingActivity activity) {
    }

    @Override
    public void injectSearchActivity(com.torritra.ui.activity.search.SearchActivity activity) {
    }
}
