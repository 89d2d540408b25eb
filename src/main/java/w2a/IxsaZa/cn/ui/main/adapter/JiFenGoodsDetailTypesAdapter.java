/*
 * Binds a mixed list of video and image entries for a detail page, with each row showing its
 * one-based position over the total count. A video row sets up the player, loads the cover into
 * its thumbnail and starts playback right away. An image row loads the picture with a placeholder.
 * Two helpers grab a video's first frame with MediaMetadataRetriever: one returns null on failure
 * and the other passes errors to its caller.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.VideoMultyItem;

public class JiFenGoodsDetailTypesAdapter extends BaseMultiItemQuickAdapter<VideoMultyItem, BaseViewHolder> {

    /**
     * Item type 1 maps to the video layout and type 2 to the image layout, so getItemType values
     * must be one of these two.
     */
    public JiFenGoodsDetailTypesAdapter(List<VideoMultyItem> data) {
        super(data);
        addItemType(1, R.layout.banner_video);
        addItemType(2, R.layout.banner_image);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoMultyItem item) {
        // The layout position is zero-based, so the third of five rows reads "3/5".
        int n = helper.getLayoutPosition()+1;
        helper.setText(R.id.item_number_tv,n+"/"+getItemCount());

        switch (item.getItemType()) {
            case 1:
                JZVideoPlayerStandard player = helper.getView(R.id.player);
                // Appending an empty string passes the value to the player as a String.
                player.setUp(item.getUrl() + "", 0);
                Glide.with(mContext).load(item.getCoverUrl()).placeholder(R.mipmap.zhanwei).into(player.thumbImageView);
                // Playback starts as soon as the row is bound, not when it is tapped.
                player.startVideo();
                break;
            case 2:

                ImageView imageView = helper.getView(R.id.image);
                Glide.with(mContext).load(item.getUrl()).placeholder(R.mipmap.zhanwei).into(imageView);
                break;
        }
    }
    //获取视频第一帧
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        // The bitmap stays null when setting the source or reading the frame throws a
        // RuntimeException, so callers must handle a null result.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // From API 14 on, the overload with a header map is used, here with an empty map.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // With no time argument, the retriever picks a frame near the start of the video.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
            } catch (IOException e) {
            }
        }

        return bitmap;
    }

    /**
     * Any exception from setDataSource or getFrameAtTime reaches the caller, but the finally block
     * still releases the retriever.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (IOException e) {
            }
        }
    }

}
