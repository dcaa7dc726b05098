/*
 * Handles the choices of a popup menu for the brochure at a fixed position in the adapter's list,
 * and dismisses the popup on every branch. Modes 0 and 2 log a PDF download analytics event, then
 * open the file's address built from Store.baseUrl, the event id and the file name. Mode 0 opens
 * it through an online viewer via AppUtils.openUrl, while mode 2 opens it directly with a VIEW
 * intent. Mode 1 sets inBrifcase to "NO" and reports REMOVE to the adapter's action listener; any
 * other mode sets "YES" and reports ADD.
 */
package app.sessions;

import android.content.Context;
import brochureadapters.BrochureAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum;
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum;
import com.torritra.di.Store;

import org.json.JSONObject;

import app.ui3.AppUtils;
import config.AppConfig;
import booth.SpeakerDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import analytics.AnalyticsEventBuilder;

public final class BrochureMenuClickListener
        implements View.OnClickListener {
    /**
     * Chosen by the caller: 0 opens through the viewer, 1 removes, 2 opens directly, and any other
     * value adds.
     */
    public final int mode;
    public final BrochureAdapter owner;
    public final int position;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BrochureAdapter brochureAdapter = this.owner;
                int n = this.position;
                PopupWindow popupWindow = this.popupWindow;
                Bundle bundle = new Bundle();
                // The event records action, type, the adapter's typeId and the file name; the name
                // may still be null here because it is only checked after logging.
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString());
                bundle.putString("TYPE_ID", brochureAdapter.typeId);
                bundle.putString("DOWNLOAD_FILE", brochureAdapter.brochures.get(n).getFileName());

                JSONObject jsonObject = new JSONObject();
                new AnalyticsEventBuilder(11).logEvent(brochureAdapter.context, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", SpeakerDetailFragment.class.getSimpleName(), bundle, jsonObject);

                // Null or empty file names skip the opening step, but the event has already been
                // logged and the popup is still dismissed.
                if (brochureAdapter.brochures.get(n).getFileName() != null) {
                    String string2 = brochureAdapter.brochures.get(n).getFileName();
                    Intrinsics.checkNotNull(string2);
                    if (string2.length() > 0) {
                        Store store = Store.INSTANCE;
                        String string3 = Store.baseUrl;

                        AppConfig appConfig = AppConfig.INSTANCE;
                        // With baseUrl B, event id 7 and file a.pdf, the inner address is B +
                        // "brochure/7/a.pdf"; Uri.encode escapes its ':', '/' and '?' so the whole
                        // address travels as a single query value of the viewer URL.
                        String string4 = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(string3 + "brochure/" + AppConfig.eventId + "/" + brochureAdapter.brochures.get(n).getFileName());
                        AppUtils.INSTANCE.openUrl(brochureAdapter.context, string4);
                    }
                }

                popupWindow.dismiss();
                break;
            }
            case 1: {
                BrochureAdapter brochureAdapter = this.owner;
                int n = this.position;
                PopupWindow popupWindow = this.popupWindow;

                // The flag is changed on the entry before the listener is called, so the listener
                // already sees "NO".
                brochureAdapter.brochures.get(n).setInBrifcase("NO");

                // Without a listener only the flag changes; with one, both the file name and the
                // real file name must be non-null, or checkNotNull throws NullPointerException
                // before the callback runs.
                if (brochureAdapter.actionListener != null) {
                    BrochureAdapter.OnBrochureActionListener onBrochureActionListener = brochureAdapter.actionListener;
                    String str = "REMOVE";
                    String string2 = brochureAdapter.brochures.get(n).getFileName();
                    Intrinsics.checkNotNull(string2);
                    String string5 = brochureAdapter.brochures.get(n).getRealFileName();
                    Intrinsics.checkNotNull(string5);
                    // The callback gets the action text, both names and the position.
                    onBrochureActionListener.onBrochureAction(str, string2, string5, n);
                }

                popupWindow.dismiss();
                break;
            }
            case 2: {
                BrochureAdapter brochureAdapter = this.owner;
                int n = this.position;
                PopupWindow popupWindow = this.popupWindow;

                Bundle bundle = new Bundle();
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString());
                bundle.putString("TYPE_ID", brochureAdapter.typeId);
                bundle.putString("DOWNLOAD_FILE", brochureAdapter.brochures.get(n).getFileName());

                JSONObject jsonObject = new JSONObject();
                new AnalyticsEventBuilder(11).logEvent(brochureAdapter.context, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", SpeakerDetailFragment.class.getSimpleName(), bundle, jsonObject);

                if (brochureAdapter.brochures.get(n).getFileName() != null) {
                    String string2 = brochureAdapter.brochures.get(n).getFileName();
                    Intrinsics.checkNotNull(string2);
                    if (string2.length() > 0) {
                        Store store = Store.INSTANCE;
                        String string3 = Store.baseUrl;

                        AppConfig appConfig = AppConfig.INSTANCE;
                        // Same address as in mode 0, but not encoded, because it is opened
                        // directly; for that example it is B + "brochure/7/a.pdf".
                        String string4 = string3 + "brochure/" + AppConfig.eventId + "/" + brochureAdapter.brochures.get(n).getFileName();
                        Context context = brochureAdapter.context;
                        if (string4.length() > 0) {
                            // Links without a scheme are opened as http
                            String link = !StringsKt.startsWith(string4, "http://", false) && !StringsKt.startsWith(string4, "https://", false)
                                    ? "http://" + string4 : string4;
                            // Any exception from startActivity, such as ActivityNotFoundException
                            // when no app handles the link, is caught and ignored, so the popup is
                            // still dismissed below.
                            try {
                                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                            } catch (Exception e) {
                            }
                        }
                    }
                }

                popupWindow.dismiss();
                break;
            }
            default: {
                BrochureAdapter brochureAdapter = this.owner;
                int n = this.position;
                PopupWindow popupWindow = this.popupWindow;

                // Mirror of mode 1: sets "YES" and reports ADD, with the same non-null rule for
                // both names.
                brochureAdapter.brochures.get(n).setInBrifcase("YES");

                if (brochureAdapter.actionListener != null) {
                    BrochureAdapter.OnBrochureActionListener onBrochureActionListener = brochureAdapter.actionListener;
                    String str = "ADD";
                    String string2 = brochureAdapter.brochures.get(n).getFileName();
                    Intrinsics.checkNotNull(string2);
                    String string5 = brochureAdapter.brochures.get(n).getRealFileName();
                    Intrinsics.checkNotNull(string5);
                    onBrochureActionListener.onBrochureAction(str, string2, string5, n);
                }

                popupWindow.dismiss();
                break;
            }
        }
    }

    /**
     * The position is the second argument and the mode the last.
     */
    public BrochureMenuClickListener(BrochureAdapter brochureAdapter, int n, PopupWindow popupWindow, int n2) {
        this.mode = n2;
        this.owner = brochureAdapter;
        this.position = n;
        this.popupWindow = popupWindow;
    }
}
