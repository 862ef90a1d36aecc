/*
 * Checked exception carrying a message and the underlying cause; AesDecryptor wraps every checked
 * JCE failure in it.
 */
package com.elnoria.hindi.mathformula.test1;

public class CryptoException extends Exception {
    public CryptoException (String message, Throwable cause) {
        super(message, cause);
    }
}
