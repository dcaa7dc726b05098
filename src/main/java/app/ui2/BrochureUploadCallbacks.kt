package app.ui2

import android.widget.Toast
import androidx.core.util.Consumer
import com.torritra.models.virtualBooth.ProductFilesModel

/** The uploaded brochure becomes the list's last row. */
class BrochureUploadCallback(private val fragment: ProductFilesFragment) : Consumer<String> {
    override fun accept(fileName: String) {
        val model = ProductFilesModel(filename = fileName, realFilename = fragment.selectedFileName)
        fragment.productFiles.add(model)
        ActionRunnable(fragment, model).run()
    }
}

class BrochureUploadErrorCallback(private val fragment: ProductFilesFragment) : Consumer<String> {
    override fun accept(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
