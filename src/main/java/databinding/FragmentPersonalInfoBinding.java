/*
 * Binds a personal info form: profile and cover images, a loading indicator, industry and phone
 * fields with their labels and errors, default and custom field layouts, an add-field control and
 * a save button.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torritra.smartpack.R;

public class FragmentPersonalInfoBinding extends BaseBinding {
    public final ImageView btnAddField;
    public final LinearLayout layoutFields;
    public final com.torritra.utils.CircularImageView imgProfile;
    /**
     * loadingView and btnSave use fully qualified types because their classes are not imported.
     */
    public final android.widget.ProgressBar loadingView;
    public final ImageView imgCover;
    public final LinearLayout industryLayout;
    public final TextView tvIndustryLabel;
    public final EditText etIndustry;
    public final TextView tvIndustryError;
    public final TextView tvPhoneLabel;
    public final LinearLayout phoneLayout;
    public final TextView tvPhoneCode;
    public final EditText etPhone;
    public final EditText edtPhone;
    public final TextView tvPhoneError;
    public final LinearLayout defaultFieldsLayout;
    public final LinearLayout customFieldsLayout;
    public final View contentContainer;
    public final com.torritra.customview.ProgressButton btnSave;

    public FragmentPersonalInfoBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnAddField = v.findViewById(R.id.btnAddField);
        layoutFields = v.findViewById(R.id.layoutFields);
        // findViewById is generic, so the id must map to a CircularImageView or this assignment
        // throws a ClassCastException.
        imgProfile = v.findViewById(R.id.imgProfile);
        loadingView = v.findViewById(R.id.loadingView);
        imgCover = v.findViewById(R.id.imgCover);
        industryLayout = v.findViewById(R.id.industryLayout);
        tvIndustryLabel = v.findViewById(R.id.tvIndustryLabel);
        etIndustry = v.findViewById(R.id.etIndustry);
        tvIndustryError = v.findViewById(R.id.tvIndustryError);
        tvPhoneLabel = v.findViewById(R.id.tvPhoneLabel);
        phoneLayout = v.findViewById(R.id.phoneLayout);
        tvPhoneCode = v.findViewById(R.id.tvPhoneCode);
        etPhone = v.findViewById(R.id.etPhone);
        // edtPhone is the same EditText as etPhone, so text read or set through either name
        // belongs to the one field.
        edtPhone = etPhone;
        tvPhoneError = v.findViewById(R.id.tvPhoneError);
        defaultFieldsLayout = v.findViewById(R.id.defaultFieldsLayout);
        customFieldsLayout = v.findViewById(R.id.customFieldsLayout);
        // contentContainer is the root view passed in, not a child found by id.
        contentContainer = v;
        btnSave = v.findViewById(R.id.btnSave);
    }
}
