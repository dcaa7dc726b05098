package com.torritra.models.onboarding

class CountryStateItem(var countryName: String? = null, var regions: List<RegionsItem>? = null) : java.io.Serializable
