/*
 * Reply envelope whose success part holds a list; error is fixed once constructed.
 */
package com.torritra.models.common

import com.torritra.models.error.Error

class CommonArrayResponse<T>(var success: SuccessArray<T>? = null, val error: Error? = null)
