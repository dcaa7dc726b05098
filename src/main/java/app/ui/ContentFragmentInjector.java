/*
 * One method, inject, that takes a ContentFragment; implementers supply its work.
 */
package app.ui;

public interface ContentFragmentInjector {
    void inject(ContentFragment fragment);
}
