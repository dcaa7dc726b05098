package app.ui.common;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.search.SearchActivity;

import app.dispatch.ActivityRef;

/**
 * Base activity for SearchActivity that lazily creates its injection component
 * and injects the activity before the base class runs onCreate().
 */
public abstract class BindingActivity<T extends ViewDataBinding>
        extends ActivityRef<T>
        implements fh.b_2<Object> {

    public BindingActivity(String layoutName) {
        super(layoutName);
    }

    public volatile dh.a_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field and the lock ensure only one dh.a_2 is
        // created, even if f() is called from several threads at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dh.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ch.a_2.a(this);
        // Falls back to the inherited factory whenever ch.a_2.a returns null.
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injects the activity's dependencies before super.onCreate().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SearchActivityInjector) f()).injectSearchActivity((SearchActivity) this);
        super.onCreate(savedInstanceState);
    }

}
