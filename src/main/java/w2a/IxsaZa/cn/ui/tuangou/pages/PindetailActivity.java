/*
 * Lists the orders that belong to one group-buy team. initView reads teamid, attaches
 * PindetailAdapter to a vertical RecyclerView and then fetches the team detail. A reply with code
 * 1 replaces the contents of ordersBeans and notifies the adapter, while any other code shows the
 * server message. Network or parsing errors show a load-failure toast.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.tuangou.adapter.PindetailAdapter;
import w2a.IxsaZa.cn.ui.tuangou.bean.TeamgroupdetailBean;

public class PindetailActivity extends ToolbarActivity {


    @Override
    protected void initView() {

        // teamid is read as an int here and turned back into text when the request is built.
        teamid= MyRouter.getInt("teamid");

        // ordersBeans already exists at this point, even though it is declared further down,
        // because field initializers run when the activity is constructed.
        pindetailAdapter = new PindetailAdapter(ordersBeans);
        // The anonymous subclass exists only to make canScrollVertically return true; the
        // orientation is set to vertical on the following lines.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        pindetailRecy.setLayoutManager(layoutManager);
        pindetailRecy.setAdapter(pindetailAdapter);

        showteamgroupdetail();
    }

    /**
     * GET request carrying the stored token header. Its result only updates the list, not anything
     * else on screen.
     */
    private void showteamgroupdetail() {
        EasyHttp.get("/api/groups/teamDetail")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("teamid",""+teamid)
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000).syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("zzzzzzzzzzzzz2",String.valueOf(e.getMessage()));
                        Toast.makeText(PindetailActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String getgrouptogroupgoodlistBean) {
                        try {
                            TeamgroupdetailBean teamgroupdetailBean = FastJsonUtils.jsonToObject(getgrouptogroupgoodlistBean, TeamgroupdetailBean.class);
                            if(teamgroupdetailBean.getCode()==1){
                                // The list handed to the adapter is cleared and refilled in place
                                // rather than replaced, and notifyDataSetChanged then redraws
                                // every row. An empty orders list leaves the view empty, while a
                                // null one makes addAll throw and ends in the catch.
                                ordersBeans.clear();
                                ordersBeans.addAll(teamgroupdetailBean.getData().getOrders());
                                pindetailAdapter.notifyDataSetChanged();
                            }else{
                                Toast.makeText(PindetailActivity.this,teamgroupdetailBean.getMsg(),0).show();
                            }
                        }catch (Exception e){
                            // Catches parse failures and missing data, logging the message before
                            // showing the toast.
                            Log.d("zzzzzzzzzzzzz1",String.valueOf(e.getMessage()));
                            Toast.makeText(PindetailActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });;
    }


    @BindView(R.id.pindetail_recy)
    RecyclerView pindetailRecy;

    /**
     * Backing list for the adapter; only showteamgroupdetail changes its contents.
     */
    List<TeamgroupdetailBean.DataBean.OrdersBean> ordersBeans = new ArrayList<>();

    PindetailAdapter pindetailAdapter;

    /**
     * Read once in initView and sent as text in the request.
     */
    private int teamid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pindetail;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("拼团详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind fills pindetailRecy from the window's views, so it has to follow super.onCreate.
        ButterKnife.bind(this);
    }
}
