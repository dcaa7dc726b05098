/*
 * Adds nothing to HiltDialogFragment. It is the type DialogFragmentInjector.inject accepts.
 */
package app.ui

class InjectedDialogFragment : HiltDialogFragment()
