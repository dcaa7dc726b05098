package config

/** What this run of the app has shown or checked so far. */
object AppState {
    @JvmField
    var isCodeLoginShown = false

    @JvmField
    var loginScreenOpen = false

    @JvmField
    var isAppUpdateChecked = false

    /** Where uploaded cover images lie under the server's base URL. */
    @JvmField
    var coverImagePath = "cover_image/"
}
