package app.ui3

/** Locale keys applied so far, by label. */
class LocaleConfig {
    val applied = HashMap<String?, String?>()

    fun apply(key: String?, label: String?) {
        applied[label] = key
    }
}
