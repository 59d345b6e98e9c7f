/*
 * Checks purchase signatures. verifyPurchase rejects empty inputs, turns the Base64 public key
 * into an RSA PublicKey with geberatePublicKey, and then verify checks the Base64 signature over
 * the data with SHA1withRSA. A malformed key spec surfaces as IOException and a missing algorithm
 * as RuntimeException, while a bad signature encoding or a failed check yields false.
 */
package cc.calraria.ct.activity.view;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class Security {

    public static PublicKey geberatePublicKey(String encodedPublicKey)
            throws IOException {
        try {
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding; bad Base64 throws
            // IllegalArgumentException, which is not caught here.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification" + e;
            throw new IOException(msg);
        }
    }

    public static boolean verify(PublicKey key, String data, String signatureString) {
        byte[] signature;

        try {
            signature = Base64.decode(signatureString, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // getBytes() uses the platform default charset, so the signed bytes must match that
            // encoding.
            sig.update(data.getBytes());

            if (!sig.verify(signature)) {
                return false;
            }

            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            // Key or signature errors are printed and then fall through to the final false.
            e.printStackTrace();
        }

        return false;
    }

    public static boolean verifyPurchase(String publicKey, String signedData, String signature)
            throws IOException {
        // Empty or null strings return false before any key parsing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }

        PublicKey key = geberatePublicKey(publicKey);

        return verify(key, signedData, signature);
    }
}
