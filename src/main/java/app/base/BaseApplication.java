package app.base;

import android.app.Application;

import com.torritra.application.TorritraApplicationClass;

import generated.GeneratedComponentManager;

import managers.ApplicationComponentManager;
import managers.ComponentSupplier;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager applicationComponentHolder = new ApplicationComponentManager(new ComponentSupplier() {

    });

    @Override
    public final Object generatedComponent() {
        return applicationComponentHolder.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate so injected fields exist during startup; the cast fails
     * unless this is the concrete application subclass.
     */
    @Override
    public void onCreate() {
        ((ApplicationContracts) generatedComponent()).inject((TorritraApplicationClass) this);
        super.onCreate();
    }

}
