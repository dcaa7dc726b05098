package com.google.firebase.crashlytics.internal.common

import androidx.core.widget.NestedScrollView
import app.ui3.ScrollTouchListener
import listeners.ScrollStateCallback

object ScrollTouchWatcher {
    /** Tells [callback] whether [view] is being scrolled, from its touch events. */
    fun watch(view: NestedScrollView, callback: ScrollStateCallback) = view.setOnTouchListener(ScrollTouchListener(view, callback))
}
