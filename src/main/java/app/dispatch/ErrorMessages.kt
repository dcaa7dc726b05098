package app.dispatch

import com.torritra.models.common.CommonResponse

/** The text of a failed response: its error's message, else its own message. */
object ErrorMessages {
    fun of(response: CommonResponse<*>) = response.error?.message ?: response.success?.message ?: ""

    fun messageOf(response: CommonResponse<*>) = of(response)
}
