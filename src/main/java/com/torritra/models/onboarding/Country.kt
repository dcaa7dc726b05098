/*
 * A country's dial code, nullable until set.
 */
package com.torritra.models.onboarding

class Country(var dialCode: String? = null)
