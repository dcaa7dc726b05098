package com.google.firebase.crashlytics.internal.common

import androidx.core.widget.NestedScrollView
import listeners.ScrollStateCallback

object k0_2 {
    /** Tells [callback] after each scroll of [view] whether it is back at the top. */
    fun s(view: NestedScrollView, callback: ScrollStateCallback) {
        view.viewTreeObserver.addOnScrollChangedListener { callback.onScrollStateChanged(view.scrollY == 0) }
    }
}
