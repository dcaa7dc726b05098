package data;

/**
 * An empty interface: it declares nothing for implementers to provide.
 */
public interface StateListener {
}
