/*
 * Returns the typeId that the briefcase action applied to.
 */
package com.torritra.models.profile

class BriefcaseActionResponse(var typeId: String? = null)
