package com.torritra.models.onboarding

import java.io.Serializable

class Gender(var name: String? = null, var selected: Boolean = false) : Serializable
