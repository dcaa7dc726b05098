/*
 * hasItems is false for a null or empty collection; showProgress shows the activity's loader.
 */
package app.util

object CollectionUtils {
    @JvmStatic
    fun hasItems(items: Collection<*>?): Boolean = !items.isNullOrEmpty()

    @JvmStatic
    fun showProgress(activity: main.ui.BaseActivity<*>) = activity.showLoader(activity)
}
