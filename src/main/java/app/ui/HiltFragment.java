package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentSource;
import manager.ComponentManager;
import manager.HiltContextWrapper;
import viewmodel.FragmentViewModelFactories;

/**
 * Base fragment that injects itself through a lazily created fragment component once it is attached.
 */
public abstract class HiltFragment extends Fragment implements ComponentSource<Object> {
    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile ComponentManager componentManager;

    // Wraps the parent context; also marks whether injection has already happened.
    public ContextWrapper componentContext;

    /**
     * A private lock object, kept apart from any other synchronization on the fragment.
     */
    public final Object componentLock = new Object();


    private void setupComponent() {
        // Reached from both onAttach overloads. The null check lets injection happen only once per
        // instance.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            // Set before injection, so code run during inject already gets the wrapper from
            // getContext().
            componentContext = new HiltContextWrapper(parentContext, this);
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
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the fragment is attached and set up.
        return componentContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = FragmentViewModelFactories.getFactory(this);

        // Uses the fragment's default factory only when none is registered for this fragment.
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
        // The layout inflater's context is wrapped around this fragment.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // True only before setup, or when the stored context still belongs to the activity now
        // being attached.
        com.google.firebase.crashlytics.internal.common.k0_2.d(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponent();
    }
}
