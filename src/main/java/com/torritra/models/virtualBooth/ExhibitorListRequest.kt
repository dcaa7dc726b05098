/*
 * Exhibitor list query: module type and id, category and tag id lists, and a page.
 */
package com.torritra.models.virtualBooth

class ExhibitorListRequest(var moduleType: String? = null, var moduleId: String? = null, var categoryIds: List<String>? = null, var tagIds: List<String>? = null, var page: Int? = null)
