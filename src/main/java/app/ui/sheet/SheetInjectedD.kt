/*
 * Declares a concrete subclass of InjectedSheetBaseD with no members of its own.
 */
package app.ui.sheet

class SheetInjectedD : InjectedSheetBaseD()
