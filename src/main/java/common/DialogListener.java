/*
 * Declares an interface with no members, usable only as a type.
 */
package common;

public interface DialogListener {
}
