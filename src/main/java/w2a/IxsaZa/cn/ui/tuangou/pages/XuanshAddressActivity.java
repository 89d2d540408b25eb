/*
 * Shows the user's delivery addresses in a paged list with pull-to-refresh, and hands the tapped
 * address's id back to the screen that opened it. onResume, pull-to-refresh and a successful
 * delete all reset page to 1 and call getaddressdata. Load-more raises page first. getaddressdata
 * posts the page number, then appends the rows to the shared peisonglist, or replaces it for page
 * 1, and the adapter draws that list. Row child views set an address as default, delete it, or
 * open the edit screen with its id. The header view opens the new-address screen.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.adapter.PeisongaddressAdapter;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;
import w2a.IxsaZa.cn.ui.address.pages.BianjishActivity;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.goods.bean.ShoucangBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

/**
 * 选择收货地址
 */

public class XuanshAddressActivity extends ToolbarActivity {
    @BindView(R.id.xuanaddress_newshaddress)
    TextView xuanaddressNewshaddress;
    @BindView(R.id.xuanaddress_peisong_recy)
    RecyclerView xuanaddressPeisongRecy;
    @BindView(R.id.xuanaddress_smart)
    SmartRefreshLayout xuanaddressSmart;
    /**
     * Shared with the adapter, so changes made here appear once notifyDataSetChanged is called.
     */
    List<PeisongaddressBean.DataBean.ListBean> peisonglist = new ArrayList<>();
    PeisongaddressAdapter peisongaddressAdapter;
    /**
     * 1-based number of the next page to request. onLoadMore raises it before a request, and a
     * failed load-more lowers it back.
     */
    int page = 1;
    /**
     * Read from the launching intent in initView and passed to the adapter unchanged.
     */
    private String jumptype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onClick through XuanshAddressActivity_ViewBinding,
        // using this activity's window as the view root.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @OnClick(R.id.xuanaddress_newshaddress)
    public void onClick(View view) {
        // A tap that MainModel.isFastClick() flags is dropped, so a quick double tap does not open
        // two new-address screens.
        if (MainModel.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.xuanaddress_newshaddress) {
            MyRouter.getInstance().navigation(this, NewshAddressActivity.class, false);
        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        jumptype = intent.getStringExtra("jumptype");
        peisongaddressAdapter = new PeisongaddressAdapter(peisonglist, jumptype);
        // Returning false from canScrollVertically stops the RecyclerView from handling vertical
        // drags itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(OrientationHelper.VERTICAL);
        xuanaddressPeisongRecy.setLayoutManager(manager);
        xuanaddressPeisongRecy.setAdapter(peisongaddressAdapter);
        // Each row child view maps to one action, using the id of the row at that position in
        // peisonglist.
        peisongaddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.peisongaddress_moren_lin:
                        morenaddress(peisonglist.get(position).getId(), position);
                        break;
                    case R.id.peisongaddress_moren_delete:
                        shanchuaddress(peisonglist.get(position).getId());
                        break;
                    case R.id.psaddress_bianji_img:
                        // The edit screen receives the id as a string extra named addressid.
                        MyRouter.getInstance()
                                .withString("addressid", peisonglist.get(position).getId() + "")
                                .navigation(XuanshAddressActivity.this, BianjishActivity.class, false);
                        break;

                }
            }
        });


        // Tapping the row itself, rather than one of its child views, picks that address and
        // closes this screen.
        peisongaddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Writes into the intent that started this activity, so the caller gets its own
                // extras back (jumptype included) plus addr_id and addr_type, with result code 0.
                intent.putExtra("addr_id", peisonglist.get(position).getId() + "");
                intent.putExtra("addr_type", "address");
                setResult(0, intent);
                finish();

            }
        });

        xuanaddressSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so getaddressdata sends the next page. For example,
                // once page 1 is shown, the first load-more asks for page 2.
                page++;
                getaddressdata();
                // This runs right after the request starts, not when the response arrives, so the
                // footer stops before the next page shows. The page number is lowered again if
                // that request fails.
                xuanaddressSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts paging. The page-1 response also clears the list, so overlapping page-1
                // loads, such as a refresh right after onResume, end with one copy of the rows.
                page = 1;
                peisonglist.clear();
                getaddressdata();
                xuanaddressSmart.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuansh_address;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("选择收货地址");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the front, so addresses added or
        // edited on the screens opened from here appear on return.
        page = 1;
        peisonglist.clear();
        getaddressdata();
    }

    //修改默认地址
    private void morenaddress(int addressid, final int i) {
        // Posts the address id as aid with the saved token. Each of the three timeouts is 30 000
        // ms.
        EasyHttp.post("/api/address/setdefault")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("aid", addressid + "")
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Errors show a message. The list and default flags stay as they were.
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(XuanshAddressActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(s, ShoucangBean.class);
                            // Code 1 means success. Only then are the local flags changed, with no
                            // refetch. With three rows and i = 1, the flags become 0, 1, 0. Any
                            // other code shows the server's msg.
                            if (shoucangBean.getCode() == 1) {
                                Toast.makeText(XuanshAddressActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                for (int j = 0; j < peisonglist.size(); j++) {
                                    if (j == i) {
                                        peisonglist.get(i).setIsdefault(1);
                                    } else {
                                        peisonglist.get(j).setIsdefault(0);

                                    }
                                }
                                peisongaddressAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.s(shoucangBean.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //删除地址
    private void shanchuaddress(int addressid) {
        EasyHttp.post("/api/address/delete")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("aid", addressid + "")
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(XuanshAddressActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(s, ShoucangBean.class);
                            // Any code other than 1 shows the server's msg and leaves the list as
                            // it is.
                            if (shoucangBean.getCode() == 1) {
                                Toast.makeText(XuanshAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                // Instead of removing one row, the list reloads from page 1, so
                                // pages loaded earlier come back only through further load-more
                                // calls.
                                peisonglist.clear();
                                page = 1;
                                getaddressdata();
                            } else {
                                ToastUtil.s(shoucangBean.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void getaddressdata() {
        // Keeps the page this request is for, because page can change through load-more or refresh
        // before the response arrives. Both callbacks compare against this copy.
        final int reqPage = page;
        EasyHttp.post("/api/address/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page", page + "")
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .connectTimeout(1000 * 30)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only a failed load-more is undone, and only if page has not changed
                        // since the request. Example: page rises to 3 and the request fails while
                        // page is still 3, so page drops to 2 and the next load-more asks for 3
                        // again. A failed page 1 leaves page at 1.
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                        Toast.makeText(XuanshAddressActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        Log.d("qqqqqqqqqqqqqqqqqqqqq1", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // A body that fails to parse throws here, before the page-1 clear, so
                            // the rows already shown stay.
                            PeisongaddressBean peisongaddressBean = FastJsonUtils.jsonToObject(s, PeisongaddressBean.class);
                            // Each response is appended, so pages appear in the order their
                            // responses arrive. A page 1 response replaces the list. A body that
                            // fails to parse shows a message.
                            if (reqPage == 1) {
                                peisonglist.clear();
                            }
                            peisonglist.addAll(peisongaddressBean.getData().getList());
                            peisongaddressAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            Toast.makeText(XuanshAddressActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
