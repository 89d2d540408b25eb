/*
 * Collects electronic invoice details in a form and posts them to the invoice endpoint together
 * with the "oids" string from the fragment arguments. Choosing geren_lin or qiye_lin sets
 * name_type and requests a page of saved titles of that type. A bottom popup lists those titles,
 * refreshes and pages through them, and a tapped entry's details are fetched to fill the form. The
 * popup and the list loader share taitouBeanList, page, listGeneration, the adapter and the
 * weitianjia view. The adapter and weitianjia are only assigned inside showtaitoupop, and the
 * popup clears the list before its own first load.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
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
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.invoice.adapter.TaitoupopAdapter;
import w2a.IxsaZa.cn.ui.invoice.bean.DianziinvoiceBean;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitouBean;
import w2a.IxsaZa.cn.ui.invoice.bean.TaitoudetailBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

/**
 * Form fragment whose layout comes from getLayoutId; views and click handlers are attached by the
 * companion _ViewBinding class.
 */
public class DianzhiinvoiceFragment extends ToolbarFragment {
    @BindView(R.id.dzinvoice_nametype_commit)
    RoundTextView dzinvoiceNametypeCommit;
    @BindView(R.id.gengduo_img)
    ImageView gengduoImg;
    @BindView(R.id.gengduo_rela)
    RelativeLayout gengduoRela;
    @BindView(R.id.danweilin_more)
    LinearLayout danweilinMore;
    @BindView(R.id.danwei_type_lin)
    LinearLayout danweiTypeLin;
    @BindView(R.id.geren_img)
    ImageView gerenImg;
    @BindView(R.id.geren_lin)
    LinearLayout gerenLin;
    @BindView(R.id.qiye_img)
    ImageView qiyeImg;
    @BindView(R.id.qiye_lin)
    LinearLayout qiyeLin;
    @BindView(R.id.zongjine_tv)
    TextView zongjineTv;
    @BindView(R.id.taitou_et)
    EditText taitouEt;
    @BindView(R.id.taitouimg)
    ImageView taitouimg;
    @BindView(R.id.shoujiet)
    EditText shoujiet;
    @BindView(R.id.youxianget)
    EditText youxianget;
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
    /**
     * zongmoney is read from the arguments once in initview and only displayed; oids is re-read
     * from the arguments on every submit.
     */
    private String zongmoney, oids;
    /**
     * Only ever "2" (geren_lin chosen, the starting value) or "1" (qiye_lin chosen); it is sent as
     * the list filter and inside the submitted JSON.
     */
    String name_type = "2";
    /**
     * 0 while danweilinMore is hidden, 1 while it is shown; flipped on each tap of gengduo_rela.
     */
    private int ismore = 0;
    /**
     * Backing list of the popup adapter; each loaded page is appended, and a refresh or a new
     * popup clears it.
     */
    List<TaitouBean.DataBean.ListBean> taitouBeanList = new ArrayList<>();
    /**
     * Null until the popup is first shown; it is made visible when the loaded list is empty and
     * hidden otherwise.
     */
    TextView weitianjia;
    private TaitoupopAdapter taitoupopAdapter;
    /**
     * 1-based page number sent with the title list request.
     */
    int page=1;
    /**
     * Tag for the current run of list loads: it rises on each page-1 load, and replies carrying an
     * older tag are dropped.
     */
    int listGeneration=0;
    String tax_id="";

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initview();
    }

    /**
     * Resets the form state for a fresh view: name_type "2", both the extra section and the
     * danweiTypeLin section hidden, and the total taken from the "zongmoney" argument.
     */
    private void initview() {
        name_type="2";
        ismore=0;
        danweiTypeLin.setVisibility(View.GONE);
        danweilinMore.setVisibility(View.GONE);
        zongmoney=null;
        Bundle bundle=getArguments();
        if(bundle!=null){
            zongmoney=bundle.getString("zongmoney");
        }
        // With no arguments zongmoney stays null, and TextView shows a null text as empty.
        zongjineTv.setText(zongmoney);
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * Issues an asynchronous GET for one page of saved titles of the current name_type, sending
     * the stored token as a header, with 30 s timeouts. A successful reply is appended to
     * taitouBeanList and the adapter is notified.
     */
    private void showtaitoulist() {
        // Only a first-page load starts a new generation, so pages 2, 3 and onward of the same
        // listing share the tag of their page 1.
        if (page==1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        // The page is captured per request so that an error only rolls back the page number it
        // caused.
        final int requestPage = page;
        EasyHttp.get("/api/v3/invoice/namelist").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("type", name_type)
                .params("page", page+"")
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
                        // Example: a load-more request for page 3 fails while page is still 3 and
                        // the generation is unchanged, so page drops to 2 and the next load-more
                        // asks for page 3 again. A failed page 1 is never decremented.
                        if (generation==listGeneration && page==requestPage && page>1) {
                            page--;
                        }
                    }
                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        // Example: a refresh sets page to 1 and moves the tag from 1 to 2; a late
                        // page-2 reply tagged 1 is then ignored instead of being appended to the
                        // freshly cleared list.
                        if (generation!=listGeneration) {
                            return;
                        }
                        try{
                            TaitouBean taitouBean = FastJsonUtils.jsonToObject(string, TaitouBean.class);
                            // A code of 1 means success; any other code shows the server's message
                            // and leaves the list as it was.
                            if (taitouBean.getCode()==1){
                                List<TaitouBean.DataBean.ListBean> list=taitouBean.getData().getList();
                                taitouBeanList.addAll(list);
                                taitoupopAdapter.notifyDataSetChanged();
                                if (weitianjia!=null){
                                    if (taitouBeanList.size()>0){
                                        weitianjia.setVisibility(View.GONE);
                                    }else {
                                        weitianjia.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else {
                                ToastUtil.s(taitouBean.getMsg());
                            }

                        }catch (Exception e){

                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dianzhiinvoice;
    }

    /**
     * Dispatches clicks from the five views bound in DianzhiinvoiceFragment_ViewBinding.
     */
    @OnClick({R.id.dzinvoice_nametype_commit, R.id.gengduo_rela, R.id.geren_lin, R.id.qiye_lin, R.id.taitouimg})
    public void onClick(View view) {
        // 防止连续点击
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.dzinvoice_nametype_commit:
                // At least one of phone or email must hold text; because both are trimmed,
                // whitespace-only input counts as empty.
                if (shoujiet.getText().toString().trim().length()==0&&youxianget.getText().toString().trim().length()==0){
                    Toast.makeText(getContext(),"收票人手机号与邮箱必填一项",Toast.LENGTH_SHORT).show();
                }else {
                    showtijiaopanduan();
                }

                break;
            case R.id.gengduo_rela:
                // Toggles the extra section and swaps the arrow image to match its new state.
                if (ismore == 0) {
                    ismore = 1;
                    danweilinMore.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.mipmap.upjiantou).into(gengduoImg);
                } else {
                    ismore = 0;
                    danweilinMore.setVisibility(View.GONE);
                    Glide.with(getContext()).load(R.mipmap.downjiantou).into(gengduoImg);
                }
                break;
            // Selects geren: the type becomes "2", the radio images swap, the danweiTypeLin
            // section is hidden, and titles of that type are requested.
            case R.id.geren_lin:
                name_type = "2";
                gerenImg.setImageResource(R.mipmap.caryes);
                qiyeImg.setImageResource(R.mipmap.nocheck);
                danweiTypeLin.setVisibility(View.GONE);
                showtaitoulist();
                break;
            // Selects qiye: the type becomes "1", which shows the danweiTypeLin section and makes
            // the tax number required at submit.
            case R.id.qiye_lin:
                name_type = "1";
                gerenImg.setImageResource(R.mipmap.nocheck);
                qiyeImg.setImageResource(R.mipmap.caryes);
                danweiTypeLin.setVisibility(View.VISIBLE);
                showtaitoulist();
                break;
            case R.id.taitouimg:
                showtaitoupop();
                break;
        }
    }

    /**
     * Validates the form before submitting. A title is always required, and type "1" also needs a
     * tax number. Because name_type only ever holds "1" or "2", exactly one branch runs, and each
     * failure shows a toast.
     */
    private void showtijiaopanduan() {
        if(name_type.equals("2")){
            if (taitouEt.getText().toString().trim().length()>0){
                commitfapiao();
            }else {
                Toast.makeText(mActivity,"请填写或选择发票抬头",Toast.LENGTH_SHORT).show();
            }
        }
        if(name_type.equals("1")){
            if (taitouEt.getText().toString().trim().length()>0){
                if (shuihaoet.getText().toString().trim().length()>0){
                    commitfapiao();
                }else {
                    Toast.makeText(mActivity,"请填写单位税号",Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(mActivity,"请填写或选择发票抬头",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies every trimmed form field into a DianziinvoiceBean, serialises it to JSON and posts it
     * as "data", with "oids" and a fixed type of "1". Fields inside hidden sections are still
     * sent, possibly as empty strings.
     */
    private void commitfapiao() {
        oids=null;
        // When the fragment has no arguments, oids stays null and is passed to params as null.
        Bundle bundle=getArguments();
        if(bundle!=null){
            oids=bundle.getString("oids");
        }
        DianziinvoiceBean dianziinvoiceBean=new DianziinvoiceBean();
        dianziinvoiceBean.setName(taitouEt.getText().toString().trim());
        dianziinvoiceBean.setBank_account(zhanghaoet.getText().toString().trim());
        dianziinvoiceBean.setBank_name(yinhanget.getText().toString().trim());
        dianziinvoiceBean.setName_type(name_type);
        dianziinvoiceBean.setGeter_email(youxianget.getText().toString().trim());
        dianziinvoiceBean.setGeter_mobile(shoujiet.getText().toString().trim());
        dianziinvoiceBean.setReg_address(dizhiet.getText().toString().trim());
        dianziinvoiceBean.setTax_id(shuihaoet.getText().toString().trim());
        dianziinvoiceBean.setReg_mobile(dianhuaet.getText().toString().trim());
        String data= FastJsonUtils.objectToJson(dianziinvoiceBean);
        EasyHttp.post("/api/v3/invoice/doInvoice").baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oids", oids)
                .params("type","1")
                .params("data",data)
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
                        ToastUtil.s(e.getMessage());
                    }
                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try{
                            BaseBean baseBean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                            // On success a toast is shown, and a separate thread waits 500 ms
                            // before finishing the host activity. getActivity() is read after the
                            // pause because the fragment may have been detached by then.
                            if (baseBean.getCode()==1){
                                Toast.makeText(mActivity,"提交发票信息成功",Toast.LENGTH_SHORT).show();
                                new Thread(){
                                    @Override
                                    public void run() {
                                        super.run();
                                        try {
                                            Thread.sleep(500);
                                            android.app.Activity activity = getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.start();
                            }else {
                                ToastUtil.s(baseBean.getMsg());
                            }

                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * Builds and shows a bottom popup at full screen width and half screen height. It holds an add
     * button that opens NewtaitouActivity, the paged title list, and a close button. Each call
     * creates a new popup and a new adapter over the shared taitouBeanList.
     */
    private void showtaitoupop() {
        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.fapiaotaitoupop, null);
        CustomPopWindow taitouRecharge = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(mActivity), ScreenUtil.getScreenHeight(getContext())/2)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        RoundTextView addtaitou_round = contentView.findViewById(R.id.addtaitou_round);
        addtaitou_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taitouRecharge.dissmiss();
                MyRouter.getInstance().navigation(getContext(), NewtaitouActivity.class,false);
            }
        });
        RecyclerView taitoupopRecy=contentView.findViewById(R.id.taitoupop_recy);
        weitianjia=contentView.findViewById(R.id.weitianjia);
        SmartRefreshLayout invoicetaitou_smart=contentView.findViewById(R.id.invoicetaitou_smart);
        // The field is replaced so that list callbacks started from here notify the adapter of the
        // popup that is currently shown.
        taitoupopAdapter = new TaitoupopAdapter(taitouBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taitoupopRecy.setLayoutManager(linearLayoutManager);
        taitoupopRecy.setAdapter(taitoupopAdapter);
        taitoupopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the popup and loads the tapped title's details by id into the form.
                taitouRecharge.dissmiss();
                gettaitoudetail(""+taitouBeanList.get(position).getId());
            }
        });
        invoicetaitou_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and showtaitoulist rolls it back on
                // error. The load-more indicator is finished at once rather than when the reply
                // arrives.
                page++;
                showtaitoulist();
                invoicetaitou_smart.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears the list before requesting, so the reply
                // replaces the old rows instead of adding to them.
                page=1;
                taitouBeanList.clear();
                taitoupopAdapter.notifyDataSetChanged();
                showtaitoulist();
                invoicetaitou_smart.finishRefresh();
            }
        });
        // Clears any rows appended by loads started before the popup existed, for example from a
        // geren_lin or qiye_lin tap, so the first load starts from an empty list.
        page=1;
        taitouBeanList.clear();
        showtaitoulist();


        ImageView manzengpop_close = contentView.findViewById(R.id.manzengpop_close);
        manzengpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taitouRecharge.dissmiss();
            }
        });
        if (null != taitouRecharge) {
            // Anchored to the activity's content view, at the bottom and centred horizontally.
            taitouRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Fetches one saved title by id and overwrites the title, tax number, address, phone, bank
     * name and account fields with it. The phone and email fields for the recipient and name_type
     * are left untouched.
     */
    private void gettaitoudetail(String fapiaoid) {
        EasyHttp.get("/api/v3/invoice/namedetail").baseUrl("https://api.shop.example/")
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
                        ToastUtil.s(e.getMessage());
                    }
                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try{
                            TaitoudetailBean taitoudetailBean = FastJsonUtils.jsonToObject(string, TaitoudetailBean.class);
                            if (taitoudetailBean.getCode()==1){
                                taitouEt.setText(taitoudetailBean.getData().getInfo().getName());
                                shuihaoet.setText(taitoudetailBean.getData().getInfo().getTax_id());
                                dizhiet.setText(taitoudetailBean.getData().getInfo().getReg_address());
                                dianhuaet.setText(taitoudetailBean.getData().getInfo().getReg_mobile());
                                yinhanget.setText(taitoudetailBean.getData().getInfo().getBank_name());
                                zhanghaoet.setText(taitoudetailBean.getData().getInfo().getBank_account());
                            }else {
                                ToastUtil.s(taitoudetailBean.getMsg());
                            }

                        }catch (Exception e){

                        }
                    }
                });
    }

}
