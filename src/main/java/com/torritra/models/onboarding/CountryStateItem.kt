/*
 * Serializable country: name, Serializable regions and phone code.
 */
package com.torritra.models.onboarding

class CountryStateItem(var countryName: String? = null, var regions: List<RegionsItem>? = null, var phoneCode: String? = null) : java.io.Serializable
