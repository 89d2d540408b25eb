/*
 * Lets the user enter the courier company and tracking number for a return, either for a whole
 * order or for one goods line, as chosen by the "jumptype" router extra. initView reads the extras
 * and picks a loader. The loader GETs the refund details, rebuilds the shared courier list
 * gongsipopBeans and prefills the company label and the number field. Tapping the company row
 * opens a bottom popup over that same list, and its confirm button copies the picked name into the
 * label. Submitting checks the form, points gongsidian at the company in the label, POSTs to the
 * matching endpoint and on success opens ChulishouhouActivity.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.shouhou.adapter.KuaidipopAdapter;
import w2a.IxsaZa.cn.ui.shouhou.bean.KuaidipoppopBean;
import w2a.IxsaZa.cn.ui.shouhou.bean.ShouhoudetailBean;

public class KuaidiActivity extends ToolbarActivity {
    /**
     * Either "order" or "goods". It picks the loader in initView and the submit call in onClick,
     * and any other value loads and submits nothing. Both places call equals on it, so it must be
     * set in initView before any click is handled.
     */
    private String jumptype;
    @BindView(R.id.kuaidi_gongsi_tv)
    TextView kuaidiGongsiTv;
    @BindView(R.id.kuaidi_gongsi_rela)
    RelativeLayout kuaidiGongsiRela;
    @BindView(R.id.kuaidi_danhao)
    EditText kuaidiDanhao;
    @BindView(R.id.kuaidi_tijiao)
    RoundTextView kuaidiTijiao;
    /**
     * Set from the "oid" extra in initView and read only on the "order" path. It is 0 until then.
     */
    private int orderid = 0;
    /**
     * Set from the "ogid" extra in initView and read only on the "goods" path, for both the query
     * and the submit.
     */
    private int ogid = 0;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("填写快递单号");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields and attaches onClick through KuaidiActivity_ViewBinding.
        // The loader callbacks and onClick write and read those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kuaidi;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The order id arrives under "oid" but is passed on to ChulishouhouActivity under
        // "orderid". The goods id uses "ogid" in both directions.
        orderid = MyRouter.getInt("oid");
        ogid= MyRouter.getInt("ogid");
        jumptype = MyRouter.getString("jumptype");
        Log.d("fsddas111111", "" + orderid);
        // The two checks are independent, but because the values differ at most one loader runs.
        if (jumptype.equals("order")) {
            showordershouhou();
        }
        if (jumptype.equals("goods")) {
            showgoodsshouhou();
        }

    }


    /**
     * GETs the refund details for one goods line by ogid, sending the saved token as a header. The
     * reply arrives in the callbacks below without blocking. Code 1 rebuilds the courier list and
     * prefills the form, and any other code shows the server message and closes the screen.
     */
    private void showgoodsshouhou() {
        EasyHttp.get("/api/goods_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ogid", ogid + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//headers添加 token
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                             // A failed request shows a message. The form stays on its layout
                             // defaults and no courier list is loaded.
                             @Override
                             public void onError(ApiException e) {
                                 Toast.makeText(KuaidiActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                             }
                             @Override
                             public void onSuccess(String s) {
                                 try {
                                     // If parsing yields null, or data, refund or express_list is
                                     // missing, one of the calls below throws and the catch
                                     // handles it.
                                     ShouhoudetailBean bean = FastJsonUtils.jsonToObject(s, ShouhoudetailBean.class);
                                     if (bean.getCode() == 1) {
                                         List<ShouhoudetailBean.DataBean.ExpressListBean> express_list = bean.getData().getExpress_list();
                                         // Cleared first so that a second load replaces the list
                                         // instead of appending to it.
                                         gongsipopBeans.clear();
                                         for (int i = 0; i < express_list.size(); i++) {
                                             // The first entry starts checked and the rest
                                             // unchecked, so [A, B, C] gives flags 1, 0, 0. This
                                             // loop does not change gongsidian.
                                             if (i == 0) {
                                                 gongsipopBeans.add(new KuaidipoppopBean(express_list.get(0).getName(), express_list.get(0).getCoding(), 1));
                                             } else {
                                                 gongsipopBeans.add(new KuaidipoppopBean(express_list.get(i).getName(), express_list.get(i).getCoding(), 0));
                                             }
                                         }
                                         // An empty saved company leaves the placeholder text,
                                         // which the submit check reads as "no company chosen".
                                         // The check flags then keep the first-entry default.
                                         if (bean.getData().getRefund().getExpresscom().equals("")) {
                                             kuaidiGongsiTv.setText("请选择快递公司");
                                         } else {
                                             kuaidiGongsiTv.setText(bean.getData().getRefund().getExpresscom());
                                             // If several entries share the saved name, the last
                                             // match wins. If none match, gongsidian keeps its
                                             // previous value. The check flags are then moved to
                                             // match the index.
                                             for (int i = 0; i < gongsipopBeans.size(); i++) {
                                                 if (gongsipopBeans.get(i).getText().equals(bean.getData().getRefund().getExpresscom())) {
                                                     gongsidian = i;
                                                 }
                                             }
                                             for (int i = 0; i < gongsipopBeans.size(); i++)
                                                 gongsipopBeans.get(i).setCheck(i == gongsidian ? 1 : 0);
                                         }
                                         // With no saved number the field is emptied and shows the
                                         // hint. With a saved number, the number is prefilled and
                                         // the hint is cleared.
                                         if (bean.getData().getRefund().getExpresssn().equals("")) {
                                             kuaidiDanhao.setText("");
                                             kuaidiDanhao.setHint("请输入快递单号");
                                         } else {
                                             kuaidiDanhao.setText(bean.getData().getRefund().getExpresssn());
                                             kuaidiDanhao.setHint("");
                                         }
                                     } else {
                                         // Any code other than 1 shows the server's message and
                                         // closes this screen.
                                         Toast.makeText(KuaidiActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                         finish();

                                     }
                                 } catch (Exception e) {
                                     // Parse errors and missing fields end up here, are logged and
                                     // shown as a message. The form keeps whatever it showed before.
                                     Toast.makeText(KuaidiActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                     Log.d("wwwwwwwwwwwwwww", e.getMessage());
                                 }

                             }
                         }
                );
    }

    /**
     * Same flow as showgoodsshouhou, but for a whole order: it queries the order refund endpoint
     * by oid. The callbacks are written out again in full, so a change to how the reply fills the
     * form has to be made in both loaders.
     */
    private void showordershouhou() {
        Log.d("sdffsdzs", "" + orderid);
        EasyHttp.get("/api/order_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid", orderid + "")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//headers添加 token
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {
                                 Toast.makeText(KuaidiActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                             }

                             @Override
                             public void onSuccess(String s) {
                                 try {
                                     ShouhoudetailBean bean = FastJsonUtils.jsonToObject(s, ShouhoudetailBean.class);
                                     // Code 1 rebuilds gongsipopBeans with the first entry
                                     // checked. Any other code closes the screen, as in the goods
                                     // loader.
                                     if (bean.getCode() == 1) {
                                         List<ShouhoudetailBean.DataBean.ExpressListBean> express_list = bean.getData().getExpress_list();
                                         gongsipopBeans.clear();
                                         for (int i = 0; i < express_list.size(); i++) {
                                             if (i == 0) {
                                                 gongsipopBeans.add(new KuaidipoppopBean(express_list.get(0).getName(), express_list.get(0).getCoding(), 1));
                                             } else {
                                                 gongsipopBeans.add(new KuaidipoppopBean(express_list.get(i).getName(), express_list.get(i).getCoding(), 0));
                                             }
                                         }
                                         if (bean.getData().getRefund().getExpresscom().equals("")) {
                                             kuaidiGongsiTv.setText("请选择快递公司");
                                         } else {
                                             kuaidiGongsiTv.setText(bean.getData().getRefund().getExpresscom());
                                             // Matching and check-flag rules are the same as in
                                             // the goods loader above.
                                             for (int i = 0; i < gongsipopBeans.size(); i++) {
                                                 if (gongsipopBeans.get(i).getText().equals(bean.getData().getRefund().getExpresscom())) {
                                                     gongsidian = i;
                                                 }
                                             }
                                             for (int i = 0; i < gongsipopBeans.size(); i++)
                                                 gongsipopBeans.get(i).setCheck(i == gongsidian ? 1 : 0);
                                         }
                                         if (bean.getData().getRefund().getExpresssn().equals("")) {
                                             kuaidiDanhao.setText("");
                                             kuaidiDanhao.setHint("请输入快递单号");
                                         } else {
                                             kuaidiDanhao.setText(bean.getData().getRefund().getExpresssn());
                                             kuaidiDanhao.setHint("");
                                         }
                                     } else {
                                         Toast.makeText(KuaidiActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                         finish();

                                     }
                                 } catch (Exception e) {
                                     Toast.makeText(KuaidiActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                     Log.d("wwwwwwwwwwwwwww", e.getMessage());
                                 }

                             }
                         }
                );
    }

    /**
     * The courier list is shared by both loaders, the popup adapter and submit. Each entry holds a
     * display name, a code sent as "express" and a check flag, where 1 means chosen. The list is
     * empty until a loader succeeds, and submit refuses to send while it is empty.
     */
    List<KuaidipoppopBean> gongsipopBeans = new ArrayList<>();
    /**
     * Index into gongsipopBeans of the current pick. It starts at 0 and is moved in three places:
     * by the loaders when a saved name matches, by popup taps, and by submit from the label text.
     * It must stay below the list size when the commit methods read it.
     */
    int gongsidian = 0;

    /**
     * Handles both the company row and the submit button. Taps that MainModel.isFastClick reports
     * as too quick are dropped before either action, in addition to the debouncing listener in the
     * binding class.
     */
    @OnClick({R.id.kuaidi_gongsi_rela, R.id.kuaidi_tijiao})
    public void onClick(View view) {
        if (MainModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.kuaidi_gongsi_rela:
                showgongsipop();
                break;
            case R.id.kuaidi_tijiao:
                // Completeness is judged by the label text, not by gongsidian, because gongsidian
                // starts at 0 and always looks like a valid index. The placeholder string must
                // match the one set by the loaders exactly. With no courier list loaded nothing
                // can be sent.
                if (kuaidiGongsiTv.getText().toString().trim().equals("请选择快递公司") || gongsipopBeans.isEmpty() || kuaidiDanhao.getText().toString().trim().length() <= 0) {
                    Toast.makeText(KuaidiActivity.this, "信息请填写完整", Toast.LENGTH_SHORT).show();
                    break;
                }else {
                    // The company shown is sent, not one only tapped in a closed picker.
                    for (int i = 0; i < gongsipopBeans.size(); i++)
                        if (gongsipopBeans.get(i).getText().equals(kuaidiGongsiTv.getText().toString())) gongsidian = i;
                    // Example: with [A, B, C] and the label showing B, a later popup tap on C that
                    // is closed with the close button leaves gongsidian at 2. The loop above sets
                    // it back to 1, so B is sent. The commit method is then chosen by jumptype,
                    // just as the loader was.
                    if(jumptype.equals("goods"))
                        commitgoodskuaidi();
                    if(jumptype.equals("order"))
                        commitorderkuaidi();
                }
        }
    }

    /**
     * POSTs the chosen courier for a whole order. It sends oid, the entry's name as expresscom,
     * its code as express and the trimmed number as expresssn. These values are read when the
     * request is built, so edits made after that do not change what is sent. On code 1 it opens
     * ChulishouhouActivity with the order id and jumptype "order". On any other code it shows the
     * server message and stays here, so the user can send again.
     */
    private void commitorderkuaidi() {
        EasyHttp.post("/api/order_refund/express")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid", orderid + "")
                .params("expresscom", gongsipopBeans.get(gongsidian).getText())
                .params("express", gongsipopBeans.get(gongsidian).getCoding())
                .params("expresssn", kuaidiDanhao.getText().toString().trim())
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//headers添加 token
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {
                                 Toast.makeText(KuaidiActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                             }

                             @Override
                             public void onSuccess(String s) {
                                 try {
                                     // The submit reply is parsed into XiugaiinfoBean, and only
                                     // its code and msg are read here.
                                     XiugaiinfoBean bean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                                     if (bean.getCode() == 1) {
                                         Toast.makeText(KuaidiActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                         MyRouter.getInstance()
                                                 .withInt("orderid", orderid)
                                                 .withString("jumptype", "order")
                                                 .navigation(getContext(), ChulishouhouActivity.class, true);
                                     } else {
                                         ToastUtil.s(bean.getMsg());
                                     }
                                 } catch (Exception e) {
                                     Toast.makeText(KuaidiActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                     Log.d("wwwwwwwwwwwwwww", e.getMessage());
                                 }
                             }
                         }
                );
    }

    /**
     * Goods-line version of commitorderkuaidi, with the same fields and result handling. It sends
     * by ogid to the goods endpoint, and on success passes ogid on under "ogid" with jumptype
     * "goods".
     */
    private void commitgoodskuaidi() {
        EasyHttp.post("/api/goods_refund/express")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ogid", ogid + "")
                .params("expresscom", gongsipopBeans.get(gongsidian).getText())
                .params("express", gongsipopBeans.get(gongsidian).getCoding())
                .params("expresssn", kuaidiDanhao.getText().toString().trim())
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//headers添加 token
                .retryDelay(500)//重试延时
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {
                                 Toast.makeText(KuaidiActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                             }

                             @Override
                             public void onSuccess(String s) {
                                 try {
                                     XiugaiinfoBean bean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                                     if (bean.getCode() == 1) {
                                         Toast.makeText(KuaidiActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                         MyRouter.getInstance()
                                                 .withInt("ogid", ogid)
                                                 .withString("jumptype", "goods")
                                                 .navigation(getContext(), ChulishouhouActivity.class, true);
                                     } else {
                                         ToastUtil.s(bean.getMsg());
                                     }
                                 } catch (Exception e) {
                                     Toast.makeText(KuaidiActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                                     Log.d("wwwwwwwwwwwwwww", e.getMessage());
                                 }
                             }
                         }
                );
    }

    /**
     * Builds a new bottom popup on every open, as wide as the screen and 1200 tall, listing
     * gongsipopBeans. The adapter wraps the live list, so taps change the shared flags and
     * gongsidian at once, even if the popup is then closed. Only the confirm button changes the
     * label, and submit goes by the label. With an empty list the popup shows no rows.
     */
    private void showgongsipop() {
        //设置contentView
        LayoutInflater inflater = (LayoutInflater) KuaidiActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.shouhoufangshipop, null);
        gongsipopRecharge = new CustomPopWindow.PopupWindowBuilder(KuaidiActivity.this)
                .setView(popView)
                .size(ScreenUtil.getScreenWidth(KuaidiActivity.this), 1200)

                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        View mView = popView;
        TextView titlepop = mView.findViewById(R.id.title_pop);
        titlepop.setText("选择快递");
        RecyclerView recyclerView = mView.findViewById(R.id.shouhoupop_recy);

        final KuaidipopAdapter kuaidipopAdapter = new KuaidipopAdapter(gongsipopBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(KuaidiActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(kuaidipopAdapter);
        kuaidipopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one entry is left checked: tapping position 2 in [A, B, C] gives flags
                // 0, 0, 1 and gongsidian 2. notifyDataSetChanged then redraws every row with the
                // new flags.
                for (int i = 0; i < gongsipopBeans.size(); i++)
                    gongsipopBeans.get(i).setCheck(0);
                gongsipopBeans.get(position).setCheck(1);
                gongsidian = position;
                kuaidipopAdapter.notifyDataSetChanged();
            }
        });
        ImageView close = mView.findViewById(R.id.shouhouclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the popup. The flags and gongsidian stay as tapped, and
                // the label is unchanged.
                gongsipopRecharge.dissmiss();

            }
        });
        RoundTextView sureBtn = mView.findViewById(R.id.shouhoupopsure);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check keeps get from failing when no courier list was loaded.
                // Otherwise the name at gongsidian replaces the placeholder, which lets submit
                // pass its company check.
                if (!gongsipopBeans.isEmpty()) {
                    kuaidiGongsiTv.setText(gongsipopBeans.get(gongsidian).getText());
                }
                gongsipopRecharge.dissmiss();

            }
        });
        if (gongsipopRecharge != null) {
            // Shown at the bottom centre of the activity's content view.
            gongsipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Holds the popup from the latest open, so the close and confirm listeners can dismiss it.
     */
    private CustomPopWindow gongsipopRecharge;
}
