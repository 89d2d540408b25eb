/*
 * Edits or creates an invoice title: the user picks type "2" or "1", where "1" also reveals the
 * unit block danweilin, fills the text fields and submits. The arguments jumptype and fapiaoid set
 * the starting type and the record id, and when the resulting type is not null initview fetches
 * that record through gettaitoudetail to prefill the fields. On submit, a non-empty fapiaoid sends
 * the form to the edit endpoint through bianji, otherwise to the add endpoint through xinzeng.
 * Success shows a toast and closes the host activity half a second later. The type field is shared
 * by the toggles, initview and both submit paths.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitoudetailBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class TTputongFragment extends ToolbarFragment  {
    @BindView(R.id.type_geren_img)
    ImageView typeGerenImg;
    @BindView(R.id.type_geren_lin)
    LinearLayout typeGerenLin;
    @BindView(R.id.type_danwei_img)
    ImageView typeDanweiImg;
    @BindView(R.id.type_danwei_lin)
    LinearLayout typeDanweiLin;
    @BindView(R.id.danweilin)
    LinearLayout danweilin;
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
     * The type_geren_lin row sets "2", the type_danwei_lin row sets "1", and initview may replace
     * it from the arguments; both submit paths send "3" as "2".
     */
    private String type = "2";
    /**
     * Id of the title being edited, from the fapiaoid argument; empty or null means submit adds a
     * new title.
     */
    private String fapiaoid = "";
    @OnClick({R.id.type_geren_lin, R.id.type_danwei_lin, R.id.putong_commit})
    public void onClick(View view) {
        // The fast-click check covers all three buttons, so a quick second tap on a type row is
        // ignored as well as a repeated submit.
        if (MainModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.type_geren_lin:
                type = "2";
                typeGerenImg.setImageResource(R.mipmap.caryes);
                typeDanweiImg.setImageResource(R.mipmap.nocheck);
                danweilin.setVisibility(View.GONE);
                break;
            case R.id.type_danwei_lin:
                type = "1";
                typeGerenImg.setImageResource(R.mipmap.nocheck);
                typeDanweiImg.setImageResource(R.mipmap.caryes);
                danweilin.setVisibility(View.VISIBLE);
                break;
            case R.id.putong_commit:
                // The title is required for every type; trimming makes a whitespace-only entry
                // count as empty, which shows a prompt toast instead.
                if (taitouEt.getText().toString().trim().length()!=0){
                    if (type.equals("2")) {
                        if (fapiaoid != null && fapiaoid.length() > 0) {
                            bianji();
                        }else{
                            xinzeng();
                        }
                    } else {
                        // Any type other than "2", including a "3" from the arguments, takes this
                        // branch and must have a tax number.
                        if (taitouShuihao.getText().toString().trim().length()!=0){
                            if (fapiaoid != null && fapiaoid.length() > 0) {
                                bianji();
                            }else{
                                xinzeng();
                            }
                        }else {
                            Toast.makeText(getContext(), "请填写单位税号", Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    Toast.makeText(getContext(), "请填写发票抬头", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void bianji() {
        // The field itself is changed, so later submits and checks also see "2".
        if (type.equals("3")) {
            type = "2";
        }
        // Sends the same form as xinzeng plus the record id; all six text fields go out whatever
        // the type, so with type "2" the hidden unit fields still carry any text they hold.
        EasyHttp.post("/api/v3/invoice/editname")
                .baseUrl("https://api.invoice-shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", fapiaoid)
                .params("type", type)
                .params("name", taitouEt.getText().toString().trim())
                .params("tax_id", taitouShuihao.getText().toString().trim())
                .params("reg_address", taitouDizhi.getText().toString().trim())
                .params("reg_mobile", taitouDianhua.getText().toString().trim())
                .params("bank_name", taitouYinhang.getText().toString().trim())
                .params("bank_account", taitouZhanghao.getText().toString().trim())
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                            // Code 1 counts as success; any other code shows the server's message,
                            // and a reply that does not parse is ignored with no toast.
                            if (baseBean.getCode() == 1) {
                                Toast.makeText(mActivity, "编辑成功", Toast.LENGTH_SHORT).show();
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            // let the toast show briefly before closing the page
                                            sleep(500);
                                            // The activity is looked up after the wait, so if the
                                            // fragment has been detached by then getActivity
                                            // returns null and nothing is finished.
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

                    @Override
                    public void onError(ApiException e) {
                        // Transport or server errors show a generic retry toast and leave the form
                        // as filled.
                        Toast.makeText(mActivity, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void xinzeng() {
        if (type.equals("3")) {
            type = "2";
        }
        // Same request as bianji without an id, sent to the add endpoint.
        EasyHttp.post("/api/v3/invoice/addname")
                .baseUrl("https://api.invoice-shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("type", type)
                .params("name", taitouEt.getText().toString().trim())
                .params("tax_id", taitouShuihao.getText().toString().trim())
                .params("reg_address", taitouDizhi.getText().toString().trim())
                .params("reg_mobile", taitouDianhua.getText().toString().trim())
                .params("bank_name", taitouYinhang.getText().toString().trim())
                .params("bank_account", taitouZhanghao.getText().toString().trim())
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                            // Success is handled as in bianji: a toast, then a background thread
                            // waits half a second and finishes the activity.
                            if (baseBean.getCode() == 1) {
                                Toast.makeText(mActivity, "新增成功", Toast.LENGTH_SHORT).show();
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            sleep(500);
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

                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(mActivity, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    private void initview() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so a bundle without jumptype falls
            // to the else branch below and type is reset to "2".
            type = bundle.getString("jumptype");
            fapiaoid = bundle.getString("fapiaoid");
        }
        // Without a bundle, type keeps its default "2", so this branch runs and gettaitoudetail is
        // still called with fapiaoid "". A value other than "2" or "1" changes neither image nor
        // the unit block but still triggers the fetch.
        if (type != null) {
            if (type.equals("2")) {
                typeGerenImg.setImageResource(R.mipmap.caryes);
                typeDanweiImg.setImageResource(R.mipmap.nocheck);
                danweilin.setVisibility(View.GONE);
            }
            if (type.equals("1")) {
                typeGerenImg.setImageResource(R.mipmap.nocheck);
                typeDanweiImg.setImageResource(R.mipmap.caryes);
                danweilin.setVisibility(View.VISIBLE);
            }
            gettaitoudetail();
        } else {
            type = "2";
            typeGerenImg.setImageResource(R.mipmap.caryes);
            typeDanweiImg.setImageResource(R.mipmap.nocheck);
            danweilin.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the record for fapiaoid and copies its six values into the text fields; on an error
     * or an unparsable reply the fields keep what they held. Neither type nor the toggle images
     * change here.
     */
    private void gettaitoudetail() {
        EasyHttp.get("/api/v3/invoice/namedetail")
                .baseUrl("https://api.invoice-shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id", fapiaoid)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            TaitoudetailBean taitoudetailBean = FastJsonUtils.jsonToObject(data, TaitoudetailBean.class);
                            taitouEt.setText(taitoudetailBean.getData().getInfo().getName());
                            taitouShuihao.setText(taitoudetailBean.getData().getInfo().getTax_id());
                            taitouDizhi.setText(taitoudetailBean.getData().getInfo().getReg_address());
                            taitouDianhua.setText(taitoudetailBean.getData().getInfo().getReg_mobile());
                            taitouYinhang.setText(taitoudetailBean.getData().getInfo().getBank_name());
                            taitouZhanghao.setText(taitoudetailBean.getData().getInfo().getBank_account());
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ttputong;
    }

    /**
     * Nothing is deferred; initview does all setup when initEventAndData runs.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
