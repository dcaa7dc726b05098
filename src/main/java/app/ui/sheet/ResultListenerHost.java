/*
 * Declares one setter that receives a ResultSelectionListener; each implementer decides how to
 * keep it.
 */
package app.ui.sheet;

public interface ResultListenerHost {
    void setResultListener(ResultSelectionListener resultSelectionListener);
}
