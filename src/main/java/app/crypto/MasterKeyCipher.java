/*
 * Encrypts and decrypts strings with one RSA key pair kept in the Android Keystore under the fixed
 * alias MASTER_KEY. It encrypts with the public key and decrypts with the private key.
 * createMasterKey must have run before either call; otherwise the lookup returns null and a null
 * key is handed to the cipher. Each call fetches the pair again and builds a fresh CipherWrapper
 * with the default transformation.
 */
package app.crypto;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class MasterKeyCipher {
    public static final Companion Companion = new Companion();
    private final KeyStoreWrapper keyStoreWrapper = new KeyStoreWrapper();

    public MasterKeyCipher() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {}

    public final void createMasterKey() throws InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        // The returned pair is discarded because the keystore keeps it, and encrypt and decrypt
        // fetch it by alias each time.
        keyStoreWrapper.createAndroidKeyStoreAsymmetricKey("MASTER_KEY");
    }

    public final String decrypt(String data) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyPair pair = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair("MASTER_KEY");
        // A new CipherWrapper per call means no Cipher state is shared between calls.
        return new CipherWrapper(CipherWrapper.Companion.getTransformation())
                .decrypt(data, pair != null ? pair.getPrivate() : null);
    }

    public final String encrypt(String data) throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyPair pair = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair("MASTER_KEY");
        return new CipherWrapper(CipherWrapper.Companion.getTransformation())
                .encrypt(data, pair != null ? pair.getPublic() : null);
    }

    public static final class Companion {
        private Companion() {}
    }
}
