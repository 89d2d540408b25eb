/*
 * Lists the membership cards the user already owns and lets them reopen a card's detail screen.
 * initView creates the list and its adapter, wires a click on each row's buy view to
 * KaitongvipActivity, and posts a token-only request to the my-card endpoint. The parsed cards are
 * appended to the list the adapter reads. The empty-state view kong is toggled from the list's
 * size. Views are bound in onCreateView and unbound in onDestroyView.
 */
package w2a.IxsaZa.cn.ui.vip.pages;

import android.os.Bundle;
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
import w2a.IxsaZa.cn.ui.vip.adapter.YivipAdapter;
import w2a.IxsaZa.cn.ui.vip.beans.AllvipBean;

public class YivipFragment extends ToolbarFragment {
    /**
     * The adapter, the click handler and the response callback all use the instance that initView
     * assigns here, so positions in the adapter index this list directly.
     */
    List<AllvipBean.DataBean.ListBean> yivipBeans=new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.yiviprecy)
    RecyclerView yiviprecy;
    @BindView(R.id.kong)
    RelativeLayout kong;
    YivipAdapter yivipAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yivip;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initEventAndData() {
        // initView sends the request; initRecyclerLayout does nothing.
        initView();
        initRecyclerLayout();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    private void initRecyclerLayout() {


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds yiviprecy and kong to the view created by the superclass, and keeps the unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

     @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears yiviprecy and kong; a second unbind throws.
        unbinder.unbind();
    }

    private void initView() {
        // Each call starts a new list and adapter, so a repeated call does not append the server's
        // cards onto ones already shown.
        yivipBeans=new ArrayList<>();
        yivipAdapter=new YivipAdapter(yivipBeans);
        LinearLayoutManager mylayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // Reports vertical scrolling as always enabled.
                return true;
            }
        };
        mylayoutManager.setOrientation(RecyclerView.VERTICAL);
        yiviprecy.setLayoutManager(mylayoutManager);
        yiviprecy.setAdapter(yivipAdapter);
        yivipAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()){
                    case R.id.yivipbuy:
                        // Opens the detail screen for the card in the tapped row, passing its id
                        // under "vipid"; position is valid for yivipBeans because the adapter was
                        // built on that same list.
                        MyRouter.getInstance().withInt("vipid",yivipBeans.get(position).getId()).navigation(getContext(),KaitongvipActivity.class,false);
                        break;
                }
            }
        });
        // Hidden before the request. It is shown only after a response leaves no cards.
        kong.setVisibility(View.GONE);
        // Sends no card id; only the token header identifies whose cards are returned. Each of the
        // three timeouts is 30 * 1000 = 30000 ms.
        EasyHttp.post("/api/mem_card/myCard")
                .baseUrl("https://api.store.example/")
                .headers("token", (String) SPUtil.get("token", ""))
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
                        // Error handling is left to MyCallBack, so kong stays hidden and the list
                        // stays empty.
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            AllvipBean allvipBean = FastJsonUtils.jsonToObject(s, AllvipBean.class);
                            // If data or its list is null, the exception is caught below, and kong
                            // is shown over the empty list.
                            yivipBeans.addAll(allvipBean.getData().getList());
                            // Needed because the adapter holds this same list and is not told
                            // about addAll otherwise.
                            yivipAdapter.notifyDataSetChanged();
                            // For example, three returned cards hide kong, and an empty list shows
                            // it.
                            if (yivipBeans.size() > 0) {
                                kong.setVisibility(View.GONE);
                            } else {

                                kong.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            // If the failure came after addAll, the added cards stay and kong
                            // stays hidden.
                            kong.setVisibility(yivipBeans.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }


                });
    }

}
