package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import fh.b_2;

/**
 * Base for TicketInvoicesFragment only. The cast in injectFragment throws ClassCastException for
 * any other subclass.
 */
public abstract class HiltFragmentBaseB extends BaseFragment implements b_2<Object> {

    public ContextWrapper hiltContext;
    public volatile dh.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking on the volatile field creates componentManager at most once, even
     * when threads race.
     */
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dh.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    /**
     * The hiltContext null check makes this run once, although both onAttach overloads call it.
     */
    public final void injectFragment() {
        if (hiltContext == null) {
            Context rawContext = super.getContext();
            hiltContext = new dh.f_2(rawContext, this);
            InvoiceFragmentInjector invoiceFragmentInjector = (InvoiceFragmentInjector) f();
            invoiceFragmentInjector.inject((TicketInvoicesFragment) this);
        }
    }

    /**
     * Null until the first onAttach has run.
     */
    @Override
    public Context getContext() {
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Falls back to the inherited factory when ch.a_2.c returns null.
        ViewModelProvider.Factory viewModelFactory =
                ch.a_2.c(this);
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
        // Inflated views get the wrapped context instead of the raw one.
        return LayoutInflater.from(new dh.f_2(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // A repeat attach passes only if nothing was wrapped yet or the wrapped context leads back
        // to this same activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dh.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        injectFragment();
    }
}
