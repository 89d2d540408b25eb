/*
 * Four public string fields with no methods; id is kept as a string.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class ShareBean2 {

    public String title;
    public String explain;
    public String shareimg;
    public String id;
}
