/*
 * Shows a paged list of invoice records fetched with status "2"; pull-to-refresh reloads from page
 * 1 and load-more appends the next page. initEventAndData calls initView, which builds the adapter
 * over invoiceBeans, installs the refresh listener and starts the first fetch. getinvoicedata
 * follows the same page and requestGen scheme as InvoiceListActivity: each page-1 request starts a
 * new generation, responses from older generations are dropped, and a failed current load-more
 * steps page back. View fields are bound in onCreateView and released in onDestroyView through
 * unbinder.
 */
package w2a.IxsaZa.cn.ui.invoice.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.invoice.adapter.KaipiaoInvoiceAdapter;
import w2a.IxsaZa.cn.ui.invoice.bean.InvoiceBean;

public class KaipiaoFragment extends ToolbarFragment {
    @BindView(R.id.invoicekaipiaorecy)
    RecyclerView invoicekaipiaorecy;
    @BindView(R.id.invoicekaipiao_smart)
    SmartRefreshLayout invoicekaipiaoSmart;
    @BindView(R.id.kong_img)
    RelativeLayout kongImg;
    /**
     * Set by ButterKnife.bind in onCreateView and used only in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Shared with kaipiaoInvoiceAdapter, so changes are followed by notifyDataSetChanged.
     */
    List<InvoiceBean.DataBean.ListBean> invoiceBeans=new ArrayList<>();
    int page=1;
    /**
     * Incremented only for page-1 requests; callbacks compare their captured value against it to
     * discard stale responses.
     */
    int requestGen=0;
    KaipiaoInvoiceAdapter kaipiaoInvoiceAdapter;
            /**
             * Read once in initView and not refreshed while the fragment lives.
             */
            String token;
    /**
     * Uses the bound views, so it must run after onCreateView has bound them.
     */
    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    private void initView() {
        token= (String) SPUtil.get("token","");
        kaipiaoInvoiceAdapter=new KaipiaoInvoiceAdapter(invoiceBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        invoicekaipiaorecy.setLayoutManager(linearLayoutManager);
        invoicekaipiaorecy.setAdapter(kaipiaoInvoiceAdapter);

        invoicekaipiaoSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before fetching; onError decrements it if this request fails while
                // still current.
                page++;
                getinvoicedata();
                invoicekaipiaoSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 starts a new generation in getinvoicedata, so older
                // in-flight responses are ignored.
                page=1;
                invoiceBeans.clear();
                kaipiaoInvoiceAdapter.notifyDataSetChanged();
                getinvoicedata();
                invoicekaipiaoSmart.finishRefresh();
            }
        });
        // page is still 1 here, so this first fetch also starts a new generation.
        invoiceBeans.clear();
        getinvoicedata();
    }


    private void getinvoicedata() {
        if(page==1){
            requestGen++;
        }
        final int gen=requestGen;
        kongImg.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        // Besides the token header and page, every request sends status "2".
        EasyHttp.get("/api/v3/invoice/index")
                .baseUrl("https://api.shop.example/")
                .headers("token",token)
                .params("page",""+page)
                .params("status","2")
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
                        // Only a current request past page 1 steps page back, so the next
                        // load-more retries the same page.
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                        if(gen==requestGen&&page>1){
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The dialog is dismissed before the generation check, so stale responses
                        // also hide it.
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa",data);
                        if(gen!=requestGen){
                            return;
                        }
                        try{
                            InvoiceBean invoiceBean=FastJsonUtils.jsonToObject(data,InvoiceBean.class);
                            // Server rows are appended as they are, after rows from earlier pages.
                            invoiceBeans.addAll(invoiceBean.getData().getList());
                            kaipiaoInvoiceAdapter.notifyDataSetChanged();

                            if(invoiceBeans.size()>0){
                                kongImg.setVisibility(View.GONE);
                            }else {
                                kongImg.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            // On a parse failure the placeholder follows the list: for example, a
                            // failing first page on an empty list shows it, while a failing later
                            // page keeps it hidden.
                            kongImg.setVisibility(invoiceBeans.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the view; binding happens afterwards, so the @BindView fields are
        // null until this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kaipiao;
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; calling unbind a second time would throw.
        unbinder.unbind();
    }


    private void initRecyclerLayout() {



    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
