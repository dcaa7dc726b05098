/*
 * A group value: id, team number and field value.
 */
package com.torritra.models.onboarding

class GroupValueItem(var id: String? = null, var team: Int? = null, var fieldValue: String? = null)
