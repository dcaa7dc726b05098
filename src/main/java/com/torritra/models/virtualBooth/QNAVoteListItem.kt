/*
 * A voter's first and last name.
 */
package com.torritra.models.virtualBooth

class QNAVoteListItem(var firstName: String? = null, var lastName: String? = null)
