package data;

/**
 * Declares an interface without members, so implementing it requires no code.
 */
public interface DataListener {
}
