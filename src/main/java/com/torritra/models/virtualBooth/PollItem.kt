package com.torritra.models.virtualBooth

/** One poll of a session: its options with their vote counts and the option this user voted for. */
class PollItem(var id: String? = null, var question: String? = null, var status: String? = null,
    var options: List<PollOption>? = null, var myVote: String? = null)

class PollOption(var id: String? = null, var option: String? = null, var votes: Int = 0)
