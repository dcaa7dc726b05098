/*
 * Binds a temperature picker whose root is itself the RadioGroup holding the hot, warm and cold
 * buttons; inflate builds it from layout_temperature_sheet.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torritra.smartpack.R;

public class LayoutTemperatureSheetBinding extends BaseBinding {
    public final RadioGroup radioTemperature;
    public final RadioButton radioHot;
    public final RadioButton radioWarm;
    public final RadioButton radioCold;

    public LayoutTemperatureSheetBinding(View v) {
        super(null, v);
        // The root is cast directly rather than searched, so the layout's top view must be a
        // RadioGroup or this throws ClassCastException.
        radioTemperature = (RadioGroup) v;
        radioHot = v.findViewById(R.id.radioHot);
        radioWarm = v.findViewById(R.id.radioWarm);
        radioCold = v.findViewById(R.id.radioCold);
    }

    public static LayoutTemperatureSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutTemperatureSheetBinding(inflater.inflate(R.layout.layout_temperature_sheet, parent, false));
    }
}
