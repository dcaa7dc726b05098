/*
 * Holds a module's polls as PollItem entries.
 */
package com.torritra.models.virtualBooth

class GetPollResponse(var polls: List<PollItem>? = null)
