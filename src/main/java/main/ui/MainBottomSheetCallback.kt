/*
 * Reacts to the main bottom sheet moving. While it slides, the overlay fades, the notch view
 * shrinks and the bottom navigation fades. Once it settles, a 150 ms animator runs between the
 * theme primary color and a half-brightness version of it, and both bottom bars get their
 * visibility. The activity's hasPendingSelection decides whether the tab strip shows. Its
 * suppressNextReset flag lets exactly one collapse skip the color animation.
 */
package main.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ui.activity.main.MainActivity
import theme.ThemeColors
import app.ui3.ArgbColorUpdateListener

class MainBottomSheetCallback(
    private val activity: MainActivity,
    private val notchHeight: Int
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide( bottomSheet: View, slideOffset: Float) {
        val p = slideOffset
        // BottomSheetBehavior reports -1 when hidden, 0 when collapsed and 1 when expanded. Only
        // the collapsed-to-expanded range touches the overlay and the notch.
        if (p in 0.0..1.0) {
            activity.binding.overlay.alpha = p
            val collapsedHeight = notchHeight
            activity.binding.notchLayout.layoutParams =
                activity.binding.notchLayout.layoutParams.apply {
                    // The notch height runs from twice notchHeight when collapsed down to 0 when
                    // fully expanded. For example, notchHeight 40 at p 0.25 gives 2*40*0.75 = 60.
                    height = (2 * collapsedHeight * (1 - p)).toInt()
                }
        }

        // Adding 1 maps hidden (-1) to alpha 0 and collapsed (0) to alpha 1. For example, an
        // offset of -0.4 gives 0.6. Any offset above 0 would exceed 1, so it is pinned to fully
        // opaque.
        val transition = slideOffset + 1
        if (transition <= 1) {
            activity.binding.bottomNav.alpha = transition
            activity.binding.contentLayout.navigationLayout.bottomTabs.alpha = transition
        } else {
            activity.binding.bottomNav.alpha = 1f
            activity.binding.contentLayout.navigationLayout.bottomTabs.alpha = 1f
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val window = activity.window

                val baseColor = ThemeColors.getPrimaryColor(activity)
                // Each RGB channel is halved and truncated while alpha is kept. For example,
                // 200,100,51 becomes 100,50,25.
                val darkerColor = Color.argb(
                    Color.alpha(baseColor),
                    maxOf((Color.red(baseColor) * 0.5f).toInt(), 0),
                    maxOf((Color.green(baseColor) * 0.5f).toInt(), 0),
                    maxOf((Color.blue(baseColor) * 0.5f).toInt(), 0)
                )
                val normalColor = ThemeColors.getPrimaryColor(activity)

                // The listener gets the darker color first and the primary color second, the
                // reverse of the collapsed branch. It is also handed the window.
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener(
                        ArgbColorUpdateListener(
                            darkerColor,
                            normalColor,
                            window,
                            null
                        )
                    )
                    duration = 150
                }.start()
                activity.binding.bottomNav.visibility = View.VISIBLE
                // The tab strip shows only while hasPendingSelection is set. The bottom navigation
                // is made visible in every state except hidden.
                if (activity.hasPendingSelection) {
                    activity.binding.contentLayout.navigationLayout.bottomTabs.visibility =
                        View.VISIBLE
                } else {
                    activity.binding.contentLayout.navigationLayout.bottomTabs.visibility =
                        View.GONE
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // The flag is cleared in the else branch. A collapse that skips the animation
                // therefore makes the next collapse animate again.
                if (!activity.suppressNextReset) {
                    val window = activity.window
                    val normalColor = ThemeColors.getPrimaryColor(activity)

                    val baseColor = ThemeColors.getPrimaryColor(activity)
                    val darkerColor = Color.argb(
                        Color.alpha(baseColor),
                        maxOf((Color.red(baseColor) * 0.5f).toInt(), 0),
                        maxOf((Color.green(baseColor) * 0.5f).toInt(), 0),
                        maxOf((Color.blue(baseColor) * 0.5f).toInt(), 0)
                    )
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(
                            ArgbColorUpdateListener(
                                normalColor,
                                darkerColor,
                                window,
                                null
                            )
                        )
                        duration = 150
                    }.start()
                } else {
                    activity.suppressNextReset = false
                }
                activity.binding.bottomNav.visibility = View.VISIBLE
                if (activity.hasPendingSelection) {
                    activity.binding.contentLayout.navigationLayout.bottomTabs.visibility =
                        View.VISIBLE
                } else {
                    activity.binding.contentLayout.navigationLayout.bottomTabs.visibility =
                        View.GONE
                }
            }
            // Hiding removes both bars and uses the same darker-then-primary color order as
            // expanding.
            BottomSheetBehavior.STATE_HIDDEN -> {
                activity.binding.bottomNav.visibility = View.GONE
                activity.binding.contentLayout.navigationLayout.bottomTabs.visibility = View.GONE

                val window = activity.window
                val baseColor = ThemeColors.getPrimaryColor(activity)
                val darkerColor = Color.argb(
                    Color.alpha(baseColor),
                    maxOf((Color.red(baseColor) * 0.5f).toInt(), 0),
                    maxOf((Color.green(baseColor) * 0.5f).toInt(), 0),
                    maxOf((Color.blue(baseColor) * 0.5f).toInt(), 0)
                )
                val darkReset = ThemeColors.getPrimaryColor(activity)
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener(
                        ArgbColorUpdateListener(
                            darkerColor,
                            darkReset,
                            window,
                            null
                        )
                    )
                    duration = 150
                }.start()
            }
            else -> {
                // Dragging, settling and any other state only restore bar visibility, with no
                // color change.
                activity.binding.bottomNav.visibility = View.VISIBLE
                if (activity.hasPendingSelection) {
                    activity.binding.contentLayout.navigationLayout.bottomTabs.visibility =
                        View.VISIBLE
                } else {
                    activity.binding.contentLayout.navigationLayout.bottomTabs.visibility =
                        View.GONE
                }
            }
        }
    }
}
