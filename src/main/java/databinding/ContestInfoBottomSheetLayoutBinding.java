/*
 * Caches the views of a contest information bottom sheet: banner and trophy images, title,
 * description and timer texts, rules and winners buttons, header containers, an overlay and a
 * shimmer recycler of recent entries. The constructor finds each view by id once. Most texts are
 * CustomThemeTextView, so the layout must declare that class for those ids, or the assignments
 * throw ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestInfoBottomSheetLayoutBinding extends BaseBinding {
    public final CustomThemeTextView btnViewRules;
    public final CustomThemeTextView btnViewWinners;
    public final CustomThemeTextView daysText;
    public final CustomThemeTextView hoursText;
    public final CustomThemeTextView minutesText;
    public final ImageView ivBanner;
    public final LinearLayout llActiveHeader;
    public final LinearLayout llRecentEntries;
    public final ShimmerRecyclerView recyclerViewEntries;
    public final RelativeLayout relNotch;
    public final RelativeLayout relTimeHeader;
    public final ImageView trophyVector;
    public final CustomThemeTextView tvContestDescription;
    public final CustomThemeTextView tvContestTitle;
    public final CustomThemeTextView tvSubmittedEntries;
    public final CustomThemeTextView tvTimerHeader;
    public final CustomThemeTextView tvWinnerHasToBeAnnounce;
    /**
     * Plain View, so any widget class under vwOverlayBottomSheet is accepted without a cast
     * failure.
     */
    public final View vwOverlayBottomSheet;
    public final LinearLayout layoutHeader;
    /**
     * Not looked up separately: it aliases recyclerViewEntries, so both fields hold the same view
     * object.
     */
    public final RecyclerView rvContest;

    public ContestInfoBottomSheetLayoutBinding(DataBindingComponent c, View v) {
        super(c, v);
        btnViewRules = v.findViewById(R.id.btnViewRules);
        btnViewWinners = v.findViewById(R.id.btnViewWinners);
        daysText = v.findViewById(R.id.daysText);
        hoursText = v.findViewById(R.id.hoursText);
        minutesText = v.findViewById(R.id.minutesText);
        ivBanner = v.findViewById(R.id.ivBanner);
        llActiveHeader = v.findViewById(R.id.llActiveHeader);
        llRecentEntries = v.findViewById(R.id.llRecentEntries);
        recyclerViewEntries = v.findViewById(R.id.recyclerViewEntries);
        relNotch = v.findViewById(R.id.relNotch);
        relTimeHeader = v.findViewById(R.id.relTimeHeader);
        trophyVector = v.findViewById(R.id.trophyVector);
        tvContestDescription = v.findViewById(R.id.tvContestDescription);
        tvContestTitle = v.findViewById(R.id.tvContestTitle);
        tvSubmittedEntries = v.findViewById(R.id.tvSubmittedEntries);
        tvTimerHeader = v.findViewById(R.id.tvTimerHeader);
        tvWinnerHasToBeAnnounce = v.findViewById(R.id.tvWinnerHasToBeAnnounce);
        vwOverlayBottomSheet = v.findViewById(R.id.vwOverlayBottomSheet);
        layoutHeader = v.findViewById(R.id.layoutHeader);
        // This must run after recyclerViewEntries is set, because reading a blank final before
        // assignment does not compile. A ShimmerRecyclerView is a RecyclerView subclass, so no
        // cast is needed. For example, an adapter set through rvContest is the one
        // recyclerViewEntries shows.
        rvContest = recyclerViewEntries;
    }
}
