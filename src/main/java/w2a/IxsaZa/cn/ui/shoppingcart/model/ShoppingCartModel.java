/*
 * Static helpers behind a shopping cart screen: some send HTTP requests to the shop API and report
 * results, and others build and show popup windows. Each request method builds an EasyHttp call
 * with the token read from SPUtil, 30-second write, read and connect timeouts and an asynchronous
 * run. It parses the JSON reply with FastJsonUtils and reports through an optional I_CallBack:
 * onStart first, then onSuccess with the payload when the reply code is 1, or onError with the
 * server message or a fixed text. The popup methods inflate a layout into a CustomPopWindow, wire
 * click listeners and show it; showSpecsPopup calls addCart or actionArriveTips, and
 * showAddressPopup chains getSelfPickupAddress and getAddress into one list. The class keeps no
 * fields, so any state shared between calls lives in SPUtil keys such as token, addr_id,
 * addr_type, carxuanaddress and manlijiantxt1 to manlijiantxt5.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.AppUtil;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;
import w2a.IxsaZa.cn.ui.address.bean.ZitiAddressBean;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.goods.bean.CailikeBean;
import w2a.IxsaZa.cn.ui.goods.bean.FullCutPriceBean;
import w2a.IxsaZa.cn.ui.goods.bean.GoodDetailBean;
import w2a.IxsaZa.cn.ui.goods.bean.JoincarBean;
import w2a.IxsaZa.cn.ui.goods.bean.NokucunmsgBean;
import w2a.IxsaZa.cn.ui.goods.pages.GiftDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.adapter.CarmaisongAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.CarzhekouAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.GoodsSpecsAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.ManzengpopAdapter;
import w2a.IxsaZa.cn.ui.main.adapter.TopaddressAdapter;
import w2a.IxsaZa.cn.ui.main.bean.AddrBean;
import w2a.IxsaZa.cn.ui.main.bean.CarselectBean;
import w2a.IxsaZa.cn.ui.main.bean.FourthmanzengBean;
import w2a.IxsaZa.cn.ui.main.bean.ItemPromotionBean;
import w2a.IxsaZa.cn.ui.main.bean.ManlijianBean;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.view.NoTouchRecyclerView;
import w2a.IxsaZa.cn.ui.main.view.TagTextView;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionGoodsDataBean;

/**
 * @Description: 购物车数据类
 */
public class ShoppingCartModel {

    /**
     * 获取满立减提示文案并存入本地
     * @param iCallBack
     */
    public static void getEachenoughData(Context context, I_CallBack iCallBack) {
        // The token header is read from SPUtil when the request is built, with "" as the default,
        // so a token saved after login is used by the next call. Each of 30 * 1000 is 30000 ms,
        // syncRequest(false) keeps the call off the calling thread's flow, and retryDelay sets 500
        // ms between retries.
        EasyHttp.get("/api/v1/Index/eachenough")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The callback is optional; every override here checks for null, so
                        // passing null simply fires the request and drops the result.
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request also ends in onSuccess(null), so the caller sees the
                        // same signal as a good reply, and the five stored texts keep whatever
                        // values they had before.
                        if (null != iCallBack) {
                            iCallBack.onSuccess(null);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // If the reply has no data object, getData() returns null and the
                            // first SPUtil.put throws, which the catch below turns into
                            // onSuccess(null) with none of the five keys written.
                            ManlijianBean manlijianDataBean = FastJsonUtils.jsonToObject(s, ManlijianBean.class);
                            // The five texts go to the fixed keys manlijiantxt1 to manlijiantxt5
                            // and overwrite earlier values, so other screens can read the latest
                            // copy from SPUtil without a new request.
                            SPUtil.put("manlijiantxt1", manlijianDataBean.getData().getTxt1());
                            SPUtil.put("manlijiantxt2", manlijianDataBean.getData().getTxt2());
                            SPUtil.put("manlijiantxt3", manlijianDataBean.getData().getTxt3());
                            SPUtil.put("manlijiantxt4", manlijianDataBean.getData().getTxt4());
                            SPUtil.put("manlijiantxt5", manlijianDataBean.getData().getTxt5());
                            if (null != iCallBack) {
                                iCallBack.onSuccess(null);
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                // The caller hears success; the exception is only logged.
                                iCallBack.onSuccess(null);
                            }
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });
    }

    /**
     * 获取购物车数据
     *
     * @param addrId
     * @param addrType
     * @param iCallBack
     */
    public static void getCartListData(Context context, String addrId, String addrType, I_CallBack iCallBack) {
        // Fetches the cart for one address, sending addr_id and addr_type exactly as given; this
        // callback extends MyCallBack, which is built with the context, unlike the SimpleCallBack
        // used by the plain list requests.
        EasyHttp.get("/api/v11/cart/cartList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("addr_id", addrId)
                .params("addr_type", addrType)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError(e) runs before the caller's onError, so MyCallBack's own
                        // handling of the failure comes first.
                        super.onError(e);
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            MyCarBean carDataBean = FastJsonUtils.jsonToObject(s, MyCarBean.class);
                            // A reply counts as success only when code is 1 and data is not null;
                            // a code-1 reply without data falls into the else branch and reports
                            // getMsg(), which may itself be null.
                            if (1 == carDataBean.getCode() && carDataBean.getData() != null) {
                                if (null != iCallBack) {
                                    // The payload is the MyCarBean data object, passed as Object,
                                    // so the caller must cast it back to the data type it expects.
                                    iCallBack.onSuccess(carDataBean.getData());
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(carDataBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                // A parse failure, including a reply that is not valid JSON for
                                // MyCarBean, reaches the caller as the fixed text "购物车数据类型异常!"
                                // rather than the exception message.
                                iCallBack.onError("购物车数据类型异常!");
                            }
                            // The caller is told first, then the exception is only logged.
                            Log.e("TAG", "购物车数据类型异常", e);
                        }
                    }
                });

    }

    /**
     * 获取猜你喜欢数据
     *
     * @param page
     * @param iCallBack
     */
    public static void getGoodsFavData(Context context, int page, I_CallBack iCallBack) {
        // Loads one page of the favourites list; the int page is sent as its decimal string, so
        // page 2 goes out as "2".
        EasyHttp.get("/api/v11/goods/goodsFav")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CailikeBean manlijianDataBean = FastJsonUtils.jsonToObject(s, CailikeBean.class);
                            if (manlijianDataBean.getCode() == 1 && manlijianDataBean.getData() != null) {
                                if (null != iCallBack) {
                                    // Only the inner list is handed over, not the data object, so
                                    // a data object without a list reaches the caller as
                                    // onSuccess(null).
                                    iCallBack.onSuccess(manlijianDataBean.getData().getList());
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(manlijianDataBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                // Here the raw exception message is forwarded, which for some
                                // exceptions, such as a NullPointerException, is null rather than
                                // a readable text.
                                iCallBack.onError(e.getMessage());
                            }
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });
    }

    /**
     * 修改购物车商品数量
     *
     * @param ids
     * @param total
     * @param optionid
     * @param iCallBack
     */
    public static void upDateShoppingCart(Context context, String ids, int total, int optionid, I_CallBack iCallBack) {
        // Sets the quantity of one cart line; total and optionid are turned into strings by
        // appending "", so total 3 and optionid 0 are sent as "3" and "0", under the keys id,
        // total and optionid.
        EasyHttp.post("/api/v10/cart/update")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", ids)
                .params("total", total + "")
                .params("optionid", optionid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            // Only the code is checked here, since the update reply carries
                            // nothing the caller needs; success is reported as onSuccess(null).
                            if (carselectBean.getCode() == 1) {
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(null);
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(carselectBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                // Any parse failure is reported as the fixed text "购物车更新失败！" and
                                // then logged.
                                iCallBack.onError("购物车更新失败！");
                            }
                            Log.e("TAG", "购物车更新失败", e);
                        }
                    }
                });
    }

    /**
     * 移除购物车商品
     *
     * @param ids
     * @param iCallBack
     */
    public static void removeShoppingCart(Context context, String ids, I_CallBack iCallBack) {
        // Removes cart lines; the ids string is sent unchanged under the key ids, whereas the
        // update call uses the key id.
        EasyHttp.post("/api/cart/remove")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ids", ids)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            if (carselectBean.getCode() == 1) {
                                if (null != iCallBack) {
                                    // On success the server message is passed as the result, so
                                    // the caller can show it directly.
                                    iCallBack.onSuccess(carselectBean.getMsg());
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(carselectBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError("数据解析失败！");
                            }
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });
    }

    /**
     * 购物车的选中和取消选中接口
     *
     * @param ids
     * @param select
     * @param iCallBack
     */
    public static void selectCart(Context context, String ids, String select, I_CallBack iCallBack) {
        // Selects or deselects cart lines; both ids and select go out exactly as the caller
        // formats them, with no check here.
        EasyHttp.post("/api/v10/cart/select")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ids", ids)
                .params("select", select)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarselectBean carselectBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
                            if (carselectBean.getCode() == 1) {
                                if (null != iCallBack) {
                                    // As with the update call, success carries no payload and only
                                    // the code decides between onSuccess and onError.
                                    iCallBack.onSuccess(null);
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(carselectBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError("数据解析失败！");
                            }
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });
    }

    /**
     * 通用消息确认弹窗
     *
     * @param context
     * @param popupTitle
     * @param popupMessage
     * @param popupCancel
     * @param popupDetermine
     * @param iGetValue
     */
    public static void messagePopup(Context context, String popupTitle, String popupMessage, String popupCancel, String popupDetermine, I_GetValue iGetValue) {
        // The width is the screen width divided by 10 and then multiplied by 7 in integer
        // arithmetic, so a 1080 px wide screen gives 108 * 7 = 756 px and a 1085 px screen gives
        // the same 756 px.
        View messageView = LayoutInflater.from(context).inflate(R.layout.popup_message, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(messageView)
                .size(ScreenUtil.getScreenWidth(context) / 10 * 7, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();
        // A new, unattached View serves only as the anchor that showAtLocation needs; with
        // Gravity.CENTER and offsets 0, 0 the popup sits in the middle of the screen.
        View view = new View(context);
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // The texts are set after the popup is shown; since these views belong to the content view
        // already inside the popup, the new texts still appear in it.
        TextView popup_title_tv = messageView.findViewById(R.id.popup_title_tv);
        TextView popup_message_tv = messageView.findViewById(R.id.popup_message_tv);
        TextView popup_cancel_tv = messageView.findViewById(R.id.popup_cancel_tv);
        TextView popup_determine_tv = messageView.findViewById(R.id.popup_determine_tv);

        popup_title_tv.setText(popupTitle);
        popup_message_tv.setText(popupMessage);
        popup_cancel_tv.setText(popupCancel);
        popup_determine_tv.setText(popupDetermine);

        // Cancel and confirm both dismiss the popup first; cancel then reports null and confirm
        // reports the Integer 1, so a caller tells them apart by checking for null.
        popup_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
                if (null != iGetValue) {
                    iGetValue.getValue(null);
                }
            }
        });

        popup_determine_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
                if (null != iGetValue) {
                    iGetValue.getValue(1);
                }
            }
        });

    }

    /**
     * 点击购物车数字的弹窗
     *
     * @param context
     * @param value
     * @param iGetValue
     */
    public static void editCartNumber(Context context, String value, I_GetValue iGetValue) {
        // The width is the screen width divided by 5 and then multiplied by 4, so a 1080 px screen
        // gives 216 * 4 = 864 px.
        View messageView = LayoutInflater.from(context).inflate(R.layout.gainumpop, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(messageView)
                .size(ScreenUtil.getScreenWidth(context) / 5 * 4, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .create();
        View view = new View(context);
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        EditText gainum_et = messageView.findViewById(R.id.gainum_et);
        // A null or empty starting value is shown as "0", so the field never opens blank.
        gainum_et.setText(TextUtils.isEmpty(value) ? "0" : value);
        // The cursor is placed after the last character, so typing appends to the shown number;
        // the same step follows each plus or minus press.
        gainum_et.setSelection(gainum_et.getText().length());

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When MainModel.isFastClick() returns true, the whole click is dropped, including
                // the close and confirm buttons.
                if (MainModel.isFastClick()) {
                    return;
                }

                // The text is read fresh on every click, so digits typed by hand and the plus and
                // minus buttons all act on the same current value.
                String val = gainum_et.getText().toString().trim();
                // Empty text counts as 0, so "" gives 0 and "12" gives 12; the parsed value drives
                // every branch below.
                Integer num = Integer.valueOf(TextUtils.isEmpty(val) ? "0" : val);
                switch (view.getId()) {
                    case R.id.popjian:
                        // Minus stops at zero: 1 becomes 0, and pressing again at 0 shows the
                        // toast and leaves the field unchanged.
                        if (num > 0) {
                            num--;
                            gainum_et.setText(String.valueOf(num));
                            gainum_et.setSelection(gainum_et.getText().length());
                        } else {
                            ToastUtil.s("最少添加一件商品！");
                        }
                        break;
                    case R.id.popjia:
                        // Plus has no upper limit in this popup, so 5 becomes 6 and the count
                        // keeps rising with each press.
                        num++;
                        gainum_et.setText(String.valueOf(num));
                        gainum_et.setSelection(gainum_et.getText().length());
                        break;
                    case R.id.gainum_sure:
                        // Confirm is blocked only when the field is empty; a typed "0" is not
                        // empty and goes on to the comparison below.
                        if (TextUtils.isEmpty(val)) {
                            ToastUtil.s("最少添加一件商品！");
                        } else {
                            // 数量未改变时只关闭弹窗
                            if (String.valueOf(num).equals(value)) {
                                // The comparison uses the parsed number, so with value "3" a typed
                                // "03" parses to 3, matches, and only closes the popup without
                                // calling back.
                                popWindow.dissmiss();
                            } else {
                                popWindow.dissmiss();
                                if (null != iGetValue) {
                                    // The callback receives the Integer count only when it differs
                                    // from the starting value, after the popup is already
                                    // dismissed.
                                    iGetValue.getValue(num);
                                }
                            }
                        }
                        break;
                    case R.id.gainum_dismiss:
                        popWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };

        // One listener serves all four buttons and chooses its branch by view id, so a new button
        // only needs its id added to the switch and a line here.
        messageView.findViewById(R.id.popjian).setOnClickListener(onClickListener);
        messageView.findViewById(R.id.popjia).setOnClickListener(onClickListener);
        messageView.findViewById(R.id.gainum_dismiss).setOnClickListener(onClickListener);
        messageView.findViewById(R.id.gainum_sure).setOnClickListener(onClickListener);

        // The keyboard request waits 100 ms, so it runs after the popup has been shown instead of
        // during its setup.
        gainum_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtil.showSoftKeyboard(gainum_et);
            }
        }, 100);
    }

    /**
     * 获取满减活动商品列表数据
     *
     * @param params
     * @param iCallBack
     */
    public static void getGoodsPartakeData(Context context, HttpParams params, I_CallBack iCallBack) {
        // Lists goods for a full reduction offer; the caller's HttpParams are added as a whole, so
        // paging and filter keys are entirely the caller's choice.
        EasyHttp.get("/api/v11/goods/fullReductionGoods")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params(params)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            FullReductionGoodsDataBean fullReductionGoodsDataBean = FastJsonUtils.jsonToObject(s, FullReductionGoodsDataBean.class);
                            // As in the other list calls, code 1 with non-null data is success and
                            // the data object is passed on as Object.
                            if (fullReductionGoodsDataBean.getCode() == 1 && fullReductionGoodsDataBean.getData() != null) {
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(fullReductionGoodsDataBean.getData());
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(fullReductionGoodsDataBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                // A parse failure reports the fixed text "数据解析失败！"; in this method
                                // the exception is not logged.
                                iCallBack.onError("数据解析失败！");
                            }
                        }
                    }
                });
    }

    /**
     * 加入购物车接口
     *
     * @param goods_id
     * @param total
     * @param options_id
     * @param iCallBack
     */
    public static void addCart(Context context, String goods_id, String total, String options_id, I_CallBack iCallBack) {
        // Adds goods to the cart; goods_id, total and options_id are already strings and are sent
        // unchanged as id, total and optionid.
        EasyHttp.post("/api/v11/cart/add")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", goods_id)
                .params("total", total)
                .params("optionid", options_id)

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(context) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // This override does not call super.onError(e), unlike the update, remove
                        // and select calls, so only the caller's onError handles the failure.
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JoincarBean joincarBean = FastJsonUtils.jsonToObject(s, JoincarBean.class);
                            if (joincarBean.getCode() == 1 && joincarBean.getData() != null) {
                                if (iCallBack != null) {
                                    // The whole JoincarBean is passed to onSuccess, not only its
                                    // data, so callers can read both code and message from it.
                                    iCallBack.onSuccess(joincarBean);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(joincarBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError("数据解析失败！");
                            }
                        }
                    }
                });
    }

    /**
     * 获取满减活动缺货商品数据
     *
     * @param id
     * @param keywords
     * @param iCallBack
     */
    public static void getGoodsAbsentData(Context context, String id, String keywords, int page, I_CallBack iCallBack) {
        // Lists out-of-stock goods for an offer, sending id, keywords and the page number as a
        // string; the reply is parsed with the same FullReductionGoodsDataBean type as the offer
        // goods list.
        EasyHttp.get("/api/v11/goods/fullReductionOutOfGoods")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", id)
                .params("keywords", keywords)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            FullReductionGoodsDataBean fullReductionGoodsDataBean = FastJsonUtils.jsonToObject(s, FullReductionGoodsDataBean.class);
                            if (fullReductionGoodsDataBean.getCode() == 1 && fullReductionGoodsDataBean.getData() != null) {
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(fullReductionGoodsDataBean.getData());
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(fullReductionGoodsDataBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError("数据解析失败！");
                            }
                        }
                    }
                });
    }

    /**
     * 购物车满赠商品弹窗
     */
    public static void showGiftsPopup(Context context, List<MyCarBean.DataBean.EnoughGiftMultiGoodsBean> enoughGiftMultiGoods) {
        // The popup takes the full screen width and half the screen height, so a 2340 px tall
        // screen gives a 1170 px tall popup.
        View contentView = LayoutInflater.from(context).inflate(R.layout.carzengpop, null);
        CustomPopWindow caraddressRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context) / 2)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        RecyclerView carzeng_recy = contentView.findViewById(R.id.carzeng_recy);
        // The adapter is given the caller's list directly, and the click handler below reads the
        // same list by position.
        CarmaisongAdapter mAdapter = new CarmaisongAdapter(enoughGiftMultiGoods);
        carzeng_recy.setLayoutManager(new LinearLayoutManager(context));
        carzeng_recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // The optionid text decides the target: "12" parses to 12 and opens
                // GoodsDetailActivity with gotype "fourth", while "0" opens GiftDetailActivity;
                // both pass goodsid parsed as an int.
                if (Integer.parseInt(enoughGiftMultiGoods.get(position).getOptionid()) > 0) {
                    MyRouter.getInstance().withString("gotype", "fourth").withInt("goodsid", Integer.parseInt(enoughGiftMultiGoods.get(position).getGoodsid())).navigation(context, GoodsDetailActivity.class, false);
                } else {
                    MyRouter.getInstance().withInt("goodsid", Integer.parseInt(enoughGiftMultiGoods.get(position).getGoodsid())).navigation(context, GiftDetailActivity.class, false);
                }
            }
        });

        ImageView youhuimingxipop_close = contentView.findViewById(R.id.youhuimingxipop_close);
        youhuimingxipop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caraddressRecharge.dissmiss();
            }
        });
        if (caraddressRecharge != null) {
            // The popup opens at the bottom of the screen, centred horizontally, anchored to a
            // fresh unattached View.
            caraddressRecharge.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 获取商品详情（规格数据）
     *
     * @param context
     * @param goods_id
     * @param goods_img
     * @param iCallBack
     */
    public static void getGoodsDetail(Context context, String goods_id, String goods_img, I_CallBack iCallBack) {
        // Loads goods detail to get its specs; goods_id + "" turns a null id into the text "null",
        // and goods_img is not sent with the request.
        EasyHttp.get("/api/v11/goods/detail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", goods_id + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GoodDetailBean manlijianDataBean = FastJsonUtils.jsonToObject(s, GoodDetailBean.class);
                            // Any reply that is not code 1 with data reports the fixed text
                            // "规格数据获取失败！" instead of the server message.
                            if (manlijianDataBean.getCode() == 1 && manlijianDataBean.getData() != null) {
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(manlijianDataBean.getData());
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError("规格数据获取失败！");
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError("规格数据获取失败！");
                            }
                            // The caller is told first, then the exception is only logged.
                            Log.e("TAG", "规格数据获取失败", e);
                        }
                    }
                });
    }

    /**
     * 商品规格弹窗
     *
     * @param context
     * @param goodDetailBean
     * @param goods_img
     * @param iShowSpecsPopup
     */
    public static void showSpecsPopup(Context context, GoodDetailBean.DataBean goodDetailBean, String goods_img, I_showSpecsPopup iShowSpecsPopup) {
        // Everything that builds the popup runs inside this try, so an exception while building
        // shows the toast "规格弹框初始化失败！" and no popup; the click handlers run later and are outside
        // it.
        try {
            View contentView = LayoutInflater.from(context).inflate(R.layout.guigepop, null);
            CustomPopWindow guigepopRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(contentView)
                    .size(ScreenUtil.getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setAnimationStyle(R.style.mypopwindow_anim_style)
                    .create();
            ImageView guigepop_img = contentView.findViewById(R.id.guigepop_img);
            // Glide loads the given image path or URL into the header image; the goods detail bean
            // itself is not used for the picture.
            Glide.with(context).load(goods_img).into(guigepop_img);
            RelativeLayout buhuozhezhao = contentView.findViewById(R.id.buhuozhezhao);
            TagTextView guigepop_title = contentView.findViewById(R.id.guigepop_title);
            RoundTextView guigemanzeng = contentView.findViewById(R.id.guigemanzeng);
            // tags and zhekouarr are created once and reused: the offer adapter holds the
            // zhekouarr list, so initUI clears and refills both for each spec and then notifies
            // the adapter.
            List<String> tags = new ArrayList<>();
            NoTouchRecyclerView zhekou_recy = contentView.findViewById(R.id.zhekou_recy);
            List<ItemPromotionBean> zhekouarr = new ArrayList<>();
            CarzhekouAdapter carzhekouAdapter = new CarzhekouAdapter(zhekouarr);
            zhekou_recy.setLayoutManager(new LinearLayoutManager(context));
            zhekou_recy.setAdapter(carzhekouAdapter);

            // The three offer lists are read once here and searched by spec id each time initUI
            // runs.
            List<GoodDetailBean.DataBean.HalfpriceBean> halfprice = goodDetailBean.getHalfprice();

            List<FullCutPriceBean> full_cut_price = goodDetailBean.getFull_cut_price();

            List<GoodDetailBean.DataBean.EnoughgiftBean> enoughgift = goodDetailBean.getEnoughgift();

            TextView guigepop_money = contentView.findViewById(R.id.guigepop_money);
            TextView guigepop_huaxianmoney = contentView.findViewById(R.id.guigepop_huaxianmoney);
            // setFlags replaces the paint's flags, so strike-through and anti-aliasing are the
            // only flags left on the old price text.
            guigepop_huaxianmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ImageView goodsdetail_qudao = contentView.findViewById(R.id.goodsdetail_qudao);
            ImageView goodsdetail_zhuanxiang = contentView.findViewById(R.id.goodsdetail_zhuanxiang);
            ImageView goodsdetail_lianmeng = contentView.findViewById(R.id.goodsdetail_lianmeng);
            RoundLinearLayout lianmengv_round = contentView.findViewById(R.id.lianmengv_round);
            TextView lianmengv_tv = contentView.findViewById(R.id.lianmengv_tv);

            // The confirm button's text doubles as the popup's state: initUI sets it from the
            // chosen spec, and the click handler decides what to do by reading it back.
            RoundTextView guigepop_sure = contentView.findViewById(R.id.guigepop_sure);
            // 获取按钮对象
            RoundViewDelegate commit_delegate = guigepop_sure.getDelegate();
            RecyclerView guigepop_recy = contentView.findViewById(R.id.guigepop_recy);
            guigepop_recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            List<GoodDetailBean.DataBean.SpecOrderPriceBean> specOrderPrice = goodDetailBean.getSpecOrderPrice();
            // initUI receives a position in specOrderPrice and repaints the whole popup for that
            // spec: stock state, gift label, offer tags, prices and price icons.
            GoodsSpecsAdapter mAdapter = new GoodsSpecsAdapter(specOrderPrice, new GoodsSpecsAdapter.I_GoodsSpecsAdapter() {
                @Override
                public void initUI(int position) {
                    GoodDetailBean.DataBean.SpecOrderPriceBean specOrderPriceBean = specOrderPrice.get(position);
                    // A spec with add_order "off" or with stock 0 gets the same treatment: the
                    // buhuozhezhao overlay shows, the button turns grey and reads "到货提醒";
                    // otherwise the overlay hides and the button turns green and reads "确定".
                    if (specOrderPriceBean.getAdd_order().equals("off")) {
                        buhuozhezhao.setVisibility(View.VISIBLE);
                        commit_delegate.setBackgroundColor(Color.parseColor("#bcbcbc"));
                        guigepop_sure.setText("到货提醒");
                    } else if (specOrderPriceBean.getStock() == 0) {
                        buhuozhezhao.setVisibility(View.VISIBLE);
                        commit_delegate.setBackgroundColor(Color.parseColor("#bcbcbc"));
                        guigepop_sure.setText("到货提醒");
                    } else {
                        buhuozhezhao.setVisibility(View.GONE);
                        commit_delegate.setBackgroundColor(Color.parseColor("#3C751C"));
                        guigepop_sure.setText("确定");
                    }

                    // The gift label follows the first enoughgift entry whose optionid equals the
                    // spec id. With entries for options 5 and 7 and spec 7, the first pass hides
                    // it and the second shows it and stops; with spec 9 it ends hidden; with an
                    // empty list it keeps its previous state.
                    for (int i = 0; i < enoughgift.size(); i++) {
                        if (enoughgift.get(i).getOptionid() == specOrderPriceBean.getId()) {
                            guigemanzeng.setVisibility(View.VISIBLE);
                            // Only the first rule of the matching gift entry is shown.
                            guigemanzeng.setText(enoughgift.get(i).getRule().get(0));
                            break;
                        } else {
                            guigemanzeng.setVisibility(View.GONE);
                        }
                    }

                    // Both lists are emptied before the search so the tags of the previous spec
                    // never carry over to the newly chosen one.
                    tags.clear();
                    zhekouarr.clear();
                    // At most one "折" tag is added, from the first halfprice entry whose optionid
                    // equals the spec id.
                    for (int i = 0; i < halfprice.size(); i++) {
                        if (halfprice.get(i).getOptionid() == specOrderPriceBean.getId()) {
                            tags.add("折");
                            zhekouarr.add(new ItemPromotionBean("折", halfprice.get(i).getTitle()));
                            break;
                        }
                    }

                    // Full-cut entries are matched by text: spec id 42 becomes "42" and is
                    // compared with getOption_id(). A match whose rule list is null or empty adds
                    // nothing, yet still ends the search.
                    for (int i = 0; i < full_cut_price.size(); i++) {
                        FullCutPriceBean cutPriceBean = full_cut_price.get(i);
                        List<FullCutPriceBean.RuleBean> rule = cutPriceBean.getRule();
                        if (cutPriceBean.getOption_id().equals(specOrderPriceBean.getId() + "")) {
                            if (rule != null && rule.size() > 0) {
                                tags.add("满促");
                                zhekouarr.add(new ItemPromotionBean("满促", rule.get(0).getDesc()));
                            }
                            break;
                        }
                    }
                    // The offer list is refreshed once, after both searches have rebuilt
                    // zhekouarr.
                    carzhekouAdapter.notifyDataSetChanged();

                    // The title gets the rebuilt tags, so a spec found in both offer lists shows
                    // "折" and then "满促".
                    guigepop_title.setContentAndTag(goodDetailBean.getTitle(), tags);
                    // The spec price is written first as a default; the price_type branches below
                    // may overwrite it, and the old price always gets a "¥" prefix.
                    guigepop_money.setText(specOrderPriceBean.getSpecOrderPrice() + "");
                    guigepop_huaxianmoney.setText("¥" + specOrderPriceBean.getMarketprice());

                    // price_type is parsed once per check. Type 1 shows the spec price,
                    // goodsdetail_zhuanxiang and lianmengv_round with "联盟价 ¥" plus the card price;
                    // type 2 is the same but hides lianmengv_round. Any other value leaves these
                    // views as the previous spec set them.
                    if (Integer.parseInt(specOrderPriceBean.getPrice_type()) == 1) {
                        guigepop_money.setText(specOrderPriceBean.getSpecOrderPrice());

                        goodsdetail_qudao.setVisibility(View.GONE);
                        goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                        goodsdetail_lianmeng.setVisibility(View.GONE);
                        lianmengv_round.setVisibility(View.VISIBLE);
                        lianmengv_tv.setText("联盟价 ¥" + specOrderPriceBean.getCardprice());

                    }
                    if (Integer.parseInt(specOrderPriceBean.getPrice_type()) == 2) {
                        guigepop_money.setText(specOrderPriceBean.getSpecOrderPrice());

                        goodsdetail_qudao.setVisibility(View.GONE);
                        goodsdetail_zhuanxiang.setVisibility(View.VISIBLE);
                        goodsdetail_lianmeng.setVisibility(View.GONE);
                        lianmengv_round.setVisibility(View.GONE);
                    }

                    if (Integer.parseInt(specOrderPriceBean.getPrice_type()) == 3) {
                        // Type 3 is the only case that shows the card price as the main price,
                        // with goodsdetail_lianmeng visible and the other three price views
                        // hidden.
                        guigepop_money.setText(specOrderPriceBean.getCardprice());
                        goodsdetail_qudao.setVisibility(View.GONE);
                        goodsdetail_zhuanxiang.setVisibility(View.GONE);
                        goodsdetail_lianmeng.setVisibility(View.VISIBLE);
                        lianmengv_round.setVisibility(View.GONE);
                    }

                    if (Integer.parseInt(specOrderPriceBean.getPrice_type()) == 4) {
                        // Type 4 shows the spec price with only goodsdetail_qudao visible among
                        // the four price views.
                        guigepop_money.setText(specOrderPriceBean.getSpecOrderPrice());
                        goodsdetail_qudao.setVisibility(View.VISIBLE);
                        goodsdetail_zhuanxiang.setVisibility(View.GONE);
                        goodsdetail_lianmeng.setVisibility(View.GONE);
                        lianmengv_round.setVisibility(View.GONE);
                    }
                }
            });
            guigepop_recy.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a spec only changes the adapter's selection; what the popup shows
                    // for that spec is set by initUI.
                    mAdapter.setSelectItem(position);
                }
            });
            // Spec 0 is preselected before the popup appears, so the button text and prices start
            // out set for the first spec.
            mAdapter.setSelectItem(0);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.quxiaoclose:
                            guigepopRecharge.dissmiss();
                            break;
                        case R.id.guigepop_sure:
                            // The text read here was set by initUI for the current spec, so the
                            // action always follows the spec that was shown last.
                            String btnText = guigepop_sure.getText().toString();
                            List<GoodDetailBean.DataBean.SpecOrderPriceBean> selectData = mAdapter.getSelectData();
                            // With no selected spec, a toast appears and the popup stays open.
                            if (selectData.size() == 0) {
                                ToastUtil.s("当前商品规格数据缺失！");
                                break;
                            }
                            GoodDetailBean.DataBean.SpecOrderPriceBean specOrderPriceBean = selectData.get(0);
                            if ("到货提醒".equals(btnText)) {//提醒接口
                                // The arrival request needs only the goods id and spec id; the
                                // popup stays open and the result arrives as a toast.
                                actionArriveTips(String.valueOf(goodDetailBean.getId()), String.valueOf(specOrderPriceBean.getId()));
                                break;
                            } else {//加入购物车
                                // The chosen spec is added to the cart with a quantity of "1".
                                addCart(context, String.valueOf(goodDetailBean.getId()), "1", String.valueOf(specOrderPriceBean.getId()), new I_CallBack() {
                                    @Override
                                    public void onError(String error_message) {
                                        // Any error text containing "401" is shown as a
                                        // login-expired toast; any other text is shown as it came.
                                        if (error_message.contains("401")) {
                                            ToastUtil.s("当前登录已失效，请重新登录！");
                                        } else {
                                            ToastUtil.s(error_message);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Object result) {
                                        // The popup closes only after a successful add, then the
                                        // optional callback runs, so a failed add leaves the popup
                                        // open for another try.
                                        guigepopRecharge.dissmiss();
                                        if (iShowSpecsPopup != null) {
                                            iShowSpecsPopup.callback();
                                        }
                                    }

                                    @Override
                                    public void onStart() {

                                    }
                                });
                            }

                            break;
                    }
                }
            };

            // Only the close control and the confirm button are wired; spec taps go through the
            // adapter's item listener.
            contentView.findViewById(R.id.quxiaoclose).setOnClickListener(onClickListener);
            guigepop_sure.setOnClickListener(onClickListener);

            // The popup is shown last, after every view and listener is set, at the bottom of the
            // screen and centred horizontally.
            guigepopRecharge.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.s("规格弹框初始化失败！");
        }

    }

    /**
     * Callback run after a spec from the popup was added to the cart, so the caller can reload its
     * cart.
     */
    public interface I_showSpecsPopup {
        void callback();

    }

    /**
     * 到货提醒
     *
     * @param goods_id
     * @param optionid
     */
    public static void actionArriveTips(String goods_id, String optionid) {
        // Has no I_CallBack and no onStart override; all feedback, success or failure, reaches the
        // user as a toast.
        EasyHttp.post("/api/v2/goods/arriveTips")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", goods_id + "")
                .params("optionid", optionid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // The error message is logged first, then checked for "401" to choose
                        // between the login-expired toast and the raw message.
                        Log.e("HTTP", e.getMessage().toString());
                        if (e.getMessage().toString().contains("401")) {
                            ToastUtil.s("当前登录已失效，请重新登录！");
                        } else {
                            ToastUtil.s(e.getMessage().toString());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            NokucunmsgBean nokucunmsgBean = FastJsonUtils.jsonToObject(s, NokucunmsgBean.class);
                            // The toast shows the message inside the reply's data; a reply without
                            // data throws here and falls to the fixed "到货提醒失败，请稍后重试" toast.
                            ToastUtil.s(nokucunmsgBean.getData().getMsg());
                        } catch (Exception e) {
                            Log.e("HTTP", e.getMessage().toString());
                            ToastUtil.s("到货提醒失败，请稍后重试");
                        }
                    }
                });

    }

    /**
     * 全局完成刷新
     *
     * @param smartRefreshLayout
     */
    public static void finishSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // A null layout is ignored, so callers can pass a view that was never found or was already
        // released.
        if (smartRefreshLayout == null) {
            return;
        }

        // The two checks are independent, so a layout that is both refreshing and loading has both
        // states finished, and an idle layout is left untouched.
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 抽离不配送弹窗
     *
     * @param context       上下文
     * @param address       弹窗显示的文字
     * @param customPopWind 弹窗对象，可空
     * @return
     */
    public static CustomPopWindow notDeliverablePopup(Context context, String address, CustomPopWindow customPopWind) {
        // An earlier popup passed in is dismissed first, so passing back the value this method
        // returned keeps only one such popup on screen.
        if (customPopWind != null) {
            customPopWind.dissmiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.bukepopopop, null);
        // The width is the screen width minus ScreenUtil.dip2px(context, 90), leaving a margin
        // around the popup.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 90), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        TextView poptv = view.findViewById(R.id.poptv);

        poptv.setText(address);

        view.findViewById(R.id.zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "zhidao" button only dismisses the popup; nothing is reported to the caller.
                customPopWindow.dissmiss();
            }
        });

        if (customPopWindow != null) {
            customPopWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        }

        // The new popup is returned so the caller can keep it and hand it back on the next call.
        return customPopWindow;
    }

    /**
     * Receives the address the user tapped, after its fields have been saved to SPUtil.
     */
    public interface I_showAddressPopup {
        void getSelectAddress(AddrBean addrBean);
    }

    /**
     * 地址弹窗
     */
    public static void showAddressPopup(Context context, I_showAddressPopup iShowAddressPopup) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.caraddresspop, null);
        // The popup takes the full screen width and half the screen height and opens empty; its
        // list fills when the two address requests finish.
        CustomPopWindow caraddressRecharge = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenHeight(context) / 2)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        RecyclerView address_recy = contentView.findViewById(R.id.address_recy);
        address_recy.setLayoutManager(new LinearLayoutManager(context));

        // The list starts empty and the adapter holds this same list, so later adds only need a
        // notify call to appear.
        List<AddrBean> mAddressList = new ArrayList<AddrBean>();
        TopaddressAdapter mAddressAdapter = new TopaddressAdapter(mAddressList);
        address_recy.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                caraddressRecharge.dissmiss();
                // The chosen entry's address, addr_id and addr_type are written to SPUtil before
                // the callback runs, so the caller can read them back at once.
                SPUtil.put("carxuanaddress", mAddressList.get(position).getAddress());
                SPUtil.put("addr_id", mAddressList.get(position).getAddr_id());
                SPUtil.put("addr_type", mAddressList.get(position).getAddr_type());
                if (null != iShowAddressPopup) {
                    iShowAddressPopup.getSelectAddress(mAddressList.get(position));
                }
            }
        });

        // The requests run one after the other: pickup points first, then delivery addresses. If
        // the first request fails, its onError does nothing, the second never starts and the list
        // stays empty.
        getSelfPickupAddress(new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String error_message) {

            }

            @Override
            public void onSuccess(Object result) {
                // The result is cast to the pickup-point list type that getSelfPickupAddress
                // passes to onSuccess.
                List<ZitiAddressBean.DataBean.ListBean> menuAddressList = (List<ZitiAddressBean.DataBean.ListBean>) result;
                for (int i = 0; i < menuAddressList.size(); i++) {
                    // Each pickup point becomes an AddrBean with its id as text and the tag
                    // "store", plus its address and store name.
                    mAddressList.add(new AddrBean(menuAddressList.get(i).getId() + "", "store", menuAddressList.get(i).getAddress(), menuAddressList.get(i).getStorename()));
                }

                // The delivery addresses are requested only after the pickup points are in the
                // list, so pickup points always come first.
                getAddress(new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String error_message) {
                        // On failure the adapter is still refreshed, so the pickup points already
                        // added are shown on their own.
                        mAddressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        List<PeisongaddressBean.DataBean.ListBean> addressList = (List<PeisongaddressBean.DataBean.ListBean>) result;
                        for (int i = 0; i < addressList.size(); i++) {
                            // Each delivery address becomes an AddrBean tagged "address", appended
                            // after the pickup points.
                            mAddressList.add(new AddrBean(addressList.get(i).getId() + "", "address", addressList.get(i).getAddress(), addressList.get(i).getCity() + addressList.get(i).getCity()));
                        }
                        // A single notify after both batches refreshes the whole list at once.
                        mAddressAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        contentView.findViewById(R.id.youhuimingxipop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caraddressRecharge.dissmiss();
            }
        });


        // The new-address row closes this popup and opens NewshAddressActivity; the list here is
        // not reloaded.
        contentView.findViewById(R.id.newaddress_rela).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainModel.isFastClick()) {
                    return;
                }
                caraddressRecharge.dissmiss();
                // This row also checks MainModel.isFastClick(), so a fast second tap is dropped
                // before it can open the screen again.
                MyRouter.getInstance().navigation(context, NewshAddressActivity.class, false);
            }
        });
        if (caraddressRecharge != null) {
            caraddressRecharge.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 获取自提地址
     *
     * @param iCallBack
     */
    public static void getSelfPickupAddress(I_CallBack iCallBack) {
        // Fetches pickup points; only page "1" is requested, so entries past the first page do not
        // appear in the address popup.
        EasyHttp.post("/api/v6/storeaddress/selfMyaddr")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "1")

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ZitiAddressBean zitiAddressBean = FastJsonUtils.jsonToObject(s, ZitiAddressBean.class);
                            if (zitiAddressBean.getCode() == 1 && zitiAddressBean.getData() != null) {
                                // Only the inner list is passed on; a data object without a list
                                // reaches the caller as onSuccess(null).
                                List<ZitiAddressBean.DataBean.ListBean> menuAddressList = zitiAddressBean.getData().getList();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(menuAddressList);
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(zitiAddressBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError(e.getMessage());
                            }
                            Log.e("TAG", "数据解析失败", e);
                        }

                    }
                });

    }

    /**
     * 获取配送地址
     *
     * @param iCallBack
     */
    public static void getAddress(I_CallBack iCallBack) {
        // Fetches delivery addresses, again only page "1"; the reply handling mirrors
        // getSelfPickupAddress with PeisongaddressBean.
        EasyHttp.post("/api/address/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", "1")

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (null != iCallBack) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            PeisongaddressBean peisongaddressBean = FastJsonUtils.jsonToObject(s, PeisongaddressBean.class);
                            if (peisongaddressBean.getCode() == 1 && peisongaddressBean.getData() != null) {
                                // As with pickup points, only the list is passed and it may be
                                // null when the reply has none.
                                List<PeisongaddressBean.DataBean.ListBean> addressList = peisongaddressBean.getData().getList();
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(addressList);
                                }
                            } else {
                                if (null != iCallBack) {
                                    iCallBack.onError(peisongaddressBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError(e.getMessage());
                            }
                            Log.e("TAG", "数据解析失败", e);
                        }

                    }
                });

    }

    /**
     * 点击满赠商品弹窗
     *
     * @param context
     * @param manzengbeanlist
     */
    public static void fullGiftPopup(Context context, List<FourthmanzengBean.DataBean> manzengbeanlist) {
        // A null or empty list returns before anything is inflated, so no empty popup is ever
        // shown.
        if (manzengbeanlist == null || manzengbeanlist.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.manzengpop, null);
        // The popup takes the full screen width and the height of its content, with the same
        // animation style as the spec popup.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RecyclerView manzengpop_recy = contentView.findViewById(R.id.manzengpop_recy);
        manzengpop_recy.setLayoutManager(new LinearLayoutManager(context));
        ManzengpopAdapter mAdapter = new ManzengpopAdapter(manzengbeanlist);
        manzengpop_recy.setAdapter(mAdapter);
        // The close control only dismisses the popup; the adapter items have no click handler
        // here.
        contentView.findViewById(R.id.manzengpop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
            }
        });

        if (popWindow != null) {
            popWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 获取满赠商品列表
     *
     * @param iCallBack
     */
    public static void getFullGiftData(Context content, I_CallBack iCallBack) {
        // Fetches the gift goods list with no query parameters; this method has no onStart
        // override, so the caller's onStart is never called.
        EasyHttp.get("/api/goods/giftGoods")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))

                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (null != iCallBack) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            FourthmanzengBean fourthmanzengBean = FastJsonUtils.jsonToObject(s, FourthmanzengBean.class);
                            // Success needs code 1 and non-null data; the data is passed on as
                            // Object for the caller to cast.
                            if (fourthmanzengBean.getCode() == 1 && fourthmanzengBean.getData() != null) {
                                if (null != iCallBack) {
                                    iCallBack.onSuccess(fourthmanzengBean.getData());
                                }
                            } else {
                                if (null != iCallBack) {
                                    // A reply that is not code 1 with data forwards the server
                                    // message, which may be null.
                                    iCallBack.onError(fourthmanzengBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (null != iCallBack) {
                                iCallBack.onError("数据解析失败！");
                            }
                            // The caller is told first, then the exception is only logged.
                            Log.e("TAG", "数据解析失败", e);
                        }
                    }
                });

    }
}
