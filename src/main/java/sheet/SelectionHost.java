/*
 * Declares nothing, so implementing classes take on only this type.
 */
package sheet;

public interface SelectionHost {
}
