package data;

/**
 * Declares an interface with no methods; implementing it needs no overrides.
 */
public interface ViewListener {
}
