/*
 * Caches a note sheet's EditText and save control. btnSave is a plain View, so any view class
 * under that id works.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.torritra.smartpack.R;

public class LayoutTakeANoteBottomSheetBinding extends BaseBinding {
    public final EditText notesText;
    public final View btnSave;

    public LayoutTakeANoteBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        notesText = v.findViewById(R.id.notesText);
        btnSave = v.findViewById(R.id.btnSave);
    }
}
