/*
 * A city, held by its name.
 */
package com.torritra.models.onboarding

class CitiesItem(var name: String? = null)
