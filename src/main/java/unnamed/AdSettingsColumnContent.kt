/*
 * Draws a scrollable ad settings form from values and change callbacks that the caller passes in
 * and owns. The form shows what it is given and reports each edit or toggle through the matching
 * callback, so a change appears on screen only after the caller recomposes with the new value. The
 * nullable inputs decide which optional controls appear, and null hides a control. The only state
 * the form writes itself is `expanded`, a caller-owned MutableState that opens and closes the
 * profile dropdown.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Each value is paired with a callback of the same type, and edits go out only through these
 * callbacks because the values are immutable here.
 */
class AdSettingsColumnContent(
    val bannerAdUnitId: String,
    val onBannerAdUnitIdChange: (String) -> Unit,
    val interstitialAdUnitId: String,
    val onInterstitialAdUnitIdChange: (String) -> Unit,
    val nativeAdUnitId: String,
    val onNativeAdUnitIdChange: (String) -> Unit,
    val rewardedAdUnitId: String,
    val onRewardedAdUnitIdChange: (String) -> Unit,
    val overrideAdUnitId: String?,
    val adMobReloadEnabled: Boolean?,
    val interstitialReloadEnabled: Boolean?,
    val overrideEnabled: Boolean?,
    val onOverrideAdUnitIdChange: (String) -> Unit,
    val preloadingEnabled: Boolean,
    val onPreloadingEnabledChange: (Boolean) -> Unit,
    val adMobReloadInterval: String?,
    val onAdMobReloadEnabledChange: (Boolean) -> Unit,
    val onAdMobReloadIntervalChange: (String) -> Unit,
    val onInterstitialReloadEnabledChange: (Boolean) -> Unit,
    val expanded: MutableState<Boolean>,
    val adProfileType: AdLoadingType,
    val adProfileOptions: List<AdLoadingType>,
    val onAdProfileTypeSelected: (AdLoadingType) -> Unit,
) {
    /**
     * Runs as a ColumnScope extension, so it can be called only where both this object and a
     * ColumnScope receiver are in scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // rememberScrollState keeps the scroll offset across recompositions, so a state change
        // from a callback does not jump the form back to the top.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(10.dp, 15.dp, 10.dp, 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // One padding modifier is shared by the four always-visible ID fields, so their
            // spacing can be changed in one place.
            val paddingModifier = Modifier.padding(bottom = 15.dp)
            // KeyboardType.Number only picks the soft keyboard layout and does not filter typed or
            // pasted text, so the callback can still receive non-digit strings.
            TextField(
                value = bannerAdUnitId,
                onValueChange = onBannerAdUnitIdChange,
                modifier = paddingModifier,
                label = { Text(text = "Banner ad unit ID") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            TextField(
                value = interstitialAdUnitId,
                onValueChange = onInterstitialAdUnitIdChange,
                modifier = paddingModifier,
                label = { Text(text = "Interstitial ad unit ID") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            TextField(
                value = nativeAdUnitId,
                onValueChange = onNativeAdUnitIdChange,
                modifier = paddingModifier,
                label = { Text(text = "Native ad unit ID") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            TextField(
                value = rewardedAdUnitId,
                onValueChange = onRewardedAdUnitIdChange,
                modifier = paddingModifier,
                label = { Text(text = "Rewarded ad unit ID") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // Null hides the override field, while an empty string still shows it as an empty
            // field.
            if (overrideAdUnitId != null) {
                // isError is true unless overrideEnabled is exactly true, so both false and null
                // mark the field red; for example, a null overrideEnabled with value "123" still
                // shows an error.
                TextField(
                    value = overrideAdUnitId,
                    onValueChange = onOverrideAdUnitIdChange,
                    modifier = Modifier.padding(bottom = 15.dp),
                    label = { Text(text = "Override ad unit ID") },
                    isError = (overrideEnabled != true),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }

            // The preloading checkbox is non-nullable, so it is always shown.
            Row(
                modifier = Modifier.padding(bottom = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticking the box calls the callback with the new Boolean, but the box stays the
                // same until preloadingEnabled changes on recomposition.
                Checkbox(
                    checked = preloadingEnabled,
                    onCheckedChange = onPreloadingEnabledChange
                )
                Text(text = "Is preloading enabled")
            }

            // A null adMobReloadEnabled hides the AdMob checkbox and the interval field together.
            if (adMobReloadEnabled != null) {
                Row(
                    modifier = Modifier.padding(bottom = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = adMobReloadEnabled,
                        onCheckedChange = onAdMobReloadEnabledChange,
                    )
                    Text(text = "Is AdMob reload enabled")
                }
                // The interval field appears only when both adMobReloadEnabled and
                // adMobReloadInterval are non-null, and it does not depend on whether reload is
                // ticked.
                if (adMobReloadInterval != null) {
                    TextField(
                        value = adMobReloadInterval,
                        onValueChange = onAdMobReloadIntervalChange,
                        modifier = Modifier.padding(bottom = 15.dp),
                        label = { Text(text = "AdMob reload interval") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
            }

            // Null hides the interstitial reload checkbox, and any Boolean shows it as ticked or
            // unticked.
            if (interstitialReloadEnabled != null) {
                Row(
                    modifier = Modifier.padding(bottom = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = interstitialReloadEnabled,
                        onCheckedChange = onInterstitialReloadEnabledChange
                    )
                    Text(text = "Is interstitial reloading enabled")
                }
            }

            // Tapping anywhere on the 60dp box opens the menu by setting the shared expanded flag,
            // and the DropdownMenu placed inside the box uses it as its anchor.
            Box (
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .padding(bottom = 15.dp)
                    .background(Color.White)
                    .clickable { expanded.value = true },
                contentAlignment = Alignment.CenterStart
            ) {
                Row (
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the profile name take the spare width, which pushes the
                    // arrow to the right edge.
                    Text(
                        text = adProfileType.name,
                        modifier = Modifier.padding(start = 17.dp).weight(1f)
                    )
                    Image(
                        painter = painterResource(android.R.drawable.arrow_down_float),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 17.dp)
                    )
                }
                // Both outside dismissal and item selection reset expanded to false, so the menu
                // closes by either route.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false }
                ) {
                    // Each option appears by its name in list order, so duplicate entries show
                    // twice. A click reports the profile first and then closes the menu.
                    adProfileOptions.forEach { profile ->
                        DropdownMenuItem(
                            text = { Text(text = profile.name) },
                            onClick = {
                                onAdProfileTypeSelected(profile)
                                expanded.value = false
                            }
                        )
                    }
                }
            }
        }
    }
}
