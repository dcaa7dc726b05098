/*
 * Single-method callback reporting whether scanning is active.
 */
package callbacks

interface ScanStateListener {
    fun onScanStateChanged(active: Boolean)
}
