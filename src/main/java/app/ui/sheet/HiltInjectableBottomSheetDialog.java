/*
 * Abstract bottom-sheet fragment that takes part in Hilt injection through a lazily built fragment
 * component. The first onAttach runs inject, which builds a component-wrapped context and passes
 * this instance to the component's inject method; later attaches skip that step. The wrapped
 * context is then what getContext returns and what the layout inflater is built from. The
 * ViewModel factory is delegated to Hilt's fragment factory. inject is public here, so outside
 * code can also call it, and the null guard keeps repeat calls harmless.
 */
package app.ui.sheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectableBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until inject runs, so getContext returns null before the first attach.
     */
    public ContextWrapper componentContext;
    /**
     * volatile pairs with the locked second check in generatedComponent so that the manager is
     * published safely between threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override // fh.b_2
    public final Object generatedComponent() {
        // Only the first caller that finds the field null under the lock creates the manager;
        // later callers skip the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the framework default, which is also the
        // fallback when the result is null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater handed out is rebuilt around a component context, so layouts inflated here
        // can receive Hilt bindings.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity once a component context exists; the
        // first attach always passes.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // Single-injection guard: a non-null componentContext means injection has already
        // happened.
        if (this.componentContext == null) {
            // Uses super.getContext because this class's override would return the still-null
            // field.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((SheetComponent) generatedComponent()).inject((ContestInfoBottomSheet) this);
        }
    }
}
