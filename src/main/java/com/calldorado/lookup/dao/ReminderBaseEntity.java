/*
 * Abstract base that always passes 0 to the BaseParent constructor, and its int constructor
 * ignores its argument.
 */
package com.calldorado.lookup.dao;

import com.calldorado.lookup.parser.BaseParent;

public abstract class ReminderBaseEntity extends BaseParent {
    public ReminderBaseEntity() {
        super(0);
    }

    public ReminderBaseEntity(int ignored) {
        this();
    }
}
