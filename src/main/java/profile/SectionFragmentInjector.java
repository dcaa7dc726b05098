/*
 * Public interface with no methods, so implementers get only the type itself.
 */
package profile;

public interface SectionFragmentInjector {
}
