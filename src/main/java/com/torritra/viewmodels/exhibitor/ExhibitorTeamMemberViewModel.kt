package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.base.b_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse
import events.MessageEvent
import gh.g_2
import io.reactivex.internal.operators.observable.k_2
import io.reactivex.internal.operators.observable.m_2
import app.observer.ResultObserver
import app.mapping.ExhibitorTeamMemberRepository

class ExhibitorTeamMemberViewModel(private val exhibitorTeamMemberUseCase: ExhibitorTeamMemberRepository): ViewModel() {

    private val disposables: ih.a_2 = ih.a_2()
    val isLoading = MutableLiveData<Boolean>()
    val exhibitorTeamMemberResponse = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()
    val messageEvent: MessageEvent<Any> = MessageEvent()

    // Emits Loading first; a refresh clears stored data and fetches from the server, otherwise stored data is used.
    fun loadTeamMembers(refresh: Boolean, request: Request<ExhibitorListRequest>) {
        val o: g_2<ExhibitorTeamMemberRepository.State> = when (refresh) {
            true -> {

                // Stored team members are deleted at call time, before the fetch stream is built.
                // The request is used only when refresh is true.
                exhibitorTeamMemberUseCase.repository.delete()
                m_2(
                    k_2(exhibitorTeamMemberUseCase.repository.fetch(request).e()) { ExhibitorTeamMemberRepository.State.Response(it) },
                    { ExhibitorTeamMemberRepository.State.Error }
                ).e(ExhibitorTeamMemberRepository.State.Loading)
            }
            else -> m_2(
                k_2(exhibitorTeamMemberUseCase.repository.loadTeamMembers().g()) { ExhibitorTeamMemberRepository.State.TeamMember(it) },
                { ExhibitorTeamMemberRepository.State.Error }
            ).e(ExhibitorTeamMemberRepository.State.Loading)
        }

        // Unlike the rating and bookmark models, states here go to a ResultObserver rather than a
        // ViewModelObserver. The subscription is passed along with disposables.
        b_2.a(o.h(uh.a_2.b).c(hh.a_2.a()).f(ResultObserver(this)), disposables)

    }

    override fun onCleared() {

    }
}
