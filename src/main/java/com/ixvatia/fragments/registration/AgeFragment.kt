/*
 * Collects the user's age in the last registration step and stores it in a view model shared with
 * the hosting activity. Injection in onCreate must come before the view is built. onViewCreated
 * then wires the buttons and a validator that re-runs on every edit to toggle the Next button and
 * clear icon. Next saves the parsed age, asks the view model to advance and logs completion
 * analytics.
 */
package com.ixvatia.fragments.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatia.App
import com.ixvatia.R
import com.ixvatia.dagger.mvvm.ViewModelFactory
import com.ixvatia.databinding.FragmentRegistrationAgeBinding
import com.ixvatia.fragments.ViewModelFragment
import com.ixvatia.managers.AnalyticsManager
import com.ixvatia.utils.FuncRule
import com.ixvatia.utils.ValidatorsComposer
import com.ixvatia.utils.hideKeyboard
import com.ixvatia.utils.showKeyboard
import com.ixvatia.viewmodel.registration.RegistrationViewModule
import javax.inject.Inject
import org.json.JSONObject

class AgeFragment : ViewModelFragment(R.layout.fragment_registration_age) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val binding: FragmentRegistrationAgeBinding by viewBinding(FragmentRegistrationAgeBinding::bind)
    /**
     * Scoped to the activity, so other registration screens share this instance; the factory is
     * read lazily, after injection has filled it.
     */
    private val viewModel: RegistrationViewModule by activityViewModels { viewModelFactory }
    private lateinit var ageValidator: ValidatorsComposer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or analyticsManager is used, since both depend on these
        // lateinit fields.
        App.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener {
            hideKeyboard(binding.editTextAge)
            activity?.hideKeyboard()
            activity?.hideKeyboard(binding.editTextAge)
            // Text that does not parse as an integer, such as an empty field, is stored as 0; Next
            // is only enabled after the validator passes, though.
            viewModel.setAge(binding.editTextAge.text.toString().toIntOrNull() ?: 0)
            viewModel.onNextState()
            sendStat()
        }
        binding.ivArrow.setOnClickListener {
            activity?.onBackPressed()
        }
        // A null transformation method shows the typed characters unchanged.
        binding.editTextAge.setTransformationMethod(null);
        binding.tvStep.text = getString(R.string.reg_step, 3, 3)

        // Accepts only whole numbers from 18 to 99 inclusive, so "17", "100" and an empty field
        // all fail; the clear icon turns red on failure and gray on success.
        ageValidator = ValidatorsComposer(
            FuncRule(
                context = requireContext(),
                errorString = R.string.sign_up_error_empty_age_bad,
                validate = {
                    val age = binding.editTextAge.text.toString().toIntOrNull()
                    age != null && age in 18..99
                },
                onValidated = { isValid ->
                    binding.ivClear.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            if (isValid) R.drawable.ic_close_gray else R.drawable.ic_close_red,
                            context?.theme
                        )
                    )
                }
            ),
            editText = binding.editTextAge,
            textViewError = binding.tvError,
            lifecycle = lifecycle
        )

        binding.editTextAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-runs the validator, and its result alone decides whether Next is
                // enabled.
                updateState(ValidatorsComposer.isValid(ageValidator))
            }
        })

        binding.ivClear.setOnClickListener {
            // Emptying the field fires afterTextChanged, which hides this icon and disables Next.
            binding.editTextAge.setText("")
        }

        // Next starts disabled until a text change proves the age valid.
        updateState(false)

        // Logs the view event to three channels; any failure, including a JSON error, is printed
        // and swallowed so the screen still opens.
        try {
            analyticsManager.firebaseEvent("item_action", JSONObject().also {
                it.put("screen", "Registration Birthdate")
                it.put("action", "View")
            })

            analyticsManager.statisticsEvent("item_action", JSONObject().also {
                it.put("Registration Birthdate", "View")
            })

            analyticsManager.pndAction(hashMapOf<String, Any>().apply {
                put("fs_cont_type", "Registration Birthdate")
                put("ap_action", "View")
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun updateState(state: Boolean) {
        // The clear icon depends only on whether text exists, not on validity.
        binding.ivClear.isVisible = binding.editTextAge.text.toString().isNotEmpty()
        binding.btnNext.isEnabled = state
    }

    override fun onResume() {
        super.onResume()
        // Focuses the age field with the keyboard each time the screen resumes.
        showKeyboard(binding.editTextAge)
    }

    private fun sendStat() {
        // Sent on every Next press, after the view model has been asked to advance.
        analyticsManager.statisticsEvent("registration_step_birthdate_complete", null)
        analyticsManager.firebaseEvent("registration_step_birthdate_complete", null)
        analyticsManager.pndEvent("ap_registration_step_complete", hashMapOf<String, Any>().apply {
            put("ap_step", "Birthdate")
        })
    }
}
