/*
 * An empty interface: implementing it adds no methods to write.
 */
package profile;

public interface AccountFragmentInjector {
}
