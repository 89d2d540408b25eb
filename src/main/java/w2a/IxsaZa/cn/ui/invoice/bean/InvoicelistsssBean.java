/*
 * A selectable row built in one step by its six-argument constructor, which is the only one, so
 * every instance gets all six fields at creation. The constructor's parameter order (check,
 * ordersn, goodsimg, time, money, orderid) differs from the field order, so arguments must follow
 * the parameters, not the fields.
 */
package w2a.IxsaZa.cn.ui.invoice.bean;

import java.util.List;

public class InvoicelistsssBean {

    private int check;
    private List<String> goodsimg;
    private double money;
    /**
     * An Integer rather than an int, so it can hold null, and unboxing a null value into an int
     * throws NullPointerException.
     */
    private Integer orderid;
    private String ordersn;
    private String time;

    public InvoicelistsssBean(int check, String ordersn, List<String> goodsimg, String time, double money, Integer orderid) {
        this.check = check;
        this.ordersn = ordersn;
        this.goodsimg = goodsimg;
        this.time = time;
        this.money = money;
        this.orderid = orderid;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public List<String> getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(List<String> goodsimg) {
        this.goodsimg = goodsimg;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public Integer getOrderid() {
        return orderid;
    }

    public void setOrderid(Integer orderid) {
        this.orderid = orderid;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
