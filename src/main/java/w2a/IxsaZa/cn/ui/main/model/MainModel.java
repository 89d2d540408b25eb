/*
 * Collects static UI and session helpers: a global tap debounce, clipboard copy with an optional
 * toast, ending the refresh or load-more state of a SmartRefreshLayout, a member-centre request
 * that records a store flag, and a single-instance message popup. lastClickTime is shared by every
 * caller of isFastClick, including the permission dialog in FifModel. The static customPopWindow
 * field holds the open message popup: messagePopup refuses to open another while it is set, and
 * the popup's dismiss listener clears it before calling the caller's next().
 */
package w2a.IxsaZa.cn.ui.main.model;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.bean.FifBean;

public class MainModel {

    private static final int CLICK_TIME = 500;//点击的间隔
    /**
     * Starts at 0, so the first tap after the process starts is always accepted.
     */
    private static long lastClickTime;

    /**
     * Returns true when a tap should be ignored. Only accepted taps update the timestamp, so
     * rejected taps do not extend the window: with the last accepted tap at 1000 ms, a tap at 1300
     * ms is rejected, and a tap at 1600 ms (600 ≥ 500) is accepted and recorded.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();

        if (time - lastClickTime < CLICK_TIME) {
            return true;
        }

        lastClickTime = time;
        return false;
    }


    public static void copy(Context context, String copy_value, boolean isShowToast) {
        // A null or empty value returns before the clipboard is touched, so no toast appears
        // either.
        if (TextUtils.isEmpty(copy_value)) {
            return;
        }

        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, copy_value);
        clipboardManager.setPrimaryClip(clipData);
        if (isShowToast) {
            ToastUtil.s("复制成功");
        }
    }




    /**
     * Checks each state on its own, so a layout that is both loading and refreshing has both
     * ended; a null layout is ignored.
     */
    public static void finishSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout == null) {
            return;
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
    }



    /**
     * Set while a message popup is open and cleared by that popup's dismiss listener; messagePopup
     * uses it as its open-popup guard.
     */
    private static CustomPopWindow customPopWindow;

    /**
     * Without a stored token no request is made and the callback is never called.
     */
    public static void mineInfoContent(Context context, final I_GetValue iGetValue) {
        String token = (String) SPUtil.get("token", "");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        EasyHttp.get("/api/v1/mem_info/center")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .writeTimeOut(30 * 1000)
                //设置读取超时时间
                .readTimeOut(30 * 1000)
                //设置请求超时时间
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        Log.e("MainActivity", "门店审核状态开始请求");
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.e("TAG", "门店认证 状态获取失败！");
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            FifBean fifBean = FastJsonUtils.jsonToObject(jsonStr, FifBean.class);
                            // getInfo is read without a null check; if it is null the exception is
                            // caught below and only logged.
                            if (fifBean.getCode() == 1 && fifBean.getData() != null) {
                                //门店认证
                                int is_store = fifBean.getData().getInfo().getIs_store();
                                // The store flag is saved on every successful response, whatever
                                // its value.
                                SPUtil.put("is_store", is_store);
                                // The callback fires only when the flag is not 1, always with
                                // false. A flag of 1, a non-1 code, a network error or a parse
                                // failure never calls it.
                                if (is_store != 1) {
                                    if (iGetValue != null) {
                                        iGetValue.getValue(false);
                                    }
                                }


                            } else {
                                Log.e("TAG", "门店认证 " + fifBean.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "门店认证 数据解析失败！", e);

                        }

                    }
                });
    }


    public static void messagePopup(Context context, String message, final I_messagePopup i_messagePopup) {

        // Only one message popup can exist at a time; a call made while one is open is dropped,
        // and its message and callback are lost.
        if (customPopWindow != null) {
            return;
        }
        View popview = LayoutInflater.from(context).inflate(R.layout.view_popup_message, null);

        customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popview)
                .size(ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 90), WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clearing the field first lets the next() callback open a new popup
                        // straight away; next() runs for any dismissal, not only the button.
                        customPopWindow = null;
                        if (i_messagePopup != null) {
                            i_messagePopup.next();
                        }
                    }
                })
                .create();
        TextView poptv = popview.findViewById(R.id.poptv);
        poptv.setText(message);

        popview.findViewById(R.id.zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here triggers the listener above, which clears the field and calls
                // next().
                customPopWindow.dissmiss();
            }
        });//关闭弹窗

        //显示PopupWindow
        if (customPopWindow != null) {
            View rootview = new View(context);
            customPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        }

    }

    public interface I_messagePopup {
        void next();
    }

}
