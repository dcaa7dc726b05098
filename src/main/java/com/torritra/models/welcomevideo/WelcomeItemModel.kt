/*
 * Welcome video type and link; isShowAfterLogin is an Int that defaults to 0.
 */
package com.torritra.models.welcomevideo

class WelcomeItemModel(
    var welcomeVideoType: String? = null,
    var welcomeVideoLink: String? = null,
    var isShowAfterLogin: Int = 0
)
