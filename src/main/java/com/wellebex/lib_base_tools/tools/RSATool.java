/*
 * Encrypts a string with an RSA public key given as Base64 text and returns the ciphertext as
 * Base64; any exception is printed and the method returns null instead.
 */
package com.wellebex.lib_base_tools.tools;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSATool {



    /**
     * RSA加密
     * @return  字符串形式的加密后 (默认base64编码后的)密文，若加密失败返回null
     */
    public static String rsaEncrypt(String publicKeyPem, String data) {
        try {
            String arr = publicKeyPem;
            byte[] publicBytes = Base64.decode(arr, Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            // PKCS#1 v1.5 padding takes 11 bytes, so a 2048-bit (256-byte) key accepts at most 245
            // bytes of input; longer data makes doFinal throw, giving null.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] plainBytes = data.getBytes();
            byte[] cipherData = cipher.doFinal(plainBytes);
            // Base64.DEFAULT wraps lines and adds a trailing newline, so a 256-byte ciphertext
            // becomes 344 characters plus line breaks.
            String cipherText = Base64.encodeToString(cipherData, Base64.DEFAULT);
            return cipherText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
