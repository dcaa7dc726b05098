/*
 * Funnels ResultListener results and scan-state changes into onScrollStateChanged, so implementers
 * write one method.
 */
package callbacks

interface ScrollStateListener : app.common.ResultListener, ScanStateListener {
    fun onScrollStateChanged(atTop: Boolean)
    override fun setResult(value: Boolean) = onScrollStateChanged(value)
    override fun onScanStateChanged(active: Boolean) = onScrollStateChanged(active)
}
