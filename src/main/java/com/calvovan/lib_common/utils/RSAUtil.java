/*
 * Decrypts Base64 RSA ciphertext with the embedded PKCS#8 private key under RSA/ECB/PKCS1Padding.
 * Each call rebuilds the key and cipher, decrypts the input in 128-byte blocks, joins the results
 * and returns them as UTF-8. Any failure returns null.
 */
package com.calvovan.lib_common.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decrypts what the school's other apps send this one (RSA/ECB/PKCS1, Base64), with the app's
 * private key; a 1024-bit key decrypts 128-byte blocks.
 */
public class RSAUtil {
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgMMEiBDOIeo/aRMKtIf/AS/Full45DxEUbiC2OPqivppNLNbOmnUuliDzm76luEktG9RidnvtAeOmSrDjldP5KsBFZgqRsdEY4bQhD+3uSuZbevN2w7HpIpe2Ha6ioCUxBw9vhOrxZFWYPZelqz1fzz6E1GbEaqL3tKamn+KCQBd1WPBTx/NcNHNILYgJL3sq0QYicwWKwaGx+RzQ92Smgg4HL4JYLqHMYy7XjLNkohQTFft9duAd5x0ZTF6Pj0QBiqpJLgFdsQ/INsH7+SJIlvdunUbZ8FV14Pd9fQUzWaRsxtMu8v3hw+IDHhQldrDGvzO+aJeBgdZslCX/YVDI31Ek6Kd9mujBpQdlIsfEEMMO+t27N2af+QSOPJ4XoNVxmaQr09VVQyfKsQGyO2DjeQdX0laJNn11mlZcuDq9pcPCIcWj4eK5MDLylFc9FxpiTMEKYWDDoLslzf/tLcdBst86WhvuILCYlRHEMA92coXDvBnBmPrV9BucxpXrSbre4LlQKKew7Ybrv+VrR5IFb0BE1nFhUkQejCQng6Z9Pm6JxvofgzYtMOzqsMvDoc5oP93ITkhko/HZeg02SpfDRp6HubVZVipSjm/dlcMUavNoBW4cKsLhM8JnB3RkUoImQSRuTO89cEgKO4DREKgb/qdXE6pFjjDYXOHcLXCxxulICrG6ruRuh3x5yrr3JX7E2XTAK0QsclHaNC9VQRQnD/QNLrxirNSddojbu5Q9ce2b++Bt2PNVj51PqPbnY/nNXnJRQr55cDO5zipLxFIhlBD3/OCimSh7e4";

    /** The plain text, or null when the data does not decrypt. */
    public static String decrypt(String data) {
        try {
            // The key is decoded as standard Base64, while the data is decoded as URL-safe below.
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // URL-safe alphabet, so the ciphertext must use '-' and '_' rather than '+' and '/'.
            byte[] bytes = Base64.decode(data, Base64.URL_SAFE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each block is decrypted on its own. For 256 bytes, doFinal runs at 0 and at 128. A
            // length that is not a multiple of 128 leaves a short last block that does not
            // decrypt, and the method ends in the catch with null.
            for (int i = 0; i < bytes.length; i += 128) {
                out.write(cipher.doFinal(bytes, i, Math.min(128, bytes.length - i)));
            }
            // The joined plain text of all the blocks, read as UTF-8.
            return out.toString("UTF-8");
        } catch (Exception e) {
            // Malformed Base64, a wrong key or bad padding all return null.
            e.printStackTrace();
            return null;
        }
    }
}
