/*
 * Races a three-second timeout against a location result. awaitLocation starts a fresh job that
 * shows loading and, if nothing arrives in time, emits an empty location. cancelNotifyJob stops
 * that timer and can deliver a real result. Either way, the outcome goes out once as an Event on a
 * null-filtered flow.
 */
package com.ixvatia.viewmodel.registration

import androidx.lifecycle.viewModelScope
import com.ixvatia.utils.mvvm.BaseViewModel
import com.ixvatia.utils.mvvm.Event
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RegistrationGeoViewModule @Inject constructor() : BaseViewModel() {
    private val mLocation: MutableStateFlow<Event<Pair<Double, Double>?>?> = MutableStateFlow(null)
    val location = mLocation.filterNotNull()

    private var notifyLocationJob: CompletableJob = Job()

    fun awaitLocation() {
        // The job is replaced before launching so that cancelNotifyJob acts on the timer from the
        // latest call.
        notifyLocationJob = Job()
        viewModelScope.launch(notifyLocationJob) {
            incrementLoading()
            // Emit an empty location if none has been delivered within 3 seconds
            delay(3000)
            decrementLoading()
            mLocation.value = Event(null)
            // answered: a location that comes later changes nothing
            notifyLocationJob.cancel()
        }
    }

    fun cancelNotifyJob(res: Pair<Double, Double>?, withLocation: Boolean = true) {
        // A non-null result that arrives after the timeout cancelled the job is dropped, so the
        // empty answer stands. A null result still goes through.
        if (res != null && notifyLocationJob.isCancelled) return
        notifyLocationJob.cancel()
        decrementLoading()
        if (withLocation) {
            mLocation.value = Event(res)
        }
    }
}
