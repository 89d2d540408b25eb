/*
 * Groups a day string with a list of time strings; the list is kept by reference, so later changes
 * to it show through.
 */
package w2a.IxsaZa.cn.ui.order.bean;

import java.util.List;

public class TimeBean {

    private String day;
    private List<String> time;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }
}
