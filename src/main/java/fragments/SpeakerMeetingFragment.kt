package fragments

import app.ui.BaseFragment

class SpeakerMeetingFragment : BaseFragment()
