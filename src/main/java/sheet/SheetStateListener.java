/*
 * Has an empty body, so it defines a type and nothing more.
 */
package sheet;

public interface SheetStateListener {
}
