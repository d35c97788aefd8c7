/*
 * Runnable that turns an SMS broadcast's extras into a text. It parses every PDU, resolves the
 * sender to a contact name where possible, joins the message parts, and builds a sentence from the
 * sender and the body according to the two flags. The text is posted to the main thread as a
 * CallbackRunnable, together with the receiver and the context.
 */
package callid.name.announcer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsMessage;

import com.pelririx.logging.sdk.ALog;

import kotlin.text.StringsKt;

import unnamed.CallbackRunnable;

public final class SmsContactNotifier implements Runnable {
   public final Context context;
   public final Bundle extras;
   public final SMSReceiver receiver;
   public final boolean showBody;
   public final boolean showSender;

   public SmsContactNotifier(Bundle extras, Context context, boolean showSender, boolean showBody, SMSReceiver receiver) {
      this.extras = extras;
      this.context = context;
      this.showSender = showSender;
      this.showBody = showBody;
      this.receiver = receiver;
   }

   public final void run() {
      Bundle extras = this.extras;
      // A missing or non-array pdus extra ends the run without posting anything.
      Object pdusExtra = extras.get("pdus");
      Object[] pdus;
      if (pdusExtra instanceof Object[]) {
         pdus = (Object[])pdusExtra;
      } else {
         pdus = null;
      }

      if (pdus != null) {
         String format = extras.getString("format");
         Context context = this.context;
         String sender = null;
         String body = null;

         // Each PDU overwrites sender and appends its part to body, so after the loop sender comes from
         // the last PDU that parsed and body holds all parts in order. PDUs that fail to parse are skipped.
         for(int i = 0; i < pdus.length; ++i) {
            SmsMessage message = SmsMessage.createFromPdu((byte[])pdus[i], format);
            if (message != null) {
               String address = message.getDisplayOriginatingAddress();
               // Resolve the sender's contact name, falling back to the raw address
               String name = null;
               if (address != null && !StringsKt.isBlank(address)) {
                  try {
                     Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
                     // try-with-resources closes the cursor and also accepts a null cursor, which
                     // is treated as no match.
                     try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"display_name"}, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                           name = cursor.getString(0);
                        }
                     }
                  } catch (Exception e) {
                     // Any failure during the lookup is logged, and the raw address is used
                     // instead.
                     name = null;
                     ALog.INSTANCE.e("CallHelper", "lookupContactName error: " + e);
                  }
               }

               if (name == null) {
                  name = address;
               }

               sender = name;
               String part = message.getMessageBody();
               if (part != null) {
                  // Example: parts "Hel" and "lo" give the body "Hello".
                  body = body == null ? part : body + part;
               }
            }
         }

         // Sender stays null when no PDU parsed or when the last parsed one had no address, and in
         // that case nothing is posted.
         if (sender == null) {
            return;
         }

         StringBuilder builder = new StringBuilder();
         if (this.showSender) {
            builder.append("New Message Received From " + sender + ". ");
         }

         if (this.showBody) {
            builder.append("Message says " + body);
         }

         // With both flags false, the text is empty but is still posted.
         String text = builder.toString();
         Handler handler = new Handler(Looper.getMainLooper());
         handler.post(new CallbackRunnable(this.receiver, context, text));
      }
   }
}
