/*
 * Helpers for ChapterImageLoader: a 16-byte key array, the AES-128 key length, and a routine that
 * drains an InputStream into memory.
 */
package com.elnoria.hindi.mathformula.test1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {
    static byte[] getKeyBytes() {
        // Replace with your actual secret key bytes
        return new byte[16];
    }
    /**
     * Copies the stream in 8192-byte chunks until read returns -1. An empty stream yields an empty
     * array, and closing the stream is left to the caller.
     */
    static byte[] readAllBytes(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
        return output.toByteArray();
    }
}
