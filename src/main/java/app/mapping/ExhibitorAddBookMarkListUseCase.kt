/*
 * Sends an add-bookmark request through LocalStore.api and loads or saves a cached bookmark reply
 * under "exhibitorBookmark". ExhibitorRemoveBookMarkListUseCase also reads and clears that key.
 * repository points back at this instance.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse

class ExhibitorAddBookMarkListUseCase {
    val repository get() = this
    fun fetch(request: Request<ExhibitorListRequest>) = LocalStore.api.addExhibitorBookmark(request)
    fun load() = LocalStore.load<ExhibitorBookmarkResponse>("exhibitorBookmark")
    fun saveBookmark(data: ExhibitorBookmarkResponse?) = LocalStore.save("exhibitorBookmark", data)
    interface ExhibitorAddBookMarkState {
        object Loading : ExhibitorAddBookMarkState
        // Loaded and Data are plain properties that Java reads through getters; Failed's throwable
        // is a Java field.
        class Loaded(val result: CommonResponse<ExhibitorBookmarkResponse>) : ExhibitorAddBookMarkState
        class Data(val value: ExhibitorBookmarkResponse) : ExhibitorAddBookMarkState
        class Failed(@JvmField val throwable: Throwable) : ExhibitorAddBookMarkState
    }
}
