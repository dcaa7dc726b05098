package app.ui.sheet;

/**
 * Called with the LanguageSelectionDialog that produced the result.
 */
public interface ResultListener {
    void onResult(LanguageSelectionDialog dialog);
}
