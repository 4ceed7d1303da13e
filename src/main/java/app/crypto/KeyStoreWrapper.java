/*
 * Manages RSA key pairs held in the Android Keystore under a caller-given alias. The store is
 * loaded once, when the wrapper is built. A lookup rebuilds a KeyPair from the stored private key
 * and the public key in the alias's certificate. Creation looks up first, so an existing pair is
 * reused rather than replaced. New pairs come from the AndroidKeyStore provider, restricted to
 * encrypt and decrypt with ECB and PKCS#1 padding, which matches CipherWrapper's default
 * transformation.
 */
package app.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import logging.Logger;

public final class KeyStoreWrapper {
    /**
     * The field initializer runs before the constructor body, so a failure to load the keystore
     * surfaces as the constructor's declared exceptions.
     */
    private final KeyStore keyStore = createKeyStore();

    public KeyStoreWrapper() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {}

    private final KeyStore createKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {
        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        // The Android Keystore takes no input stream or password, but still has to be loaded once
        // before use.
        instance.load(null);
        return instance;
    }

    private final void initGeneratorWithKeyGenParameterSpec(KeyPairGenerator generator, String alias)
            throws InvalidAlgorithmParameterException {
        Logger.Companion logger = Logger.Companion;
        logger.i("KeyStoreWrapper initGeneratorWithKeyGenParameterSpec");
        // Only the encrypt and decrypt purposes are granted. Block mode and padding must match the
        // transformation callers use, or the keystore can refuse the key when the cipher is
        // initialized.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
        // Generating with this spec stores the new pair in the keystore under alias.
        generator.initialize(builder.build());
        logger.i("KeyStoreWrapper initGeneratorWithKeyGenParameterSpec DONE");
    }

    /** Returns the existing key pair for the alias, generating a new RSA pair if none is stored. */
    public final KeyPair createAndroidKeyStoreAsymmetricKey(String alias) throws InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        Logger.Companion logger = Logger.Companion;
        logger.i("KeyStoreWrapper createAndroidKeyStoreAsymmetricKey");
        // Reusing a stored pair keeps earlier ciphertext decryptable, because generating again for
        // the same alias would replace it.
        KeyPair pair = getAndroidKeyStoreAsymmetricKeyPair(alias);
        if (pair == null) {
            logger.i("KeyStoreWrapper KeyPairGenerator.getInstance");
            KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            initGeneratorWithKeyGenParameterSpec(instance, alias);
            logger.i("KeyStoreWrapper generateKeyPair");
            pair = instance.generateKeyPair();
        }
        return pair;
    }

    /** Returns null when either the private key or its certificate is missing. */
    public final KeyPair getAndroidKeyStoreAsymmetricKeyPair(String alias) throws KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        KeyStore store = keyStore;
        KeyPair pair = null;
        // Entries carry no password, hence null. An unknown alias yields null rather than an
        // exception.
        PrivateKey key = (PrivateKey) store.getKey(alias, null);
        Certificate certificate = keyStore.getCertificate(alias);
        PublicKey publicKey;
        if (certificate != null) {
            publicKey = certificate.getPublicKey();
        } else {
            publicKey = null;
        }
        // Both halves are required, so an entry with one half missing is treated as absent, and
        // createAndroidKeyStoreAsymmetricKey then generates a new pair.
        if (key != null && publicKey != null) {
            pair = new KeyPair(publicKey, key);
        } else {
            Logger.Companion.i("getAndroidKeyStoreAsymmetricKeyPair return KeyPair null");
        }
        return pair;
    }
}
