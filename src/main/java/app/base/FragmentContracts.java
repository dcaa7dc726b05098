package app.base;

import components.ActivityRetainedComponent;

import generated.GeneratedComponent;

import managers.ActivityComponentManager;

/**
 * Groups the retained-component interfaces; declares no members of its own.
 */
public abstract class FragmentContracts
        implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        GeneratedComponent {

}
