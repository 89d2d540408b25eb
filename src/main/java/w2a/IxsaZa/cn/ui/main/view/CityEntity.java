package w2a.IxsaZa.cn.ui.main.view;

/**
 * One city of the city list (allcity.json): name, index key (letter), pinyin, first letters,
 * city code.
 */
public class CityEntity {

    private String name;
    private String key;
    private String pinyin;
    private String first;
    private String cityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
