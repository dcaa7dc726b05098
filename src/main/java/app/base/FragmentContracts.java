/*
 * Abstract supertype joining Hilt's ActivityRetainedComponent with the activity-component builder
 * entry point, so an instance of a concrete subclass can be cast to either.
 */
package app.base;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class FragmentContracts
        implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        GeneratedComponent {

}
