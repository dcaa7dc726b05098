package com.torritra.models.chat

class DeleteChatRequest
