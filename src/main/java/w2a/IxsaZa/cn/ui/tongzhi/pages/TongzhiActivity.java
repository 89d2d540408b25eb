/*
 * Shows the list of message types from /api/msg/msgTypeList, each with a thumbnail, name,
 * description and count badge. Tapping a type opens MessageDetailActivity with that type's name
 * and id. The list is fetched again in every onResume, so it reloads on first display and whenever
 * the user comes back from a detail screen. Each successful response replaces tongzhilist in full,
 * while errors and parse failures are ignored and leave the previous rows on screen.
 */
package w2a.IxsaZa.cn.ui.tongzhi.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.tongzhi.adapter.TongzhiAdapter;
import w2a.IxsaZa.cn.ui.tongzhi.bean.TongzhiBean;

public class TongzhiActivity extends ToolbarActivity {


    @BindView(R.id.tongzhi_recy)
    RecyclerView tongzhiRecy;
    TongzhiAdapter tongzhiAdapter;
    /**
     * This is the same instance tongzhiAdapter shows, so change it only in place and follow each
     * change with notifyDataSetChanged.
     */
    List<TongzhiBean.DataBean.ListBean> tongzhilist = new ArrayList<>();

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder mToolbarBuilder) {
        return mToolbarBuilder.setTitle("消息中心");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initView means the request runs each time the screen resumes,
        // not only once at creation.
        showdata();
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initView() {
        tongzhiAdapter = new TongzhiAdapter(tongzhilist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        tongzhiRecy.setLayoutManager(linearLayoutManager);
        tongzhiRecy.setAdapter(tongzhiAdapter);
        tongzhiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns without navigating when MainModel.isFastClick() reports true.
                if (MainModel.isFastClick()) {
                    return;
                }
                // The keys messagetitle and messagetypeid must match what MessageDetailActivity
                // reads for its toolbar title and its type_id parameter.
                MyRouter.getInstance().withString("messagetitle", tongzhilist.get(position).getName()).withInt("messagetypeid", tongzhilist.get(position).getId()).navigation(getActivity(), MessageDetailActivity.class, false);

            }
        });

    }

    private void showdata() {
        // Asynchronous GET that carries only the stored token (an empty string if none is saved)
        // and 30000 ms timeouts. No page parameter is sent.
        EasyHttp.get("/api/msg/msgTypeList")
                .baseUrl("https://api.app.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Network errors are dropped with no message, so the last loaded list stays
                    // visible.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        // If parsing or getData() fails, the exception is swallowed before clear
                        // runs, so the old rows remain.
                        try {
                            TongzhiBean tongzhiBean = FastJsonUtils.jsonToObject(s, TongzhiBean.class);
                            List<TongzhiBean.DataBean.ListBean> list = tongzhiBean.getData().getList();
                            // Clearing before adding means a repeated onResume replaces the rows
                            // instead of duplicating them, and a null list leaves the screen
                            // empty.
                            tongzhilist.clear();
                            if (list != null) {
                                tongzhilist.addAll(list);
                            }
                            tongzhiAdapter.notifyDataSetChanged();

                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongzhi;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }



}
