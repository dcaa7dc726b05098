/*
 * Countries with their regions; defaults to an empty, read-only list.
 */
package com.torritra.models.onboarding

class CountryState(val countryState: List<CountryStateItem> = emptyList())
