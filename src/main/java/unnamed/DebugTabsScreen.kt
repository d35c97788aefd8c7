/*
 * Shows two tabs and renders the ads debug screen for the selected one, index 0 with homeViewModel
 * and index 1 with preferencesViewModel.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
fun DebugScreen(homeViewModel: HomeViewModel, preferencesViewModel: PreferencesViewModel) {
    val tabTitles = listOf("CDO", "InApp")
    // The selected tab starts at 0 and survives recomposition but, as plain remember, not
    // recreation of the activity.
    val selectedTabIndex = remember { mutableIntStateOf(0) }

    Column {
        TabRow(selectedTabIndex = selectedTabIndex.intValue) {
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = { selectedTabIndex.intValue = index },
                    text = { Text(text = title) }
                )
            }
        }

        // Branch indices follow the order of tabTitles, so adding a tab needs a matching branch
        // here.
        when (selectedTabIndex.intValue) {
            0 -> AdsDebugScreen(homeViewModel)
            1 -> InAppAdsDebugScreen(preferencesViewModel)
        }
    }
}
