/*
 * Observer for a ChatFragment whose action selects what it does with each LiveData value. Action 0
 * fills the agenda list from a session response, action 1 shows speakers from a speaker response,
 * actions 2 and 3 show a non-null Error, and any other value reports a CommonResponse's success
 * message or error. Binding views are read with null checks, so an update that arrives while the
 * binding is null changes the data but no views. Responses carrying an error produce no message in
 * actions 0 and 1.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AgendaAdapter;
import adapters.SpeakersAdapter;
import app.ui3.AppUtils;

import binding.SessionSpeakersBinding;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.speakers.SpeakersItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResponseObserver2 implements Observer {
    public final int action;
    public final ChatFragment fragment;

    public ResponseObserver2(ChatFragment chatFragment, int i) {
        this.action = i;
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                ChatFragment chatFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    SessionResponse sessionResponse = success == null ? null : (SessionResponse) success.getData();
                    // A response without an error must carry SessionResponse data; otherwise
                    // requireNonNull throws.
                    Objects.requireNonNull(sessionResponse);
                    // The list is emptied first so each response replaces, rather than appends to,
                    // the agenda shown.
                    chatFragment.agendaItems.clear();
                    // A null or empty agenda hides the container (8 is View.GONE); otherwise the
                    // container is made visible (0 is View.VISIBLE) and the items are copied in.
                    if (sessionResponse.getAgenda() == null || !(!sessionResponse.getAgenda().isEmpty())) {
                        SessionSpeakersBinding viewBinding = chatFragment.binding;
                        LinearLayout linearLayout = viewBinding == null ? null : viewBinding.agendaContainer;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(8);
                        }
                    } else {
                        SessionSpeakersBinding viewBinding2 = chatFragment.binding;
                        LinearLayout linearLayout2 = viewBinding2 == null ? null : viewBinding2.agendaContainer;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(0);
                        }
                        ArrayList arrayList = chatFragment.agendaItems;
                        List<AgendaItemItem> agenda = sessionResponse.getAgenda();
                        Objects.requireNonNull(agenda);
                        arrayList.addAll(agenda);
                    }
                    // Full screen width in pixels, taken from the system-wide display metrics
                    // rather than the fragment's own resources, and passed on to the adapter.
                    int i2 = Resources.getSystem().getDisplayMetrics().widthPixels;
                    SessionSpeakersBinding viewBinding3 = chatFragment.binding;
                    RecyclerView recyclerView = viewBinding3 == null ? null : viewBinding3.agendaRecycler;
                    if (recyclerView != null) {
                        FragmentActivity requireActivity = chatFragment.requireActivity();
                        Context requireContext = chatFragment.requireContext();
                        ArrayList<AgendaItemItem> arrayList2 = chatFragment.agendaItems;
                        String simpleName = ChatFragment.class.getSimpleName();
                        // A new adapter is set on every successful response, even when the agenda
                        // is empty, so the recycler always reflects the cleared or refilled list.
                        recyclerView.setAdapter(new AgendaAdapter(requireActivity, requireContext, false, i2, arrayList2, simpleName));
                    }
                    return;
                }
                // Responses carrying an error are ignored in this action.
                return;
            case 1:
                ChatFragment chatFragment2 = this.fragment;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                SessionSpeakersBinding viewBinding4 = chatFragment2.binding;
                ProgressBar progressBar = viewBinding4 == null ? null : viewBinding4.progressBar;
                if (progressBar != null) {
                    // The progress bar is hidden before the error check, so it goes away whether
                    // the load succeeded or failed.
                    progressBar.setVisibility(8);
                }
                if (commonResponse2.getError() == null) {
                    Success success2 = commonResponse2.getSuccess();
                    // The cast expects the success payload to be a SpeakerResponse; a null success
                    // or null data makes requireNonNull throw.
                    SpeakerResponse speakerResponse2 = success2 == null ? null : (SpeakerResponse) success2.getData();
                    Objects.requireNonNull(speakerResponse2);
                    // Only a non-empty speaker list shows the container and sets an adapter; an
                    // empty list leaves both as they were.
                    if (!speakerResponse2.getSpeakers().isEmpty()) {
                        SessionSpeakersBinding viewBinding5 = chatFragment2.binding;
                        LinearLayout linearLayout3 = viewBinding5 == null ? null : viewBinding5.speakersContainer;
                        if (linearLayout3 != null) {
                            linearLayout3.setVisibility(0);
                        }
                        SessionSpeakersBinding viewBinding6 = chatFragment2.binding;
                        RecyclerView recyclerView2 = viewBinding6 != null ? viewBinding6.speakersRecycler : null;
                        if (recyclerView2 != null) {
                            FragmentActivity requireActivity2 = chatFragment2.requireActivity();
                            Context requireContext2 = chatFragment2.requireContext();
                            List<SpeakersItem> speakers = speakerResponse2.getSpeakers();
                            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                            String simpleName2 = ChatFragment.class.getSimpleName();
                            SpeakerItemCallback speakerCallback = new SpeakerItemCallback(chatFragment2);
                            AgendaItemItem agendaItemItem = new AgendaItemItem();
                            String str = "";
                            int i4 = 0;
                            AgendaItemItem agendaItemItem2 = agendaItemItem;
                            // The adapter gets the speakers, Kotlin's shared empty list for both
                            // list arguments, the class name, a callback bound to this fragment,
                            // an empty string, 0 and a fresh AgendaItemItem.
                            SpeakersAdapter speakerAdapter = new SpeakersAdapter(requireActivity2, requireContext2, speakers, emptyList, simpleName2, emptyList, speakerCallback, str, i4, agendaItemItem2);
                            recyclerView2.setAdapter(speakerAdapter);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Fragment fragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                // Null errors are skipped; AppUtils.showError gets an empty string and false
                // alongside the error.
                if (error != null) {
                    AppUtils.INSTANCE.showError(fragment.requireActivity(), error, "", false);
                }
                return;
            case 3:
                Fragment fragment2 = this.fragment;
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
                if (error2 != null) {
                    // Same handling as action 2.
                    AppUtils.INSTANCE.showError(fragment2.requireActivity(), error2, "", false);
                }
                return;
            default:
                Fragment fragment3 = this.fragment;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                if (commonResponse3.getError() == null) {
                    FragmentActivity requireActivity3 = fragment3.requireActivity();
                    Success success3 = commonResponse3.getSuccess();
                    // String.valueOf turns a missing success or message into the text "null",
                    // which is then shown.
                    AppUtils.INSTANCE.showMessage(requireActivity3, String.valueOf(success3 != null ? success3.getMessage() : null), (ViewGroup) fragment3.requireActivity().getWindow().getDecorView(), 3000, false, false);
                    return;
                } else {
                    String message2 = commonResponse3.getError().getMessage();
                    // Throws NullPointerException when the error has no message; the message
                    // itself is not shown, since showError receives the whole error object.
                    Objects.requireNonNull(message2);
                    AppUtils.INSTANCE.showError(fragment3.requireActivity(), commonResponse3.getError(), "", false);
                    return;
                }
        }
    }
}
