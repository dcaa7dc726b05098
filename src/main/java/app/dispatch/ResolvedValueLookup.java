/*
 * Applies key and keyLabel to the locale config, then returns the text of the ValueMap entry found
 * under mapLabel, or "null" when no entry matches.
 */
package app.dispatch;

import app.ui3.LocaleConfig;

import app.data.ValueMap;

public final class ResolvedValueLookup {
    public static String lookupValue(LocaleConfig localeConfig, String key, String keyLabel, ValueMap valueMap, String mapLabel) {
        localeConfig.apply(key, keyLabel);
        ValueMap.Entry entry = valueMap.find(mapLabel);
        return String.valueOf(entry != null ? entry.value : null);
    }
}
