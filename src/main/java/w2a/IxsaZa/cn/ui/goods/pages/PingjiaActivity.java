/*
 * Shows a paged list of comments for one product, filtered into five categories by a row of tab
 * buttons, and lets the user like or unlike a single comment. initView sets up the adapter and the
 * pull-to-refresh and load-more listener, then starts the first fetch. getpingjiadata requests one
 * page for the current level and page and appends the reply to pingjialist, which the adapter was
 * built over. Refresh and each tab click set page to 1, clear the list and bump listGeneration
 * before fetching, because the fetch reads those fields when it is called. A like or unlike
 * changes a row's show flag and hit count only after the server answers.
 */
package w2a.IxsaZa.cn.ui.goods.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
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
import w2a.IxsaZa.cn.ui.bean.BaseBean;
import w2a.IxsaZa.cn.ui.goods.adapter.PingjiaAdapter;
import w2a.IxsaZa.cn.ui.goods.bean.PingjiaBean;

/**
 * @Description: 商品评价
 */
public class PingjiaActivity extends ToolbarActivity {
    @BindView(R.id.pingjia_recy)
    RecyclerView pingjiaRecy;
    @BindView(R.id.pingjia_smart)
    SmartRefreshLayout pingjiaSmart;
    PingjiaAdapter pingjiaAdapter;
    @BindView(R.id.pingjia_quanbu)
    RoundTextView pingjiaQuanbu;
    @BindView(R.id.pingjia_tu)
    RoundTextView pingjiaTu;
    @BindView(R.id.pingjia_zhui)
    RoundTextView pingjiaZhui;
    @BindView(R.id.pingjia_hao)
    RoundTextView pingjiaHao;
    @BindView(R.id.pingjia_zhong)
    RoundTextView pingjiaZhong;

    /**
     * Stroke delegates of the five tab views, kept so onClick can recolour each tab's border; they
     * stay null until initView assigns them.
     */
    private RoundViewDelegate quanbudelegate;
    private RoundViewDelegate pingjiadelegate;
    private RoundViewDelegate zhuidelegate;
    private RoundViewDelegate haodelegate;
    private RoundViewDelegate zhongdelegate;
    /**
     * Empty-state view: hidden at the start of every fetch and shown only when a successful reply
     * leaves the whole list empty.
     */
    @BindView(R.id.kong)
    RelativeLayout kong;
    /**
     * Passed to the adapter in initView and afterwards only cleared or appended in place, never
     * reassigned; click positions from the adapter index into it.
     */
    List<PingjiaBean.DataBean.ListBean> pingjialist = new ArrayList<>();
    /**
     * Page numbers start at 1. Load-more increments this before fetching and a failed load-more
     * lowers it again; refresh and tab switches set it back to 1.
     */
    int page =1;
    /**
     * Sent as the level parameter; onClick sets it to one of all, pic, goods, good or normal, one
     * per tab.
     */
    String level="all";
    String token;
    /**
     * Bumped whenever the list is cleared to start again from page 1, so replies to requests
     * made before that point are not appended.
     */
    int listGeneration;

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("商品评价");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjia;
    }

    @Override
    protected void initView() {
        token = (String) SPUtil.get("token", "");

        quanbudelegate = pingjiaQuanbu.getDelegate();
        pingjiadelegate = pingjiaTu.getDelegate();
        zhuidelegate = pingjiaZhui.getDelegate();
        haodelegate = pingjiaHao.getDelegate();
        zhongdelegate = pingjiaZhong.getDelegate();
        pingjiaAdapter = new PingjiaAdapter(pingjialist,1);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        pingjiaRecy.setLayoutManager(manager);
        pingjiaRecy.setAdapter(pingjiaAdapter);
        // Like toggle for a tap on a row's dianzan_lin child: show 0 sends a like ("1"), show 1
        // sends an unlike ("0"), and any other value sends nothing. dianzan changes show only in
        // its success callback, so the second check still sees the old value and one tap sends one
        // request.
        pingjiaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.dianzan_lin) {
                    Log.d("dfghjgfd", "" + position);
                    if (pingjialist.get(position).getShow() == 0) {
                        dianzan(position, "1");
                    }
                    if (pingjialist.get(position).getShow() == 1) {
                        dianzan(position, "0");
                    }
                }
            }
        });
        // First load uses the initial state: page 1 and level all.
        getpingjiadata();
        //上拉下拉
        pingjiaSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load more: page is raised before the fetch so the request asks for the next page,
            // e.g. 1 becomes 2. If that request fails, onError in getpingjiadata lowers page
            // again. finishLoadMore runs straight away, not when the reply arrives.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多
                page++;
                getpingjiadata();

                pingjiaSmart.finishLoadMore();
            }

            // Refresh: page goes to 1 and the list is emptied. listGeneration is bumped before
            // fetching, so any reply still pending from earlier pages is dropped and only the new
            // request's reply is kept.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                pingjialist.clear();
                pingjiaAdapter.notifyDataSetChanged();
                listGeneration++;
                getpingjiadata();
                pingjiaSmart.finishRefresh();
            }
        });
    }

    /**
     * Likes (status "1") or unlikes (status "0") one comment. The request sends only the comment
     * id. status only decides the local update after a success: show becomes 1 or 0 and hit moves
     * by one, e.g. hit 5 becomes 6 on a like. Only that row is redrawn.
     */
    private void dianzan(int position, String status) {
        // Write, read and connect timeouts are each 30 * 1000 = 30000 ms; retries wait 500 ms
        // apart.
        EasyHttp.get("/api/v7/goods/hit")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token", ""))
                .params("cid", "" + pingjialist.get(position).getId())
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否使用AccessToken
                .retryDelay(500)//每次延时时间(毫秒)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String string) {
                        // If parsing or any later step throws, the exception message is shown as a
                        // toast and the row is left unchanged.
                        try {
                            BaseBean bean = FastJsonUtils.jsonToObject(string, BaseBean.class);
                            // Only code 1 counts as success; any other code just shows the server
                            // message.
                            if (bean.getCode() == 1) {
                                // A status other than "1" or "0" changes nothing, even after a
                                // successful reply.
                                if (status.equals("1")) {
                                    Toast.makeText(PingjiaActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    pingjialist.get(position).setShow(1);
                                    pingjialist.get(position).setHit(pingjialist.get(position).getHit() + 1);
                                    pingjiaAdapter.notifyItemChanged(position);
                                } else if (status.equals("0")) {
                                    Toast.makeText(PingjiaActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                    pingjialist.get(position).setShow(0);
                                    pingjialist.get(position).setHit(pingjialist.get(position).getHit() - 1);
                                    pingjiaAdapter.notifyItemChanged(position);
                                }

                            } else {
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.s(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches one page of comments for the product id that MyRouter holds under goodsid, using the
     * current level and page. The progress dialog stays up until either callback runs.
     * listGeneration and page are captured when the call is made, so the callbacks can tell
     * whether the list was reset or the page moved on in the meantime.
     */
    private void getpingjiadata() {
        kong.setVisibility(View.GONE);
        getBaseActivity().showProgressDialog();
        final int generation = listGeneration;
        final int reqPage = page;
        EasyHttp.get("/api/v10/goods/comments")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token", ""))
                .params("gid", "" + MyRouter.getInt("goodsid"))
                .params("level",level)
                .params("page", "" + page)
                .writeTimeOut(30 * 1000)//写入超时
                .readTimeOut(30 * 1000)//读取超时
                .connectTimeout(30 * 1000)//链接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否使用AccessToken
                .retryDelay(500)//每次延时时间(毫秒)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // A failure undoes only a load-more. Page is lowered when the reply
                        // belongs to the current generation, asked for a page after 1, and page
                        // has not changed since. For example, if load-more to page 3 fails, page
                        // goes back to 2 and the next pull asks for 3 again. A failed first page
                        // leaves page at 1.
                        if (generation == listGeneration && reqPage > 1 && page == reqPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        getBaseActivity().hideProgressDialog();
                        // Replies from before the last reset are dropped after the dialog is
                        // hidden, so pages from an old filter or an earlier refresh never mix into
                        // the new list.
                        if (generation != listGeneration) {
                            return;
                        }
                        try {
                            // A parse failure or missing field is caught and ignored, leaving the
                            // list as it was and the empty view hidden as set at the start.
                            PingjiaBean bean = FastJsonUtils.jsonToObject(string, PingjiaBean.class);
                            Log.d("fdgjhgfddfg", bean.getData().getList().toString());
                            // The tab labels are rewritten from the per-category counts on every
                            // page reply, e.g. an all count of 12 gives 全部12. The 追评 tab shows the
                            // goods count.
                            pingjiaQuanbu.setText("全部" + bean.getData().getCount().getAll());
                            pingjiaTu.setText("图/视频" + bean.getData().getCount().getPic());
                            pingjiaZhui.setText("追评" + bean.getData().getCount().getGoods());
                            pingjiaHao.setText("好评" + bean.getData().getCount().getGood());
                            pingjiaZhong.setText("中评" + bean.getData().getCount().getNormal());
                            // Pages are appended, so the list grows across load-more pages until
                            // the next reset.
                            pingjialist.addAll(bean.getData().getList());
                            pingjiaAdapter.notifyDataSetChanged();
                            // The check covers the whole list, not this page alone, so an empty
                            // later page does not show the empty view.
                            if (pingjialist.size()==0){
                                kong.setVisibility(View.VISIBLE);
                            }else {
                                kong.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the tab click handler through
        // PingjiaActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Tab switch: the tapped tab gets #3C751C text and stroke, and the other four get #333333 text
     * and #F1F5ED stroke. Level is set for that tab, then the list is reset and the first page of
     * the new filter is fetched. Tapping the tab that is already selected reloads it the same way.
     */
    @OnClick({R.id.pingjia_quanbu, R.id.pingjia_tu, R.id.pingjia_zhui, R.id.pingjia_hao, R.id.pingjia_zhong})
    public void onClick(View view) {
        switch (view.getId()) {
            //全部
            case R.id.pingjia_quanbu:
                pingjiaQuanbu.setTextColor(Color.parseColor("#3C751C"));
                quanbudelegate.setStrokeColor(Color.parseColor("#3C751C"));

                pingjiaTu.setTextColor(Color.parseColor("#333333"));
                pingjiadelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhui.setTextColor(Color.parseColor("#333333"));
                zhuidelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaHao.setTextColor(Color.parseColor("#333333"));
                haodelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhong.setTextColor(Color.parseColor("#333333"));
                zhongdelegate.setStrokeColor(Color.parseColor("#F1F5ED"));
                // All resets come before getpingjiadata, which reads page, level and
                // listGeneration when it is called, and the bump makes replies from the previous
                // filter be ignored.
                page = 1;
                level = "all";
                pingjialist.clear();
                pingjiaAdapter.notifyDataSetChanged();
                listGeneration++;
                getpingjiadata();
                break;
            //图/视频
            case R.id.pingjia_tu:
                pingjiaQuanbu.setTextColor(Color.parseColor("#333333"));
                quanbudelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaTu.setTextColor(Color.parseColor("#3C751C"));
                pingjiadelegate.setStrokeColor(Color.parseColor("#3C751C"));

                pingjiaZhui.setTextColor(Color.parseColor("#333333"));
                zhuidelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaHao.setTextColor(Color.parseColor("#333333"));
                haodelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhong.setTextColor(Color.parseColor("#333333"));
                zhongdelegate.setStrokeColor(Color.parseColor("#F1F5ED"));
                page = 1;
                level = "pic";
                pingjialist.clear();
                pingjiaAdapter.notifyDataSetChanged();
                listGeneration++;
                getpingjiadata();
                break;
            //追评
            case R.id.pingjia_zhui:
                pingjiaQuanbu.setTextColor(Color.parseColor("#333333"));
                quanbudelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaTu.setTextColor(Color.parseColor("#333333"));
                pingjiadelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhui.setTextColor(Color.parseColor("#3C751C"));
                zhuidelegate.setStrokeColor(Color.parseColor("#3C751C"));

                pingjiaHao.setTextColor(Color.parseColor("#333333"));
                haodelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhong.setTextColor(Color.parseColor("#333333"));
                zhongdelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                page = 1;
                level = "goods";
                pingjialist.clear();
                pingjiaAdapter.notifyDataSetChanged();
                listGeneration++;
                getpingjiadata();
                break;
            //好评
            case R.id.pingjia_hao:
                pingjiaQuanbu.setTextColor(Color.parseColor("#333333"));
                quanbudelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaTu.setTextColor(Color.parseColor("#333333"));
                pingjiadelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhui.setTextColor(Color.parseColor("#333333"));
                zhuidelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaHao.setTextColor(Color.parseColor("#3C751C"));
                haodelegate.setStrokeColor(Color.parseColor("#3C751C"));

                pingjiaZhong.setTextColor(Color.parseColor("#333333"));
                zhongdelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                page = 1;
                level = "good";
                pingjialist.clear();
                pingjiaAdapter.notifyDataSetChanged();
                listGeneration++;
                getpingjiadata();

                break;
            //中评
            case R.id.pingjia_zhong:
                pingjiaQuanbu.setTextColor(Color.parseColor("#333333"));
                quanbudelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaTu.setTextColor(Color.parseColor("#333333"));
                pingjiadelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhui.setTextColor(Color.parseColor("#333333"));
                zhuidelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaHao.setTextColor(Color.parseColor("#333333"));
                haodelegate.setStrokeColor(Color.parseColor("#F1F5ED"));

                pingjiaZhong.setTextColor(Color.parseColor("#3C751C"));
                zhongdelegate.setStrokeColor(Color.parseColor("#3C751C"));
                page = 1;
                level = "normal";
                pingjialist.clear();
                pingjiaAdapter.notifyDataSetChanged();
                listGeneration++;
                getpingjiadata();
                break;
        }
    }
}
