package utils

import android.content.SharedPreferences

/** The theme colours saved from the state call, read back by ThemeColors. */
class ThemePreferences {
    var preferences: SharedPreferences? = null

    fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    companion object {
        @JvmStatic
        var instance: ThemePreferences? = null
    }
}
