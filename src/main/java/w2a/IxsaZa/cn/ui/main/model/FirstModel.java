/*
 * Fetches the four home-screen data sets with the same request shape. Each sends an asynchronous
 * GET to the shop API with the stored token header, 30 s write, read and connect timeouts, a 500
 * ms retry delay and the cookie interceptor. The response body arrives as a raw string, is parsed
 * with FastJsonUtils into a bean, and is then split into outcomes. Server code 1 sends the
 * extracted data to onSuccess. Any other code sends the server message to onError, and a transport
 * failure sends the exception message to onError. A parsing exception sends a fixed error text to
 * onError. Every call into I_CallBack first checks it for null, so callers may pass null to fire
 * and forget.
 */
package w2a.IxsaZa.cn.ui.main.model;

import android.content.Context;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.bean.FirstGoodskindBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstdowngoodsBean;
import w2a.IxsaZa.cn.ui.main.bean.FirstkindshangxinBean;
import w2a.IxsaZa.cn.ui.main.bean.RenqiBean;

public class FirstModel {

    /**
     * 首页近日上新商品
     *
     * @param context
     * @param page
     * @param iCallBack
     */
    public static void getDailyNewGoodsList(Context context, int page, final I_CallBack iCallBack) {

        // The token is read from SPUtil on every call with an empty-string default, so the header
        // is always present.
        EasyHttp.get("/api/v11/goods/dailyNewGoodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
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
                    // The library's own onStart runs first, and then the caller is told that
                    // loading began, before any result arrives.
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack != null) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            FirstkindshangxinBean bean = FastJsonUtils.jsonToObject(jsonStr, FirstkindshangxinBean.class);
                            // Only code 1 counts as success; for example, a body with code 0 sends
                            // its msg text to onError and never reaches onSuccess.
                            if (bean.getCode() == 1) {
                                FirstkindshangxinBean.DataBean list = bean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(list);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(bean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError("数据解析异常！");
                            }
                            // The caller has already been told through onError. The exception
                            // is only logged and does not leave onSuccess.
                            e.printStackTrace();

                        }

                    }
                });

    }

    /**
     * 首页分类
     *
     * @param context
     * @param iCallBack
     */
    public static void getFirstTypeData(Context context, final I_CallBack iCallBack) {
        EasyHttp.get("/api/v10/goods/goodsGroup")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack != null) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            FirstGoodskindBean bean = FastJsonUtils.jsonToObject(jsonStr, FirstGoodskindBean.class);
                            if (bean.getCode() == 1) {
                                List<FirstGoodskindBean.DataBean> list = bean.getData();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(list);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(bean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            // The parse-failure texts differ slightly between the four requests,
                            // so callers should not match on the exact string.
                            if (iCallBack != null) {
                                iCallBack.onError("数据解析异常！");
                            }
                            e.printStackTrace();

                        }

                    }
                });

    }

    /**
     * 人气商品
     *
     * @param context
     * @param page
     * @param iCallBack
     */
    public static void getGoodsPopular(Context context, int page, int cateid, final I_CallBack iCallBack) {

        EasyHttp.get("/api/v11/goods/popular")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
                .params("cateid", String.valueOf(cateid))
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack != null) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            RenqiBean bean = FastJsonUtils.jsonToObject(jsonStr, RenqiBean.class);
                            // Success needs code 1 and a non-null inner list; code 1 with a null
                            // list sends the server msg to onError instead. A null data object
                            // makes getList throw, which ends in the catch block below.
                            if (bean.getCode() == 1 && bean.getData().getList() != null) {
                                List<RenqiBean.DataBean.ListBean> info = bean.getData().getList();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(info);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(bean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError("数据解析失败！");
                            }
                            e.printStackTrace();

                        }
                    }
                });

    }

    /**
     * 同类商品
     *
     * @param context
     * @param page
     * @param group_id
     * @param iCallBack
     */
    public static void getGoodsGroupList(Context context, int page, int group_id, final I_CallBack iCallBack) {
        EasyHttp.get("/api/v11/goods/goodsGroupList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", String.valueOf(page))
                .params("group_id", String.valueOf(group_id))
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
                        if (iCallBack != null) {
                            iCallBack.onStart();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (iCallBack != null) {
                            iCallBack.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        try {
                            FirstdowngoodsBean bean = FastJsonUtils.jsonToObject(jsonStr, FirstdowngoodsBean.class);
                            if (bean.getCode() == 1 && bean.getData().getList() != null) {
                                List<FirstdowngoodsBean.DataBean.ListBean> info = bean.getData().getList();
                                if (iCallBack != null) {
                                    iCallBack.onSuccess(info);
                                }
                            } else {
                                if (iCallBack != null) {
                                    iCallBack.onError(bean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            if (iCallBack != null) {
                                iCallBack.onError("数据解析失败");
                            }
                            e.printStackTrace();

                        }
                    }
                });

    }

}
