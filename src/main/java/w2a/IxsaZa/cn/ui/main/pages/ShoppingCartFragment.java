/*
 * Hosts the shopping cart screen and reloads its data each time it is set up or shown again.
 * lazyLoad first calls getEachenoughData, and only when that succeeds does it fetch the cart list.
 * At the same time, and independently, it fetches the favourites list for the current page.
 * isShowLoading decides whether the first request's onStart opens a progress dialog, which the
 * cart-list callbacks then close.
 */
package w2a.IxsaZa.cn.ui.main.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.ui.main.bean.MyCarBean;
import w2a.IxsaZa.cn.ui.shoppingcart.model.ShoppingCartModel;


public class ShoppingCartFragment extends ToolbarFragment {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both load paths set this to false just before loading, so onStart does not open the dialog
     * on those paths.
     */
    private boolean isShowLoading = false;
    /**
     * Page number sent with the favourites request; it stays 1 here.
     */
    private int page = 1;


    /**
     * Attaches an empty arguments Bundle to the new fragment.
     */
    public static ShoppingCartFragment newInstance() {
        Bundle args = new Bundle();
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("HTTP", "onHiddenChanged: " + hidden);
        // Only whether a token is stored is logged, never its value.
        Log.e("HTTP", "onHiddenChanged: token " + (TextUtils.isEmpty((String) SPUtil.get("token", "")) ? "missing" : "present"));


        // Hiding only logs; becoming visible again reloads without the progress dialog.
        if (hidden) {
            Log.e("HTTP", "页面消失：" + hidden);
        } else {
            isShowLoading = false;
            lazyLoad();
        }

    }

    @Override
    protected void initEventAndData() {
        Log.e("HTTP", "initEventAndData: 初始化界面");
        isShowLoading = false;
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void lazyLoad() {
        Log.e("HTTP", "lazyLoad: 请求接口:");
        // The cart list is requested inside this success callback, so it waits for this call and
        // is skipped when this call fails.
        ShoppingCartModel.getEachenoughData(getActivity(), new I_CallBack() {
            @Override
            public void onStart() {
                if (isShowLoading) {
                    getBaseActivity().showProgressDialog();
                }
            }

            @Override
            public void onSuccess(Object o) {
                ShoppingCartModel.getCartListData(getActivity(), "", "", new I_CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // The dialog is hidden on both success and error of the cart list, pairing
                        // with the show in the outer onStart.
                        getBaseActivity().hideProgressDialog();
                        MyCarBean.DataBean datacar = (MyCarBean.DataBean) obj;
                        datacar.getList();

                    }

                    @Override
                    public void onError(String error_message) {
                        getBaseActivity().hideProgressDialog();
                    }
                });
            }

            @Override
            public void onError(String error_message) {

            }
        });

        // Started right after the chain above is started, not after it finishes, so the two loads
        // run independently.
        ShoppingCartModel.getGoodsFavData(getActivity(), page, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                List list_data = (List) o;
            }

            @Override
            public void onError(String error_message) {
                Log.e("HTTP", "猜你喜欢 接口异常：" + error_message);
            }
        });

    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return null;
    }

}
