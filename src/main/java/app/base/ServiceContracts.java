/*
 * Abstract supertype that adds Hilt's activity-retained component builder entry point to
 * ApplicationContracts, the type BaseApplication casts its component to before calling inject.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class ServiceContracts
        implements ApplicationContracts,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {

}
