package com.torritra.models.tagging

class HoverRequest
