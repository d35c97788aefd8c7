/*
 * Adds no members to BasePage. InfoContactsPage differs from other pages only by extending this
 * type.
 */
package com.calldorado.optin.pages;

public abstract class BaseInfoPage extends BasePage {
}
