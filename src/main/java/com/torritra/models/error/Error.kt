/*
 * Error part of a reply: code and message.
 */
package com.torritra.models.error

class Error(var code: String? = null, var message: String? = null)
