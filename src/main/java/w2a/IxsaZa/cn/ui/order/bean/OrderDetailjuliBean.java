/*
 * Holds a data object whose single field is a distance kept as a string; each getter returns null
 * until its setter runs.
 */
package w2a.IxsaZa.cn.ui.order.bean;

public class OrderDetailjuliBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String distance;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
