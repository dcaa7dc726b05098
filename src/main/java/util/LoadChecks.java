package util;

/** Whether a list's load source allows loading the next page. */
public final class LoadChecks {
    public static boolean isActive(Object source) {
        return source instanceof Boolean ? (Boolean) source : source != null;
    }
}
