package app.dispatch;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.ListPagingFragment;
import ui.ItemActionListener;

/** The options popup's action for the whole list: passes the action with no item id, then closes. */
public final class ActionClickListener implements View.OnClickListener {
    private final ListPagingFragment fragment;
    private final String action;
    private final PopupWindow popupWindow;

    public ActionClickListener(ListPagingFragment fragment, String action, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.action = action;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        ItemActionListener actionListener = fragment.actionListener;
        if (actionListener != null) {
            actionListener.onAction(action, "");
        }
        popupWindow.dismiss();
    }
}
