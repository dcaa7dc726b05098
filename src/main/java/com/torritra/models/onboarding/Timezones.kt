/*
 * Holds a list of Timezone entries; the list stays null until set.
 */
package com.torritra.models.onboarding

class Timezones(var timeZoneList: ArrayList<Timezone>? = null)
