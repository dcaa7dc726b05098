/*
 * Puts each LinearLayout it is invoked with into the shared ref, replacing the previous element
 * for all holders.
 */
package app.onboarding.listeners

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LayoutRefSetter(private val layoutRef: Ref.ObjectRef<LinearLayout>) :
    Function1<LinearLayout, Unit> {
    override fun invoke(view: LinearLayout) {
        layoutRef.element = view
    }
}
