/*
 * Hands an image URL to Glide, which loads it into the given ImageView using that view's own
 * context.
 */
package w2a.IxsaZa.cn.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
