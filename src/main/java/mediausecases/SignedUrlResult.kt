/*
 * Builds a multipart upload. The file goes as form part "file" under its own name with the given
 * MIME type, and type goes as a plain text body, through the shared LocalStore.api. OkHttp's
 * toMediaType throws on a malformed MIME string. SignedUrlState models the call's loading, loaded
 * and failed outcomes.
 */
package mediausecases

import app.mapping.LocalStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.UrlListsItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Stores a file on the server; its answer lists the stored files. */
class SignedUrlResult {
    fun upload(file: File, mimeType: String, type: String) =
        LocalStore.api.uploadFile(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mimeType.toMediaType())), type.toRequestBody())

    interface SignedUrlState {
        object Loading : SignedUrlState
        class Loaded(val result: CommonResponse<ArrayList<UrlListsItem>>) : SignedUrlState
        class Failed(val throwable: Throwable) : SignedUrlState
    }
}
