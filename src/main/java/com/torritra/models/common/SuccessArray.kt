/*
 * Success part whose data is a list of T, or null.
 */
package com.torritra.models.common

class SuccessArray<T>(var data: ArrayList<T>? = null)
