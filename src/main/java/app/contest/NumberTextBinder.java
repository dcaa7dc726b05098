package app.contest;

import com.torritra.theme.views.CustomThemeTextView;

public final class NumberTextBinder {

    /**
     * Sets the text of the provided {@link CustomThemeTextView} to the string representation
     * of the integer value of the given number.
     *
     * @param number The number whose integer value is shown.
     * @param view The text view in which the text should be set.
     */
    public static void bind(Number number, CustomThemeTextView view) {
        // intValue() drops any fraction, so 2.9 shows as "2"; a null number throws before the view
        // changes.
        view.setText(String.valueOf(number.intValue()));
    }
}
