/*
 * Runs registration as a series of fragment steps driven by RegistrationViewModule.currentState.
 * For each new state the observer either creates that step's fragment by reflection and pushes it
 * onto the back stack, tagged and named after the step, or pops back to the existing entry. It
 * also recolours the status bar. Back presses first ask the view model to step back, and only when
 * no earlier step exists do they count towards leaving the screen.
 */
package com.ixvatia.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ixvatia.App
import com.ixvatia.R
import com.ixvatia.dagger.mvvm.ViewModelFactory
import com.ixvatia.fragments.registration.AgeFragment
import com.ixvatia.fragments.registration.GenderFragment
import com.ixvatia.fragments.registration.GeoFragment
import com.ixvatia.fragments.registration.NicknameFragment
import com.ixvatia.network.AppApi
import com.ixvatia.viewmodel.registration.RegistrationViewModule
import javax.inject.Inject

class RegistrationActivity : ViewModelActivity(R.layout.activity_registration) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appApi: AppApi

    /**
     * frag holds a fully qualified class name for Class.forName. Finish has an empty name and is
     * never built, because the observer skips it.
     */
    enum class RegistrationSteps(val frag: String) {
        Gender(GenderFragment::class.java.name),
        Nickname(NicknameFragment::class.java.name),
        Age(AgeFragment::class.java.name),
        Geo(GeoFragment::class.java.name),
        Finish("")
    }

    /**
     * This is created lazily from viewModelFactory, so the injection in onCreate must happen
     * before the first access in observe, or the lateinit field throws.
     */
    private val viewModel by viewModels<RegistrationViewModule> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.getAppComponent().inject(this)

        observe(viewModel.currentState) {
            if (it != RegistrationSteps.Finish) {
                if (supportFragmentManager.findFragmentByTag(it.name) == null) {
                    // commitAllowingStateLoss lets the transaction go through even after the
                    // activity's state has been saved.
                    supportFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            getCurrentFragment(),
                            viewModel.currentState.value!!.name
                        )
                        .addToBackStack(viewModel.currentState.value!!.name)
                        .commitAllowingStateLoss()
                } else {
                    // With flags 0 the entries above the named one are popped, and that step's
                    // fragment stays on top.
                    supportFragmentManager.popBackStack(
                        viewModel.currentState.value!!.name,
                        0
                    )
                }
                updateToolbarState(it)
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On Geo, registerOnBack runs before the step-back attempt.
                    if (viewModel.currentState.value == RegistrationSteps.Geo) {
                        viewModel.registerOnBack()
                    }

                    if (viewModel.onPreviousState().not()) {
                        // Presses less than 1000 ms apart are counted. For example, presses at 0,
                        // 500 and 900 ms give counts 1, 2 and 3: the toast shows at 2 and the
                        // activity finishes at 3. A gap longer than a second resets the count to
                        // 1.
                        val curTime = System.currentTimeMillis()
                        if ((curTime - mLastBackTime) > 1000) {
                            mLastBackTime = curTime
                            mLastBackCounter = 1
                        } else {
                            mLastBackTime = curTime
                            if (++mLastBackCounter == 2) {
                                showToast(getString(R.string.press_back_to_exit))
                            } else if (mLastBackCounter == 3) {
                                finish()
                            }
                        }
                    }
                }
            }
        )
    }

    private var mLastBackCounter = 0
    private var mLastBackTime = 0L

    /**
     * Gender gets dark_black and every other step light_black.
     */
    private fun updateToolbarState(state: RegistrationSteps) {
        window?.statusBarColor = ResourcesCompat.getColor(
            resources,
            if (state == RegistrationSteps.Gender) {
                R.color.dark_black
            } else {
                R.color.light_black
            },
            theme
        )
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Needs each step fragment to have a public no-argument constructor.
     */
    private fun getCurrentFragment(): Fragment =
        Class.forName(viewModel.currentState.value!!.frag).newInstance() as Fragment
}
