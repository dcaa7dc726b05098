package domain

import app.mapping.LocalStore

/** Reads one conversation's messages from the server. */
class ChatMessagesUseCase {
    val api = LocalStore.api
}
