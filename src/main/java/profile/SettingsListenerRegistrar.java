/*
 * The interface body is empty, so implementers owe no method bodies.
 */
package profile;

public interface SettingsListenerRegistrar {
}
