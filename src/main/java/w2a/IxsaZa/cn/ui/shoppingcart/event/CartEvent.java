/*
 * Carries a list of goods ids with their cart quantities as one event object; ItemBean is
 * Serializable, so a single item can also be written with Java serialization.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.event;

import java.io.Serializable;
import java.util.List;

public class CartEvent {
    public List<ItemBean> itemBeans;

    public CartEvent(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public static class ItemBean implements Serializable {
        public String goods_id;
        public int goods_cart_number;

        public ItemBean(String goods_id, int goods_cart_number) {
            this.goods_id = goods_id;
            this.goods_cart_number = goods_cart_number;
        }
    }
}
