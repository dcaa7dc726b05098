/*
 * Retrofit interface for the app's HTTP calls. Each method maps to one relative path. Most POST a
 * Request-wrapped body and get back a CommonResponse, which Retrofit's RxJava adapter delivers as
 * a Single, an Observable or a Completable. Segments in braces are filled from @Path arguments,
 * and @Query arguments are appended to the URL. No call is sent until its stream is subscribed to,
 * and each subscription sends it again. Network failures and non-2xx replies arrive on the
 * stream's error channel.
 */
package app.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorListResponse
import com.torritra.models.virtualBooth.ExhibitorBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import com.torritra.models.virtualBooth.ExhibitorRatingResponse
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.models.virtualBooth.PollRequest
import com.torritra.models.virtualBooth.GetPollResponse
import com.torritra.models.virtualBooth.SubmitVoteResponse
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.SubmitQnAAnswerResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.virtualBooth.GroupChatPinUnpinResponse
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse

/** The server's endpoints, relative to Store.baseUrl. */
interface ApiService {
    /**
     * The request body is untyped, and the success payload comes back as Any for the caller to
     * interpret.
     */
    @POST("profile/extras")
    fun fetchProfileExtras(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /**
     * Sends the full WebSettings object and receives settings of the same type back.
     */
    @POST("profile/web-settings/save")
    fun saveWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * Same request and reply types as saveWebSettings, posted to the reset path instead.
     */
    @POST("profile/web-settings/reset")
    fun resetWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * The body type is open, but the reply carries WebSettings.
     */
    @POST("profile/web-settings/fetch")
    fun fetchWebSettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    /**
     * Shares the exact path and types of getSettingMainData, so the two send identical requests.
     */
    @POST("profile/web-settings")
    fun loadWebSettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("profile/web-settings")
    fun getSettingMainData(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("profile/web-settings/update")
    fun updateWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    /**
     * GET with no body or parameters, so every subscription repeats the same request.
     */
    @GET("timezones")
    fun getTimezones(): Single<CommonResponse<com.torritra.models.onboarding.Timezones>>

    /**
     * No path segment names the item; only the untyped Request body can.
     */
    @POST("profile/item/remove")
    fun removeProfileItem(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /**
     * GET without parameters; the reply type is the one downloadInvoiceFile takes back as its
     * body.
     */
    @GET("profile/ticket-invoice")
    fun getTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>>

    /**
     * The body wraps a TicketInvoiceResponse, and the reply has the same download type as
     * downloadBriefcaseFile.
     */
    @POST("profile/ticket-invoice/download")
    fun downloadInvoiceFile(@Body request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    @POST("briefcase/action")
    fun performBriefcaseAction(@Body request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>

    @POST("briefcase/download")
    fun downloadBriefcaseFile(@Body request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * A single path for briefcase notes, so the BriefcaseNoteRequest contents are all that tell
     * requests apart.
     */
    @POST("briefcase/note")
    fun saveBriefcaseNote(@Body request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>

    @POST("briefcase/files")
    fun listBriefcaseFiles(@Body request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>>

    @POST("bookmarks")
    fun getBookmarkList(@Body request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>

    @POST("notifications")
    fun getNotifications(@Body request: Request<NotificationRequest>): Single<CommonResponse<NotificationResponse>>

    /**
     * Untyped body and untyped reply data.
     */
    @POST("notifications/mark-read")
    fun markAllNotificationsRead(@Body request: Request<Any>): Single<CommonResponse<Any>>

    /**
     * Returns an Observable rather than a Single; Retrofit's adapter emits the one response and
     * then completes.
     */
    @POST("people/filter")
    fun requestPeopleFilter(@Body request: Request<FilterRequest>): Observable<CommonResponse<PeopleFilterResponse>>

    /**
     * Also an Observable, so it emits a single response and then completes.
     */
    @POST("people/recommendations")
    fun requestRecommendations(@Body request: Request<RecommendationRequest>): Observable<CommonResponse<RecommendationResponse>>

    /**
     * eventId fills the path, so "42" posts to events/42/state; Retrofit URL-encodes the value.
     */
    @POST("events/{eventId}/state")
    fun stateCall(@Path("eventId") eventId: String, @Body request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>>

    /**
     * GET without body or parameters.
     */
    @GET("navigation/call")
    fun navigateCall(): Single<CommonResponse<NavigateCallResponse>>

    @GET("tagging/settings")
    fun tagSettings(): Single<CommonResponse<TagSettingsResponse>>

    @POST("lounge")
    fun loadLounge(@Body request: Request<LoungeRequest>?): Single<CommonResponse<LoungeResponse>>

    /**
     * Has the same nullable-body rule as loadLounge.
     */
    @POST("meetings")
    fun loadMeetings(@Body request: Request<MeetingRequest>?): Single<CommonResponse<MeetingResponse>>

    /**
     * meetingId fills the path, so "9" gives meetings/9/join; a null meetingId makes Retrofit
     * throw when it builds the request, as a null body does.
     */
    @POST("meetings/{meetingId}/join")
    fun setUserVote(@Body request: Request<MeetingJoinRequest>?, @Path("meetingId") meetingId: String?): Single<CommonResponse<MeetingJoinResponse>>

    /**
     * The body and the reply are both SetMeetingResponse objects.
     */
    @POST("meetings/interaction")
    fun setMeeting(@Body request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>>

    /**
     * Posts a MeetingInteractionRequest and gets a ListSchedule back.
     */
    @POST("meetings/schedule")
    fun sendMeetingInteraction(@Body request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>>

    @POST("rooms")
    fun fetchRooms(@Body request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>>

    /**
     * Uses the same RoomRequest body type as fetchRooms, aimed at the join path.
     */
    @POST("rooms/join")
    fun joinRoom(@Body request: Request<RoomRequest>): Single<CommonResponse<com.torritra.models.joinroom.JoinRoomResponse>>

    @POST("sessions")
    fun fetchSessions(@Body request: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>

    @POST("sessions/detail")
    fun fetchSessionDetail(@Body request: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>>

    /**
     * ExhibitorListRequest is the body for this call and the five exhibitor calls after it; only
     * the path and reply type set them apart.
     */
    @POST("exhibitors")
    fun exhibitorList(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListResponse>>

    @POST("exhibitors/detail")
    fun exhibitorDetail(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<com.torritra.models.virtualBooth.ExhibitorDetailResponse>>

    /**
     * Adding and removing a bookmark share a body type and differ only in path and reply type.
     */
    @POST("exhibitors/bookmarks/add")
    fun addExhibitorBookmark(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>>

    @POST("exhibitors/bookmarks/remove")
    fun removeExhibitorBookmark(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>

    @POST("exhibitors/ratings")
    fun exhibitorRatings(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>

    @POST("exhibitors/team-members")
    fun exhibitorTeamMembers(@Body request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTeamMemberResponse>>

    @POST("qna/questions")
    fun qnaQuestions(@Body request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>>

    /**
     * quesId is an Int here, so 15 gives qna/questions/15/answers; the vote and delete calls take
     * it as a String.
     */
    @POST("qna/questions/{quesId}/answers")
    fun submitAnswer(@Body request: Request<QnARequest>, @Path("quesId") quesId: Int): Single<CommonResponse<SubmitQnAAnswerResponse>>

    /**
     * The body is a FeedRequest, not a QnARequest.
     */
    @POST("qna/questions/{quesId}/votes")
    fun qnaVotes(@Body request: Request<com.torritra.models.feeds.FeedRequest>, @Path("quesId") quesId: String): Single<CommonResponse<com.torritra.models.virtualBooth.GetQnAVoteListResponse>>

    /**
     * No body: the question is named only in the path, and Retrofit posts an empty body.
     */
    @POST("qna/questions/{quesId}/delete")
    fun deleteQuestion(@Path("quesId") quesId: String): Single<CommonResponse<com.torritra.models.virtualBooth.DeleteQnAQuestionResponse>>

    @POST("polls")
    fun polls(@Body request: Request<PollRequest>): Single<CommonResponse<GetPollResponse>>

    /**
     * pollId "3" posts to polls/3/vote.
     */
    @POST("polls/{pollId}/vote")
    fun submitVote(@Body request: Request<PollRequest>, @Path("pollId") pollId: String): Single<CommonResponse<SubmitVoteResponse>>

    @POST("polls/create")
    fun createPoll(@Body request: Request<PollRequest>): Single<CommonResponse<com.torritra.models.virtualBooth.CreatePollResponse>>

    /**
     * Both segments come from arguments, so pollId "3" and action "x" give polls/3/x; no body is
     * sent.
     */
    @POST("polls/{pollId}/{action}")
    fun actionPoll(@Path("pollId") pollId: String, @Path("action") action: String): Single<CommonResponse<com.torritra.models.virtualBooth.ActionPollResponse>>

    /**
     * The body is Any, so any object the converter can serialize is posted with no Request wrapper
     * required.
     */
    @POST("comments")
    fun comments(@Body request: Any): Single<CommonResponse<CommentResponse>>

    @POST("group-chat")
    fun groupChat(@Body request: Request<com.torritra.models.virtualBooth.LiveChatRequest>): Single<CommonResponse<com.torritra.models.virtualBooth.GroupChatListResponse>>

    /**
     * id fills the path as an Int, so 12 gives group-chat/12/pin; the body is untyped.
     */
    @POST("group-chat/{id}/pin")
    fun pinMessage(@Body request: Any, @Path("id") id: Int): Single<CommonResponse<GroupChatPinUnpinResponse>>

    @POST("tagging/suggestions")
    fun tagSuggestions(@Body request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>>

    /**
     * The reply's data is untyped.
     */
    @POST("tagging/hover")
    fun entityHover(@Body request: Request<HoverRequest>): Single<CommonResponse<Any>>

    /**
     * GET with no parameters.
     */
    @GET("exhibitor-central/analytics")
    fun exhibitorAnalytics(): Single<CommonResponse<ExhibitorAnalyticsResponse>>

    /**
     * This call and the five exhibitor-central calls after it all take an untyped body.
     */
    @POST("exhibitor-central/analytics/active-users")
    fun activeUserAnalytics(@Body request: Any): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>

    @POST("exhibitor-central/analytics/downloads")
    fun analyticsDownloads(@Body request: Any): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>

    @POST("exhibitor-central/exhibitors")
    fun centralExhibitors(@Body request: Any): Single<CommonResponse<ExhibitorResponse>>

    @POST("exhibitor-central/exhibitors/update")
    fun updateExhibitor(@Body request: Any): Single<CommonResponse<Any>>

    /**
     * The reply is a CommonArrayResponse of ProductFilesModel rather than a CommonResponse.
     */
    @POST("exhibitor-central/files")
    fun productFiles(@Body request: Any): Single<com.torritra.models.common.CommonArrayResponse<com.torritra.models.virtualBooth.ProductFilesModel>>

    @POST("exhibitor-central/files/action")
    fun productFileAction(@Body request: Any): Single<CommonResponse<Any>>

    @POST("feeds/like")
    fun likeFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    /**
     * action is any string placed after contests/, so "x" posts to contests/x; the reply is
     * untyped.
     */
    @POST("contests/{action}")
    fun contestAction(@Body request: Request<ContestRequest>, @Path("action") action: String): Single<CommonResponse<Any>>

    @POST("chat/messages")
    fun sendMessage(@Body request: Request<SendMessageRequest>?): Single<CommonResponse<SendMessageResponse>>

    /**
     * feeds/interest here and feeds/interested in the next call are separate paths; this one
     * returns untyped data.
     */
    @POST("feeds/interest")
    fun markInterested(@Body request: Request<com.torritra.models.feeds.FeedRequest>): Single<CommonResponse<Any>>

    @POST("feeds/interested")
    fun getInterestedUsers(@Body request: Request<com.torritra.models.feeds.FeedRequest>): Single<CommonResponse<com.torritra.models.feeds.InterestsResponse>>

    @POST("user")
    fun getUser(@Body request: Request<com.torritra.models.login.UserRequest>): Single<CommonResponse<Any>>

    @POST("app/update")
    fun checkAppUpdate(@Body request: Request<com.torritra.models.appupdate.AppUpdateRequest>): Single<CommonResponse<com.torritra.models.appupdate.AppUpdateResponse>>

    @POST("leaderboard")
    fun getLeaderBoard(@Body request: Request<LeaderBoardRequest>): Single<CommonResponse<LeaderBoardResponse>>

    /**
     * eventId "42" gives events/42/banners; the body type is open.
     */
    @POST("events/{eventId}/banners")
    fun getEventBanners(@Path("eventId") eventId: String, @Body request: Request<Any>): Single<CommonResponse<com.torritra.models.eventbanner.EventBannerResponse>>

    /**
     * page becomes a query parameter, so 2 gives chat/attendees?page=2; a null body is refused by
     * Retrofit.
     */
    @POST("chat/attendees")
    fun getAttendees(@Body request: Request<com.torritra.models.chat.AttendeeRequest>?, @retrofit2.http.Query("page") page: Int): Single<CommonResponse<com.torritra.models.chat.AttendeeResponse>>

    /**
     * Sends a DeleteChatRequest, the same body type that deleteChat sends.
     */
    @POST("chat/conversation")
    fun getChatMessages(@Body request: Request<com.torritra.models.chat.DeleteChatRequest>): Single<CommonResponse<com.torritra.models.chat.ChatMessagesResponse>>

    /**
     * The reply is a CommonArrayResponse of SetReactionResponse.
     */
    @POST("chat/reaction")
    fun setReaction(@Body request: Request<com.torritra.models.chat.SetReactionRequest>): Single<com.torritra.models.common.CommonArrayResponse<com.torritra.models.chat.SetReactionResponse>>

    @POST("chat/delete")
    fun deleteChat(@Body request: Request<com.torritra.models.chat.DeleteChatRequest>?): Single<CommonResponse<Any>>

    /**
     * Posts a NavigateCallRequest and gets the same NavigateCallResponse type as the GET
     * navigation calls.
     */
    @POST("navigation")
    fun getNavigation(@Body request: Request<com.torritra.models.navigate.NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>>

    @GET("navigation/guest")
    fun getGuestNavigation(): Single<CommonResponse<NavigateCallResponse>>

    @POST("navigation/guest/reset")
    fun resetGuestNavigation(): io.reactivex.Completable

    @POST("live-status")
    fun getLiveStatus(@Body request: Request<com.torritra.models.livestatus.LiveStatusCallRequest>): Single<CommonResponse<com.torritra.models.livestatus.LiveStatusCallResponse>>

    /**
     * The bare list is the body, with no Request wrapper, so ids 3 and 7 are sent as the list [3,
     * 7].
     */
    @POST("events/by-ids")
    fun getEventsByIds(@Body eventIds: List<Int>): Single<CommonResponse<com.torritra.models.event_list.EventListResponse>>

    @POST("surveys/general")
    fun getGeneralSurveyList(@Body request: Request<com.torritra.models.survey.GeneralSurveyRequest>): Single<CommonResponse<com.torritra.models.survey.GeneralSurveyResponse>>

    /**
     * The Request wraps a plain Int.
     */
    @POST("surveys/questions")
    fun getSurveyQuestions(@Body request: Request<Int>): Single<CommonResponse<com.torritra.models.survey.SurveyQuestionResponse>>

    @POST("surveys/answers")
    fun saveSurveyAnswers(@Body request: Request<com.torritra.models.survey.SurveyAnswerRequest>): Single<CommonResponse<Any>>

    @POST("speakers")
    fun fetchSpeakers(@Body request: Request<com.torritra.models.speakers.SpeakerRequest>): Single<CommonResponse<com.torritra.models.speakers.SpeakerResponse>>

    /**
     * id fills the path, so "5" gives people/detail/5; the body is a bare Payload rather than a
     * Request.
     */
    @POST("people/detail/{id}")
    fun fetchSpeakerDetail(@Path("id") id: String, @Body payload: com.torritra.models.common.Payload<com.torritra.models.people.PeopleDetailResponse>): Single<CommonResponse<com.torritra.models.people.PeopleDetailResponse>>

    @POST("contests/response")
    fun createResponseContest(@Body request: Request<com.torritra.models.contest.ResponseContestItem>): Single<CommonResponse<com.torritra.models.contest.CreateResponseContest>>

    /**
     * Has the same CreateResponseContest reply type as createResponseContest, but sends a
     * ContestRequest.
     */
    @POST("contests/entry")
    fun createContestEntry(@Body request: Request<ContestRequest>): Single<CommonResponse<com.torritra.models.contest.CreateResponseContest>>

    @POST("contests/list")
    fun getContests(@Body request: Request<ContestRequest>): Single<CommonResponse<com.torritra.models.contest.ContestResponse>>

    @POST("contests/detail")
    fun getContestDetail(@Body request: Request<ContestRequest>): Single<CommonResponse<com.torritra.models.contest.ContestDetailResponse>>

    @POST("contests/entries")
    fun getEntryContest(@Body request: Request<ContestRequest>): Single<CommonResponse<com.torritra.models.contest.EntryContestResponse>>

    /**
     * isUpdate becomes a query parameter, so true gives contests/quiz?update=true.
     */
    @POST("contests/quiz")
    fun getQuizContests(@Body request: Request<ContestRequest>, @retrofit2.http.Query("update") isUpdate: Boolean): Single<CommonResponse<com.torritra.models.contest.ResponseContestResponse>>

    /**
     * Same FeedRequest body and FeedLikeResponse reply as likeFeed, on the comments path.
     */
    @POST("comments/like")
    fun likeComment(@Body request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    @POST("lounge/join")
    fun joinTable(@Body request: Request<com.torritra.models.lounge.LoungeJoinRequest>): Single<CommonResponse<com.torritra.models.lounge.LoungeJoinResponse>>

    /**
     * No body, so Retrofit posts an empty one.
     */
    @POST("lounge/leave")
    fun leaveTable(): Single<CommonResponse<Any>>

    @POST("feeds/likes")
    fun getLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.feeds.LikesResponse>>

    @POST("contests/feed-likes")
    fun getFeedLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.contest.ContestFeedLikesResponse>>

    /**
     * Shares ContestFeedLikesResponse as its reply type with getFeedLikes.
     */
    @POST("comments/likes")
    fun getCommentLikes(@Body request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.contest.ContestFeedLikesResponse>>

    /**
     * The reply is a CommonArrayResponse rather than a CommonResponse.
     */
    @POST("leaderboard/points")
    fun getLeaderBoardPoints(@Body request: Request<com.torritra.models.leaderboard.LeaderBoardPointRequest>): Single<com.torritra.models.common.CommonArrayResponse<com.torritra.models.leaderboard.LeaderBoardPointsResponse>>

    /**
     * Posts an untyped body to profile/delete, and the reply data is untyped too.
     */
    @POST("profile/delete")
    fun fetchProfileSetting(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("auth/login-code/send")
    fun sendLoginCode(@Body request: Request<com.torritra.models.login.LoginRequest>): Single<CommonResponse<Any>>

    @POST("auth/login-code")
    fun loginWithCode(@Body request: Request<com.torritra.models.login.LoginRequest>): Single<CommonResponse<com.torritra.models.login.LoginResponse>>

    /**
     * Returns the same LoginResponse type as loginWithCode and setPassword.
     */
    @POST("auth/signup")
    fun signUp(@Body request: Request<com.torritra.models.login.SignUpRequest>): Single<CommonResponse<com.torritra.models.login.LoginResponse>>

    @POST("auth/password/set")
    fun setPassword(@Body request: Request<com.torritra.models.login.PasswordRequest>): Single<CommonResponse<com.torritra.models.login.LoginResponse>>

    @POST("auth/password/forgot")
    fun sendResetLink(@Body request: Request<com.torritra.models.login.LoginRequest>): Single<CommonResponse<Any>>

    @POST("auth/password/change")
    fun changePassword(@Body request: Request<com.torritra.models.login.PasswordRequest>): Single<CommonResponse<Any>>

    /**
     * Multipart request with two parts: the file part as the caller built it, and a part named
     * type holding the given RequestBody; the reply lists UrlListsItem entries.
     */
    @retrofit2.http.Multipart
    @POST("upload")
    fun uploadFile(@retrofit2.http.Part file: okhttp3.MultipartBody.Part, @retrofit2.http.Part("type") type: okhttp3.RequestBody): Single<CommonResponse<ArrayList<com.torritra.models.image.UrlListsItem>>>

    @POST("search")
    fun search(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.search.SearchResponse>>

    /**
     * Same path and body type as saveUserNotes; only the declared reply type differs.
     */
    @POST("people/note")
    fun getUserNotes(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.userinteraction.UserInteractionResponse>>

    @POST("people/note")
    fun saveUserNotes(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("users/blocked")
    fun getBlockedUsers(@Body request: Request<Any>): Single<CommonResponse<ArrayList<com.torritra.models.block.user.BlockedUsers>>>

    /**
     * action fills the path, so "x" gives users/x; the reply data is an Int.
     */
    @POST("users/{action}")
    fun blockAction(@Body request: Request<com.torritra.models.block.user.BlockedUsers>, @Path("action") action: String): Single<CommonResponse<Int>>

    @POST("leads/scan")
    fun scanLead(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("feeds")
    fun getFeeds(@Body request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.feeds.FeedResponse>>

    @POST("feeds/detail")
    fun getFeedDetail(@Body request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.feeds.FeedsItem>>

    @POST("feeds/create")
    fun createFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<Any>>

    /**
     * The reply is a FeedItem, while getFeedDetail returns a FeedsItem.
     */
    @POST("feeds/report")
    fun reportFeed(@Body request: Request<FeedRequest>): Single<CommonResponse<com.torritra.models.feeds.FeedItem>>

    @POST("feeds/preview-link")
    fun previewLink(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.feeds.PreviewLinkResponse>>

    @POST("events")
    fun getEventList(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.event_list.EventListResponse>>

    @POST("chat/users")
    fun getChatUsers(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.chat.ChatUserResponse>>

    /**
     * The body wraps a UserProfileFieldsItem and the reply is a ProfileSettingResponse.
     */
    @POST("profile/fields")
    fun getProfileFields(@Body request: Request<com.torritra.models.onboarding.UserProfileFieldsItem>): Single<CommonResponse<com.torritra.models.onboarding.ProfileSettingResponse>>

    @POST("cover-images")
    fun getCoverImages(@Body request: Request<Any>): Single<CommonResponse<com.torritra.models.onboarding.CoverImages>>

    @POST("profile/update")
    fun updateProfile(@Body request: Request<com.torritra.models.onboarding.ProfileUpdateRequest>): Single<CommonResponse<Any>>

    /**
     * Both eventId and type fill path segments, so "42" and "x" give events/42/lists/x.
     */
    @POST("events/{eventId}/lists/{type}")
    fun getIndustryList(@Path("eventId") eventId: String, @Path("type") type: String, @Body request: Request<Any>): Single<CommonResponse<com.torritra.models.onboarding.IndustryListResponse>>
}
