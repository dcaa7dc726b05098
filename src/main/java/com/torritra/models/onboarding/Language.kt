/*
 * Language option: id, native name, short code, isBase flag.
 */
package com.torritra.models.onboarding

class Language(
    var id: String? = null,
    var nativeName: String? = null,
    var shortCode: String? = null,
    var isBase: Int? = null
)
