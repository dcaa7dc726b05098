// Stands in for the Giphy SDK's GPHSettings (no registry serves the Giphy SDK): which content the GIF picker offers.
package com.giphy.sdk.ui

data class GPHSettings(
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif, GPHContentType.sticker, GPHContentType.text, GPHContentType.emoji),
    var selectedContentType: GPHContentType = GPHContentType.gif
)
