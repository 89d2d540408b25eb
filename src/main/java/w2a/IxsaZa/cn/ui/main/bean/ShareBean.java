/*
 * Four public string fields, read and written directly; no methods.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class ShareBean {

    public String share_icon;
    public String share_desc;
    public String title;
    public String jumpurl;

}
