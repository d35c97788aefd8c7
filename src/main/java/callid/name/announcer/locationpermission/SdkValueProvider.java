package callid.name.announcer.locationpermission;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.oKu;
import com.pelririx.android.stats.workers.ConfigDispatchWorker;
import com.pelririx.android.stats.workers.StatsDispatchWorker;
import com.pelmelix.m2sdk.business.models.DeviceList;
import com.mikepenz.aboutlibraries.Libs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Returns a value chosen by kind. Kinds 0, 3 and 4 give Unit, 1 and 2 give lists of five resource
 * ids, 5 to 28 call the static getters listed below, and any other kind calls Libs.a().
 */
public final class SdkValueProvider implements Function0 {
   public final int kind;

   public SdkValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // The result is typed Object, so callers must cast it to match the kind they passed.
      Object result;
      switch(this.kind) {
      case 0:
         result = Unit.INSTANCE;
         break;
      case 1:
         // resource ids
         result = CollectionsKt.arrayListOf(new Integer[]{2131231617, 2131231619, 2131231621, 2131231623, 2131231625});
         break;
      // Same shape as kind 1: five ids, each one greater than the id at the same position in kind
      // 1, for example 2131231617 and 2131231618.
      case 2:
         result = CollectionsKt.arrayListOf(new Integer[]{2131231618, 2131231620, 2131231622, 2131231624, 2131231626});
         break;
      case 3:
         result = Unit.INSTANCE;
         break;
      case 4:
         result = Unit.INSTANCE;
         break;
      case 5:
         result = AvAds.k();
         break;
      case 6:
         result = PelririxStats.c();
         break;
      case 7:
         result = PelririxStats.n();
         break;
      case 8:
         result = PelririxStats.r();
         break;
      case 9:
         result = PelririxStats.x();
         break;
      case 10:
         result = PelririxStats.l();
         break;
      case 11:
         result = PelririxStats.q();
         break;
      case 12:
         result = PelririxStats.u();
         break;
      case 13:
         result = PelririxStats.h();
         break;
      case 14:
         result = PelririxStats.t();
         break;
      case 15:
         result = PelririxStats.f();
         break;
      case 16:
         result = PelririxStats.w();
         break;
      case 17:
         result = PelririxStats.p();
         break;
      case 18:
         result = PelririxStats.o();
         break;
      case 19:
         result = StatsUtils.d();
         break;
      case 20:
         result = StatsUtils.x();
         break;
      case 21:
         result = StatsUtils.z();
         break;
      case 22:
         result = StatsUtils.h();
         break;
      case 23:
         result = StatsUtils.E();
         break;
      case 24:
         result = StatsUtils.a();
         break;
      case 25:
         result = oKu.ksK();
         break;
      case 26:
         result = ConfigDispatchWorker.ksK();
         break;
      case 27:
         result = StatsDispatchWorker.ksK();
         break;
      case 28:
         result = DeviceList.a();
         break;
      // Negative kinds and every kind above 28 also land here.
      default:
         result = Libs.a();
      }

      return result;
   }
}
