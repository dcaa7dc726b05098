package callbacks

interface ScrollStateListener {
    fun onScrollStateChanged(atTop: Boolean)
}
