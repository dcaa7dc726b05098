package com.torritra.models.contest

class UserData(var id: String? = null)
