package com.torritra.models.userinteraction

class OrganisationListItem(
    var id: Int? = null,
    var name: String? = null,
    var type: String? = null
)
