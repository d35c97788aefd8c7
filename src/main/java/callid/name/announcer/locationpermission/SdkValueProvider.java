/*
 * Function object whose result depends on kind. Kinds 0, 3 and 4 return Unit, kinds 1 and 2 each
 * return a five-element list of integers, and any other kind throws.
 */
package callid.name.announcer.locationpermission;

import com.mikepenz.aboutlibraries.Libs;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SdkValueProvider implements Function0 {
   public final int kind;

   public SdkValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = Unit.INSTANCE;
         break;
      // Kinds 1 and 2 build a fresh ArrayList on every call, so a caller may change the list
      // without affecting later results.
      case 1:
         // resource ids
         result = CollectionsKt.arrayListOf(new Integer[]{2131231617, 2131231619, 2131231621, 2131231623, 2131231625});
         break;
      case 2:
         result = CollectionsKt.arrayListOf(new Integer[]{2131231618, 2131231620, 2131231622, 2131231624, 2131231626});
         break;
      case 3:
         result = Unit.INSTANCE;
         break;
      case 4:
         result = Unit.INSTANCE;
         break;
      default:
         throw new UnsupportedOperationException("SdkValueProvider kind " + this.kind);
      }

      return result;
   }
}
