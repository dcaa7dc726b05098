package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LeaderboardPointListItemBinding extends BaseBinding {
    public LeaderboardPointListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
