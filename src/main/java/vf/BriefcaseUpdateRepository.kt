/*
 * Its Success state doubles as a file-action response state built from the same briefcase
 * response.
 */
package vf

class BriefcaseUpdateRepository {
    interface State {
        class Success(response: com.torritra.models.common.CommonResponse<com.torritra.models.profile.BriefcaseActionResponse>) : profileusecase.FileActionUseCase.FilesActionState.Response(response), State
    }
}
