/*
 * Holds the message list, the text input and the send button of a messages sheet, all resolved by
 * id from the root view when the binding is constructed.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.smartpack.R;

public class FragmentMessagesListBottomSheetBinding extends BaseBinding {
    public final RecyclerView rvMessages;
    public final EditText edtMessage;
    public final Button btnSend;

    public FragmentMessagesListBottomSheetBinding(DataBindingComponent c, View v) {
        super(c, v);
        rvMessages = v.findViewById(R.id.rvMessages);
        edtMessage = v.findViewById(R.id.edtMessage);
        btnSend = v.findViewById(R.id.btnSend);
    }
}
