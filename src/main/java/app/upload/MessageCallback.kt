package app.upload

import com.torritra.models.image.UrlListsItem

/** Result of a file upload: the stored file, or a message to show. */
interface MessageCallback {
    fun onImageUploaded(urlData: UrlListsItem)

    fun onMessage(message: String)
}
