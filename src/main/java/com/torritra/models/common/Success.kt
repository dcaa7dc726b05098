/*
 * Success part of a reply: typed data, message text and code.
 */
package com.torritra.models.common

class Success<T>(var data: T? = null, var message: String? = null, var code: String? = null)
