/*
 * Shows the goods of one banner, picked by the router's "id" extra, in two lists that do not
 * scroll on their own: the first three response items in a single column and all later ones in a
 * three-column grid. initView wires the back image and both adapters, each over one of the
 * activity's lists, and then calls showtwghdata. The request's success callback splits one server
 * list between the two backing lists and notifies both adapters. A tap on any item opens
 * GoodsDetailActivity with that item's id, and failures are shown as a short toast.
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
import w2a.IxsaZa.cn.ui.four.adapter.TWGHbangdanAdapter;
import w2a.IxsaZa.cn.ui.four.adapter.TWGHhaohuoAdapter;
import w2a.IxsaZa.cn.ui.four.bean.TWGHBean;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class TWGHActivity extends ToolbarActivity {
    @BindView(R.id.twgh_bangdan_recy)
    RecyclerView twghBangdanRecy;
    @BindView(R.id.twgh_haohuo_recy)
    RecyclerView twghHaohuoRecy;
    @BindView(R.id.twgh_back)
    ImageView twghBack;
    /**
     * Banner id, 0 until initView reads it from the router; showtwghdata sends it as banner_id.
     */
    int id=0;

    /**
     * Holds at most the first three items of the last successful response.
     */
    List<TWGHBean.DataBean.ListBean> twghbangdanlist=new ArrayList<>();
    TWGHbangdanAdapter twgHbangdanAdapter;
    /**
     * Holds response items from index 3 on, so it is empty whenever the response has three items
     * or fewer.
     */
    List<TWGHBean.DataBean.ListBean> twghhaohuolist=new ArrayList<>();
    TWGHhaohuoAdapter twgHhaohuoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_twgh;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // No toolbar builder is returned; the layout's back image, wired in initView, is what
        // closes the screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds twghBangdanRecy, twghHaohuoRecy and twghBack through TWGHActivity_ViewBinding;
        // initView needs this done first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Must be read before showtwghdata at the end of this method, which sends it to the
        // server.
        id= MyRouter.getInt("id");

        twghBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //榜单好物
        twgHbangdanAdapter=new TWGHbangdanAdapter(twghbangdanlist);
        // Vertical list whose own vertical scrolling is turned off by canScrollVertically
        // returning false.
        LinearLayoutManager bangdanLayoutManager=new LinearLayoutManager(TWGHActivity.this){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        bangdanLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置垂直滑动
        twghBangdanRecy.setLayoutManager(bangdanLayoutManager);
        twghBangdanRecy.setAdapter(twgHbangdanAdapter);
        twgHbangdanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick ignores quick repeated taps; position indexes twghbangdanlist, the
                // list this adapter was built on.
                if (MainModel.isFastClick())
                    return;
                MyRouter.getInstance().withInt("goodsid", twghbangdanlist.get(position).getId())
                        .navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });

        //分类好物
        twgHhaohuoAdapter=new TWGHhaohuoAdapter(twghhaohuolist);
        // Three-column grid with the same vertical-scroll lock.
        GridLayoutManager layoutManager=new GridLayoutManager(TWGHActivity.this,3){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置垂直滑动
        twghHaohuoRecy.setLayoutManager(layoutManager);
        twghHaohuoRecy.setAdapter(twgHhaohuoAdapter);
        twgHhaohuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick())
                    return;
                MyRouter.getInstance().withInt("goodsid", twghhaohuolist.get(position).getId())
                        .navigation(getActivity(), GoodsDetailActivity.class, false);
            }
        });

        //加载榜单和好物数据
        showtwghdata();
    }



    private void showtwghdata() {
        // Asynchronous GET with the saved token (empty string when none), banner_id, 30000 ms
        // read, write and connect timeouts, a 500 ms retry delay and the cookie interceptor.
        EasyHttp.get("/api/goods/bannerGoodsList")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token","") )
                .params("banner_id",""+id)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)     //是否同步请求
                .accessToken(true)      //是否使用accessToken
                .retryDelay(500)        //超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // On a failed request both lists keep their previous contents; the error
                        // is logged and its message toasted.
                        Log.e("TWGHActivity", "bannerGoodsList request failed", e);
                        Toast.makeText(TWGHActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa",string);
                        try {
                            // The whole parse and getData().getList() chain is inside the try, so
                            // a bad body or a missing field ends in the catch.
                            TWGHBean twghBean = FastJsonUtils.jsonToObject(string, TWGHBean.class);
                            //榜单
                            twghbangdanlist.clear();
                            List<TWGHBean.DataBean.ListBean> list=twghBean.getData().getList();
                            // Stops at three items or at the list's end: 4 items copy indexes 0 to
                            // 2, 1 item copies only index 0.
                            for(int j=0;j<3&&j<list.size();j++){
                                twghbangdanlist.add(list.get(j));
                            }
                            twgHbangdanAdapter.notifyDataSetChanged();


                            twghhaohuolist.clear();
                            // Begins at index 3 so the two lists never share an item; with 4 items
                            // the grid gets only index 3.
                            for(int j=3;j<list.size();j++){
                                twghhaohuolist.add(list.get(j));
                            }
                            twgHhaohuoAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            Log.e("TWGHActivity", "bannerGoodsList response could not be read", e);
                            // Unlike a request error, this catch covers parse failures, and it
                            // also toasts the exception message.
                            Toast.makeText(TWGHActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }

                });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


}
