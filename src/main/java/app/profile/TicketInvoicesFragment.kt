/*
 * Shows a user's tickets and invoices. The more button gets an ActionClickListener, which opens
 * the invoice options popup. An Rx chain loads invoices through the profile view model, and
 * LiveData observers react to invoice results, errors and downloads. A state-call fetch for the
 * current event also runs, and its response is observed with the same view lifecycle.
 */
package app.profile

import com.torritra.customview.ProgressButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import config.AppConfig
import ui.profile.observers.ProfileSettingsConsumer as ResultConsumer
import databinding.FragmentTicketAndInvoicesBinding
import app.mapping.TicketInvoiceMapper as ApiResponseMapper
import app.mapping.ErrorResultMapper
import app.usecase.UseCaseState
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.statecall.StateCallRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Ticket/invoice screen with state-call status and invoice actions.
 */
class TicketInvoicesFragment : HiltFragmentBaseB() {
    /**
     * Set in onCreateView; the invoice popup reads binding.imgMore from it.
     */
    lateinit var binding: FragmentTicketAndInvoicesBinding

    var invoice: TicketInvoiceResponse? = null
    /**
     * The JvmField fields are plain Java fields with no getter or setter.
     */
    @JvmField
    var eventName = ""
    @JvmField
    var eventLogoUrl = ""
    val profileViewModel: ProfileSectionsViewModel by viewModels()
    var title = ""
    var subtitle = ""
    val stateViewModel by viewModels<StateCallViewModel>()

    /**
     * The button is disabled while it shows loading, and a null button is a no-op.
     */
    fun setButtonLoading(button: ProgressButton?, isLoading: Boolean) {
        button?.apply {
            this.isEnabled = !isLoading
            this.setLoading(isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hiltContext),
            R.layout.fragment_ticket_and_invoices,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgMore.setOnClickListener(ActionClickListener(this))
        val model = profileViewModel
        // The consumer first gets Loading from startWith, then the mapped result. onErrorReturn
        // turns a failure into a result item, so the stream never ends in onError. The repository
        // call is subscribed on the io scheduler and results arrive on the main thread. The
        // disposable goes to the model's compositeDisposable.
        model.compositeDisposable.add(
            model.useCase.repository.getTicketInvoices().toObservable()
                .map(ApiResponseMapper)
                .onErrorReturn(ErrorResultMapper)
                .startWith(UseCaseState.Result.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultConsumer(model, 2))
        )
        // Each observer is bound to viewLifecycleOwner, so it stops getting values once the view
        // is destroyed. The two ResponseObserver instances differ only by the integer passed.
        profileViewModel.ticketInvoiceResult.observe(
            viewLifecycleOwner, ResponseObserver(this, 0))

        profileViewModel.error.observe(
            viewLifecycleOwner,
            app.observers2.ResponseObserver(this)
        )
        profileViewModel.briefcaseDownloadResult.observe(
            viewLifecycleOwner,
            app.callbacks2.ResponseObserver(this)
        )

        // Fails fast when the fragment is not attached.
        requireContext()
        // The request carries an empty Payload, and the event id comes from AppConfig.
        stateViewModel.fetchStateCalls(
            false,
            AppConfig.eventId,
            Request<StateCallRequest>().also { it.payload = Payload() }
        )

        stateViewModel.stateCallResponse.observe(viewLifecycleOwner,
            ResponseObserver(this, 1)
        )

    }

    companion object {
        const val DEFAULT_TAB: Int = 0
        const val initMarker = 0
    }
}
