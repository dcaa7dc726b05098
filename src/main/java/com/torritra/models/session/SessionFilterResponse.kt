/*
 * Declares nothing, so an instance carries no data.
 */
package com.torritra.models.session

class SessionFilterResponse
