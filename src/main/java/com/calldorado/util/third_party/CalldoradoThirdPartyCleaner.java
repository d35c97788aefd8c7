package com.calldorado.util.third_party;

import android.content.Context;

/**
 * The host app's clean-up of the user's data at third parties, run when the user deletes their
 * data in the SDK's settings.
 */
public abstract class CalldoradoThirdPartyCleaner {
    public abstract void doCleaningWork(Context context, ThirdPartyListener listener);
}
