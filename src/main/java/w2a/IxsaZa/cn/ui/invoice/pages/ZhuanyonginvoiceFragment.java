/*
 * Backs an invoice request form: six header fields, a phone and an email field are trimmed, packed
 * into a DianziinvoiceBean and posted with the "oids" argument to /api/v3/invoice/doInvoice.
 * initview shows the "zongmoney" argument and prefetches the manual content. onClick routes four
 * controls: the agreement toggle, the manual popup, the header-picker popup and submit. The picker
 * pages through /api/v3/invoice/namelist into a list shared with its adapter, and a picked row
 * fills the six header fields from /api/v3/invoice/namedetail. Submit checks the agreement flag,
 * then phone-or-email, then the six fields in order, and on success finishes the host activity.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.MyWebView;
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.invoice.adapter.TaitoupopAdapter;
import w2a.IxsaZa.cn.ui.invoice.bean.DianziinvoiceBean;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitouBean;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitoudetailBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.set.bean.XuzhiBean;

public class ZhuanyonginvoiceFragment extends ToolbarFragment {


    @BindView(R.id.dzinvoice_nametype_commit)
    RoundTextView dzinvoiceNametypeCommit;
    @BindView(R.id.taitou_et)
    EditText taitouEt;
    @BindView(R.id.taitouimg)
    ImageView taitouimg;
    @BindView(R.id.shuihaoet)
    EditText shuihaoet;
    @BindView(R.id.dizhiet)
    EditText dizhiet;
    @BindView(R.id.dianhuaet)
    EditText dianhuaet;
    @BindView(R.id.yinhanget)
    EditText yinhanget;
    @BindView(R.id.zhanghaoet)
    EditText zhanghaoet;
    @BindView(R.id.zongjine_tv)
    TextView zongjineTv;
    @BindView(R.id.shoujiet)
    EditText shoujiet;
    @BindView(R.id.youxianget)
    EditText youxianget;
    @BindView(R.id.yueduimg)
    ImageView yueduimg;
    @BindView(R.id.xuzhitv)
    TextView xuzhitv;
    @BindView(R.id.yuedurela)
    RelativeLayout yuedurela;
    /**
     * Sent as the bean's name_type and as the "type" query of namelist. showtijiaopanduan only
     * validates and submits while this equals "3", and initview resets it to "3".
     */
    String name_type = "3";
    /**
     * Amount passed in the "zongmoney" argument and shown in zongjineTv; it stays null when there
     * are no arguments.
     */
    private String zongmoney;
    /**
     * Read again from the arguments on every submit, so it always reflects the current arguments
     * bundle.
     */
    private String oids;
    /**
     * Backing list handed to each new TaitoupopAdapter. It is cleared on popup open and on
     * refresh, and each namelist page is appended to it.
     */
    List<TaitouBean.DataBean.ListBean> taitouBeanList = new ArrayList<>();
    private TaitoupopAdapter taitoupopAdapter;
    /**
     * Empty-list view taken from the most recently opened header popup. It is shown when the list
     * has no rows and hidden otherwise.
     */
    TextView weitianjia;
    /**
     * 1-based namelist page number. Load-more increments it, refresh and popup open reset it to 1,
     * and a failed later page rolls it back.
     */
    int page=1;
    /**
     * Incremented each time a page-1 namelist request starts. Callbacks compare it with the value
     * they captured and drop results from an older list.
     */
    int listGeneration=0;
    String tax_id="";
    /**
     * URL passed to loadUrl in the manual popup. It stays null until a showxuzhi response parses.
     */
    private String content;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhuanyonginvoice;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    /**
     * Agreement flag: 0 means not agreed, 1 means agreed. It is flipped by the yuedurela row, and
     * submit requires 1.
     */
    int  isread=0;
    @OnClick({R.id.dzinvoice_nametype_commit, R.id.taitouimg, R.id.xuzhitv, R.id.yuedurela})
    public void onClick(View view) {
        // Any click that MainModel.isFastClick() reports as too quick is dropped before dispatch.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dzinvoice_nametype_commit:
             // Order matters: without the agreement only the agreement toast appears. Otherwise at
             // least one trimmed contact must be non-empty. For example, a phone of "  " with an
             // empty email gives the contact toast, while an email alone passes on to the field
             // checks.
             if (isread==1) {
                 if (shoujiet.getText().toString().trim().length()==0&&youxianget.getText().toString().trim().length()==0) {
                     Toast.makeText(getContext(), "收票人手机号与邮箱必填一项", Toast.LENGTH_SHORT).show();
                 }else {
                     showtijiaopanduan();
                 }
             }else {
                 Toast.makeText(getContext(), "请阅读并同意《增值税专用发票抬头确认书》", Toast.LENGTH_SHORT).show();
             }
                break;
            case R.id.taitouimg:
                showtaitoupop();
                break;
            case R.id.xuzhitv:
               showxinxipop();
                break;
            case R.id.yuedurela:
                // The two branches keep isread and the check image in step. Each tap moves 0 to 1
                // or 1 to 0.
                if (isread==0) {
                    isread=1;
                    yueduimg.setImageResource(R.mipmap.caryes);
                }else {
                    isread=0;
                    yueduimg.setImageResource(R.mipmap.nocheck);
                }
                break;
        }
    }

    private void showxinxipop() {
        // Popup is the display width minus 100 px wide and half the screen height, with the
        // background dimmed.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fapiaopop, null);
        CustomPopWindow fapiaoRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(inflate)
                .enableBackgroundDark(true)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth()-100, ScreenUtil.getScreenHeight(getContext())/2)
                .create();
        MyWebView xuzhicontent = inflate.findViewById(R.id.xuzhicontent);
        xuzhicontent.setWebViewClient(new WebViewClient(){

        });
        // Before showxuzhi() has returned, content is still null here, so the fetch is started again.
        if (content != null) {
            // The manual is loaded as a URL, not as HTML text.
            xuzhicontent.loadUrl(content);
        } else {
            showxuzhi();
        }
        // Both the confirm row and the close icon only dismiss the popup; neither changes isread.
        RelativeLayout zhidaole = inflate.findViewById(R.id.zhidaole);
        zhidaole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fapiaoRecharge.dissmiss();
            }
        });
        ImageView close = inflate.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fapiaoRecharge.dissmiss();
            }
        });
        if (fapiaoRecharge!=null) {
            fapiaoRecharge.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Fetches the manual for type "10" from initview, and again from a popup opened before it
     * arrived. Errors are only logged. A parse
     * failure is swallowed and leaves content unchanged.
     */
    private void showxuzhi() {
        // GET with type=10, 30-second timeouts and a 500 ms retry delay. Unlike the other three
        // requests here it sends no "token" header, only accessToken(true).
        EasyHttp.get("/api/index/manual")
                .baseUrl("https://api.example/")
                .params("type","10")
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("qymmaaaaaaa1",e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            XuzhiBean xuzhiBean = FastJsonUtils.jsonToObject(s, XuzhiBean.class);
                            // A missing data object throws here, and the empty catch leaves
                            // content unchanged.
                            content=xuzhiBean.getData().getContent();
                        } catch (Exception e) {

                        }    }
                });
    }



    /**
     * Checks the six header fields in a fixed order and toasts only the first empty one. For
     * example, with the header filled but the tax and address fields empty, only the tax message
     * appears. commitfapiao runs only when all six are non-empty after trimming. When name_type is
     * not "3", nothing happens at all.
     */
    private void showtijiaopanduan() {
         if (name_type.equals("3")){
            if (taitouEt.getText().toString().trim().length()>0) {
                if (shuihaoet.getText().toString().trim().length()>0) {
                    if (dizhiet.getText().toString().trim().length()>0) {
                        if (dianhuaet.getText().toString().trim().length()>0) {
                            if (yinhanget.getText().toString().trim().length()>0) {
                                if (zhanghaoet.getText().toString().trim().length()>0) {
                                    commitfapiao();
                                }else {
                                    Toast.makeText(mActivity, "请填写银行账号", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(mActivity, "请填写开户银行", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(mActivity, "请填写注册电话", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(mActivity, "请填写注册地址", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(mActivity, "请填写单位税号", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(mActivity, "请填写或选择发票抬头", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the bean from the current trimmed field values. It posts form params oids, type "2"
     * and data, where data is the bean serialized by FastJsonUtils, with the stored token as a
     * header.
     */
    private void commitfapiao() {
        oids=null;
        Bundle arguments = getArguments();
        if (arguments!=null) {
            oids = arguments.getString("oids");
        }
        DianziinvoiceBean dianziinvoiceBean = new DianziinvoiceBean();
        dianziinvoiceBean.setName(taitouEt.getText().toString().trim());
        dianziinvoiceBean.setBank_account(zhanghaoet.getText().toString().trim());
        dianziinvoiceBean.setBank_name(yinhanget.getText().toString().trim());
        dianziinvoiceBean.setName_type(name_type);
        dianziinvoiceBean.setGeter_email(youxianget.getText().toString().trim());
        dianziinvoiceBean.setGeter_mobile(shoujiet.getText().toString().trim());
        dianziinvoiceBean.setReg_address(dizhiet.getText().toString().trim());
        dianziinvoiceBean.setTax_id(shuihaoet.getText().toString().trim());
        dianziinvoiceBean.setReg_mobile(dianhuaet.getText().toString().trim());
        String objectToJson = FastJsonUtils.objectToJson(dianziinvoiceBean);
        Log.d("dszfghjgcaaaa",objectToJson);
        EasyHttp.post("/api/v3/invoice/doInvoice")
                .baseUrl("https://api.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oids",oids)
                .params("type","2")
                .params("data",objectToJson)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("dszfghjgcaaaa","222222222222");
                        // Network and API errors give a generic failure toast and leave the form
                        // as it is.
                        Toast.makeText(mActivity, "提交发票信息失败，请重试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dszfghjgcaaaa",s);
                        try {
                            BaseBean baseBean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                            // Only code 1 counts as success. The activity is finished on a
                            // separate thread after a 500 ms sleep, so the success toast has a
                            // moment to show. getActivity is rechecked because the fragment may
                            // have detached during the wait.
                            if (baseBean.getCode()==1){
                                Toast.makeText(mActivity, "提交发票信息成功", Toast.LENGTH_SHORT).show();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(500);
                                            Activity activity = getActivity();
                                            if (activity!=null) {
                                                activity.finish();
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }else {
                                // Any other code shows the server's msg, and the form stays open.
                                ToastUtil.s(baseBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure only logs the exception message.
                            Log.d("dszfghjgcaaaa",e.getMessage());
                        }    }
                });


    }


    /**
     * Each call builds a fresh full-width, half-height popup anchored at the bottom, with a new
     * adapter over the shared list. It then resets paging and loads page 1.
     */
    private void showtaitoupop() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inflate = mLayoutInflater.inflate(R.layout.fapiaotaitoupop, null);
        //处理popWindow 显示内容
        CustomPopWindow taitouRecharge = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(inflate)
                .size(ScreenUtil.getScreenWidth(mActivity), ScreenUtil.getScreenHeight(getContext())/2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        RoundTextView addtaitou_round = inflate.findViewById(R.id.addtaitou_round);
        addtaitou_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The popup closes before NewtaitouActivity opens.
                 taitouRecharge.dissmiss();
                MyRouter.getInstance().navigation(getContext(),NewtaitouActivity.class,false);
            }
        });
        RecyclerView taitoupop_recy = inflate.findViewById(R.id.taitoupop_recy);
        weitianjia = inflate.findViewById(R.id.weitianjia);

        SmartRefreshLayout invoicetaitou_smart = inflate.findViewById(R.id.invoicetaitou_smart);
        taitoupopAdapter = new TaitoupopAdapter(taitouBeanList);
        // The scroll override returns true, so the list inside the popup always scrolls
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taitoupop_recy.setLayoutManager(linearLayoutManager);
        taitoupop_recy.setAdapter(taitoupopAdapter);
        taitoupopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                taitouRecharge.dissmiss();
                // The id is converted to a String for the query. The popup closes first, and the
                // form is filled only when the detail response arrives.
                gettaitoudetail(taitouBeanList.get(position).getId()+ "");

            }
        });
        invoicetaitou_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError rolls it back if that page
                // fails. The load-more indicator is finished at once rather than when the response
                // arrives.
                page++;
                showtaitoulist();
                invoicetaitou_smart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so old rows
                // disappear immediately. Because page is 1, showtaitoulist starts a new
                // generation, and any late response for an earlier page is then ignored.
                page=1;
                taitouBeanList.clear();
                taitoupopAdapter.notifyDataSetChanged();
                showtaitoulist();
                invoicetaitou_smart.finishRefresh();
            }
        });
        page=1;
        // The adapter was just created over this list, so clearing before its first layout needs
        // no notify.
        taitouBeanList.clear();
        showtaitoulist();
        ImageView manzengpop_close = inflate.findViewById(R.id.manzengpop_close);
        manzengpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                taitouRecharge.dissmiss();
            }
        });

        if (taitouRecharge!=null) {
            // Anchored to the activity's content view at bottom centre.
            taitouRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * On code 1, overwrites the six header fields with the server's values for the given id.
     * Mobile, email and the agreement flag are left as they are. A network error is toasted.
     */
    private void gettaitoudetail(String fapiaoid) {
        EasyHttp.get("/api/v3/invoice/namedetail")
                .baseUrl("https://api.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("id",fapiaoid)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        try {

                            TaitoudetailBean taitoudetailBean = FastJsonUtils.jsonToObject(s, TaitoudetailBean.class);
                            // The six fields are filled only on code 1. A missing data or info
                            // object throws, and the exception is swallowed, so the fields stay
                            // unchanged.
                            if (taitoudetailBean.getCode()==1) {
                                taitouEt.setText(taitoudetailBean.getData().getInfo().getName());
                                shuihaoet.setText(taitoudetailBean.getData().getInfo().getTax_id());
                                dizhiet.setText(taitoudetailBean.getData().getInfo().getReg_address());
                                dianhuaet.setText(taitoudetailBean.getData().getInfo().getReg_mobile());
                                yinhanget.setText(taitoudetailBean.getData().getInfo().getBank_name());
                                zhanghaoet.setText(taitoudetailBean.getData().getInfo().getBank_account());
                             }else {
                                ToastUtil.s(taitoudetailBean.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });


    }

    private void showtaitoulist() {
        // Captures the generation and page at request time. For example: page 1 and page 2 load
        // under generation 3, then a refresh starts generation 4. A late page-2 reply tagged 3 is
        // then discarded instead of being appended to the new list.
        if (page==1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        final int requestPage = page;
        EasyHttp.get("/api/v3/invoice/namelist")
                .baseUrl("https://api.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("type",name_type)
                .params("page",""+page)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The rollback happens only if no refresh has happened, page has not moved
                        // since the request, and it is past 1. For example, a failed page 3 sets
                        // page back to 2, so the next load-more asks for 3 again. If page has
                        // already reached 4, it is left alone.
                        if (generation==listGeneration && page==requestPage && page>1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa",s);
                        // A stale generation returns before parsing, so the shared list is never
                        // touched.
                        if (generation!=listGeneration) {
                            return;
                        }
                        try {
                            TaitouBean taitouBean = FastJsonUtils.jsonToObject(s, TaitouBean.class);
                             List<TaitouBean.DataBean.ListBean> list = taitouBean.getData().getList();
                            // Rows are appended, never replaced. Clearing is done by the callers
                            // before a page-1 request. A null list throws inside the try and
                            // leaves the list as it was.
                            taitouBeanList.addAll(list);
                            taitoupopAdapter.notifyDataSetChanged();
                            // weitianjia comes from the latest popup and is null until one has
                            // been opened.
                            if (weitianjia!=null) {
                                if (taitouBeanList.size()>0){
                                        weitianjia.setVisibility(View.GONE);
                                }else {
                                                   weitianjia.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * Runs from initEventAndData. It resets name_type and shows the amount argument; TextView
     * shows nothing for null. It then starts the manual fetch early, so content is usually ready
     * before the manual popup opens.
     */
    private void initview() {
       name_type = "3";
        zongmoney=null;
        Bundle arguments = getArguments();
        if (arguments!=null) {
            zongmoney = arguments.getString("zongmoney");
        }
        zongjineTv.setText(zongmoney);
        showxuzhi();
    }

    @Override
    protected void lazyLoad() {

    }
}
