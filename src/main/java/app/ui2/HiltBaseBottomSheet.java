/*
 * Base fragment that plugs a BaseFragment subclass into Hilt injection, with injection done
 * through ItemSelectionCallback.onItemSelected. On the first attach it wraps the host context,
 * gets the fragment component from a lazily built manager and passes this fragment as an
 * ItemBottomSheet. getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt-aware wrappers. getContext returns null until onAttach has run, and a later attach
 * to another activity is rejected.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseBottomSheet extends BaseFragment  implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; it also marks that injection has already run.
     */
    public ContextWrapper hiltContext;
    public final Object componentLock = new Object();
    /**
     * volatile together with componentLock gives double-checked locking, so concurrent callers
     * share one fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Both onAttach overloads call this, and one attach may pass through both, so the null check
     * limits injection to a single pass.
     */
    private void injectIfNeeded() {
        if (hiltContext == null) {
            Context parentContext = super.getContext();
            // The component is cast to ItemSelectionCallback and this fragment to ItemBottomSheet;
            // a subclass that is not an ItemBottomSheet throws ClassCastException here.
            hiltContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            ((ItemSelectionCallback) generatedComponent()).onItemSelected((ItemBottomSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the wrapped context instead of the host's, so lookups see Hilt's wrapper; before the
     * first attach the result is null.
     */
    @Override
    public Context getContext() {
        return this.hiltContext;
    }

    /**
     * Hilt's fragment factory wraps the inherited one; if it yields null, the inherited factory is
     * returned directly.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Views inflated by this fragment get a context wrapper tied to it, so injected views can
     * reach the fragment component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * When already attached, the activity behind the stored wrapper must be the one now attaching;
     * attaching to another activity fails this check.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
