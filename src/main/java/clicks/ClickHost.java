/*
 * Empty interface with no members, usable only as a type.
 */
package clicks;

public interface ClickHost {
}
