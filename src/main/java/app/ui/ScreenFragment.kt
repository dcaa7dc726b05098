/*
 * Adds nothing of its own to HiltInjectedScreenFragment; all its behaviour is inherited.
 */
package app.ui

class ScreenFragment : HiltInjectedScreenFragment()
