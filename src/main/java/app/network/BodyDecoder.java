/*
 * Turns a request or response body into text as UTF-8, giving an empty string for a null or
 * zero-length array.
 */
package app.network;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class BodyDecoder {
   public static String decodeUtf8(byte[] body) {
      if (body != null) {
         if (body.length != 0) {
            Charset charset = StandardCharsets.UTF_8;
            return new String(body, charset);
         }
      }
      return "";
   }
}
