package fragments

import adapters.SpeakersAdapter

/** Rebinds the tapped speaker row of the speakers list. */
class SpeakerClickListener(private val fragment: FeedFragment) : SpeakersAdapter.OnSpeakerListener {
    override fun onItemClick(position: Int) {
        fragment.speakersAdapter?.notifyItemChanged(position)
    }
}
