/*
 * Declares no members, so implementing classes gain only this type and nothing else.
 */
package profile;

public interface SettingsFragmentInjector {
}
