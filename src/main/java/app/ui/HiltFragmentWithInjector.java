/*
 * Attaches Hilt member injection to a Fragment subclass: on attach, setupComponent wraps the host
 * context, and the lazily created component, cast to ListFragmentInjector, injects the instance as
 * a ListFragmentComponentBuilder. The wrapper field records that this has happened, so only the
 * first of the onAttach calls injects.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentWithInjector extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wrapper around the host context, null until first attach; once set it marks injection as
     * done, and getContext returns it.
     */
    public ContextWrapper componentContext;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    private void setupComponent() {
        if (componentContext == null) {
            // Fragment's own getContext supplies the real host; this class's override would return
            // the null wrapper.
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((ListFragmentInjector) generatedComponent()).inject((ListFragmentComponentBuilder) this);
        }
    }

    /**
     * Creates the component manager on first use with double-checked locking and returns its component.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework factory is passed in as the delegate and also used when Hilt returns null.
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

        if (defaultFactory != null) {
            return defaultFactory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context so they can reach the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Rejects reattachment to a different activity after setup with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
    }
}
