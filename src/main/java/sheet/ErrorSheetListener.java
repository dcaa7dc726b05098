/*
 * An interface with an empty body and no constants or methods.
 */
package sheet;

public interface ErrorSheetListener {
}
