/*
 * Supplies Hilt injection to a fragment subclass that must be a SettingsFragment, the type
 * injectFragment casts this to. Attaching calls injectFragment, which wraps the raw context in a
 * Hilt wrapper, obtains the component from a FragmentComponentManager made on first request, and
 * passes this to attachListener on it as a ListenerRegistrarI. The wrapper, kept in hiltContext,
 * then backs getContext and the inflaters, and also marks that injection has happened; Hilt's
 * fragment factory supplies view models.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.settings.SettingsFragment;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBaseD extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper hiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The manager is made at most once per instance: outside the lock the volatile read avoids
        // locking on later calls, and inside it the second null check stops a duplicate.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void injectFragment() {
        // Injection runs only while hiltContext is null, so the two onAttach overloads together
        // inject once.
        if (hiltContext == null) {
            Context rawContext = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(rawContext, this);
            ListenerRegistrarI listenerRegistrar = (ListenerRegistrarI) generatedComponent();
            listenerRegistrar.attachListener((SettingsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory viewModelFactory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return viewModelFactory == null
                ? super.getDefaultViewModelProviderFactory()
                : viewModelFactory;
    }

    @Override
    public void onAttach(Context rawContext) {
        super.onAttach(rawContext);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // If a wrapper exists, its activity must equal the one now attaching; otherwise checkState
        // fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        injectFragment();
    }
}
