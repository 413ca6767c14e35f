package com.normero.secret;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of a password before it is sent (the "is_encrypt" login variants).
 */
public class NormeroSecret2Utils {

    /**
     * PLACEHOLDER: a key pair generated locally for development, whose private half was not kept.
     * Replace it with the server's RSA public key (X.509 / SubjectPublicKeyInfo, Base64) before the
     * encrypted login is used.
     */
    private static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAo1UUVmFxr/QSwfQyjIpNtZ/LywNINQ9BSCM04YLlSj/tOPKS"
            + "rDDkv3ADyPJ1MLdpke/o2m+njal9vCEWMiJmJ9RCjwQi4gluAwIh9dEUu4FXBJGbkcQo0h4z6prrxU3zIpP8FPitLlsE"
            + "BXfc344TcEPgIBBn2lWEzIhTVvPlmSfBGiA+QYQodTLVfOj6qjSX9qMwLSHjmIK308+vv9Rs6m4St1z0Xli6l5KbGxDZ"
            + "aEsomPZS1yC91jqOFrNDlu4HRPFypHnosVqgONQqP9TSLuuzzBHYRSTBkwSuGqNQNKxjcY0FBrJO2wUNax4CZROJJq9u"
            + "wvGaPvNaeaTsbymeNwIDAQAB";

    /**
     * Encrypts the UTF-8 bytes of data with RSA/ECB/PKCS1Padding and returns them Base64 encoded
     * (no line breaks).
     */
    public static String encryptRSA(String data) {
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(data.getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
