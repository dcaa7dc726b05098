/*
 * Handles clicks on the entries of a file's popup menu for a ProductFilesFragment, with the held
 * action number choosing what the click does. Action 0, which the three-argument constructor sets,
 * asks for delete confirmation in a dialog wired to a DeleteConfirmListener; action 1 opens the
 * file's URL; any other number flips the file's hidden status through the fragment. The popup,
 * file model and fragment are fixed at construction, so one instance serves one menu entry for one
 * file.
 */
package app.profile;

import app.ui2.ProductFilesFragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.observers2.ConfirmDialogFragment;
import com.torritra.di.Store;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.virtualBooth.ProductFilesModel;
import com.torritra.smartpack.R;
import app.ui3.AppUtils;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFileActionListener implements View.OnClickListener {
    public final int action;
    public final PopupWindow popupWindow;
    public final ProductFilesModel filesModel;
    public final ProductFilesFragment fragment;

    public ProductFileActionListener(PopupWindow popupWindow, ProductFilesModel productFilesModel, ProductFilesFragment productFilesFragment, int action) {
        this.action = action;
        this.popupWindow = popupWindow;
        this.filesModel = productFilesModel;
        this.fragment = productFilesFragment;
    }

    /**
     * Fixes action at 0, so instances built this way always take the delete branch; the parameter
     * order here puts the fragment before the model, unlike the other constructor.
     */
    public ProductFileActionListener(PopupWindow popupWindow, ProductFilesFragment productFilesFragment, ProductFilesModel productFilesModel) {
        this.action = 0;
        this.popupWindow = popupWindow;
        this.fragment = productFilesFragment;
        this.filesModel = productFilesModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PopupWindow popupWindow = this.popupWindow;
                ProductFilesFragment productFilesFragment = this.fragment;
                ProductFilesModel productFilesModel = this.filesModel;
                int initMarker = ProductFilesFragment.initMarker;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(productFilesFragment, "this$0");
                Intrinsics.checkNotNullParameter(productFilesModel, "$filesModel");
                // The delete flow runs only while the popup is still showing; a click that arrives
                // after it has closed does nothing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    FragmentActivity activity = productFilesFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    String title = productFilesFragment.getString(R.string.DELETE);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.DELETE)");
                    String message = productFilesFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE)");
                    String positiveText = productFilesFragment.getString(R.string.DELETE);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.DELETE)");
                    String negativeText = productFilesFragment.getString(R.string.CANCEL);
                    Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.CANCEL)");
                    DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(productFilesFragment, productFilesModel);
                    ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                    // The dialog's texts are handed to ConfirmDialogFragment as arguments under
                    // these four keys rather than through setters.
                    Bundle bundle = new Bundle();
                    bundle.putString("dialog_title", title);
                    bundle.putString("dialog_message", message);
                    bundle.putString("dialog_positive_button_text", positiveText);
                    bundle.putString("dialog_negative_button_text", negativeText);
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    confirmDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    ConfirmDialogFragment.Companion companion2 = ConfirmDialogFragment.Companion;
                    confirmDialogFragment.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                    // show only commits a fragment transaction, so assigning the listener right
                    // after it still happens before the dialog can be clicked; the listener
                    // receives this fragment and file model.
                    confirmDialogFragment.listener = deleteConfirmListener;
                    return;
                }
                return;
            case 1:
                PopupWindow popupWindow2 = this.popupWindow;
                ProductFilesModel productFilesModel2 = this.filesModel;
                Fragment fragment = this.fragment;
                int initMarker2 = ProductFilesFragment.initMarker;
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                Intrinsics.checkNotNullParameter(productFilesModel2, "$filesModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the other branches, opening the file does not depend on the popup still
                // showing; the popup is only dismissed if it is open.
                if (popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
                Store store = Store.INSTANCE;
                AppConfig appConfig = AppConfig.INSTANCE;
                // Builds baseUrl + "brochure/" + eventId + "/" + filename; for example, base B/,
                // event 12 and file a b.pdf give B/brochure/12/a b.pdf.
                StringBuilder fileUrlBuilder = new StringBuilder();
                fileUrlBuilder.append(Store.baseUrl);
                fileUrlBuilder.append("brochure/");
                fileUrlBuilder.append(AppConfig.eventId);
                fileUrlBuilder.append("/");
                fileUrlBuilder.append(productFilesModel2.getFilename());
                String fileUrl = fileUrlBuilder.toString();
                // PDF files are routed through the web document viewer: Uri.encode escapes the
                // whole file URL, slashes and spaces included, so it fits as one url query value,
                // e.g. B/brochure/12/a b.pdf becomes B%2Fbrochure%2F12%2Fa%20b.pdf. Other formats
                // open the raw URL.
                if (Intrinsics.areEqual(productFilesModel2.getFormat(), FileFormatEnum.PDF.toString())) {
                    StringBuilder viewerUrlBuilder = new StringBuilder("https://drive.google.com/viewerng/viewer?embedded=true&url=");
                    viewerUrlBuilder.append(Uri.encode(fileUrl));
                    fileUrl = viewerUrlBuilder.toString();
                }
                AppUtils appUtils = AppUtils.INSTANCE;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                appUtils.openUrl(activity, fileUrl);
                return;
            default:
                PopupWindow popupWindow3 = this.popupWindow;
                ProductFilesModel productFilesModel3 = this.filesModel;
                ProductFilesFragment productFilesFragment2 = this.fragment;
                int initMarker3 = ProductFilesFragment.initMarker;
                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
                Intrinsics.checkNotNullParameter(productFilesModel3, "$filesModel");
                Intrinsics.checkNotNullParameter(productFilesFragment2, "this$0");
                // The hide toggle, like delete, acts only while the popup is still showing.
                if (popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    // Only an exact "YES" counts as hidden and is sent as "UNHIDDEN"; "NO", null
                    // or any other value is sent as "HIDE".
                    if (Intrinsics.areEqual(productFilesModel3.isHidden(), "YES")) {
                        productFilesFragment2.setHiddenStatus(productFilesModel3, "UNHIDDEN");
                        return;
                    } else {
                        productFilesFragment2.setHiddenStatus(productFilesModel3, "HIDE");
                        return;
                    }
                }
                return;
        }
    }
}
