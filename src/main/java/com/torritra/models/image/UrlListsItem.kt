/*
 * Holds one file name; null until set.
 */
package com.torritra.models.image

class UrlListsItem(
    var fileName: String? = null
)
