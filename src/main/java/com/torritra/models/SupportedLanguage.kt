/*
 * Holds the supported Language entries; null when none were given.
 */
package com.torritra.models

import com.torritra.models.onboarding.Language

class SupportedLanguage(
    var supportedLanguages: List<Language>? = null
)
