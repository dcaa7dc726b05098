// ExoPlayer's own click handlers (StyledPlayerControlView and its layout manager), merged into ScreenClickListener, PositionClickListener, ScreenActionClickListener and RowClickListener by the shrinker. They reach the player view's private members and no app code creates them, so they stay out of the build.
package com.google.android.exoplayer2.ui

// ScreenClickListener
    constructor(target: StyledPlayerControlView.b_2) : this(1, target)

    constructor(target: StyledPlayerControlView) : this(0, target)

    constructor(target: a0_2) : this(2, target)

            0 -> StyledPlayerControlView.a(target as StyledPlayerControlView, view)
            1 -> {
                val holder = target as StyledPlayerControlView.b_2

                holder.`this$0$`.A0?.let {
                    val builder = it.d().b()
                    var index = 0
                    while (index < holder.k.size) {
                        builder.c(holder.k[index])
                        index++
                    }
                    holder.`this$0$`.A0!!.i(builder)
                }
                holder.`this$0$`.v0.l[1] = holder.`this$0$`.resources.getString(R.string.exo_track_selection_auto)
                holder.`this$0$`.x0.dismiss()
            }
            2 -> a0_2.a(target as a0_2, view)
// PositionClickListener
    constructor(target: StyledPlayerControlView.e_2, position: Int) {
        this.target = target
        this.position = position
        type = 0
    }

            0 -> {
                val speedAdapter = target as StyledPlayerControlView.e_2
                // A position equal to m skips the call, but x0 is dismissed either way.
                if (position != speedAdapter.m) {
                    // Entries are in hundredths: 150 gives 1.5f and 50 gives 0.5f.
                    val speed = speedAdapter.l[position] / 100.0f
                    StyledPlayerControlView.b(speedAdapter.`this$0`, speed)
                }
                speedAdapter.`this$0`.x0.dismiss()
            }
// ScreenActionClickListener
    constructor(target: StyledPlayerControlView.j_2) : this(0, target)

    constructor(target: a0_2) : this(1, target)

            0 -> {
                val selection = target as StyledPlayerControlView.j_2

                selection.`this$0$`.A0?.also { selector ->
                    val builder = selector.d().b()
                    for (index in 0 until selection.k.size) {
                        val rendererIndex = selection.k[index]
                        builder.c(rendererIndex)
                        builder.e(rendererIndex, true)
                    }
                    selection.`this$0$`.A0!!.i(builder)
                    selection.`this$0$`.x0.dismiss()
                }
            }

            1 -> {
                a0_2.a(target as a0_2, view)
            }

// RowClickListener
    constructor(target: StyledPlayerControlView.l_2, argument: StyledPlayerControlView.k_2) : this(0, target, argument)

            0 -> {
                val holder = target as StyledPlayerControlView.l_2
                val selectionOverride = argument as StyledPlayerControlView.k_2
                // If holder.m or A0 is null, nothing changes and the popup x0 stays open.
                if (holder.m != null) {
                    if (holder.`this$0`.A0 != null) {
                        val parameters = holder.`this$0`.A0!!.d().b()
                        // Every renderer index in holder.k is visited. The one equal to
                        // selectionOverride.a gets the new override and e(index, false). Every
                        // other one gets c(index) and e(index, true).
                        for (i in holder.k.indices) {
                            val rendererIndex = holder.k[i]
                            if (rendererIndex == selectionOverride.a) {
                                val mappedTrackInfo = holder.m!!
                                val rendererTrackGroup = mappedTrackInfo.c[rendererIndex]
                                val newOverride = DefaultTrackSelector.SelectionOverride(
                                    selectionOverride.b, selectionOverride.c
                                )
                                // Each renderer's override map in parameters.H is created on first
                                // use and put into H, so writes through overrides land in
                                // parameters.
                                var overrides = parameters.H[rendererIndex]
                                if (overrides == null) {
                                    overrides = HashMap()
                                    parameters.H.put(rendererIndex, overrides)
                                }
                                // The stored override for this track group is replaced only when
                                // the group has none yet or when Util.areEqual returns false for the
                                // stored value and the new one.
                                if (!overrides.containsKey(rendererTrackGroup) || (!com.google.android.exoplayer2.util.Util.areEqual(
                                        overrides[rendererTrackGroup], newOverride
                                    ))
                                ) {
                                    overrides[rendererTrackGroup] = newOverride
                                }
                                parameters.e(rendererIndex, false)
                            } else {
                                parameters.c(rendererIndex)
                                parameters.e(rendererIndex, true)
                            }
                        }
                        // Parameters are applied once, after the loop, so all renderer changes go
                        // into a single i(...) call.
                        holder.`this$0`.A0!!.i(parameters)
                        holder.v(selectionOverride.d)
                        holder.`this$0`.x0.dismiss()
                    }
                }
            }
