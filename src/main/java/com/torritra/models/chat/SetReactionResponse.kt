package com.torritra.models.chat

class SetReactionResponse
