/*
 * Shows a paged list of orders that can be invoiced. The user ticks orders one at a time or all at
 * once, a running total of the ticked amounts is kept, and the ticked order ids and that total are
 * passed to KaipiaomessageActivity. onResume and pull-to-refresh clear the list, reset page to 1
 * and call getinvoicelist, while load-more increments page and appends the next page. Each page-1
 * request starts a new requestGen value so that a late response from before the reset is dropped
 * instead of appended. The item click handler, the select-all branch of onClick and onSuccess all
 * rebuild checknum and zongmoney by scanning invoicelists, the same list the adapter displays.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.invoice.adapter.InvoicelistAdapter;
import w2a.IxsaZa.cn.ui.invoice.bean.InvoicelistBean;
import w2a.IxsaZa.cn.ui.invoice.bean.InvoicelistsssBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class InvoiceListActivity extends ToolbarActivity {

    @BindView(R.id.invoicelist_recy)
    RecyclerView invoicelistRecy;
    @BindView(R.id.invoicelist_smart)
    SmartRefreshLayout invoicelistSmart;
    @BindView(R.id.invoicelist_allselectimg)
    ImageView invoicelistAllselectimg;
    @BindView(R.id.invoicelist_allselectlin)
    LinearLayout invoicelistAllselectlin;
    @BindView(R.id.invoicelist_money_tv)
    TextView invoicelistMoneyTv;
    @BindView(R.id.invoicelist_kaipiao)
    RoundTextView invoicelistKaipiao;
    @BindView(R.id.kong_img)
    RelativeLayout kongImg;
    /**
     * Wraps invoicelists itself, so every change to that list is followed by notifyDataSetChanged
     * to keep rows and data in step.
     */
    InvoicelistAdapter invoicelistAdapter;
    /**
     * Rows are built from server data with check 0; check is set to 1 when a row is ticked and
     * back to 0 when it is unticked.
     */
    List<InvoicelistsssBean> invoicelists=new ArrayList<>();
    /**
     * Page number sent with the request; reset to 1 on resume and refresh, incremented on
     * load-more and stepped back when a later page fails.
     */
    int page=1;
    /**
     * Incremented only when a page-1 request starts; each callback captures the value current at
     * send time and compares it on arrival.
     */
    int requestGen=0;
    int checknum=0;
    /**
     * Sum of getMoney over ticked rows from the most recent scan; shown and sent with two
     * decimals.
     */
    double zongmoney=0;
    private String token;

    /**
     * Runs on first show and again on every return from another screen, so the list is reloaded
     * from page 1 each time. invoicelistAdapter is created in initView, so initView must have run
     * before the first onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a token stored while another screen was open is used for
        // the reload.
        token= (String) SPUtil.get("token","");
        // Clearing before the request means the reloaded first page is not appended after rows
        // that are already shown.
        invoicelists.clear();
        invoicelistAdapter.notifyDataSetChanged();
        page=1;
        getinvoicelist();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder
                .setTitle("我的发票");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    /**
     * Builds the adapter over invoicelists, attaches a vertical layout manager, and installs the
     * row-toggle and refresh/load-more listeners.
     */
    @Override
    protected void initView() {
        token= (String) SPUtil.get("token","");
        invoicelistAdapter=new InvoicelistAdapter(invoicelists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(InvoiceListActivity.this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        invoicelistRecy.setLayoutManager(linearLayoutManager);
        invoicelistRecy.setAdapter(invoicelistAdapter);

        // Example: with three rows priced 12.5, 30 and 7.25, ticking the first and third gives
        // checknum 2, zongmoney 19.75 and the text "¥19.75". The select-all image stays nocheck
        // because 2 does not equal 3.
        invoicelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both counters are reset before the rescan so that values from earlier clicks are
                // not added in twice.
                checknum=0;
                if(invoicelists.get(position).getCheck()==0){
                    invoicelists.get(position).setCheck(1);
                }else {
                    invoicelists.get(position).setCheck(0);
                }
                invoicelistAdapter.notifyDataSetChanged();
                zongmoney=0;
                for(int i=0;i<invoicelists.size();i++){
                    if(invoicelists.get(i).getCheck()==1){
                        checknum++;
                        zongmoney+=invoicelists.get(i).getMoney();
                    }
                }
                // The pattern "0.00" always gives two decimals and at least one integer digit, for
                // example 5 becomes "5.00" and 0.5 becomes "0.50".
                DecimalFormat df = new DecimalFormat("0.00");
                String format = df.format(zongmoney);
                invoicelistMoneyTv.setText("¥"+format);
                // The select-all image shows whether every loaded row is ticked, so it is compared
                // against all pages loaded so far.
                if(checknum==invoicelists.size()){
                    invoicelistAllselectimg.setImageResource(R.mipmap.caryes);
                }else {
                    invoicelistAllselectimg.setImageResource(R.mipmap.nocheck);
                }
            }
        });

        invoicelistSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the fetch; if this request fails while still current, onError
                // decrements page so the next load-more asks for the same page.
                page++;
                getinvoicelist();
                invoicelistSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 also makes getinvoicelist start a new generation, so any
                // load-more still in flight is ignored when it returns.
                page=1;
                invoicelists.clear();
                invoicelistAdapter.notifyDataSetChanged();
                getinvoicelist();
                invoicelistSmart.finishRefresh();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Handles the four views bound in InvoiceListActivity_ViewBinding. Clicks for which
     * MainModel.isFastClick returns true are dropped before any branch runs.
     */
    @OnClick({R.id.invoice_taitou, R.id.invoicelist_allselectlin, R.id.invoicelist_kaipiao,R.id.lishi_lin})
    public void onClick(View view) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.invoice_taitou:
                MyRouter.getInstance().navigation(getContext(), TaitoulistActivity.class,false);
                break;
            case R.id.invoicelist_allselectlin:
                // Toggles all rows: if every row is already ticked they are all unticked,
                // otherwise all are ticked. For example, 2 of 3 ticked becomes 3 of 3 ticked.
                checknum=0;
                zongmoney=0;
                for(int i=0;i<invoicelists.size();i++){
                    if(invoicelists.get(i).getCheck()==1){
                        checknum++;
                    }
                }
                if(checknum==invoicelists.size()) {
                    for(int i=0;i<invoicelists.size();i++){
                        invoicelists.get(i).setCheck(0);
                    }
                    invoicelistAllselectimg.setImageResource(R.mipmap.nocheck);
                }else {
                    for(int i=0;i<invoicelists.size();i++){
                        invoicelists.get(i).setCheck(1);
                    }
                    invoicelistAllselectimg.setImageResource(R.mipmap.caryes);
                }
                invoicelistAdapter.notifyDataSetChanged();
                // The total is summed again only after the toggle, so it matches the new tick
                // state.
                for(int i=0;i<invoicelists.size();i++){
                    if(invoicelists.get(i).getCheck()==1){
                        zongmoney+=invoicelists.get(i).getMoney();
                    }
                }
                DecimalFormat df = new DecimalFormat("0.00");
                String format = df.format(zongmoney);
                invoicelistMoneyTv.setText("¥"+format);
                break;
            case R.id.invoicelist_kaipiao:  //开发票
                // Collects orderid values of ticked rows in list order.
                List<Integer> ids=new ArrayList<>();
                for(int i=0;i<invoicelists.size();i++){
                    if(invoicelists.get(i).getCheck()==1){
                        ids.add(invoicelists.get(i).getOrderid());
                    }
                }
                StringBuilder str=new StringBuilder();
                if(ids.size()>0){
                    // Appends a comma after every id except the last, so ids 101 and 205 give
                    // "101,205".
                    for (int x = 0; x <ids.size(); x++) {
                        if(x<ids.size()-1){
                            str.append(ids.get(x)+",");
                        }else {
                            str.append(ids.get(x));
                        }
                    }
                }
                if(ids.size()>0) {
                    DecimalFormat df1 = new DecimalFormat("0.00");
                    // Uses zongmoney as left by the most recent scan rather than summing again
                    // here.
                    String format1 = df1.format(zongmoney);
                    MyRouter.getInstance().withString("zongmoney",format1).withString("oids", str.toString()).navigation(getContext(), KaipiaomessageActivity.class, false);
                }else {
                    Toast.makeText(this, "请选择您要开票的订单", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.lishi_lin:    //历史记录
                MyRouter.getInstance().navigation(getContext(), MyinvoiceActivity.class, false);
                break;
        }
    }


    /**
     * Requests the current page of orders and appends its rows to invoicelists, updating totals,
     * the select-all image and the empty placeholder.
     */
    private void getinvoicelist() {
        // The generation changes only for page 1, so a load-more response still matches the list
        // it extends. Example: requestGen is 3, a refresh makes it 4, and a page-2 response sent
        // under 3 is dropped when it arrives.
        if(page==1){
            requestGen++;
        }
        final int gen=requestGen;
        // The placeholder is hidden while loading; onSuccess decides again whether it should show.
        kongImg.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/api/v3/invoice/orderList")
                .baseUrl("https://api.shop.example/")
                .headers("token",token)
                .params("page",""+page)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                        if(gen==requestGen&&page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaaxxxx",data);
                        getBaseActivity().hideProgressDialog();
                        if(gen!=requestGen){
                            return;
                        }
                        try{
                            InvoicelistBean invoicelistBean= FastJsonUtils.jsonToObject(data,InvoicelistBean.class);
                            List<InvoicelistBean.DataBean.ListBean> listBeans =invoicelistBean.getData().getList();
                            // Each server row becomes an unticked InvoicelistsssBean, with price
                            // as its money and id as its orderid. Newly loaded rows therefore
                            // start unticked, and ticks on earlier pages are kept.
                            for (int i=0;i<listBeans.size();i++){
                                invoicelists.add(new InvoicelistsssBean(0,listBeans.get(i).getOrdersn(),listBeans.get(i).getGoods(),listBeans.get(i).getCreatetime(),listBeans.get(i).getPrice(),listBeans.get(i).getId()));
                            }
                            invoicelistAdapter.notifyDataSetChanged();
                            // Rescanning the whole list keeps the total and count covering ticked
                            // rows on every loaded page.
                            zongmoney=0;
                            checknum=0;
                            for(int i=0;i<invoicelists.size();i++){
                                if(invoicelists.get(i).getCheck()==1){
                                    checknum++;
                                    zongmoney+=invoicelists.get(i).getMoney();
                                }
                            }
                            if(checknum==invoicelists.size()){
                                invoicelistAllselectimg.setImageResource(R.mipmap.caryes);
                            }else {
                                invoicelistAllselectimg.setImageResource(R.mipmap.nocheck);
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            String format = df.format(zongmoney);
                            invoicelistMoneyTv.setText("¥"+format);

                            // The placeholder shows only when no rows are loaded at all after the
                            // append.
                            if(invoicelists.size()>0){
                                kongImg.setVisibility(View.GONE);
                            }else {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }
}
