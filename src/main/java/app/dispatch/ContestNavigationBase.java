/*
 * Gives an ActivityRef-based activity its Hilt component. generatedComponent builds one
 * ActivityComponentManager on first call, and the default view-model factory is Hilt's activity
 * factory wrapping the inherited one. onCreate injects the instance as a ContestNavigationActivity
 * before the superclass's onCreate runs.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.ContestNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ContestNavigationBase<T extends ViewDataBinding> extends ActivityRef<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ContestNavigationBase(String str) {
        super(str);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check keeps two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // If Hilt's factory comes back null, the inherited factory is fetched again and used.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ContestNavigationInjector) generatedComponent()).injectContestNavigation((ContestNavigationActivity) this);
        // Injection has already run, so injected fields are set when the superclass onCreate
        // starts; the cast above throws ClassCastException for any other subclass.
        super.onCreate(bundle);
    }
}
