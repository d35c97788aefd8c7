package com.raltatia;

/**
 * The passive request's fixes are handled like the active ones.
 */
public final class PassiveCallback extends ActiveCallback {
    public PassiveCallback(FusedLocationHelper helper) {
        super(helper);
    }
}
