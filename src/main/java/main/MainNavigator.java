/*
 * Declares an interface with no members to implement.
 */
package main;

public interface MainNavigator {
}
