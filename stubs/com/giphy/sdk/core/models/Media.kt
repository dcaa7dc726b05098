// Stands in for the Giphy SDK's Media (no registry serves the Giphy SDK): one picked GIF.
package com.giphy.sdk.core.models

class Media(val id: String)
