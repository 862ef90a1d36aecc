/*
 * Turns a page name into a display bitmap. It reads the asset chapter_pdf/<page>, decrypts it with
 * AesDecryptor using AssetUtils.getKeyBytes, decodes the bytes as an image and scales it relative
 * to screenWidth. I/O and decryption failures are printed, and like an undecodable image they make
 * the method return null.
 */
package com.elnoria.hindi.mathformula.test1;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class ChapterImageLoader {
    static int screenWidth = 0;

    public static Bitmap loadChapterBitmap(String page, Activity activity) {
        String assetPath = "chapter_pdf/" + page;
        AssetManager assetManager = activity.getAssets();

        Bitmap chapter = null;
        try (InputStream is = assetManager.open(assetPath)) {
            byte[] encrypted = AssetUtils.readAllBytes(is);

            byte[] decrypted = AesDecryptor.decrypt(
                    AssetUtils.getKeyBytes(),
                    encrypted
            );

            chapter = BitmapFactory.decodeByteArray(decrypted, 0, decrypted.length);

        } catch (IOException | CryptoException e) {
            e.printStackTrace();
        }

        if (chapter == null)
            return null;

        int imgHeight = chapter.getHeight();
        int imgWidth = chapter.getWidth();

        float avilibleSpace = screenWidth;

        // Fits the width to the screen with a cap of 1.4, and height uses the same factor to keep
        // the aspect ratio, with int casts truncating. Example: screen 1000 and image 800x1000
        // give 1.25, so the result is 1000x1250. Screen 1080 and image width 720 give 1.5, which
        // is capped to 1.4 for a width of 1008.
        float scale = avilibleSpace / imgWidth;
        if (scale >= 1.4f)
            scale = 1.4f;

        int finalWidth = (int)(imgWidth * scale);
        int finalHeight = (int)(imgHeight * scale);

        return Bitmap.createScaledBitmap(chapter, finalWidth, finalHeight, true);
    }
}
