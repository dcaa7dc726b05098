/*
 * Routes a tap on a tagged entity to a screen or dialog chosen by the content type in the response
 * meta. handleEntityClick reads that type, turns the generic success data into a typed model
 * through a Gson round trip, logs an analytics click, and then does one of three things. It opens
 * a sheet fragment, passes the typed model to MainActivity by tab selection or a new Intent, or
 * shows a not-accessible info dialog. Lounge, room and session navigation from SESSION or
 * MAIN_STAGE_CHAT first goes through a leave-session confirm dialog, and only its confirm button
 * runs the navigation.
 */
package app.ui3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.InfoDialogFragment
import app.ui.sheet.ContestDialogFragment
import app.ui.sheet.SpeakerSheetFragment
import app.observers2.ConfirmDialogFragment
import com.google.android.exoplayer2.ui.JsonPairFactory
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.tagging.EntityHoverBoothResponse
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.models.tagging.EntityHoverPeopleResponse
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.main.MainActivity
import booth.SpeakerDetailFragment
import app.callbacks.ConfirmCallback
import analytics.AnalyticsEventBuilder
import java.util.Date

object EntityHoverNavigator {

    /** Helper to track analytics for entity click */
    fun trackClick(activity: Activity, entity: String, source: String) {
        // The bundle stays empty; the entity and source travel as properties in the JSON object
        // built from the two key/value pairs.
        val bundle = Bundle()
        val props = JsonPairFactory.createJsonObjectWithPairs("entity", entity, "source", source)
        // Logs a "click tag" event in Amplitude mode, passing this object's simple class name
        // together with the bundle and properties.
        AnalyticsEventBuilder(11).logEvent(
            activity,
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "click tag",
            EntityHoverNavigator::class.java.simpleName,
            bundle,
            props
        )
    }

    /**
     * Response based on CType for individual entity
     */
    fun handleEntityClick(
        activity: Activity,
        entityHoverResponse: EntityHoverResponse,
        cameFrom: String,
        id: String,
    ) {
        val context = activity
        val data = entityHoverResponse.linkItem
        val entityResponse = entityHoverResponse.response

        // A missing response or meta leaves type null, which matches no case and ends in the final
        // else branch.
        val meta = data.response?.meta
        val type = meta?.c

        when {
            // The error branch wins only when success is null and an error exists, with a generic
            // string used if the error has no message. If success and error are both null, routing
            // continues by type.
            entityResponse?.success == null && entityResponse?.error != null -> {
                val context = activity
                showToast(
                    context,
                    entityHoverResponse.response?.error?.message
                        ?: context.getString(R.string.SOMETHING_WENT_WRONG)
                )
            }

            // Handle each CType
            type == "LOUNGE" -> {
                val responseData = entityResponse?.success?.data

                val loungeResponse = try {
                    // Serializing the untyped data and parsing it back produces the lounge model;
                    // any parse exception is printed and gives null, which then counts as not
                    // accessible.
                    Gson().run { fromJson(toJson(responseData), EntityHoverLoungeResponse::class.java) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The lounge click is tracked before the accessibility check, so blocked lounges
                // are tracked as well.
                trackClick(context, "lounge", cameFrom)

                // Comparing isDisabled to false means a null isDisabled is treated like a disabled
                // lounge.
                if (loungeResponse != null && loungeResponse.id != null && loungeResponse.isDisabled == false) {
                    // The source match ignores case, so "session" and "Main_Stage_Chat" also
                    // require leave confirmation.
                    if (cameFrom.equals("SESSION", true)||cameFrom.equals("MAIN_STAGE_CHAT", true)) {
                        showLeaveSessionDialog(activity) {
                            openLounge(context, loungeResponse, cameFrom)
                        }
                    } else openLounge(context, loungeResponse, cameFrom)

                } else showNotAccessibleDialog(activity, "LOUNGE", activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
            }
            type == "V_BOOTH" -> {
                val responseData = entityResponse?.success?.data

                val boothResponse = try {
                    Gson().run { fromJson(toJson(responseData), EntityHoverBoothResponse::class.java) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // A booth that fails to parse shows nothing at all, neither a dialog nor a toast.
                if (boothResponse != null) {

                    if (boothResponse.id != null && boothResponse.isDisabled == false) {

                        // The booth dialog is shown on the support fragment manager, so the
                        // activity must be a FragmentActivity or the cast throws. The booth click
                        // is tracked only on this accessible path.
                        val dialogFragment = SpeakerDetailFragment.newInstance(
                            boothResponse.id ?: 0,
                            cameFrom
                        )
                        trackClick(context, "booth", cameFrom)
                        dialogFragment.show(
                            (activity as FragmentActivity).supportFragmentManager,
                            SpeakerDetailFragment.TAG
                        )
                    } else
                        showNotAccessibleDialog(activity, "V_BOOTH", activity.getString(R.string.BOOTH_NOT_ACCESSIBLE))
                }

            }

            type == "ROOM" -> {
                val responseData = entityResponse?.success?.data

                val roomResponse = try {
                    Gson().run { fromJson(toJson(responseData), EntityHoverRoomResponse::class.java) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // The room click is tracked even when parsing fails or the room turns out to be
                // inaccessible.
                trackClick(context, "room", cameFrom)
                if (roomResponse != null) {

                    if (roomResponse.isDisabled == false) {
                        // An enabled room still needs a non-empty id; both a null id and "" lead
                        // to the not-accessible dialog.
                        if (roomResponse.id.isNullOrEmpty()) {
                            showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE))

                        } else {
                            if (cameFrom.equals("SESSION", true)||cameFrom.equals("MAIN_STAGE_CHAT", true)) {
                                showLeaveSessionDialog(activity) {
                                    openRoom(context, roomResponse, cameFrom)
                                }
                            } else {
                                openRoom(context, roomResponse, cameFrom)
                            }
                        }

                    } else
                        showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE))
                }

            }

            type == "AGENDA" -> {
                val responseData = entityResponse?.success?.data

                val sessionResponse = try {
                    Gson().run { fromJson(toJson(responseData), EntityHoverSessionResponse::class.java) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (sessionResponse != null) {

                    if (sessionResponse.isDisabled == false) {

                        if (cameFrom.equals("SESSION", true)||cameFrom.equals("MAIN_STAGE_CHAT", true)) {

                            // The caller's id is compared with the meta cId. When both are "42",
                            // the user is already in that session, so only a toast appears.
                            if (meta?.cId == id) {
                                showToast(
                                    context,
                                    context.getString(R.string.ALREADY_INTO_SAME_SESSION)
                                )
                            } else {
                                // Passing true makes openSessionIfAccessible ask for leave
                                // confirmation before it navigates.
                                openSessionIfAccessible(
                                    context,
                                    sessionResponse,
                                    true,
                                    cameFrom
                                )
                            }

                        } else {

                            openSessionIfAccessible(
                                context,
                                sessionResponse,
                                false,
                                cameFrom
                            )
                        }
                    } else showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
                }
            }

            type == "PEOPLE" -> {
                val responseData = entityResponse?.success?.data

                val peopleResponse = try {
                    Gson().run { fromJson(toJson(responseData), EntityHoverPeopleResponse::class.java) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (peopleResponse != null) {

                    // A person entity needs a non-null, non-empty userId. Otherwise the "not
                    // found" dialog is shown.
                    if (peopleResponse.userId != null && peopleResponse.userId.isNotEmpty()) {

                        // A subContext other than ATTENDEE or SPEAKER, compared without case,
                        // matches neither branch and does nothing.
                        when {
                            peopleResponse.subContext
                                .equals("ATTENDEE", true) -> {

                                // Handle Attendee navigation
                                val attendeeId: String = peopleResponse.userId ?: ""
                                trackClick(context, "attendee", cameFrom)

                                // The attendee dialog receives 0, cameFrom for two parameters, and
                                // the attendee id. Its dismissal is reported to an
                                // AttendeeDismissListener.
                                val dialogFragment = ContestDialogFragment.newInstance(
                                    0,
                                    cameFrom,
                                    cameFrom,
                                    attendeeId
                                )
                                dialogFragment.setResultListener(AttendeeDismissListener())
                                val bundle = Bundle()
                                bundle.putString("AttendeeId", attendeeId)
                                dialogFragment.show(
                                    (activity as FragmentActivity).supportFragmentManager,
                                    ContestDialogFragment.TAG
                                )

                            }

                            peopleResponse.subContext
                                .equals("SPEAKER", true) -> {
                                // speakerId is converted to a string for the speaker sheet, whose
                                // dismissal goes to a SpeakerDismissListener.
                                val id1 = peopleResponse.speakerId.toString()
                                trackClick(context, "speaker", cameFrom)
                                val dialogFragment = SpeakerSheetFragment.newInstance(
                                    id1,
                                    cameFrom,
                                    0
                                )
                                dialogFragment.setResultListener(SpeakerDismissListener())
                                dialogFragment.show(
                                    (activity as FragmentActivity).supportFragmentManager,
                                    SpeakerSheetFragment.TAG
                                )
                            }
                        }
                    } else {
                        showNotAccessibleDialog(activity, "PEOPLE", activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND))
                    }

                }

            }

            else -> {
                // Any type not handled above, including null, shows a short "Invalid" toast.
                Toast.makeText(activity, "Invalid", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Inside MainActivity the ROOMS tab is switched in place with a bundle. From any other
     * activity MainActivity is started with the same three keys as extras, and the current
     * activity is finished. Both paths therefore deliver the same NavigateTo, entity data and
     * source values.
     */
    fun openRoom(context: Activity, roomResponse: EntityHoverRoomResponse, cameFrom: String) {
        if (context is MainActivity) {
            val bundle = Bundle()
            bundle.putString("NavigateTo", "ROOMS")
            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", roomResponse)
            bundle.putString("TAG_ENTITY_SOURCE", cameFrom)
            context.selectTabByName("ROOMS", bundle)

        } else {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("NavigateTo", "ROOMS")
            intent.putExtra("TAG_ENTITY_RESPONSE_DATA", roomResponse)
            intent.putExtra("TAG_ENTITY_SOURCE", cameFrom)
            context.startActivity(intent)
            context.finish()

        }
    }

    /**
     * Same two-path handoff as openRoom, aimed at the LOUNGE tab, with the lounge model as the
     * parcelable payload.
     */
    fun openLounge(context: Activity, loungeResponse: EntityHoverLoungeResponse, cameFrom: String) {
        if (context is MainActivity) {
            val bundle = Bundle()
            bundle.putString("NavigateTo", "LOUNGE")
            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", loungeResponse)
            bundle.putString("TAG_ENTITY_SOURCE", cameFrom)
            context.selectTabByName("LOUNGE", bundle)

        } else {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("NavigateTo", "LOUNGE")
            intent.putExtra("TAG_ENTITY_RESPONSE_DATA", loungeResponse)
            intent.putExtra("TAG_ENTITY_SOURCE", cameFrom)
            context.startActivity(intent)
            context.finish()

        }
    }

    /**
     * The session click is tracked here and not in handleEntityClick. Only sessions that actually
     * navigate are tracked, whether directly or after a confirmed leave dialog.
     */
    fun openAgenda(
        context: Activity,
        sessionResponse: EntityHoverSessionResponse,
        cameFrom: String
    ) {
        // Runs before the branch, so both the in-place tab switch and the new-activity path record
        // the click.
        trackClick(context, "session", cameFrom)

        if (context is MainActivity) {
            val bundle = Bundle()
            bundle.putString("NavigateTo", "AGENDA")
            bundle.putParcelable("TAG_ENTITY_RESPONSE_DATA", sessionResponse)
            bundle.putString("TAG_ENTITY_SOURCE", cameFrom)
            context.selectTabByName("AGENDA", bundle)

        } else {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("NavigateTo", "AGENDA")
            intent.putExtra("TAG_ENTITY_RESPONSE_DATA", sessionResponse)
            intent.putExtra("TAG_ENTITY_SOURCE", cameFrom)
            context.startActivity(intent)
            context.finish()

        }
    }

    /**
     * Decides whether a session may be opened, based on the disabled flag, the registration state
     * and the registration time window. showDialognow chooses between navigating at once and
     * asking for leave confirmation first.
     */
    fun openSessionIfAccessible(
        context: Activity,
        sessionResponse: EntityHoverSessionResponse,
        showDialognow: Boolean,
        cameFrom: String
    ) {

        if (sessionResponse.isDisabled == true) {
            showNotAccessibleDialog(context, "AGENDA", context.getString(R.string.SESSION_NOT_ACCESSIBLE))
            return
        }

        // The local function is shared by the direct calls and the confirm-dialog callbacks, so
        // every path opens the agenda the same way.
        fun goToSession() {
            openAgenda(context, sessionResponse, cameFrom)
        }

        val currentTime: Long = System.currentTimeMillis()

        // A missing or non-numeric time becomes 0L, which the later check reads as "no window
        // set".
        val endTime =
            sessionResponse.registrationEndTimeMilli?.toLongOrNull() ?: 0L
        val startTime =
            sessionResponse.registrationStartTimeMilli?.toLongOrNull() ?: 0L

        // The window check applies only to users already registered ("YES") or unregistered users
        // while registration is open (status 1). Every other combination goes straight to the
        // fallback below.
        if (
            sessionResponse.isRegistred == "YES"
            || (sessionResponse.isRegistred == "NO"
                    && sessionResponse.isRegistrationStatusOpen == 1)
        ) {
            // Both bounds are strict. With start 1000, end 5000 and now 3000 the session opens.
            // With both times 0, now is after start but not before end, so control falls through.
            if (Date(currentTime).after(Date(startTime)) && Date(currentTime).before(
                    Date(endTime)
                )
            ) {
                if (showDialognow) {
                    showLeaveSessionDialog(context) {
                        goToSession()
                    }
                } else goToSession()

                // Returning here keeps the fallback below from showing a second dialog or
                // navigating twice.
                return
            }
        }
        // The session is blocked only when both times are set. A registered user with start 1000,
        // end 5000 and now 6000 gets the dialog. If either time is 0, the session opens anyway,
        // even when registration is closed.
        if (endTime != 0L && startTime != 0L) {
            showNotAccessibleDialog(
                context,
                "AGENDA",
                context.getString(R.string.SESSION_NOT_ACCESSIBLE)
            )
        } else {
            if (showDialognow) {
                showLeaveSessionDialog(context) {
                    goToSession()
                }
            } else goToSession()
        }
    }

    /**
     * An empty message shows no toast.
     */
    fun showToast(context: Activity, msg: String) {
        if (msg.isNotEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Chooses an icon and a text by cType; a description passed in takes priority over the string
     * resource. PEOPLE keeps the default ic_no_state icon, and an unknown cType gets that icon
     * with an empty description.
     */
    fun showNotAccessibleDialog(activity: Activity, cType: String, description: String?) {
        var resourceId = R.drawable.ic_no_state
        val desc = when (cType) {
            "LOUNGE" -> {
                resourceId = R.drawable.ic_no_lounge
                description ?: activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
            }

            "V_BOOTH" -> {
                resourceId = R.drawable.ic_no_booth
                description ?: activity.getString(R.string.BOOTH_NOT_ACCESSIBLE)
            }

            "ROOM" -> {
                resourceId = R.drawable.ic_no_room
                description ?: activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
            }

            "AGENDA" -> {
                resourceId = R.drawable.ic_no_session
                description ?: activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
            }

            "PEOPLE" -> {
                description ?: activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND)
            }

            else -> {
                ""
            }

        }

        // The info dialog has a single OK button and no negative button.
        val leaveBtnText = activity.getString(R.string.OK)

        val bundle = Bundle()
        bundle.putString("dialog_positive_button_text", leaveBtnText)
        bundle.putString("desc", desc)
        bundle.putInt("resource_id", resourceId)
        val infoDialog = InfoDialogFragment()
        infoDialog.arguments = bundle
        val supportFragmentManager =
            (activity as FragmentActivity).supportFragmentManager
        infoDialog.show(supportFragmentManager, ConfirmDialogFragment.TAG)

        // Both callbacks are empty, so pressing OK or cancelling only closes the dialog. The
        // callback is assigned after show() is called.
        infoDialog.callback = object : ConfirmCallback {
            override fun onConfirm() {
            }

            override fun onCancel() {
            }
        }
    }

    /**
     * Asks the user to confirm leaving the current session. onLeave runs only from onConfirm, so
     * cancelling leaves the user where they are. The dialog's title, message and two button labels
     * come from string resources.
     */
    fun showLeaveSessionDialog(context: Activity, onLeave: () -> Unit) {

        val title = context.getString(R.string.LEAVING_SESSION)
        val desc = context.getString(R.string.LEAVING_SESSION_DESCRIPITON)
        val leaveBtnText = context.getString(R.string.LEAVE)
        val cancelBtnText = context.getString(R.string.CANCEL)

        val bundle = Bundle()
        bundle.putString("dialog_title", title)
        bundle.putString("dialog_message", desc)
        bundle.putString("dialog_positive_button_text", leaveBtnText)
        bundle.putString("dialog_negative_button_text", cancelBtnText)
        val actionDialog = ConfirmDialogFragment()
        actionDialog.arguments = bundle
        val supportFragmentManager =
            (context as FragmentActivity).supportFragmentManager
        actionDialog.show(supportFragmentManager, ConfirmDialogFragment.TAG)

        // The listener is attached after show(), and its onCancel does nothing.
        actionDialog.listener = object : ConfirmCallback {
            override fun onConfirm() {
                onLeave()
            }

            override fun onCancel() {
            }
        }
    }
}
