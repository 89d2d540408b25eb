/*
 * Bus event carrying a thingtype code plus either an int text or a joincar string, depending on
 * the constructor used.
 */
package w2a.IxsaZa.cn.ui.main.pages;

public class MessageEvent {
    public int text ;
    public int thingtype;
    public String joincar ;
    public MessageEvent(int thingtype, int text) {
        this.thingtype = thingtype;
        this.text = text;
    }

    public MessageEvent(int thingtype, String joincar) {
        this.thingtype = thingtype;
        this.joincar = joincar;
    }
}
