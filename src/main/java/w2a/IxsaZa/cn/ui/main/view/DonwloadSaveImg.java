/*
 * Loads an image URL into a bitmap with Glide on a new thread and inserts it into the MediaStore
 * image collection. It then posts a toast on the main thread saying whether the save worked. The
 * caller gets no result; the toast is the only report.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * Saves a picture from the web into the phone's gallery.
 */
public class DonwloadSaveImg {

    /**
     * Downloads on a worker thread; the outcome is shown as a toast.
     */
    public static void donwloadImg(Context context, final String url) {
        // The application context keeps the background thread from holding on to the caller's
        // activity.
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String saved = null;
                try {
                    // submit().get() blocks until the image is loaded and decoded, so this must
                    // stay off the main thread.
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                            "img_" + System.currentTimeMillis(), null);
                } catch (Exception e) {
                    // Any failure, in loading or in inserting, ends in the failure toast.
                    saved = null;
                }
                // insertImage returns the new entry's uri string, or null when it could not store
                // the image.
                final boolean ok = saved != null;
                // The toast has to be shown from the main looper, so it is posted through this
                // handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, ok ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
