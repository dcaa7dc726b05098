/*
 * Declares one method that hands an implementer a MeetingSlotsFragment.
 */
package app.ui.sheet;

public interface DismissListenerHost {
    void setDismissListener(MeetingSlotsFragment meetingSlotsFragment);
}
