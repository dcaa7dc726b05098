/*
 * Base data-binding activity that creates its Hilt ActivityComponentManager on first use and sends
 * default view-model creation through Hilt's activity factory. It also injects itself as an
 * EventListActivity before the rest of onCreate runs.
 */
package ui.event;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.event_list.EventListActivity;

import app.dispatch.ActivityRef;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base class for Activities using Data Binding
 *
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding>
        extends ActivityRef<T>
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public BaseBindingActivity(String layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside componentLock stops two threads from each creating a manager.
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
        ViewModelProvider.Factory factory =
                DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the superclass factory when Hilt returns none.
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Injection must come before super.onCreate so injected fields exist during setup; the cast to
     * EventListActivity throws ClassCastException for any other subclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((EventListInjector) generatedComponent()).inject(((EventListActivity) this));
        super.onCreate(savedInstanceState);
    }

}
