/*
 * Hover detail for a booth: numeric id and disabled flag.
 */
package com.torritra.models.tagging

class EntityHoverBoothResponse(var id: Int? = null, var isDisabled: Boolean? = null)
