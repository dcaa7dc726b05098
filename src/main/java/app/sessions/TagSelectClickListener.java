/*
 * Handles a tap on a tag using the TagAdapter's mode flags. Mode 0 only changes the selection.
 * Mode 1 first checks isRemoveMode and, when it is set, removes the tag from selectedTags instead.
 * Selection changes flip the selected flag on the Tags object in place and then call
 * tagListener.onTagChanged with the position. Outside remove mode, nothing changes unless
 * isSelectionMode is set.
 */
package app.sessions;

import android.view.View;

import com.torritra.models.feeds.Tags;

import kotlin.jvm.internal.Intrinsics;

public final class TagSelectClickListener implements View.OnClickListener {
    // 0: toggle the tag's selection; 1: remove the tag in remove mode, otherwise toggle it
    public final int mode;
    public final Tags tags;
    public final TagAdapter adapter;
    public final int position;

    public TagSelectClickListener(Tags tags, TagAdapter adapter, int position) {
        mode = 0;
        this.tags = tags;
        this.adapter = adapter;
        this.position = position;
    }

    public TagSelectClickListener(TagAdapter adapter, Tags tags, int position) {
        mode = 1;
        this.adapter = adapter;
        this.tags = tags;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Tags data = this.tags;
                TagAdapter owner = this.adapter;
                int pos = this.position;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The current flag is printed to standard output on every tap, before any mode is
                // checked.
                String message = "is selected = " + data.isSelected();
                System.out.println((Object) message);
                if (owner.isSelectionMode) {
                    // With isMultiSelect set, the flag changes only when isSingleSelect is set
                    // too; otherwise the tag is left as it is but onTagChanged is still sent.
                    if (owner.isMultiSelect) {
                        if (owner.isSingleSelect) {
                            // Tapping an unselected tag while others are selected clears them and
                            // then flips this one, reading its flag after the clear; tapping a
                            // selected tag clears all and leaves it off; with nothing selected the
                            // tag is just flipped on.
                            if (!owner.getSelectedTags().isEmpty() && !data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(!data.isSelected());
                            } else if (data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(false);
                            } else {
                                data.setSelected(!data.isSelected());
                            }
                        }
                        owner.tagListener.onTagChanged(pos, 1, null);
                    } else {
                        // Without isMultiSelect, isSingleSelect clears the selection first; the
                        // tag's flag is then flipped from whatever value it has after that clear.
                        if (owner.isSingleSelect) {
                            owner.clearSelection();
                        }
                        data.setSelected(!data.isSelected());
                        owner.tagListener.onTagChanged(pos, 1, null);
                    }
                }
                return;
            }
            default: {
                TagAdapter owner = this.adapter;
                Tags data = this.tags;
                int pos = this.position;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                if (owner.isRemoveMode) {
                    // In remove mode the tag is removed from selectedTags and onListChanged is
                    // sent whether or not the tag was in the list; once getSelectedTags is empty,
                    // the empty-state listener gets true.
                    owner.selectedTags.remove(data);
                    owner.tagListener.onListChanged();
                    if (owner.getSelectedTags().isEmpty()) {
                        owner.emptyStateListener.setEmptyState(true);
                    }
                } else if (owner.isSelectionMode) {
                    // Outside remove mode the same selection rules as mode 0 apply, without the
                    // printed message.
                    if (owner.isMultiSelect) {
                        if (owner.isSingleSelect) {
                            if (!owner.getSelectedTags().isEmpty() && !data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(!data.isSelected());
                            } else if (data.isSelected()) {
                                owner.clearSelection();
                                data.setSelected(false);
                            } else {
                                data.setSelected(!data.isSelected());
                            }
                        }
                        owner.tagListener.onTagChanged(pos, 1, null);
                    } else {
                        if (owner.isSingleSelect) {
                            owner.clearSelection();
                        }
                        data.setSelected(!data.isSelected());
                        owner.tagListener.onTagChanged(pos, 1, null);
                    }
                }
                return;
            }
        }
    }
}
