package com.torritra.models.onboarding

class GroupValueItem(var id: Int? = null, var team: Int? = null, var fieldValue: String? = null)
