/*
 * File formats the app knows; PDF is the only one.
 */
package com.torritra.enumeration

enum class FileFormatEnum {
    PDF
}
