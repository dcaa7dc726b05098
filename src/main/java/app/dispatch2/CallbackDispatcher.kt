/*
 * Routes many kinds of callbacks through one class: each secondary constructor pairs a target
 * object with a numeric kind, and the interface method that fires reads that kind to choose its
 * behaviour. accept turns reactive states into LiveData updates on view models, forwards search
 * results and errors, and shows a generic error snackbar for several fragments. onScrollChange
 * drives paging for list screens when a NestedScrollView reaches its bottom. subscribe builds a
 * per-day list of meeting windows and emits busy slots. then, onCompleted and execute each serve
 * one target type: a task completion source, a Facebook login helper and an event store.
 */
package app.dispatch2

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.firebase.encoders.EncodingException
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.usermeeting.BusySlotsItem
import com.torritra.models.usermeeting.OpenSlotsItem
import com.torritra.models.virtualBooth.CreatePollResponse
import com.torritra.models.virtualBooth.ExhibitorCategoryListResponse
import com.torritra.smartpack.R
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.ui.listeners.ViewActionRunner
import booth.AnswerDialogFragment
import booth.ErrorToastFragment
import booth.SpeakerDetailFragment
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.reactivex.functions.Consumer
import app.ui2.PagedListFragment
import app.ui.sheet.MeetingSlotsFragment
import app.ui.sheet.OpenSlotComparator
import network.NetworkUtils
import outlines.ViewOutlines
import pager.TabsFragment
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore as EventStorage
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.mapping.ChatUsersResult
import app.mapping.CreatePollRepository
import app.mapping.CreateQnAQuestionRepository
import app.mapping.EventListRepository
import app.mapping.ExhibitorCategoryListUseCase
import app.mapping.SendMessageResult
import io.reactivex.schedulers.Schedulers
import app.ui.ChatFragment
import app.ui.DeferredAction
import app.ui.ExhibitorFragment
import app.ui.ListPagingFragment
import app.ui.PeopleFragment
import app.ui.PollFragment
import app.ui.ToastErrorFragment
import search.SearchResult
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as SyncGuard
import tasks.PendingTask
import com.google.android.gms.tasks.TaskCompletionSource as PendingTaskSource
import tasks.TaskContinuation
import app.ui3.AppUtils
import app.ui3.DateUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * One callback object for many listener types; [kind] selects the behaviour and [target] is the object it works on.
 */
internal class CallbackDispatcher private constructor(
    val kind: Int,
    val target: Any,
) : SyncGuard.CriticalSection<Any?>,
    TaskContinuation<Any?, Any?>,
    GraphRequest.GraphJSONObjectCallback,
    Consumer<Any?>,
    SingleOnSubscribe<Any?>,
    NestedScrollView.OnScrollChangeListener {

    /**
     * Casts target and p0 to the types the kind stands for, so a dispatcher whose kind has no
     * branch here falls through to the final else branch and its casts. State branches use
     * setValue, which LiveData requires to run on the main thread, while failure flags use
     * postValue, which can be called from any thread.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            // Kind 4 holds an exception as its target and hands it to the DRM event dispatcher
            // that arrives as p0.
            4 -> {
                val exception = target as Exception
                (p0 as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).drmSessionManagerError(exception)
            }
            // Kind 11 passes the incoming search result back to the text view held as the target.
            11 -> {
                CustomThemeMultiAutoCompleteTextView.onSearchResult(
                    target as CustomThemeMultiAutoCompleteTextView,
                    p0 as SearchResult
                )
            }
            // Kinds 13, 14, 15 and 21 each show the same generic error text in a snackbar attached
            // to the activity's decor view, with 3000 passed as the duration.
            13 -> {
                val errorToast = target as ErrorToastFragment
                val activity = errorToast.requireActivity()
                val string = errorToast.getString(R.string.SOMETHING_WENT_WRONG)
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this runs only while the fragment still has its activity.
                AppUtils.showSnackbar(
                    activity,
                    string,
                    errorToast.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            14 -> {
                val answerDialog = target as AnswerDialogFragment
                val activity = answerDialog.requireActivity()
                val string = answerDialog.getString(R.string.SOMETHING_WENT_WRONG)
                AppUtils.showSnackbar(
                    activity,
                    string,
                    answerDialog.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            15 -> {
                val speakerDetail = target as SpeakerDetailFragment
                // The submit button is enabled again only when no question was added, so the user
                // can retry after the error; once a question exists the button keeps its current
                // state.
                if (!speakerDetail.is_question_added) {
                    speakerDetail.fragmentVirtualBoothViewProfileBinding.btnSubmit.setEnabled(true)
                }
                val activity = speakerDetail.requireActivity()
                val string = speakerDetail.getString(R.string.SOMETHING_WENT_WRONG)
                AppUtils.showSnackbar(
                    activity,
                    string,
                    speakerDetail.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            16 -> {
                val peopleFragment = target as PeopleFragment
                peopleFragment.requireActivity()
            }
            18 -> {
                val chatFragment = target as ChatFragment
                chatFragment.requireActivity()
            }
            21 -> {
                val toastErrorFragment = target as ToastErrorFragment
                val activity = toastErrorFragment.requireActivity()
                // The text is read through the activity rather than the fragment, but it is the
                // same string resource as in the other error branches.
                val string = toastErrorFragment.requireActivity().getString(R.string.SOMETHING_WENT_WRONG)
                AppUtils.showSnackbar(
                    activity,
                    string,
                    toastErrorFragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            // Kinds 24, 25, 26 and 29 share one pattern: Loading sets the loading flag, Loaded
            // publishes the response data and Failure builds an Error for errorData.
            24 -> {
                val chatUsersViewModel = target as ChatUsersViewModel
                val state = p0 as ChatUsersResult.State
                if (state is ChatUsersResult.State.Loading) {
                    chatUsersViewModel.loading.setValue(true)
                } else if (state is ChatUsersResult.State.Loaded) {
                    // chatUsers is nullable, so when it is null the loaded data is dropped without
                    // any update.
                    chatUsersViewModel.chatUsers?.setValue(state.response.success?.data)
                } else if (state is ChatUsersResult.State.Failure) {
                    val error = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    // An HTTP failure keeps its status code as text, so a 404 response gives code
                    // "404" and the response message. Any other Exception gets an empty code and
                    // its own message. A Throwable that is not an Exception leaves both fields
                    // unset, yet the empty Error is still posted.
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = state.throwable.message
                    }
                    chatUsersViewModel.errorData.setValue(error)
                }
            }
            25 -> {
                val sendMessagesViewModel = target as SendMessagesViewModel
                val state = p0 as SendMessageResult.State
                if (state is SendMessageResult.State.Loading) {
                    sendMessagesViewModel.loading.setValue(true)
                } else if (state is SendMessageResult.State.Loaded) {
                    // success is nullable, so a Loaded response with no success part publishes
                    // null.
                    sendMessagesViewModel.sendMessageResponse.setValue(state.response.success?.data)
                } else if (state is SendMessageResult.State.Failure) {
                    val error2 = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error2.code = throwable.code().toString()
                        error2.message = throwable.message()
                    } else if (throwable is Exception) {
                        error2.code = ""
                        error2.message = state.throwable.message
                    }
                    sendMessagesViewModel.errorData.setValue(error2)
                }
            }
            // Kind 26 has no Loading branch, so a Loading state changes nothing for the event
            // list.
            26 -> {
                val eventListViewModel = target as EventListViewModel
                val state = p0 as EventListRepository.State
                if (state is EventListRepository.State.Loaded) {
                    eventListViewModel.eventList.setValue(state.response)
                } else if (state is EventListRepository.State.Failure) {
                    val error3 = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error3.code = throwable.code().toString()
                        error3.message = throwable.message()
                    } else if (throwable is Exception) {
                        error3.code = ""
                        error3.message = state.throwable.message
                    }
                    eventListViewModel.errorData.setValue(error3)
                }
            }
            27 -> {
                val createPollViewModel = target as CreatePollViewModel
                val state = p0 as CreatePollRepository.State
                if (state is CreatePollRepository.State.Loading) {
                    createPollViewModel.loading.setValue(true)
                } else if (state is CreatePollRepository.State.Loaded) {
                    // The created poll is written to the local DAO only when the response has no
                    // error; the response is published below either way.
                    if (state.response.error == null) {
                        // The !! throws if an error-free response carries no success data, so such
                        // a response stops here before it is published.
                        val pollResponse = state.response.success?.data!!
                        // The insert runs on the IO scheduler and its result is not observed, so
                        // publishing the response does not wait for the write to finish.
                        createPollViewModel.repository.dao.insertPoll(pollResponse).subscribeOn(Schedulers.io()).subscribe()
                    }
                    createPollViewModel.createPollResponse.setValue(state.response)
                } else if (state is CreatePollRepository.State.Cached) {
                    val commonResponse = CommonResponse<CreatePollResponse>()
                    val success = Success<CreatePollResponse>()
                    success.data = state.data
                    commonResponse.success = success
                    createPollViewModel.createPollResponse.setValue(commonResponse)
                } else if (state is CreatePollRepository.State.Failure) {
                    // A failed poll raises only the pollFailed flag and prints the message; unlike
                    // the other view models, no Error object is built.
                    createPollViewModel.pollFailed.postValue(true)
                    println("Poll create exception => " + state.throwable.message)
                }
            }
            28 -> {
                val createQnAQuestionsViewModel = target as CreateQnAQuestionsViewModel
                val state = p0 as CreateQnAQuestionRepository.State
                if (state is CreateQnAQuestionRepository.State.Loading) {
                    createQnAQuestionsViewModel.loading.setValue(true)
                } else if (state is CreateQnAQuestionRepository.State.Loaded) {
                    createQnAQuestionsViewModel.questionResponse.setValue(state.response)
                } else if (state is CreateQnAQuestionRepository.State.Failure) {
                    // A failed question raises only the questionFailed flag; the throwable is not
                    // read.
                    createQnAQuestionsViewModel.questionFailed.postValue(true)
                }
            }
            else -> {
                // Kind 29 lands here, and it mirrors the poll branch: caching on a clean load,
                // wrapping cached data and mapping failures into errorData.
                val exhibitorCategoryListViewModel = target as ExhibitorCategoryListViewModel
                val state = p0 as ExhibitorCategoryListUseCase.State
                if (state is ExhibitorCategoryListUseCase.State.Loading) {
                    exhibitorCategoryListViewModel.loading.setValue(true)
                } else if (state is ExhibitorCategoryListUseCase.State.Loaded) {
                    if (state.response.error == null) {
                        val categoryResponse = state.response.success?.data!!
                        exhibitorCategoryListViewModel.useCase.dao.insertCategories(categoryResponse)
                                .subscribeOn(Schedulers.io()).subscribe()
                    }
                    exhibitorCategoryListViewModel.categoryResponse.setValue(state.response)
                } else if (state is ExhibitorCategoryListUseCase.State.Cached) {
                    val commonResponse = CommonResponse<ExhibitorCategoryListResponse>()
                    val success = Success<ExhibitorCategoryListResponse>()
                    success.data = state.data
                    commonResponse.success = success
                    exhibitorCategoryListViewModel.categoryResponse.setValue(commonResponse)
                } else if (state is ExhibitorCategoryListUseCase.State.Failure) {
                    val error4 = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error4.code = throwable.code().toString()
                        error4.message = throwable.message()
                    } else if (throwable is Exception) {
                        error4.code = ""
                        error4.message = state.throwable.message
                    }
                    exhibitorCategoryListViewModel.errorData.setValue(error4)
                }
            }
        }
    }

    /**
     * Runs for kind 12. It walks day by day from the meeting start to the last valid date and
     * gives each day a MeetingOpenSlotsDate window. When the walk ends, it stores the day list on
     * the fragment, converts the busy slots' times and emits them through the callback.
     */
    override fun subscribe(callback: SingleEmitter<Any?>) {
        val meetingSlotsFragment = target as MeetingSlotsFragment
        val finalFinalAllSlots = ArrayList<BusySlotsItem?>()
        val startTimeMilli = meetingSlotsFragment.meetingRequest.startTimeMilli
        // A missing start time is read as "0", the epoch, so the clamp below moves it to now. A
        // non-numeric string makes toLong throw, which RxJava's Single.create reports through
        // onError.
        val startMillis = (startTimeMilli ?: "0").toLong()
        var startTime = DateUtils.convertDate(meetingSlotsFragment.requireContext(), startMillis, true).time
        val currentTime =
            DateUtils.convertDate(meetingSlotsFragment.requireContext(), System.currentTimeMillis(), true).time
        // A start time in the past is raised to now, so a request that began yesterday lists days
        // from today onward.
        if (startTime < currentTime) {
            startTime = currentTime
        }
        val endTimeMilli = meetingSlotsFragment.meetingRequest.endTimeMilli
        // A missing end time is read as the epoch; the loop then finds today past that date on a
        // different day and finishes at once with no dates.
        val endMillis = (endTimeMilli ?: "0").toLong()
        val finalOpenSlotsList = ArrayList<OpenSlotsItem?>()
        if (meetingSlotsFragment.meetingRequest.meetingSettings != null) {
            val openSlots = meetingSlotsFragment.meetingRequest.meetingSettings?.openSlots
            if (!openSlots.isNullOrEmpty()) {
                val openSlotsList = meetingSlotsFragment.meetingRequest.meetingSettings?.openSlots
                if (openSlotsList != null) {
                    finalOpenSlotsList.addAll(openSlotsList)
                }
            }
        }
        // firstValidDate and lastValidDate are stored on the fragment before the walk, so both are
        // set even when the walk produces no days.
        meetingSlotsFragment.lastValidDate = DateUtils.convertDate(meetingSlotsFragment.requireContext(), endMillis, true)
        val startAppointmentCal = DateUtils.convertDate(meetingSlotsFragment.requireContext(), startTime, false)
        meetingSlotsFragment.firstValidDate = startAppointmentCal
        val finalAppointmentCal = meetingSlotsFragment.lastValidDate
        val meetingDatesList = ArrayList<MeetingDates>()
        val finalAppointmentWisePublicDateList = ArrayList<MeetingOpenSlotsDate>()
        val tempCal = GregorianCalendar()
        tempCal.time = startAppointmentCal
        while (true) {
            // Days run up to and including the calendar day of the last valid date.
            if (!tempCal.time.before(finalAppointmentCal)) {
                val currentDay = DateUtils.formatDate(tempCal.timeInMillis, meetingSlotsFragment.requireContext(), false)
                val lastTime = finalAppointmentCal?.time ?: 0L
                if (currentDay != DateUtils.formatDate(lastTime, meetingSlotsFragment.requireContext(), false)) {
                    // The fragment gets the day list only here, after every day has been added.
                    meetingSlotsFragment.allSlotDatesList = meetingDatesList
                    val busySlots = meetingSlotsFragment.meetingRequest.busySlots
                    if (!busySlots.isNullOrEmpty()) {
                        // Busy slots are copied into the list that is emitted, so when there are
                        // none the callback gets an empty list.
                        val allSlots = meetingSlotsFragment.meetingRequest.busySlots as ArrayList<BusySlotsItem?>
                        finalFinalAllSlots.addAll(allSlots)
                        val size = finalFinalAllSlots.size
                        if (size > 0) {
                            var i = 0
                            // Walks every index from 0 to size minus 1. A slot gets converted
                            // times only when it is non-null and has both a start and an end
                            // string; any other slot is passed on unchanged.
                            while (true) {
                                val int_val = i + 1
                                val itemAllSlot = finalFinalAllSlots[i]
                                if (!itemAllSlot?.meetingStartTimeMilli.isNullOrEmpty()) {
                                    if (!itemAllSlot?.meetingEndTimeMilli.isNullOrEmpty()) {
                                        // The converted times are stored as strings of epoch
                                        // millis after passing through DateUtils.convertDate with
                                        // the same flag used for the meeting start.
                                        val convertedStart = DateUtils.convertDate(
                                            meetingSlotsFragment.requireContext(),
                                            (itemAllSlot?.meetingStartTimeMilli ?: "0").toLong(),
                                            true
                                        ).time.toString()
                                        val convertedEnd = DateUtils.convertDate(
                                            meetingSlotsFragment.requireContext(),
                                            (itemAllSlot?.meetingEndTimeMilli ?: "0").toLong(),
                                            true
                                        ).time.toString()
                                        if (itemAllSlot != null) {
                                            itemAllSlot.convertedMeetingStartTimeMilli = convertedStart
                                        }
                                        if (itemAllSlot != null) {
                                            itemAllSlot.convertedMeetingEndTimeMilli = convertedEnd
                                        }
                                    }
                                }
                                if (int_val >= size) break
                                i = int_val
                            }
                        }
                    }
                    callback.onSuccess(finalFinalAllSlots)
                    return
                }
            }
            val currentDate2 = tempCal.time
            // The day key for the loop date is formatted in the default time zone, while slot
            // start times below are formatted in the zone from DateUtils.timeZone; a slot belongs
            // to this day when the two strings match.
            val currDatePublic = SimpleDateFormat("yyyy-MM-dd", AppUtils.locale()).format(currentDate2)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", AppUtils.locale())
            dateFormat.timeZone = DateUtils.timeZone(meetingSlotsFragment.requireContext())
            println("Starting time11-11 = $currentDate2")
            if (finalOpenSlotsList.isNotEmpty()) {
                // Sorting first means firstOrNull and lastOrNull pick the lowest and highest slot
                // of the day in the order set by OpenSlotComparator.
                val sortedOpenSlots = finalOpenSlotsList.sortedWith(OpenSlotComparator())
                // A slot counts only when it is non-null and has both start and end strings. For
                // example, slots on the loop date from 09:00 to 10:00 and from 15:00 to 16:00 give
                // a window from 09:00 to 16:00.
                val comp1openslot = sortedOpenSlots.firstOrNull {
                    it != null &&
                        !it.startMilli.isNullOrEmpty() &&
                        !it.endMilli.isNullOrEmpty() &&
                        dateFormat.format(Date(java.lang.Long.parseLong(it.startMilli))) == currDatePublic
                }
                val comp2openslot = sortedOpenSlots.lastOrNull {
                    it != null &&
                        !it.startMilli.isNullOrEmpty() &&
                        !it.endMilli.isNullOrEmpty() &&
                        dateFormat.format(Date(java.lang.Long.parseLong(it.startMilli))) == currDatePublic
                }
                // Both ends come from the same filter, so both are found or neither is; the window
                // spans the first slot's start to the last slot's end.
                if (comp1openslot != null && comp2openslot != null) {
                    val start1 = DateUtils.convertDate(
                        meetingSlotsFragment.requireContext(),
                        (comp1openslot.startMilli ?: "0").toLong(),
                        true
                    ).time
                    val end1 = DateUtils.convertDate(
                        meetingSlotsFragment.requireContext(),
                        (comp2openslot.endMilli ?: "0").toLong(),
                        true
                    ).time
                    val openSlotDates = MeetingOpenSlotsDate(start1, end1, currentDate2)
                    finalAppointmentWisePublicDateList.add(openSlotDates)
                    meetingDatesList.add(MeetingDates(false, openSlotDates))
                } else {
                    val calendarStart1 = Calendar.getInstance()
                    // The start calendar takes the loop date's fields through CalendarOffsetUtils
                    // with hour 0; minutes and seconds are zeroed here, and the helper then sets
                    // milliseconds to 0 and AM_PM to AM before returning the millis.
                    CalendarOffsetUtils.copyDate(tempCal, calendarStart1, Calendar.HOUR, 0)
                    calendarStart1.set(Calendar.MINUTE, 0)
                    calendarStart1.set(Calendar.SECOND, 0)
                    val startTime1 =
                        CalendarMillisUtils.setAndGetMillis(calendarStart1, Calendar.MILLISECOND, 0, Calendar.AM_PM, 0)
                    println("Cal time11-11 = " + calendarStart1.time)
                    val calendarEnd1 = Calendar.getInstance()
                    // The end calendar uses hour 12 with AM_PM set to PM by the helper, starting
                    // from the same loop date as the start.
                    CalendarOffsetUtils.copyDate(tempCal, calendarEnd1, Calendar.HOUR, 12)
                    calendarEnd1.set(Calendar.MINUTE, 0)
                    calendarEnd1.set(Calendar.SECOND, 0)
                    val endTime1 =
                        CalendarMillisUtils.setAndGetMillis(calendarEnd1, Calendar.MILLISECOND, 0, Calendar.AM_PM, 1)
                    println("Cal time11-22 = " + calendarEnd1.time)
                    val openSlotDates = MeetingOpenSlotsDate(startTime1, endTime1, currentDate2)
                    finalAppointmentWisePublicDateList.add(openSlotDates)
                    meetingDatesList.add(MeetingDates(false, openSlotDates, false))
                }
            } else {
                val calendarStart1 = Calendar.getInstance()
                CalendarOffsetUtils.copyDate(tempCal, calendarStart1, Calendar.HOUR, 0)
                calendarStart1.set(Calendar.MINUTE, 0)
                calendarStart1.set(Calendar.SECOND, 0)
                val startTime1 =
                    CalendarMillisUtils.setAndGetMillis(calendarStart1, Calendar.MILLISECOND, 0, Calendar.AM_PM, 0)
                println("Cal time11-33 = " + calendarStart1.time)
                val calendarEnd1 = Calendar.getInstance()
                CalendarOffsetUtils.copyDate(tempCal, calendarEnd1, Calendar.HOUR, 12)
                calendarEnd1.set(Calendar.MINUTE, 0)
                calendarEnd1.set(Calendar.SECOND, 0)
                val endTime1 =
                    CalendarMillisUtils.setAndGetMillis(calendarEnd1, Calendar.MILLISECOND, 0, Calendar.AM_PM, 1)
                println("Cal time11-44 = " + calendarEnd1.time)
                val openSlotDates = MeetingOpenSlotsDate(startTime1, endTime1, currentDate2)
                finalAppointmentWisePublicDateList.add(openSlotDates)
                meetingDatesList.add(MeetingDates(false, openSlotDates))
            }
            // Moves the loop date forward one calendar day while keeping its time of day, which is
            // then compared again at the top of the loop.
            tempCal.add(Calendar.DATE, 1)
        }
    }

    /**
     * Runs for kind 8 and copies the outcome of task into the completion source held as the
     * target, so anything waiting on that source sees the same result or exception. The return
     * value is always null.
     */
    override fun then(task: PendingTask<Any?>): Any? {
        val taskSource = target as PendingTaskSource<Any?>
        if (task.isSuccessful) {
            taskSource.setResult(task.result)
        } else {
            val exception = task.exception
            // A failed task with no exception makes requireNonNull throw NullPointerException
            // here, so setException is never given null.
            Objects.requireNonNull(exception)
            taskSource.setException(exception!!)
        }
        return null
    }

    /**
     * Handles scroll events for the paging screens. Each branch first checks that the scroll view
     * has a last child and that scrollY has reached ViewOutlines.childBottom(v, 1) minus the
     * view's measured height. For example, a result of 3000 with a measured height of 1200 means
     * scrollY must be at least 1800.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            // Kind 17 records that scrolling happened and refreshes the visible and total item
            // counts on every scroll event, before it checks for the bottom.
            17 -> {
                val listPagingFragment = target as ListPagingFragment
                if (!listPagingFragment.isScrolled) {
                    listPagingFragment.isScrolled = true
                }
                listPagingFragment.visibleItemCount = listPagingFragment.layoutManager?.childCount ?: 0
                listPagingFragment.totalItemCount = listPagingFragment.layoutManager?.itemCount ?: 0
                listPagingFragment.layoutManager?.findFirstVisibleItemPosition()
                if (v.getChildAt(v.childCount - 1) != null) {
                    // The bottom case also requires downward movement, so a scroll that settles at
                    // the bottom while moving up does not load a page.
                    if (scrollY >= ViewOutlines.childBottom(v, 1) - v.measuredHeight && scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            val height = listPagingFragment.binding().contentLayout.height
                            // The scroll-to-top view is hidden near the end of the content. For
                            // example, with a content height of 5000 and a screenOffset of 1500 it
                            // hides at scrollY 4500 or more; with a screenOffset of 6000 the
                            // threshold is 5000 minus 2000, which is 3000.
                            if (listPagingFragment.screenOffset < height) {
                                if (scrollY >= height - (listPagingFragment.screenOffset - 1000)) {
                                    listPagingFragment.binding().scrollTopView.setVisibility(8)
                                    listPagingFragment.scrollPosition = 0
                                }
                            } else if (scrollY >= height - 2000) {
                                listPagingFragment.binding().scrollTopView.setVisibility(8)
                                listPagingFragment.scrollPosition = 0
                            }
                        }
                        // The next page is requested on every downward event that reaches the
                        // bottom, whatever happened to the scroll-to-top view.
                        listPagingFragment.loadNextPage()
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        val height = listPagingFragment.binding().contentLayout.height
                        if (listPagingFragment.screenOffset < height) {
                            if (scrollY >= height - (listPagingFragment.screenOffset - 1000)) {
                                listPagingFragment.binding().scrollTopView.setVisibility(8)
                                listPagingFragment.scrollPosition = 0
                            }
                        } else if (scrollY >= height - 2000) {
                            listPagingFragment.binding().scrollTopView.setVisibility(8)
                            listPagingFragment.scrollPosition = 0
                        }
                        listPagingFragment.onScrolledToTop()
                    }
                }
            }
            // Kind 19 loads more polls only when not on the last page, the network is available
            // and no load is running.
            19 -> {
                val pollFragment = target as PollFragment
                println("Scrolling event")
                if (v.getChildAt(v.childCount - 1) != null &&
                    scrollY >= ViewOutlines.childBottom(v, 1) - v.measuredHeight &&
                    scrollY > oldScrollY &&
                    !pollFragment.isLastPage &&
                    NetworkUtils.isNetworkAvailable(pollFragment.activityContext) &&
                    !pollFragment.isLoading
                ) {
                    // isLoading is set before the 500 ms delayed action is posted, so scroll
                    // events during the delay do not post a second load.
                    pollFragment.isLoading = true
                    Handler(Looper.getMainLooper()).postDelayed(DeferredAction(pollFragment), 500L)
                }
            }
            20 -> {
                val exhibitorFragment = target as ExhibitorFragment
                if (v.getChildAt(v.childCount - 1) != null &&
                    scrollY >= ViewOutlines.childBottom(v, 1) - v.measuredHeight &&
                    scrollY > oldScrollY &&
                    !exhibitorFragment.isLastPage &&
                    NetworkUtils.isNetworkAvailable(exhibitorFragment.activityContext) &&
                    !exhibitorFragment.isLoading
                ) {
                    // Kind 20 marks loading and shows the progress bar right away, then posts the
                    // load 500 ms later on the main looper.
                    exhibitorFragment.isLoading = true
                    exhibitorFragment.binding().progressBar.setVisibility(0)
                    Handler(Looper.getMainLooper()).postDelayed(ViewActionRunner(exhibitorFragment), 500L)
                }
            }
            else -> {
                // Kind 22 lands here. The page advances only when the visible count plus the first
                // visible position reaches the total. For example, 10 visible items from position
                // 40 out of 50 give 50, which is at least 50, so the next page loads.
                val pagedListFragment = target as PagedListFragment
                if (v.getChildAt(v.childCount - 1) != null &&
                    scrollY >= ViewOutlines.childBottom(v, 1) - v.measuredHeight &&
                    scrollY > oldScrollY &&
                    scrollY > 0
                ) {
                    val layoutManager = pagedListFragment.layoutManager
                    if (layoutManager != null) {
                        pagedListFragment.visibleItemCount = layoutManager.childCount
                        pagedListFragment.totalItemCount = pagedListFragment.layoutManager!!.itemCount
                        val currentFirstVisibleItemPosition = pagedListFragment.layoutManager!!.findFirstVisibleItemPosition()
                        val loading = pagedListFragment.isLoading
                        if (!loading &&
                            pagedListFragment.visibleItemCount + currentFirstVisibleItemPosition >= pagedListFragment.totalItemCount &&
                            !loading &&
                            pagedListFragment.hasMore
                        ) {
                            // isLoading and the page number are changed before loadMore, so
                            // loadMore sees the new page and later scroll events are held back
                            // until isLoading is cleared.
                            pagedListFragment.isLoading = true
                            pagedListFragment.page++
                            pagedListFragment.loadMore()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles kind 10: on a response with no error it reads the profile and passes it to the
     * helper's callback; on an error it calls onFailure.
     */
    override fun onCompleted(obj: JSONObject?, response: GraphResponse) {
        val loginHelper = target as FacebookLoginHelper
        if (response.error == null) {
            try {
                val jsonObject = response.jsonObject
                // getString throws JSONException when id, first_name or last_name is missing; that
                // is caught below, so the callback then gets neither onSuccess nor onFailure.
                val socialMediaUniqueId = jsonObject.getString("id")
                val firstName = jsonObject.getString("first_name")
                val lastName = jsonObject.getString("last_name")
                // email and gender are optional and become empty strings when they are absent.
                val email = if (jsonObject.has("email")) jsonObject.getString("email") else ""
                val gender = if (jsonObject.has("gender")) jsonObject.getString("gender") else ""
                // The !! throws if the helper has no callback set when the response arrives.
                loginHelper.callback!!.onSuccess(socialMediaUniqueId, firstName, lastName, email, gender)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            loginHelper.callback!!.onFailure()
        }
    }

    /**
     * Each constructor fixes the kind for its target type; methods with only one purpose, such as
     * then, subscribe, onCompleted and execute, cast target without checking kind.
     */
    constructor(target: PendingTaskSource<*>) : this(8, target)

    constructor(target: CustomThemeMultiAutoCompleteTextView) : this(11, target)

    constructor(target: ChatUsersViewModel) : this(24, target)

    constructor(target: SendMessagesViewModel) : this(25, target)

    constructor(target: EventListViewModel) : this(26, target)

    constructor(target: CreatePollViewModel) : this(27, target)

    constructor(target: CreateQnAQuestionsViewModel) : this(28, target)

    constructor(target: ExhibitorCategoryListViewModel) : this(29, target)

    constructor(target: MeetingSlotsFragment) : this(12, target)

    constructor(target: FacebookLoginHelper) : this(10, target)

    constructor(target: ErrorToastFragment) : this(13, target)

    constructor(target: AnswerDialogFragment) : this(14, target)

    constructor(target: SpeakerDetailFragment) : this(15, target)

    /**
     * An Exception target gives kind 4, which accept forwards to the DRM event dispatcher passed
     * in as p0.
     */
    constructor(target: Exception) : this(4, target)

    constructor(target: PeopleFragment) : this(16, target)

    constructor(target: ListPagingFragment) : this(17, target)

    constructor(target: ChatFragment) : this(18, target)

    constructor(target: ToastErrorFragment) : this(21, target)

    constructor(target: PollFragment) : this(19, target)

    constructor(target: ExhibitorFragment) : this(20, target)

    constructor(target: PagedListFragment) : this(22, target)

    /**
     * Kind 1 is used by execute, which runs the event store's cleanup as the critical section.
     */
    constructor(target: EventStorage) : this(1, target)

    /**
     * Kind 23 has no branch of its own in accept or onScrollChange, so either call goes to the
     * else branch and its cast.
     */
    constructor(target: TabsFragment) : this(23, target)

    /**
     * Runs as a SynchronizationGuard critical section and returns whatever cleanUp on the event
     * store target returns.
     */
    override fun execute(): Any? {
        return (target as EventStorage).cleanUp()
    }
}
