/*
 * Empty interface with no members, usable only as a type.
 */
package callbacks;

public interface ActivityCallback {
}
