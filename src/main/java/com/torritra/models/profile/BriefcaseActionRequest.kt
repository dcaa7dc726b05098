/*
 * Asks for a briefcase action on the item with typeId; action is a free string.
 */
package com.torritra.models.profile

class BriefcaseActionRequest(var typeId: String? = null, var action: String? = null)
