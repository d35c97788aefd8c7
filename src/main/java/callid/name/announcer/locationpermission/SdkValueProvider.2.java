package callid.name.announcer.locationpermission;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.oKu;
import com.pelririx.android.stats.workers.ConfigDispatchWorker;
import com.pelririx.android.stats.workers.StatsDispatchWorker;
import com.pelmelix.m2sdk.business.models.DeviceList;
import com.mikepenz.aboutlibraries.Libs;

// The kinds of SdkValueProvider whose getters are not in the build yet (ads, stats and M2 SDK
// internals, the licence library's); they move back into SdkValueProvider.invoke as those come in.
final class SdkValueProviderRest {
   int kind;
   Object first;
   Object second;
   Object result;

   Object invokeRest() throws Exception {
      switch (this.kind) {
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
