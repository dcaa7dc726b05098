package contest;

/**
 * Declares an interface without methods; implementing it adds no obligations.
 */
public interface EventActivity {
}
