/*
 * Shows a searchable list of nearby stores and returns the picked store to the activity that
 * started it. initView reads lat, lng and addressid from the starting intent, sets up the search
 * box and the list, and then loads once with an empty keyword. Each search action or clear tap
 * runs showaddresslist again with the current key. Each successful response replaces the shared
 * row list and keeps its raw JSON in neardatastr, which is saved to SPUtil when a row is picked.
 * initView uses the bound view fields, so it only works once ButterKnife.bind has run.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.order.adapter.NearstoreAdapter;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderNearBean;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;

public class SearchfujinActivity extends ToolbarActivity {
    @BindView(R.id.searchlist_finish)
    ImageView searchlistFinish;
    @BindView(R.id.searchlist_et)
    CleanableEditText searchlistEt;
    @BindView(R.id.searchlist_title)
    RelativeLayout searchlistTitle;
    @BindView(R.id.searchlist_recy)
    RecyclerView searchlistRecy;
    @BindView(R.id.kong_img)
    ImageView kongImg;
    @BindView(R.id.searchlist)
    RelativeLayout searchlist;

    private NearstoreAdapter nearstoreAdapter;
    private String lat = "";
    private String lng = "";
    /**
     * The empty-string defaults are replaced in initView by getStringExtra, which returns null for
     * an absent extra, so these can be null when sent as request params.
     */
    private String addressid ="";
    /**
     * Search keyword sent with every request. The first load and the clear button send it as an
     * empty string.
     */
    private String key = "";
    /**
     * The adapter is built on this exact list object, so it is changed in place with clear and
     * addAll. Assigning a new list would leave the adapter showing the old rows.
     */
    private List<CarOrderNearBean.DataBean.ListBean> nearStoresBeanList = new ArrayList<>();
    /**
     * Raw body of the latest successful response. It is stored before parsing, so it keeps the
     * text even when parsing fails or the code is not 1.
     */
    private String neardatastr = "";
    @Override
    protected void initView() {

        Intent intent = getIntent();
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        addressid = intent.getStringExtra("addressid");

        //获取状态栏高度  并重新设置给titile布局
        int statusBarHeight =  AppUtils.getStatusBarHeight();
        // LinearLayout params are used, so the title's parent must be a LinearLayout for the
        // margin to take effect.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The top margin is in pixels. A 60 px status bar gives an 80 px margin, which pushes the
        // title below the status bar.
        layoutParams.setMargins(0,statusBarHeight + 20,0,0);
        searchlistTitle.setLayoutParams(layoutParams);
  //搜索框动作按钮的监听
        searchlistEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false and keep their default behaviour.
                if(i==EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager m = (InputMethodManager) searchlistEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimming means a keyword of only spaces is sent as an empty key.
                    key = searchlistEt.getText().toString().trim();
                    showaddresslist();
                return true;

                }
                return false;
            }
        });

        //当搜索框输入的时候 叉按钮的监听事件
        searchlistEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText mEdit) {
                // Clears focus and then reloads with an empty key, so clearing the box shows the
                // unfiltered list again.
                mEdit.clearFocus();
//               去掉关键字搜索 查询搜索店铺
                key = "";
                showaddresslist();
            }
        });
        nearstoreAdapter = new NearstoreAdapter(nearStoresBeanList);
        LinearLayoutManager layout = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        searchlistRecy.setLayoutManager(layout);
        searchlistRecy.setAdapter(nearstoreAdapter);

        //点击搜索列表的item  返回
        nearstoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent.putExtra("jumppages","fujinaddress");
                intent.putExtra("position",position);
                // The row is passed as a Serializable extra. If the bean type does not implement
                // Serializable, this cast throws ClassCastException.
                intent.putExtra("near_data", (Serializable) nearStoresBeanList.get(position));
                // The full last response is saved beside the single row, so the caller can read
                // more than the picked item.
                SPUtil.put("neardatastr",neardatastr);
                // The caller gets back its own intent, with the lat, lng and addressid extras
                // still in it, under result code 0. That value equals Activity.RESULT_CANCELED, so
                // the receiving side must accept it.
                setResult(0,intent);
                finish();

            }
        });

        showaddresslist();

    }

    //获取附近商铺列表
    private void showaddresslist(){
        // Asynchronous POST with 30-second read, write and connect timeouts (30 * 1000 ms) and a
        // 500 ms delay between retries.
        EasyHttp.post("/api/v6/storeaddress/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("lat", lat)
                .params("lng", lng)
                .params("key", key)
                .params("addressid", addressid)
                .writeTimeOut(30 * 1000) // 写超时
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否验证令牌
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network or API failures only show a toast. The current rows stay on
                        // screen.
                        Toast.makeText(SearchfujinActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String neardatajson) {
                        neardatastr = neardatajson;
                        try {
                            CarOrderNearBean carNearBean = FastJsonUtils.jsonToObject(neardatajson, CarOrderNearBean.class);
                            // When the code is anything other than 1, the list and the empty image
                            // are left as they were and no message is shown.
                            if (carNearBean.getCode() == 1) {
                                nearStoresBeanList.clear();
                                nearStoresBeanList.addAll(carNearBean.getData().getList());
                                nearstoreAdapter.notifyDataSetChanged();
                                // The empty image appears only after a successful response with
                                // zero stores.
                                if(nearStoresBeanList.size()==0){
                                    kongImg.setVisibility(View.VISIBLE);
                                }else {
                                    kongImg.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, and the previous rows remain.
                            Log.d("xxxxxxxxx1", e.getMessage());
                        }
                    }
                });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns. The annotated view fields are null until this
        // call.
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchfujin;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
