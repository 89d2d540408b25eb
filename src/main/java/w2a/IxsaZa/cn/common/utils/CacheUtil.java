/*
 * The total is the internal cache folder plus the external one when storage is mounted, each
 * summed recursively and then formatted in binary units.
 */
package w2a.IxsaZa.cn.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of the app's cache folders (Glide's images live there too).
 */
public class CacheUtil {

    /**
     * E.g. "0.00KB", "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    private static long getFolderSize(File file) {
        // A null folder, which getExternalCacheDir can return, or a missing path counts as 0
        // bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null when a folder can't be read, and that folder then adds nothing.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Starts in KB and divides by 1024 while the value is at least 1024: 1310720 bytes is 1280
        // KB, then 1.25 gives "1.25MB"; 0 gives "0.00KB"; sizes past TB stay in TB.
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
