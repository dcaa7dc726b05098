/*
 * Sets up a document picked from the device for Robolectric tests. It registers a content provider
 * under the "docs" authority that answers any query with a single display-name row and reports the
 * type as PDF. It also registers an input stream holding the given content for the returned URI.
 * Code that reads a picked document then sees its name, type and bytes without a real file.
 */
package testutil

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** A document as the picker returns it: a content:// address at [path] whose provider names the file [name], holding [content]. */
fun pickedDocument(context: Context, path: String, name: String, content: String): Uri {
    val picked = Uri.parse("content://docs/document/$path")
    ShadowContentResolver.registerProviderInternal("docs", object : ContentProvider() {
        override fun onCreate() = true
        // The projection, selection and URI are ignored, so every query gets the same single row.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(name)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    })
    // The stream is registered only for this exact URI, while the provider's query answers any URI
    // under the authority.
    shadowOf(context.contentResolver).registerInputStream(picked, content.byteInputStream())
    return picked
}
