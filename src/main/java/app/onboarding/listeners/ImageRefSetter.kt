/*
 * Stores each ImageView it is invoked with in the shared ref, so every holder of that ref sees the
 * latest view.
 */
package app.onboarding.listeners

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageRefSetter(private val imageRef: Ref.ObjectRef<ImageView>) :
    Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        imageRef.element = view
    }
}
