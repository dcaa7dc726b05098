package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for ContentFragment. The cast in inject() requires every subclass to be a ContentFragment,
 * or it throws ClassCastException.
 */
public abstract class HiltInjectedFragment
        extends Fragment
        implements fh.b_2<Object> {
    /** Holds the ContextWrapper for the Fragment context. */
    public ContextWrapper componentContext;

    /** Component manager, created lazily on first use. */
    public volatile dh.e_2 componentManager;

    /** Lock used to control access to {@link #componentManager}. */
    public final Object lock = new Object();

    /**
     * Both onAttach overloads call this. The null check on componentContext means only the first
     * call wraps the context and injects.
     */
    public final void inject() {
        if (componentContext == null) {
            componentContext = new dh.f_2(super.getContext(), this);
            ((ContentFragmentInjector) f()).inject((ContentFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking. The volatile field stops other threads from seeing a half-built
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dh.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context getContext() {
        // Null until the first onAttach has run inject().
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the default Fragment factory when ch.a_2.c returns null.
        ViewModelProvider.Factory factory =
                ch.a_2.c(this);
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
        return LayoutInflater.from(
                new dh.f_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The check passes only on first attach, while componentContext is null, or when the
        // stored context yields this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || dh.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
    }
}
