/*
 * Wraps one of three payload beans together with an int type, which getItemType hands to a
 * multi-type list adapter to pick the row layout. Each payload constructor sets the type and one
 * payload and leaves the other two null. The setters can fill more later. Readers should check the
 * type or null before using a getter's result.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddressMultiItemBean implements MultiItemEntity {

    public static final int ADDRESS_TYPE_1 = 1;
    public static final int ADDRESS_TYPE_STORE_2 = 2;
    public static final int ADDRESS_TYPE_STORE_3 = 3;
    public static final int ADDRESS_TYPE_STORE_4 = 4;
    public static final int ADDRESS_TYPE_0 = 0;
    public static final int ADDRESS_TYPE_NO = -1;
    /**
     * Set only by a constructor, since no setter exists, so an item's row type is fixed once
     * built.
     */
    private int type;
    private CarOrderBean.DataBean.AddressBeanX.AddressBean addressBean;

    private CarOrderNearBean.DataBean.ListBean listBean;
    private CarOrderBean.DataBean.DefaultPickBean defaultPickBean;

    /**
     * Leaves type at its default 0, equal to ADDRESS_TYPE_0, with all payloads null.
     */
    public AddressMultiItemBean() {
    }

    /**
     * Sets only the type, so all three payloads stay null; e.g. new
     * AddressMultiItemBean(ADDRESS_TYPE_NO) gives getItemType() == -1 and nothing to read.
     */
    public AddressMultiItemBean(int type) {
        this.type = type;
    }

    public AddressMultiItemBean(int type, CarOrderNearBean.DataBean.ListBean listBean) {
        this.type = type;
        this.listBean = listBean;
    }


    public AddressMultiItemBean(int type, CarOrderBean.DataBean.DefaultPickBean defaultPickBean) {
        this.type = type;
        this.defaultPickBean = defaultPickBean;
    }

    public AddressMultiItemBean(int type, CarOrderBean.DataBean.AddressBeanX.AddressBean addressBean) {
        this.type = type;
        this.addressBean = addressBean;
    }


    public CarOrderBean.DataBean.DefaultPickBean getDefaultPickBean() {
        return defaultPickBean;
    }

    public void setDefaultPickBean(CarOrderBean.DataBean.DefaultPickBean defaultPickBean) {
        this.defaultPickBean = defaultPickBean;
    }

    public CarOrderBean.DataBean.AddressBeanX.AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(CarOrderBean.DataBean.AddressBeanX.AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public CarOrderNearBean.DataBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(CarOrderNearBean.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
