/*
 * Binds a language and time zone settings screen: the two picker containers, a back control, a
 * save button, the two selected-value labels and an activation note, all found by id in the root
 * view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.smartpack.R;

public class FragmentLanguageandtimezoneBinding extends BaseBinding {
    /**
     * The containers and the back control are typed as plain View, so only View methods are
     * available without a cast.
     */
    public final View timezoneDropdownContainerSettingsLt;
    public final View languageContainerSettingsLt;
    public final View backImageviewSettingsLt;
    public final ProgressButton saveButtonSettingsLt;
    public final TextView selectedLanguageTextviewSettingsLt;
    public final TextView selectedTimezoneTextviewSettingsLt;
    public final TextView noteLanguageActivation;
    public final ProgressButton btnSave;

    public FragmentLanguageandtimezoneBinding(DataBindingComponent c, View v) {
        super(c, v);
        timezoneDropdownContainerSettingsLt = v.findViewById(R.id.timezoneDropdownContainerSettingsLt);
        languageContainerSettingsLt = v.findViewById(R.id.languageContainerSettingsLt);
        backImageviewSettingsLt = v.findViewById(R.id.backImageviewSettingsLt);
        saveButtonSettingsLt = v.findViewById(R.id.saveButtonSettingsLt);
        selectedLanguageTextviewSettingsLt = v.findViewById(R.id.selectedLanguageTextviewSettingsLt);
        selectedTimezoneTextviewSettingsLt = v.findViewById(R.id.selectedTimezoneTextviewSettingsLt);
        noteLanguageActivation = v.findViewById(R.id.noteLanguageActivation);
        // btnSave is the same ProgressButton as saveButtonSettingsLt, so any change made through
        // either name shows on the one button.
        btnSave = saveButtonSettingsLt;
    }
}
