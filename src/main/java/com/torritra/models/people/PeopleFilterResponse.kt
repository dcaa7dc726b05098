/*
 * One page of people filter names plus the total page count, both nullable.
 */
package com.torritra.models.people

class PeopleFilterResponse(var totalPages: Int? = null, var listFilter: List<String>? = null)
