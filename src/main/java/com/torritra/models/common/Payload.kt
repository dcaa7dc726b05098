/*
 * Wraps request data of type T; Request nests it under payload.
 */
package com.torritra.models.common

class Payload<T>(var data: T? = null)
