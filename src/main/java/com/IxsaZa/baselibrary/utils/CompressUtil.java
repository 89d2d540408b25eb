/*
 * Shrinks an image file into a JPEG in the app's cache directory, with the size chosen by rules
 * that depend on its aspect ratio and longest side. asObservable wraps compressImage in an
 * Observable on a fresh instance, so the work runs on subscription and an IOException reaches the
 * subscriber as an error. compressImage reads the bounds and EXIF rotation, then picks target
 * dimensions and a size limit in KB, or hands back the input file when it is already small.
 * compress then decodes with a power-of-two sample size and rotates, and saveImage lowers JPEG
 * quality until the bytes fit the limit.
 */
package com.IxsaZa.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.trello.rxlifecycle2.internal.Preconditions;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings({"ResultOfMethodCallIgnored", "WeakerAccess", "unused"})
public class CompressUtil {
    public static final String TAG = "CompressUtil";
    private CompressUtil compressUtil;
    private ByteArrayOutputStream mByteArrayOutputStream;

    CompressUtil() {
    }

    private static CompressUtil newInstance() {
        return new CompressUtil();
    }

    // Each call builds its own instance, so separate subscriptions do not share the reusable
    // encode buffer.
    public static Observable<File> asObservable(final Context context, final File file) {
        return newInstance().singleAction(context, file);
    }

    Observable<File> singleAction(final Context context, final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressImage(context, file);
            }
        });
    }

    // The name is the current millis, '_', a random UUID and ".jpg", so repeated calls within the
    // same millisecond still get distinct files.
    private String getCacheFilePath(Context context, String filePath) {
        StringBuilder buf = new StringBuilder();
        buf.append(System.currentTimeMillis());
        buf.append('_').append(UUID.randomUUID());
        buf.append(".jpg");
        return context.getCacheDir().getAbsolutePath() + File.separator + buf;
    }

    public File compressImage(Context context, File file) throws IOException {
        String filePath = getCacheFilePath(context, file.getPath());
        String largeImagePath = file.getAbsolutePath();
        // 获取原始图片宽度
        int largeImageWidth = getImageSize(largeImagePath)[0];
        // 获取原始图片高度
        int largeImageHeight = getImageSize(largeImagePath)[1];
        int angle = getImageSpinAngle(largeImagePath);
        // 宽大于高时需要交换宽度与高度
        boolean changeWH = largeImageWidth > largeImageHeight;
        // 对图片宽高进行偶数处理
        largeImageWidth = (largeImageWidth % 2 == 1) ? ++largeImageWidth : largeImageWidth;
        largeImageHeight = (largeImageHeight % 2 == 1) ? ++largeImageHeight : largeImageHeight;
        int thumbWidth, thumbHeight, longSide, shortSide;
        thumbWidth = changeWH ? largeImageHeight : largeImageWidth;
        thumbHeight = changeWH ? largeImageWidth : largeImageHeight;
        longSide = largeImageWidth > largeImageHeight ? largeImageWidth : largeImageHeight;
        shortSide = largeImageWidth > largeImageHeight ? largeImageHeight : largeImageWidth;
        // scale is the short/long ratio in (0, 1]. 0.5625 is 9:16, so the first branch covers
        // shapes squarer than 9:16, the second covers shapes between 9:16 and 1:2, and the last
        // covers anything narrower.
        double scale = ((double) shortSide / longSide);
        double filesize;

        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                // Squarer images under 150 KB come back unchanged, as the same File with no cache
                // copy and no rotation applied.
                if (file.length() / 1024 < 150) {
                    return file;
                }
                // For example, 1080x1440 gives 1,555,200 / 1664² × 150 ≈ 84 KB, and the limit
                // never drops below 60 KB.
                filesize = (thumbWidth * thumbHeight) / Math.pow(1664, 2) * 150;
                filesize = Math.max(filesize, 60);
            } else if (longSide >= 1664 && longSide < 4990) {
                // From 1664 to under 4990 both sides are halved. For example, 3000x4000 becomes
                // 1500x2000 with a limit of 3,000,000 / 2495² × 300 ≈ 145 KB.
                thumbWidth = shortSide / 2;
                thumbHeight = longSide / 2;
                filesize = (thumbWidth * thumbHeight) / Math.pow(2495, 2) * 300;
                filesize = Math.max(filesize, 60);
            } else if (longSide >= 4990 && longSide < 10240) {
                thumbWidth = shortSide / 4;
                thumbHeight = longSide / 4;
                filesize = (thumbWidth * thumbHeight) / Math.pow(2560, 2) * 300;
                filesize = Math.max(filesize, 100);
            } else {
                // From 10240 up, the divisor is floor(longSide / 1280), which is at least 8 here,
                // leaving the long side between 1280 and 1440.
                int multiple = longSide / 1280 == 0 ? 1 : longSide / 1280;
                thumbWidth = shortSide / multiple;
                thumbHeight = longSide / multiple;
                filesize = (thumbWidth * thumbHeight) / Math.pow(2560, 2) * 300;
                filesize = Math.max(filesize, 100);
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // Between 9:16 and 1:2, images with a long side under 1280 and a size under 200 KB are
            // returned unchanged.
            if (longSide < 1280 && file.length() / 1024 < 200) {
                return file;
            }
            int multiple = longSide / 1280 == 0 ? 1 : longSide / 1280;
            thumbWidth = shortSide / multiple;
            thumbHeight = longSide / multiple;
            filesize = (thumbWidth * thumbHeight) / (1440.0 * 2560.0) * 400;
            filesize = Math.max(filesize, 100);
        } else {
            // Narrow shapes: 1000x4000 has scale 0.25, so the divisor is ceil(4000 / 5120) = 1 and
            // the limit is 4,000,000 / (1280 × 5120) × 500 ≈ 305 KB.
            int multiple = (int) Math.ceil(longSide / (1280.0 / scale));
            thumbWidth = shortSide / multiple;
            thumbHeight = longSide / multiple;
            filesize = ((thumbWidth * thumbHeight) / (1280.0 * (1280 / scale))) * 500;
            filesize = Math.max(filesize, 100);
        }
        // 若需交换,则交换宽度与高度
        return compress(largeImagePath, filePath, changeWH ? thumbHeight : thumbWidth,
                changeWH ? thumbWidth : thumbHeight, angle, (long) filesize);
    }


    /**
     * 获取图片的旋转角度
     */
    private int getImageSpinAngle(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotation tags map to degrees; every other orientation,
            // including the mirrored ones, and any read error leave 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException ignored) {
        }
        return degree;
    }

    /**
     * 获取图片宽高
     */
    public static int[] getImageSize(String imagePath) {
        int[] res = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode allocates no pixels; on an unreadable file BitmapFactory sets both
        // values to -1.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, options);
        res[0] = options.outWidth;
        res[1] = options.outHeight;
        return res;
    }

    /**
     * 根据指定的图像路径和宽高进行压缩
     */
    private Bitmap compress(String imagePath, int thumbnailWidth, int thumbnailHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 只解码图片边沿方便计算缩放比例
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;

        // The sample size doubles until both sides fit. For example, 4000x3000 with a 2000x1500
        // target stops at 2 and decodes about 2000x1500.
        while (outHeight / inSampleSize > thumbnailHeight || outWidth / inSampleSize > thumbnailWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        // 真正解码图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * 根据大图路径进行压缩，得到符合标准的图片文件
     * @param largeImagePath 大图路径
     * @param thumbFilePath  输出路径
     * @param width          输出宽度
     * @param height         输出高度
     * @param angle          旋转角度
     * @param size           要控制的大小
     * @return 返回压缩后的图片文件
     * @throws IOException IO异常
     */
    private File compress(String largeImagePath, String thumbFilePath, int width, int height,
                          int angle, long size) throws IOException {
        // The width and height arrive in the file's stored orientation because sampling uses the
        // unrotated bounds; rotation is applied only after decoding.
        Bitmap thbBitmap = compress(largeImagePath, width, height);
        thbBitmap = rotatingImage(angle, thbBitmap);
        return saveImage(thumbFilePath, thbBitmap, size);
    }

    /**
     * 旋转图片
     * @param angle  被旋转角度
     * @param bitmap 图片对象
     * @return 旋转后的图片
     */

    private Bitmap rotatingImage(int angle, Bitmap bitmap) {
        //矩阵
        Matrix matrix = new Matrix();
        // For 90 or 270 degrees the result's width and height are swapped; filter=true smooths the
        // resampling.
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存图片到指定路径
     * @param filePath 输出路径
     * @param bitmap   要保存的bitmap
     * @param size     要保存的图片大小
     * @return 返回保存的文件
     * @throws IOException IO异常
     */
    private File saveImage(String filePath, Bitmap bitmap, long size) throws IOException {
        // Fails fast with a NullPointerException carrying this message when the bitmap is null.
        Preconditions.checkNotNull(bitmap, TAG + "bitmap cannot be null");
        // The directory is everything before the last '/'; it is created if needed, and null is
        // returned if that fails.
        File result = new File(filePath.substring(0, filePath.lastIndexOf("/")));
        if (!result.exists() && !result.mkdirs()) {
            return null;
        }
        // The first save sizes the buffer at width × height bytes; later saves on the same
        // instance reset it and reuse it.
        if (mByteArrayOutputStream == null) {
            mByteArrayOutputStream = new ByteArrayOutputStream(
                    bitmap.getWidth() * bitmap.getHeight());
        } else {
            mByteArrayOutputStream.reset();
        }
        // Quality starts at 100 and drops by 6 (94, 88, … 10, 4), so there are at most 17 encodes,
        // and the last one may still exceed the limit.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, mByteArrayOutputStream);
        // The limit is compared in whole kilobytes by integer division, so 150.9 KB passes a limit
        // of 150.
        while (mByteArrayOutputStream.size() / 1024 > size) {
            if (options <= 6) {
                break;
            }
            mByteArrayOutputStream.reset();
            options -= 6;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, mByteArrayOutputStream);
        }
        // The bitmap is recycled once its bytes are in the buffer, so it cannot be drawn or
        // encoded after this call.
        bitmap.recycle();
        FileOutputStream fos = new FileOutputStream(filePath);
        // The stream is closed in finally even when the write fails, and the IOException still
        // propagates to the caller.
        try {
            mByteArrayOutputStream.writeTo(fos);
        } finally {
            fos.close();
        }
        return new File(filePath);
    }
}
