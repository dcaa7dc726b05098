/*
 * Function object that accepts a product file and an optional view and does nothing.
 */
package app.ui.sheet

import android.view.View
import com.torritra.models.virtualBooth.ProductFilesModel

object ProductFileNoOpAction : (ProductFilesModel, View?) -> Unit {
    override fun invoke(p1: ProductFilesModel, p2: View?) = Unit
}
