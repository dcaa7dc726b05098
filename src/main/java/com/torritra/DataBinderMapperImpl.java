/*
 * Turns a layout id plus the tag on that layout's root view into the matching ViewDataBinding for
 * 360 layouts. A static SparseIntArray maps each R.layout value to a local code from 1 to 360, and
 * a lookup result of 0 means the layout is not handled here. getDataBinder splits the code into
 * blocks of 50 by (code - 1) / 50. It handles blocks 0 and 1 in inline switches and hands blocks 2
 * to 7 to the internalGetViewDataBinderLayoutN methods, where each case demands the exact tag
 * "layout/<name>_0" before building its binding. getLayoutId runs the other way, scanning R.layout
 * fields by reflection for the name that yields a given tag.
 */
package com.torritra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.smartpack.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityBlockedUsersBinding;
import databinding.CalendarOffsetUtils;
import databinding.ActivityCreateContestBinding;
import databinding.ActivityCreateFeedBinding;
import databinding.ActivityEventListBinding;
import databinding.ActivityExhibitorCentralBinding;
import databinding.SnackbarHelper;
import databinding.ActivityGeneralSurveyBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityMessageListBinding;
import databinding.ActivityNewChatBinding;
import databinding.ActivityProductVideoBinding;
import databinding.EventActivity;
import databinding.ActivityProfileSectionsBinding;
import databinding.ActivityScanLeadBinding;
import databinding.ActivitySearchBinding;
import databinding.ActivitySessionListDetailBinding;
import databinding.ActivitySetPasswordBinding;
import databinding.ActivitySurveyQuestionBinding;
import databinding.ActivityVideoCallBinding;
import databinding.ActivityViewAllNavigationBinding;
import databinding.ActivityWebViewBinding;
import databinding.ActivityWelcomeVideoBinding;
import databinding.AddImageRowItemBinding;
import databinding.AddNotesBottomSheetLayoutBinding;
import databinding.BaseActivityBinding;
import databinding.BottomSheetAttendeeReportOptionsBinding;
import databinding.BottomSheetNavMenuItemBinding;
import databinding.BottomSheetSingleDeviceAlertBinding;
import databinding.CategoryContestsListBinding;
import databinding.ChatEditTextLayoutBinding;
import databinding.ChatMessageItemBinding;
import databinding.SpeakerErrorState;
import databinding.ProductListFragment;
import databinding.CommentRowLayoutBinding;
import databinding.CommonNoEntityFoundDialogBinding;
import databinding.CommonYesNoDialogBinding;
import databinding.ContestCommentBinding;
import databinding.ContestDetailFragmentBinding;
import databinding.ContestFilterRowLayoutBinding;
import databinding.RoomFilterFragment;
import databinding.RoomFilterResetListener;
import databinding.RoomFilterSelectListener;
import databinding.ContestInfoBottomSheetLayoutBinding;
import databinding.ContestJoinRowItemBinding;
import databinding.ContestLikeCountLayoutBinding;
import databinding.ContestPostImageBinding;
import databinding.ContestPostNameTitleBinding;
import databinding.ContestPostTextBinding;
import databinding.ContestPostVideoBinding;
import databinding.ContestRowHeaderBinding;
import databinding.ContestTextLikeCountLayoutBinding;
import databinding.ContestViewpagerFragmentLayoutBinding;
import databinding.CountryBottomSheetLayoutBinding;
import databinding.CreateFeedPollLayoutBinding;
import databinding.CustomBottomMenuBinding;
import databinding.CustomFileInputBinding;
import databinding.DelegatesListItemBinding;
import databinding.DelegatesListItemShimPlaceholderBinding;
import databinding.DialogConfirmationBinding;
import databinding.DropdownListItemBinding;
import databinding.EmptyContestListBinding;
import databinding.ErrorInfoBottomSheetLayoutBinding;
import databinding.ErrorToastLayoutBinding;
import databinding.EventFeedsFragLayoutBinding;
import databinding.FeedCommentBinding;
import databinding.FeedEmptyBinding;
import databinding.FeedFilterRowLayoutBinding;
import databinding.FeedHeaderBinding;
import databinding.FeedImageBinding;
import databinding.FeedIntroductionBinding;
import databinding.FeedLikeCountLayoutBinding;
import databinding.FeedLinkBinding;
import databinding.FeedNameTitleBinding;
import databinding.FeedPollBinding;
import databinding.FeedTextBinding;
import databinding.FilesAndDocumentPopupLayoutBinding;
import databinding.FilterFragmentLayoutBinding;
import databinding.FragmentAppUpdateBinding;
import databinding.FragmentAppUpdateMultiEventBinding;
import databinding.FragmentAskQuestionStatusBinding;
import databinding.FragmentBookmarksBinding;
import databinding.FragmentBookmarksBoothTabBinding;
import databinding.FragmentBookmarksSpeakerDelegateBinding;
import databinding.FragmentBriefcaseBinding;
import databinding.FragmentCategoryContestsListBinding;
import databinding.FragmentChatCoversationBinding;
import databinding.FragmentContestBinding;
import databinding.FragmentContestDetailBinding;
import databinding.FragmentEcBannerImagesBinding;
import databinding.FragmentEditProfileBinding;
import databinding.FragmentExhibitorCentralBinding;
import databinding.FragmentExhibitorCentralAddProductBinding;
import databinding.FragmentExhibitorCentralAddVideoBinding;
import databinding.FragmentExhibitorCentralAnalyticsBinding;
import databinding.FragmentExhibitorCentralBroucherBinding;
import databinding.FragmentExhibitorCentralCustomCtaBinding;
import databinding.FragmentExhibitorCentralDeleteProductBootmSheetBinding;
import databinding.FragmentExhibitorCentralEditProfileBinding;
import databinding.FragmentExhibitorCentralEngagementBinding;
import databinding.FragmentExhibitorCentralInformationBinding;
import databinding.FragmentExhibitorCentralProductAndServiceBinding;
import databinding.FragmentExhibitorCentralProductVideosBinding;
import databinding.FragmentExhibitorCentralSocialLinksBinding;
import databinding.FragmentExhibitorCentralTeamMemberBinding;
import databinding.FragmentExhibitorCentralVideoSelectionBottomSheetBinding;
import databinding.FragmentFeedMoreBinding;
import databinding.FragmentFilePickerOptionsBottomSheetBinding;
import databinding.FragmentFilesAndDocumentsBinding;
import databinding.FragmentFilterBinding;
import databinding.FragmentFullScreenImagePreviewBinding;
import databinding.FragmentInterestsBinding;
import databinding.FragmentLanguageandtimezoneBinding;
import databinding.FragmentLayoutBinding;
import databinding.FragmentLayoutLoungeViewpagerBinding;
import databinding.FragmentLikesBinding;
import databinding.FragmentLookingForBinding;
import databinding.FragmentMessagesListBottomSheetBinding;
import databinding.FragmentMessagesListOptionsBottomSheetBinding;
import databinding.FragmentMyScheduleMeetingBottmSheetBinding;
import databinding.FragmentMyScheduleMeetingsBinding;
import databinding.FragmentMyScheduleSessionBinding;
import databinding.FragmentNewChatBinding;
import databinding.FragmentNotesBinding;
import databinding.FragmentNotificationListBottomSheetBinding;
import databinding.FragmentOneBinding;
import databinding.FragmentPersonalInfoBinding;
import databinding.FragmentProfileHomeBinding;
import databinding.FragmentProfileSectionSearchBinding;
import databinding.FragmentScanLeadDelegateProfileBottomsheetBinding;
import databinding.FragmentSessionHistoryBinding;
import databinding.FragmentSettingsBinding;
import databinding.FragmentSettingsGeneralTabBinding;
import databinding.FragmentSettingsNotificationsTabBinding;
import databinding.FragmentSocialLinksBinding;
import databinding.FragmentSwitchEventAlertBottomSheetBinding;
import databinding.FragmentTicketAndInvoicesBinding;
import databinding.FragmentVirtualBoothBinding;
import databinding.FragmentVirtualBoothProductDetailBinding;
import databinding.FragmentVirtualBoothUserMeetBinding;
import databinding.FragmentVirtualBoothUserUpVoteBinding;
import databinding.FragmentVirtualBoothViewMoreBinding;
import databinding.FragmentVirtualBoothViewProfileBinding;
import databinding.FragmentVirtualBoothViewProfileTeamMemberBinding;
import databinding.FragmentWebViewBinding;
import databinding.FragmentYesNoBottomSheetBinding;
import databinding.FullVideoFragmentBinding;
import databinding.HappeningNowFragLayoutBinding;
import databinding.InteractiveChatMessageItemBinding;
import databinding.InteractiveLayoutBinding;
import databinding.IntroductionImageThumbLayoutBinding;
import databinding.ItemAllEventsBinding;
import databinding.ItemAllEventsDemoBinding;
import databinding.ItemAttendeeListBinding;
import databinding.ItemBlockedUserBinding;
import databinding.ItemBookmarkBoothBinding;
import databinding.ItemBookmarkBoothShimmerBinding;
import databinding.ItemChatConversationDocumentBinding;
import databinding.ItemChatConversationImageBinding;
import databinding.ItemChatConversationShimmerBinding;
import databinding.ItemChatConversationTextBinding;
import databinding.ItemChatConversationVideoBinding;
import databinding.ItemChatMessagesListBinding;
import databinding.ItemChatMessagesListShimmerBinding;
import databinding.ItemChatReplyTagBinding;
import databinding.ItemCountryLayoutBinding;
import databinding.ItemEmojiBinding;
import databinding.ItemExhibitorCentralActiveUserBinding;
import databinding.ItemExhibitorCentralAnalyticsBinding;
import databinding.ItemExhibitorCentralBroucherBinding;
import databinding.ItemExhibitorCentralBroucherProgressBinding;
import databinding.ItemExhibitorCentralEngageUserBinding;
import databinding.ItemExhibitorCentralProductAndServicesBinding;
import databinding.ItemExhibitorCentralProductVideoBinding;
import databinding.ItemGenderListBinding;
import databinding.ItemLanguageLayoutBinding;
import databinding.ItemLanguageLayoutShimmerBinding;
import databinding.ItemLargeVirtualBoothBinding;
import databinding.ItemLoggedInEventBinding;
import databinding.ItemMediumVirtualBoothBinding;
import databinding.ItemMultiChoiceBinding;
import databinding.ItemMyScheduleMeetingDateBinding;
import databinding.ItemMyScheduleMeetingListBinding;
import databinding.ItemMyScheduleSessionsListBinding;
import databinding.ItemNewChatContactListBinding;
import databinding.ItemNewChatContactListShimmerBinding;
import databinding.ItemNotesBinding;
import databinding.ItemNotesShimmerBinding;
import databinding.ItemOngoingEventBinding;
import databinding.ItemOngoingEventDemoBinding;
import databinding.ItemReactionEmojiWithCountBinding;
import databinding.ItemReportOptionBinding;
import databinding.ItemSmallVirtualBoothBinding;
import databinding.ItemSurveyCheckboxRadioBinding;
import databinding.ItemSurveyListBinding;
import databinding.ItemSurveyQuestionBinding;
import databinding.ItemSurveyQuestionRatingbarBinding;
import databinding.ItemSurveyShimmerBinding;
import databinding.ItemUserConsentBinding;
import databinding.ItemVirtualBoothSearchCategoryBinding;
import databinding.ItemVirtualBoothSearchListBinding;
import databinding.ItemVirtualBoothSearchListAllBinding;
import databinding.ItemVirtualBoothUserMeetBinding;
import databinding.ItemVirtualBoothUserUpVoteBinding;
import databinding.ItemVirtualBoothViewProfileProductBinding;
import databinding.ItemVirtualBoothViewProfileVideoBinding;
import databinding.JoinSessionBottomLayoutBinding;
import databinding.LanguageTimezoneBottomSheetLayoutBinding;
import databinding.LayoutAddToCelendarBottomSheetBinding;
import databinding.LayoutAskQuestionItemBinding;
import databinding.LayoutBannerViewpagerItemBinding;
import databinding.LayoutBottomLoaderBinding;
import databinding.LayoutCancelReasonBottomSheetBinding;
import databinding.LayoutChangePasswordBinding;
import databinding.LayoutChatOptionsBottomSheetBinding;
import databinding.LayoutContestEmptyScreenBinding;
import databinding.LayoutCoverImageItemBinding;
import databinding.LayoutDelegateProfileBinding;
import databinding.LayoutDialogLoadingBinding;
import databinding.LayoutEditCoverImageBinding;
import databinding.LayoutEmptyScreenBinding;
import databinding.LayoutExhibitorCentralAppBarBinding;
import databinding.LayoutFeedBackBottomSheetBinding;
import databinding.LayoutFilesBroucherItemBinding;
import databinding.LayoutFilesBroucherItemShimmerBinding;
import databinding.LayoutFilterBottomButtonBinding;
import databinding.LayoutFilterBottomSheetBinding;
import databinding.LayoutFilterItemBinding;
import databinding.LayoutForgotPasswordBinding;
import databinding.LayoutHeaderCommonUiBinding;
import databinding.LayoutInterestListItemBinding;
import databinding.LayoutLanguageSelectionOptionBinding;
import databinding.LayoutLeaderboardPointsBinding;
import databinding.LayoutLoginBinding;
import databinding.LayoutLoginWithCodeBinding;
import databinding.LayoutLoungeChatParticipateBinding;
import databinding.LayoutLoungeJoinBinding;
import databinding.LayoutMainBottomSheetLogoBinding;
import databinding.LayoutMeetingDateWithDayBinding;
import databinding.LayoutMoreUserActionBottomSheetBinding;
import databinding.LayoutNotificationItemListBinding;
import databinding.LayoutOnboardingBinding;
import databinding.LayoutOptionsBottomSheetBinding;
import databinding.LayoutParticipateListItemBinding;
import databinding.LayoutParticipateListItemShimmerItemBinding;
import databinding.LayoutPeopleProfileBinding;
import databinding.LayoutPeopleProfileShimPlaceholderBinding;
import databinding.LayoutPhoneCodeBottomSheetBinding;
import databinding.LayoutPinnedChatBinding;
import databinding.LayoutPollItemBinding;
import databinding.LayoutPopupEditProfileBinding;
import databinding.LayoutPoweredByBinding;
import databinding.LayoutPrivateRoomSingleItemBinding;
import databinding.LayoutQuestionDateBottomSheetBinding;
import databinding.LayoutReactionEmojiScrollviewBinding;
import databinding.LayoutReceptionEventbannerBinding;
import databinding.LayoutReceptionExhibitorSponsorRowBinding;
import databinding.LayoutReceptionFeaturedSessionRowBinding;
import databinding.LayoutReceptionFeaturedSessionSpeakerRowBinding;
import databinding.LayoutReceptionMainBinding;
import databinding.LayoutReceptionRoomsRowBinding;
import databinding.LayoutReceptionRoomsRowShimerBinding;
import databinding.LayoutResetPasswordBinding;
import databinding.LayoutRoomDetailHostBinding;
import databinding.LayoutRoomJoinBinding;
import databinding.LayoutRoomLeaveBottomSheetBinding;
import databinding.LayoutRoomModeratorJoinBottomBinding;
import databinding.LayoutRoomParticipantsBinding;
import databinding.LayoutRoomParticipantsBottomSheetBinding;
import databinding.LayoutRoomShimmerBinding;
import databinding.LayoutRoomSingleItemBinding;
import databinding.LayoutRoomViewpagerItemBinding;
import databinding.LayoutRoomsMainBinding;
import databinding.LayoutScheduleMeetingBinding;
import databinding.LayoutSearchEmptyScreenBinding;
import databinding.LayoutSessionAttendeeItemBinding;
import databinding.LayoutSessionBottomTabsBinding;
import databinding.LayoutSessionListDetailBottomSheetBinding;
import databinding.LayoutSessionListDetailBottomSheetShimmerBinding;
import databinding.LayoutSessionSpeakerItemBinding;
import databinding.LayoutSessionSponsorsItemBinding;
import databinding.LayoutSignUpBinding;
import databinding.LayoutSignupHeaderBinding;
import databinding.LayoutSortBottomSheetBinding;
import databinding.LayoutSpectatorPhotoBinding;
import databinding.LayoutSponsorAdViewpagerBinding;
import databinding.LayoutSurveyQuestionBottomSheetBinding;
import databinding.LayoutTabExhibitorCentralBottomsheetBinding;
import databinding.LayoutTabLoungeBottomsheetBinding;
import databinding.LayoutTabSessionBottomsheetBinding;
import databinding.LayoutTabSessionStatusBottomsheetBinding;
import databinding.LayoutTakeANoteBottomSheetBinding;
import databinding.LayoutTimeDateSelectionFragmentBinding;
import databinding.LayoutTimeSelectionBottomSheetBinding;
import databinding.LayoutUpcommingSessionItemBinding;
import databinding.LayoutUserBlockedBinding;
import databinding.LayoutVideoCallItemBinding;
import databinding.LayoutVideoScreenBottomsheetContentBinding;
import databinding.LayoutVideoScreenContentMainBinding;
import databinding.LayoutVirtualBoothViewProfileShimmerPlaceholderBinding;
import databinding.LeaderboardFragLayoutBinding;
import databinding.LeaderboardListItemBinding;
import databinding.LeaderboardListItemShimmerPlaceholderBinding;
import databinding.LeaderboardListPointItemShimmerPlaceholderBinding;
import databinding.LeaderboardPointListItemBinding;
import databinding.LikesRowItemBinding;
import databinding.LoungeFragLayoutBinding;
import databinding.LoungeListItemBinding;
import databinding.LoungeListItemShimmerBinding;
import databinding.LoungeListParticipateImageBinding;
import databinding.LoungeRoomInfoBinding;
import databinding.LoungeTableInfoBinding;
import databinding.MainstagePollBinding;
import databinding.MainstageQnaBinding;
import databinding.OptionsProfileOnlineStatusBinding;
import databinding.ParticipantPopUpLayoutBinding;
import databinding.PeopleDelegateFragLayoutBinding;
import databinding.PeopleDelegateSearchListItemBinding;
import databinding.PeopleListItemBinding;
import databinding.PeopleListItemShimPlaceholderBinding;
import databinding.PeopleProfileSessionItemBinding;
import databinding.PeopleProfileSessionItemShimPlaceholderBinding;
import databinding.PhoneCodeTextViewBinding;
import databinding.PollParticipateRowItemBinding;
import databinding.PopupMenuLayoutBinding;
import databinding.ProfileMeetingSlotItemBinding;
import databinding.ProfileMeetingSlotItemShimPlaceholderBinding;
import databinding.ProfileSectionNavigationDrawerBinding;
import databinding.QuizContestFinishBinding;
import databinding.QuizContestLayoutBinding;
import databinding.QuizOptionRowItemBinding;
import databinding.QuizWinnersItemBinding;
import databinding.ReportOptionsBinding;
import databinding.RowItemFileAttachmentBinding;
import databinding.RowItemInterestBinding;
import databinding.SearchLayoutBinding;
import databinding.SearchLayoutWithBackBinding;
import databinding.SessionFragmentLayoutBinding;
import databinding.SessionHappeningNowFragLayoutBinding;
import databinding.SessionInnerListItemBinding;
import databinding.SessionInnerListItemShimmerBinding;
import databinding.SessionListItemBinding;
import databinding.SessionViewpagerFragmentLayoutBinding;
import databinding.ShimarCommentRowLayoutBinding;
import databinding.ShimarFeedBinding;
import databinding.ShimarLikesRowItemBinding;
import databinding.SpinnerListItemBinding;
import databinding.SplashActivityBinding;
import databinding.SurveyCompletedDialogBinding;
import databinding.SurveyQuestionDatepickerBinding;
import databinding.SurveyQuestionDropdownBinding;
import databinding.SurveyQuestionEdittextBinding;
import databinding.TagSuggestionItemBinding;
import databinding.TextContestLayoutBinding;
import databinding.TextContestPostNameTitleBinding;
import databinding.TimezoneRecommendedLayoutBinding;
import databinding.ToastLayoutBinding;
import databinding.ViewProfileChatMessageItemBinding;
import databinding.VirtualBoothListItemShimmerPlaceholderBinding;
import databinding.VirtualBoothProductDetailBottomLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance fields, so every instance reads the same static table, and the methods can be
 * called in any order once the class is loaded. Each of the 360 layouts appears in three places
 * that must agree: a LAYOUT_ constant, one put in the static block, and one case in the switch its
 * block number selects. If one of the three is missing or out of step, getDataBinder returns null
 * or throws for that layout instead of building its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for a missing key, and both
   * getDataBinder and getLayoutId read 0 as "not handled here", so a layout given code 0 could
   * never be reached. Code 1 falls in block (1 - 1) / 50 = 0, the first inline switch of
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

  /**
   * Code 2, block 0. The case for this layout builds a CalendarOffsetUtils, a binding type whose
   * name does not follow the layout name as most others here do. Trace this layout by that type
   * name.
   */
  private static final int LAYOUT_ACTIVITYCONTESTNAVIGATION = 2;

  /**
   * Codes follow the alphabetical order of the layout names, and each case sits in the switch its
   * code selects. Renumbering after an insertion can push a code across a block edge. For example,
   * if contest_post_video moved from 50 to 51, (51 - 1) / 50 = 1 would send it to the second
   * inline switch, which has no case for it, and getDataBinder would return null. A case must move
   * along with its code.
   */
  private static final int LAYOUT_ACTIVITYCREATECONTEST = 3;

  /**
   * Code 4. getLayoutId returns the R.layout value and never this code, so local codes do not
   * appear outside this class.
   */
  private static final int LAYOUT_ACTIVITYCREATEFEED = 4;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 5;

  private static final int LAYOUT_ACTIVITYEXHIBITORCENTRAL = 6;

  /**
   * Code 7, block 0. Its case builds a SnackbarHelper from a view tagged
   * "layout/activity_feed_detail_0", so that type, not a name derived from the layout, is the
   * binding to look for.
   */
  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGENERALSURVEY = 8;

  /**
   * Code 9, activity_main. (9 - 1) / 50 = 0, so it is handled in the first inline switch and
   * yields ActivityMainBinding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 12;

  /**
   * Code 13, block 0. Its case builds an EventActivity for a view tagged
   * "layout/activity_profile_0". The tag, not the type name, ties that binding to this layout.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  /**
   * Code 14 shares the "activity_profile" prefix with code 13. Tags are compared whole, so neither
   * layout's tag can satisfy the other's case.
   */
  private static final int LAYOUT_ACTIVITYPROFILESECTIONS = 14;

  private static final int LAYOUT_ACTIVITYSCANLEAD = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSESSIONLISTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSURVEYQUESTION = 19;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 20;

  private static final int LAYOUT_ACTIVITYVIEWALLNAVIGATION = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ACTIVITYWELCOMEVIDEO = 23;

  /**
   * Code 24 is the first code after the activity_ names. Codes carry no grouping by prefix, only
   * alphabetical order, so related layouts can land in different blocks.
   */
  private static final int LAYOUT_ADDIMAGEROWITEM = 24;

  private static final int LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT = 25;

  /**
   * Code 26, base_activity. It is near the middle of block 0, since (26 - 1) / 50 = 0 with
   * remainder 25.
   */
  private static final int LAYOUT_BASEACTIVITY = 26;

  private static final int LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS = 27;

  private static final int LAYOUT_BOTTOMSHEETNAVMENUITEM = 28;

  private static final int LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT = 29;

  private static final int LAYOUT_CATEGORYCONTESTSLIST = 30;

  private static final int LAYOUT_CHATEDITTEXTLAYOUT = 31;

  /**
   * Code 32, chat_message_item. Its shimmer variant at code 33 is a separate layout with its own
   * tag and binding.
   */
  private static final int LAYOUT_CHATMESSAGEITEM = 32;

  /**
   * Code 33, block 0. It maps chat_message_item_shimmer to a SpeakerErrorState binding, whose type
   * name differs from the layout name.
   */
  private static final int LAYOUT_CHATMESSAGEITEMSHIMMER = 33;

  /**
   * Code 34, block 0. The comment_delete_popup_layout case builds a ProductListFragment, another
   * binding type whose name does not follow its layout.
   */
  private static final int LAYOUT_COMMENTDELETEPOPUPLAYOUT = 34;

  private static final int LAYOUT_COMMENTROWLAYOUT = 35;

  private static final int LAYOUT_COMMONNOENTITYFOUNDDIALOG = 36;

  private static final int LAYOUT_COMMONYESNODIALOG = 37;

  private static final int LAYOUT_CONTESTCOMMENT = 38;

  private static final int LAYOUT_CONTESTDETAILFRAGMENT = 39;

  private static final int LAYOUT_CONTESTFILTERROWLAYOUT = 40;

  /**
   * Codes 41, 42 and 43 are neighbouring contest layouts whose cases build RoomFilterFragment,
   * RoomFilterResetListener and RoomFilterSelectListener, in that order. Keep those pairings
   * intact if cases are reordered.
   */
  private static final int LAYOUT_CONTESTFRAGMENTLAYOUT = 41;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEM = 42;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER = 43;

  private static final int LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT = 44;

  private static final int LAYOUT_CONTESTJOINROWITEM = 45;

  private static final int LAYOUT_CONTESTLIKECOUNTLAYOUT = 46;

  private static final int LAYOUT_CONTESTPOSTIMAGE = 47;

  private static final int LAYOUT_CONTESTPOSTNAMETITLE = 48;

  private static final int LAYOUT_CONTESTPOSTTEXT = 49;

  /**
   * Code 50 closes block 0. Integer division gives (50 - 1) / 50 = 0, while code 51 gives 1, so
   * each block k spans codes 50k + 1 through 50k + 50.
   */
  private static final int LAYOUT_CONTESTPOSTVIDEO = 50;

  /**
   * Code 51 opens block 1, which is handled by a second inline switch inside getDataBinder rather
   * than a separate method.
   */
  private static final int LAYOUT_CONTESTROWHEADER = 51;

  private static final int LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT = 52;

  private static final int LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT = 53;

  private static final int LAYOUT_COUNTRYBOTTOMSHEETLAYOUT = 54;

  private static final int LAYOUT_CREATEFEEDPOLLLAYOUT = 55;

  private static final int LAYOUT_CUSTOMBOTTOMMENU = 56;

  private static final int LAYOUT_CUSTOMFILEINPUT = 57;

  private static final int LAYOUT_DELEGATESLISTITEM = 58;

  private static final int LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER = 59;

  /**
   * Code 60, dialog_confirmation. (60 - 1) / 50 = 1, so it is in block 1.
   */
  private static final int LAYOUT_DIALOGCONFIRMATION = 60;

  private static final int LAYOUT_DROPDOWNLISTITEM = 61;

  private static final int LAYOUT_EMPTYCONTESTLIST = 62;

  private static final int LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT = 63;

  private static final int LAYOUT_ERRORTOASTLAYOUT = 64;

  private static final int LAYOUT_EVENTFEEDSFRAGLAYOUT = 65;

  /**
   * Code 66 starts the run of feed_ layouts (66 to 76), all inside block 1.
   */
  private static final int LAYOUT_FEEDCOMMENT = 66;

  private static final int LAYOUT_FEEDEMPTY = 67;

  private static final int LAYOUT_FEEDFILTERROWLAYOUT = 68;

  private static final int LAYOUT_FEEDHEADER = 69;

  private static final int LAYOUT_FEEDIMAGE = 70;

  private static final int LAYOUT_FEEDINTRODUCTION = 71;

  private static final int LAYOUT_FEEDLIKECOUNTLAYOUT = 72;

  private static final int LAYOUT_FEEDLINK = 73;

  private static final int LAYOUT_FEEDNAMETITLE = 74;

  private static final int LAYOUT_FEEDPOLL = 75;

  private static final int LAYOUT_FEEDTEXT = 76;

  private static final int LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT = 77;

  private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 78;

  /**
   * Code 79, fragment_app_update. Code 80 extends the same name with "_multi_event" and keeps a
   * separate case, because the tag test is exact, not a prefix match.
   */
  private static final int LAYOUT_FRAGMENTAPPUPDATE = 79;

  private static final int LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT = 80;

  private static final int LAYOUT_FRAGMENTASKQUESTIONSTATUS = 81;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 82;

  private static final int LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB = 83;

  private static final int LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE = 84;

  private static final int LAYOUT_FRAGMENTBRIEFCASE = 85;

  private static final int LAYOUT_FRAGMENTCATEGORYCONTESTSLIST = 86;

  /**
   * Code 87. The layout name, and so the tag the case compares, is spelled
   * "fragment_chat_coversation". Keep the constant, the put key and the tag literal in step with
   * that spelling.
   */
  private static final int LAYOUT_FRAGMENTCHATCOVERSATION = 87;

  private static final int LAYOUT_FRAGMENTCONTEST = 88;

  private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 89;

  private static final int LAYOUT_FRAGMENTECBANNERIMAGES = 90;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 91;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRAL = 92;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT = 93;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO = 94;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS = 95;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER = 96;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA = 97;

  /**
   * Code 98. Its tag keeps the spelling "bootm_sheet" from the layout name.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET = 98;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE = 99;

  /**
   * Code 100 is the last code of block 1, since (100 - 1) / 50 = 1. The next code belongs to a
   * helper method.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT = 100;

  /**
   * Code 101 opens block 2. (101 - 1) / 50 = 2, so getDataBinder passes it to
   * internalGetViewDataBinderLayout2, which covers codes 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION = 101;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE = 102;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS = 103;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS = 104;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER = 105;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET = 106;

  private static final int LAYOUT_FRAGMENTFEEDMORE = 107;

  private static final int LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET = 108;

  private static final int LAYOUT_FRAGMENTFILESANDDOCUMENTS = 109;

  private static final int LAYOUT_FRAGMENTFILTER = 110;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW = 111;

  private static final int LAYOUT_FRAGMENTINTERESTS = 112;

  private static final int LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE = 113;

  /**
   * Code 114. This layout name is a prefix of the one at code 115. Tags are compared whole, so
   * "layout/fragment_layout_0" never matches the lounge viewpager case, and getLayoutId never
   * confuses the two fields.
   */
  private static final int LAYOUT_FRAGMENTLAYOUT = 114;

  private static final int LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER = 115;

  private static final int LAYOUT_FRAGMENTLIKES = 116;

  private static final int LAYOUT_FRAGMENTLOOKINGFOR = 117;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET = 118;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET = 119;

  /**
   * Code 120. Its tag uses "bottm_sheet" as spelled in the layout name, while code 121 is a
   * different layout, fragment_my_schedule_meetings.
   */
  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET = 120;

  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGS = 121;

  private static final int LAYOUT_FRAGMENTMYSCHEDULESESSION = 122;

  private static final int LAYOUT_FRAGMENTNEWCHAT = 123;

  private static final int LAYOUT_FRAGMENTNOTES = 124;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET = 125;

  /**
   * Code 126, fragment_one, in block 2 since (126 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTONE = 126;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 127;

  private static final int LAYOUT_FRAGMENTPROFILEHOME = 128;

  private static final int LAYOUT_FRAGMENTPROFILESECTIONSEARCH = 129;

  private static final int LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET = 130;

  private static final int LAYOUT_FRAGMENTSESSIONHISTORY = 131;

  private static final int LAYOUT_FRAGMENTSETTINGS = 132;

  private static final int LAYOUT_FRAGMENTSETTINGSGENERALTAB = 133;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB = 134;

  private static final int LAYOUT_FRAGMENTSOCIALLINKS = 135;

  private static final int LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET = 136;

  private static final int LAYOUT_FRAGMENTTICKETANDINVOICES = 137;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTH = 138;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL = 139;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET = 140;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE = 141;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE = 142;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE = 143;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER = 144;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 145;

  private static final int LAYOUT_FRAGMENTYESNOBOTTOMSHEET = 146;

  /**
   * Code 147, full_video_fragment. (147 - 1) / 50 = 2 with remainder 46, so it is handled near the
   * end of internalGetViewDataBinderLayout2.
   */
  private static final int LAYOUT_FULLVIDEOFRAGMENT = 147;

  private static final int LAYOUT_HAPPENINGNOWFRAGLAYOUT = 148;

  private static final int LAYOUT_INTERACTIVECHATMESSAGEITEM = 149;

  /**
   * Code 150 ends block 2 and is the final case in internalGetViewDataBinderLayout2.
   */
  private static final int LAYOUT_INTERACTIVELAYOUT = 150;

  /**
   * Code 151 opens block 3. (151 - 1) / 50 = 3 routes it to internalGetViewDataBinderLayout3.
   */
  private static final int LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT = 151;

  private static final int LAYOUT_ITEMALLEVENTS = 152;

  /**
   * Code 153 is the "_demo" variant of code 152. Each has its own tag and binding, so a view must
   * carry the tag of the exact layout id it is bound with.
   */
  private static final int LAYOUT_ITEMALLEVENTSDEMO = 153;

  private static final int LAYOUT_ITEMATTENDEELIST = 154;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 155;

  private static final int LAYOUT_ITEMBOOKMARKBOOTH = 156;

  private static final int LAYOUT_ITEMBOOKMARKBOOTHSHIMMER = 157;

  /**
   * Codes 158 to 162 are the chat conversation item layouts. They sit together in block 3 because
   * their names sort together.
   */
  private static final int LAYOUT_ITEMCHATCONVERSATIONDOCUMENT = 158;

  private static final int LAYOUT_ITEMCHATCONVERSATIONIMAGE = 159;

  private static final int LAYOUT_ITEMCHATCONVERSATIONSHIMMER = 160;

  private static final int LAYOUT_ITEMCHATCONVERSATIONTEXT = 161;

  private static final int LAYOUT_ITEMCHATCONVERSATIONVIDEO = 162;

  private static final int LAYOUT_ITEMCHATMESSAGESLIST = 163;

  private static final int LAYOUT_ITEMCHATMESSAGESLISTSHIMMER = 164;

  private static final int LAYOUT_ITEMCHATREPLYTAG = 165;

  private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 166;

  private static final int LAYOUT_ITEMEMOJI = 167;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER = 168;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALANALYTICS = 169;

  /**
   * Code 170. Its tag uses "broucher" as spelled in the layout name, and code 171 adds "_progress"
   * to it.
   */
  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHER = 170;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS = 171;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER = 172;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES = 173;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO = 174;

  private static final int LAYOUT_ITEMGENDERLIST = 175;

  private static final int LAYOUT_ITEMLANGUAGELAYOUT = 176;

  private static final int LAYOUT_ITEMLANGUAGELAYOUTSHIMMER = 177;

  private static final int LAYOUT_ITEMLARGEVIRTUALBOOTH = 178;

  private static final int LAYOUT_ITEMLOGGEDINEVENT = 179;

  private static final int LAYOUT_ITEMMEDIUMVIRTUALBOOTH = 180;

  private static final int LAYOUT_ITEMMULTICHOICE = 181;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGDATE = 182;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGLIST = 183;

  private static final int LAYOUT_ITEMMYSCHEDULESESSIONSLIST = 184;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLIST = 185;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER = 186;

  private static final int LAYOUT_ITEMNOTES = 187;

  private static final int LAYOUT_ITEMNOTESSHIMMER = 188;

  private static final int LAYOUT_ITEMONGOINGEVENT = 189;

  private static final int LAYOUT_ITEMONGOINGEVENTDEMO = 190;

  private static final int LAYOUT_ITEMREACTIONEMOJIWITHCOUNT = 191;

  private static final int LAYOUT_ITEMREPORTOPTION = 192;

  private static final int LAYOUT_ITEMSMALLVIRTUALBOOTH = 193;

  private static final int LAYOUT_ITEMSURVEYCHECKBOXRADIO = 194;

  private static final int LAYOUT_ITEMSURVEYLIST = 195;

  private static final int LAYOUT_ITEMSURVEYQUESTION = 196;

  private static final int LAYOUT_ITEMSURVEYQUESTIONRATINGBAR = 197;

  private static final int LAYOUT_ITEMSURVEYSHIMMER = 198;

  private static final int LAYOUT_ITEMUSERCONSENT = 199;

  /**
   * Code 200 ends block 3. (200 - 1) / 50 = 3 with remainder 49, the largest remainder a block can
   * have.
   */
  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY = 200;

  /**
   * Code 201 opens block 4, handled by internalGetViewDataBinderLayout4.
   */
  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST = 201;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL = 202;

  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERMEET = 203;

  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE = 204;

  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT = 205;

  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO = 206;

  private static final int LAYOUT_JOINSESSIONBOTTOMLAYOUT = 207;

  private static final int LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT = 208;

  /**
   * Code 209. The tag keeps "celendar" as spelled in the layout name.
   */
  private static final int LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET = 209;

  private static final int LAYOUT_LAYOUTASKQUESTIONITEM = 210;

  private static final int LAYOUT_LAYOUTBANNERVIEWPAGERITEM = 211;

  private static final int LAYOUT_LAYOUTBOTTOMLOADER = 212;

  private static final int LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET = 213;

  private static final int LAYOUT_LAYOUTCHANGEPASSWORD = 214;

  private static final int LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET = 215;

  private static final int LAYOUT_LAYOUTCONTESTEMPTYSCREEN = 216;

  private static final int LAYOUT_LAYOUTCOVERIMAGEITEM = 217;

  private static final int LAYOUT_LAYOUTDELEGATEPROFILE = 218;

  private static final int LAYOUT_LAYOUTDIALOGLOADING = 219;

  private static final int LAYOUT_LAYOUTEDITCOVERIMAGE = 220;

  private static final int LAYOUT_LAYOUTEMPTYSCREEN = 221;

  private static final int LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR = 222;

  private static final int LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET = 223;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEM = 224;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER = 225;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMBUTTON = 226;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 227;

  private static final int LAYOUT_LAYOUTFILTERITEM = 228;

  private static final int LAYOUT_LAYOUTFORGOTPASSWORD = 229;

  private static final int LAYOUT_LAYOUTHEADERCOMMONUI = 230;

  private static final int LAYOUT_LAYOUTINTERESTLISTITEM = 231;

  private static final int LAYOUT_LAYOUTLANGUAGESELECTIONOPTION = 232;

  private static final int LAYOUT_LAYOUTLEADERBOARDPOINTS = 233;

  /**
   * Code 234, layout_login. The next code, 235, is layout_login_with_code, which shares this
   * prefix but has its own case.
   */
  private static final int LAYOUT_LAYOUTLOGIN = 234;

  private static final int LAYOUT_LAYOUTLOGINWITHCODE = 235;

  private static final int LAYOUT_LAYOUTLOUNGECHATPARTICIPATE = 236;

  private static final int LAYOUT_LAYOUTLOUNGEJOIN = 237;

  private static final int LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO = 238;

  private static final int LAYOUT_LAYOUTMEETINGDATEWITHDAY = 239;

  private static final int LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET = 240;

  private static final int LAYOUT_LAYOUTNOTIFICATIONITEMLIST = 241;

  private static final int LAYOUT_LAYOUTONBOARDING = 242;

  private static final int LAYOUT_LAYOUTOPTIONSBOTTOMSHEET = 243;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEM = 244;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM = 245;

  private static final int LAYOUT_LAYOUTPEOPLEPROFILE = 246;

  private static final int LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER = 247;

  private static final int LAYOUT_LAYOUTPHONECODEBOTTOMSHEET = 248;

  private static final int LAYOUT_LAYOUTPINNEDCHAT = 249;

  /**
   * Code 250 ends block 4 and is the last case in internalGetViewDataBinderLayout4.
   */
  private static final int LAYOUT_LAYOUTPOLLITEM = 250;

  /**
   * Code 251 opens block 5. (251 - 1) / 50 = 5 routes it to internalGetViewDataBinderLayout5.
   */
  private static final int LAYOUT_LAYOUTPOPUPEDITPROFILE = 251;

  private static final int LAYOUT_LAYOUTPOWEREDBY = 252;

  private static final int LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM = 253;

  private static final int LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET = 254;

  private static final int LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW = 255;

  private static final int LAYOUT_LAYOUTRECEPTIONEVENTBANNER = 256;

  private static final int LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW = 257;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW = 258;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW = 259;

  private static final int LAYOUT_LAYOUTRECEPTIONMAIN = 260;

  private static final int LAYOUT_LAYOUTRECEPTIONROOMSROW = 261;

  /**
   * Code 262. Its tag reads "rooms_row_shimer" with a single m, matching the layout name.
   */
  private static final int LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER = 262;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 263;

  private static final int LAYOUT_LAYOUTROOMDETAILHOST = 264;

  private static final int LAYOUT_LAYOUTROOMJOIN = 265;

  private static final int LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET = 266;

  private static final int LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM = 267;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTS = 268;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET = 269;

  private static final int LAYOUT_LAYOUTROOMSHIMMER = 270;

  private static final int LAYOUT_LAYOUTROOMSINGLEITEM = 271;

  private static final int LAYOUT_LAYOUTROOMVIEWPAGERITEM = 272;

  /**
   * Code 273, layout_rooms_main. It sorts after the layout_room_* names because "rooms" follows
   * "room_" alphabetically.
   */
  private static final int LAYOUT_LAYOUTROOMSMAIN = 273;

  private static final int LAYOUT_LAYOUTSCHEDULEMEETING = 274;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYSCREEN = 275;

  private static final int LAYOUT_LAYOUTSESSIONATTENDEEITEM = 276;

  private static final int LAYOUT_LAYOUTSESSIONBOTTOMTABS = 277;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET = 278;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER = 279;

  private static final int LAYOUT_LAYOUTSESSIONSPEAKERITEM = 280;

  private static final int LAYOUT_LAYOUTSESSIONSPONSORSITEM = 281;

  /**
   * Code 282, layout_sign_up. Code 283 is layout_signup_header, which spells sign up without the
   * underscore, and each tag literal keeps its own spelling.
   */
  private static final int LAYOUT_LAYOUTSIGNUP = 282;

  private static final int LAYOUT_LAYOUTSIGNUPHEADER = 283;

  private static final int LAYOUT_LAYOUTSORTBOTTOMSHEET = 284;

  private static final int LAYOUT_LAYOUTSPECTATORPHOTO = 285;

  private static final int LAYOUT_LAYOUTSPONSORADVIEWPAGER = 286;

  private static final int LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET = 287;

  private static final int LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET = 288;

  private static final int LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET = 289;

  private static final int LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET = 290;

  private static final int LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET = 291;

  private static final int LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET = 292;

  private static final int LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT = 293;

  private static final int LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET = 294;

  /**
   * Code 295. The tag uses "upcomming" as spelled in the layout name.
   */
  private static final int LAYOUT_LAYOUTUPCOMMINGSESSIONITEM = 295;

  private static final int LAYOUT_LAYOUTUSERBLOCKED = 296;

  private static final int LAYOUT_LAYOUTVIDEOCALLITEM = 297;

  private static final int LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT = 298;

  private static final int LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN = 299;

  /**
   * Code 300 ends block 5, since (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER = 300;

  /**
   * Code 301 opens block 6, handled by internalGetViewDataBinderLayout6.
   */
  private static final int LAYOUT_LEADERBOARDFRAGLAYOUT = 301;

  private static final int LAYOUT_LEADERBOARDLISTITEM = 302;

  private static final int LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER = 303;

  private static final int LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER = 304;

  private static final int LAYOUT_LEADERBOARDPOINTLISTITEM = 305;

  private static final int LAYOUT_LIKESROWITEM = 306;

  private static final int LAYOUT_LOUNGEFRAGLAYOUT = 307;

  private static final int LAYOUT_LOUNGELISTITEM = 308;

  private static final int LAYOUT_LOUNGELISTITEMSHIMMER = 309;

  private static final int LAYOUT_LOUNGELISTPARTICIPATEIMAGE = 310;

  private static final int LAYOUT_LOUNGEROOMINFO = 311;

  private static final int LAYOUT_LOUNGETABLEINFO = 312;

  private static final int LAYOUT_MAINSTAGEPOLL = 313;

  private static final int LAYOUT_MAINSTAGEQNA = 314;

  private static final int LAYOUT_OPTIONSPROFILEONLINESTATUS = 315;

  private static final int LAYOUT_PARTICIPANTPOPUPLAYOUT = 316;

  private static final int LAYOUT_PEOPLEDELEGATEFRAGLAYOUT = 317;

  private static final int LAYOUT_PEOPLEDELEGATESEARCHLISTITEM = 318;

  private static final int LAYOUT_PEOPLELISTITEM = 319;

  private static final int LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER = 320;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEM = 321;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER = 322;

  private static final int LAYOUT_PHONECODETEXTVIEW = 323;

  private static final int LAYOUT_POLLPARTICIPATEROWITEM = 324;

  private static final int LAYOUT_POPUPMENULAYOUT = 325;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEM = 326;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER = 327;

  private static final int LAYOUT_PROFILESECTIONNAVIGATIONDRAWER = 328;

  private static final int LAYOUT_QUIZCONTESTFINISH = 329;

  private static final int LAYOUT_QUIZCONTESTLAYOUT = 330;

  private static final int LAYOUT_QUIZOPTIONROWITEM = 331;

  private static final int LAYOUT_QUIZWINNERSITEM = 332;

  private static final int LAYOUT_REPORTOPTIONS = 333;

  private static final int LAYOUT_ROWITEMFILEATTACHMENT = 334;

  private static final int LAYOUT_ROWITEMINTEREST = 335;

  private static final int LAYOUT_SEARCHLAYOUT = 336;

  private static final int LAYOUT_SEARCHLAYOUTWITHBACK = 337;

  private static final int LAYOUT_SESSIONFRAGMENTLAYOUT = 338;

  private static final int LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT = 339;

  private static final int LAYOUT_SESSIONINNERLISTITEM = 340;

  private static final int LAYOUT_SESSIONINNERLISTITEMSHIMMER = 341;

  private static final int LAYOUT_SESSIONLISTITEM = 342;

  private static final int LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT = 343;

  /**
   * Codes 344 to 346 use the "shimar" spelling of their layout names, and the tag literals repeat
   * it.
   */
  private static final int LAYOUT_SHIMARCOMMENTROWLAYOUT = 344;

  private static final int LAYOUT_SHIMARFEED = 345;

  private static final int LAYOUT_SHIMARLIKESROWITEM = 346;

  private static final int LAYOUT_SPINNERLISTITEM = 347;

  private static final int LAYOUT_SPLASHACTIVITY = 348;

  private static final int LAYOUT_SURVEYCOMPLETEDDIALOG = 349;

  /**
   * Code 350 ends block 6 and is the final case in internalGetViewDataBinderLayout6.
   */
  private static final int LAYOUT_SURVEYQUESTIONDATEPICKER = 350;

  /**
   * Code 351 opens block 7, the last block, which holds only the ten codes 351 to 360.
   */
  private static final int LAYOUT_SURVEYQUESTIONDROPDOWN = 351;

  private static final int LAYOUT_SURVEYQUESTIONEDITTEXT = 352;

  private static final int LAYOUT_TAGSUGGESTIONITEM = 353;

  private static final int LAYOUT_TEXTCONTESTLAYOUT = 354;

  private static final int LAYOUT_TEXTCONTESTPOSTNAMETITLE = 355;

  private static final int LAYOUT_TIMEZONERECOMMENDEDLAYOUT = 356;

  /**
   * Code 357, toast_layout. The related error_toast_layout is code 64, far away in block 1,
   * because codes follow the names alphabetically.
   */
  private static final int LAYOUT_TOASTLAYOUT = 357;

  private static final int LAYOUT_VIEWPROFILECHATMESSAGEITEM = 358;

  private static final int LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER = 359;

  /**
   * Code 360 is the highest code. A 361st layout would still give (361 - 1) / 50 = 7 and would
   * need its case in internalGetViewDataBinderLayout7. A code of 401 would give block 8, which the
   * outer switch in getDataBinder has no case for, so it would return null. The table's capacity
   * below matches this count.
   */
  private static final int LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT = 360;

  /**
   * Keys are R.layout values and values are local codes. The capacity 360 equals the number of
   * puts in the static block, so filling the table does not grow its arrays. Reads use
   * SparseIntArray.get with no default, which returns 0 for a missing key, and both getDataBinder
   * and getLayoutId depend on that 0 to reject layouts not listed here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(360);

  static {
    // The static block runs once, when the class is initialized and before any method can read the
    // table. Each put pairs one layout with its code. A second put with the same key would
    // overwrite the first, making the earlier code unreachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
    // activity_contest_navigation gets code 2, which getDataBinder later turns into a
    // CalendarOffsetUtils.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_navigation, LAYOUT_ACTIVITYCONTESTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_contest, LAYOUT_ACTIVITYCREATECONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_feed, LAYOUT_ACTIVITYCREATEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitor_central, LAYOUT_ACTIVITYEXHIBITORCENTRAL);
    // activity_feed_detail gets code 7, the key that leads getDataBinder to build a
    // SnackbarHelper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_survey, LAYOUT_ACTIVITYGENERALSURVEY);
    // Worked example: getDataBinder with the id of activity_main gets code 9 here. (9 - 1) / 50 =
    // 0 selects the first switch, and a view tagged "layout/activity_main_0" yields
    // ActivityMainBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_video, LAYOUT_ACTIVITYPRODUCTVIDEO);
    // activity_profile gets code 13, which leads to an EventActivity binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_sections, LAYOUT_ACTIVITYPROFILESECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_lead, LAYOUT_ACTIVITYSCANLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_list_detail, LAYOUT_ACTIVITYSESSIONLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_question, LAYOUT_ACTIVITYSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_navigation, LAYOUT_ACTIVITYVIEWALLNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_video, LAYOUT_ACTIVITYWELCOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_image_row_item, LAYOUT_ADDIMAGEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_notes_bottom_sheet_layout, LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_attendee_report_options, LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nav_menu_item, LAYOUT_BOTTOMSHEETNAVMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_single_device_alert, LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_contests_list, LAYOUT_CATEGORYCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_edit_text_layout, LAYOUT_CHATEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item, LAYOUT_CHATMESSAGEITEM);
    // chat_message_item_shimmer gets code 33. Its binding type is SpeakerErrorState.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item_shimmer, LAYOUT_CHATMESSAGEITEMSHIMMER);
    // comment_delete_popup_layout gets code 34. Its binding type is ProductListFragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_delete_popup_layout, LAYOUT_COMMENTDELETEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_row_layout, LAYOUT_COMMENTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_no_entity_found_dialog, LAYOUT_COMMONNOENTITYFOUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_yes_no_dialog, LAYOUT_COMMONYESNODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_comment, LAYOUT_CONTESTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_detail_fragment, LAYOUT_CONTESTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_filter_row_layout, LAYOUT_CONTESTFILTERROWLAYOUT);
    // Codes 41 to 43 for the contest fragment layouts. Their cases build RoomFilterFragment,
    // RoomFilterResetListener and RoomFilterSelectListener.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_layout, LAYOUT_CONTESTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item, LAYOUT_CONTESTFRAGMENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item_shimmer, LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_info_bottom_sheet_layout, LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_join_row_item, LAYOUT_CONTESTJOINROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_like_count_layout, LAYOUT_CONTESTLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_image, LAYOUT_CONTESTPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_name_title, LAYOUT_CONTESTPOSTNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_text, LAYOUT_CONTESTPOSTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_video, LAYOUT_CONTESTPOSTVIDEO);
    // First entry with a block 1 code. getLayoutId("layout/contest_row_header_0") finds the
    // contest_row_header field, reads its value, sees code 51 here, which is greater than 0, and
    // returns that value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_row_header, LAYOUT_CONTESTROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_text_like_count_layout, LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_viewpager_fragment_layout, LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_bottom_sheet_layout, LAYOUT_COUNTRYBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_feed_poll_layout, LAYOUT_CREATEFEEDPOLLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu, LAYOUT_CUSTOMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_input, LAYOUT_CUSTOMFILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item, LAYOUT_DELEGATESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item_shim_placeholder, LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_list_item, LAYOUT_DROPDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_contest_list, LAYOUT_EMPTYCONTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_info_bottom_sheet_layout, LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_toast_layout, LAYOUT_ERRORTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_feeds_frag_layout, LAYOUT_EVENTFEEDSFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_comment, LAYOUT_FEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_empty, LAYOUT_FEEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_filter_row_layout, LAYOUT_FEEDFILTERROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_header, LAYOUT_FEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_image, LAYOUT_FEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_introduction, LAYOUT_FEEDINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_like_count_layout, LAYOUT_FEEDLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_link, LAYOUT_FEEDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_name_title, LAYOUT_FEEDNAMETITLE);
    // Worked example for getLayoutId: the field feed_poll builds "layout/feed_poll_0", its value
    // maps to code 75 here, so that tag returns feed_poll's value. "layout/feed_poll_1" matches no
    // field and gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_poll, LAYOUT_FEEDPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_text, LAYOUT_FEEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_and_document_popup_layout, LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment_layout, LAYOUT_FILTERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update_multi_event, LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_question_status, LAYOUT_FRAGMENTASKQUESTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_booth_tab, LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_speaker_delegate, LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_briefcase, LAYOUT_FRAGMENTBRIEFCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_contests_list, LAYOUT_FRAGMENTCATEGORYCONTESTSLIST);
    // The key field name, fragment_chat_coversation, also forms the tag that getLayoutId builds
    // and the literal the block 1 case checks. A spelling change must be made in all three
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_coversation, LAYOUT_FRAGMENTCHATCOVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_detail, LAYOUT_FRAGMENTCONTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_banner_images, LAYOUT_FRAGMENTECBANNERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central, LAYOUT_FRAGMENTEXHIBITORCENTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_product, LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_video, LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_analytics, LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_broucher, LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_custom_cta, LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA);
    // Code 98, the last exhibitor-central entry of block 1. Its neighbours at 99 and 100 close the
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_delete_product_bootm_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_edit_profile, LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_engagement, LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT);
    // First block 2 entry. Code 101 makes getDataBinder call internalGetViewDataBinderLayout2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_information, LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_and_service, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_videos, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_social_links, LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_team_member, LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_more, LAYOUT_FRAGMENTFEEDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_picker_options_bottom_sheet, LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_and_documents, LAYOUT_FRAGMENTFILESANDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image_preview, LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests, LAYOUT_FRAGMENTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languageandtimezone, LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE);
    // fragment_layout (114) and fragment_layout_lounge_viewpager (115) are separate keys with
    // separate codes, even though one name begins with the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_lounge_viewpager, LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likes, LAYOUT_FRAGMENTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looking_for, LAYOUT_FRAGMENTLOOKINGFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_options_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET);
    // Code 120 for the meeting bottom sheet, in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meeting_bottm_sheet, LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meetings, LAYOUT_FRAGMENTMYSCHEDULEMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_session, LAYOUT_FRAGMENTMYSCHEDULESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chat, LAYOUT_FRAGMENTNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_home, LAYOUT_FRAGMENTPROFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_section_search, LAYOUT_FRAGMENTPROFILESECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_lead_delegate_profile_bottomsheet, LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_general_tab, LAYOUT_FRAGMENTSETTINGSGENERALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications_tab, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_links, LAYOUT_FRAGMENTSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_event_alert_bottom_sheet, LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_and_invoices, LAYOUT_FRAGMENTTICKETANDINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth, LAYOUT_FRAGMENTVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_product_detail, LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_meet, LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_up_vote, LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_more, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile_team_member, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yes_no_bottom_sheet, LAYOUT_FRAGMENTYESNOBOTTOMSHEET);
    // full_video_fragment gets code 147. A view for it reaches internalGetViewDataBinderLayout2
    // because (147 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_video_fragment, LAYOUT_FULLVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.happening_now_frag_layout, LAYOUT_HAPPENINGNOWFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactive_chat_message_item, LAYOUT_INTERACTIVECHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactive_layout, LAYOUT_INTERACTIVELAYOUT);
    // First block 3 entry, code 151, routed to internalGetViewDataBinderLayout3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_image_thumb_layout, LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events, LAYOUT_ITEMALLEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events_demo, LAYOUT_ITEMALLEVENTSDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendee_list, LAYOUT_ITEMATTENDEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth, LAYOUT_ITEMBOOKMARKBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth_shimmer, LAYOUT_ITEMBOOKMARKBOOTHSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_document, LAYOUT_ITEMCHATCONVERSATIONDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_image, LAYOUT_ITEMCHATCONVERSATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_shimmer, LAYOUT_ITEMCHATCONVERSATIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_text, LAYOUT_ITEMCHATCONVERSATIONTEXT);
    // Code 162 ends the run of chat conversation items, 158 to 162.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_video, LAYOUT_ITEMCHATCONVERSATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list, LAYOUT_ITEMCHATMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list_shimmer, LAYOUT_ITEMCHATMESSAGESLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_reply_tag, LAYOUT_ITEMCHATREPLYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_layout, LAYOUT_ITEMCOUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_active_user, LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_analytics, LAYOUT_ITEMEXHIBITORCENTRALANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_broucher, LAYOUT_ITEMEXHIBITORCENTRALBROUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_broucher_progress, LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_engage_user, LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_and_services, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_video, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gender_list, LAYOUT_ITEMGENDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout_shimmer, LAYOUT_ITEMLANGUAGELAYOUTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_virtual_booth, LAYOUT_ITEMLARGEVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_event, LAYOUT_ITEMLOGGEDINEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medium_virtual_booth, LAYOUT_ITEMMEDIUMVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_choice, LAYOUT_ITEMMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_date, LAYOUT_ITEMMYSCHEDULEMEETINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_list, LAYOUT_ITEMMYSCHEDULEMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_sessions_list, LAYOUT_ITEMMYSCHEDULESESSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list, LAYOUT_ITEMNEWCHATCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list_shimmer, LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    // item_notes_shimmer gets code 188, one above item_notes at 187.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_shimmer, LAYOUT_ITEMNOTESSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event, LAYOUT_ITEMONGOINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event_demo, LAYOUT_ITEMONGOINGEVENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_emoji_with_count, LAYOUT_ITEMREACTIONEMOJIWITHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_option, LAYOUT_ITEMREPORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_virtual_booth, LAYOUT_ITEMSMALLVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checkbox_radio, LAYOUT_ITEMSURVEYCHECKBOXRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_list, LAYOUT_ITEMSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question, LAYOUT_ITEMSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question_ratingbar, LAYOUT_ITEMSURVEYQUESTIONRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_shimmer, LAYOUT_ITEMSURVEYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_consent, LAYOUT_ITEMUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_category, LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY);
    // First block 4 entry, code 201, routed to internalGetViewDataBinderLayout4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list, LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list_all, LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_meet, LAYOUT_ITEMVIRTUALBOOTHUSERMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_up_vote, LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_product, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_video, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_session_bottom_layout, LAYOUT_JOINSESSIONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_timezone_bottom_sheet_layout, LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT);
    // Code 209. The key field name and the tag literal share the "celendar" spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_to_celendar_bottom_sheet, LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ask_question_item, LAYOUT_LAYOUTASKQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_viewpager_item, LAYOUT_LAYOUTBANNERVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_loader, LAYOUT_LAYOUTBOTTOMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_reason_bottom_sheet, LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_password, LAYOUT_LAYOUTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_options_bottom_sheet, LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contest_empty_screen, LAYOUT_LAYOUTCONTESTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cover_image_item, LAYOUT_LAYOUTCOVERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delegate_profile, LAYOUT_LAYOUTDELEGATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_loading, LAYOUT_LAYOUTDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_cover_image, LAYOUT_LAYOUTEDITCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_screen, LAYOUT_LAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exhibitor_central_app_bar, LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_back_bottom_sheet, LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item, LAYOUT_LAYOUTFILESBROUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item_shimmer, LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_button, LAYOUT_LAYOUTFILTERBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_item, LAYOUT_LAYOUTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password, LAYOUT_LAYOUTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_common_ui, LAYOUT_LAYOUTHEADERCOMMONUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interest_list_item, LAYOUT_LAYOUTINTERESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_selection_option, LAYOUT_LAYOUTLANGUAGESELECTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leaderboard_points, LAYOUT_LAYOUTLEADERBOARDPOINTS);
    // layout_login gets code 234 and layout_login_with_code gets 235 on the next line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_with_code, LAYOUT_LAYOUTLOGINWITHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_chat_participate, LAYOUT_LAYOUTLOUNGECHATPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_join, LAYOUT_LAYOUTLOUNGEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_bottom_sheet_logo, LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meeting_date_with_day, LAYOUT_LAYOUTMEETINGDATEWITHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_user_action_bottom_sheet, LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_item_list, LAYOUT_LAYOUTNOTIFICATIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_options_bottom_sheet, LAYOUT_LAYOUTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item, LAYOUT_LAYOUTPARTICIPATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item_shimmer_item, LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile, LAYOUT_LAYOUTPEOPLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile_shim_placeholder, LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_code_bottom_sheet, LAYOUT_LAYOUTPHONECODEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pinned_chat, LAYOUT_LAYOUTPINNEDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_item, LAYOUT_LAYOUTPOLLITEM);
    // First block 5 entry, code 251, routed to internalGetViewDataBinderLayout5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_edit_profile, LAYOUT_LAYOUTPOPUPEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_powered_by, LAYOUT_LAYOUTPOWEREDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_room_single_item, LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_date_bottom_sheet, LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reaction_emoji_scrollview, LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_eventbanner, LAYOUT_LAYOUTRECEPTIONEVENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_exhibitor_sponsor_row, LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_speaker_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_main, LAYOUT_LAYOUTRECEPTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_rooms_row, LAYOUT_LAYOUTRECEPTIONROOMSROW);
    // Code 262, with the "shimer" spelling carried into the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_rooms_row_shimer, LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_detail_host, LAYOUT_LAYOUTROOMDETAILHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_join, LAYOUT_LAYOUTROOMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_leave_bottom_sheet, LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_moderator_join_bottom, LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants, LAYOUT_LAYOUTROOMPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants_bottom_sheet, LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_shimmer, LAYOUT_LAYOUTROOMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_single_item, LAYOUT_LAYOUTROOMSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_viewpager_item, LAYOUT_LAYOUTROOMVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rooms_main, LAYOUT_LAYOUTROOMSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_meeting, LAYOUT_LAYOUTSCHEDULEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty_screen, LAYOUT_LAYOUTSEARCHEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_attendee_item, LAYOUT_LAYOUTSESSIONATTENDEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_bottom_tabs, LAYOUT_LAYOUTSESSIONBOTTOMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet_shimmer, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_speaker_item, LAYOUT_LAYOUTSESSIONSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_sponsors_item, LAYOUT_LAYOUTSESSIONSPONSORSITEM);
    // layout_sign_up (282) and layout_signup_header (283) are separate keys despite their similar
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up, LAYOUT_LAYOUTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_header, LAYOUT_LAYOUTSIGNUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_bottom_sheet, LAYOUT_LAYOUTSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spectator_photo, LAYOUT_LAYOUTSPECTATORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sponsor_ad_viewpager, LAYOUT_LAYOUTSPONSORADVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_survey_question_bottom_sheet, LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_exhibitor_central_bottomsheet, LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_lounge_bottomsheet, LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_bottomsheet, LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_status_bottomsheet, LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_take_a_note_bottom_sheet, LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_date_selection_fragment, LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_selection_bottom_sheet, LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET);
    // Code 295, with the "upcomming" spelling carried into the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upcomming_session_item, LAYOUT_LAYOUTUPCOMMINGSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_blocked, LAYOUT_LAYOUTUSERBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_call_item, LAYOUT_LAYOUTVIDEOCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_bottomsheet_content, LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_content_main, LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_virtual_booth_view_profile_shimmer_placeholder, LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER);
    // First block 6 entry, code 301, routed to internalGetViewDataBinderLayout6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_frag_layout, LAYOUT_LEADERBOARDFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item, LAYOUT_LEADERBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_point_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_point_list_item, LAYOUT_LEADERBOARDPOINTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_row_item, LAYOUT_LIKESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_frag_layout, LAYOUT_LOUNGEFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item, LAYOUT_LOUNGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item_shimmer, LAYOUT_LOUNGELISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_participate_image, LAYOUT_LOUNGELISTPARTICIPATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_room_info, LAYOUT_LOUNGEROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_table_info, LAYOUT_LOUNGETABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainstage_poll, LAYOUT_MAINSTAGEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainstage_qna, LAYOUT_MAINSTAGEQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_profile_online_status, LAYOUT_OPTIONSPROFILEONLINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_pop_up_layout, LAYOUT_PARTICIPANTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_frag_layout, LAYOUT_PEOPLEDELEGATEFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_search_list_item, LAYOUT_PEOPLEDELEGATESEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item, LAYOUT_PEOPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item_shim_placeholder, LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item, LAYOUT_PEOPLEPROFILESESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item_shim_placeholder, LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_code_text_view, LAYOUT_PHONECODETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_participate_row_item, LAYOUT_POLLPARTICIPATEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_layout, LAYOUT_POPUPMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item, LAYOUT_PROFILEMEETINGSLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item_shim_placeholder, LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_navigation_drawer, LAYOUT_PROFILESECTIONNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_finish, LAYOUT_QUIZCONTESTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_layout, LAYOUT_QUIZCONTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_option_row_item, LAYOUT_QUIZOPTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_winners_item, LAYOUT_QUIZWINNERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_options, LAYOUT_REPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_file_attachment, LAYOUT_ROWITEMFILEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_interest, LAYOUT_ROWITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout_with_back, LAYOUT_SEARCHLAYOUTWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_fragment_layout, LAYOUT_SESSIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_happening_now_frag_layout, LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item, LAYOUT_SESSIONINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item_shimmer, LAYOUT_SESSIONINNERLISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_list_item, LAYOUT_SESSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_viewpager_fragment_layout, LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT);
    // Codes 344 to 346 use the "shimar" names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_comment_row_layout, LAYOUT_SHIMARCOMMENTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_feed, LAYOUT_SHIMARFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_likes_row_item, LAYOUT_SHIMARLIKESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_list_item, LAYOUT_SPINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_completed_dialog, LAYOUT_SURVEYCOMPLETEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_datepicker, LAYOUT_SURVEYQUESTIONDATEPICKER);
    // First block 7 entry, code 351, routed to internalGetViewDataBinderLayout7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_dropdown, LAYOUT_SURVEYQUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_edittext, LAYOUT_SURVEYQUESTIONEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_suggestion_item, LAYOUT_TAGSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_layout, LAYOUT_TEXTCONTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_post_name_title, LAYOUT_TEXTCONTESTPOSTNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timezone_recommended_layout, LAYOUT_TIMEZONERECOMMENDEDLAYOUT);
    // toast_layout gets code 357, in the last block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_chat_message_item, LAYOUT_VIEWPROFILECHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_list_item_shimmer_placeholder, LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER);
    // Last put, code 360. The table now holds 360 entries, matching the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_product_detail_bottom_layout, LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT);
  }

  /**
   * Builds a fresh one-element list on every call, holding a new mapper instance from
   * androidx.databinding.library.baseAdapters. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call rather than shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a tag such as "layout/feed_poll_0" back to its layout id by reflection over every public
   * field of R.layout. It returns 0 when no field both appears in INTERNAL_LAYOUT_ID_LOOKUP and
   * builds exactly that tag. The scan repeats on every call, so its cost grows with the number of
   * R.layout fields.
   */
  @Override
  public int getLayoutId(String tag) {
    // getFields does not fix an order, but field names are unique, so at most one name can build a
    // given tag. The order therefore does not change which id is returned.
    for (java.lang.reflect.Field field : R.layout.class.getFields()) {
      try {
        // Passing null as the receiver reads a static field's value. That value is both the key
        // tested in the table and the id returned.
        int id = field.getInt(null);
        // Both tests must pass. The field feed_poll builds "layout/" + "feed_poll" + "_0" =
        // "layout/feed_poll_0", and its value is listed with code 75, so that tag matches. A tag
        // ending in "_1", or a field whose value is absent from the table (get returns 0), is
        // skipped. A null tag never equals the built string, so it falls through to 0.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 && ("layout/" + field.getName() + "_0").equals(tag)) {
          // Returns the raw field value, not the local code stored in the table.
          return id;
        }
      } catch (IllegalAccessException e) {
        // An access failure ends the scan at once and returns the same 0 as "no match", so callers
        // cannot tell the two apart, and later fields are never tried.
        return 0;
      }
    }
    // Reached when no field matched. Examples are a tag for a layout missing from the table, or
    // any tag not ending in "_0".
    return 0;
  }

  /**
   * Returns null for every localId, so this class turns no id into a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into a local code,
   * and a code of 0 goes straight to null. A view without a tag throws RuntimeException. Otherwise
   * the code's block selects a switch, and the case for the code compares the tag with its one
   * expected string. It then returns a new binding built from bindingComponent and the same view,
   * or throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId absent from the table reads as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts go further. Any other id falls to the final return null without touching
    // the view, so no tag check happens for it.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to whichever switch or helper handles the code, so every
      // comparison sees the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected before any block is chosen, so a listed layout with no tag
        // reports this message rather than the per-layout "invalid tag" message.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers codes 1 to 50 and is checked inline.
        case 0:
          // Every code from 1 to 50 has a case in this switch, and each case ends by returning or
          // throwing.
          switch(localizedLayoutId) {
            // This pattern repeats in every case: the code picks the case and the tag only
            // confirms it. Because the test is "literal".equals(tag), a tag that is not a String,
            // or that names another layout, fails the test. It never redirects to the layout that
            // tag names.
            case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
              // The tag must be the exact string, including the "layout/" prefix and the "_0"
              // suffix, so "layout/activity_blocked_users_1" fails.
              if ("layout/activity_blocked_users_0".equals(tag)) {
                // The new binding receives both the bindingComponent and the view that were passed
                // to getDataBinder.
                return new ActivityBlockedUsersBinding(bindingComponent, view);
              }
              // Intrinsics.stringPlus appends the tag's string form. A view tagged "x" therefore
              // produces the message "The tag for activity_blocked_users is invalid. Received: x".
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_blocked_users is invalid. Received: ", tag));
            }
            // Code 2. The expected tag "layout/activity_contest_navigation_0" leads to a
            // CalendarOffsetUtils, not a type named after the layout.
            case  LAYOUT_ACTIVITYCONTESTNAVIGATION: {
              if ("layout/activity_contest_navigation_0".equals(tag)) {
                return new CalendarOffsetUtils(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_contest_navigation is invalid. Received: ", tag));
            }
            // Code 3. (3 - 1) / 50 = 0 keeps it in this switch, and a matching tag builds
            // ActivityCreateContestBinding.
            case  LAYOUT_ACTIVITYCREATECONTEST: {
              if ("layout/activity_create_contest_0".equals(tag)) {
                return new ActivityCreateContestBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_create_contest is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCREATEFEED: {
              if ("layout/activity_create_feed_0".equals(tag)) {
                return new ActivityCreateFeedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_create_feed is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEVENTLIST: {
              if ("layout/activity_event_list_0".equals(tag)) {
                return new ActivityEventListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_event_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXHIBITORCENTRAL: {
              if ("layout/activity_exhibitor_central_0".equals(tag)) {
                return new ActivityExhibitorCentralBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_exhibitor_central is invalid. Received: ", tag));
            }
            // Code 7. A matching tag builds a SnackbarHelper as the binding for
            // activity_feed_detail.
            case  LAYOUT_ACTIVITYFEEDDETAIL: {
              if ("layout/activity_feed_detail_0".equals(tag)) {
                return new SnackbarHelper(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_feed_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGENERALSURVEY: {
              if ("layout/activity_general_survey_0".equals(tag)) {
                return new ActivityGeneralSurveyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_general_survey is invalid. Received: ", tag));
            }
            // Code 9. A view from activity_main must carry "layout/activity_main_0", otherwise
            // IllegalArgumentException reports the tag it carried.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMESSAGELIST: {
              if ("layout/activity_message_list_0".equals(tag)) {
                return new ActivityMessageListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_message_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYNEWCHAT: {
              if ("layout/activity_new_chat_0".equals(tag)) {
                return new ActivityNewChatBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_new_chat is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
              if ("layout/activity_product_video_0".equals(tag)) {
                return new ActivityProductVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_video is invalid. Received: ", tag));
            }
            // Code 13. activity_profile is bound through EventActivity.
            case  LAYOUT_ACTIVITYPROFILE: {
              if ("layout/activity_profile_0".equals(tag)) {
                return new EventActivity(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_profile is invalid. Received: ", tag));
            }
            // Code 14. A view tagged for activity_profile but looked up with this layout's id
            // fails here instead of getting an EventActivity.
            case  LAYOUT_ACTIVITYPROFILESECTIONS: {
              if ("layout/activity_profile_sections_0".equals(tag)) {
                return new ActivityProfileSectionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_profile_sections is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSCANLEAD: {
              if ("layout/activity_scan_lead_0".equals(tag)) {
                return new ActivityScanLeadBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_scan_lead is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSEARCH: {
              if ("layout/activity_search_0".equals(tag)) {
                return new ActivitySearchBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSESSIONLISTDETAIL: {
              if ("layout/activity_session_list_detail_0".equals(tag)) {
                return new ActivitySessionListDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_session_list_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSETPASSWORD: {
              if ("layout/activity_set_password_0".equals(tag)) {
                return new ActivitySetPasswordBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_set_password is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYSURVEYQUESTION: {
              if ("layout/activity_survey_question_0".equals(tag)) {
                return new ActivitySurveyQuestionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_survey_question is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYVIDEOCALL: {
              if ("layout/activity_video_call_0".equals(tag)) {
                return new ActivityVideoCallBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_video_call is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYVIEWALLNAVIGATION: {
              if ("layout/activity_view_all_navigation_0".equals(tag)) {
                return new ActivityViewAllNavigationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_view_all_navigation is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_web_view_0".equals(tag)) {
                return new ActivityWebViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_web_view is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYWELCOMEVIDEO: {
              if ("layout/activity_welcome_video_0".equals(tag)) {
                return new ActivityWelcomeVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_welcome_video is invalid. Received: ", tag));
            }
            case  LAYOUT_ADDIMAGEROWITEM: {
              if ("layout/add_image_row_item_0".equals(tag)) {
                return new AddImageRowItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for add_image_row_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT: {
              if ("layout/add_notes_bottom_sheet_layout_0".equals(tag)) {
                return new AddNotesBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for add_notes_bottom_sheet_layout is invalid. Received: ", tag));
            }
            // Code 26. (26 - 1) / 50 = 0, halfway through block 0.
            case  LAYOUT_BASEACTIVITY: {
              if ("layout/base_activity_0".equals(tag)) {
                return new BaseActivityBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for base_activity is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS: {
              if ("layout/bottom_sheet_attendee_report_options_0".equals(tag)) {
                return new BottomSheetAttendeeReportOptionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_attendee_report_options is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETNAVMENUITEM: {
              if ("layout/bottom_sheet_nav_menu_item_0".equals(tag)) {
                return new BottomSheetNavMenuItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_nav_menu_item is invalid. Received: ", tag));
            }
            case  LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT: {
              if ("layout/bottom_sheet_single_device_alert_0".equals(tag)) {
                return new BottomSheetSingleDeviceAlertBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_sheet_single_device_alert is invalid. Received: ", tag));
            }
            case  LAYOUT_CATEGORYCONTESTSLIST: {
              if ("layout/category_contests_list_0".equals(tag)) {
                return new CategoryContestsListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for category_contests_list is invalid. Received: ", tag));
            }
            case  LAYOUT_CHATEDITTEXTLAYOUT: {
              if ("layout/chat_edit_text_layout_0".equals(tag)) {
                return new ChatEditTextLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for chat_edit_text_layout is invalid. Received: ", tag));
            }
            // Code 32, chat_message_item. Only its own tag passes, and the shimmer tag belongs to
            // code 33.
            case  LAYOUT_CHATMESSAGEITEM: {
              if ("layout/chat_message_item_0".equals(tag)) {
                return new ChatMessageItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for chat_message_item is invalid. Received: ", tag));
            }
            // Code 33. A view tagged "layout/chat_message_item_shimmer_0" becomes a
            // SpeakerErrorState, and the plain chat_message_item tag would throw here.
            case  LAYOUT_CHATMESSAGEITEMSHIMMER: {
              if ("layout/chat_message_item_shimmer_0".equals(tag)) {
                return new SpeakerErrorState(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for chat_message_item_shimmer is invalid. Received: ", tag));
            }
            // Code 34. comment_delete_popup_layout builds a ProductListFragment binding.
            case  LAYOUT_COMMENTDELETEPOPUPLAYOUT: {
              if ("layout/comment_delete_popup_layout_0".equals(tag)) {
                return new ProductListFragment(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for comment_delete_popup_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_COMMENTROWLAYOUT: {
              if ("layout/comment_row_layout_0".equals(tag)) {
                return new CommentRowLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for comment_row_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_COMMONNOENTITYFOUNDDIALOG: {
              if ("layout/common_no_entity_found_dialog_0".equals(tag)) {
                return new CommonNoEntityFoundDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for common_no_entity_found_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_COMMONYESNODIALOG: {
              if ("layout/common_yes_no_dialog_0".equals(tag)) {
                return new CommonYesNoDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for common_yes_no_dialog is invalid. Received: ", tag));
            }
            // Code 38, contest_comment. The feed_comment layout at code 66 has its own case in
            // block 1.
            case  LAYOUT_CONTESTCOMMENT: {
              if ("layout/contest_comment_0".equals(tag)) {
                return new ContestCommentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_comment is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTDETAILFRAGMENT: {
              if ("layout/contest_detail_fragment_0".equals(tag)) {
                return new ContestDetailFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_detail_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTFILTERROWLAYOUT: {
              if ("layout/contest_filter_row_layout_0".equals(tag)) {
                return new ContestFilterRowLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_filter_row_layout is invalid. Received: ", tag));
            }
            // Code 41. contest_fragment_layout builds RoomFilterFragment.
            case  LAYOUT_CONTESTFRAGMENTLAYOUT: {
              if ("layout/contest_fragment_layout_0".equals(tag)) {
                return new RoomFilterFragment(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_fragment_layout is invalid. Received: ", tag));
            }
            // Code 42. contest_fragment_row_item builds RoomFilterResetListener.
            case  LAYOUT_CONTESTFRAGMENTROWITEM: {
              if ("layout/contest_fragment_row_item_0".equals(tag)) {
                return new RoomFilterResetListener(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_fragment_row_item is invalid. Received: ", tag));
            }
            // Code 43. contest_fragment_row_item_shimmer builds RoomFilterSelectListener. The row
            // item at 42 and this shimmer variant each accept only their own tag.
            case  LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER: {
              if ("layout/contest_fragment_row_item_shimmer_0".equals(tag)) {
                return new RoomFilterSelectListener(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_fragment_row_item_shimmer is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT: {
              if ("layout/contest_info_bottom_sheet_layout_0".equals(tag)) {
                return new ContestInfoBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_info_bottom_sheet_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTJOINROWITEM: {
              if ("layout/contest_join_row_item_0".equals(tag)) {
                return new ContestJoinRowItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_join_row_item is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTLIKECOUNTLAYOUT: {
              if ("layout/contest_like_count_layout_0".equals(tag)) {
                return new ContestLikeCountLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_like_count_layout is invalid. Received: ", tag));
            }
            // Code 47. contest_post_image is one of four contest post layouts, 47 to 50, at the
            // end of block 0.
            case  LAYOUT_CONTESTPOSTIMAGE: {
              if ("layout/contest_post_image_0".equals(tag)) {
                return new ContestPostImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_image is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTPOSTNAMETITLE: {
              if ("layout/contest_post_name_title_0".equals(tag)) {
                return new ContestPostNameTitleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_name_title is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTPOSTTEXT: {
              if ("layout/contest_post_text_0".equals(tag)) {
                return new ContestPostTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_text is invalid. Received: ", tag));
            }
            // Code 50, the last case of block 0.
            case  LAYOUT_CONTESTPOSTVIDEO: {
              if ("layout/contest_post_video_0".equals(tag)) {
                return new ContestPostVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_post_video is invalid. Received: ", tag));
            }
          }
          // Reached only if the code has no case above. Every code from 1 to 50 has one, so this
          // break leads to the final return null only if a block 0 code is added without a
          // matching case.
          break;
        // Block 1 covers codes 51 to 100 and is also checked inline.
        case 1:
          // Every code from 51 to 100 has a case in this switch.
          switch(localizedLayoutId) {
            // Code 51. (51 - 1) / 50 = 1 selects this switch.
            case  LAYOUT_CONTESTROWHEADER: {
              if ("layout/contest_row_header_0".equals(tag)) {
                return new ContestRowHeaderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_row_header is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT: {
              if ("layout/contest_text_like_count_layout_0".equals(tag)) {
                return new ContestTextLikeCountLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_text_like_count_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT: {
              if ("layout/contest_viewpager_fragment_layout_0".equals(tag)) {
                return new ContestViewpagerFragmentLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for contest_viewpager_fragment_layout is invalid. Received: ", tag));
            }
            // Code 54. (54 - 1) / 50 = 1 with remainder 3.
            case  LAYOUT_COUNTRYBOTTOMSHEETLAYOUT: {
              if ("layout/country_bottom_sheet_layout_0".equals(tag)) {
                return new CountryBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for country_bottom_sheet_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CREATEFEEDPOLLLAYOUT: {
              if ("layout/create_feed_poll_layout_0".equals(tag)) {
                return new CreateFeedPollLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for create_feed_poll_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CUSTOMBOTTOMMENU: {
              if ("layout/custom_bottom_menu_0".equals(tag)) {
                return new CustomBottomMenuBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_bottom_menu is invalid. Received: ", tag));
            }
            case  LAYOUT_CUSTOMFILEINPUT: {
              if ("layout/custom_file_input_0".equals(tag)) {
                return new CustomFileInputBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for custom_file_input is invalid. Received: ", tag));
            }
            // Codes 58 and 59 are a list item and its placeholder. Their tags differ only by
            // "_shim_placeholder", and each case accepts only its own.
            case  LAYOUT_DELEGATESLISTITEM: {
              if ("layout/delegates_list_item_0".equals(tag)) {
                return new DelegatesListItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for delegates_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER: {
              if ("layout/delegates_list_item_shim_placeholder_0".equals(tag)) {
                return new DelegatesListItemShimPlaceholderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for delegates_list_item_shim_placeholder is invalid. Received: ", tag));
            }
            // Code 60, dialog_confirmation. A mismatched tag throws with this layout's name in the
            // message.
            case  LAYOUT_DIALOGCONFIRMATION: {
              if ("layout/dialog_confirmation_0".equals(tag)) {
                return new DialogConfirmationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_confirmation is invalid. Received: ", tag));
            }
            case  LAYOUT_DROPDOWNLISTITEM: {
              if ("layout/dropdown_list_item_0".equals(tag)) {
                return new DropdownListItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dropdown_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_EMPTYCONTESTLIST: {
              if ("layout/empty_contest_list_0".equals(tag)) {
                return new EmptyContestListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for empty_contest_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT: {
              if ("layout/error_info_bottom_sheet_layout_0".equals(tag)) {
                return new ErrorInfoBottomSheetLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for error_info_bottom_sheet_layout is invalid. Received: ", tag));
            }
            // Code 64, error_toast_layout. The plain toast_layout is code 357 in block 7.
            case  LAYOUT_ERRORTOASTLAYOUT: {
              if ("layout/error_toast_layout_0".equals(tag)) {
                return new ErrorToastLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for error_toast_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_EVENTFEEDSFRAGLAYOUT: {
              if ("layout/event_feeds_frag_layout_0".equals(tag)) {
                return new EventFeedsFragLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for event_feeds_frag_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDCOMMENT: {
              if ("layout/feed_comment_0".equals(tag)) {
                return new FeedCommentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_comment is invalid. Received: ", tag));
            }
            // Code 67. (67 - 1) / 50 = 1.
            case  LAYOUT_FEEDEMPTY: {
              if ("layout/feed_empty_0".equals(tag)) {
                return new FeedEmptyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_empty is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDFILTERROWLAYOUT: {
              if ("layout/feed_filter_row_layout_0".equals(tag)) {
                return new FeedFilterRowLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_filter_row_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDHEADER: {
              if ("layout/feed_header_0".equals(tag)) {
                return new FeedHeaderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_header is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDIMAGE: {
              if ("layout/feed_image_0".equals(tag)) {
                return new FeedImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_image is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDINTRODUCTION: {
              if ("layout/feed_introduction_0".equals(tag)) {
                return new FeedIntroductionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_introduction is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDLIKECOUNTLAYOUT: {
              if ("layout/feed_like_count_layout_0".equals(tag)) {
                return new FeedLikeCountLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_like_count_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDLINK: {
              if ("layout/feed_link_0".equals(tag)) {
                return new FeedLinkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_link is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDNAMETITLE: {
              if ("layout/feed_name_title_0".equals(tag)) {
                return new FeedNameTitleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_name_title is invalid. Received: ", tag));
            }
            // Code 75, feed_poll. Only "layout/feed_poll_0" builds FeedPollBinding, and the same
            // string is the one getLayoutId maps back to this layout's id.
            case  LAYOUT_FEEDPOLL: {
              if ("layout/feed_poll_0".equals(tag)) {
                return new FeedPollBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_poll is invalid. Received: ", tag));
            }
            case  LAYOUT_FEEDTEXT: {
              if ("layout/feed_text_0".equals(tag)) {
                return new FeedTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for feed_text is invalid. Received: ", tag));
            }
            case  LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT: {
              if ("layout/files_and_document_popup_layout_0".equals(tag)) {
                return new FilesAndDocumentPopupLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for files_and_document_popup_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FILTERFRAGMENTLAYOUT: {
              if ("layout/filter_fragment_layout_0".equals(tag)) {
                return new FilterFragmentLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for filter_fragment_layout is invalid. Received: ", tag));
            }
            // Code 79, fragment_app_update. The multi-event layout at code 80 has its own case,
            // because the comparison is exact.
            case  LAYOUT_FRAGMENTAPPUPDATE: {
              if ("layout/fragment_app_update_0".equals(tag)) {
                return new FragmentAppUpdateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_app_update is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT: {
              if ("layout/fragment_app_update_multi_event_0".equals(tag)) {
                return new FragmentAppUpdateMultiEventBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_app_update_multi_event is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTASKQUESTIONSTATUS: {
              if ("layout/fragment_ask_question_status_0".equals(tag)) {
                return new FragmentAskQuestionStatusBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ask_question_status is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOOKMARKS: {
              if ("layout/fragment_bookmarks_0".equals(tag)) {
                return new FragmentBookmarksBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bookmarks is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB: {
              if ("layout/fragment_bookmarks_booth_tab_0".equals(tag)) {
                return new FragmentBookmarksBoothTabBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bookmarks_booth_tab is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE: {
              if ("layout/fragment_bookmarks_speaker_delegate_0".equals(tag)) {
                return new FragmentBookmarksSpeakerDelegateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bookmarks_speaker_delegate is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBRIEFCASE: {
              if ("layout/fragment_briefcase_0".equals(tag)) {
                return new FragmentBriefcaseBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_briefcase is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCATEGORYCONTESTSLIST: {
              if ("layout/fragment_category_contests_list_0".equals(tag)) {
                return new FragmentCategoryContestsListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_category_contests_list is invalid. Received: ", tag));
            }
            // Code 87. The tag must read "fragment_chat_coversation" letter for letter, as spelled
            // in the layout name.
            case  LAYOUT_FRAGMENTCHATCOVERSATION: {
              if ("layout/fragment_chat_coversation_0".equals(tag)) {
                return new FragmentChatCoversationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_chat_coversation is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCONTEST: {
              if ("layout/fragment_contest_0".equals(tag)) {
                return new FragmentContestBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_contest is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCONTESTDETAIL: {
              if ("layout/fragment_contest_detail_0".equals(tag)) {
                return new FragmentContestDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_contest_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTECBANNERIMAGES: {
              if ("layout/fragment_ec_banner_images_0".equals(tag)) {
                return new FragmentEcBannerImagesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ec_banner_images is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEDITPROFILE: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new FragmentEditProfileBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_profile is invalid. Received: ", tag));
            }
            // Code 92 begins the run of exhibitor-central fragments. Those from 101 onward
            // continue in internalGetViewDataBinderLayout2.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRAL: {
              if ("layout/fragment_exhibitor_central_0".equals(tag)) {
                return new FragmentExhibitorCentralBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT: {
              if ("layout/fragment_exhibitor_central_add_product_0".equals(tag)) {
                return new FragmentExhibitorCentralAddProductBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_add_product is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO: {
              if ("layout/fragment_exhibitor_central_add_video_0".equals(tag)) {
                return new FragmentExhibitorCentralAddVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_add_video is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS: {
              if ("layout/fragment_exhibitor_central_analytics_0".equals(tag)) {
                return new FragmentExhibitorCentralAnalyticsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_analytics is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER: {
              if ("layout/fragment_exhibitor_central_broucher_0".equals(tag)) {
                return new FragmentExhibitorCentralBroucherBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_broucher is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA: {
              if ("layout/fragment_exhibitor_central_custom_cta_0".equals(tag)) {
                return new FragmentExhibitorCentralCustomCtaBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_custom_cta is invalid. Received: ", tag));
            }
            // Code 98. The expected tag keeps the spelling "bootm_sheet" from the layout name.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET: {
              if ("layout/fragment_exhibitor_central_delete_product_bootm_sheet_0".equals(tag)) {
                return new FragmentExhibitorCentralDeleteProductBootmSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_delete_product_bootm_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE: {
              if ("layout/fragment_exhibitor_central_edit_profile_0".equals(tag)) {
                return new FragmentExhibitorCentralEditProfileBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_edit_profile is invalid. Received: ", tag));
            }
            // Code 100, the last case of block 1. The next code goes to a helper.
            case  LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT: {
              if ("layout/fragment_exhibitor_central_engagement_0".equals(tag)) {
                return new FragmentExhibitorCentralEngagementBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_engagement is invalid. Received: ", tag));
            }
          }
          // As in block 0, each code from 51 to 100 has a case, so this break matters only if a
          // block 1 code loses its case.
          break;
        // Block 2 covers codes 101 to 150. Example: code 147 gives (147 - 1) / 50 = 2. The
        // helper's result, including null, is returned as is.
        case 2:
          return internalGetViewDataBinderLayout2(bindingComponent, view, localizedLayoutId, tag);
        // Block 3 covers codes 151 to 200. Example: code 176 gives (176 - 1) / 50 = 3.
        case 3:
          return internalGetViewDataBinderLayout3(bindingComponent, view, localizedLayoutId, tag);
        // Block 4 covers codes 201 to 250. Example: code 234 gives (234 - 1) / 50 = 4.
        case 4:
          return internalGetViewDataBinderLayout4(bindingComponent, view, localizedLayoutId, tag);
        // Block 5 covers codes 251 to 300. Example: code 282 gives (282 - 1) / 50 = 5.
        case 5:
          return internalGetViewDataBinderLayout5(bindingComponent, view, localizedLayoutId, tag);
        // Block 6 covers codes 301 to 350. Example: code 348 gives (348 - 1) / 50 = 6.
        case 6:
          return internalGetViewDataBinderLayout6(bindingComponent, view, localizedLayoutId, tag);
        // Block 7 covers codes 351 to 360. Example: code 357 gives (357 - 1) / 50 = 7. A block
        // number of 8 or more has no case and reaches return null.
        case 7:
          return internalGetViewDataBinderLayout7(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids not in the table, and for a listed code whose block switch has no case for
    // it.
    return null;
  }

  /**
   * Variant for a layout bound to several root views. It returns null when views is null or empty,
   * and throws RuntimeException when the layout is listed and the first view has no tag. In every
   * other case it returns null, so no binding is built on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before the table lookup, so an empty array returns null even for a listed layout.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same table lookup as the single-view method, where 0 means not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Handles block 2, codes 101 to 150. internalId is the local code from the table, not the layout
   * id, and tag is the value getDataBinder has already checked for null. If called directly with a
   * null tag, each listed case throws IllegalArgumentException ending in "Received: null", because
   * "literal".equals(null) is false.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Codes outside 101 to 150 have no case here and fall to return null.
    switch(internalId) {
      // Code 101, the first code of this block.
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION: {
        // The literal includes the full "layout/" prefix and "_0" suffix, so a partial tag fails.
        if ("layout/fragment_exhibitor_central_information_0".equals(tag)) {
          return new FragmentExhibitorCentralInformationBinding(bindingComponent, view);
        }
        // The error text names the layout and then the tag's string form.
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_information is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE: {
        if ("layout/fragment_exhibitor_central_product_and_service_0".equals(tag)) {
          return new FragmentExhibitorCentralProductAndServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_product_and_service is invalid. Received: ", tag));
      }
      // Code 103. (103 - 1) / 50 = 2 with remainder 2.
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS: {
        if ("layout/fragment_exhibitor_central_product_videos_0".equals(tag)) {
          return new FragmentExhibitorCentralProductVideosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_product_videos is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS: {
        if ("layout/fragment_exhibitor_central_social_links_0".equals(tag)) {
          return new FragmentExhibitorCentralSocialLinksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_social_links is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER: {
        if ("layout/fragment_exhibitor_central_team_member_0".equals(tag)) {
          return new FragmentExhibitorCentralTeamMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_team_member is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET: {
        if ("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0".equals(tag)) {
          return new FragmentExhibitorCentralVideoSelectionBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_exhibitor_central_video_selection_bottom_sheet is invalid. Received: ", tag));
      }
      // Code 107, fragment_feed_more. A view carrying any feed_ item tag fails here.
      case  LAYOUT_FRAGMENTFEEDMORE: {
        if ("layout/fragment_feed_more_0".equals(tag)) {
          return new FragmentFeedMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_feed_more is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET: {
        if ("layout/fragment_file_picker_options_bottom_sheet_0".equals(tag)) {
          return new FragmentFilePickerOptionsBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_file_picker_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILESANDDOCUMENTS: {
        if ("layout/fragment_files_and_documents_0".equals(tag)) {
          return new FragmentFilesAndDocumentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_files_and_documents is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW: {
        if ("layout/fragment_full_screen_image_preview_0".equals(tag)) {
          return new FragmentFullScreenImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_full_screen_image_preview is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINTERESTS: {
        if ("layout/fragment_interests_0".equals(tag)) {
          return new FragmentInterestsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_interests is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE: {
        if ("layout/fragment_languageandtimezone_0".equals(tag)) {
          return new FragmentLanguageandtimezoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_languageandtimezone is invalid. Received: ", tag));
      }
      // Code 114. This case needs an exact match on "layout/fragment_layout_0", and the lounge
      // viewpager tag goes only to code 115.
      case  LAYOUT_FRAGMENTLAYOUT: {
        if ("layout/fragment_layout_0".equals(tag)) {
          return new FragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_layout is invalid. Received: ", tag));
      }
      // Code 115 has its own case despite sharing the "fragment_layout" prefix with code 114.
      case  LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER: {
        if ("layout/fragment_layout_lounge_viewpager_0".equals(tag)) {
          return new FragmentLayoutLoungeViewpagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_layout_lounge_viewpager is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLIKES: {
        if ("layout/fragment_likes_0".equals(tag)) {
          return new FragmentLikesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_likes is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLOOKINGFOR: {
        if ("layout/fragment_looking_for_0".equals(tag)) {
          return new FragmentLookingForBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_looking_for is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET: {
        if ("layout/fragment_messages_list_bottom_sheet_0".equals(tag)) {
          return new FragmentMessagesListBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_messages_list_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET: {
        if ("layout/fragment_messages_list_options_bottom_sheet_0".equals(tag)) {
          return new FragmentMessagesListOptionsBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_messages_list_options_bottom_sheet is invalid. Received: ", tag));
      }
      // Code 120. The tag keeps "bottm_sheet" from the layout name.
      case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET: {
        if ("layout/fragment_my_schedule_meeting_bottm_sheet_0".equals(tag)) {
          return new FragmentMyScheduleMeetingBottmSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_schedule_meeting_bottm_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGS: {
        if ("layout/fragment_my_schedule_meetings_0".equals(tag)) {
          return new FragmentMyScheduleMeetingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_schedule_meetings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYSCHEDULESESSION: {
        if ("layout/fragment_my_schedule_session_0".equals(tag)) {
          return new FragmentMyScheduleSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_schedule_session is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEWCHAT: {
        if ("layout/fragment_new_chat_0".equals(tag)) {
          return new FragmentNewChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTES: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new FragmentNotesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_notes is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET: {
        if ("layout/fragment_notification_list_bottom_sheet_0".equals(tag)) {
          return new FragmentNotificationListBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_notification_list_bottom_sheet is invalid. Received: ", tag));
      }
      // Code 126. (126 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTONE: {
        if ("layout/fragment_one_0".equals(tag)) {
          return new FragmentOneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_one is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new FragmentPersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_personal_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILEHOME: {
        if ("layout/fragment_profile_home_0".equals(tag)) {
          return new FragmentProfileHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_home is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILESECTIONSEARCH: {
        if ("layout/fragment_profile_section_search_0".equals(tag)) {
          return new FragmentProfileSectionSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile_section_search is invalid. Received: ", tag));
      }
      // Code 130. The tag keeps "bottomsheet" as one word, unlike the "_bottom_sheet" names around
      // it.
      case  LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET: {
        if ("layout/fragment_scan_lead_delegate_profile_bottomsheet_0".equals(tag)) {
          return new FragmentScanLeadDelegateProfileBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_scan_lead_delegate_profile_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSESSIONHISTORY: {
        if ("layout/fragment_session_history_0".equals(tag)) {
          return new FragmentSessionHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_session_history is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSGENERALTAB: {
        if ("layout/fragment_settings_general_tab_0".equals(tag)) {
          return new FragmentSettingsGeneralTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings_general_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB: {
        if ("layout/fragment_settings_notifications_tab_0".equals(tag)) {
          return new FragmentSettingsNotificationsTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings_notifications_tab is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSOCIALLINKS: {
        if ("layout/fragment_social_links_0".equals(tag)) {
          return new FragmentSocialLinksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_social_links is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET: {
        if ("layout/fragment_switch_event_alert_bottom_sheet_0".equals(tag)) {
          return new FragmentSwitchEventAlertBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_switch_event_alert_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTTICKETANDINVOICES: {
        if ("layout/fragment_ticket_and_invoices_0".equals(tag)) {
          return new FragmentTicketAndInvoicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_ticket_and_invoices is invalid. Received: ", tag));
      }
      // Code 138 begins the fragment_virtual_booth layouts, 138 to 144, which all fall in this
      // block.
      case  LAYOUT_FRAGMENTVIRTUALBOOTH: {
        if ("layout/fragment_virtual_booth_0".equals(tag)) {
          return new FragmentVirtualBoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL: {
        if ("layout/fragment_virtual_booth_product_detail_0".equals(tag)) {
          return new FragmentVirtualBoothProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_product_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET: {
        if ("layout/fragment_virtual_booth_user_meet_0".equals(tag)) {
          return new FragmentVirtualBoothUserMeetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_user_meet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE: {
        if ("layout/fragment_virtual_booth_user_up_vote_0".equals(tag)) {
          return new FragmentVirtualBoothUserUpVoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_user_up_vote is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE: {
        if ("layout/fragment_virtual_booth_view_more_0".equals(tag)) {
          return new FragmentVirtualBoothViewMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_view_more is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE: {
        if ("layout/fragment_virtual_booth_view_profile_0".equals(tag)) {
          return new FragmentVirtualBoothViewProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_view_profile is invalid. Received: ", tag));
      }
      // Code 144, the longest of the virtual booth fragment names. Every character of its tag must
      // match.
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER: {
        if ("layout/fragment_virtual_booth_view_profile_team_member_0".equals(tag)) {
          return new FragmentVirtualBoothViewProfileTeamMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_virtual_booth_view_profile_team_member is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_web_view is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTYESNOBOTTOMSHEET: {
        if ("layout/fragment_yes_no_bottom_sheet_0".equals(tag)) {
          return new FragmentYesNoBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_yes_no_bottom_sheet is invalid. Received: ", tag));
      }
      // Code 147, full_video_fragment. (147 - 1) / 50 = 2 brings it here.
      case  LAYOUT_FULLVIDEOFRAGMENT: {
        if ("layout/full_video_fragment_0".equals(tag)) {
          return new FullVideoFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for full_video_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_HAPPENINGNOWFRAGLAYOUT: {
        if ("layout/happening_now_frag_layout_0".equals(tag)) {
          return new HappeningNowFragLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for happening_now_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_INTERACTIVECHATMESSAGEITEM: {
        if ("layout/interactive_chat_message_item_0".equals(tag)) {
          return new InteractiveChatMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for interactive_chat_message_item is invalid. Received: ", tag));
      }
      // Code 150, the last case of block 2.
      case  LAYOUT_INTERACTIVELAYOUT: {
        if ("layout/interactive_layout_0".equals(tag)) {
          return new InteractiveLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for interactive_layout is invalid. Received: ", tag));
      }
    }
    // Reached when internalId has no case here, such as any code outside 101 to 150.
    return null;
  }

  /**
   * Handles block 3, codes 151 to 200, in the same way: pick the case by code, require the exact
   * tag, then build the binding or throw IllegalArgumentException. A code without a case returns
   * null.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Codes outside 151 to 200 fall through to return null.
    switch(internalId) {
      // Code 151. (151 - 1) / 50 = 3.
      case  LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT: {
        if ("layout/introduction_image_thumb_layout_0".equals(tag)) {
          return new IntroductionImageThumbLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for introduction_image_thumb_layout is invalid. Received: ", tag));
      }
      // Code 152 (item_all_events) and code 153 (item_all_events_demo) differ only by "_demo". A
      // demo view looked up with code 152 throws rather than getting the demo binding.
      case  LAYOUT_ITEMALLEVENTS: {
        if ("layout/item_all_events_0".equals(tag)) {
          return new ItemAllEventsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_all_events is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMALLEVENTSDEMO: {
        if ("layout/item_all_events_demo_0".equals(tag)) {
          return new ItemAllEventsDemoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_all_events_demo is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMATTENDEELIST: {
        if ("layout/item_attendee_list_0".equals(tag)) {
          return new ItemAttendeeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_attendee_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ItemBlockedUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_blocked_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBOOKMARKBOOTH: {
        if ("layout/item_bookmark_booth_0".equals(tag)) {
          return new ItemBookmarkBoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_bookmark_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBOOKMARKBOOTHSHIMMER: {
        if ("layout/item_bookmark_booth_shimmer_0".equals(tag)) {
          return new ItemBookmarkBoothShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_bookmark_booth_shimmer is invalid. Received: ", tag));
      }
      // Codes 158 to 162 are chat conversation items for documents, images, a shimmer state, text
      // and video. Each view must carry the tag of exactly the layout id it is bound with.
      case  LAYOUT_ITEMCHATCONVERSATIONDOCUMENT: {
        if ("layout/item_chat_conversation_document_0".equals(tag)) {
          return new ItemChatConversationDocumentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_document is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATCONVERSATIONIMAGE: {
        if ("layout/item_chat_conversation_image_0".equals(tag)) {
          return new ItemChatConversationImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_image is invalid. Received: ", tag));
      }
      // Code 160, the shimmer item between the image and text items. Its tag is checked like any
      // other.
      case  LAYOUT_ITEMCHATCONVERSATIONSHIMMER: {
        if ("layout/item_chat_conversation_shimmer_0".equals(tag)) {
          return new ItemChatConversationShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATCONVERSATIONTEXT: {
        if ("layout/item_chat_conversation_text_0".equals(tag)) {
          return new ItemChatConversationTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATCONVERSATIONVIDEO: {
        if ("layout/item_chat_conversation_video_0".equals(tag)) {
          return new ItemChatConversationVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_conversation_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATMESSAGESLIST: {
        if ("layout/item_chat_messages_list_0".equals(tag)) {
          return new ItemChatMessagesListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_messages_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATMESSAGESLISTSHIMMER: {
        if ("layout/item_chat_messages_list_shimmer_0".equals(tag)) {
          return new ItemChatMessagesListShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_messages_list_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHATREPLYTAG: {
        if ("layout/item_chat_reply_tag_0".equals(tag)) {
          return new ItemChatReplyTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_chat_reply_tag is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOUNTRYLAYOUT: {
        if ("layout/item_country_layout_0".equals(tag)) {
          return new ItemCountryLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_country_layout is invalid. Received: ", tag));
      }
      // Code 167, item_emoji. The reaction layout item_reaction_emoji_with_count is code 191,
      // further down this block.
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_emoji is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER: {
        if ("layout/item_exhibitor_central_active_user_0".equals(tag)) {
          return new ItemExhibitorCentralActiveUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_active_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALANALYTICS: {
        if ("layout/item_exhibitor_central_analytics_0".equals(tag)) {
          return new ItemExhibitorCentralAnalyticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_analytics is invalid. Received: ", tag));
      }
      // Code 170. The tag uses "broucher" as spelled in the layout name, and code 171 adds
      // "_progress".
      case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHER: {
        if ("layout/item_exhibitor_central_broucher_0".equals(tag)) {
          return new ItemExhibitorCentralBroucherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_broucher is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS: {
        if ("layout/item_exhibitor_central_broucher_progress_0".equals(tag)) {
          return new ItemExhibitorCentralBroucherProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_broucher_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER: {
        if ("layout/item_exhibitor_central_engage_user_0".equals(tag)) {
          return new ItemExhibitorCentralEngageUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_engage_user is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES: {
        if ("layout/item_exhibitor_central_product_and_services_0".equals(tag)) {
          return new ItemExhibitorCentralProductAndServicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_product_and_services is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO: {
        if ("layout/item_exhibitor_central_product_video_0".equals(tag)) {
          return new ItemExhibitorCentralProductVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_exhibitor_central_product_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMGENDERLIST: {
        if ("layout/item_gender_list_0".equals(tag)) {
          return new ItemGenderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_gender_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLANGUAGELAYOUT: {
        if ("layout/item_language_layout_0".equals(tag)) {
          return new ItemLanguageLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_language_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLANGUAGELAYOUTSHIMMER: {
        if ("layout/item_language_layout_shimmer_0".equals(tag)) {
          return new ItemLanguageLayoutShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_language_layout_shimmer is invalid. Received: ", tag));
      }
      // Code 178 is one of three virtual booth item sizes, large (178), medium (180) and small
      // (193), each with its own tag.
      case  LAYOUT_ITEMLARGEVIRTUALBOOTH: {
        if ("layout/item_large_virtual_booth_0".equals(tag)) {
          return new ItemLargeVirtualBoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_large_virtual_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMLOGGEDINEVENT: {
        if ("layout/item_logged_in_event_0".equals(tag)) {
          return new ItemLoggedInEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_logged_in_event is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMEDIUMVIRTUALBOOTH: {
        if ("layout/item_medium_virtual_booth_0".equals(tag)) {
          return new ItemMediumVirtualBoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_medium_virtual_booth is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMULTICHOICE: {
        if ("layout/item_multi_choice_0".equals(tag)) {
          return new ItemMultiChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_multi_choice is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYSCHEDULEMEETINGDATE: {
        if ("layout/item_my_schedule_meeting_date_0".equals(tag)) {
          return new ItemMyScheduleMeetingDateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_my_schedule_meeting_date is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYSCHEDULEMEETINGLIST: {
        if ("layout/item_my_schedule_meeting_list_0".equals(tag)) {
          return new ItemMyScheduleMeetingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_my_schedule_meeting_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYSCHEDULESESSIONSLIST: {
        if ("layout/item_my_schedule_sessions_list_0".equals(tag)) {
          return new ItemMyScheduleSessionsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_my_schedule_sessions_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWCHATCONTACTLIST: {
        if ("layout/item_new_chat_contact_list_0".equals(tag)) {
          return new ItemNewChatContactListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_new_chat_contact_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER: {
        if ("layout/item_new_chat_contact_list_shimmer_0".equals(tag)) {
          return new ItemNewChatContactListShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_new_chat_contact_list_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNOTES: {
        if ("layout/item_notes_0".equals(tag)) {
          return new ItemNotesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_notes is invalid. Received: ", tag));
      }
      // Code 188, item_notes_shimmer, paired with item_notes at code 187.
      case  LAYOUT_ITEMNOTESSHIMMER: {
        if ("layout/item_notes_shimmer_0".equals(tag)) {
          return new ItemNotesShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_notes_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMONGOINGEVENT: {
        if ("layout/item_ongoing_event_0".equals(tag)) {
          return new ItemOngoingEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_ongoing_event is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMONGOINGEVENTDEMO: {
        if ("layout/item_ongoing_event_demo_0".equals(tag)) {
          return new ItemOngoingEventDemoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_ongoing_event_demo is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREACTIONEMOJIWITHCOUNT: {
        if ("layout/item_reaction_emoji_with_count_0".equals(tag)) {
          return new ItemReactionEmojiWithCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_reaction_emoji_with_count is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREPORTOPTION: {
        if ("layout/item_report_option_0".equals(tag)) {
          return new ItemReportOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_option is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSMALLVIRTUALBOOTH: {
        if ("layout/item_small_virtual_booth_0".equals(tag)) {
          return new ItemSmallVirtualBoothBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_small_virtual_booth is invalid. Received: ", tag));
      }
      // Code 194. (194 - 1) / 50 = 3 with remainder 43.
      case  LAYOUT_ITEMSURVEYCHECKBOXRADIO: {
        if ("layout/item_survey_checkbox_radio_0".equals(tag)) {
          return new ItemSurveyCheckboxRadioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_checkbox_radio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYLIST: {
        if ("layout/item_survey_list_0".equals(tag)) {
          return new ItemSurveyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYQUESTION: {
        if ("layout/item_survey_question_0".equals(tag)) {
          return new ItemSurveyQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_question is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYQUESTIONRATINGBAR: {
        if ("layout/item_survey_question_ratingbar_0".equals(tag)) {
          return new ItemSurveyQuestionRatingbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_question_ratingbar is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSURVEYSHIMMER: {
        if ("layout/item_survey_shimmer_0".equals(tag)) {
          return new ItemSurveyShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_survey_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERCONSENT: {
        if ("layout/item_user_consent_0".equals(tag)) {
          return new ItemUserConsentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_user_consent is invalid. Received: ", tag));
      }
      // Code 200, the last case of block 3.
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY: {
        if ("layout/item_virtual_booth_search_category_0".equals(tag)) {
          return new ItemVirtualBoothSearchCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_search_category is invalid. Received: ", tag));
      }
    }
    // Reached when internalId has no case in 151 to 200.
    return null;
  }

  /**
   * Handles block 4, codes 201 to 250, with the same tag check, binding construction and null for
   * codes without a case.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout4(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Only codes 201 to 250 have cases here.
    switch(internalId) {
      // Code 201. (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST: {
        if ("layout/item_virtual_booth_search_list_0".equals(tag)) {
          return new ItemVirtualBoothSearchListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_search_list is invalid. Received: ", tag));
      }
      // Code 202 extends code 201's name with "_all", and the exact comparison keeps the two
      // apart.
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL: {
        if ("layout/item_virtual_booth_search_list_all_0".equals(tag)) {
          return new ItemVirtualBoothSearchListAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_search_list_all is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHUSERMEET: {
        if ("layout/item_virtual_booth_user_meet_0".equals(tag)) {
          return new ItemVirtualBoothUserMeetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_user_meet is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE: {
        if ("layout/item_virtual_booth_user_up_vote_0".equals(tag)) {
          return new ItemVirtualBoothUserUpVoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_user_up_vote is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT: {
        if ("layout/item_virtual_booth_view_profile_product_0".equals(tag)) {
          return new ItemVirtualBoothViewProfileProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_view_profile_product is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO: {
        if ("layout/item_virtual_booth_view_profile_video_0".equals(tag)) {
          return new ItemVirtualBoothViewProfileVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_virtual_booth_view_profile_video is invalid. Received: ", tag));
      }
      case  LAYOUT_JOINSESSIONBOTTOMLAYOUT: {
        if ("layout/join_session_bottom_layout_0".equals(tag)) {
          return new JoinSessionBottomLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for join_session_bottom_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT: {
        if ("layout/language_timezone_bottom_sheet_layout_0".equals(tag)) {
          return new LanguageTimezoneBottomSheetLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for language_timezone_bottom_sheet_layout is invalid. Received: ", tag));
      }
      // Code 209. The tag keeps "celendar" as spelled in the layout name.
      case  LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET: {
        if ("layout/layout_add_to_celendar_bottom_sheet_0".equals(tag)) {
          return new LayoutAddToCelendarBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_add_to_celendar_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTASKQUESTIONITEM: {
        if ("layout/layout_ask_question_item_0".equals(tag)) {
          return new LayoutAskQuestionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_ask_question_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTBANNERVIEWPAGERITEM: {
        if ("layout/layout_banner_viewpager_item_0".equals(tag)) {
          return new LayoutBannerViewpagerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_banner_viewpager_item is invalid. Received: ", tag));
      }
      // Code 212. (212 - 1) / 50 = 4 with remainder 11.
      case  LAYOUT_LAYOUTBOTTOMLOADER: {
        if ("layout/layout_bottom_loader_0".equals(tag)) {
          return new LayoutBottomLoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_bottom_loader is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET: {
        if ("layout/layout_cancel_reason_bottom_sheet_0".equals(tag)) {
          return new LayoutCancelReasonBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_cancel_reason_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHANGEPASSWORD: {
        if ("layout/layout_change_password_0".equals(tag)) {
          return new LayoutChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_change_password is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET: {
        if ("layout/layout_chat_options_bottom_sheet_0".equals(tag)) {
          return new LayoutChatOptionsBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_chat_options_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCONTESTEMPTYSCREEN: {
        if ("layout/layout_contest_empty_screen_0".equals(tag)) {
          return new LayoutContestEmptyScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_contest_empty_screen is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCOVERIMAGEITEM: {
        if ("layout/layout_cover_image_item_0".equals(tag)) {
          return new LayoutCoverImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_cover_image_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDELEGATEPROFILE: {
        if ("layout/layout_delegate_profile_0".equals(tag)) {
          return new LayoutDelegateProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_delegate_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTDIALOGLOADING: {
        if ("layout/layout_dialog_loading_0".equals(tag)) {
          return new LayoutDialogLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_dialog_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEDITCOVERIMAGE: {
        if ("layout/layout_edit_cover_image_0".equals(tag)) {
          return new LayoutEditCoverImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_edit_cover_image is invalid. Received: ", tag));
      }
      // Code 221, layout_empty_screen. The contest and search empty screens are codes 216 and 275,
      // each with its own tag.
      case  LAYOUT_LAYOUTEMPTYSCREEN: {
        if ("layout/layout_empty_screen_0".equals(tag)) {
          return new LayoutEmptyScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_empty_screen is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR: {
        if ("layout/layout_exhibitor_central_app_bar_0".equals(tag)) {
          return new LayoutExhibitorCentralAppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_exhibitor_central_app_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET: {
        if ("layout/layout_feed_back_bottom_sheet_0".equals(tag)) {
          return new LayoutFeedBackBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_feed_back_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILESBROUCHERITEM: {
        if ("layout/layout_files_broucher_item_0".equals(tag)) {
          return new LayoutFilesBroucherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_files_broucher_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER: {
        if ("layout/layout_files_broucher_item_shimmer_0".equals(tag)) {
          return new LayoutFilesBroucherItemShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_files_broucher_item_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILTERBOTTOMBUTTON: {
        if ("layout/layout_filter_bottom_button_0".equals(tag)) {
          return new LayoutFilterBottomButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_filter_bottom_button is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
        if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
          return new LayoutFilterBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_filter_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFILTERITEM: {
        if ("layout/layout_filter_item_0".equals(tag)) {
          return new LayoutFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_filter_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTFORGOTPASSWORD: {
        if ("layout/layout_forgot_password_0".equals(tag)) {
          return new LayoutForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_forgot_password is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTHEADERCOMMONUI: {
        if ("layout/layout_header_common_ui_0".equals(tag)) {
          return new LayoutHeaderCommonUiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_header_common_ui is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTINTERESTLISTITEM: {
        if ("layout/layout_interest_list_item_0".equals(tag)) {
          return new LayoutInterestListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_interest_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLANGUAGESELECTIONOPTION: {
        if ("layout/layout_language_selection_option_0".equals(tag)) {
          return new LayoutLanguageSelectionOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_language_selection_option is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLEADERBOARDPOINTS: {
        if ("layout/layout_leaderboard_points_0".equals(tag)) {
          return new LayoutLeaderboardPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_leaderboard_points is invalid. Received: ", tag));
      }
      // Code 234 (layout_login) and code 235 (layout_login_with_code) share a prefix, and exact
      // comparison keeps them apart.
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_login is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOGINWITHCODE: {
        if ("layout/layout_login_with_code_0".equals(tag)) {
          return new LayoutLoginWithCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_login_with_code is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOUNGECHATPARTICIPATE: {
        if ("layout/layout_lounge_chat_participate_0".equals(tag)) {
          return new LayoutLoungeChatParticipateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_lounge_chat_participate is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLOUNGEJOIN: {
        if ("layout/layout_lounge_join_0".equals(tag)) {
          return new LayoutLoungeJoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_lounge_join is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMAINBOTTOMSHEETLOGO: {
        if ("layout/layout_main_bottom_sheet_logo_0".equals(tag)) {
          return new LayoutMainBottomSheetLogoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_main_bottom_sheet_logo is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMEETINGDATEWITHDAY: {
        if ("layout/layout_meeting_date_with_day_0".equals(tag)) {
          return new LayoutMeetingDateWithDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_meeting_date_with_day is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET: {
        if ("layout/layout_more_user_action_bottom_sheet_0".equals(tag)) {
          return new LayoutMoreUserActionBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_more_user_action_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOTIFICATIONITEMLIST: {
        if ("layout/layout_notification_item_list_0".equals(tag)) {
          return new LayoutNotificationItemListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_notification_item_list is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTONBOARDING: {
        if ("layout/layout_onboarding_0".equals(tag)) {
          return new LayoutOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_onboarding is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTOPTIONSBOTTOMSHEET: {
        if ("layout/layout_options_bottom_sheet_0".equals(tag)) {
          return new LayoutOptionsBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_options_bottom_sheet is invalid. Received: ", tag));
      }
      // Codes 244 and 245 are a participate list item and its shimmer item, each with its own tag.
      case  LAYOUT_LAYOUTPARTICIPATELISTITEM: {
        if ("layout/layout_participate_list_item_0".equals(tag)) {
          return new LayoutParticipateListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_participate_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM: {
        if ("layout/layout_participate_list_item_shimmer_item_0".equals(tag)) {
          return new LayoutParticipateListItemShimmerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_participate_list_item_shimmer_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPEOPLEPROFILE: {
        if ("layout/layout_people_profile_0".equals(tag)) {
          return new LayoutPeopleProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_people_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER: {
        if ("layout/layout_people_profile_shim_placeholder_0".equals(tag)) {
          return new LayoutPeopleProfileShimPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_people_profile_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPHONECODEBOTTOMSHEET: {
        if ("layout/layout_phone_code_bottom_sheet_0".equals(tag)) {
          return new LayoutPhoneCodeBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_phone_code_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPINNEDCHAT: {
        if ("layout/layout_pinned_chat_0".equals(tag)) {
          return new LayoutPinnedChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_pinned_chat is invalid. Received: ", tag));
      }
      // Code 250, the last case of block 4.
      case  LAYOUT_LAYOUTPOLLITEM: {
        if ("layout/layout_poll_item_0".equals(tag)) {
          return new LayoutPollItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_poll_item is invalid. Received: ", tag));
      }
    }
    // Reached when internalId has no case in 201 to 250.
    return null;
  }

  /**
   * Handles block 5, codes 251 to 300, by the same rules as the other helpers.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout5(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Codes outside 251 to 300 return null.
    switch(internalId) {
      // Code 251. (251 - 1) / 50 = 5.
      case  LAYOUT_LAYOUTPOPUPEDITPROFILE: {
        if ("layout/layout_popup_edit_profile_0".equals(tag)) {
          return new LayoutPopupEditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_popup_edit_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPOWEREDBY: {
        if ("layout/layout_powered_by_0".equals(tag)) {
          return new LayoutPoweredByBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_powered_by is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM: {
        if ("layout/layout_private_room_single_item_0".equals(tag)) {
          return new LayoutPrivateRoomSingleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_private_room_single_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET: {
        if ("layout/layout_question_date_bottom_sheet_0".equals(tag)) {
          return new LayoutQuestionDateBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_question_date_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW: {
        if ("layout/layout_reaction_emoji_scrollview_0".equals(tag)) {
          return new LayoutReactionEmojiScrollviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reaction_emoji_scrollview is invalid. Received: ", tag));
      }
      // Code 256 begins the layout_reception_ group, 256 to 262, all in this block.
      case  LAYOUT_LAYOUTRECEPTIONEVENTBANNER: {
        if ("layout/layout_reception_eventbanner_0".equals(tag)) {
          return new LayoutReceptionEventbannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_eventbanner is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW: {
        if ("layout/layout_reception_exhibitor_sponsor_row_0".equals(tag)) {
          return new LayoutReceptionExhibitorSponsorRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_exhibitor_sponsor_row is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW: {
        if ("layout/layout_reception_featured_session_row_0".equals(tag)) {
          return new LayoutReceptionFeaturedSessionRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_featured_session_row is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW: {
        if ("layout/layout_reception_featured_session_speaker_row_0".equals(tag)) {
          return new LayoutReceptionFeaturedSessionSpeakerRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_featured_session_speaker_row is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONMAIN: {
        if ("layout/layout_reception_main_0".equals(tag)) {
          return new LayoutReceptionMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_main is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRECEPTIONROOMSROW: {
        if ("layout/layout_reception_rooms_row_0".equals(tag)) {
          return new LayoutReceptionRoomsRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_rooms_row is invalid. Received: ", tag));
      }
      // Code 262. The tag is spelled "rooms_row_shimer" with one m, as in the layout name, and
      // code 261 is the plain row.
      case  LAYOUT_LAYOUTRECEPTIONROOMSROWSHIMER: {
        if ("layout/layout_reception_rooms_row_shimer_0".equals(tag)) {
          return new LayoutReceptionRoomsRowShimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reception_rooms_row_shimer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTRESETPASSWORD: {
        if ("layout/layout_reset_password_0".equals(tag)) {
          return new LayoutResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_reset_password is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMDETAILHOST: {
        if ("layout/layout_room_detail_host_0".equals(tag)) {
          return new LayoutRoomDetailHostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_detail_host is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMJOIN: {
        if ("layout/layout_room_join_0".equals(tag)) {
          return new LayoutRoomJoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_join is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET: {
        if ("layout/layout_room_leave_bottom_sheet_0".equals(tag)) {
          return new LayoutRoomLeaveBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_leave_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM: {
        if ("layout/layout_room_moderator_join_bottom_0".equals(tag)) {
          return new LayoutRoomModeratorJoinBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_moderator_join_bottom is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMPARTICIPANTS: {
        if ("layout/layout_room_participants_0".equals(tag)) {
          return new LayoutRoomParticipantsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_participants is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET: {
        if ("layout/layout_room_participants_bottom_sheet_0".equals(tag)) {
          return new LayoutRoomParticipantsBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_participants_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMSHIMMER: {
        if ("layout/layout_room_shimmer_0".equals(tag)) {
          return new LayoutRoomShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_shimmer is invalid. Received: ", tag));
      }
      // Code 271, layout_room_single_item. The private room variant is code 253, at the top of
      // this block.
      case  LAYOUT_LAYOUTROOMSINGLEITEM: {
        if ("layout/layout_room_single_item_0".equals(tag)) {
          return new LayoutRoomSingleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_single_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTROOMVIEWPAGERITEM: {
        if ("layout/layout_room_viewpager_item_0".equals(tag)) {
          return new LayoutRoomViewpagerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_room_viewpager_item is invalid. Received: ", tag));
      }
      // Code 273, layout_rooms_main, is a different layout from the layout_room_* entries around
      // it.
      case  LAYOUT_LAYOUTROOMSMAIN: {
        if ("layout/layout_rooms_main_0".equals(tag)) {
          return new LayoutRoomsMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_rooms_main is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSCHEDULEMEETING: {
        if ("layout/layout_schedule_meeting_0".equals(tag)) {
          return new LayoutScheduleMeetingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_schedule_meeting is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSEARCHEMPTYSCREEN: {
        if ("layout/layout_search_empty_screen_0".equals(tag)) {
          return new LayoutSearchEmptyScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_search_empty_screen is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONATTENDEEITEM: {
        if ("layout/layout_session_attendee_item_0".equals(tag)) {
          return new LayoutSessionAttendeeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_attendee_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONBOTTOMTABS: {
        if ("layout/layout_session_bottom_tabs_0".equals(tag)) {
          return new LayoutSessionBottomTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_bottom_tabs is invalid. Received: ", tag));
      }
      // Codes 278 and 279 are a session detail bottom sheet and its shimmer, separated by the
      // "_shimmer" suffix.
      case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET: {
        if ("layout/layout_session_list_detail_bottom_sheet_0".equals(tag)) {
          return new LayoutSessionListDetailBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_list_detail_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER: {
        if ("layout/layout_session_list_detail_bottom_sheet_shimmer_0".equals(tag)) {
          return new LayoutSessionListDetailBottomSheetShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_list_detail_bottom_sheet_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONSPEAKERITEM: {
        if ("layout/layout_session_speaker_item_0".equals(tag)) {
          return new LayoutSessionSpeakerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_speaker_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSESSIONSPONSORSITEM: {
        if ("layout/layout_session_sponsors_item_0".equals(tag)) {
          return new LayoutSessionSponsorsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_session_sponsors_item is invalid. Received: ", tag));
      }
      // Code 282 (layout_sign_up) and code 283 (layout_signup_header) spell sign up differently in
      // their tags, and each literal must match its own layout name.
      case  LAYOUT_LAYOUTSIGNUP: {
        if ("layout/layout_sign_up_0".equals(tag)) {
          return new LayoutSignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_sign_up is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSIGNUPHEADER: {
        if ("layout/layout_signup_header_0".equals(tag)) {
          return new LayoutSignupHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_signup_header is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSORTBOTTOMSHEET: {
        if ("layout/layout_sort_bottom_sheet_0".equals(tag)) {
          return new LayoutSortBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_sort_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSPECTATORPHOTO: {
        if ("layout/layout_spectator_photo_0".equals(tag)) {
          return new LayoutSpectatorPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_spectator_photo is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSPONSORADVIEWPAGER: {
        if ("layout/layout_sponsor_ad_viewpager_0".equals(tag)) {
          return new LayoutSponsorAdViewpagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_sponsor_ad_viewpager is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSURVEYQUESTIONBOTTOMSHEET: {
        if ("layout/layout_survey_question_bottom_sheet_0".equals(tag)) {
          return new LayoutSurveyQuestionBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_survey_question_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET: {
        if ("layout/layout_tab_exhibitor_central_bottomsheet_0".equals(tag)) {
          return new LayoutTabExhibitorCentralBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_exhibitor_central_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET: {
        if ("layout/layout_tab_lounge_bottomsheet_0".equals(tag)) {
          return new LayoutTabLoungeBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_lounge_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET: {
        if ("layout/layout_tab_session_bottomsheet_0".equals(tag)) {
          return new LayoutTabSessionBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_session_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET: {
        if ("layout/layout_tab_session_status_bottomsheet_0".equals(tag)) {
          return new LayoutTabSessionStatusBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_tab_session_status_bottomsheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET: {
        if ("layout/layout_take_a_note_bottom_sheet_0".equals(tag)) {
          return new LayoutTakeANoteBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_take_a_note_bottom_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT: {
        if ("layout/layout_time_date_selection_fragment_0".equals(tag)) {
          return new LayoutTimeDateSelectionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_time_date_selection_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET: {
        if ("layout/layout_time_selection_bottom_sheet_0".equals(tag)) {
          return new LayoutTimeSelectionBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_time_selection_bottom_sheet is invalid. Received: ", tag));
      }
      // Code 295. The tag reads "upcomming", as in the layout name.
      case  LAYOUT_LAYOUTUPCOMMINGSESSIONITEM: {
        if ("layout/layout_upcomming_session_item_0".equals(tag)) {
          return new LayoutUpcommingSessionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_upcomming_session_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTUSERBLOCKED: {
        if ("layout/layout_user_blocked_0".equals(tag)) {
          return new LayoutUserBlockedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_user_blocked is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIDEOCALLITEM: {
        if ("layout/layout_video_call_item_0".equals(tag)) {
          return new LayoutVideoCallItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_video_call_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT: {
        if ("layout/layout_video_screen_bottomsheet_content_0".equals(tag)) {
          return new LayoutVideoScreenBottomsheetContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_video_screen_bottomsheet_content is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN: {
        if ("layout/layout_video_screen_content_main_0".equals(tag)) {
          return new LayoutVideoScreenContentMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_video_screen_content_main is invalid. Received: ", tag));
      }
      // Code 300, the last case of block 5.
      case  LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER: {
        if ("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0".equals(tag)) {
          return new LayoutVirtualBoothViewProfileShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_virtual_booth_view_profile_shimmer_placeholder is invalid. Received: ", tag));
      }
    }
    // Reached when internalId has no case in 251 to 300.
    return null;
  }

  /**
   * Handles block 6, codes 301 to 350, by the same rules.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout6(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Codes outside 301 to 350 return null.
    switch(internalId) {
      // Code 301. (301 - 1) / 50 = 6.
      case  LAYOUT_LEADERBOARDFRAGLAYOUT: {
        if ("layout/leaderboard_frag_layout_0".equals(tag)) {
          return new LeaderboardFragLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDLISTITEM: {
        if ("layout/leaderboard_list_item_0".equals(tag)) {
          return new LeaderboardListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER: {
        if ("layout/leaderboard_list_item_shimmer_placeholder_0".equals(tag)) {
          return new LeaderboardListItemShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_list_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER: {
        if ("layout/leaderboard_list_point_item_shimmer_placeholder_0".equals(tag)) {
          return new LeaderboardListPointItemShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_list_point_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      // Code 305. (305 - 1) / 50 = 6 with remainder 4.
      case  LAYOUT_LEADERBOARDPOINTLISTITEM: {
        if ("layout/leaderboard_point_list_item_0".equals(tag)) {
          return new LeaderboardPointListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for leaderboard_point_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LIKESROWITEM: {
        if ("layout/likes_row_item_0".equals(tag)) {
          return new LikesRowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for likes_row_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGEFRAGLAYOUT: {
        if ("layout/lounge_frag_layout_0".equals(tag)) {
          return new LoungeFragLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGELISTITEM: {
        if ("layout/lounge_list_item_0".equals(tag)) {
          return new LoungeListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGELISTITEMSHIMMER: {
        if ("layout/lounge_list_item_shimmer_0".equals(tag)) {
          return new LoungeListItemShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_list_item_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGELISTPARTICIPATEIMAGE: {
        if ("layout/lounge_list_participate_image_0".equals(tag)) {
          return new LoungeListParticipateImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_list_participate_image is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGEROOMINFO: {
        if ("layout/lounge_room_info_0".equals(tag)) {
          return new LoungeRoomInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_room_info is invalid. Received: ", tag));
      }
      case  LAYOUT_LOUNGETABLEINFO: {
        if ("layout/lounge_table_info_0".equals(tag)) {
          return new LoungeTableInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for lounge_table_info is invalid. Received: ", tag));
      }
      // Code 313, mainstage_poll. The feed poll (75) and poll item (250) layouts have their own
      // cases in other blocks.
      case  LAYOUT_MAINSTAGEPOLL: {
        if ("layout/mainstage_poll_0".equals(tag)) {
          return new MainstagePollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for mainstage_poll is invalid. Received: ", tag));
      }
      case  LAYOUT_MAINSTAGEQNA: {
        if ("layout/mainstage_qna_0".equals(tag)) {
          return new MainstageQnaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for mainstage_qna is invalid. Received: ", tag));
      }
      case  LAYOUT_OPTIONSPROFILEONLINESTATUS: {
        if ("layout/options_profile_online_status_0".equals(tag)) {
          return new OptionsProfileOnlineStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for options_profile_online_status is invalid. Received: ", tag));
      }
      case  LAYOUT_PARTICIPANTPOPUPLAYOUT: {
        if ("layout/participant_pop_up_layout_0".equals(tag)) {
          return new ParticipantPopUpLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for participant_pop_up_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEDELEGATEFRAGLAYOUT: {
        if ("layout/people_delegate_frag_layout_0".equals(tag)) {
          return new PeopleDelegateFragLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_delegate_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEDELEGATESEARCHLISTITEM: {
        if ("layout/people_delegate_search_list_item_0".equals(tag)) {
          return new PeopleDelegateSearchListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_delegate_search_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLELISTITEM: {
        if ("layout/people_list_item_0".equals(tag)) {
          return new PeopleListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER: {
        if ("layout/people_list_item_shim_placeholder_0".equals(tag)) {
          return new PeopleListItemShimPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_list_item_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEPROFILESESSIONITEM: {
        if ("layout/people_profile_session_item_0".equals(tag)) {
          return new PeopleProfileSessionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_profile_session_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER: {
        if ("layout/people_profile_session_item_shim_placeholder_0".equals(tag)) {
          return new PeopleProfileSessionItemShimPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for people_profile_session_item_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_PHONECODETEXTVIEW: {
        if ("layout/phone_code_text_view_0".equals(tag)) {
          return new PhoneCodeTextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for phone_code_text_view is invalid. Received: ", tag));
      }
      case  LAYOUT_POLLPARTICIPATEROWITEM: {
        if ("layout/poll_participate_row_item_0".equals(tag)) {
          return new PollParticipateRowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for poll_participate_row_item is invalid. Received: ", tag));
      }
      case  LAYOUT_POPUPMENULAYOUT: {
        if ("layout/popup_menu_layout_0".equals(tag)) {
          return new PopupMenuLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for popup_menu_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEMEETINGSLOTITEM: {
        if ("layout/profile_meeting_slot_item_0".equals(tag)) {
          return new ProfileMeetingSlotItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for profile_meeting_slot_item is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER: {
        if ("layout/profile_meeting_slot_item_shim_placeholder_0".equals(tag)) {
          return new ProfileMeetingSlotItemShimPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for profile_meeting_slot_item_shim_placeholder is invalid. Received: ", tag));
      }
      case  LAYOUT_PROFILESECTIONNAVIGATIONDRAWER: {
        if ("layout/profile_section_navigation_drawer_0".equals(tag)) {
          return new ProfileSectionNavigationDrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for profile_section_navigation_drawer is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZCONTESTFINISH: {
        if ("layout/quiz_contest_finish_0".equals(tag)) {
          return new QuizContestFinishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_contest_finish is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZCONTESTLAYOUT: {
        if ("layout/quiz_contest_layout_0".equals(tag)) {
          return new QuizContestLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_contest_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZOPTIONROWITEM: {
        if ("layout/quiz_option_row_item_0".equals(tag)) {
          return new QuizOptionRowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_option_row_item is invalid. Received: ", tag));
      }
      case  LAYOUT_QUIZWINNERSITEM: {
        if ("layout/quiz_winners_item_0".equals(tag)) {
          return new QuizWinnersItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for quiz_winners_item is invalid. Received: ", tag));
      }
      case  LAYOUT_REPORTOPTIONS: {
        if ("layout/report_options_0".equals(tag)) {
          return new ReportOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for report_options is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWITEMFILEATTACHMENT: {
        if ("layout/row_item_file_attachment_0".equals(tag)) {
          return new RowItemFileAttachmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_item_file_attachment is invalid. Received: ", tag));
      }
      case  LAYOUT_ROWITEMINTEREST: {
        if ("layout/row_item_interest_0".equals(tag)) {
          return new RowItemInterestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for row_item_interest is invalid. Received: ", tag));
      }
      // Codes 336 and 337 are search_layout and search_layout_with_back, separated by exact
      // comparison.
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for search_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SEARCHLAYOUTWITHBACK: {
        if ("layout/search_layout_with_back_0".equals(tag)) {
          return new SearchLayoutWithBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for search_layout_with_back is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONFRAGMENTLAYOUT: {
        if ("layout/session_fragment_layout_0".equals(tag)) {
          return new SessionFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_fragment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT: {
        if ("layout/session_happening_now_frag_layout_0".equals(tag)) {
          return new SessionHappeningNowFragLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_happening_now_frag_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONINNERLISTITEM: {
        if ("layout/session_inner_list_item_0".equals(tag)) {
          return new SessionInnerListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_inner_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONINNERLISTITEMSHIMMER: {
        if ("layout/session_inner_list_item_shimmer_0".equals(tag)) {
          return new SessionInnerListItemShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_inner_list_item_shimmer is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONLISTITEM: {
        if ("layout/session_list_item_0".equals(tag)) {
          return new SessionListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_list_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT: {
        if ("layout/session_viewpager_fragment_layout_0".equals(tag)) {
          return new SessionViewpagerFragmentLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for session_viewpager_fragment_layout is invalid. Received: ", tag));
      }
      // Codes 344 to 346 use the "shimar" spelling of their layout names.
      case  LAYOUT_SHIMARCOMMENTROWLAYOUT: {
        if ("layout/shimar_comment_row_layout_0".equals(tag)) {
          return new ShimarCommentRowLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for shimar_comment_row_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SHIMARFEED: {
        if ("layout/shimar_feed_0".equals(tag)) {
          return new ShimarFeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for shimar_feed is invalid. Received: ", tag));
      }
      case  LAYOUT_SHIMARLIKESROWITEM: {
        if ("layout/shimar_likes_row_item_0".equals(tag)) {
          return new ShimarLikesRowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for shimar_likes_row_item is invalid. Received: ", tag));
      }
      case  LAYOUT_SPINNERLISTITEM: {
        if ("layout/spinner_list_item_0".equals(tag)) {
          return new SpinnerListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for spinner_list_item is invalid. Received: ", tag));
      }
      // Code 348. (348 - 1) / 50 = 6.
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for splash_activity is invalid. Received: ", tag));
      }
      case  LAYOUT_SURVEYCOMPLETEDDIALOG: {
        if ("layout/survey_completed_dialog_0".equals(tag)) {
          return new SurveyCompletedDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_completed_dialog is invalid. Received: ", tag));
      }
      // Code 350, the last case of block 6. survey_question_dropdown at 351 moves to block 7.
      case  LAYOUT_SURVEYQUESTIONDATEPICKER: {
        if ("layout/survey_question_datepicker_0".equals(tag)) {
          return new SurveyQuestionDatepickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_question_datepicker is invalid. Received: ", tag));
      }
    }
    // Reached when internalId has no case in 301 to 350.
    return null;
  }

  /**
   * Handles block 7, the partial last block, codes 351 to 360. Codes 361 to 400 would also be
   * routed here and would need cases added.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout7(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Only ten codes, 351 to 360, have cases.
    switch(internalId) {
      // Code 351. (351 - 1) / 50 = 7.
      case  LAYOUT_SURVEYQUESTIONDROPDOWN: {
        if ("layout/survey_question_dropdown_0".equals(tag)) {
          return new SurveyQuestionDropdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_question_dropdown is invalid. Received: ", tag));
      }
      case  LAYOUT_SURVEYQUESTIONEDITTEXT: {
        if ("layout/survey_question_edittext_0".equals(tag)) {
          return new SurveyQuestionEdittextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for survey_question_edittext is invalid. Received: ", tag));
      }
      // Code 353. (353 - 1) / 50 = 7 with remainder 2.
      case  LAYOUT_TAGSUGGESTIONITEM: {
        if ("layout/tag_suggestion_item_0".equals(tag)) {
          return new TagSuggestionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for tag_suggestion_item is invalid. Received: ", tag));
      }
      case  LAYOUT_TEXTCONTESTLAYOUT: {
        if ("layout/text_contest_layout_0".equals(tag)) {
          return new TextContestLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for text_contest_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_TEXTCONTESTPOSTNAMETITLE: {
        if ("layout/text_contest_post_name_title_0".equals(tag)) {
          return new TextContestPostNameTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for text_contest_post_name_title is invalid. Received: ", tag));
      }
      case  LAYOUT_TIMEZONERECOMMENDEDLAYOUT: {
        if ("layout/timezone_recommended_layout_0".equals(tag)) {
          return new TimezoneRecommendedLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for timezone_recommended_layout is invalid. Received: ", tag));
      }
      // Code 357, toast_layout. error_toast_layout is code 64 in block 1.
      case  LAYOUT_TOASTLAYOUT: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for toast_layout is invalid. Received: ", tag));
      }
      // Code 358. Only "layout/view_profile_chat_message_item_0" builds its binding, and the other
      // chat message item tags fail here.
      case  LAYOUT_VIEWPROFILECHATMESSAGEITEM: {
        if ("layout/view_profile_chat_message_item_0".equals(tag)) {
          return new ViewProfileChatMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_profile_chat_message_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER: {
        if ("layout/virtual_booth_list_item_shimmer_placeholder_0".equals(tag)) {
          return new VirtualBoothListItemShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for virtual_booth_list_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      // Code 360, the highest code in the table and the last case of the last block.
      case  LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT: {
        if ("layout/virtual_booth_product_detail_bottom_layout_0".equals(tag)) {
          return new VirtualBoothProductDetailBottomLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for virtual_booth_product_detail_bottom_layout is invalid. Received: ", tag));
      }
    }
    // Reached for any code in this block that has no case.
    return null;
  }
}
