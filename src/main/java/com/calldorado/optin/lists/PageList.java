package com.calldorado.optin.lists;

import com.calldorado.optin.pages.BasePage;

import java.util.ArrayList;

/**
 * The ordered pages of one optin flow.
 */
public class PageList extends ArrayList<BasePage> {
}
