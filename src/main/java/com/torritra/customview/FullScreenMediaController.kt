/*
 * MediaController that adds a zoom ImageButton at its top end each time it is anchored; the
 * button's click goes to a ScreenClickListener built with this controller. The public path,
 * source, type and start/end millisecond fields are only stored here and are not read by this
 * class.
 */
package com.torritra.customview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.VideoView
import com.google.android.exoplayer2.ui.ScreenClickListener

/** Media controller with a button that opens the video full screen, or leaves full screen. */
class FullScreenMediaController(context: Context, val videoView: VideoView) : MediaController(context) {
    var fullScreenIndicator = ""
    var cameFrom = ""
    var videoPath = ""
    var agendaStartMilli = 0L
    var agendaEndMilli = 0L
    var sessionType = ""

    /**
     * Each call adds a new button, so anchoring the same controller twice leaves two buttons.
     */
    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)
        val button = ImageButton(context)
        button.setImageResource(android.R.drawable.ic_menu_zoom)
        button.setOnClickListener(ScreenClickListener(this))
        addView(button, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
    }
}
