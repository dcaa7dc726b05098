package app.dispatch

import com.torritra.models.common.CommonResponse

/** The text of a failed response: its error's message. */
object ErrorMessages {
    fun of(response: CommonResponse<*>): String = ErrorMessageStringifier.errorMessageString(response)

    fun messageOf(response: CommonResponse<*>) = of(response)
}
