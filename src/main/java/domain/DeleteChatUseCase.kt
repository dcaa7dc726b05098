package domain

import app.mapping.DeleteChatMapper
import app.mapping.LocalStore

/** Deletes a chat on the server; its states are DeleteChatMapper's. */
class DeleteChatUseCase {
    val api = LocalStore.api

    object Result {
        val Loading = DeleteChatMapper.Result.Loading
    }
}
