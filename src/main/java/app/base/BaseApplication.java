/*
 * Base Android Application that holds its Dagger component in Hilt's ApplicationComponentManager,
 * built from a supplier that creates an AppComponent for this application, and injects the
 * application before the framework's onCreate work runs.
 */
package app.base;

import android.app.Application;

import com.torritra.application.AppComponent;
import com.torritra.application.TorritraApplicationClass;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager applicationComponentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(BaseApplication.this);
        }
    });

    @Override
    public final Object generatedComponent() {
        return applicationComponentHolder.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate so fields are filled before any later startup work;
     * both casts throw ClassCastException if the component is not an ApplicationContracts or this
     * instance is not a TorritraApplicationClass.
     */
    @Override
    public void onCreate() {
        ((ApplicationContracts) generatedComponent()).inject((TorritraApplicationClass) this);
        super.onCreate();
    }

}
