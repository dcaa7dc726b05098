/*
 * Outer request body, so the sent data sits at payload.data.
 */
package com.torritra.models.common

class Request<T>(var payload: Payload<T>? = null)
