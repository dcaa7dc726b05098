/*
 * Forwards user and app-update requests to LocalStore's api and returns whatever that call
 * returns. Result names the loading, loaded and failed outcomes, and repository refers to the
 * instance itself.
 */
package usecase

import app.mapping.LocalStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest

class UserUseCase {
    @JvmField val repository: UserUseCase = this
    fun getUser(request: Request<UserRequest>) = LocalStore.api.getUser(request)
    fun checkAppUpdate(request: Request<com.torritra.models.appupdate.AppUpdateRequest>) = LocalStore.api.checkAppUpdate(request)
    interface Result {
        object Loading : Result
        class Loaded(@JvmField val response: CommonResponse<Any>) : Result
        class Failed(@JvmField val throwable: Throwable) : Result
    }
}
