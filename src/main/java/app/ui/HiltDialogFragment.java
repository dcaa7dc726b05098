/*
 * Gives a BaseFragment subclass Hilt member injection once it is attached. setupComponent wraps
 * the host context, then has the lazily built component, cast to DialogFragmentInjector, inject
 * the instance as an InjectedDialogFragment. Both onAttach overloads call it, and once the wrapper
 * is set, later calls do nothing. getContext, the layout inflater and the default ViewModel
 * factory are all routed through the fragment component.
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
public abstract class HiltDialogFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a reader that sees it non-null outside the lock also sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the parent context; also marks whether injection has already happened.
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();


    private void setupComponent() {
        if (componentContext == null) {
            // super.getContext() is needed here because this class's getContext returns
            // componentContext, which is still null at this point.
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((DialogFragmentInjector) generatedComponent()).inject((InjectedDialogFragment) this);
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
        // Null before the first attach, since componentContext is set only in setupComponent.
        return componentContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the framework one; the else branch returns the framework factory if
        // Hilt gives none.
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
        // Throws IllegalStateException if the fragment was already set up under another activity;
        // a first attach or the same activity passes.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
    }
}
