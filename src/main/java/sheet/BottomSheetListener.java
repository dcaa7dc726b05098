/*
 * An empty interface body: no members for implementers to provide.
 */
package sheet;

public interface BottomSheetListener {
}
