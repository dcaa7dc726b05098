/*
 * Sends a click on an exhibitor row to ExhibitorListAdapter, chosen by mode: either the
 * exhibitor's id as a string through onSelectId, or the whole ExhibitorItem through
 * onSelectExhibitor.
 */
package app.sessions;

import android.view.View;

import com.torritra.models.profile.ExhibitorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorClickListener implements View.OnClickListener {
    // 0: pass the exhibitor's id on, otherwise pass the exhibitor itself
    public final int mode;
    public final ExhibitorListAdapter owner;
    public final ExhibitorItem exhibitor;

    public ExhibitorClickListener(ExhibitorListAdapter owner, ExhibitorItem exhibitor, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.exhibitor = exhibitor;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ExhibitorListAdapter adapter = this.owner;
                ExhibitorItem item = this.exhibitor;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1<String, Unit> onSelect = adapter.onSelectId;
                // The Integer id becomes its decimal string, so 42 gives "42"; a null exhibitor or
                // a null id gives null, and the callback still runs.
                String id = null;
                if (item != null) {
                    Integer itemId = item.getId();
                    if (itemId != null) {
                        id = itemId.toString();
                    }
                }
                onSelect.invoke(id);
                return;
            }
            default: {
                ExhibitorListAdapter adapter = this.owner;
                ExhibitorItem item = this.exhibitor;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The exhibitor is passed even when it is null.
                adapter.onSelectExhibitor.invoke(item);
                return;
            }
        }
    }
}
