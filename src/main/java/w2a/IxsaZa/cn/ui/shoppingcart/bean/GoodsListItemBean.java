/*
 * Serializable entry of an activity's goods_list with id, option_id, thumb and title, all Strings.
 * It must stay Serializable because FullReductionInfoItemBean, which is Serializable, holds a List
 * of it.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.bean;

import java.io.Serializable;

public class GoodsListItemBean implements Serializable {

    private String id;
    private String option_id;
    private String thumb;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
