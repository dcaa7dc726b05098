/*
 * Returns the module id whose bookmark was removed.
 */
package com.torritra.models.virtualBooth

class ExhibitorRemoveBookmarkResponse(var moduleId: String? = null)
