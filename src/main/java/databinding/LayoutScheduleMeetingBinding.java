/*
 * Caches the views of a meeting-scheduling form: a message input with its character count, a slot
 * error and slots area, calendar and date lists, a time-slot RadioGroup, profile header views, a
 * close icon, and two action controls, one a Button and one a ProgressButton.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.smartpack.R;

public class LayoutScheduleMeetingBinding extends BaseBinding {
    public final EditText etMessage;
    public final TextView tvSlotError;
    public final Button btnSend;
    public final LinearLayout layoutLocationNotice;
    public final LinearLayout layoutSlots;
    public final TextView txtCharCount;
    public final ProgressButton txtSubmit;
    public final android.widget.ImageView ivClose;
    public final TextView tvName;
    public final TextView tvDesignation;
    public final android.widget.ImageView imgProfile;
    public final android.widget.ImageView imgProfileBg;
    public final androidx.recyclerview.widget.RecyclerView rvCalendar;
    public final androidx.recyclerview.widget.RecyclerView rvDates;
    public final android.widget.RadioGroup rgTimeSlots;

    public LayoutScheduleMeetingBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Each findViewById call takes its type from the target field. An id bound to a different
        // view class fails with ClassCastException at that assignment, and a missing id leaves the
        // field null.
        etMessage = v.findViewById(R.id.etMessage);
        tvSlotError = v.findViewById(R.id.tvSlotError);
        btnSend = v.findViewById(R.id.btnSend);
        layoutLocationNotice = v.findViewById(R.id.layoutLocationNotice);
        layoutSlots = v.findViewById(R.id.layoutSlots);
        txtCharCount = v.findViewById(R.id.txtCharCount);
        // txtSubmit is typed as the custom ProgressButton, so the view under that id must be that
        // class or a subclass.
        txtSubmit = v.findViewById(R.id.txtSubmit);
        ivClose = v.findViewById(R.id.ivClose);
        tvName = v.findViewById(R.id.tvName);
        tvDesignation = v.findViewById(R.id.tvDesignation);
        imgProfile = v.findViewById(R.id.imgProfile);
        imgProfileBg = v.findViewById(R.id.imgProfileBg);
        rvCalendar = v.findViewById(R.id.rvCalendar);
        rvDates = v.findViewById(R.id.rvDates);
        rgTimeSlots = v.findViewById(R.id.rgTimeSlots);
    }
}
