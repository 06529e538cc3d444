/*
 * Collects the user's name on a registration step, checks it as it is typed and, on Next, stores
 * the trimmed text in the activity-scoped registration view model and advances it. Two validator
 * composers watch the same field. One is bound to tvError, rejects link-like or over-50-character
 * input and colours the clear icon. The other only feeds updateState, which after every edit
 * enables Next, toggles the clear icon and redraws the counter. Dagger injection in onCreate must
 * come before any use of viewModel, because its factory is the injected viewModelFactory.
 */
package com.ixvatia.fragments.registration

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatia.App
import com.ixvatia.R
import com.ixvatia.dagger.mvvm.ViewModelFactory
import com.ixvatia.databinding.FragmentRegistrationNicknameBinding
import com.ixvatia.managers.AnalyticsManager
import com.ixvatia.utils.FuncRule
import com.ixvatia.utils.Rule
import com.ixvatia.utils.ValidatorsComposer
import com.ixvatia.utils.showKeyboard
import com.ixvatia.viewmodel.registration.RegistrationViewModule
import org.json.JSONObject
import java.util.regex.Pattern
import javax.inject.Inject

class NicknameFragment: Fragment(R.layout.fragment_registration_nickname) {

    private val binding: FragmentRegistrationNicknameBinding by viewBinding(
        FragmentRegistrationNicknameBinding::bind)
    private lateinit var nameValidator: ValidatorsComposer
    private lateinit var nextButtonValidator: ValidatorsComposer
    /**
     * Scoped to the host activity, so the name set here is seen by anything else that gets this
     * view model from the same activity.
     */
    private val viewModel: RegistrationViewModule by activityViewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory and analyticsManager, and it runs before onViewCreated, where
        // both are first used.
        App.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener {
            // Trimmed before storing, so "  Ann " is saved as "Ann".
            viewModel.setName(binding.editTextName.text.toString().trim())
            viewModel.onNextState()
            sendStat()
        }

        binding.ivArrow.setOnClickListener { activity?.onBackPressed() }

        binding.tvStep.text = getString(R.string.reg_step, 2, 3)

        nameValidator = ValidatorsComposer(arrayOf<Rule>(
            FuncRule(requireContext(),
                R.string.error_name_error_link, {
                    val input = binding.editTextName.text.toString().trim()
                    // True when the trimmed input does not look like a URL or domain:
                    // "example.com" and "J.R" match the pattern and fail, while "Anna" has no dot
                    // and passes.
                    !Pattern
                        .compile("^((http|ftp|https)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$", Pattern.CASE_INSENSITIVE)
                        .matcher(input).find()
                }, {
                    // Shows the gray clear icon when the callback gets true and the red one when
                    // it gets false.
                    binding.ivClear.setImageDrawable(
                        if (it) ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_close_gray, context?.theme
                        ) else ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_close_red, context?.theme
                        )
                    )
                }),
            FuncRule(requireContext(),
                R.string.error_name_is_too_long, {
                    // Counts the untrimmed text, so 50 characters pass and 51 fail, in line with
                    // the "/50" counter.
                    binding.editTextName.text.toString().length < 51
                }, {
                    binding.ivClear.setImageDrawable(
                        if (it) ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_close_gray, context?.theme
                        ) else ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_close_red, context?.theme
                        )
                    )
                })
        ), binding.editTextName, binding.tvError, lifecycle)


        // Validator without an error view; only drives the enabled state of the next button
        nextButtonValidator = ValidatorsComposer(arrayOf<Rule>(
            FuncRule(requireContext(),
                R.string.reg_name_error_wrong, {
                    val input = binding.editTextName.text.toString().trim()
                    val pattern = Pattern.compile("^((http|ftp|https)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$", Pattern.CASE_INSENSITIVE)
                    // Also needs at least two characters after trimming, so "A" or " A " keeps
                    // Next disabled.
                    input.length > 1 && pattern.matcher(input).find().not()
                }, { }),
            FuncRule(requireContext(),
                R.string.error_name_is_too_long, {
                    binding.editTextName.text.toString().length < 51
                }, { })
        ), binding.editTextName, null, lifecycle)

        binding.editTextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-checks on every edit, including the empty text set by the clear button.
                updateState(ValidatorsComposer.isValid(nextButtonValidator))
            }
        })

        binding.ivClear.setOnClickListener {
            binding.editTextName.setText("")
        }

        // Next starts disabled, and only the text watcher can enable it.
        updateState(false)

        // Screen-view analytics, where any failure is printed and swallowed so it cannot stop the
        // rest of the screen setup.
        try {
            analyticsManager.firebaseEvent("item_action", JSONObject().apply {
                put("screen", "Registration Nickname")
                put("action", "View")
            })
            analyticsManager.statisticsEvent("item_action", JSONObject().apply {
                put("Registration Nickname", "View")
            })
            analyticsManager.pndAction(hashMapOf(
                "fs_cont_type" to "Registration Nickname",
                "ap_action" to "View"
            ))
        } catch (t: Throwable) { t.printStackTrace() }
    }

    private fun updateState(valid: Boolean) {
        // The clear icon is hidden only while the field is empty, and spaces count as content.
        binding.ivClear.visibility = if (binding.editTextName.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnNext.isEnabled = valid
        updateCounter()
    }

    private fun updateCounter() {
        val count = binding.editTextName.text.toString().length
        val res = "$count/50"

        val spannable = SpannableString(res)
        // Colours only the count digits: for 51 characters the span covers "51" in "51/50" and is
        // red, while "/50" keeps the view's own colour.
        spannable.setSpan(
            ForegroundColorSpan(
                ResourcesCompat.getColor(
                    resources, if (count > 50) R.color.red else R.color.dark_gray, context?.theme
                )
            ),
            0,
            count.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvCounter.text = spannable
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen calls showKeyboard for the name
        // field again.
        showKeyboard(binding.editTextName)
    }

    private fun sendStat() {
        // Called only from the Next click, after the view model has been advanced.
        analyticsManager.statisticsEvent("registration_step_name_complete", null)
        analyticsManager.firebaseEvent("registration_step_name_complete", null)
        analyticsManager.pndEvent("ap_registration_step_complete", hashMapOf("ap_step" to "Name"))
    }

}
