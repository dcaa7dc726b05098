/*
 * Has no members, so any class may implement it without adding code.
 */
package ui;

public interface HostActivityInjector {
}
