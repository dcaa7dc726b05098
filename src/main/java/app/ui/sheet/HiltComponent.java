/*
 * Declares a single method that injects into a ReportUserDialog.
 */
package app.ui.sheet;

public interface HiltComponent {
    void inject(ReportUserDialog dialog);
}
