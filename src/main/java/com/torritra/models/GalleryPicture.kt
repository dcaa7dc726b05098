/*
 * One gallery picture, held by its path; empty until set.
 */
package com.torritra.models

class GalleryPicture(
    var path: String = ""
)
