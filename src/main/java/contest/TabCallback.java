package contest;

/**
 * Declares an empty interface; classes that implement it owe no methods.
 */
public interface TabCallback {
}
