package app.profile

import app.onboarding.listeners.TrimOptionListAction

/** A group's delete tap in the profile form: the last group goes while more than the minimum remain. */
typealias GroupCallbackA = TrimOptionListAction
typealias GroupCallbackB = TrimOptionListAction
