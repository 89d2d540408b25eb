package w2a.IxsaZa.cn.common.app;

/**
 * Process-wide values the screens share.
 */
public class Constants {
    /**
     * Path of the store certification page, below https://api.shop.example/ (opened in
     * HangyeActivity while the store is not certified).
     */
    public static String attestation = "mall/#/attestation";
    /**
     * Boot advert: 0 until one of its exits has navigated, then 1.
     */
    public static int flag = 0;
    /**
     * Order tabs: "0" until the tab's first page has been loaded, then "1".
     */
    public static String orderone = "0";
    public static String ordertwo = "0";
    public static String orderthree = "0";
    public static String orderfour = "0";
    public static String orderfive = "0";
}
