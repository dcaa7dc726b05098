package contest;

/**
 * Declares a member-less interface that implementers need not fill in.
 */
public interface PagerCallback {
}
