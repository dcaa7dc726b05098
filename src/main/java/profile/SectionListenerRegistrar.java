/*
 * Empty interface: no abstract methods, constants or default methods are declared.
 */
package profile;

public interface SectionListenerRegistrar {
}
