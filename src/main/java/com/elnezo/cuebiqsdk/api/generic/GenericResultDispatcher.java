/*
 * Gathers thirty handlers from parsing, storage, REST client and use-case code behind one Kotlin
 * Function1, with the selector fixed at construction naming the handler that invoke calls.
 * Branches whose helper is called only for its effect, such as logging or ignoring a result,
 * return Unit.INSTANCE so invoke still yields a value. The others return the helper's result
 * directly. The argument is cast to the type the chosen helper takes, so pairing a selector with
 * the wrong argument fails with ClassCastException.
 */
package com.elnezo.cuebiqsdk.api.generic;

import com.elnezo.cuebiqsdk.api.concrete.sync.SDKSettingsResponseAction;
import com.elnezo.cuebiqsdk.api.rawserver.response.CoverageResponseKt;
import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError;
import com.elnezo.cuebiqsdk.kotlinfeat.QTry;
import com.elnezo.cuebiqsdk.kotlinfeat.QTryKt;
import com.elnezo.cuebiqsdk.models.SDKStatus;
import com.elnezo.cuebiqsdk.models.consent.Coverage;
import com.elnezo.cuebiqsdk.parsing.ElnezoGsonParser;
import com.elnezo.cuebiqsdk.parsing.JacksonParser;
import com.elnezo.cuebiqsdk.storage.CacheStorageKt;
import com.elnezo.cuebiqsdk.storage.SharedPreferenceAccessorKt;
import com.elnezo.cuebiqsdk.usecase.collection.CollectionUseCase;
import com.elnezo.cuebiqsdk.usecase.flush.FlushUseCase;
import com.elnezo.cuebiqsdk.usecase.init.AttachDetachReceiverOperator;
import com.elnezo.cuebiqsdk.usecase.init.coverage.CoverageOperator;
import com.elnezo.cuebiqsdk.usecase.init.sdksettings.SettingsSDKOperator;
import com.elnezo.cuebiqsdk.usecase.init.syncwithserver.GAIDServerUpdate;
import com.elnezo.cuebiqsdk.usecase.init.syncwithserver.LocationStatusServerUpdate;
import com.elnezo.cuebiqsdk.usecase.regulation.RegulationConsentServerUpdate;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;

/**
 * Forwards the argument to the handler chosen by {@code selector}.
 */
public final class GenericResultDispatcher
implements Function1 {
    public final int selector;

    public GenericResultDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selectors are grouped by owner: 0–2 REST client conversions of a Response, Exception or
        // Pair; 3–4 coverage from a Boolean or Integer; 5 a QTry from an Exception; 6–10 JSON
        // parser helpers; 11–13 cache file steps; 14–16 shared preference helpers; 17–28 use-case
        // and server-update hooks.
        switch (this.selector) {
            // Any selector not listed, for example 29 or -1, lands here and expects a Unit
            // argument.
            default: {
                RegulationConsentServerUpdate.logSyncComplete((Unit)arg);
                return Unit.INSTANCE;
            }
            // 27 and 28 both belong to the regulation consent update: 27 discards a QTry, while 28
            // takes an SDKStatus and returns the helper's result.
            case 28: {
                return RegulationConsentServerUpdate.markRegulationSent((SDKStatus)arg);
            }
            case 27: {
                RegulationConsentServerUpdate.ignoreResult((QTry)arg);
                return Unit.INSTANCE;
            }
            case 26: {
                LocationStatusServerUpdate.logUpdateFailure((ElnezoError)arg);
                return Unit.INSTANCE;
            }
            case 25: {
                LocationStatusServerUpdate.ignoreResult((QTry)arg);
                return Unit.INSTANCE;
            }
            // The GAID update mirrors the regulation pair: 23 drops a QTry, while 24 takes an
            // SDKStatus and returns what the helper gives back.
            case 24: {
                return GAIDServerUpdate.markGaidAsSent((SDKStatus)arg);
            }
            case 23: {
                GAIDServerUpdate.ignoreGaidResult((QTry)arg);
                return Unit.INSTANCE;
            }
            case 22: {
                SettingsSDKOperator.ignoreSettingsResponse((SDKSettingsResponseAction)arg);
                return Unit.INSTANCE;
            }
            case 21: {
                CoverageOperator.unitCoverage((Coverage)arg);
                return Unit.INSTANCE;
            }
            case 20: {
                return AttachDetachReceiverOperator.withShouldNotAttach((SDKStatus)arg);
            }
            case 19: {
                return FlushUseCase.noopFlushSuccess((SDKStatus)arg);
            }
            case 18: {
                FlushUseCase.logFlushFailure((ElnezoError)arg);
                return Unit.INSTANCE;
            }
            case 17: {
                CollectionUseCase.logIpAddressError((ElnezoError)arg);
                return Unit.INSTANCE;
            }
            case 16: {
                return SharedPreferenceAccessorKt.base64EncodeError((Exception)arg);
            }
            case 15: {
                SharedPreferenceAccessorKt.discardString((String)arg);
                return Unit.INSTANCE;
            }
            case 14: {
                return SharedPreferenceAccessorKt.base64DecodeError((Exception)arg);
            }
            // Cache steps 11–13 take a File or a Pair and return the helper's result rather than
            // discarding it.
            case 13: {
                return CacheStorageKt.writeFileFromPair((Pair)arg);
            }
            case 12: {
                return CacheStorageKt.ensureFileExists((Pair)arg);
            }
            case 11: {
                return CacheStorageKt.checkFileExistence((File)arg);
            }
            case 10: {
                return JacksonParser.wrapParsingError((Exception)arg);
            }
            case 9: {
                return ElnezoGsonParser.wrapSerializationError((Exception)arg);
            }
            case 8: {
                return ElnezoGsonParser.acceptSerializedJson((String)arg);
            }
            case 7: {
                return ElnezoGsonParser.acceptJson((String)arg);
            }
            case 6: {
                return ElnezoGsonParser.wrapParsingError((Exception)arg);
            }
            // This is the generic Exception-to-QTry conversion, apart from the parser-specific
            // error wrappers at 6, 9 and 10.
            case 5: {
                return QTryKt.fromException((Exception)arg);
            }
            case 4: {
                return CoverageResponseKt.fromInteger((Integer)arg);
            }
            case 3: {
                return CoverageResponseKt.fromBoolean((Boolean)arg);
            }
            case 2: {
                return SyncRestClientStandard.fromPair((Pair)arg);
            }
            case 1: {
                return SyncRestClientStandard.fromException((Exception)arg);
            }
            // Selector 0 has no statements, so control leaves the switch and reaches the Response
            // conversion below; this is the only path to it.
            case 0: 
        }
        return SyncRestClientStandard.fromResponse((Response)arg);
    }
}
