package com.elnezo.cuebiqsdk.usecase.regulation;

import androidx.sqlite.SQLiteConnection;
import com.pelmelix.m2sdk.M4;
import com.pelmelix.m2sdk.database.daos.BadSignalsDao_Impl;
import com.pelmelix.m2sdk.database.daos.CounterDao_Impl;
import com.pelmelix.m2sdk.database.daos.CrashDao_Impl;
import com.pelmelix.m2sdk.database.daos.LocationDao_Impl;
import com.pelmelix.m2sdk.database.daos.MNSIDao_Impl;
import com.pelmelix.m2sdk.database.daos.NDTDao_Impl;
import kotlin.jvm.functions.Function1;
import nl.adaptivity.xmlutil.serialization.XmlConfig;

/**
 * The rest of RegulationDaoDispatchFunction1: the cases that call the M2 SDK's M4 and its Room DAO
 * classes (BadSignalsDao_Impl and its siblings), which the build lacks.
 */
public final class RegulationDaoDispatchFunction1 implements Function1 {
    public final int caseIndex;

    public RegulationDaoDispatchFunction1(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 2:
                return M4.a((XmlConfig.Builder) arg);
            case 3:
                return BadSignalsDao_Impl.a((SQLiteConnection) arg);
            case 4:
                return BadSignalsDao_Impl.b((SQLiteConnection) arg);
            case 5:
                return BadSignalsDao_Impl.c((SQLiteConnection) arg);
            case 6:
                return CounterDao_Impl.c((SQLiteConnection) arg);
            case 7:
                return CounterDao_Impl.a((SQLiteConnection) arg);
            case 8:
                return CounterDao_Impl.b((SQLiteConnection) arg);
            case 9:
                return CounterDao_Impl.k((SQLiteConnection) arg);
            case 10:
                return CounterDao_Impl.t((SQLiteConnection) arg);
            case 11:
                return CounterDao_Impl.w((SQLiteConnection) arg);
            case 12:
                return CrashDao_Impl.a((SQLiteConnection) arg);
            case 13:
                return LocationDao_Impl.j((SQLiteConnection) arg);
            case 14:
                return LocationDao_Impl.i((SQLiteConnection) arg);
            case 15:
                return LocationDao_Impl.m((SQLiteConnection) arg);
            case 16:
                return LocationDao_Impl.a((SQLiteConnection) arg);
            case 17:
                return LocationDao_Impl.k((SQLiteConnection) arg);
            case 18:
                return LocationDao_Impl.l((SQLiteConnection) arg);
            case 19:
                return MNSIDao_Impl.h((SQLiteConnection) arg);
            case 20:
                return MNSIDao_Impl.f((SQLiteConnection) arg);
            case 21:
                return MNSIDao_Impl.n((SQLiteConnection) arg);
            case 22:
                return MNSIDao_Impl.m((SQLiteConnection) arg);
            case 23:
                return MNSIDao_Impl.i((SQLiteConnection) arg);
            case 24:
                return MNSIDao_Impl.p((SQLiteConnection) arg);
            case 25:
                return NDTDao_Impl.j((SQLiteConnection) arg);
            case 26:
                return NDTDao_Impl.g((SQLiteConnection) arg);
            case 27:
                return NDTDao_Impl.k((SQLiteConnection) arg);
            case 28:
                return NDTDao_Impl.h((SQLiteConnection) arg);
            // Callers passing 29 rely on this branch. Adding a case 29 above it would change their
            // behaviour, so new cases must not reuse an index already in use.
            default:
                return NDTDao_Impl.i((SQLiteConnection) arg);
        }
    }
}
