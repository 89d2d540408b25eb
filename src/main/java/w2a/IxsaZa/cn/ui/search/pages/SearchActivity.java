/*
 * Drives the search screen, which has a text box, a vertical list of past searches and a set of
 * popular-term buttons. History is stored through SPUtil under the key "searchlist", newest first.
 * The search text view, the keyboard search action and the hot-term buttons each put a term at the
 * front if it is not already stored, then open SearchlistActivity with the term as the "keywords"
 * extra. onResume rebuilds the history list from storage and fetches the hot terms again, so
 * coming back to the screen shows what the last search saved.
 */
package w2a.IxsaZa.cn.ui.search.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.xsy.lib.ShowButtonLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.AppUtils;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.order.view.CleanableEditText;
import w2a.IxsaZa.cn.ui.search.adapter.SearchlishiAdapter;
import w2a.IxsaZa.cn.ui.search.bean.Hotsearchbean;

public class SearchActivity extends ToolbarActivity {

    @BindView(R.id.search_finish)
    ImageView searchFinish;
    @BindView(R.id.search_search_tv)
    TextView searchSearchTv;
    @BindView(R.id.search_lishi)
    RecyclerView searchLishi;
    @BindView(R.id.search_removelishi)
    TextView searchRemovelishi;
    @BindView(R.id.search_et)
    CleanableEditText searchEt;
    @BindView(R.id.search_title)
    RelativeLayout searchTitle;

    @BindView(R.id.mShowBtnLayout)
    ShowButtonLayout mShowBtnLayout;
    /**
     * Replaced rather than updated: onResume builds one from stored history, and clearing history
     * swaps in one backed by an empty list.
     */
    SearchlishiAdapter searchlishiAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Supplies no toolbar builder; the title row on this screen is the searchTitle view, which
        // onResume positions.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because every bound view is required and has to
        // exist in the content view when the lookup runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.search_finish, R.id.search_search_tv,
            R.id.search_removelishi})
    public void onClick(View view) {
        // A tap that MainModel.isFastClick() reports as too soon after the previous one is dropped
        // before any branch runs.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.search_finish:
                finish();
                break;
            case R.id.search_removelishi:
                //清理缓存
            List<String> mData = new ArrayList<>();
            mData.clear();
                // Clearing deletes the stored key, and the on-screen list is emptied by installing
                // a fresh adapter on an empty list instead of changing the old one.
                SPUtil.remove("searchlist");
                searchlishiAdapter = new SearchlishiAdapter(mData);

                LinearLayoutManager manager2 = new LinearLayoutManager(SearchActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                };
                manager2.setOrientation(RecyclerView.VERTICAL);
                searchLishi.setLayoutManager(manager2);
                searchLishi.setAdapter(searchlishiAdapter);
                break;
            case R.id.search_search_tv:
                // Input that is empty or only whitespace shows a toast and does not navigate or
                // store anything.
                if (searchEt.getText().toString().trim().length() > 0) {
                    //存进缓存
                    //先获取缓存有几条
                    List searchjlist = SPUtil.getDataList("searchlist");
                    // toadd stays -1 unless a stored entry, after trimming, equals the trimmed
                    // input. Only whether a match exists is used, not its index.
                    int toadd = -1;
                    for (int i = 0; i < searchjlist.size(); i++) {
                        if (searchjlist.get(i).toString().trim().equals(searchEt.getText().toString().trim())) {
                            toadd = i;
                            break;
                        }
                    }
                    // New terms are prepended by rebuilding the list as the term followed by the
                    // old entries. For example, stored ["shoes","bag"] and input " hat " gives
                    // ["hat","shoes","bag"]. Input "bag" leaves storage unchanged, so a repeated
                    // term does not move to the front.
                    if (toadd == -1) {
                        Log.d("sdfsdA", "1111");
                        List add = new ArrayList();
                        add.add(searchEt.getText().toString().trim());
                        for (int i = 0; i < searchjlist.size(); i++) {
                            add.add(searchjlist.get(i).toString());
                        }
                        SPUtil.putDataList("searchlist", add);
                    } else {
                        Log.d("sdfsdA", "22222");
                    }

                    MyRouter.getInstance().withString("keywords", searchEt.getText().toString().trim()).navigation(SearchActivity.this, SearchlistActivity.class, false);
                } else {
                    Toast.makeText(SearchActivity.this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Runs on every return to the screen. It brings up the keyboard, places the title below the
     * status bar, reloads history from storage, attaches the list and editor listeners again and
     * refetches the hot terms.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Posted with a 500 ms delay instead of run at once, so focusing the box and forcing the
        // soft keyboard open happen after the resume has finished.
        searchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchEt.setFocusable(true);
                searchEt.setFocusableInTouchMode(true);
                searchEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        }, 500);


        //监听输入框内容的清空当数据被清空执行的回调
        searchEt.setCustomDeletedCallback(new CleanableEditText.CustomDeletedCallback() {
            @Override
            public void onDeleted(CleanableEditText cleanableEditText) {
                //执行清空时 焦点应该在的位置
                cleanableEditText.clearFocus();
            }
        });
        int topheight = AppUtils.getStatusBarHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is the value from AppUtils.getStatusBarHeight() plus 20, in pixels as
        // setMargins expects; a result of 63 puts the title 83 pixels down.
        params.setMargins(0, topheight + 20, 0, 0);
        searchTitle.setLayoutParams(params);

        // Each stored entry is converted with toString, so the list given to the adapter holds
        // Strings whatever element type SPUtil hands back.
        ArrayList searchjlist = (ArrayList) SPUtil.getDataList("searchlist");

        List searchlist = new ArrayList();
        for (int i = 0; i < searchjlist.size(); i++) {
            searchlist.add(searchjlist.get(i).toString());
        }
        // removeDuplicate changes searchlist in place and returns that same list. The adapter and
        // the click handler below therefore share one list, and a tapped position maps to the row
        // shown.
        List<String> mData = removeDuplicate(searchlist);
        //初始化搜索记录
        searchlishiAdapter = new SearchlishiAdapter(mData);
        LinearLayoutManager manager = new LinearLayoutManager(SearchActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        searchLishi.setLayoutManager(manager);
        searchLishi.setAdapter(searchlishiAdapter);
        searchlishiAdapter.setOnItemClickListener(new
                                                          BaseQuickAdapter.OnItemClickListener() {
                                                              @Override
                                                              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                                  if (MainModel.isFastClick()) {
                                                                      return;
                                                                  }

                                                                  // Tapping a history row searches that term directly
                                                                  // and leaves stored history as it is.
                                                                  MyRouter.getInstance().withString("keywords", searchlist.get(position).toString()).navigation(SearchActivity.this, SearchlistActivity.class, false);


                                                              }
                                                          });


        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action repeats the search-button logic: hide the keyboard,
                // check for blank input, prepend the term if it is new, then navigate.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SearchActivity.this.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (searchEt.getText().toString().trim().length() > 0) {
                        //存进缓存
                        //先获取缓存有几条
                        List searchjlist = SPUtil.getDataList("searchlist");

                        int toadd = -1;
                        for (int i = 0; i < searchjlist.size(); i++) {
                            if (searchjlist.get(i).toString().trim().equals(searchEt.getText().toString().trim())) {
                                toadd = i;
                                break;
                            }
                        }
                        if (toadd == -1) {
                            List add = new ArrayList();
                            add.add(searchEt.getText().toString().trim());
                            for (int i = 0; i < searchjlist.size(); i++) {
                                add.add(searchjlist.get(i).toString());
                            }
                            SPUtil.putDataList("searchlist", add);
                        }
                        MyRouter.getInstance().withString("keywords", searchEt.getText().toString().trim().toString()).navigation(SearchActivity.this, SearchlistActivity.class, false);
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false so its default handling goes ahead.
                    return true;
                }
                return false;
            }
        });
        showhotsearchdata();

    }


    /**
     * Removes duplicates in place, keeping first-seen order through LinkedHashSet, and returns the
     * list it was given. For example, ["a","b","a","c"] becomes ["a","b","c"]. The list must be
     * mutable, because it is cleared and refilled.
     */
    public static List<String> removeDuplicate(List<String> list) {
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }


    /**
     * 生成热门搜索词
     */
    private void showhotsearchdata() {
        // Existing buttons are removed before each request, so repeated resumes don't stack
        // copies; the success callback adds the new set.
        mShowBtnLayout.removeAllViews();
        // The GET request sends the stored token as a header, defaulting to an empty string. It
        // uses 30-second timeouts, runs asynchronously, waits 500 ms between retries and passes
        // through ReceivedCookiesInterceptor.
        EasyHttp.get("/api/goods/searchwords")
                .headers("token", (String) SPUtil.get("token", ""))
                .baseUrl("https://api.shop.example/")
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .connectTimeout(30000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//重试间隔时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // A failed request is ignored, and the button area stays empty because it was
                    // cleared before the request.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String t) {
                        Log.d("dataaaa", t);
                        // Any exception while parsing or building buttons, such as a null data or
                        // list, is swallowed; buttons added before it stay on screen.
                        try {
                            Hotsearchbean hotsearchbean = FastJsonUtils.jsonToObject(t, Hotsearchbean.class);
                            List<String> searchlist = hotsearchbean.getData().getList();
                            for (int i = 0; i < searchlist.size(); i++) {
                                // The button is inflated against mShowBtnLayout so it gets that
                                // parent's layout params, but it is not attached there; addView
                                // attaches it once.
                                RoundTextView button = (RoundTextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.hot_search_tv, mShowBtnLayout, false);
                                button.setText(searchlist.get(i));
                                // The tag carries the term so the shared click handler can read it
                                // back from whichever button was tapped.
                                button.setTag(searchlist.get(i));
                                button.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String searchone=(String) view.getTag();
                                        //存进缓存
                                        //先获取缓存有几条
                                        List searchjlist = SPUtil.getDataList("searchlist");
                                        int toadd = -1;
                                        for (int i = 0; i < searchjlist.size(); i++) {
                                            // Hot terms are compared and stored exactly as
                                            // received, with only the stored entries trimmed
                                            // before comparing.
                                            if (searchjlist.get(i).toString().trim().equals(searchone)) {
                                                toadd = i;
                                                break;
                                            }
                                        }
                                        if (toadd == -1) {
                                            List add = new ArrayList();
                                            add.add(searchone);
                                            for (int i = 0; i < searchjlist.size(); i++) {
                                                add.add(searchjlist.get(i).toString());
                                            }
                                            SPUtil.putDataList("searchlist", add);
                                        }

                                        MyRouter.getInstance().withString("keywords", searchone).navigation(SearchActivity.this, SearchlistActivity.class, false);

                                    }
                                });
                                mShowBtnLayout.addView(button);
                            }


                        } catch (Exception e) {

                        }
                    }
                });

    }
}
