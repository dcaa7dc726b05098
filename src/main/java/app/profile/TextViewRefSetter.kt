/*
 * A function object that stores its argument, cast to TextView, in a shared reference holder.
 */
package app.profile

import android.widget.TextView

class TextViewRefSetter(
    private val textViewRef: kotlin.jvm.internal.Ref.ObjectRef<TextView>
) : (Any?) -> Unit {
    override fun invoke(button: Any?) {
        textViewRef.element = button as TextView
    }
}
