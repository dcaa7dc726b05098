/*
 * Declares no members, so implementing it requires no methods.
 */
package profile;

public interface EditProfileFragmentInjector {
}
