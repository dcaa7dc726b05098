package app.ui

import adapters.SpeakersAdapter

/** Rebinds the tapped row of a ChatFragment's speakers list. */
class SpeakerItemCallback(private val fragment: ChatFragment) : SpeakersAdapter.OnSpeakerListener {
    override fun onItemClick(position: Int) {
        fragment.binding.speakersRecycler.adapter?.notifyItemChanged(position)
    }
}
