package com.calldorado.optin.pages;

/**
 * Marks a page that talks back to the optin activity.
 */
public interface PagesCommunicator {
}
