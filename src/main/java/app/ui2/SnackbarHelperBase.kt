package app.ui2

import databinding.FragmentExhibitorCentralAddVideoBinding

/** Exhibitor Central's add-video form; a failed submit enables the button again (LiveDataObserver kind 1). */
abstract class SnackbarHelperBase : HiltBaseActivityFragment() {
    lateinit var binding: FragmentExhibitorCentralAddVideoBinding

    fun binding() = binding
}
