package domain

class ChatMessagesUseCase
