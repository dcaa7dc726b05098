/*
 * A bottom sheet for booking a half-hour meeting slot. onViewCreated wires observers on the
 * meeting view model, seeds a default seven-day window into meetingDetail, starts loadSlots for
 * the busy slots and lists the dates; tapping a date calls showTimeSlots, which adds one radio
 * button per free half hour. bookSlot sends the chosen start and end millis through the view
 * model's API and hands each state to ViewModelStateConsumer. Chosen times and busy slots sit in
 * public mutable fields, and listener objects built with this fragment receive it, while both Rx
 * subscriptions are cleared in onDestroyView.
 */
package app.ui.sheet

import adapters.CalendarOptionAdapter
import adapters.TimeSlotAdapter
import app.ui.common.RadioButtonSelectionListener
import app.ui3.DateUtils
import com.torritra.models.MeetingOpenSlotsDate
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import android.os.Bundle
import app.dispatch2.CallbackDispatcher
import com.torritra.models.usermeeting.BusySlotsItem
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.utils.RadioUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks.ResponseHandler
import app.dispatch.ResponseDispatcher
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.smartpack.R
import databinding.LayoutScheduleMeetingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.mapping.MeetingInteractionRepository
import app.observers.ViewModelStateConsumer
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingResponse
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements Hilt's component-manager interface directly, so the fragment supplies its own
 * component and view model factory.
 */
class MeetingSlotsFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    lateinit var layoutBottomSheetBinding: LayoutScheduleMeetingBinding
    /**
     * Builds the fragment's component from the host's, so generatedComponent needs the fragment
     * attached.
     */
    private val componentManager = FragmentComponentManager(this)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with Hilt's so viewModels() below can create the injected view
     * model.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    var userId: String = ""
    var slot: QuickSlotsItem? = null
    /**
     * yyyy-MM-dd text of the last day opened in showTimeSlots; starts as the date passed to
     * newInstance.
     */
    @JvmField var selectedDate: String = ""
    @JvmField var timeZoneOffset: String = ""
    @JvmField var userName: String? = null
    @JvmField var startTime: String? = null
    @JvmField var endTime: String? = null
    @JvmField var sendOnSelect = false
    var meetingId: String = ""
    var source: String = ""
    var slotListener: TimeSlotAdapter.SlotListener? = null
    /**
     * Epoch millis as text; seeded from the quick slot in onViewCreated, and an empty value blocks
     * booking.
     */
    @JvmField var startTimeMillis: String = ""
    @JvmField var endTimeMillis: String = ""
    var meetingDetail = UserMeetingResponse()
    /**
     * Returns the meetingDetail object itself, so changes through either name are the same
     * object's.
     */
    val meetingRequest get() = meetingDetail
    var firstValidDate: java.util.Date? = null
    var lastValidDate: java.util.Date? = null
    var allSlotDatesList = ArrayList<com.torritra.models.MeetingDates>()
    /**
     * Changed only through setLocationRequired; starts true.
     */
    var needsLocation = true
    val viewModel: MeetingInteractionViewModel by viewModels()
    /**
     * Replaced whole by loadSlots; showTimeSlots skips any start equal to a busy slot's converted
     * start.
     */
    var busySlots = ArrayList<BusySlotsItem?>()
    private val disposable = CompositeDisposable()

    fun setRadioState(radio: RadioButton, selected: Boolean) = RadioUtils.setSelectedStyle(radio, selected)

    fun updateRadioGroup(group: RadioGroup, selectedId: Int) = RadioUtils.resetGroupStyles(group, selectedId)

    /**
     * Set true when booking starts; the set-meeting response and interaction errors set it back to
     * false.
     */
    fun setSlotsLoading(loading: Boolean) = layoutBottomSheetBinding.txtSubmit.setLoading(loading)

    fun setLocationRequired(required: Boolean) {
        needsLocation = required
    }

    companion object {
        const val TAG = "MeetingSlotsFragment"
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, both the slot length and the loop step.
         */
        const val HALF_HOUR = 30 * 60 * 1000L
        /**
         * 86,400,000 ms; the default window is seven of these.
         */
        const val DAY = 24 * 60 * 60 * 1000L

        /**
         * Writes plain fields rather than arguments, so a fragment the system recreates starts
         * from the field defaults.
         */
        @JvmStatic
        fun newInstance(userId: String, slot: QuickSlotsItem?, meetingDate: String, timezone: String, meetingId: String, source: String, slotListener: TimeSlotAdapter.SlotListener?) =
            MeetingSlotsFragment().also {
                it.userId = userId
                it.slot = slot
                it.selectedDate = meetingDate
                it.timeZoneOffset = timezone
                it.meetingId = meetingId
                it.source = source
                it.slotListener = slotListener
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_schedule_meeting, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBottomSheetBinding.etMessage.addTextChangedListener(CommentTextWatcher(this))
        layoutBottomSheetBinding.ivClose.setOnClickListener(com.google.android.exoplayer2.ui.ScreenClickListener(this))
        viewModel.setMeetingResponse.observe(this, ResponseHandler(this))
        // A second observer on the same response, only to end the loading state.
        viewModel.setMeetingResponse.observe(this) { setSlotsLoading(false) }
        viewModel.checkLocationResponse.observe(this, ResponseDispatcher(this))
        // An error also ends the loading state before it is shown.
        viewModel.interactionError.observe(this) { setSlotsLoading(false); AppUtils.showError(requireActivity(), it, "") }
        // Null millis on the quick slot become empty text, which bookSlot rejects.
        slot?.let { startTimeMillis = it.startMilli ?: ""; endTimeMillis = it.endMilli ?: "" }
        // A null store leaves userName null.
        userName = PreferenceStore.getInstance(requireContext())?.getString("LoggedInUserFirstName", "")
        layoutBottomSheetBinding.txtSubmit.setOnClickListener { bookSlot() }
        layoutBottomSheetBinding.rgTimeSlots.setOnCheckedChangeListener(RadioButtonSelectionListener(this))
        layoutBottomSheetBinding.rvCalendar.layoutManager = LinearLayoutManager(requireContext())
        layoutBottomSheetBinding.rvCalendar.adapter = CalendarOptionAdapter(requireActivity(), listOf(getString(R.string.CALENDAR)))
        // Only when no window is set: from now to now + 7 × 86,400,000 = 604,800,000 ms later,
        // stored as text.
        if (meetingDetail.startTimeMilli == null) meetingDetail.apply { val now = System.currentTimeMillis(); startTimeMilli = now.toString(); endTimeMilli = (now + 7 * DAY).toString() }
        loadSlots()
        layoutBottomSheetBinding.rvDates.layoutManager = LinearLayoutManager(requireContext())
        // Maps allSlotDatesList as it stands at this line into a new list; a tapped date goes to
        // showTimeSlots.
        layoutBottomSheetBinding.rvDates.adapter = TimeSlotAdapter(ArrayList(allSlotDatesList.map { TimeSlotAdapter.TimeSlot(it.openSlotsDate, it.hasOpenSlots) }), object : TimeSlotAdapter.SlotListener {
            override fun onSlotSelected(slot: MeetingOpenSlotsDate, shouldHaveTimeSlot: Boolean) = showTimeSlots(slot)
        })
    }

    /** The day's free half-hours as radio buttons, their start in the tag; RadioButtonSelectionListener takes the checked one. */
    fun showTimeSlots(day: MeetingOpenSlotsDate) {
        // The same pattern formats each label and parses the tag back, so both stay in step.
        val pattern = DateUtils.getTimePattern(requireContext())
        val format = SimpleDateFormat(pattern, AppUtils.locale())
        // day.date must be set; !! throws otherwise.
        selectedDate = SimpleDateFormat("yyyy-MM-dd", AppUtils.locale()).format(day.date!!)
        val group = layoutBottomSheetBinding.rgTimeSlots
        // Drops the previous day's buttons first.
        group.removeAllViews()
        val now = DateUtils.convertDate(requireContext(), System.currentTimeMillis(), true).time
        // Steps by half hours from startTime up to but not including endTime: a start t and end t
        // + 7,200,000 give starts t, t + 1,800,000, t + 3,600,000 and t + 5,400,000. A missing end
        // counts as 0 and gives no buttons.
        for (start in (day.startTime ?: 0L) until (day.endTime ?: 0L) step HALF_HOUR) {
            // Past starts, and starts whose text equals a busy slot's converted start, get no
            // button.
            if (start < now || busySlots.any { it?.convertedMeetingStartTimeMilli == start.toString() }) continue
            val from = format.format(Date(start))
            group.addView(RadioButton(requireContext()).also {
                it.text = from + "-" + format.format(Date(start + HALF_HOUR))
                // The tag is rebuilt from the date text and the formatted start through
                // DateUtils.toMillis, not taken from the loop value.
                it.tag = DateUtils.toMillis("$selectedDate $from", "yyyy-MM-dd $pattern", requireContext()).toString()
            })
        }
    }

    /** Books the chosen slot; ResponseHandler adds it to the busy slots and closes the sheet. */
    fun bookSlot() {
        // Once a start is picked, the end is always start plus one half hour: a start of 1,000,000
        // gives an end of 2,800,000.
        if (startTime != null) endTimeMillis = (startTimeMillis.toLong() + HALF_HOUR).toString()
        // Either side empty shows the slot error and sends nothing.
        if (startTimeMillis.isEmpty() || endTimeMillis.isEmpty()) {
            layoutBottomSheetBinding.tvSlotError.visibility = View.VISIBLE
            return
        }
        setSlotsLoading(true)
        val request = Request(Payload(SetMeetingResponse(startTimeMillis.toLong(), endTimeMillis.toLong())))
        // Emits Loading first, then Response or, via onErrorReturn, Error instead of failing the
        // stream, so the consumer receives each outcome on the main thread.
        disposable.add(viewModel.meetingsInteractionUseCase.api.setMeeting(request).toObservable()
            .map<MeetingInteractionRepository.MeetingInteractionState> { MeetingInteractionRepository.MeetingInteractionState.Response(it) }
            .onErrorReturn { MeetingInteractionRepository.MeetingInteractionState.Error(it) }
            .startWith(MeetingInteractionRepository.MeetingInteractionState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelStateConsumer(viewModel)))
    }

    /** Works out the bookable days and the busy slots in the user's time zone. */
    @Suppress("UNCHECKED_CAST")
    fun loadSlots() {
        // CallbackDispatcher receives this fragment and produces the busy slots; the cast checks
        // only the list type, not its elements.
        disposable.add(Single.create(CallbackDispatcher(this)).subscribe({ busySlots = it as ArrayList<BusySlotsItem?> }, {
            it.printStackTrace()
            // On failure booking is disabled and the slot error stays visible.
            layoutBottomSheetBinding.txtSubmit.isEnabled = false
            layoutBottomSheetBinding.tvSlotError.visibility = View.VISIBLE
        }))
    }

    override fun onDestroyView() {
        // Drops pending slot loads and bookings so their callbacks stop touching the binding.
        disposable.clear()
        super.onDestroyView()
    }
}
