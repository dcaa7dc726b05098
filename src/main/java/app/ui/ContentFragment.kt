/*
 * Declares a fragment with no members beyond those of HiltInjectedFragment.
 */
package app.ui

class ContentFragment : HiltInjectedFragment()
