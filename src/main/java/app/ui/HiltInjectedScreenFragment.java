/*
 * Gives ScreenFragment Hilt field injection tied to attach. The first onAttach stores a component
 * ContextWrapper around the host context and asks the component, cast to FragmentInjector2, to
 * inject this fragment cast to ScreenFragment; the component manager is created on first demand
 * with double-checked locking. getContext returns that stored wrapper, so it is null before
 * attach.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectedScreenFragment
        extends Fragment
        implements GeneratedComponentManager<Object> {
    /** Holds the ContextWrapper for the Fragment context. */
    public ContextWrapper componentContext;

    /** Component manager, created lazily on first use. */
    public volatile FragmentComponentManager componentManager;

    /** Lock used to control access to {@link #componentManager}. */
    public final Object lock = new Object();

    public final void inject() {
        // Assigning componentContext before the injector call makes this idempotent, which matters
        // because onAttach(Context) and onAttach(Activity) both call it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjector2) generatedComponent()).inject((ScreenFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile so a thread skipping the lock still sees a fully built
        // manager; the inner re-check prevents a second construction.
        if (componentManager == null) {
            synchronized (lock) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater with this fragment's component context, so views inflated for this
        // fragment are created against that context instead of only the activity's.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Detects the fragment being attached to a new activity while still holding its old
        // wrapper, and fails the check in that case.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
    }
}
