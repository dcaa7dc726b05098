/*
 * Generic reply envelope: success with typed data, error, and status flag.
 */
package com.torritra.models.common

import com.torritra.models.error.Error

class CommonResponse<T>(var success: Success<T>? = null, val error: Error? = null, var status: Boolean? = null)
