/*
 * Collects the main screen's views into final fields, each looked up by id once in the
 * constructor, and groups the bottom bar into nested holders. Many fields are aliases: some pairs
 * read the same id and others copy a field already set, so several names reach one view.
 * BottomBar, BottomNavigation and Tabs search only inside the bottomNav view, while
 * LayoutBottomBar and Content search the whole root. The three bar holders reuse the same slot
 * ids, so their fields overlap.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torritra.smartpack.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ActivityMainBinding extends BaseBinding {
    public final TextView txtEventName;
    public final TextView txtEventDate;
    public final CustomThemeImageView ivGeneralSurvey;
    public final CustomThemeTextView tvGeneralSurvey;
    public final CustomThemeLinearLayout llGeneralSurvey;
    public final ImageView ivEventLogo;
    public final ImageView ivTorritraLogo;
    public final View brandingLabel;
    public final ImageView ivNavigationAction;
    public final TextView tvEventLive;
    public final RecyclerView rvTabs;
    public final DrawerLayout drawerLayout;
    public final View layoutDrawerHeader;
    public final RecyclerView rvEvents;
    public final View layoutEventName;
    public final View ivNavigationAnchor;
    public final View layoutBranding;
    public final ImageView ivBrandingLogo;
    public final TextView tvEventName;
    public final ImageView ivProfile;
    public final View btnMessages;
    public final View ivChatCount;
    public final View btnNotifications;
    public final View ivNotifyCount;
    public final View confirmationLayout;
    public final View clItems;
    public final View layoutAgendaMeetings;
    public final View bottomNav;
    public final View overlay;
    public final View bottomSheetDrawer;
    public final View relNotch;
    public final View notchLayout;
    public final View layoutSheetHeader;
    public final View headerView;
    public final TextView tvEventTitle;
    public final TextView tvEventDate;
    public final View eventDescription;
    public final View ivSheetClose;
    public final View ivSheetExpand;
    public final ImageView ivFacebook;
    public final ImageView ivWebsite;
    public final ImageView ivTwitter;
    public final ImageView ivLinkedin;
    public final ImageView ivInstagram;
    public final ImageView ivYoutube;
    public final NestedScrollView scrollSheet;
    public final NestedScrollView bottomSheetContent;
    public final View eventPagerContainer;
    public final ViewPager eventPager;
    public final ViewPager vpBanner;
    public final ViewPager vp;
    public final View previousEvent;
    public final View nextEvent;
    public final View btnSettings;
    public final View btnHelp;
    public final View tvViewProfile;
    public final View imgScanLead;
    public final View tvTakeSurvey;
    public final BottomBar bottomBar;
    public final BottomNavigation bottomNavigation;
    public final Tabs lTabs;
    public final LayoutBottomBar layoutBottomBar;
    public final Content contentLayout;

    /**
     * An id absent from the layout leaves its field null, and a view of another class than the
     * field's type throws ClassCastException on assignment.
     */
    public ActivityMainBinding(DataBindingComponent c, View v) {
        super(c, v);
        // Same id as tvEventName below, so txtEventName and tvEventName are one view; txtEventDate
        // and tvEventDate likewise share tvEventDate.
        txtEventName = v.findViewById(R.id.tvEventName);
        txtEventDate = v.findViewById(R.id.tvEventDate);
        // These fields use custom theme view classes, so the views under these ids must be of
        // those classes.
        ivGeneralSurvey = v.findViewById(R.id.ivGeneralSurvey);
        tvGeneralSurvey = v.findViewById(R.id.tvGeneralSurvey);
        llGeneralSurvey = v.findViewById(R.id.llGeneralSurvey);
        ivEventLogo = v.findViewById(R.id.ivEventLogo);
        ivTorritraLogo = v.findViewById(R.id.ivTorritraLogo);
        brandingLabel = v.findViewById(R.id.brandingLabel);
        ivNavigationAction = v.findViewById(R.id.ivNavigationAction);
        tvEventLive = v.findViewById(R.id.tvEventLive);
        rvTabs = v.findViewById(R.id.rvTabs);
        drawerLayout = v.findViewById(R.id.drawerLayout);
        layoutDrawerHeader = v.findViewById(R.id.layoutDrawerHeader);
        rvEvents = v.findViewById(R.id.rvEvents);
        // Field names differ from ids here: layoutEventName reads linLogo and, below,
        // layoutBranding reads toolBarTitle.
        layoutEventName = v.findViewById(R.id.linLogo);
        ivNavigationAnchor = v.findViewById(R.id.ivNavigationAnchor);
        layoutBranding = v.findViewById(R.id.toolBarTitle);
        ivBrandingLogo = v.findViewById(R.id.ivBrandingLogo);
        tvEventName = v.findViewById(R.id.tvEventName);
        // More renamed lookups: ivProfile reads imgUserProfile, btnMessages reads imgChat and
        // btnNotifications reads imgNotification.
        ivProfile = v.findViewById(R.id.imgUserProfile);
        btnMessages = v.findViewById(R.id.imgChat);
        ivChatCount = v.findViewById(R.id.ivChatCount);
        btnNotifications = v.findViewById(R.id.imgNotification);
        ivNotifyCount = v.findViewById(R.id.ivNotifyCount);
        confirmationLayout = v.findViewById(R.id.confirmationLayout);
        // Repeats the confirmationLayout lookup, so clItems and confirmationLayout name one view.
        clItems = v.findViewById(R.id.confirmationLayout);
        layoutAgendaMeetings = v.findViewById(R.id.imgMyMeetings);
        // This bottomNav field reads sheetBottomNav, not the bottomNav id that the bar holders
        // below use; layoutAgendaMeetings above reads imgMyMeetings.
        bottomNav = v.findViewById(R.id.sheetBottomNav);
        overlay = v.findViewById(R.id.overlay);
        bottomSheetDrawer = v.findViewById(R.id.bottomSheetDrawer);
        relNotch = v.findViewById(R.id.relNotch);
        // notchLayout is relNotch under a second name; headerView below is layoutSheetHeader the
        // same way.
        notchLayout = relNotch;
        layoutSheetHeader = v.findViewById(R.id.layoutSheetHeader);
        headerView = layoutSheetHeader;
        tvEventTitle = v.findViewById(R.id.tvEventTitle);
        tvEventDate = v.findViewById(R.id.tvEventDate);
        eventDescription = v.findViewById(R.id.eventDescription);
        ivSheetClose = v.findViewById(R.id.ivSheetClose);
        ivSheetExpand = v.findViewById(R.id.ivSheetExpand);
        // Social icons read frm-prefixed ids, ivYoutube from frmyoutube; each must be an ImageView
        // or the cast throws.
        ivFacebook = v.findViewById(R.id.frmFacebook);
        ivWebsite = v.findViewById(R.id.frmWebsite);
        ivTwitter = v.findViewById(R.id.frmTwitter);
        ivLinkedin = v.findViewById(R.id.frmLinkedin);
        ivInstagram = v.findViewById(R.id.frmInstagram);
        ivYoutube = v.findViewById(R.id.frmyoutube);
        scrollSheet = v.findViewById(R.id.scrollSheet);
        // bottomSheetContent is scrollSheet under a second name.
        bottomSheetContent = scrollSheet;
        eventPagerContainer = v.findViewById(R.id.eventPagerContainer);
        eventPager = v.findViewById(R.id.eventPager);
        // vpBanner and vp both copy eventPager, so three names refer to one pager.
        vpBanner = eventPager;
        vp = eventPager;
        // previousEvent and nextEvent read imgPrevious and imgNext; btnHelp below reads
        // tvExitToEventList.
        previousEvent = v.findViewById(R.id.imgPrevious);
        nextEvent = v.findViewById(R.id.imgNext);
        btnSettings = v.findViewById(R.id.btnSettings);
        btnHelp = v.findViewById(R.id.tvExitToEventList);
        tvViewProfile = v.findViewById(R.id.tvViewProfile);
        imgScanLead = v.findViewById(R.id.imgScanLead);
        tvTakeSurvey = v.findViewById(R.id.tvTakeSurvey);
        // Looked up once and passed to three holders, which search only inside it. If bottomNav is
        // missing, bar is null and BottomBar's constructor throws NullPointerException on its
        // first lookup.
        View bar = v.findViewById(R.id.bottomNav);
        bottomBar = new BottomBar(bar);
        bottomNavigation = new BottomNavigation(bar);
        lTabs = new Tabs(bar);
        // These two holders take the root, so they can reach views outside the bar.
        layoutBottomBar = new LayoutBottomBar(v);
        contentLayout = new Content(v);
    }

    /** The five bottom items; slots one to four show the tabs, the centre one the sheet. */
    public static class BottomBar {
        public final View bottomBarLayout;
        public final View centerTab;
        public final ImageView ivFirstItem;
        public final ImageView imgItem;
        public final TextView txtItem;
        public final ImageView imgItem5;
        public final TextView txtItem3;
        public final ImageView imgItem60;
        public final TextView txtItem61;
        public final ImageView imgItem62;
        public final TextView txtItem63;
        public final ImageView ivTabOne;
        public final TextView tvTabOne;
        public final ImageView ivTabTwo;
        public final TextView tvTabTwo;
        public final ImageView ivTabThree;
        public final TextView tvTabThree;
        public final ImageView ivTabFour;
        public final TextView tvTabFour;

        /**
         * Holds the bar view itself and its slot views; the chained assignments give each tab slot
         * two names.
         */
        BottomBar(View v) {
            bottomBarLayout = v;
            centerTab = v.findViewById(R.id.centerTab);
            ivFirstItem = v.findViewById(R.id.ivFirstItem);
            // Example: imgItem and ivTabOne are one view, and txtItem61 and tvTabThree both hold
            // the txtItem61 view.
            imgItem = ivTabOne = v.findViewById(R.id.imgItem);
            txtItem = tvTabOne = v.findViewById(R.id.txtItem);
            imgItem5 = ivTabTwo = v.findViewById(R.id.imgItem5);
            txtItem3 = tvTabTwo = v.findViewById(R.id.txtItem3);
            imgItem60 = ivTabThree = v.findViewById(R.id.imgItem60);
            txtItem61 = tvTabThree = v.findViewById(R.id.txtItem61);
            imgItem62 = ivTabFour = v.findViewById(R.id.imgItem62);
            txtItem63 = tvTabFour = v.findViewById(R.id.txtItem63);
        }
    }

    /**
     * Reads the four live indicators and the first slot's icon and label from inside the bar.
     */
    public static class BottomNavigation {
        public final View tab1;
        public final View tab2;
        public final View tab3;
        public final View tab4;
        public final ImageView tabIcon;
        public final TextView tabLabel;

        BottomNavigation(View v) {
            // These are the ids LayoutBottomBar reads from the root; tab3 is the lounge indicator
            // and tab4 the rooms one.
            tab1 = v.findViewById(R.id.liveIndicatorHappening);
            tab2 = v.findViewById(R.id.liveIndicatorSessions);
            tab3 = v.findViewById(R.id.liveIndicatorLounge);
            tab4 = v.findViewById(R.id.liveIndicatorRooms);
            // Same ids as BottomBar's imgItem and txtItem, searched in the same bar, so tabIcon
            // and tabLabel are those views.
            tabIcon = v.findViewById(R.id.imgItem);
            tabLabel = v.findViewById(R.id.txtItem);
        }
    }

    /**
     * Names the four slots home, explore, network and engage using BottomBar's ids in the same
     * bar, so each view here is also a BottomBar field; ivIcon is ivFirstItem.
     */
    public static class Tabs {
        public final ImageView home;
        public final TextView textHome;
        public final ImageView explore;
        public final TextView textExplore;
        public final ImageView network;
        public final TextView textNetwork;
        public final ImageView engage;
        public final TextView textEngage;
        public final ImageView ivIcon;

        Tabs(View v) {
            home = v.findViewById(R.id.imgItem);
            textHome = v.findViewById(R.id.txtItem);
            explore = v.findViewById(R.id.imgItem5);
            textExplore = v.findViewById(R.id.txtItem3);
            network = v.findViewById(R.id.imgItem60);
            textNetwork = v.findViewById(R.id.txtItem61);
            engage = v.findViewById(R.id.imgItem62);
            textEngage = v.findViewById(R.id.txtItem63);
            ivIcon = v.findViewById(R.id.ivFirstItem);
        }
    }

    /**
     * Reads the five nav item containers, four live indicators and the powered-by block from the
     * root view.
     */
    public static class LayoutBottomBar {
        public final View bottomNavContainer;
        public final PoweredBy layoutPoweredBy;
        public final View navItemHome;
        public final View navItemSessions;
        public final View navItemRooms;
        public final View navItemLounge;
        public final View navItemMore;
        public final View liveIndicatorHappening;
        public final View liveIndicatorSessions;
        public final View liveIndicatorRooms;
        public final View liveIndicatorLounge;

        LayoutBottomBar(View v) {
            // Same bottomNav id that the constructor reads from the same root, so this is the bar
            // view handed to BottomBar.
            bottomNavContainer = v.findViewById(R.id.bottomNav);
            // If layoutPoweredBy is missing, PoweredBy calls findViewById on null and throws
            // NullPointerException.
            layoutPoweredBy = new PoweredBy(v.findViewById(R.id.layoutPoweredBy));
            // Slots are read in id order: navItemRooms is thirdItem and navItemLounge is
            // fourthItem, while BottomNavigation's tab3 is lounge and tab4 is rooms.
            navItemHome = v.findViewById(R.id.firstItem);
            navItemSessions = v.findViewById(R.id.secondItem);
            navItemRooms = v.findViewById(R.id.thirdItem);
            navItemLounge = v.findViewById(R.id.fourthItem);
            navItemMore = v.findViewById(R.id.fifthItem);
            liveIndicatorHappening = v.findViewById(R.id.liveIndicatorHappening);
            liveIndicatorSessions = v.findViewById(R.id.liveIndicatorSessions);
            liveIndicatorRooms = v.findViewById(R.id.liveIndicatorRooms);
            liveIndicatorLounge = v.findViewById(R.id.liveIndicatorLounge);
        }
    }

    /**
     * Wraps the one text view inside the powered-by block.
     */
    public static class PoweredBy {
        public final TextView tvPoweredBy;

        PoweredBy(View v) {
            tvPoweredBy = v.findViewById(R.id.tvPoweredBy);
        }
    }

    /**
     * Groups a toolbar view and a Navigation holder, both read from the root.
     */
    public static class Content {
        public final View toolbar;
        public final Navigation navigationLayout;

        Content(View v) {
            // toolbar reads bottomNav too, so it is the same view as bottomNavContainer and the
            // bar.
            toolbar = v.findViewById(R.id.bottomNav);
            navigationLayout = new Navigation(v);
        }
    }

    public static class Navigation {
        public final View bottomTabs;

        Navigation(View v) {
            // bottomTabs reads layoutPoweredBy, the block that PoweredBy wraps.
            bottomTabs = v.findViewById(R.id.layoutPoweredBy);
        }
    }
}
