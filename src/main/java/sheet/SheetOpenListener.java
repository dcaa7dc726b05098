/*
 * Public interface with no members; implementers add no code for it.
 */
package sheet;

public interface SheetOpenListener {
}
