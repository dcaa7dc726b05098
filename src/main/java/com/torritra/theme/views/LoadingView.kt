package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A spinner that its screen stops once the request it waits for has ended. */
class LoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    fun stopLoading() {
        visibility = GONE
    }
}
