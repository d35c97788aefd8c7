/*
 * Empty interface with no members; LocationPermissionCallback implements it.
 */
package com.calldorado.ui.settings;

public interface SettingsMarker {
}
