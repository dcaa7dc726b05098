/*
 * Its Success state is also a loaded bookmark-list state built from the same response.
 */
package vf

class BriefcaseAddRepository {
    interface State {
        class Success(response: com.torritra.models.common.CommonResponse<com.torritra.models.profile.BookmarkListResponse>) : profileusecase.BookmarkListResult.State.Loaded(response), State
    }
}
