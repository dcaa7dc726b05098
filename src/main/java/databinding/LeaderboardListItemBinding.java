package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LeaderboardListItemBinding extends BaseBinding {
    public LeaderboardListItemBinding(DataBindingComponent c, View v) {
        super(c, v);
    }
}
