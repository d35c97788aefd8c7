/*
 * Callback pair for an HTTP exchange: onResponse receives the response and may pass the listed IO,
 * crypto, JSON and InitException failures on to its caller rather than handle them, while
 * onFailure receives an IOException and declares no checked exceptions.
 */
package app.network;

import com.pelririx.android.stats.exceptions.InitException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

public interface ResponseCallback {
   void onResponse(Response response) throws InitException, IOException, InvalidAlgorithmParameterException,
           InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
           IllegalBlockSizeException, NoSuchPaddingException, JSONException;

   void onFailure(IOException exception);
}
