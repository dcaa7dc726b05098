/*
 * Event list filters: all, ongoing, upcoming or past events.
 */
package com.torritra.enumeration

enum class EventListType {
    ALL, ONGOING, UPCOMING, PAST
}
