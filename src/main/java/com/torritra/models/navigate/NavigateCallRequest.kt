/*
 * Navigate query naming its source.
 */
package com.torritra.models.navigate

class NavigateCallRequest(
    var source: String? = null
)
