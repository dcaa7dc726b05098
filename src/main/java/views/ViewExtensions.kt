/*
 * Adds hide to every View; it makes the view gone, so it takes no space.
 */
package views

import android.view.View

fun View.hide() {
    visibility = View.GONE
}
