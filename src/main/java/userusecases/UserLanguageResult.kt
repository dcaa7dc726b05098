package userusecases

import com.torritra.models.common.CommonResponse

/** The language call answered: its response. */
class UserLanguageResult(@JvmField val response: CommonResponse<*>) {
    /**
     * Loading, a loaded response or a failure's throwable: the states a language call passes
     * through.
     */
    interface UserLanguageState {
        object Loading : UserLanguageState
        class Loaded(val result: CommonResponse<Any>) : UserLanguageState
        class Failed(val throwable: Throwable) : UserLanguageState
    }
    /**
     * A failure outcome kept apart from the state set above.
     */
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
}
