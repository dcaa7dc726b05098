/*
 * Binds a profile home screen: name and designation labels, profile and QR images, a set of action
 * controls, a status indicator, a 24-hour switch, a booth area with an exhibitor logo, and the
 * root layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class FragmentProfileHomeBinding extends BaseBinding {
    public final TextView tvName;
    public final TextView tvDesignation;
    public final ImageView imgProfile;
    public final ImageView ivQrCode;
    /**
     * The action controls are typed as plain View, so any clickable view in the layout fits and
     * only View methods are exposed.
     */
    public final View btnSaveQr;
    public final View btnEditProfile;
    public final View btnBriefcase;
    public final View btnBookmark;
    public final View btnTicketInvoices;
    public final View btnSessionHistory;
    public final View btnSettings;
    public final View btnLanguage;
    public final View btnBack;
    /**
     * btnExhibitorCentral is a TextView, so unlike the other action controls its text can be set
     * without a cast.
     */
    public final TextView btnExhibitorCentral;
    public final View statusLayout;
    public final ImageView imgStatus;
    public final View btnLogout;
    /**
     * findViewById is generic, so the implicit cast to SwitchCompat throws a ClassCastException if
     * the layout uses another switch class.
     */
    public final SwitchCompat switch24Hour;
    public final View rootLayout;
    public final View boothContainer;
    public final ImageView imgExhibitorLogo;

    public FragmentProfileHomeBinding(DataBindingComponent c, View v) {
        super(c, v);
        tvName = v.findViewById(R.id.tvName);
        tvDesignation = v.findViewById(R.id.tvDesignation);
        imgProfile = v.findViewById(R.id.imgProfile);
        ivQrCode = v.findViewById(R.id.ivQrCode);
        btnSaveQr = v.findViewById(R.id.btnSaveQr);
        btnEditProfile = v.findViewById(R.id.btnEditProfile);
        btnBriefcase = v.findViewById(R.id.btnBriefcase);
        btnBookmark = v.findViewById(R.id.btnBookmark);
        btnTicketInvoices = v.findViewById(R.id.btnTicketInvoices);
        btnSessionHistory = v.findViewById(R.id.btnSessionHistory);
        btnSettings = v.findViewById(R.id.btnSettings);
        btnLanguage = v.findViewById(R.id.btnLanguage);
        btnBack = v.findViewById(R.id.btnBack);
        btnExhibitorCentral = v.findViewById(R.id.btnExhibitorCentral);
        statusLayout = v.findViewById(R.id.statusLayout);
        imgStatus = v.findViewById(R.id.imgStatus);
        btnLogout = v.findViewById(R.id.btnLogout);
        switch24Hour = v.findViewById(R.id.switch24Hour);
        // rootLayout is looked up by id as a child, unlike the bindings that use the passed root
        // view directly.
        rootLayout = v.findViewById(R.id.rootLayout);
        boothContainer = v.findViewById(R.id.boothContainer);
        imgExhibitorLogo = v.findViewById(R.id.imgExhibitorLogo);
    }
}
