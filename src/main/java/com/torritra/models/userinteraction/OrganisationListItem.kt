/*
 * An organisation entry: id, name and type strings.
 */
package com.torritra.models.userinteraction

class OrganisationListItem(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null
)
