/*
 * Converts between Bitmaps and Base64 text; encoding goes through JPEG compression at a quality
 * the caller chooses, and decoding reverses it.
 */
package com.IxsaZa.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    public static String bitmaptoBase64(Bitmap bitmap, int bitmapQuality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, bitmapQuality, byteArrayOutputStream);
        // Flag 0 is Base64.DEFAULT, which breaks long output into lines.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
    }

    public static Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, 0);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception ignored) {
        }
        // Null when the text is not valid Base64 or the bytes do not decode as an image.
        return bitmap;
    }
}
