/*
 * Gives a bottom sheet Hilt's fragment wiring. The component manager is made lazily on first
 * request, the context wrapper on first attach, and each inflater wraps the normal one, so views
 * and injection reach the Hilt component. The view-model factory prefers Hilt's and falls back to
 * the default.
 */
package notification;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of the notification sheet: its view models come from the Hilt factory. */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile together with the synchronized getter means concurrent callers create only one
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;

    @Override
    public final synchronized Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // This is null before the first onAttach. After that, all getContext callers get the Hilt
        // wrapper, not the plain context.
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made once and kept across later attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps a fresh inflater, so inflated views resolve through the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // If the Hilt lookup gives null, the default factory is used instead.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
