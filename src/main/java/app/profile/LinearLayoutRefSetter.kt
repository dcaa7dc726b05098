/*
 * A function object that stores its argument, cast to LinearLayout, in a shared reference holder.
 */
package app.profile

import android.widget.LinearLayout

class LinearLayoutRefSetter(
    private val layoutRef: kotlin.jvm.internal.Ref.ObjectRef<LinearLayout>
) : (Any?) -> Unit {
    override fun invoke(layout: Any?) {
        layoutRef.element = layout as LinearLayout
    }
}
