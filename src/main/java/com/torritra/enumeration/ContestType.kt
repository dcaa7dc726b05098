/*
 * Contest kinds a contest list filters by, plus ALL.
 */
package com.torritra.enumeration

enum class ContestType {
    ALL, ENTRY, RESPONSE, QUIZ
}
