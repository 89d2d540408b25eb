/*
 * Holds a text message and an integer count as a plain value object, with the shared constant
 * MAIN_EVENT_TYPE_401 set to 401.
 */
package w2a.IxsaZa.cn.ui.main.event;

public class MainEvent {
    public final static int MAIN_EVENT_TYPE_401 = 401;

    /**
     * 事件描述
     */
    public String event_message;

    public int number = 0;


    public MainEvent(String event_message, int number) {
        this.event_message = event_message;
        this.number = number;
    }
}
