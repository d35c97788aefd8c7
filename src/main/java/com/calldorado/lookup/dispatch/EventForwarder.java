/*
 * Hands each MmsReport straight to insertOrReplaceStamp on the delegate of a ForwardingStore,
 * which is supplied directly or taken from a ReminderConfig's store.
 */
package com.calldorado.lookup.dispatch;

import com.calldorado.lookup.common.report.entity.MmsReport;
import com.calldorado.lookup.core.ForwardingStore;
import com.calldorado.lookup.dao.ReminderConfig;
import com.calldorado.lookup.storage.local.table.ProfileSource;

/**
 * Forwards reports to the delegate of a {@link ForwardingStore}.
 */

public final class EventForwarder {
    public final ForwardingStore session;
    public final ProfileSource settings;

        public EventForwarder(ReminderConfig config) {
              // The config must be non-null, because its getStore() result is dereferenced
              // immediately.
              this(config.getStore().getForwardingStore(), config.getKeyStore());
        }

        public EventForwarder(ForwardingStore session, ProfileSource settings) {
              this.session = session;
              this.settings = settings;
        }

        public final void forward(MmsReport mmsReport) {
            // There is no null check: a null report is passed on unchanged, and a null session
            // throws NullPointerException.
            this.session.delegate.insertOrReplaceStamp(mmsReport);
        }
}
