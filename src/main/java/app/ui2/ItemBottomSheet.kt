/*
 * A bottom sheet adding nothing to its Hilt base class.
 */
package app.ui2

class ItemBottomSheet : HiltBaseBottomSheet()
