/*
 * Three phases of a contest: upcoming, ongoing or ended.
 */
package com.torritra.enumeration

enum class ContestStatus {
    UPCOMING, ONGOING, ENDED
}
