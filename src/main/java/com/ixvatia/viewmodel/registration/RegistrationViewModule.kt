/*
 * Holds the state of a multi-step registration flow. currentState walks through RegistrationSteps
 * by ordinal, and the setters fill one private User. register sends the user's params to
 * RegisterRepository with the given url, and getCityByCoords looks up a City from coordinates.
 * Repository flows are passed through handle and published as Event values on null-filtered state
 * flows. registerOnBack emits a one-off signal.
 */
package com.ixvatia.viewmodel.registration

import cloud.itpub.api.PNDTracker
import com.ixvatia.App
import com.ixvatia.activity.RegistrationActivity
import com.ixvatia.fragments.registration.repository.GetCityByCoordsRepository
import com.ixvatia.fragments.registration.repository.RegisterRepository
import com.ixvatia.network.pojo.response.BaseResponse
import com.ixvatia.network.pojo.response.City
import com.ixvatia.network.pojo.response.RegistrationResponse
import com.ixvatia.utils.SharedPrefs
import com.ixvatia.utils.mvvm.BaseViewModel
import com.ixvatia.utils.mvvm.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class RegistrationViewModule @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val getCityByCoordsRepository: GetCityByCoordsRepository,
) : BaseViewModel() {
    private val mCurrentState: MutableStateFlow<RegistrationActivity.RegistrationSteps> =
        MutableStateFlow(RegistrationActivity.RegistrationSteps.Gender)
    val currentState = mCurrentState.asStateFlow()

    /**
     * The same record is filled across all steps, and register sends whatever values it holds at
     * the moment it is called.
     */
    private val currentUser = User()

    private val mRegisterResult: MutableStateFlow<Event<BaseResponse<RegistrationResponse>?>?> =
        MutableStateFlow(null)
    val registerResult = mRegisterResult.filterNotNull()

    private val mGetCityResult: MutableStateFlow<Event<City?>?> = MutableStateFlow(null)
    val getCityResult = mGetCityResult.filterNotNull()

    private val mRegisterOnBackResult: MutableStateFlow<Event<Boolean>?> = MutableStateFlow(null)
    val registerOnBackResult = mRegisterOnBackResult.filterNotNull()

    fun onNextState() {
        // Advancing is allowed only below size minus two. With four steps (ordinals 0 to 3), moves
        // happen only from 0 and 1, so ordinal 2 is the furthest reachable and the final step is
        // never entered here.
        if (currentState.value.ordinal < RegistrationActivity.RegistrationSteps.values().size - 2) {
            mCurrentState.value =
                RegistrationActivity.RegistrationSteps.values()[currentState.value.ordinal + 1]
        }
    }

    fun onPreviousState(): Boolean {
        // Returns false at the first step and leaves the state unchanged. Otherwise it moves one
        // step back and returns true.
        return if (currentState.value.ordinal > 0) {
            mCurrentState.value =
                RegistrationActivity.RegistrationSteps.values()[currentState.value.ordinal - 1]
            true
        } else {
            false
        }
    }

    fun setGender(sex: Gender) {
        currentUser.gender = sex
    }

    fun getGender() = currentUser.gender

    fun setName(name: String) {
        currentUser.nickname = name
    }

    fun setAge(age: Int) {
        currentUser.age = age
    }

    fun getAge() = currentUser.age

    fun getCityCountryCode() = currentUser.city?.country_code

    /**
     * Both values are stored as given, so passing nulls clears earlier coordinates and drops them
     * from the request params.
     */
    fun setGeo(latitude: Double?, longitude: Double?) {
        currentUser.latitude = latitude
        currentUser.longitude = longitude
    }

    fun setCity(city: City?) {
        currentUser.city = city
    }

    fun register(url: String) {
        launch {
            registerRepository(
                RegisterRepository.Params(
                    url,
                    currentUser.getParams()
                )
            ).collect {
                // The block publishes res.data, which may be null, as an Event, and it also
                // increments loading.
                handle(it) { res ->
                    incrementLoading()
                    mRegisterResult.value = Event(res.data)
                }
            }
        }
    }

    fun getCityByCoords(lat: Double, lon: Double) {
        launch {
            getCityByCoordsRepository(Pair(lat, lon)).collect {
                // The nested response data, possibly null, goes through City.fromCitiesResponse,
                // and the resulting City may be null.
                handle(it) { res ->
                    mGetCityResult.value = Event(
                        City.fromCitiesResponse(
                            res.data?.data
                        )
                    )
                }
            }
        }
    }

    fun registerOnBack() {
        mRegisterOnBackResult.value = Event(true)
    }

    data class User(
        var gender: Gender? = null,
        var nickname: String? = null,
        var age: Int? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var city: City? = null
    ) {
        /**
         * Only non-null fields are added. A user with gender Male and age 30 yields sex=m and
         * age=30, plus device_id and deeplink, which are always present. Any gender other than
         * Male maps to w.
         */
        fun getParams(): HashMap<String, String?> {
            return hashMapOf<String, String?>().apply {
                gender?.let {
                    put("sex", if (it == Gender.Male) "m" else "w")
                }
                age?.let {
                    put("age", it.toString())
                }
                nickname?.let {
                    put("name", it)
                }
                latitude?.let {
                    put("latitude", it.toString())
                }
                longitude?.let {
                    put("longitude", it.toString())
                }
                city?.let {
                    put("city_id", it.id)
                }
                App.pndTrackerCountry?.let {
                    put("bi_country_code", it)
                }
                put("device_id", PNDTracker.getInstance().deviceId)
                App.advId?.let {
                    put("adv_id", it)
                }
                // The deeplink falls back to an empty string when no value is stored under the
                // key.
                put(
                    "deeplink",
                    SharedPrefs.getPersistPrefs().getString("key_deeplink", "")
                )
            }
        }
    }

    enum class Gender {
        Male,
        Female
    }
}
