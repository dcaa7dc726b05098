/*
 * Lounge tables request for one page; page stays null unless set.
 */
package com.torritra.models.lounge

class LoungeRequest(var page: Int? = null)
