/*
 * Packs several unrelated callbacks into one function object: the kind number given to the
 * constructor picks a branch in invoke, which casts the captured value and the single argument to
 * the types that branch expects. One branch tests whether a Bundle lacks a key, and one reports a
 * boolean outcome to a third-party listener. Two apply a settings UI state to a screen's binding
 * and ad-consent setting, and any other kind throws.
 */
package androidx.compose.foundation.content

import android.os.Bundle


import callid.name.announcer.databinding.ActivitySettingsBinding
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallSettingsActivity
import callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsState
import callid.name.announcer.presentation.aftercall.settings.viewmodel.AfterCallSettingsUiState
import callid.name.announcer.presentation.settings.ui.SettingsFragment
import callid.name.announcer.presentation.settings.viewmodel.SettingsState
import callid.name.announcer.presentation.settings.viewmodel.SettingsUiState

import com.calldorado.Calldorado
import com.calldorado.util.third_party.ThirdPartyListener



/**
 * Single-argument function whose body is selected by [a]; [b] holds the captured value.
 */
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Each branch casts b and p1 without checking, so the caller must pair each kind with the
        // matching captured object and argument type.
        return when (this.a) {
            9 -> {
                val bundle = this.b as Bundle
                // Returns true when the key is absent, e.g. a bundle holding only "x" gives true
                // for "y" and false for "x".
                bundle.containsKey(p1 as String).not()
            }
            19 -> {
                val thirdPartyListener = this.b as ThirdPartyListener
                // True calls onAllDone and false calls onAllFail, and the branch then returns Unit
                // either way.
                if (p1 as Boolean) {
                    thirdPartyListener.onAllDone()
                } else {
                    thirdPartyListener.onAllFail()
                }
                Unit
            }
            20 -> {
                val afterCallSettingsActivity = this.b as AfterCallSettingsActivity
                // A null state is ignored, and only the Ready state changes anything, so other
                // states leave the menu and ad setting untouched.
                val afterCallSettingsUiState = p1 as AfterCallSettingsUiState?
                afterCallSettingsUiState?.let {
                    it.settingsState.let {
                        if (it is AfterCallSettingsState.Ready) {
                            val binding: ActivitySettingsBinding = afterCallSettingsActivity.binding!!
                            // Visibility 0 shows the third menu option and 8 hides it, matching
                            // View.VISIBLE and View.GONE.
                            if (it.showCMPOptionInMenu) {
                                binding.includedLayout.optionThree.setVisibility(0)
                            } else {
                                binding.includedLayout.optionThree.setVisibility(8)
                            }
                            // Pushes the consent flag to the SDK each time a Ready state arrives,
                            // using the activity as the context.
                            Calldorado.setAllowPersonalisedAds(afterCallSettingsActivity, it.allowPersonalisedAds)
                        }
                    }
                }
                Unit
            }
            21 -> {
                val settingsFragment = this.b as SettingsFragment
                val settingsUiState = p1 as SettingsUiState?
                settingsUiState?.let {
                    it.settingsState.let {
                        // Mirrors the activity branch, but it takes the context from the fragment
                        // through requireContext.
                        if (it is SettingsState.Ready) {
                            val binding: ActivitySettingsBinding = settingsFragment.binding!!
                            if (it.showCMPOptionInMenu) {
                                binding.includedLayout.optionThree.setVisibility(0)
                            } else {
                                binding.includedLayout.optionThree.setVisibility(8)
                            }
                            Calldorado.setAllowPersonalisedAds(settingsFragment.requireContext(), it.allowPersonalisedAds)
                        }
                    }
                }
                Unit
            }
            else -> throw UnsupportedOperationException("a_2 kind $a")
        }
    }
}
