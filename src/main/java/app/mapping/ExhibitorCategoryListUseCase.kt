/*
 * Caches a category list under "exhibitorCategories" and declares the states around it; dao points
 * back at this instance.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorCategoryListResponse

class ExhibitorCategoryListUseCase {
    @JvmField val dao = this
    fun insertCategories(data: ExhibitorCategoryListResponse?) = LocalStore.save("exhibitorCategories", data)
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<ExhibitorCategoryListResponse>) : State
        // Holds the unwrapped category list rather than the response envelope.
        class Cached(@JvmField val data: ExhibitorCategoryListResponse) : State
        class Failure(@JvmField val throwable: Throwable) : State
    }
}
