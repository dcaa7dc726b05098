/*
 * Empty interface; it shares its simple name with progress.ProgressListener, so imports must pick
 * the package.
 */
package sheet;

public interface ProgressListener {
}
