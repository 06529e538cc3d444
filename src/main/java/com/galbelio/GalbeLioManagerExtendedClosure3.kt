package com.galbelio

/**
 * Default trial status listener: does nothing.
 */
internal object GalbeLioManagerExtendedClosure3 : (Boolean) -> Unit {
    override fun invoke(trialAvailable: Boolean) {
    }
}
