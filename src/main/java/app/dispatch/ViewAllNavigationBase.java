/*
 * Gives ViewAllNavigationActivity its Hilt wiring in the same way as the contest navigation base.
 * A lazily built, lock-guarded ActivityComponentManager backs generatedComponent, and the
 * view-model factory comes from Hilt with the inherited one as fallback. onCreate calls attach on
 * the component before super.onCreate.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.ViewAllNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ViewAllNavigationBase<T extends ViewDataBinding> extends ActivityRef<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, paired with componentManagerLock, so the lock-free null check in
     * generatedComponent only sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ViewAllNavigationBase(String str) {
        super(str);
    }

    @Override
    public final Object generatedComponent() {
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
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ViewAllNavigationListener) generatedComponent()).attach((ViewAllNavigationActivity) this);
        // Injection through ViewAllNavigationListener.attach has already run here; the cast to
        // ViewAllNavigationActivity throws ClassCastException for any other subclass.
        super.onCreate(bundle);
    }
}
