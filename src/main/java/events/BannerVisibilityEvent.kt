package events

/** EventBus message: a banner was shown (visible) or hidden; MainActivity slides its bottom bar. */
class BannerVisibilityEvent(val visible: Boolean)
