package com.calldorado.ui.aftercall.fragments;

import androidx.lifecycle.ViewModel;

/**
 * State the after-call screen shares with its news fragments: the chosen news topic, what a click
 * on a news item does, and the header height that the news sheet copies.
 */
public class AftercallViewModel extends ViewModel {
    public static int headerHeight;
    public String selectedTopic;
    public androidx.compose.animation.core.d onItemClick;
}
