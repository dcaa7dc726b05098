/*
 * Declares one method injecting a FragmentComponentBuilder; InjectableFragment casts its component
 * to this.
 */
package app.ui;

public abstract interface FragmentInjector3
{
    abstract void inject(FragmentComponentBuilder fragmentComponentBuilder);
}
