/*
 * A four-String value built through its only constructor, whose parameters follow the field order:
 * addr_id, addr_type, address, name. The setters can still change any field later, and nothing
 * checks for null or empty values.
 */
package w2a.IxsaZa.cn.ui.main.bean;

public class AddrBean {

    private String addr_id;
    /**
     * A String, so types compare as text.
     */
    private String addr_type;
    private String address;
    private String name;

    public AddrBean(String addr_id, String addr_type, String address, String name) {
        this.addr_id = addr_id;
        this.addr_type = addr_type;
        this.address = address;
        this.name = name;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getAddr_type() {
        return addr_type;
    }

    public void setAddr_type(String addr_type) {
        this.addr_type = addr_type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
