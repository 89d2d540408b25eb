/*
 * Shows the goods of one banner zone in two non-scrolling lists: a single-column list of the first
 * three goods and a three-column grid of the rest. initView reads the zone id from MyRouter,
 * builds both RecyclerViews with adapters over tlsctoplist and tlscbottomlist, and then requests
 * the zone's goods. The response handler splits the returned list between those two fields and
 * refreshes both adapters. Tapping a row in either list opens GoodsDetailActivity with that item's
 * id under "goodsid".
 */
package w2a.IxsaZa.cn.ui.four.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.four.adapter.LHZQtopAdapter;
import w2a.IxsaZa.cn.ui.four.adapter.TWGHhaohuoAdapter;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class LHZQActivity extends ToolbarActivity {
    /**
     * Rows of the top list. The top adapter is built over this list and its click handler reads it
     * by position, so its order must match the rows on screen.
     */
    List<TWGHBean.DataBean.ListBean> tlsctoplist = new ArrayList<>();
    @BindView(R.id.lhzq_top_recy)
    RecyclerView lhzqTopRecy;
    @BindView(R.id.lhzq_bottom_recy)
    RecyclerView lhzqBottomRecy;
    LHZQtopAdapter lhzQtopAdapter;
    TWGHhaohuoAdapter twgHhaohuoAdapter;
    /**
     * Zone id. It stays 0 until initView reads it from MyRouter, and it is sent as banner_id.
     */
    int id = 0;
    @BindView(R.id.lhzq_back)
    ImageView lhzqBack;
    /**
     * Rows of the three-column grid, holding every item from index 3 on.
     */
    List<TWGHBean.DataBean.ListBean> tlscbottomlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lhzq;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initView() {
        id = MyRouter.getInt("id");
        //返回
        lhzqBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //上方
        lhzQtopAdapter = new LHZQtopAdapter(tlsctoplist);
        //不允许recyclerview滑动
        LinearLayoutManager manager = new LinearLayoutManager(LHZQActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //纵向排列
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lhzqTopRecy.setLayoutManager(manager);
        lhzqTopRecy.setAdapter(lhzQtopAdapter);
        lhzQtopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While MainModel.isFastClick() returns true the tap is ignored and nothing opens.
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("goodsid", tlsctoplist.get(position).getId()).navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });
        //下方
        twgHhaohuoAdapter = new TWGHhaohuoAdapter(tlscbottomlist);
        //不允许recyclerview滑动
        GridLayoutManager bottomManager = new GridLayoutManager(LHZQActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //纵向排列
        bottomManager.setOrientation(LinearLayoutManager.VERTICAL);
        lhzqBottomRecy.setLayoutManager(bottomManager);
        lhzqBottomRecy.setAdapter(twgHhaohuoAdapter);
        twgHhaohuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("goodsid", tlscbottomlist.get(position).getId()).navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });
        // Called last so both adapters exist before the response handler calls
        // notifyDataSetChanged on them.
        showlhzqdata();
    }


    //  *  按 banner_id 查询专区商品：前三个放上方，其余放下方
    private void showlhzqdata() {
        // Asynchronous GET. The token header carries the value SPUtil holds under "token", and
        // banner_id is id turned into text, so 7 becomes "7". Each 30 * 1000 timeout is 30000
        // milliseconds.
        EasyHttp.get("/api/goods/bannerGoodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("banner_id", "" + id)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//打开Accesstoken管理
                .retryDelay(500)//超时重试的延迟时间为500ms
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request only shows a toast with the exception message; both
                        // lists keep what they held.
                        Toast.makeText(LHZQActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            TWGHBean bean = FastJsonUtils.jsonToObject(string, TWGHBean.class);
                            // Clearing before filling makes a repeated response replace the rows
                            // instead of appending to them.
                            tlsctoplist.clear();
                            tlscbottomlist.clear();
                            // With ten items, indices 0-2 go on top and indices 3-9 (seven items)
                            // fill the grid.
                            List<TWGHBean.DataBean.ListBean> list = bean.getData().getList();
                            // With fewer than three items, all of them go on top.
                            for (int i = 0; i < Math.min(3, list.size()); i++) {
                                tlsctoplist.add(list.get(i));
                            }
                            lhzQtopAdapter.notifyDataSetChanged();
                            // Starts at 3 to skip the rows already placed on top; with three or
                            // fewer items the grid gets nothing.
                            for (int i = 3; i < list.size(); i++) {
                                tlscbottomlist.add(list.get(i));
                            }
                            twgHhaohuoAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // Reached if parsing fails, or if bean, its data or its list is null
                            // and the chained calls throw a NullPointerException. Both lists are
                            // emptied and refreshed so no old rows remain.
                            tlsctoplist.clear();
                            tlscbottomlist.clear();
                            lhzQtopAdapter.notifyDataSetChanged();
                            twgHhaohuoAdapter.notifyDataSetChanged();
                        }
                    }


                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds LHZQActivity_ViewBinding, which fills the three @BindView fields
        // from the window's views.
        ButterKnife.bind(this);
    }
}
