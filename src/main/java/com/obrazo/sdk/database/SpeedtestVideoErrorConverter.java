package com.obrazo.sdk.database;

import com.obrazo.sdk.speedtestvideo.models.SpeedtestVideoError;

/**
 * Room converter: the error is stored by its name, null stays null.
 */
public final class SpeedtestVideoErrorConverter {

    public static SpeedtestVideoError a(String value) {
        return value == null ? null : SpeedtestVideoError.valueOf(value);
    }

    public static String b(SpeedtestVideoError error) {
        return error == null ? null : error.name();
    }
}
