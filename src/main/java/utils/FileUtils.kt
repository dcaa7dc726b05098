package utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** File paths behind content URIs. */
object FileUtils {
    fun getRealPathFromUri(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.path

    fun getPath(context: Context, uri: Uri) = getRealPathFromUri(context, uri)
}
