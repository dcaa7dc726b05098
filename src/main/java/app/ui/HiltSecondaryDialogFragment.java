/*
 * Provides Hilt member injection for a BaseFragment subclass. On the first attach, setupComponent
 * wraps the host context and passes the instance, cast to PollFormFragment, to onResult on the
 * fragment component viewed as a ResultCallback. The component comes from a manager built once
 * under componentLock. Later attach calls find the wrapper already set and skip injection, while
 * getContext, inflation and the ViewModel factory use the component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that injects itself through a lazily created fragment component once it is attached.
 */
public abstract class HiltSecondaryDialogFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the parent context; also marks whether injection has already happened.
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();


    private void setupComponent() {
        if (componentContext == null) {
            // Taken from the superclass, since the override below returns the wrapper that is
            // still null here.
            Context parentContext = super.getContext();
            // The wrapper is set before injection; the component must implement ResultCallback and
            // the instance must be a PollFormFragment, or the casts throw ClassCastException.
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((ResultCallback) generatedComponent()).onResult((PollFormFragment) this);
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
        // Null before the first attach.
        return componentContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the framework factory when Hilt's wrapper is null.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException when a fragment set up under one activity is attached to
        // another.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
    }
}
