package app.profile

import app.callbacks.ConfirmCallback
import app.ui2.ProductFilesFragment
import com.torritra.models.virtualBooth.ProductFilesModel

/** Deletes a product file once the user confirms. */
class DeleteConfirmListener(private val fragment: ProductFilesFragment, private val file: ProductFilesModel) : ConfirmCallback {
    override fun onConfirm() = fragment.deleteFile(file)

    override fun onCancel() {}
}
