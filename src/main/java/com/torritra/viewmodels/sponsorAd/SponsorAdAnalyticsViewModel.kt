/*
 * Holds LiveData for a loading flag, a sponsor ad analytics request and an error. No method here
 * fills them, so whatever writes them works through these public fields.
 */
package com.torritra.viewmodels.sponsorAd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.error.Error
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest

class SponsorAdAnalyticsViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val sponsorAdRequest = MutableLiveData<SponsorAdAnalyticsRequest>()
    val error = MutableLiveData<Error>()
}
