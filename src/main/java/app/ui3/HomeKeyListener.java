package app.ui3;

/**
 * Called by SystemDialogWatcher's receiver based on the reason extra of the close-system-dialogs
 * broadcast.
 */
public interface HomeKeyListener {

    //Called when Home key is pressed
    void onHomeKeyPressed();

    //Called when Recent apps is pressed
    void onRecentAppsPressed();
}
