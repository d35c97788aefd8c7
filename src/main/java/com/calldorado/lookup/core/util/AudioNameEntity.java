package com.calldorado.lookup.core.util;

import com.calldorado.lookup.core4.TimedRecord;
import com.calldorado.lookup.model.TimedRecordItem;

/**
 * One row of the audio_name table, stamped with app_dau.
 */
public final class AudioNameEntity extends TimedRecord {
    public static final TimedRecordItem ITEM = new TimedRecordItem("audio_name");

    public final long appAlarmMax;
    public final String deliveryInternal;
    public final double abridge;
    public final double acknowledgment;
    public final double candidate;
    public final long abovementioned;
    public final long appDau;
    public final int flash;
    public final int fileAlreadyDownloaded;
    public final int footnote;
    public final double candidateMeta;
    public final double bubbles;
    public final float attached;
    public final long condensation;

    public AudioNameEntity(long appAlarmMax, String deliveryInternal, double abridge, double acknowledgment,
                           double candidate, long abovementioned, long appDau, int flash, int fileAlreadyDownloaded,
                           int footnote, double candidateMeta, double bubbles, float attached, long condensation) {
        this.appAlarmMax = appAlarmMax;
        this.deliveryInternal = deliveryInternal;
        this.abridge = abridge;
        this.acknowledgment = acknowledgment;
        this.candidate = candidate;
        this.abovementioned = abovementioned;
        this.appDau = appDau;
        this.flash = flash;
        this.fileAlreadyDownloaded = fileAlreadyDownloaded;
        this.footnote = footnote;
        this.candidateMeta = candidateMeta;
        this.bubbles = bubbles;
        this.attached = attached;
        this.condensation = condensation;
    }

    @Override
    public TimedRecordItem getItem() {
        return ITEM;
    }

    @Override
    public long getTimestamp() {
        return this.appDau;
    }
}
