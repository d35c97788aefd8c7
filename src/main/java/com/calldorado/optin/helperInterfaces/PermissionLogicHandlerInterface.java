package com.calldorado.optin.helperInterfaces;

/**
 * Marks the activity that hosts the optin pages and handles their permission results.
 */
public interface PermissionLogicHandlerInterface {
}
