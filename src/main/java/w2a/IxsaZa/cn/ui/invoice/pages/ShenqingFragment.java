/*
 * Shows a server-paged list of invoice records requested with status 1, with pull-to-refresh,
 * load-more and a per-row button that opens a confirmation popup and posts a delete for that row's
 * id. initEventAndData runs initView, which wires the list and its listeners and starts the first
 * load. Every load goes through getinvoicedata, which appends one page to invoiceBeans and toggles
 * the empty view. Refresh, load-more, delete and the reply callbacks all share page and
 * requestGen: a reset to page 1 bumps requestGen, so replies from before the reset are dropped
 * instead of appended.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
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
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.invoice.adapter.InvoiceAdapter;
import w2a.IxsaZa.cn.ui.invoice.bean.InvoiceBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;

public class ShenqingFragment extends ToolbarFragment {
    @BindView(R.id.invoiceshenqingrecy)
    RecyclerView invoiceshenqingrecy;

    @BindView(R.id.invoiceshenqing_smart)
    SmartRefreshLayout invoiceshenqingSmart;

    @BindView(R.id.kong_img)
    RelativeLayout kongImg;
    /**
     * Read once in initView from SPUtil, defaulting to an empty string, and sent as the token
     * header by both the list and the delete requests.
     */
    String token;
    Unbinder unbinder;
    InvoiceAdapter invoiceAdapter;

    /**
     * Rows for invoiceAdapter, handed to it in initView and afterwards changed only in place, each
     * change followed by notifyDataSetChanged; row positions index straight into it.
     */
    List<InvoiceBean.DataBean.ListBean> invoiceBeans = new ArrayList<>();
    /**
     * One-based page of the latest load; load-more raises it before requesting and a failed later
     * page lowers it back.
     */
    int page = 1;
    /**
     * Generation of the list contents: raised only when page 1 is requested, captured by each
     * request and compared in its callbacks.
     */
    int requestGen = 0;

    /**
     * Holds the most recently built confirmation popup; its button listeners read this field at
     * click time.
     */
    private CustomPopWindow zuofeipopRecharge;
    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    private void initView() {
        token= (String) SPUtil.get("token","");
         invoiceAdapter  = new InvoiceAdapter(invoiceBeans);
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        invoiceshenqingrecy.setLayoutManager(manager);
        invoiceshenqingrecy.setAdapter(invoiceAdapter);

        invoiceshenqingSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if that page fails, onError takes it back so the next
                // load-more asks for the same page again.
                page++;
                getinvoicedata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list before requesting clears the UI at once and keeps the new
                // first page from being appended after old rows; getinvoicedata then bumps
                // requestGen.
                page=1;
                invoiceBeans.clear();
                invoiceAdapter.notifyDataSetChanged();
                getinvoicedata();
            }
        });
        invoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the invoicezuofei child is handled; the position indexes invoiceBeans, the
                // list the adapter was built with.
                switch (view.getId()) {
                    case R.id.invoicezuofei:

                        shenqingzuofei(invoiceBeans.get(position).getId());
                        break;
                }
            }
        });
        invoiceBeans.clear();
        getinvoicedata();

    }

    /**
     * Builds a new popup on every call and shows it centered over the activity's decor view with
     * the background dimmed; dismiss just closes it and the confirm button posts the delete for
     * id.
     */
    private void shenqingzuofei(int id) {
        View popView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.invoicequxiao, null);

        //处理popWindow 显示内容
        zuofeipopRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        RoundTextView dismiss = popView.findViewById(R.id.invoicequxiao_dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zuofeipopRecharge.dissmiss();
            }
        });
        RoundTextView zuofei = popView.findViewById(R.id.invoicequxiao_zuofei);
        zuofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that MainModel.isFastClick reports as too quick are ignored, so a quick
                // double tap does not send a second delete.
                if (MainModel.isFastClick()) return;

                EasyHttp.post("/api/v3/invoice/delete")
                        .baseUrl("https://api.invoice-shop.example/")
                        .headers("token",token)
                        .params("id",id+"")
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
                                Log.d("dataaaa",data);
                                try {
                                    Likequxaiobean likequxaiobean= FastJsonUtils.jsonToObject(data,Likequxaiobean.class);
                                    // Code 1 means success: the popup closes and the list reloads
                                    // from page 1 the same way a refresh does, which also discards
                                    // any page reply still in flight. Any other code shows the
                                    // server's message; a reply that fails to parse changes
                                    // nothing.
                                    if (likequxaiobean.getCode()==1){
                                        zuofeipopRecharge.dissmiss();
                                        page=1;
                                        invoiceBeans.clear();
                                        invoiceAdapter.notifyDataSetChanged();
                                        getinvoicedata();
                                    }else {
                                        Toast.makeText(mContext, likequxaiobean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){

                                }
                            }

                            @Override
                            public void onError(ApiException e) {

                            }
                        });
            }
        });
        if (zuofeipopRecharge != null) {
            zuofeipopRecharge.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void getinvoicedata() {
        // Only a page 1 request starts a new generation; load-more requests share the current one.
        // Example: page 2 is requested under generation 3, the user refreshes and generation
        // becomes 4, so the page 2 reply is dropped rather than appended after the fresh page 1.
        if (page == 1) {
            requestGen++;
        }
        final int gen = requestGen;
        // Hidden while loading; whichever callback runs sets it again from the list size.
        kongImg.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        EasyHttp.get("/api/v3/invoice/index")
                .baseUrl("https://api.invoice-shop.example/")
                .headers("token",token)
                .params("page",page+"")
                .params("status",1+"")
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                        MainModel.finishSmartRefreshLayout(invoiceshenqingSmart);
                        // Only a failure from the current generation on a later page steps page
                        // back: load-more to page 3 fails, page returns to 2, and the next
                        // load-more requests 3 again. A stale failure leaves page alone, since the
                        // reset already set it.
                        if (gen == requestGen && page > 1) {
                            page--;
                        }
                        kongImg.setVisibility(invoiceBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Dialog and refresh animation end before the generation check, so even a
                        // discarded stale reply stops them.
                        getBaseActivity().hideProgressDialog();
                        MainModel.finishSmartRefreshLayout(invoiceshenqingSmart);
                        Log.d("dataaaa",data);
                        if (gen != requestGen) {
                            return;
                        }
                        try {
                            InvoiceBean invoiceBean= FastJsonUtils.jsonToObject(data,InvoiceBean.class);
                            // A reply that cannot be parsed throws here and is caught below,
                            // leaving the list unchanged and the empty view following it.
                            invoiceBeans.addAll(invoiceBean.getData().getList());
                            invoiceAdapter.notifyDataSetChanged();
                            if (invoiceBeans.size()>0){
                                kongImg.setVisibility(View.GONE);
                            }else{
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            kongImg.setVisibility(invoiceBeans.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    private void initRecyclerLayout() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shenqing;
    }

    /**
     * Nothing is deferred here; the first load starts from initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
