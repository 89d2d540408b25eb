/*
 * Mutable holder for two strings and two ints, all set at once by the constructor and changed
 * later through setters.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class GongjuBean {

    private int img;
    private String name;
    private String type;
    private int zhuangtaiimg;

    /**
     * Arguments run type, name, img, zhuangtaiimg, unlike the field order above; swapping the two
     * strings or the two ints still compiles.
     */
    public GongjuBean(String type, String name, int img, int zhuangtaiimg) {
        this.type = type;
        this.name = name;
        this.img = img;
        this.zhuangtaiimg = zhuangtaiimg;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getZhuangtaiimg() {
        return zhuangtaiimg;
    }

    public void setZhuangtaiimg(int zhuangtaiimg) {
        this.zhuangtaiimg = zhuangtaiimg;
    }
}
