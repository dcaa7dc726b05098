package app.onboarding.listeners;

import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final  class CaseInsensitiveMatcher {
    /**
     * Lowercases with the given locale, then requires a full match, not find. Pattern must cover
     * the whole lowercased string. The regex argument is only passed to Intrinsics.checkNotNullExpressionValue.
     */
    public static boolean matchesIgnoreCase(
            String text,
            Locale locale,
            String regex,
            Pattern pattern) {
        String lowercase = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercase, regex);
        return pattern.matcher(lowercase).matches();
    }
}
