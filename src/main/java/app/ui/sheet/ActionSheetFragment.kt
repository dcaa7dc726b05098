/*
 * A Kotlin singleton object that declares no members and no behaviour.
 */
package app.ui.sheet

object ActionSheetFragment
