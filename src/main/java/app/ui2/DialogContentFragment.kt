/*
 * A dialog fragment adding nothing to its Hilt base class.
 */
package app.ui2

class DialogContentFragment : HiltBaseDialogFragment()
