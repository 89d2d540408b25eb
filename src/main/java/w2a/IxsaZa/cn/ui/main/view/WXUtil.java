package w2a.IxsaZa.cn.ui.main.view;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes, for the thumbnail of a WeChat share.
 */
public class WXUtil {

    /**
     * PNG bytes of the bitmap; null for no bitmap. With needRecycle the bitmap is recycled after.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
