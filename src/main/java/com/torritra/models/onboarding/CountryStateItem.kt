package com.torritra.models.onboarding

class CountryStateItem(var countryName: String? = null) : java.io.Serializable
