/*
 * Holds one tile's state for YueChongzhitypeAdapter: check chooses the highlighted style when
 * non-zero, while enough and give are amount strings displayed with suffixes.
 */
package w2a.IxsaZa.cn.ui.yue.bean;

public class YueChongzhitypeBean {
    /**
     * Package-private, so code in this package can change it directly as well as through setCheck.
     */
    int check;
    String enough;
    String give;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getEnough() {
        return enough;
    }

    public void setEnough(String enough) {
        this.enough = enough;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public YueChongzhitypeBean(int check, String enough, String give) {
        this.check = check;
        this.enough = enough;
        this.give = give;
    }
}
