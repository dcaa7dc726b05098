/*
 * Reply type with no fields of its own.
 */
package com.torritra.models.common

class DataCommonResponse
