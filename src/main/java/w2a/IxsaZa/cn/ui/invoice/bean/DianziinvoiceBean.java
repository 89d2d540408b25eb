/*
 * Carries a flat set of invoice details, all Strings: naming, tax id, registered address and
 * phone, bank data, and the receiver's email and mobile. It has no nested types and only the
 * default constructor, so a new instance starts with every field null and is filled through the
 * setters.
 */
package w2a.IxsaZa.cn.ui.invoice.bean;

public class DianziinvoiceBean {

    private String bank_account;
    private String bank_name;
    private String geter_email;
    private String geter_mobile;
    private String name;
    /**
     * Every field, including name_type, is a String, so a numeric-looking value is kept and
     * compared as text; for example "01" and "1" are not equal.
     */
    private String name_type;
    private String reg_address;
    private String reg_mobile;
    private String tax_id;

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getGeter_email() {
        return geter_email;
    }

    public void setGeter_email(String geter_email) {
        this.geter_email = geter_email;
    }

    public String getGeter_mobile() {
        return geter_mobile;
    }

    public void setGeter_mobile(String geter_mobile) {
        this.geter_mobile = geter_mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_type() {
        return name_type;
    }

    public void setName_type(String name_type) {
        this.name_type = name_type;
    }

    public String getReg_address() {
        return reg_address;
    }

    public void setReg_address(String reg_address) {
        this.reg_address = reg_address;
    }

    public String getReg_mobile() {
        return reg_mobile;
    }

    public void setReg_mobile(String reg_mobile) {
        this.reg_mobile = reg_mobile;
    }

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }
}
