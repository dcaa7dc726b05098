/*
 * A fragment base class carrying one hasError flag, false until set.
 */
package fragments

import androidx.fragment.app.Fragment

open class ActivityComponentBuilder : Fragment() {
    var hasError = false
}
