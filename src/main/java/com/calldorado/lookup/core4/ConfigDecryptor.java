/*
 * Turns an encrypted text into a ReportImageInfo in two cipher stages. First, a private key built
 * from PKCS#8 bytes decrypts a second stored value into raw key bytes. Next, those bytes, wrapped
 * in a RawSecretKey, decrypt the input. Algorithm names, transformations and key material all come
 * from KeyedStringCodec lookups, and ByteConverter turns each text into bytes. The plaintext is
 * parsed as JSON, and three string fields fill the result.
 */
package com.calldorado.lookup.core4;

import com.calldorado.lookup.codec2.KeyedStringCodec;
import com.calldorado.lookup.settings.CipherHelper;
import com.calldorado.lookup.settings.RawSecretKey;
import com.calldorado.lookup.data.encoding.ByteConverter;
import com.calldorado.lookup.model.ReportImageInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class ConfigDecryptor {

    public static final ReportImageInfo decryptConfig(String secretText) {
        try {
            ReportImageInfo imageInfo = null;
            // A null input returns null before any lookup or cipher work.
            if (secretText == null) return null;

            String rawKeyString = KeyedStringCodec.decode("impromptu");
            String ivString = KeyedStringCodec.decode("improvisation");

            ByteConverter converter = new ByteConverter();
            byte[] encryptedSettings = converter.toBytes(secretText);

            String keyAlgorithm = KeyedStringCodec.decode("daily_init_data_partner_cu");
            byte[] keyBytes = converter.toBytes(rawKeyString);
            PrivateKey privateKey = KeyFactory.getInstance(keyAlgorithm).generatePrivate(
                    new PKCS8EncodedKeySpec(keyBytes)
            );
            String keyTransformation = KeyedStringCodec.decode("daily_init_data_partner_os");
            // The private key decrypts the bytes from the second looked-up value; the output is
            // the key material for the next stage.
            byte[] symmetricKey = CipherHelper.crypt(
                    Cipher.DECRYPT_MODE,
                    privateKey,
                    converter.toBytes(ivString),
                    keyTransformation
            );

            String secretKeyAlgorithm = KeyedStringCodec.decode("daily_mix_requests");
            String settingsTransformation = KeyedStringCodec.decode("daily_init_app_data");
            // The same transformation string is given both to RawSecretKey and to the decryption
            // call.
            byte[] decoded = CipherHelper.crypt(
                    Cipher.DECRYPT_MODE,
                    new RawSecretKey(
                            settingsTransformation,
                            secretKeyAlgorithm,
                            symmetricKey
                    ),
                    encryptedSettings,
                    settingsTransformation
            );

            String configString = StringsKt.decodeToString(decoded);

            Object result;

            // A parse failure, a non-object root, or any missing field (which makes get return
            // null and getAsString fail) is caught here and ends in a null return rather than an
            // exception.
            try {
                JsonObject jsonObject = JsonParser.parseString(configString).getAsJsonObject();
                String emoji = jsonObject.get(KeyedStringCodec.decode("emoji")).getAsString();
                String imageSize = jsonObject.get(KeyedStringCodec.decode("image_size")).getAsString();
                String fileHash = jsonObject.get(KeyedStringCodec.decode("file_hash")).getAsString();
                // The first constructor argument is always false on this path.
                result = Result.constructor_impl(new ReportImageInfo(false, emoji, fileHash, imageSize));
            } catch (Throwable th) {
                result = Result.constructor_impl(ResultKt.createFailure(th));
            }
            if (!Result.isFailure_impl(result)) {
                imageInfo = (ReportImageInfo) result;
            }
            return imageInfo;
        } catch (Throwable thrown) {
            // Failures before the JSON stage, such as a missing lookup key or a cipher error,
            // propagate unchanged and unchecked.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
