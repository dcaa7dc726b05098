package com.torritra.models.profile

class TicketsItem(var price: String? = null)
