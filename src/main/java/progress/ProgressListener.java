/*
 * Empty interface; it shares its simple name with sheet.ProgressListener, so imports must pick the
 * package.
 */
package progress;

public interface ProgressListener {
}
