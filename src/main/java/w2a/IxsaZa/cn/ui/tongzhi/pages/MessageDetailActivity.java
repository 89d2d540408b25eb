/*
 * Lists the messages of one type, chosen by the id and title passed through MyRouter, and loads
 * them page by page from /api/msg/index. Pull-to-refresh resets page to 1 and empties messagelist
 * before requesting again. Load-more raises page first and appends the next response. On a failed
 * or unparsable response the page counter is stepped back, so the next load-more asks for the same
 * page again. Tapping a row opens MesDetailActivity with that message's content.
 */
package w2a.IxsaZa.cn.ui.tongzhi.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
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
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.tongzhi.adapter.MessagedetailAdapter;
import w2a.IxsaZa.cn.ui.tongzhi.bean.MessageDetailBean;

public class MessageDetailActivity extends ToolbarActivity {


    @BindView(R.id.messagedetail_recy)
    RecyclerView messagedetailRecy;
    @BindView(R.id.messagedetail_smart)
    SmartRefreshLayout messagedetailSmart;
    MessagedetailAdapter messagedetailAdapter;
    /**
     * This is the same instance passed to messagedetailAdapter, so every change to it must be
     * followed by notifyDataSetChanged.
     */
    List<MessageDetailBean.DataBean.ListBean> messagelist = new ArrayList<>();
    private int messagetypeid;
    /**
     * One-based number of the page last requested, sent by showdata as the page parameter.
     */
    int page = 1;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolbarBuilder) {
        // The title comes from the messagetitle key that TongzhiActivity sets when a type is
        // tapped.
        return mToolbarBuilder.setTitle(MyRouter.getString("messagetitle"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {
        // Read before the first showdata call, because every request sends it as type_id.
        messagetypeid = MyRouter.getInt("messagetypeid");
        messagedetailAdapter = new MessagedetailAdapter(messagelist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        messagedetailRecy.setLayoutManager(linearLayoutManager);
        messagedetailRecy.setAdapter(messagedetailAdapter);
        messagedetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns without navigating when MainModel.isFastClick() reports true.
                if (MainModel.isFastClick()) {
                    return;
                }
                // Position indexes messagelist directly, which is the list the adapter shows, and
                // "content" is the key MesDetailActivity reads.
                MyRouter.getInstance().withString("content",messagelist.get(position).getContent()).navigation(getContext(), MesDetailActivity.class,false);

            }
        });
        messagedetailSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so showdata asks for the next page: after pages 1 and
                // 2 have loaded, the third load-more sends page=3.
                page++;
                showdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;

                // Clearing before the request keeps page 1 from being appended after the old rows,
                // and the list stays empty until the response arrives.
                messagelist.clear();
                messagedetailAdapter.notifyDataSetChanged();
                showdata();

                messagedetailSmart.finishRefresh();
            }
        });

        showdata();

    }

    private void showdata() {
        // Sends an asynchronous GET with the stored token (an empty string when none is saved),
        // type_id and page, using 30000 ms write, read and connect timeouts. The callbacks below
        // update messagelist and end the load-more state.
        EasyHttp.get("/api/msg/index")
                .baseUrl("https://api.app.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("type_id", messagetypeid + "")
                .params("page", page + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(MessageDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // Undoes the raise from onLoadMore so the failed page is asked for again
                        // next time, while page 1 is never lowered. For example, a failed page 3
                        // leaves page at 2.
                        if (page > 1) {
                            page--;
                        }
                        messagedetailSmart.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            MessageDetailBean messageDetailBean = FastJsonUtils.jsonToObject(s, MessageDetailBean.class);
                            // Each page is appended after the rows already shown. A missing data
                            // object or list throws here and lands in the catch.
                            messagelist.addAll(messageDetailBean.getData().getList());
                            messagedetailAdapter.notifyDataSetChanged();
                            messagedetailSmart.finishLoadMore();

                        } catch (Exception e) {
                            Toast.makeText(MessageDetailActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                            // Same rollback as in onError, so a parse failure leaves page in the
                            // same state as a network error.
                            if (page > 1) {
                                page--;
                            }
                            messagedetailSmart.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }



}
