package com.calldorado.ui.wic;

import unnamed.PhoneStateData;

/**
 * Told each time the call-state record changes.
 */
public interface W5T {
    void c(PhoneStateData state);
}
