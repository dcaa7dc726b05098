/*
 * Caches a tag list under "exhibitorTags" and declares the tag states; dao points back at this
 * instance.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorTagListResponse

class ExhibitorCategoryTagListUseCase {
    @JvmField val dao = this
    fun insertExhibitorTags(data: ExhibitorTagListResponse?) = LocalStore.save("exhibitorTags", data)
    interface ExhibitorTagState {
        object Loading : ExhibitorTagState
        class Response(@JvmField val response: CommonResponse<ExhibitorTagListResponse>) : ExhibitorTagState
        class Data(@JvmField val data: ExhibitorTagListResponse) : ExhibitorTagState
        // Carries no data and no error, unlike the other states.
        object Throttled : ExhibitorTagState
        class Error(@JvmField val throwable: Throwable) : ExhibitorTagState
        // Extends ExhibitorTagState, so its Failure and Success are tag states too; Success holds
        // the unwrapped list.
        interface Result : ExhibitorTagState {
            class Failure(@JvmField val throwable: Throwable) : Result
            class Success(@JvmField val response: ExhibitorTagListResponse) : Result
        }
    }
}
