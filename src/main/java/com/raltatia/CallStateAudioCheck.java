/*
 * Decides whether the current audio mode matches one configured call state. The mode comes from
 * the AudioManager in the AudioContext and is turned into three flags: any call, call, and
 * communication. The AudioState enum given at construction picks one flag, or its negation, as the
 * answer. The AudioResult is taken from that enum once, in the constructor.
 */
package com.raltatia;

import android.media.AudioManager;

import java.util.Objects;

import unnamed.ErrorThrower;

public final class CallStateAudioCheck extends ContextFilter {
    public final AudioState audioManager;
    public final AudioContext audioContext;
    public final AudioResult audioResult;

    public CallStateAudioCheck(AudioState audioManager,
                               AudioContext audioContext) {
        super(audioContext);
        this.audioManager = audioManager;
        this.audioContext = audioContext;
        // Fixed here from the configured state, so getAudioResult never reads the AudioManager.
        this.audioResult = audioManager.getResult();
    }


    @Override
    public final AudioResult getAudioResult() {
        return this.audioResult;
    }

    @Override
    public final boolean matchesCallState(AudioRequest request) {

        AudioContext context;
        boolean result = false;

        int currMode;

        boolean onCall;
        boolean isTelephonyCall;
        boolean isVoipCall;

        context = this.audioContext;

        // Both names point to the same AudioManager, and each flag below does its own getMode()
        // read.
        AudioManager telephonyMgr = context.audioManager;
        AudioManager voipMgr = context.audioManager;

        currMode = telephonyMgr.getMode();

        boolean telephony1 = currMode == 1 || currMode == 2 || currMode == 4 || currMode == 5;

        currMode = voipMgr.getMode();

        // onCall is true when either read falls in its numeric set; the non-short-circuit |
        // evaluates both sides.
        boolean base = telephony1 | (currMode == 1 || currMode == 6 || currMode == 3 || currMode == 4);

        onCall = base;

        currMode = voipMgr.getMode();

        // check if inCall
        if (currMode == AudioManager.MODE_RINGTONE ||
                currMode == AudioManager.MODE_IN_CALL ||
                currMode == AudioManager.MODE_CALL_SCREENING ||
                currMode == AudioManager.MODE_CALL_REDIRECT) {
            isTelephonyCall = true;
        } else {
            isTelephonyCall = false;
        }


        // MODE_RINGTONE and MODE_CALL_SCREENING appear in both named checks, so in those modes
        // isTelephonyCall and isVoipCall are both true.
        currMode = voipMgr.getMode();

        // check if inCommunication
        if (currMode == AudioManager.MODE_RINGTONE ||
                currMode == AudioManager.MODE_COMMUNICATION_REDIRECT ||
                currMode == AudioManager.MODE_IN_COMMUNICATION ||
                currMode == AudioManager.MODE_CALL_SCREENING) {
            isVoipCall = true;
        } else {
            isVoipCall = false;
        }


        // match the configured call state
        switch (audioManager) {
            // onCall
            case AUDIO_ON_CALL:
                // For example, in MODE_IN_COMMUNICATION, AUDIO_ON_VOIP_CALL yields true and
                // AUDIO_ON_TELEPHONY_CALL yields false, because only the communication check lists
                // that mode.
                result = onCall;
                break;
            // not_onCall
            case AUDIO_NOT_ON_CALL:
                result = !onCall;
                break;
            // inCall
            case AUDIO_ON_TELEPHONY_CALL:
                result = isTelephonyCall;
                break;
            // not_inCall
            case AUDIO_NOT_ON_TELEPHONY_CALL:
                result = !isTelephonyCall;
                break;
            // inCommunication
            case AUDIO_ON_VOIP_CALL:
                result = isVoipCall;
                break;
            // not_inCommunication
            case AUDIO_NOT_ON_VOIP_CALL:
                result = !isVoipCall;
                break;
            // Reached only for an AudioState constant not listed above; false comes back if
            // throwNoWhenBranch returns.
            default:
                ErrorThrower.throwNoWhenBranch();
                return false;
        }

        Objects.toString(audioManager);


        return result;
    }


}
