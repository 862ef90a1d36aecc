/*
 * Decrypts a byte array with AES under a caller-supplied key and returns the plaintext. Every
 * checked JCE failure from key setup, cipher lookup or decryption is rewrapped as a
 * CryptoException, so callers handle one exception type.
 */
package com.elnoria.hindi.mathformula.test1;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    public static byte[] decrypt(byte[] secret, byte[] fileData)throws CryptoException {

        try{
            SecretKeySpec key = new SecretKeySpec(secret, "AES");

            // The bare "AES" transformation leaves mode and padding to the provider's default, so
            // data must have been encrypted with the same defaults.
            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(Cipher.DECRYPT_MODE, key);

            return  cipher.doFinal(fileData);

        }catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException ex) {
            throw new CryptoException("Error encrypting/decrypting file", ex);
        }


    }

}
