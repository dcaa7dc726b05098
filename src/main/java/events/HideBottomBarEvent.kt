package events

/** Asks the main screen to hide (or show again) its bottom bar while a tab's content scrolls. */
class HideBottomBarEvent(var hide: Boolean = false)
