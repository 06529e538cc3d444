/*
 * Runs the gender step of registration. The two gender buttons stay disabled until the rules
 * checkbox is ticked, and a tap on either stores the gender in the activity-scoped registration
 * view model, moves it to its next state and reports step analytics. Injection in onCreate must
 * come before onViewCreated reads analyticsManager and before the view model delegate first asks
 * for viewModelFactory. onResume applies the checkbox state again, and taps on the greeting feed a
 * counter that a three-second timer resets.
 */
package com.ixvatia.fragments.registration

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatia.App
import com.ixvatia.R
import com.ixvatia.activity.SettingsActivity
import com.ixvatia.dagger.mvvm.ViewModelFactory
import com.ixvatia.databinding.FragmentRegistrationGenderBinding
import com.ixvatia.managers.AnalyticsManager
import com.ixvatia.viewmodel.registration.RegistrationViewModule
import org.json.JSONObject
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class GenderFragment : Fragment(R.layout.fragment_registration_gender) {

    /**
     * Binds the fragment's own view, so it is read only from view callbacks and from listeners set
     * on that view.
     */
    private val binding by viewBinding(FragmentRegistrationGenderBinding::bind)
    /**
     * Scoped to the activity, so the gender set here is held by the same instance other fragments
     * of that activity get; the factory lambda is read only on first access, after onCreate has
     * injected it.
     */
    private val viewModel: RegistrationViewModule by activityViewModels { viewModelFactory }
    /**
     * Taps counted in the current timer window; reset to 0 when the window ends or settings opens.
     */
    private var secretClickCount = 0
    /**
     * Non-null only while a tap window is open; the timer task nulls it.
     */
    private var secretTimer: Timer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills both lateinit fields; reading either before this line throws.
        App.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMen.setOnClickListener {
            viewModel.setGender(RegistrationViewModule.Gender.Male)
            // The gender is stored before the state is advanced.
            viewModel.onNextState()
            sendStat()
        }
        binding.btnWomen.setOnClickListener {
            viewModel.setGender(RegistrationViewModule.Gender.Female)
            viewModel.onNextState()
            sendStat()
        }
        // The listener fires only on changes, so the starting state is applied from onResume.
        binding.chbRules.setOnCheckedChangeListener { _, _ -> updateState() }
        binding.tvHello.setOnClickListener { secretClick() }
        // Lets the links in the rules text react to taps.
        binding.tvRules.movementMethod = LinkMovementMethod.getInstance()

        analyticsManager.statisticsEvent("registration_start", null)
        analyticsManager.firebaseEvent("registration_start", null)
        analyticsManager.pndEvent("ap_registration_start", null)
        // JSONObject.put can throw, and the catch logs it and skips whatever events in this block
        // have not yet been sent.
        try {
            val firebaseEvent = JSONObject()
            firebaseEvent.put("screen", "Registration Gender")
            firebaseEvent.put("action", "View")
            analyticsManager.firebaseEvent("item_action", firebaseEvent)
            val statEvent = JSONObject()
            statEvent.put("Registration Gender", "View")
            analyticsManager.statisticsEvent("item_action", statEvent)
            val pndAction: HashMap<String, Any> = HashMap()
            pndAction["fs_cont_type"] = "Registration Gender"
            pndAction["ap_action"] = "View"
            analyticsManager.pndAction(pndAction)
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    /**
     * Checked: both buttons enabled, footer not activated, rules text and links dark_gray.
     * Unchecked: buttons disabled, footer activated, text and links black_2.
     */
    private fun updateState() {
        val checked = binding.chbRules.isChecked
        binding.btnWomen.isEnabled = checked
        binding.btnMen.isEnabled = checked
        binding.rlFooter.isActivated = !checked
        if (checked) {
            binding.tvRules.setLinkTextColor(
                    ResourcesCompat.getColor(
                            resources,
                            R.color.dark_gray,
                            context?.theme
                    )
            )
            binding.tvRules.setTextColor(
                    ResourcesCompat.getColor(
                            resources,
                            R.color.dark_gray,
                            context?.theme
                    )
            )
        } else {
            binding.tvRules.setLinkTextColor(
                    ResourcesCompat.getColor(
                            resources,
                            R.color.black_2,
                            context?.theme
                    )
            )
            binding.tvRules.setTextColor(
                    ResourcesCompat.getColor(
                            resources,
                            R.color.black_2,
                            context?.theme
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the checkbox state each time the screen resumes, including the state it has when
        // first shown.
        updateState()
    }

    override fun onDestroy() {
        // Stops a pending reset task so it does not run after the fragment is destroyed.
        secretTimer?.cancel()
        super.onDestroy()
    }

    // Hidden entry to the settings screen: five taps on the greeting open it.
    private fun secretClick() {
        // Only the first tap of a window starts a timer, so the 3000 ms window is counted from
        // that tap and later taps do not extend it.
        if (secretTimer == null) {
            secretTimer = Timer()
            secretTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // on the main thread, where the taps count; the next tap starts a new timer
                    activity?.runOnUiThread {
                        secretTimer?.cancel()
                        secretTimer = null
                        secretClickCount = 0
                    }
                }
            }, 3000L)
        }
        // Within one window, taps 1 and 2 are silent, tap 3 shows 2 and tap 4 shows 1 (5 minus the
        // count), and tap 5 opens settings and sets the count to 0.
        secretClickCount++
        if (secretClickCount >= 5) {
            startActivity(Intent(context, SettingsActivity::class.java))
            secretClickCount = 0
        } else if (secretClickCount > 2) {
            Toast.makeText(context, "Осталось: ${5 - secretClickCount}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called after either gender button; reports the registration type as regless and the
     * completed sex step to each analytics channel.
     */
    private fun sendStat() {
        analyticsManager.statisticsReportUserProperty("registration_type", "regless")
        analyticsManager.statisticsEvent("registration_step_sex_complete", null)
        analyticsManager.firebaseEvent("registration_step_sex_complete", null)
        val eventParams: HashMap<String, Any> = HashMap()
        eventParams["ap_step"] = "Sex"
        analyticsManager.pndEvent("ap_registration_step_complete", eventParams)
    }
}
