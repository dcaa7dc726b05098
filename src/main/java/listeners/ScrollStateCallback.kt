package listeners

interface ScrollStateCallback {
    fun onScrollStateChanged(atTop: Boolean)
}
