/*
 * Returns the poll after a vote, as a PollItem.
 */
package com.torritra.models.virtualBooth

class SubmitVoteResponse(var poll: PollItem? = null)
