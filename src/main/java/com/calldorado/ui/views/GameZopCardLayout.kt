/*
 * Builds a LinearLayout that hosts one ComposeView rendering GameZopCardsContent with four
 * drawable card images and with ad slot, refresh and privacy values read from the app
 * configuration at construction. The privacy callback opens privacyUrl in a Custom Tab.
 */
package com.calldorado.ui.views

import android.content.Context
import android.net.Uri
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.calldorado.CalldoradoApplication
import com.calldorado.R

class GameZopCardLayout @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    companion object {
        private val CARD_IMAGE_RES_IDS = listOf(
            R.drawable.cdo_gz_img_1,
            R.drawable.cdo_gz_img_2,
            R.drawable.cdo_gz_img_3,
            R.drawable.cdo_gz_img_4,
        )
    }

    /**
     * These vals are read in declaration order before init runs, so they already hold values when
     * setContent captures them; configuration changes made later do not reach this view.
     */
    private val privacyUrl: String = CalldoradoApplication.getInstance(context).configs.clientConfig().privacyUrl
    private val adSlotCount: Int = CalldoradoApplication.getInstance(context).adSettings().adSlotCount()
    private val adRefreshLimit: Int = CalldoradoApplication.getInstance(context).adSettings().adRefreshLimit()

    init {
        addView(
            ComposeView(context).apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed, not
                // when the view is detached from its window.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    GameZopCardsContent(
                        adSlotCount = adSlotCount,
                        adRefreshLimit = adRefreshLimit,
                        privacyUrl = privacyUrl,
                        imageResIds = CARD_IMAGE_RES_IDS,
                        onOpenPrivacy = this@GameZopCardLayout::openCustomTab,
                    )
                }
            },
        )
    }

    private fun openCustomTab() {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(privacyUrl))
    }
}
