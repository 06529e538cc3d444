package com.galbelio

/**
 * Default trial status listener: does nothing.
 */
internal object GalbeLioManagerExtendedDefaultTrialStatusListener : (Boolean) -> Unit {
    /**
     * The reported trial availability is discarded.
     */
    override fun invoke(trialAvailable: Boolean) {
    }
}
