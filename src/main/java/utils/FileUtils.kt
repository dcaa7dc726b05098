/*
 * Reads paths and pictures through the content resolver. Each query asks for the DATA column only
 * and closes its cursor through use, and a missing cursor leads to a fallback rather than an
 * error.
 */
package utils

import android.content.Context
import android.net.Uri
import android.Manifest
import android.os.Build
import android.provider.MediaStore
import com.torritra.models.GalleryPicture

/** File paths behind content URIs. */
object FileUtils {
    /**
     * Any null on the left, whether no cursor, no first row or a null column value, gives uri.path
     * instead.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.path

    fun getPath(context: Context, uri: Uri) = getRealPathFromUri(context, uri)

    /** The permission that lets the device's pictures be listed. */
    val galleryPermission get() = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /** The device's pictures, newest first. */
    fun getGalleryPictures(context: Context) = ArrayList<GalleryPicture>().apply {
        // A null cursor leaves the list empty rather than failing.
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA), null, null,
            MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { while (it.moveToNext()) add(GalleryPicture(it.getString(0))) }
    }
}
