/*
 * Shows the user's favorite goods in a paged list with pull-to-refresh, lets the user select rows,
 * and removes the selected rows on the server. The rows live in myLikeBeans, which MyLikeAdapter
 * renders. getmylikedata appends one server page to that list. onResume, refresh and a successful
 * removal each reset page to 1 and clear the list first, while load-more raises page. The
 * mylike_bianji button sets bianji on every row and shows or hides the bottom bar. The row
 * selectors and the select-all button change each row's ischeck and recount the total. The remove
 * button sends the gzid of every checked row as a comma-separated list.
 */
package w2a.IxsaZa.cn.ui.mylike.pages;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.mylike.adapter.MyLikeAdapter;
import w2a.IxsaZa.cn.ui.mylike.bean.Likebean;
import w2a.IxsaZa.cn.ui.mylike.bean.Likequxaiobean;
import w2a.IxsaZa.cn.ui.mylike.bean.MyLikeBean;

public class MylikeActivity extends ToolbarActivity {
    @BindView(R.id.mylike_back)
    ImageView mylikeBack;
    @BindView(R.id.mylike_title)
    RelativeLayout mylikeTitle;
    @BindView(R.id.mylike_recy)
    RecyclerView mylikeRecy;
    @BindView(R.id.mylike_bianji)
    TextView mylikeBianji;
    @BindView(R.id.quanxuan_img)
    ImageView quanxuanImg;
    @BindView(R.id.mylike_quanxuan)
    LinearLayout mylikeQuanxuan;
    @BindView(R.id.quxiaoshoucang_mylike)
    RoundTextView quxiaoshoucangMylike;
    @BindView(R.id.mylike_bottom)
    RelativeLayout mylikeBottom;
    @BindView(R.id.mylike_smart)
    SmartRefreshLayout mylikeSmart;
    @BindView(R.id.xihuankong_img)
    ImageView xihuankongImg;
    /**
     * Backing list shared with myLikeAdapter and changed in place before each
     * notifyDataSetChanged. Because of this, positions from click callbacks index straight into
     * it.
     */
    List<MyLikeBean> myLikeBeans = new ArrayList<>();
    MyLikeAdapter myLikeAdapter;
    /**
     * bianji is 1 while rows show their selectors and 0 otherwise. ischeck is a scratch count of
     * checked rows, recomputed before each label update.
     */
    int bianji = 0,ischeck=0;
    /**
     * Next page to request, starting at 1. Load-more raises it, and getmylikedata lowers it again
     * when that page fails.
     */
    int page = 1;
    /**
     * Read once from SPUtil in initView and sent as the token header on both requests.
     */
    private String token;

    /**
     * Sets up the title offset, the status bar color, the list and its listeners. No data is
     * requested here; loading starts in onResume.
     */
    @Override
    protected void initView() {
        token = (String) SPUtil.get("token","");
        int statusBarHeight = AppUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 100);
        // Places the 100-pixel-high title bar below the status bar by using the status bar height
        // as the top margin, with a 32-pixel inset on each side.
        layoutParams.setMargins(32, statusBarHeight, 32, 0);
        mylikeTitle.setLayoutParams(layoutParams);
        // setStatusBarColor exists only from Lollipop onward, which is why the version is checked.
        // Any exception here is ignored and the bar keeps its default color.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#ffffff"));
            }
        }catch (Exception e){
        }
        myLikeAdapter = new MyLikeAdapter(myLikeBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mylikeRecy.setLayoutManager(linearLayoutManager);
        mylikeRecy.setAdapter(myLikeAdapter);
        myLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores the tap when MainModel.isFastClick() returns true. Otherwise it opens
                // GoodsDetailActivity with the row's goodsid as an int extra.
                if (MainModel.isFastClick()) return;
                MyRouter.getInstance()
                        .withInt("goodsid",myLikeBeans.get(position).getGoodsid())
                        .navigation(MylikeActivity.this, GoodsDetailActivity.class,false);
            }
        });
        mylikeSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested and appended. The load-more indicator is finished
                // right away, without waiting for the response.
                page++;
                getmylikedata();
                mylikeSmart.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps the fresh page 1 from being appended after the
                // old rows.
                page = 1;
                myLikeBeans.clear();
                getmylikedata();
                mylikeSmart.finishRefresh();
            }
        });
        myLikeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.xuanze_mylike:
                        // Flips the tapped row's ischeck. Unchecking a row also sets the
                        // select-all icon to carno, because at that point not every row is
                        // checked.
                        if (myLikeBeans.get(position).getIscheck() == 1) {
                            myLikeBeans.get(position).setIscheck(0);
                            Glide.with(MylikeActivity.this).load(R.mipmap.carno).into(quanxuanImg);
                        }else {
                            myLikeBeans.get(position).setIscheck(1);
                        }
                        myLikeAdapter.notifyDataSetChanged();
                        // Recounts the checked rows and switches the select-all icon to caryes
                        // once every row is checked. Example: with 3 rows and 2 checked, checking
                        // the third gives ischeck 3, which equals size 3, so caryes shows and the
                        // label ends in (3).
                        ischeck = 0;
                        for (int i = 0; i < myLikeBeans.size(); i++) {
                            if (myLikeBeans.get(i).getIscheck() == 1){
                                ischeck++;
                            }
                        }
                        if (ischeck == myLikeBeans.size()){
                            Glide.with(MylikeActivity.this).load(R.mipmap.caryes).into(quanxuanImg);
                        }
                        quxiaoshoucangMylike.setText("取消收藏("+ischeck+")");
                        break;
                }
            }
        });
    }

    /**
     * Receives the four ButterKnife-bound buttons: back, the bianji toggle, select-all and remove.
     */
    @OnClick({R.id.mylike_back, R.id.mylike_bianji, R.id.mylike_quanxuan,R.id.quxiaoshoucang_mylike})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mylike_back:
                finish();
                break;
            case R.id.mylike_bianji:
                // When the toggle is turned on, every row gets bianji 1 so its selector shows, and
                // the bottom bar appears. The label is refreshed with the checked count, which can
                // be nonzero because ischeck flags from earlier toggling are kept.
                if (bianji == 0) {
                    for (int i = 0; i < myLikeBeans.size(); i++) {
                        myLikeBeans.get(i).setBianji(1);
                    }
                    myLikeAdapter.notifyDataSetChanged();
                    mylikeBottom.setVisibility(View.VISIBLE);
                    ischeck = 0;
                    for (int i = 0; i < myLikeBeans.size(); i++) {
                        if (myLikeBeans.get(i).getIscheck() == 1){
                            ischeck++;
                        }
                    }
                    quxiaoshoucangMylike.setText("取消收藏("+ischeck+")");
                    bianji = 1;
                }else {
                    // Turning the toggle off only hides the selectors and the bottom bar; each
                    // row's ischeck is left as it was.
                    for (int i = 0; i < myLikeBeans.size(); i++) {
                        myLikeBeans.get(i).setBianji(0);
                    }
                    myLikeAdapter.notifyDataSetChanged();
                    mylikeBottom.setVisibility(View.GONE);
                    bianji = 0;
                }
                break;
            case R.id.mylike_quanxuan:
                // Select-all works as a toggle. If every row is already checked, all are cleared
                // and the icon becomes carno; otherwise all are checked and it becomes caryes.
                // With an empty list the count 0 equals size 0, so the clearing branch runs.
                ischeck = 0;
                for (int i = 0; i < myLikeBeans.size(); i++) {
                    if (myLikeBeans.get(i).getIscheck() == 1){
                        ischeck++;
                    }
                }
                if (ischeck == myLikeBeans.size()){
                    Glide.with(this).load(R.mipmap.carno).into(quanxuanImg);
                    for (int i = 0; i < myLikeBeans.size(); i++) {
                        myLikeBeans.get(i).setIscheck(0);
                    }
                }else {
                    Glide.with(this).load(R.mipmap.caryes).into(quanxuanImg);
                    for (int i = 0; i < myLikeBeans.size(); i++) {
                        myLikeBeans.get(i).setIscheck(1);
                    }
                }

                myLikeAdapter.notifyDataSetChanged();
                // Recounts after the change so the label matches, e.g. 5 rows all checked gives
                // (5) and clearing them gives (0).
                ischeck = 0;
                for (int i = 0; i < myLikeBeans.size(); i++) {
                    if (myLikeBeans.get(i).getIscheck() == 1){
                        ischeck++;
                    }
                }
                quxiaoshoucangMylike.setText("取消收藏("+ischeck+")");
                break;
            case R.id.quxiaoshoucang_mylike:
                showdeletepop();
                break;
        }
    }

    /**
     * Shows a confirmation dialog built from mylikedelete. It collects the gzid of each checked
     * row and joins them with commas, e.g. gzids 12 and 40 become "12,40". Confirming posts that
     * string as ids to the remove endpoint.
     */
    private void showdeletepop() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.mylikedelete, null);
        final AlertDialog alertDialog = builder.setView(view1).create();
        alertDialog.show();
        TextView mylikedeletetv = view1.findViewById(R.id.mylikedelete_title);
        RoundTextView mylikedeletedismiss = view1.findViewById(R.id.mylikedelete_dismiss);
        RoundTextView mylikedeletesure = view1.findViewById(R.id.mylikedelete_sure);
        // The ids are joined once, when the dialog opens, so the request carries the selection as
        // it stood at that moment.
        StringBuilder  sb = new StringBuilder();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < myLikeBeans.size(); i++) {
            if (myLikeBeans.get(i).getIscheck() == 1) {
                strings.add("" + myLikeBeans.get(i).getGzid());
            }
        }
        for (int i = 0; i < strings.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(strings.get(i));
        }
        // The dialog text includes the number of checked rows collected above.
        mylikedeletetv.setText("确认要取消收藏这"+strings.size()+"种商品吗？");
        mylikedeletedismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        mylikedeletesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the joined ids with the stored token header and 30-second timeouts. A
                // network error only shows a failure toast and leaves the dialog open.
                EasyHttp.post("/api/favorite/remove")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", token)
                        .params("ids", sb.toString())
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
                                Toast.makeText(MylikeActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String s) {
                                Log.d("dataaaa", s);
                                try{
                                    Likequxaiobean likequxaiobean = FastJsonUtils.jsonToObject(s, Likequxaiobean.class);
                                    // A response code of 1 counts as success: the dialog closes
                                    // and the list reloads from page 1. Any other code shows the
                                    // server's msg. Parse failures are ignored and leave the
                                    // dialog open.
                                    if(likequxaiobean.getCode() == 1){
                                        Toast.makeText(MylikeActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                        alertDialog.dismiss();
                                        page = 1;
                                        myLikeBeans.clear();
                                        getmylikedata();
                                    }else {
                                        ToastUtil.s(likequxaiobean.getMsg());
                                    }
                                }catch (Exception e){
                                }
                            }
                        });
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
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    /**
     * Layout for this screen. It must contain every id that MylikeActivity_ViewBinding looks up,
     * or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mylike;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared and fetched again from page 1 each time the activity returns to the
        // foreground.
        page = 1;
        myLikeBeans.clear();
        getmylikedata();
    }

    /**
     * Requests one page of favorites and appends its rows to myLikeBeans. Network errors and parse
     * failures leave the list as it was; a failed load-more also lowers page again.
     */
    private void getmylikedata() {
        // reqPage records which page this request was for, so onError can tell whether page has
        // moved on since. page is lowered only when it still equals reqPage and is above 1.
        // Example: load-more raises page to 3, that request fails, and page drops back to 2, so
        // the next load-more asks for 3 again.
        final int reqPage = page;
        EasyHttp.post("/api/favorite/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", token)
                .params("page", "" + page)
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
                        if (reqPage > 1 && page == reqPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            Likebean likebean = FastJsonUtils.jsonToObject(s, Likebean.class);
                            List<Likebean.DataBean.ListBean> list = likebean.getData().getList();
                            for (int i = 0; i < list.size(); i++) {
                                // Each server item becomes a MyLikeBean with ischeck 0, its cart
                                // count as a string and the current bianji. Rows that arrive while
                                // selectors are shown therefore display them too.
                                myLikeBeans.add(new MyLikeBean(0, list.get(i).getThumb(), list.get(i).getTitle(), list.get(i).getMarketprice(), "" + list.get(i).getCart(), list.get(i).getId(), list.get(i).getGoodsid(),bianji));
                            }
                            myLikeAdapter.notifyDataSetChanged();
                            // The empty-state image is shown only when the list is still empty
                            // after this page is added.
                            if (myLikeBeans.size() > 0){
                                xihuankongImg.setVisibility(View.GONE);
                            }else {
                                xihuankongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
