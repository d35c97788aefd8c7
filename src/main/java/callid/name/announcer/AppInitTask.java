/*
 * Zero-argument callback bound to a CNAApplication. Kind 0 turns on the Calldorado aftercall
 * preference preventAcIfBlocked, and any other kind returns the config that
 * UtilsKt.buildThirdPartyConfig builds for the application context.
 */
package callid.name.announcer;

import android.content.Context;

import callid.name.announcer.db.BlockingRoomDatabase;

import com.calldorado.CalldoradoApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AftercallPreferences;

public final class AppInitTask implements Function0 {
   public final CNAApplication application;

   public final int kind;

   public AppInitTask(CNAApplication application, int kind) {
      this.kind = kind;
      this.application = application;
   }

   public final Object invoke() {
      Context context = this.application;
      switch(this.kind) {
      case 0: {
         BlockingRoomDatabase database = CNAApplication.database;
         Context applicationContext = context.getApplicationContext();
         AftercallPreferences preferences = CalldoradoApplication.getInstance(applicationContext).configs.getAftercallPreferences();
         // Both the in-memory field and the saved setting are written, so the live preferences
         // object and the stored value agree.
         preferences.preventAcIfBlocked = true;
         preferences.saveSetting("preventAcIfBlocked", Boolean.TRUE, true, false);
         return Unit.INSTANCE;
      }
      default: {
         BlockingRoomDatabase database = CNAApplication.database;
         return UtilsKt.buildThirdPartyConfig(context.getApplicationContext());
      }
      }
   }
}
