/*
 * Handles a tap on a row of the feed list in one of two ways, picked by the constructor that built
 * it. Mode 0 opens an answer dialog for the item at the stored position when that item has at
 * least one like, then disables the row's likes text and posts a runnable to run 200 ms later.
 * Mode 1 sets up the row's answer area: it stops the answer field from taking focus, then shows or
 * hides the answer, status, input and action views. That choice depends on whether the item has an
 * answer, on flags read from the adapter and on the adapter's list type. Both modes use the list,
 * position, holder, adapter and tag fixed at construction, and both return early for an
 * out-of-range position.
 */
package app.sessions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.models.virtualBooth.ListItem;
import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeTextView;

import java.util.ArrayList;

import databinding.LayoutAskQuestionItemBinding;
import booth.AnswerDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0 or 1; onClick treats 0 as the dialog path and every other
     * value as the answer-area path.
     */
    public final int mode;
    /**
     * Raw list whose elements are cast to ListItem on each click; its size is checked when the
     * click happens, not at construction, so an item removed since then makes the click do
     * nothing.
     */
    public final ArrayList list;
    /**
     * Index into list captured when the listener was built; being final, it does not follow later
     * changes to the list's order.
     */
    public final int position;
    /**
     * Row whose binding is read again before every view access; a null binding turns each view
     * update into a no-op instead of throwing.
     */
    public final FeedAdapter.QnaViewHolder holder;
    /**
     * Adapter that supplies sessionId, sessionTitle and context for the dialog, and
     * isAnswerEnabled, canAnswer and listType for the answer area.
     */
    public final FeedAdapter fragment;
    /**
     * Passed to the dialog in mode 0; in mode 1 the values "ROOMS" and "SessionQnA" stop the
     * delete icon from being replaced with ic_delete.
     */
    public final String tag;

    /**
     * Both branches copy the fields into locals first and re-read holder.binding before each view,
     * so every view update is guarded against a null binding on its own.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = this.list;
                int i = this.position;
                FeedAdapter feedAdapter = this.fragment;
                String str = this.tag;
                FeedAdapter.QnaViewHolder qnaViewHolder = this.holder;
                // Rejects indexes at or beyond the size as well as negative ones; with size 3,
                // position 3 or -1 returns here before get could throw IndexOutOfBoundsException.
                // The sign test through a float cast gives the same result as i < 0.
                if (arrayList.size() <= i || Float.compare((float) i, 0.0f) < 0) {
                    return;
                }
                // A null like count is treated as 0, so an item with null or 0 likes opens no
                // dialog, while one with 5 likes goes on.
                Integer likes = ((ListItem) arrayList.get(i)).getLikes();
                if ((likes == null ? 0 : likes.intValue()) <= 0) {
                    return;
                }
                AnswerDialogFragment.Companion companion = AnswerDialogFragment.Companion;
                String str2 = feedAdapter.sessionId;
                // Null item ids and null session titles are both replaced with "", so newInstance
                // never gets null for those two; sessionId is passed as it is.
                String id = ((ListItem) arrayList.get(i)).getId();
                if (id == null) {
                    id = "";
                }
                String str3 = feedAdapter.sessionTitle;
                // Arguments in order: session id, item id, this listener's tag, session title.
                DialogFragment newInstance = AnswerDialogFragment.newInstance(str2, id, str, str3 == null ? "" : str3);
                // The adapter's context must be a FragmentActivity; any other context makes this
                // cast throw ClassCastException before show runs.
                FragmentManager supportFragmentManager = ((FragmentActivity) feedAdapter.context).getSupportFragmentManager();
                AnswerDialogFragment.Companion companion2 = AnswerDialogFragment.Companion;
                newInstance.show(supportFragmentManager, AnswerDialogFragment.TAG);
                LayoutAskQuestionItemBinding qnaItemBinding = qnaViewHolder.binding;
                // The likes text is disabled only after the dialog has been shown; a missing
                // binding or view just skips this step.
                CustomThemeTextView customThemeTextView = qnaItemBinding == null ? null : qnaItemBinding.likesText;
                if (customThemeTextView != null) {
                    customThemeTextView.setEnabled(false);
                }
                // A runnable built from the holder is posted to the main thread to run 200 ms
                // later.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.CommentExitOrRowEnabler(qnaViewHolder), 200L);
                return;
            }
            default: {
                ArrayList arrayList = this.list;
                int pos = this.position;
                FeedAdapter.QnaViewHolder holder = this.holder;
                FeedAdapter fragment = this.fragment;
                String tag = this.tag;

                // Same bounds rule as mode 0: positions outside 0 to size-1 do nothing.
                if (arrayList.size() <= pos || Float.compare((float) pos, 0.0f) < 0) {
                    return;
                }

                // The field is made unfocusable in both normal and touch mode before any layout
                // choice, so it cannot be focused for typing on any path below.
                LayoutAskQuestionItemBinding qnaItemBinding = holder.binding;
                EditText editText = qnaItemBinding == null ? null : qnaItemBinding.answerEditText;
                if (editText != null) {
                    editText.setFocusable(false);
                }

                LayoutAskQuestionItemBinding qnaItemBinding2 = holder.binding;
                EditText editText2 = qnaItemBinding2 == null ? null : qnaItemBinding2.answerEditText;
                if (editText2 != null) {
                    editText2.setFocusableInTouchMode(false);
                }

                // Only a non-null, non-empty answer enters this block; a null or "" answer falls
                // through to the unanswered layout after it.
                if (((ListItem) arrayList.get(pos)).getAnswer() != null) {
                    String answer = ((ListItem) arrayList.get(pos)).getAnswer();
                    if (answer != null && answer.length() > 0) {
                        LayoutAskQuestionItemBinding qnaItemBinding18 = holder.binding;
                        LinearLayout linearLayout = qnaItemBinding18 == null ? null : qnaItemBinding18.answerLayout;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(LinearLayout.VISIBLE);
                        }
                        // areEqual against Boolean.TRUE treats a null isAnswerEnabled as false; it
                        // and canAnswer must both hold for the actions to replace the status view.
                        if (Intrinsics.areEqual(fragment.isAnswerEnabled, Boolean.TRUE) && fragment.canAnswer) {
                            LayoutAskQuestionItemBinding qnaItemBinding19 = holder.binding;
                            RelativeLayout relativeLayout11 = qnaItemBinding19 == null ? null : qnaItemBinding19.answerStatusLayout;
                            if (relativeLayout11 != null) {
                                relativeLayout11.setVisibility(RelativeLayout.GONE);
                            }
                            LayoutAskQuestionItemBinding qnaItemBinding20 = holder.binding;
                            LinearLayout linearLayout2 = qnaItemBinding20 == null ? null : qnaItemBinding20.answerActionsLayout;
                            if (linearLayout2 != null) {
                                linearLayout2.setVisibility(LinearLayout.VISIBLE);
                            }
                            // Only list types 1, 2 and 3 are handled here; any other value leaves
                            // the primary, delete and secondary layouts as they were before the
                            // click.
                            switch (fragment.listType) {
                                // Type 1 shows both the primary and the delete actions and hides
                                // the secondary one.
                                case 1: {
                                    LayoutAskQuestionItemBinding qnaItemBinding25 = holder.binding;
                                    RelativeLayout relativeLayout12 = qnaItemBinding25 == null ? null : qnaItemBinding25.primaryActionLayout;
                                    if (relativeLayout12 != null) {
                                        relativeLayout12.setVisibility(RelativeLayout.VISIBLE);
                                    }
                                    LayoutAskQuestionItemBinding qnaItemBinding26 = holder.binding;
                                    RelativeLayout relativeLayout13 = qnaItemBinding26 == null ? null : qnaItemBinding26.deleteLayout;
                                    if (relativeLayout13 != null) {
                                        relativeLayout13.setVisibility(RelativeLayout.VISIBLE);
                                    }
                                    // The delete icon is set to ic_delete unless the tag is
                                    // "ROOMS" or "SessionQnA"; with those tags the icon keeps
                                    // whatever image it already had.
                                    if (!Intrinsics.areEqual(tag, "ROOMS") && !Intrinsics.areEqual(tag, "SessionQnA")) {
                                        LayoutAskQuestionItemBinding qnaItemBinding27 = holder.binding;
                                        AppCompatImageView appCompatImageView = qnaItemBinding27 == null ? null : qnaItemBinding27.deleteIcon;
                                        if (appCompatImageView != null) {
                                            appCompatImageView.setImageResource(R.drawable.ic_delete);
                                        }
                                    }
                                    LayoutAskQuestionItemBinding qnaItemBinding32 = holder.binding;
                                    RelativeLayout relativeLayout20 = qnaItemBinding32 == null ? null : qnaItemBinding32.secondaryActionLayout;
                                    if (relativeLayout20 != null) {
                                        relativeLayout20.setVisibility(RelativeLayout.GONE);
                                    }
                                    break;
                                }
                                // Type 2 is type 1 without the primary action; an answered item
                                // with tag "ROOMS" ends with primary gone, delete visible,
                                // secondary gone and the icon untouched.
                                case 2: {
                                    LayoutAskQuestionItemBinding qnaItemBinding21 = holder.binding;
                                    RelativeLayout relativeLayout14 = qnaItemBinding21 == null ? null : qnaItemBinding21.primaryActionLayout;
                                    if (relativeLayout14 != null) {
                                        relativeLayout14.setVisibility(RelativeLayout.GONE);
                                    }
                                    LayoutAskQuestionItemBinding qnaItemBinding22 = holder.binding;
                                    RelativeLayout relativeLayout15 = qnaItemBinding22 == null ? null : qnaItemBinding22.deleteLayout;
                                    if (relativeLayout15 != null) {
                                        relativeLayout15.setVisibility(RelativeLayout.VISIBLE);
                                    }
                                    if (!Intrinsics.areEqual(tag, "ROOMS") && !Intrinsics.areEqual(tag, "SessionQnA")) {
                                        LayoutAskQuestionItemBinding qnaItemBinding11 = holder.binding;
                                        AppCompatImageView appCompatImageView3 = qnaItemBinding11 == null ? null : qnaItemBinding11.deleteIcon;
                                        if (appCompatImageView3 != null) {
                                            appCompatImageView3.setImageResource(R.drawable.ic_delete);
                                        }
                                    }
                                    LayoutAskQuestionItemBinding qnaItemBinding32 = holder.binding;
                                    RelativeLayout relativeLayout20 = qnaItemBinding32 == null ? null : qnaItemBinding32.secondaryActionLayout;
                                    if (relativeLayout20 != null) {
                                        relativeLayout20.setVisibility(RelativeLayout.GONE);
                                    }
                                    break;
                                }
                                // Type 3 shows only the primary action; the delete icon is not
                                // touched because its layout is hidden.
                                case 3: {
                                    LayoutAskQuestionItemBinding qnaItemBinding28 = holder.binding;
                                    RelativeLayout relativeLayout16 = qnaItemBinding28 == null ? null : qnaItemBinding28.primaryActionLayout;
                                    if (relativeLayout16 != null) {
                                        relativeLayout16.setVisibility(RelativeLayout.VISIBLE);
                                    }
                                    LayoutAskQuestionItemBinding qnaItemBinding29 = holder.binding;
                                    RelativeLayout relativeLayout17 = qnaItemBinding29 == null ? null : qnaItemBinding29.deleteLayout;
                                    if (relativeLayout17 != null) {
                                        relativeLayout17.setVisibility(RelativeLayout.GONE);
                                    }
                                    LayoutAskQuestionItemBinding qnaItemBinding32 = holder.binding;
                                    RelativeLayout relativeLayout20 = qnaItemBinding32 == null ? null : qnaItemBinding32.secondaryActionLayout;
                                    if (relativeLayout20 != null) {
                                        relativeLayout20.setVisibility(RelativeLayout.GONE);
                                    }
                                    break;
                                }
                            }
                        } else {
                            // When answering is off or not allowed, the status view is shown in
                            // place of the actions.
                            LayoutAskQuestionItemBinding qnaItemBinding23 = holder.binding;
                            RelativeLayout relativeLayout10 = qnaItemBinding23 == null ? null : qnaItemBinding23.answerStatusLayout;
                            if (relativeLayout10 != null) {
                                relativeLayout10.setVisibility(RelativeLayout.VISIBLE);
                            }
                            LayoutAskQuestionItemBinding qnaItemBinding24 = holder.binding;
                            LinearLayout linearLayout3 = qnaItemBinding24 == null ? null : qnaItemBinding24.answerActionsLayout;
                            if (linearLayout3 != null) {
                                linearLayout3.setVisibility(LinearLayout.GONE);
                            }
                        }
                        // The input area is hidden in both sub-cases above; the return keeps the
                        // unanswered-layout code below from undoing this block.
                        LayoutAskQuestionItemBinding qnaItemBinding33 = holder.binding;
                        RelativeLayout relativeLayout21 = qnaItemBinding33 == null ? null : qnaItemBinding33.answerInputLayout;
                        if (relativeLayout21 == null) {
                            return;
                        }
                        relativeLayout21.setVisibility(RelativeLayout.GONE);
                        return;
                    }
                }

                // Unanswered items: the answer, input and status views are hidden and the actions
                // shown, then listType picks which actions appear; secondaryActionLayout is not
                // set on this path.
                LayoutAskQuestionItemBinding qnaItemBinding3 = holder.binding;
                LinearLayout linearLayout4 = qnaItemBinding3 == null ? null : qnaItemBinding3.answerLayout;
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(LinearLayout.GONE);
                }
                LayoutAskQuestionItemBinding qnaItemBinding4 = holder.binding;
                RelativeLayout relativeLayout22 = qnaItemBinding4 == null ? null : qnaItemBinding4.answerInputLayout;
                if (relativeLayout22 != null) {
                    relativeLayout22.setVisibility(RelativeLayout.GONE);
                }
                LayoutAskQuestionItemBinding qnaItemBinding5 = holder.binding;
                RelativeLayout relativeLayout23 = qnaItemBinding5 == null ? null : qnaItemBinding5.answerStatusLayout;
                if (relativeLayout23 != null) {
                    relativeLayout23.setVisibility(RelativeLayout.GONE);
                }
                LayoutAskQuestionItemBinding qnaItemBinding6 = holder.binding;
                LinearLayout linearLayout5 = qnaItemBinding6 == null ? null : qnaItemBinding6.answerActionsLayout;
                if (linearLayout5 != null) {
                    linearLayout5.setVisibility(LinearLayout.VISIBLE);
                }
                // Unlike the answered path, this switch has a default branch, so every listType
                // value changes the primary and delete layouts.
                switch (fragment.listType) {
                    case 1: {
                        LayoutAskQuestionItemBinding qnaItemBinding9 = holder.binding;
                        RelativeLayout relativeLayout = qnaItemBinding9 == null ? null : qnaItemBinding9.primaryActionLayout;
                        if (relativeLayout != null) {
                            relativeLayout.setVisibility(RelativeLayout.VISIBLE);
                        }
                        LayoutAskQuestionItemBinding qnaItemBinding10 = holder.binding;
                        RelativeLayout relativeLayout2 = qnaItemBinding10 == null ? null : qnaItemBinding10.deleteLayout;
                        if (relativeLayout2 != null) {
                            relativeLayout2.setVisibility(RelativeLayout.VISIBLE);
                        }
                        // Leaving the switch here keeps the current delete icon for these two
                        // tags.
                        if (Intrinsics.areEqual(tag, "ROOMS") || Intrinsics.areEqual(tag, "SessionQnA")) {
                            break;
                        }
                        LayoutAskQuestionItemBinding qnaItemBinding11 = holder.binding;
                        AppCompatImageView appCompatImageView = qnaItemBinding11 == null ? null : qnaItemBinding11.deleteIcon;
                        if (appCompatImageView == null) {
                            break;
                        }
                        appCompatImageView.setImageResource(R.drawable.ic_delete);
                        break;
                    }
                    case 2: {
                        LayoutAskQuestionItemBinding qnaItemBinding7 = holder.binding;
                        RelativeLayout relativeLayout3 = qnaItemBinding7 == null ? null : qnaItemBinding7.primaryActionLayout;
                        if (relativeLayout3 != null) {
                            relativeLayout3.setVisibility(RelativeLayout.GONE);
                        }
                        LayoutAskQuestionItemBinding qnaItemBinding8 = holder.binding;
                        RelativeLayout relativeLayout4 = qnaItemBinding8 == null ? null : qnaItemBinding8.deleteLayout;
                        if (relativeLayout4 != null) {
                            relativeLayout4.setVisibility(RelativeLayout.VISIBLE);
                        }
                        if (Intrinsics.areEqual(tag, "ROOMS") || Intrinsics.areEqual(tag, "SessionQnA")) {
                            break;
                        }
                        LayoutAskQuestionItemBinding qnaItemBinding11 = holder.binding;
                        AppCompatImageView appCompatImageView = qnaItemBinding11 == null ? null : qnaItemBinding11.deleteIcon;
                        if (appCompatImageView == null) {
                            break;
                        }
                        appCompatImageView.setImageResource(R.drawable.ic_delete);
                        break;
                    }
                    // Type 3 shows only the primary action; its delete layout is hidden, so the
                    // icon is left alone.
                    case 3: {
                        LayoutAskQuestionItemBinding qnaItemBinding12 = holder.binding;
                        RelativeLayout relativeLayout5 = qnaItemBinding12 == null ? null : qnaItemBinding12.primaryActionLayout;
                        if (relativeLayout5 != null) {
                            relativeLayout5.setVisibility(RelativeLayout.VISIBLE);
                        }
                        LayoutAskQuestionItemBinding qnaItemBinding13 = holder.binding;
                        RelativeLayout relativeLayout6 = qnaItemBinding13 == null ? null : qnaItemBinding13.deleteLayout;
                        if (relativeLayout6 == null) {
                            break;
                        }
                        relativeLayout6.setVisibility(RelativeLayout.GONE);
                        break;
                    }
                    // Any other listType, such as 0 or 4, acts like type 2: primary hidden, delete
                    // shown, and the icon replaced unless the tag is "ROOMS" or "SessionQnA".
                    default: {
                        LayoutAskQuestionItemBinding qnaItemBinding14 = holder.binding;
                        RelativeLayout relativeLayout7 = qnaItemBinding14 == null ? null : qnaItemBinding14.primaryActionLayout;
                        if (relativeLayout7 != null) {
                            relativeLayout7.setVisibility(RelativeLayout.GONE);
                        }
                        LayoutAskQuestionItemBinding qnaItemBinding15 = holder.binding;
                        RelativeLayout relativeLayout8 = qnaItemBinding15 == null ? null : qnaItemBinding15.deleteLayout;
                        if (relativeLayout8 != null) {
                            relativeLayout8.setVisibility(RelativeLayout.VISIBLE);
                        }
                        if (Intrinsics.areEqual(tag, "ROOMS") || Intrinsics.areEqual(tag, "SessionQnA")) {
                            break;
                        }
                        LayoutAskQuestionItemBinding qnaItemBinding11 = holder.binding;
                        AppCompatImageView appCompatImageView = qnaItemBinding11 == null ? null : qnaItemBinding11.deleteIcon;
                        if (appCompatImageView == null) {
                            break;
                        }
                        appCompatImageView.setImageResource(R.drawable.ic_delete);
                        break;
                    }
                }

                return;
            }
        }
    }

    /**
     * Builds the mode 1 (answer area) listener; the holder is the third argument here.
     */
    public AnswerClickListener(ArrayList list, int position, FeedAdapter.QnaViewHolder holder, FeedAdapter fragment, String tag) {
        this.mode = 1;
        this.list = list;
        this.position = position;
        this.holder = holder;
        this.fragment = fragment;
        this.tag = tag;
    }

    /**
     * Builds the mode 0 (dialog) listener; the holder comes last, and the different order of
     * holder, adapter and tag is what lets the compiler pick between the two constructors.
     */
    public AnswerClickListener(ArrayList arrayList, int n, FeedAdapter fragment, String tag, FeedAdapter.QnaViewHolder qnaViewHolder) {
        this.mode = 0;
        this.list = arrayList;
        this.position = n;
        this.fragment = fragment;
        this.tag = tag;
        this.holder = qnaViewHolder;
    }
}
