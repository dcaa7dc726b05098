/*
 * Supplies dependency injection to a data-binding activity. generatedComponent is the single
 * source of the injection component: onCreate casts it to SearchActivityInjector, and any library
 * code that asks this activity for its component goes through the same method. Whichever caller
 * comes first builds the ActivityComponentManager. The ViewModel factory path wraps the parent's
 * default factory in the injection library's activity factory.
 */
package app.ui.common;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.search.SearchActivity;

import app.dispatch.ActivityRef;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity for SearchActivity that lazily creates its injection component
 * and injects the activity before the base class runs onCreate().
 */
public abstract class BindingActivity<T extends ViewDataBinding>
        extends ActivityRef<T>
        implements GeneratedComponentManager<Object> {

    public BindingActivity(String layoutName) {
        super(layoutName);
    }

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads racing on the first
        // call build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // A null from the library factory falls back to the parent's default factory.
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injects the activity's dependencies before super.onCreate().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SearchActivityInjector) generatedComponent()).injectSearchActivity((SearchActivity) this);
        super.onCreate(savedInstanceState);
    }

}
