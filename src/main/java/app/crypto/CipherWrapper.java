/*
 * Wraps one javax.crypto Cipher to turn strings into Base64 ciphertext and back, with UTF-8 for
 * the text bytes. Each call re-initializes the cipher for its own mode and key before doFinal, so
 * encrypt and decrypt can alternate on one instance. The nested Companion exposes the default
 * transformation, RSA with ECB mode and PKCS#1 padding.
 */
package app.crypto;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.text.Charsets;

public final class CipherWrapper {
    public static final Companion Companion = new Companion();
    private static String defaultTransformation = "RSA/ECB/PKCS1Padding";
    private final Cipher cipher;

    public CipherWrapper(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException for a
        // transformation the providers do not support.
        cipher = Cipher.getInstance(transformation);
    }

    /** Decodes the Base64 input and decrypts it with the given key. */
    public final String decrypt(String data, Key key) throws InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decoded = Base64.decode(data, Base64.DEFAULT);
        byte[] decrypted = cipher.doFinal(decoded);
        return new String(decrypted, Charsets.UTF_8);
    }

    /** Encrypts the UTF-8 bytes of the input and returns them Base64 encoded. */
    public final String encrypt(String data, Key key) throws InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = data.getBytes(Charsets.UTF_8);
        // Base64.DEFAULT breaks long output into lines, and decrypt decodes with the same flag,
        // which accepts them.
        return Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT);
    }

    public static final class Companion {
        private Companion() {}

        public final String getTransformation() {
            return defaultTransformation;
        }
    }
}
