/*
 * Shows the purchasable membership plans. initEventAndData builds the adapter over the shared
 * allvipBeans list, posts to /api/mem_card/index, appends the returned plans and refreshes the
 * list. It then shows or hides the kong empty-state layout according to the resulting count.
 * Tapping a row's buy button opens the purchase screen with that plan's id. The ButterKnife
 * binding made in onCreateView is released in onDestroyView, so the bound views are usable only
 * between those two calls.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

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

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.vip.adapter.Allvipadapter;
import w2a.IxsaZa.cn.ui.vip.beans.AllvipBean;

public class AllvipFragment extends ToolbarFragment {
    @BindView(R.id.allviprecy)
    RecyclerView allviprecy;
    Allvipadapter allvipadapter;
    @BindView(R.id.kong)
    RelativeLayout kong;
    /**
     * The adapter holds this same list by reference, and the response callback appends into it
     * before calling notifyDataSetChanged. Reassigning the field would detach it from the adapter,
     * so it must only be changed in place.
     */
    List<AllvipBean.DataBean.ListBean> allvipBeans = new ArrayList<>();
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // initView dereferences allviprecy and kong, which stay null until this bind assigns them.
        // The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initRecyclerLayout();
    }

    private void initView() {
        allvipadapter = new Allvipadapter(allvipBeans);
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        allviprecy.setLayoutManager(manager);
        allviprecy.setAdapter(allvipadapter);
        allvipadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is dropped whenever MainModel.isFastClick() reports true, before the view
                // id is even checked.
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.allvipbuy:
                        // position indexes allvipBeans directly, which matches the rows because
                        // the adapter was built on this same list. The plan id travels as the
                        // "vipid" int that KaitongvipActivity.initView reads.
                        MyRouter.getInstance().withInt("vipid", allvipBeans.get(position).getId()).navigation(getContext(), KaitongvipActivity.class, false);
                        break;
                }
            }
        });

        // The empty-state view stays hidden while the request runs. It is shown only after a
        // response leaves zero plans.
        kong.setVisibility(View.GONE);
        // The token header falls back to an empty string when none is saved. All three timeouts
        // are 30 * 1000 milliseconds, which is 30 seconds each.
        EasyHttp.post("/api/mem_card/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    // Failure handling is left entirely to MyCallBack. The list, adapter and kong
                    // are not touched on this path.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            AllvipBean allvipBean = FastJsonUtils.jsonToObject(string, AllvipBean.class);
                            // addAll appends rather than replaces, so plans from this response are
                            // added after anything the list already holds. A null data object or
                            // list throws here and lands in the catch.
                            allvipBeans.addAll(allvipBean.getData().getList());
                            Log.d("dataaaa", allvipBeans.size() + "");
                            allvipadapter.notifyDataSetChanged();
                            if (allvipBeans.size() > 0) {
                                kong.setVisibility(View.GONE);
                            } else {
                                kong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // On a parse failure, the empty view follows whatever the list already
                            // holds. For example, an empty list shows kong, while a list with 3
                            // earlier plans keeps it hidden.
                            kong.setVisibility(allvipBeans.isEmpty() ? View.VISIBLE : View.GONE);
                        }

                    }


                });

    }

    private void initRecyclerLayout() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allvip;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls allviprecy and kong. A second call throws IllegalStateException from the
        // binding class.
        unbinder.unbind();

    }
}
