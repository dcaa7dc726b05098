// Stands in for the Giphy SDK's GPHContentType (no registry serves the Giphy SDK).
package com.giphy.sdk.ui

enum class GPHContentType { gif, sticker, text, emoji, recents }
