/*
 * One callback that takes a single boolean result.
 */
package app.common

interface ResultListener {
    fun setResult(value: Boolean)
}
