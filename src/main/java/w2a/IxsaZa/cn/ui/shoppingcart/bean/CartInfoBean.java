/*
 * Serializable holder of cart price totals and deductions plus a list of
 * FullReductionInfoItemBean. Every amount is a String, not a number, so any arithmetic needs
 * parsing by the caller. Serializing it as a whole requires each element of list to be
 * Serializable, which FullReductionInfoItemBean is. MoreFullReductionDialog reads getList() and
 * treats null and empty the same way.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.bean;

import java.io.Serializable;
import java.util.List;

public class CartInfoBean implements Serializable {

    private String deductenough;
    private String full_cut_price_deduct;
    private String goodsTotalPrice;
    private String halfprice_deduct;
    /**
     * May be null; MoreFullReductionDialog copies it into its own ArrayList before use.
     */
    private List<FullReductionInfoItemBean> list;
    private String totalPriceDiscounts;
    private String totalprice;

    public String getDeductenough() {
        return deductenough;
    }

    public void setDeductenough(String deductenough) {
        this.deductenough = deductenough;
    }

    public String getFull_cut_price_deduct() {
        return full_cut_price_deduct;
    }

    public void setFull_cut_price_deduct(String full_cut_price_deduct) {
        this.full_cut_price_deduct = full_cut_price_deduct;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getHalfprice_deduct() {
        return halfprice_deduct;
    }

    public void setHalfprice_deduct(String halfprice_deduct) {
        this.halfprice_deduct = halfprice_deduct;
    }

    public List<FullReductionInfoItemBean> getList() {
        return list;
    }

    public void setList(List<FullReductionInfoItemBean> list) {
        this.list = list;
    }

    public String getTotalPriceDiscounts() {
        return totalPriceDiscounts;
    }

    public void setTotalPriceDiscounts(String totalPriceDiscounts) {
        this.totalPriceDiscounts = totalPriceDiscounts;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }
}
