/*
 * Declares no members, so any class may implement it freely.
 */
package profile;

public interface BriefcaseFragmentInjector {
}
