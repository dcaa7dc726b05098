/*
 * Exhibitor detail: name, description, bookmark flag and product videos as one string.
 */
package com.torritra.models.virtualBooth

class ExhibitorDetailResponse(var name: String? = null, var description: String? = null, var isBookmark: Boolean? = null, var productVideos: String? = null)
