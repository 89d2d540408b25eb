/*
 * Shows one banner zone's goods split across four non-scrolling sections, each a RecyclerView with
 * its own adapter and backing list. The sections are a three-column grid of today's specials, a
 * single-column list of picks, a single-column list of specials, and a three-column grid of more
 * goods. initView reads the zone id from MyRouter, wires the four sections and their tap handlers,
 * then starts the request. The response handler cuts the returned list by index into the four
 * backing lists and refreshes each adapter after its list is filled. Tapping any row opens
 * GoodsDetailActivity with that item's id under "goodsid".
 */
package w2a.IxsaZa.cn.ui.four.pages;

import android.os.Bundle;
import android.util.Log;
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
import w2a.IxsaZa.cn.ui.four.adapter.SGZQjingxuanAdapter;
import w2a.IxsaZa.cn.ui.four.adapter.SGZQtejiaAdapter;
import w2a.IxsaZa.cn.ui.four.adapter.SGZQtodaytejiaAdapter;
import w2a.IxsaZa.cn.ui.four.adapter.TWGHhaohuoAdapter;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class SGZQActivity extends ToolbarActivity {
    /**
     * Backing list of the today's-specials grid, holding items 0-2 of the response. Its click
     * handler reads it by position, so its order must match the rows shown.
     */
    List<TWGHBean.DataBean.ListBean> sgzqtodaytejialist = new ArrayList<>();
    @BindView(R.id.sgzq_todaytejia_recy)
    RecyclerView sgzqTodaytejiaRecy;
    SGZQtodaytejiaAdapter sgzQtodaytejiaAdapter;
    /**
     * Backing list of the picks list, holding items 3-4.
     */
    List<TWGHBean.DataBean.ListBean> sgzqjingxuanlist = new ArrayList<>();
    @BindView(R.id.sgzq_jingxuan_recy)
    RecyclerView sgzqJingxuanRecy;
    SGZQjingxuanAdapter sgzQjingxuanAdapter;
    /**
     * Backing list of the specials list, holding items 5-7.
     */
    List<TWGHBean.DataBean.ListBean> sgzqtejialist = new ArrayList<>();
    @BindView(R.id.sgzq_tejia_recy)
    RecyclerView sgzqTejiaRecy;
    SGZQtejiaAdapter sgzQtejiaAdapter;
    /**
     * Backing list of the more grid, holding every item from index 8 on.
     */
    List<TWGHBean.DataBean.ListBean> sgzqgengduolist = new ArrayList<>();
    @BindView(R.id.sgzq_gengduo_recy)
    RecyclerView sgzqGengduoRecy;
    TWGHhaohuoAdapter twgHhaohuoAdapter;
    @BindView(R.id.sgzq_back)
    ImageView sgzqBack;
    /**
     * Zone id. It stays 0 until initView reads it from MyRouter, and it is sent as banner_id.
     */
    int id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sgzq;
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
        sgzqBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //更多
        twgHhaohuoAdapter = new TWGHhaohuoAdapter(sgzqgengduolist);
        //不允许recyclerview滑动
        GridLayoutManager manager = new GridLayoutManager(SGZQActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                // Returning false turns off the RecyclerView's own vertical scrolling and
                // flinging; each section repeats this override.
                return false;
            }
        };
        //纵向排列
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        sgzqGengduoRecy.setLayoutManager(manager);
        sgzqGengduoRecy.setAdapter(twgHhaohuoAdapter);
        twgHhaohuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are dropped while MainModel.isFastClick() returns true, so nothing opens.
                if (MainModel.isFastClick()) {
                    return;
                }
                // The item comes from sgzqgengduolist at the tapped position, the same list the
                // more adapter was built with.
                MyRouter.getInstance().withInt("goodsid", sgzqgengduolist.get(position).getId()).navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });
        //特价
        sgzQtejiaAdapter = new SGZQtejiaAdapter(sgzqtejialist);
        //不允许recyclerview滑动
        LinearLayoutManager tejiaManager = new LinearLayoutManager(SGZQActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //纵向排列
        tejiaManager.setOrientation(LinearLayoutManager.VERTICAL);
        sgzqTejiaRecy.setLayoutManager(tejiaManager);
        sgzqTejiaRecy.setAdapter(sgzQtejiaAdapter);
        sgzQtejiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("goodsid", sgzqtejialist.get(position).getId()).navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });
        //精选
        sgzQjingxuanAdapter = new SGZQjingxuanAdapter(sgzqjingxuanlist);
        //不允许recyclerview滑动
        LinearLayoutManager jingxuanManager = new LinearLayoutManager(SGZQActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //纵向排列
        jingxuanManager.setOrientation(LinearLayoutManager.VERTICAL);
        sgzqJingxuanRecy.setLayoutManager(jingxuanManager);
        sgzqJingxuanRecy.setAdapter(sgzQjingxuanAdapter);
        sgzQjingxuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                MyRouter.getInstance().withInt("goodsid", sgzqjingxuanlist.get(position).getId()).navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });
        //今日特价
        sgzQtodaytejiaAdapter = new SGZQtodaytejiaAdapter(sgzqtodaytejialist);
        //不允许recyclerview滑动
        GridLayoutManager todaytejiaManager = new GridLayoutManager(SGZQActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //纵向排列
        todaytejiaManager.setOrientation(LinearLayoutManager.VERTICAL);
        sgzqTodaytejiaRecy.setLayoutManager(todaytejiaManager);
        sgzqTodaytejiaRecy.setAdapter(sgzQtodaytejiaAdapter);
        sgzQtodaytejiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                // Each handler indexes only its own section's list, so a position from one section
                // is never looked up in another.
                MyRouter.getInstance().withInt("goodsid", sgzqtodaytejialist.get(position).getId()).navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });
        // Called after all four adapters are built, because the response handler refreshes each of
        // them.
        showsgzqdata();
    }

    //  *  按 banner_id 查询专区商品：0-2 今日特价，3-4 精选，5-7 特价，其余为更多
    private void showsgzqdata() {
        // Uses the same endpoint and settings as the two-list zone page. The token header comes
        // from SPUtil, banner_id is id as text, and each timeout is 30000 milliseconds.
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
                        // Logs the failure with its stack trace before the toast; the four lists
                        // are left as they were.
                        Log.e("dataaaa", "bannerGoodsList request failed", e);
                        Toast.makeText(SGZQActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        // Writes the whole response body to logcat at debug level before parsing.
                        Log.d("dataaaa", string);
                        try {
                            TWGHBean bean = FastJsonUtils.jsonToObject(string, TWGHBean.class);
                            // Each section is cleared just before it is refilled, so a repeated
                            // response replaces rows rather than adding to them.
                            sgzqtodaytejialist.clear();
                            // With twelve items, indices 0-2 are today's specials, 3-4 are picks,
                            // 5-7 are specials, and 8-11 (four items) go under "more".
                            List<TWGHBean.DataBean.ListBean> list = bean.getData().getList();
                            // If the list runs short, each section takes what its indices hold
                            // and the later sections stay empty.
                            for (int i = 0; i < 3 && i < list.size(); i++) {
                                sgzqtodaytejialist.add(list.get(i));
                            }
                            sgzQtodaytejiaAdapter.notifyDataSetChanged();
                            sgzqjingxuanlist.clear();
                            // The i < 5 bound caps picks at two items, indices 3 and 4.
                            for (int i = 3; i < 5 && i < list.size(); i++) {
                                sgzqjingxuanlist.add(list.get(i));
                            }
                            sgzQjingxuanAdapter.notifyDataSetChanged();
                            sgzqtejialist.clear();
                            // The i < 8 bound caps specials at three items, indices 5, 6 and 7.
                            for (int i = 5; i < 8 && i < list.size(); i++) {
                                sgzqtejialist.add(list.get(i));
                            }
                            sgzQtejiaAdapter.notifyDataSetChanged();
                            sgzqgengduolist.clear();
                            // Starting at 8 skips the eight items already placed. With eight or
                            // fewer items the "more" grid is empty.
                            for (int i = 8; i < list.size(); i++) {
                                sgzqgengduolist.add(list.get(i));
                            }
                            twgHhaohuoAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // Reached when parsing fails, or when a null bean, data or list makes
                            // the chained calls throw. The error is logged and a toast shown, but
                            // this branch neither clears nor refreshes the sections.
                            Log.e("dataaaa", "bannerGoodsList parse failed", e);
                            Toast.makeText(SGZQActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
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
        // ButterKnife.bind finds SGZQActivity_ViewBinding, which fills the five @BindView fields
        // from the window's views.
        ButterKnife.bind(this);
    }
}
