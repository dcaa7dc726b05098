package com.torritra.models.chat

class SendMessageRequest
