package app.ui;

/**
 * Injector taking an ActivityComponentBuilder as the injection target.
 */
public interface ActivityInjector2
{
    void inject(ActivityComponentBuilder activityComponentBuilder);
}
