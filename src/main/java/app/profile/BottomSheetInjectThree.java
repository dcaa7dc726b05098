/*
 * Gives a bottom sheet subclass its Hilt dependencies. Both onAttach overloads call
 * injectIfNeeded, which wraps the host context and passes this sheet to the component's inject
 * method. The component comes from a FragmentComponentManager that is built lazily under
 * componentLock and then cached. getContext hands out the wrapped context, while layout inflation
 * and default ViewModel creation go through Hilt helpers.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Only an ImagePreviewBottomSheet subclass works here: injectIfNeeded casts this to that type, and the
 * component to FragmentInjectorH.
 */
public abstract class BottomSheetInjectThree extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading this field outside the lock sees a fully built manager,
     * not a partly built one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper injectedContext;

    // Wraps the host context once and injects this fragment's dependencies.
    private void injectIfNeeded() {
        if (this.injectedContext == null) {
            // This calls super.getContext because this class's getContext returns injectedContext,
            // which is still null at this point.
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjectorH) generatedComponent()).inject((ImagePreviewBottomSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that concurrent first calls build just one
                // FragmentComponentManager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // This returns null until an attach has run injectIfNeeded, and returns the wrapper after
        // that rather than the raw host context.
        return this.injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // The base factory is handed to Hilt and is also returned directly when Hilt yields null.
        return fragmentViewModelFactory != null ? fragmentViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because the field is still null. On a repeat attach, the stored
        // wrapper must lead back to this same activity, or the check fails.
        dagger.hilt.internal.Preconditions.checkState(this.injectedContext == null || FragmentComponentManager.findActivity(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
