/*
 * Converts a dp value to pixels by delegating to AppUtils.dp2px.
 */
package w2a.IxsaZa.cn.ui.main.view;

import w2a.IxsaZa.cn.common.utils.AppUtils;

public class UUtils {

    public static int dp2px(int dpValue) {
        return AppUtils.dp2px(dpValue);
    }
}
