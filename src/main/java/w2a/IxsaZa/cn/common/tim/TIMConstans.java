package w2a.IxsaZa.cn.common.tim;

/**
 * IM 默认常量
 */

public class TIMConstans {
    /**
     * 腾讯 即时通信 SDKAPPID
     */
    public final static int SDKAPPID = 0;
}
