/*
 * Declares a single injection method that takes an ActivityComponentBuilder.
 */
package app.ui;

import fragments.ActivityComponentBuilder;

public interface ActivityInjector2
{
    void inject(ActivityComponentBuilder activityComponentBuilder);
}
