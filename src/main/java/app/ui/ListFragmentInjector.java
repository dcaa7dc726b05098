/*
 * Declares a single injection method that takes a ListFragmentComponentBuilder.
 */
package app.ui;

public abstract interface ListFragmentInjector
{
    abstract void inject(ListFragmentComponentBuilder listFragmentComponentBuilder);
}
