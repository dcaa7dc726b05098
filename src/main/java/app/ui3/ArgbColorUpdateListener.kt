package app.ui3

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.Window

/** Blends from one colour to the other as the animation runs, into the status bar and the view's background. */
class ArgbColorUpdateListener(
    private val fromColor: Int,
    private val toColor: Int,
    private val window: Window?,
    private val view: View?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val color = ArgbEvaluator().evaluate(animation.animatedFraction, fromColor, toColor) as Int
        window?.statusBarColor = color
        view?.setBackgroundColor(color)
    }
}
