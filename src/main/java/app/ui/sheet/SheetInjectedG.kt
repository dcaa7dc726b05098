/*
 * Declares a concrete subclass of InjectedSheetBaseG with no members of its own.
 */
package app.ui.sheet

class SheetInjectedG : InjectedSheetBaseG()
