/*
 * Immutable, serializable bundle of adaptive-playback settings: quality-switch durations, a
 * bandwidth fraction, initial bitrate estimates (one general value plus one per network
 * generation), a sliding-window weight, a bandwidth override, live offset and playback-speed
 * bounds, and a screen-resolution flag. The constructor copies each argument into a public final
 * field with no checks, so callers are responsible for any range rules. equals and hashCode both
 * cover all 21 fields. Two configs built from the same arguments are therefore equal and hash
 * alike, which lets them work as map or set keys.
 */
package com.raltatia;

import java.io.Serializable;

import unnamed.Utils2;

public final class AdaptiveConfig implements Serializable {
    public final int minDurationForQualityIncreaseMs;
    public final int maxDurationForQualityDecreaseMs;
    public final int minDurationToRetainAfterDiscardMs;
    public final float bandwidthFraction;
    public final long initialBitrateEstimate;
    public final int slidingWindowMaxWeight;
    public final int bandwidthOverride;
    public final long initialBitrateEstimateWifi;
    public final long initialBitrateEstimate2G;
    public final long initialBitrateEstimate3G;
    public final long initialBitrateEstimateLte;
    public final long initialBitrateEstimate5G;
    public final long initialBitrateEstimate5GNsa;
    public final long initialBitrateEstimate5GSa;
    public final long initialBitrateEstimate5GMmWave;
    public final long liveTargetOffsetMs;
    public final long liveMinOffsetMs;
    public final long liveMaxOffsetMs;
    public final boolean ignoreDeviceScreenResolution;
    public final float liveMinPlaybackSpeed;
    public final float liveMaxPlaybackSpeed;

    /**
     * The 21 parameters are positional and follow field declaration order. Swapping two arguments
     * of the same type, such as two of the long estimates or the two live speeds, still compiles
     * and silently stores them in the wrong fields.
     */
    public AdaptiveConfig(int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs,
            int minDurationToRetainAfterDiscardMs, float bandwidthFraction, long initialBitrateEstimate,
            int slidingWindowMaxWeight, int bandwidthOverride, long initialBitrateEstimateWifi,
            long initialBitrateEstimate2G, long initialBitrateEstimate3G, long initialBitrateEstimateLte,
            long initialBitrateEstimate5G, long initialBitrateEstimate5GNsa, long initialBitrateEstimate5GSa,
            long initialBitrateEstimate5GMmWave, long liveTargetOffsetMs, long liveMinOffsetMs, long liveMaxOffsetMs,
            boolean ignoreDeviceScreenResolution, float liveMinPlaybackSpeed, float liveMaxPlaybackSpeed) {
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.bandwidthFraction = bandwidthFraction;
        this.initialBitrateEstimate = initialBitrateEstimate;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.bandwidthOverride = bandwidthOverride;
        this.initialBitrateEstimateWifi = initialBitrateEstimateWifi;
        this.initialBitrateEstimate2G = initialBitrateEstimate2G;
        this.initialBitrateEstimate3G = initialBitrateEstimate3G;
        this.initialBitrateEstimateLte = initialBitrateEstimateLte;
        this.initialBitrateEstimate5G = initialBitrateEstimate5G;
        this.initialBitrateEstimate5GNsa = initialBitrateEstimate5GNsa;
        this.initialBitrateEstimate5GSa = initialBitrateEstimate5GSa;
        this.initialBitrateEstimate5GMmWave = initialBitrateEstimate5GMmWave;
        this.liveTargetOffsetMs = liveTargetOffsetMs;
        this.liveMinOffsetMs = liveMinOffsetMs;
        this.liveMaxOffsetMs = liveMaxOffsetMs;
        this.ignoreDeviceScreenResolution = ignoreDeviceScreenResolution;
        this.liveMinPlaybackSpeed = liveMinPlaybackSpeed;
        this.liveMaxPlaybackSpeed = liveMaxPlaybackSpeed;
    }

    /**
     * Fields are compared in declaration order, and the method returns at the first mismatch. The
     * instanceof test also rejects null, and because the class is final, no subclass can break
     * symmetry.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdaptiveConfig)) {
            return false;
        }
        AdaptiveConfig config = (AdaptiveConfig) other;
        if (minDurationForQualityIncreaseMs != config.minDurationForQualityIncreaseMs) {
            return false;
        }
        if (maxDurationForQualityDecreaseMs != config.maxDurationForQualityDecreaseMs) {
            return false;
        }
        if (minDurationToRetainAfterDiscardMs != config.minDurationToRetainAfterDiscardMs) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equality consistent with Float.hashCode, which is used for the last field in
        // hashCode.
        if (Float.compare(bandwidthFraction, config.bandwidthFraction) != 0) {
            return false;
        }
        if (initialBitrateEstimate != config.initialBitrateEstimate) {
            return false;
        }
        if (slidingWindowMaxWeight != config.slidingWindowMaxWeight) {
            return false;
        }
        if (bandwidthOverride != config.bandwidthOverride) {
            return false;
        }
        if (initialBitrateEstimateWifi != config.initialBitrateEstimateWifi) {
            return false;
        }
        if (initialBitrateEstimate2G != config.initialBitrateEstimate2G) {
            return false;
        }
        if (initialBitrateEstimate3G != config.initialBitrateEstimate3G) {
            return false;
        }
        if (initialBitrateEstimateLte != config.initialBitrateEstimateLte) {
            return false;
        }
        if (initialBitrateEstimate5G != config.initialBitrateEstimate5G) {
            return false;
        }
        if (initialBitrateEstimate5GNsa != config.initialBitrateEstimate5GNsa) {
            return false;
        }
        if (initialBitrateEstimate5GSa != config.initialBitrateEstimate5GSa) {
            return false;
        }
        if (initialBitrateEstimate5GMmWave != config.initialBitrateEstimate5GMmWave) {
            return false;
        }
        if (liveTargetOffsetMs != config.liveTargetOffsetMs) {
            return false;
        }
        if (liveMinOffsetMs != config.liveMinOffsetMs) {
            return false;
        }
        if (liveMaxOffsetMs != config.liveMaxOffsetMs) {
            return false;
        }
        if (ignoreDeviceScreenResolution != config.ignoreDeviceScreenResolution) {
            return false;
        }
        if (Float.compare(liveMinPlaybackSpeed, config.liveMinPlaybackSpeed) != 0) {
            return false;
        }
        return Float.compare(liveMaxPlaybackSpeed, config.liveMaxPlaybackSpeed) == 0;
    }

    /**
     * The hash is folded through the fields in the same order that equals checks them. Any new
     * field must be added to equals, hashCode and toString together, so that equal configs keep
     * hashing alike.
     */
    @Override
    public final int hashCode() {
        // The chain starts from the first field's hash times 31; each following step folds one
        // more field into the running result.
        int result = Integer.hashCode(minDurationForQualityIncreaseMs) * 31;
        // IntHasher.combine takes the field first and the running hash second. LongHasher.combine
        // and BooleanHasher.combine take the running hash first. Keep each helper's argument order
        // when adding or moving lines.
        result = IntHasher.combine(maxDurationForQualityDecreaseMs, result);
        result = IntHasher.combine(minDurationToRetainAfterDiscardMs, result);
        // Two fields are folded in one step: bandwidthFraction goes through Utils2.hashFloat, and
        // initialBitrateEstimate is then folded in by LongHasher.combine.
        result = LongHasher.combine(Utils2.hashFloat(bandwidthFraction, result, 31), initialBitrateEstimate);
        result = IntHasher.combine(slidingWindowMaxWeight, result);
        result = IntHasher.combine(bandwidthOverride, result);
        result = LongHasher.combine(result, initialBitrateEstimateWifi);
        result = LongHasher.combine(result, initialBitrateEstimate2G);
        result = LongHasher.combine(result, initialBitrateEstimate3G);
        result = LongHasher.combine(result, initialBitrateEstimateLte);
        result = LongHasher.combine(result, initialBitrateEstimate5G);
        result = LongHasher.combine(result, initialBitrateEstimate5GNsa);
        result = LongHasher.combine(result, initialBitrateEstimate5GSa);
        result = LongHasher.combine(result, initialBitrateEstimate5GMmWave);
        result = LongHasher.combine(result, liveTargetOffsetMs);
        result = LongHasher.combine(result, liveMinOffsetMs);
        result = LongHasher.combine(result, liveMaxOffsetMs);
        result = BooleanHasher.combine(result, ignoreDeviceScreenResolution);
        result = Utils2.hashFloat(liveMinPlaybackSpeed, result, 31);
        // The final float is added to the running result rather than passed through a combiner,
        // which ends the chain.
        return Float.hashCode(liveMaxPlaybackSpeed) + result;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order. The last value and the closing ')' are passed to
        // Utils2.buildStringFloat.
        return Utils2.buildStringFloat(new StringBuilder("AdaptiveConfig(minDurationForQualityIncreaseMs=")
                .append(minDurationForQualityIncreaseMs)
                .append(", maxDurationForQualityDecreaseMs=").append(maxDurationForQualityDecreaseMs)
                .append(", minDurationToRetainAfterDiscardMs=").append(minDurationToRetainAfterDiscardMs)
                .append(", bandwidthFraction=").append(bandwidthFraction)
                .append(", initialBitrateEstimate=").append(initialBitrateEstimate)
                .append(", slidingWindowMaxWeight=").append(slidingWindowMaxWeight)
                .append(", bandwidthOverride=").append(bandwidthOverride)
                .append(", initialBitrateEstimateWifi=").append(initialBitrateEstimateWifi)
                .append(", initialBitrateEstimate2G=").append(initialBitrateEstimate2G)
                .append(", initialBitrateEstimate3G=").append(initialBitrateEstimate3G)
                .append(", initialBitrateEstimateLte=").append(initialBitrateEstimateLte)
                .append(", initialBitrateEstimate5G=").append(initialBitrateEstimate5G)
                .append(", initialBitrateEstimate5GNsa=").append(initialBitrateEstimate5GNsa)
                .append(", initialBitrateEstimate5GSa=").append(initialBitrateEstimate5GSa)
                .append(", initialBitrateEstimate5GMmWave=").append(initialBitrateEstimate5GMmWave)
                .append(", liveTargetOffsetMs=").append(liveTargetOffsetMs)
                .append(", liveMinOffsetMs=").append(liveMinOffsetMs)
                .append(", liveMaxOffsetMs=").append(liveMaxOffsetMs)
                .append(", ignoreDeviceScreenResolution=").append(ignoreDeviceScreenResolution)
                .append(", liveMinPlaybackSpeed=").append(liveMinPlaybackSpeed)
                .append(", liveMaxPlaybackSpeed="), liveMaxPlaybackSpeed, ')');
    }
}
