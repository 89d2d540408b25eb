/*
 * Holds one slide's url, an int flag and an optional cover url; getItemType() returns the flag, so
 * a multi-item adapter working with MultiItemEntity picks the item's layout from it.
 */
package w2a.IxsaZa.cn.ui.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One banner slide: flag 1 = video (with its cover image), 2 = image. The flag is the item type.
 */
public class VideoMultyItem implements MultiItemEntity {

    private String url;
    private int flag;
    private String coverUrl;

    /**
     * Leaves coverUrl null, so readers of getCoverUrl() must handle a missing cover.
     */
    public VideoMultyItem(String url, int flag) {
        this.url = url;
        this.flag = flag;
    }

    public VideoMultyItem(String url, int flag, String coverUrl) {
        this.url = url;
        this.flag = flag;
        this.coverUrl = coverUrl;
    }

    @Override
    public int getItemType() {
        return flag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Changing flag also changes what getItemType() returns, since both read the same field.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
