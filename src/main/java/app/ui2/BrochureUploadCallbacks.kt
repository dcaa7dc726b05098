package app.ui2

import android.widget.Toast
import androidx.core.util.Consumer
import com.torritra.models.virtualBooth.ProductFilesModel

/** The uploaded brochure becomes the list's last row; the list then reloads with the booth's copy of it. */
class BrochureUploadCallback(private val fragment: ProductFilesFragment) : Consumer<String> {
    override fun accept(fileName: String) {
        val model = ProductFilesModel(filename = fileName, realFilename = fragment.selectedFileName)
        fragment.productFiles.add(model)
        ActionRunnable(fragment, model).run()
        fragment.loadFiles()
    }
}

class BrochureUploadErrorCallback(private val fragment: ProductFilesFragment) : Consumer<String> {
    override fun accept(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
