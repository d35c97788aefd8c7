/*
 * Zero-argument callback whose fields are shared by two unrelated uses, chosen by the constructor.
 * The activity form either opens this app's system settings page or requests the given runtime
 * permissions, using requestCode in both cases. The Http2Connection form only stores its
 * arguments.
 */
package callid.name.announcer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import okhttp3.internal.http2.Http2Connection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PermissionRequester implements Function0 {
   /**
    * Holds the Activity for kind 0 and the Http2Connection for kind 1. second holds the permission
    * array or the request headers, and for kind 1 requestCode holds the stream id.
    */
   public final Object first;
   public final int requestCode;
   public final Object second;
   public final boolean useSettings;

   public final int kind;

   public PermissionRequester(boolean useSettings, Activity activity, int requestCode, String[] permissions) {
      this.kind = 0;
      this.useSettings = useSettings;
      this.first = activity;
      this.requestCode = requestCode;
      this.second = permissions;
   }

   public PermissionRequester(Http2Connection connection, int streamId, List requestHeaders, boolean inFinished) {
      this.kind = 1;
      this.first = connection;
      this.requestCode = streamId;
      this.second = requestHeaders;
      this.useSettings = inFinished;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         Activity activity = (Activity)this.first;
         String[] permissions = (String[])this.second;
         if (this.useSettings) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI selects this app's details page; the result returns through
            // onActivityResult under requestCode.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, this.requestCode);
         } else {
            activity.requestPermissions(permissions, this.requestCode);
         }
         return Unit.INSTANCE;
      }
      default:
         // The okhttp case calls a library internal that Java can't reach; it stays out.
         throw new UnsupportedOperationException();
      }
   }
}
