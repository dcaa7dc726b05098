/*
 * Handles a click on a question-and-answer row by making the answer input unfocusable and choosing
 * which answer, edit, footer and button views are visible. The row's CommentsItem is taken from
 * qnaList at the position fixed at construction, and its answer text picks the branch. isOwner,
 * isActive and answerMode on the FeedAdapter then decide which of the three buttons appear. Any
 * view reference may be null and is only touched when present. The values 0 and 8 passed to
 * setVisibility are View.VISIBLE and View.GONE.
 */
package app.sessions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerVisibilityClickListener implements View.OnClickListener {
    /**
     * Raw list whose entries onClick casts to CommentsItem; only the entry at position is read.
     */
    public final ArrayList qnaList;
    /**
     * Index into qnaList captured at construction; each click checks it against the list size, but
     * it is never refreshed.
     */
    public final int position;
    public final CustomThemeEditText answerInput;
    public final LinearLayout answerLayout;
    /**
     * Supplies isOwner, isActive and answerMode, which choose between the edit and view-answer
     * layouts and which buttons show.
     */
    public final FeedAdapter adapter;
    public final CustomThemeRelativeLayout viewAnswerLayout;
    public final LinearLayout editLayout;
    /**
     * answerMode shows and hides the three buttons as a set; buttonThree is only changed on the
     * answered owner-and-active path.
     */
    public final CustomThemeRelativeLayout buttonOne;
    public final CustomThemeRelativeLayout buttonTwo;
    public final CustomThemeRelativeLayout buttonThree;
    public final RelativeLayout footer;

    public AnswerVisibilityClickListener(ArrayList qnaList, int position, CustomThemeEditText answerInput,
            LinearLayout answerLayout, FeedAdapter adapter, CustomThemeRelativeLayout viewAnswerLayout,
            LinearLayout editLayout, CustomThemeRelativeLayout buttonOne, CustomThemeRelativeLayout buttonTwo,
            CustomThemeRelativeLayout buttonThree, RelativeLayout footer) {
        this.qnaList = qnaList;
        this.position = position;
        this.answerInput = answerInput;
        this.answerLayout = answerLayout;
        this.adapter = adapter;
        this.viewAnswerLayout = viewAnswerLayout;
        this.editLayout = editLayout;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.footer = footer;
    }

    @Override
    public final void onClick(View view) {
        ArrayList list = this.qnaList;
        int pos = this.position;
        CustomThemeEditText input = this.answerInput;
        LinearLayout answer = this.answerLayout;
        FeedAdapter owner = this.adapter;
        RelativeLayout viewAnswer = this.viewAnswerLayout;
        LinearLayout edit = this.editLayout;
        RelativeLayout first = this.buttonOne;
        RelativeLayout second = this.buttonTwo;
        RelativeLayout third = this.buttonThree;
        RelativeLayout bottom = this.footer;
        // An out-of-range position, such as 5 in a list of 5 items, makes the click do nothing.
        if (list.size() > pos && pos >= 0) {
            // Clearing both focus flags stops the answer input from being focused, including by
            // touch.
            if (input != null) {
                input.setFocusable(false);
            }

            if (input != null) {
                input.setFocusableInTouchMode(false);
            }

            // A null or empty answer counts as unanswered; any non-empty text, even whitespace,
            // counts as answered.
            String answerText = ((CommentsItem) list.get(pos)).getAnswer();
            boolean hasAnswer = answerText != null && answerText.length() > 0;

            if (hasAnswer) {
                if (answer != null) {
                    answer.setVisibility(0);
                }

                // isOwner is a Boolean compared with TRUE, so null acts like false; the edit
                // layout replaces the view-answer layout only when owner and active both hold.
                if (Intrinsics.areEqual(owner.isOwner, Boolean.TRUE) && owner.isActive) {
                    if (viewAnswer != null) {
                        viewAnswer.setVisibility(8);
                    }

                    if (edit != null) {
                        edit.setVisibility(0);
                    }

                    // answerMode 1 shows buttonOne and buttonTwo, 2 shows only buttonTwo and 3
                    // shows only buttonOne; all three hide buttonThree, and any other value leaves
                    // the buttons as they were.
                    int answerMode = owner.answerMode;
                    if (answerMode != 1) {
                        if (answerMode != 2) {
                            if (answerMode == 3) {
                                if (first != null) {
                                    first.setVisibility(0);
                                }
                                if (second != null) {
                                    second.setVisibility(8);
                                }
                                if (third != null) {
                                    third.setVisibility(8);
                                }
                            }
                        } else {
                            if (first != null) {
                                first.setVisibility(8);
                            }
                            if (second != null) {
                                second.setVisibility(0);
                            }
                            if (third != null) {
                                third.setVisibility(8);
                            }
                        }
                    } else {
                        if (first != null) {
                            first.setVisibility(0);
                        }
                        if (second != null) {
                            second.setVisibility(0);
                        }
                        if (third != null) {
                            third.setVisibility(8);
                        }
                    }
                } else {
                    // A non-owner, or an owner while inactive, gets the read-only view-answer
                    // layout and no edit layout.
                    if (viewAnswer != null) {
                        viewAnswer.setVisibility(0);
                    }

                    if (edit != null) {
                        edit.setVisibility(8);
                    }
                }

                // The footer is hidden on the answered path and on the unanswered path.
                if (bottom != null) {
                    bottom.setVisibility(8);
                }
            } else {
                // With no answer, the answer and view-answer layouts are hidden and the edit
                // layout is shown, whatever isOwner and isActive hold.
                if (answer != null) {
                    answer.setVisibility(8);
                }

                if (bottom != null) {
                    bottom.setVisibility(8);
                }

                if (viewAnswer != null) {
                    viewAnswer.setVisibility(8);
                }

                if (edit != null) {
                    edit.setVisibility(0);
                }

                // Unlike the answered case, any value other than 1, 2 or 3 gives the same result
                // as 2 (buttonTwo only), and buttonThree is not touched on this path.
                int answerMode = owner.answerMode;
                if (answerMode != 1) {
                    if (answerMode != 2) {
                        if (answerMode != 3) {
                            if (first != null) {
                                first.setVisibility(8);
                            }
                            if (second != null) {
                                second.setVisibility(0);
                            }
                        } else {
                            if (first != null) {
                                first.setVisibility(0);
                            }
                            if (second != null) {
                                second.setVisibility(8);
                            }
                        }
                    } else {
                        if (first != null) {
                            first.setVisibility(8);
                        }
                        if (second != null) {
                            second.setVisibility(0);
                        }
                    }
                } else {
                    if (first != null) {
                        first.setVisibility(0);
                    }
                    if (second != null) {
                        second.setVisibility(0);
                    }
                }
            }
        }
    }
}
