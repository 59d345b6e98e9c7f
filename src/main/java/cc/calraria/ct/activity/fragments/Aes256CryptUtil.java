/*
 * AES/CBC/PKCS5Padding helpers that exchange Base64 text. The key is given as a UTF-8 string, and
 * the IV as Base64 text that must decode to 16 bytes. Encrypt and decrypt both print the stack
 * trace and return null on any failure. IVs are 16 bytes from SecureRandom, encoded with
 * Base64.DEFAULT.
 */
package cc.calraria.ct.activity.fragments;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes256CryptUtil {
    //AES 加密
    public static String aes256CbcEncrypt(String message, String key, String iv) {
        try {
            byte[] ivByte = Base64.decode(iv, Base64.DEFAULT);
            // CBC needs an IV equal to the 16-byte AES block size; the exception is caught below,
            // so a wrong length yields null.
            if (ivByte.length != 16) {
                throw new IllegalArgumentException("IV must be 16 bytes for AES.");
            }
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key length is not checked here; a UTF-8 key that is not 16, 24 or 32 bytes makes
            // init fail, and the method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, getAES256Key(key), ivParameterSpec);
            byte[] encrypt = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT inserts line breaks into the output; Base64.decode in the decrypt
            // method accepts them.
            return Base64.encodeToString(encrypt, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    //AES 解密
    public static String aes256CbcDecrypt(String decrypted, String key, String iv) {
        try {
            byte[] keyByte = key.getBytes(StandardCharsets.UTF_8);
            byte[] ivByte = Base64.decode(iv, Base64.DEFAULT);

            // Counts UTF-8 bytes, not characters: 32 ASCII characters pass, but any multi-byte
            // character makes a 32-character key too long.
            if (keyByte.length != 32) {
                throw new IllegalArgumentException("Key must be 32 bytes for AES-256.");
            }
            if (ivByte.length != 16) {
                throw new IllegalArgumentException("IV must be 16 bytes for AES.");
            }

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyByte, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivByte);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // A wrong key or IV usually fails the padding check here, which the catch turns into
            // null.
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(decrypted, Base64.DEFAULT));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //生成 key 和隨機 iv
    public static String[] generateKeyAndIv() {
        try {
            SecureRandom secureRandom = new SecureRandom();
            String base64Key = "base64Key";

            byte[] ivBytes = new byte[16];
            secureRandom.nextBytes(ivBytes);
            String base64Iv = Base64.encodeToString(ivBytes, Base64.DEFAULT);

            // Index 0 holds the key string and index 1 the Base64 IV.
            return new String[]{base64Key, base64Iv};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //生成 IV
    public static String generateIv() {
        try {
            SecureRandom secureRandom = new SecureRandom();
            byte[] ivBytes = new byte[16];
            secureRandom.nextBytes(ivBytes);
            return Base64.encodeToString(ivBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static SecretKeySpec getAES256Key(String key) throws Exception {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
