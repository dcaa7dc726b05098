/*
 * Gives a plain androidx Fragment subclass Hilt member injection on attach. The first onAttach
 * builds a context wrapper around the host context, then obtains the fragment component, creating
 * its manager under componentLock if needed, and calls FragmentInjector.inject with the instance
 * cast to ListPagingFragment. Once the wrapper exists, repeat attach calls skip injection, and
 * getContext, inflated views and the ViewModel factory all use the component.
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

/**
 * Base fragment that injects itself through a lazily created fragment component once it is attached.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile makes the unlocked first null check in generatedComponent see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    // Wraps the parent context; also marks whether injection has already happened.
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();


    private void setupComponent() {
        if (componentContext == null) {
            // Reads the host context from Fragment, because the getContext override here would
            // return the still-null wrapper; the cast that follows throws ClassCastException
            // unless the concrete fragment is a ListPagingFragment.
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((FragmentInjector) generatedComponent()).inject((ListPagingFragment) this);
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
        // Returns null until setupComponent has run on the first attach.
        return componentContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Views inflated for this fragment get a context that reaches its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Fails with IllegalStateException when a fragment already wrapped for one activity is
        // attached to a different one.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
    }
}
