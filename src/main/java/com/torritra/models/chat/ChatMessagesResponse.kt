package com.torritra.models.chat

class ChatMessagesResponse
