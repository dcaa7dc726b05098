/*
 * A bookmarked exhibitor: numeric id and name.
 */
package com.torritra.models.profile

class ExhibitorItem(var id: Int? = null, var name: String? = null)
