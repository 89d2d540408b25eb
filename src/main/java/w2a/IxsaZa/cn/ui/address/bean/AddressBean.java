/*
 * Holds an address string, the int field moren and a people string for one entry. Each field is
 * read and written only through its getter and setter.
 */
package w2a.IxsaZa.cn.ui.address.bean;

public class AddressBean {

    private String address;
    private int moren;
    private String people;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMoren() {
        return moren;
    }

    public void setMoren(int moren) {
        this.moren = moren;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }
}
