/*
 * Lets the user create or edit a company invoice title, made up of name, tax id, registered
 * address and phone, bank and account. On start it reads "jumptype" and "fapiaoid" from the
 * arguments, requests the saved title for that id to fill the six fields, and fetches the
 * confirmation text into content. The commit button requires the confirmation to be ticked and all
 * six fields to be non-blank. It then posts to the edit endpoint when fapiaoid is non-empty, or to
 * the add endpoint otherwise. On server code 1 the host activity finishes half a second later, and
 * the confirmation text is shown in a popup web view opened from xuzhitv.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitoudetailBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.bean.XuzhiBean;

/**
 * 专用发票 抬头管理
 */
public class TTzhuanyongFragment extends ToolbarFragment {

    @BindView(R.id.taitou_et)
    EditText taitouEt;
    @BindView(R.id.taitou_shuihao)
    EditText taitouShuihao;
    @BindView(R.id.taitou_dizhi)
    EditText taitouDizhi;
    @BindView(R.id.taitou_dianhua)
    EditText taitouDianhua;
    @BindView(R.id.taitou_yinhang)
    EditText taitouYinhang;
    @BindView(R.id.taitou_zhanghao)
    EditText taitouZhanghao;
    @BindView(R.id.putong_commit)
    RoundTextView putongCommit;
    /**
     * Title type sent with both add and edit requests; initview always leaves it at "3", and
     * bianji and xinzeng turn "1" or "2" into "3" before sending.
     */
    private String type = "3";
    /**
     * Id of the title being edited; a non-empty value makes commit call bianji, while an empty or
     * null value makes it call xinzeng.
     */
    private String fapiaoid = "";
    /**
     * Ticked state of the confirmation row, 0 or 1; commit is refused unless it is 1, and it
     * starts unticked for each new fragment instance.
     */
    int isread = 0;
    /**
     * Confirmation text filled in by showxuzhi; it stays null until that request succeeds, and it
     * is passed to the popup web view as a URL.
     */
    private String content;

    @BindView(R.id.yueduimg)
    ImageView yueduimg;
    @BindView(R.id.yuedurela)
    RelativeLayout yuedurela;
    /**
     * One handler serves three views, told apart by id. It returns at once when
     * MainModel.isFastClick() is true, so a rejected click neither changes the tick state nor
     * sends a request.
     */
    @OnClick({R.id.putong_commit, R.id.xuzhitv, R.id.yuedurela})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.yuedurela:
                // Toggles between ticked and unticked and swaps the icon with it, so isread and
                // the image always match.
                if (isread == 0) {
                    isread = 1;
                    yueduimg.setImageResource(R.mipmap.caryes);
                } else {
                    isread = 0;
                    yueduimg.setImageResource(R.mipmap.nocheck);
                }
                    break;
            case R.id.xuzhitv:
                showxinxipop();
                break;
            case R.id.putong_commit:
                // Checks run in a fixed order and only the first failure is shown. With the box
                // ticked and the title and tax id filled but the address blank, the user sees only
                // the address message. Fields are tested after trim, so spaces alone count as
                // empty.
                if (isread == 1) {
                    if (taitouEt.getText().toString().trim().length() != 0) {
                        if (taitouShuihao.getText().toString().trim().length() != 0) {
                            if (taitouDizhi.getText().toString().trim().length() != 0) {
                                if (taitouDianhua.getText().toString().trim().length() != 0) {
                                    if (taitouYinhang.getText().toString().trim().length() != 0) {
                                        if (taitouZhanghao.getText().toString().trim().length() != 0) {
                                            // An existing id means an update of that record;
                                            // otherwise a new title is created.
                                            if(fapiaoid!=null&&fapiaoid.length()>0){
                                                bianji();

                                            }else {
                                                xinzeng();
                                            }

                                        } else {
                                            Toast.makeText(getContext(), "请填写银行账号", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getContext(), "请填写开户银行", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getContext(), "请填写注册电话", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getContext(), "请填写注册地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "请填写单位税号", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "请填写发票抬头", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(), "请阅读并同意《增值税专用发票抬头确认书》", Toast.LENGTH_SHORT).show();

                }


                break;
        }

    }

    /**
     * Posts the six trimmed field values with fapiaoid as id to the edit endpoint, with the stored
     * token as a header; each timeout is 30 * 1000 = 30000 ms and retries wait 500 ms.
     */
    private void bianji() {
        // Only "1" and "2" are rewritten; any other value, "3" included, is sent as it is.
        if(type.equals("1")||type.equals("2"))
            type = "3";
        EasyHttp.post("/api/v3/invoice/editname")
                .baseUrl("https://api.app.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", fapiaoid)
                .params("type", type)
                .params("name", taitouEt.getText().toString().trim())
                .params("tax_id", taitouShuihao.getText().toString().trim())
                .params("reg_address", taitouDizhi.getText().toString().trim())
                .params("reg_mobile", taitouDianhua.getText().toString().trim())
                .params("bank_name", taitouYinhang.getText().toString().trim())
                .params("bank_account", taitouZhanghao.getText().toString().trim())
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
                        // Transport or API failures only show a toast; the form stays filled, so
                        // the user can submit again.
                        Toast.makeText(mActivity, "编辑失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String response) {


                        Log.d("dataaaa", response);
                        // Any exception from parsing or reading the reply, such as a body that is
                        // not the expected JSON, is swallowed, so nothing at all is shown in that
                        // case.
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            // Code 1 is the only success value; any other code shows the server's
                            // msg text.
                            if (baseBean.getCode() == 1) {
                                Toast.makeText(mActivity, "编辑成功", Toast.LENGTH_SHORT).show();
                                // The finish is delayed by 500 ms on a new thread, leaving the
                                // success toast on screen briefly before the activity closes. A
                                // null activity, as when the fragment is already detached, skips
                                // the finish.
                                new Thread(){
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(500);
                                            Activity activity = getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();

                            } else {
                                Toast.makeText(mActivity, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {

                        }


                    }
                });
    }

    /**
     * Uses the same fields, header, timeouts and reply handling as bianji, but posts to the add
     * endpoint and sends no id.
     */
    private void xinzeng() {
        if(type.equals("1")||type.equals("2"))
            type = "3";
        EasyHttp.post("/api/v3/invoice/addname")
                .baseUrl("https://api.app.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("name", taitouEt.getText().toString().trim())
                .params("tax_id", taitouShuihao.getText().toString().trim())
                .params("reg_address", taitouDizhi.getText().toString().trim())
                .params("reg_mobile", taitouDianhua.getText().toString().trim())
                .params("bank_name", taitouYinhang.getText().toString().trim())
                .params("bank_account", taitouZhanghao.getText().toString().trim())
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
                        Toast.makeText(mActivity, "新增失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String response) {


                        Log.d("dataaaa", response);
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(response, BaseBean.class);
                            if (baseBean.getCode() == 1) {
                                Toast.makeText(mActivity, "新增成功", Toast.LENGTH_SHORT).show();
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(500);
                                            Activity activity = getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            } else {
                                Toast.makeText(mActivity, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {

                        }


                    }
                });
    }
    /**
     * Holds the popup most recently built by showxinxipop so its two dismiss listeners can close
     * it; each call builds a new popup and replaces this reference.
     */
    private CustomPopWindow fapiaoRecharge;

    private void showxinxipop() {

        View popView = LayoutInflater.from(getContext()).inflate(R.layout.fapiaopop, null);
        // Width is the display width minus 100 pixels and height is half of ScreenUtil's screen
        // height; on a display 1080 pixels wide the popup is 980 wide.
        fapiaoRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .enableBackgroundDark(true)
                .size((getActivity().getWindowManager().getDefaultDisplay().getWidth() - 100), ScreenUtil.getScreenHeight(getContext()) / 2)
                .create();

        MyWebView xuzhicontent = popView.findViewById(R.id.xuzhicontent);

        RelativeLayout zhidaole = popView.findViewById(R.id.zhidaole);
        // A plain WebViewClient keeps page loads inside this web view instead of handing them to
        // another app.
        xuzhicontent.setWebViewClient(new WebViewClient());
        // Before showxuzhi() has returned, content is still null here, so the fetch is started again.
        if (content != null) {
            xuzhicontent.loadUrl(content);
        } else {
            showxuzhi();
        }

        // Both the confirm area and the close icon only dismiss the popup; neither changes isread,
        // so reading the text does not tick the box.
        zhidaole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fapiaoRecharge.dissmiss();
            }
        });
        ImageView close = popView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fapiaoRecharge.dissmiss();

            }
        });

        // Shown centred over the activity's decor view with no offset.
        if (fapiaoRecharge != null){
            fapiaoRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);
        }



    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ttzhuanyong;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * Arguments, when present, overwrite type and fapiaoid, and getString gives null for a missing
     * key, so a bundle without "jumptype" skips the detail request. Without any bundle, type is
     * still "3", so the detail request goes out with an empty id.
     */
    private void initview() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("jumptype");
            fapiaoid=bundle.getString("fapiaoid");

        }
        if(type!=null){
            gettaitoudetail();

        }
            // Whatever the arguments held, type ends as "3" and the confirmation text is
            // requested. Both requests run asynchronously, so content may still be null when the
            // popup is first opened.
            type = "3";
            showxuzhi();


    }

    /**
     * 增值税抬头确认书
     */
    private void showxuzhi() {
        // Fetches the confirmation text with type "10" and no token header. Success only sets
        // content; failure is just logged, leaving content null so the popup will request it
        // again.
        EasyHttp.get("/api/index/manual")
                .baseUrl("https://api.app.example/")
                .params("type", "10")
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
                        Log.d("qymmaaaaaaa1",  e.getMessage());

                    }

                    @Override
                    public void onSuccess(String response) {

                        try {
                            XuzhiBean xuzhiBean = FastJsonUtils.jsonToObject(response, XuzhiBean.class);
                            // A parse failure or missing data leaves content as it was.
                            content = xuzhiBean.getData().getContent();
                        } catch (Exception e) {

                        }


                    }
                });
    }
    /**
     *抬头详情
     */
    private void gettaitoudetail() {
        // Loads the saved title for fapiaoid and copies its six values into the fields; a failure
        // does nothing, leaving the fields as typed or blank.
        EasyHttp.get("/api/v3/invoice/namedetail")
                .baseUrl("https://api.app.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", fapiaoid)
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


                    }

                    @Override
                    public void onSuccess(String response) {


                        Log.d("dataaaa", response);
                        try {
                            // If the reply lacks data or info, the exception is swallowed. Because
                            // each setText runs in order, fields set before the failure keep their
                            // new values.
                            TaitoudetailBean taitoudetailBean = FastJsonUtils.jsonToObject(response, TaitoudetailBean.class);
                            taitouEt.setText(taitoudetailBean.getData().getInfo().getName());
                            taitouShuihao.setText(taitoudetailBean.getData().getInfo().getTax_id());
                            taitouDizhi.setText(taitoudetailBean.getData().getInfo().getReg_address());
                            taitouDianhua.setText(taitoudetailBean.getData().getInfo().getReg_mobile());
                            taitouYinhang.setText(taitoudetailBean.getData().getInfo().getBank_name());
                            taitouZhanghao.setText(taitoudetailBean.getData().getInfo().getBank_account());

                        } catch (Exception e) {

                        }


                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }
}
