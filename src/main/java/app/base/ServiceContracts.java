package app.base;

import generated.GeneratedComponent;

import managers.ActivityRetainedComponentManager;

/**
 * Extends ApplicationContracts, the type BaseApplication.onCreate casts its component to.
 */
public abstract class ServiceContracts
        implements ApplicationContracts,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {

}
