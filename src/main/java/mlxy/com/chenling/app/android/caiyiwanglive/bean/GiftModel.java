/*
 * Holds one gift's four text fields, set together by the constructor and changeable one at a time
 * through setters.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

/**
 * 直播间礼物面板用的礼物：编号、名称、图片和价格，都由 GiftBean 的字段原样得来。
 */
public class GiftModel {

    private String id;
    private String name;
    private String pic;
    /**
     * price is text, not a number, so any total or comparison must parse it first, and the caller
     * has to handle a null or non-numeric price.
     */
    private String price;

    public GiftModel(String id, String name, String pic, String price) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
