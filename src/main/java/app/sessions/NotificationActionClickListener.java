/*
 * Handles an approval request from a notification row. mode chooses approve or decline, and the
 * result goes to the adapter's actionListener with the item's context id and position. The two
 * branches differ only in the strings they send.
 */
package app.sessions;

import android.view.View;

import com.torritra.models.notification.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationActionClickListener implements View.OnClickListener {
    // 0: approve the request, otherwise decline it
    public final int mode;
    public final NotificationAdapter owner;
    /**
     * Index into adapter.items fixed at construction; it is also passed back to the listener
     * unchanged.
     */
    public final int position;

    public NotificationActionClickListener(NotificationAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String noContextId = null;
        switch (mode) {
            case 0: {
                NotificationAdapter adapter = owner;
                int pos = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ListItem item = adapter.items.get(pos);
                // Only items with a non-null context are acted on; a null item or a null context
                // makes the click do nothing.
                if ((item == null ? null : item.getContext()) != null) {
                    NotificationAdapter.ActionListener listener = adapter.actionListener;
                    ListItem current = adapter.items.get(pos);
                    // String.valueOf turns a null context id into the text "null" rather than an
                    // empty value; the call sends the id, "YES", the position and "APPROVED".
                    listener.onAction(String.valueOf(current != null ? current.getContextId() : noContextId), "YES",
                            pos, "APPROVED");
                }
                return;
            }
            default: {
                NotificationAdapter adapter = owner;
                int pos = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ListItem item = adapter.items.get(pos);
                if ((item == null ? null : item.getContext()) != null) {
                    NotificationAdapter.ActionListener listener = adapter.actionListener;
                    ListItem current = adapter.items.get(pos);
                    // Declining sends "NO" and "DECLINED" in the same argument slots the approve
                    // branch uses.
                    listener.onAction(String.valueOf(current != null ? current.getContextId() : noContextId), "NO",
                            pos, "DECLINED");
                }
                return;
            }
        }
    }
}
