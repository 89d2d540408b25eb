/*
 * Wraps a ZLoadingDialog for showing and dismissing a loading indicator. The wrapped dialog, not
 * this Dialog itself, is what dialogLoading shows and dialogCancel cancels.
 */
package w2a.IxsaZa.cn.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class DialogLoad extends Dialog {
    Context context;
    ZLoadingDialog dialog;

    public DialogLoad(Context context) {
        super(context);
        this.context = context;
        dialog = new com.zyao89.view.zloading.ZLoadingDialog(context);
    }

    /**
     * Reapplies the whole style on each call before showing: a red leaf-rotate animation, with the
     * hint text on a translucent dark background.
     */
    public void dialogLoading() {
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.RED)//颜色
                .setHintText("请稍等...")
                .setHintTextSize(16) // 设置字体大小
                .setHintTextColor(Color.GRAY)  // 设置字体颜色
                .setDurationTime(0.3)  // 设置动画时间百分比
                .setDialogBackgroundColor(Color.parseColor("#CC111111")) // 设置背景色
                .show();
    }

    public void dialogCancel() {
        dialog.cancel();
    }


}
