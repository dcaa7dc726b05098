/*
 * Holds a welcome video id.
 */
package com.torritra.models.welcomevideo

class WelcomeModel(
    var welcomeVideoId: String? = null
)
