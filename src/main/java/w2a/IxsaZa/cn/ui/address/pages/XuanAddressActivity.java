/*
 * Shows the user's delivery addresses and pickup addresses in two lists, and lets the user add,
 * edit, delete or set a default address in each list. Each onResume resets both lists and fetches
 * them again from the server. A fetch shows at most 15 entries plus a "more" row, and tapping that
 * row fills the list from the full reply kept in peisongaddressBean or zitiAddressBean.
 * morenaddress and shanchuaddress choose the delivery or pickup endpoint from the type string
 * "peisong" or "ziti", and a successful delete fetches the affected list again. When the screen is
 * opened with jumptype "carorder", tapping a row returns that address to the caller and closes the
 * screen.
 */
package w2a.IxsaZa.cn.ui.address.pages;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import w2a.IxsaZa.cn.common.callback.MyCallBack;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.adapter.PeisongaddressAdapter;
import w2a.IxsaZa.cn.ui.address.adapter.ZitiAddressAdapter;
import w2a.IxsaZa.cn.ui.address.bean.PeisongBean;
import w2a.IxsaZa.cn.ui.address.bean.PeisongaddressBean;
import w2a.IxsaZa.cn.ui.address.bean.ZitiAddressBean;
import w2a.IxsaZa.cn.ui.goods.bean.ShoucangBean;
import w2a.IxsaZa.cn.ui.main.model.MainModel;

public class XuanAddressActivity extends ToolbarActivity {
    @BindView(R.id.xuanaddress_newtzaddress)
    TextView xuanaddressNewtzaddress;
    @BindView(R.id.xuanaddress_newshaddress)
    TextView xuanaddressNewshaddress;
    @BindView(R.id.xuanaddress_peisong_recy)
    RecyclerView xuanaddressPeisongRecy;
    @BindView(R.id.xuanaddress_ziti_recy)
    RecyclerView xuanaddressZitiRecy;
    @BindView(R.id.xuanaddress_peisongmore)
    RelativeLayout xuanaddressPeisongmore;
    @BindView(R.id.xuanaddress_zitimore)
    RelativeLayout xuanaddressZitimore;
    @BindView(R.id.zitikong_img)
    RelativeLayout zitikongImg;
    @BindView(R.id.peisongkong_img)
    RelativeLayout peisongkongImg;
    PeisongaddressAdapter peisongaddressAdapter;//配送地址适配器
    ZitiAddressAdapter zitiAddressAdapter;//自提地址适配器
    /**
     * Page numbers sent as the "page" parameter of the two list requests. Every path in this class
     * sets them to 1 before it fetches.
     */
    int peisongpage=1;
    int zitipage=1;
    /**
     * Rows the two adapters display. After a fetch each list holds at most 15 entries, until its
     * "more" row is tapped.
     */
    List<PeisongaddressBean.DataBean.ListBean> peisonglist=new ArrayList<>();
    List<ZitiAddressBean.DataBean.ListBean> zitilist=new ArrayList<>();
    /**
     * Last parsed reply of each list fetch, null until the first reply arrives. The "more"
     * handlers read the full list from these fields.
     */
    PeisongaddressBean peisongaddressBean=null;
    ZitiAddressBean zitiAddressBean=null;
    int peisongflag=0;
    /**
     * Read from the launching intent in initView. The value "carorder" makes a tapped row return
     * its address to the caller.
     */
    private String jumptype;

    /**
     * Handles the two "new address" buttons and the two "more" rows. Each new-address button first
     * asks the server for permission, then navigates.
     */
    @OnClick({R.id.xuanaddress_newshaddress, R.id.xuanaddress_newtzaddress,R.id.xuanaddress_zitimore,R.id.xuanaddress_peisongmore})
    public void onClick(View v) {
        // A tap that MainModel.isFastClick reports as too quick is dropped, so a double tap does
        // not send two requests or open two screens.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.xuanaddress_newshaddress:
                // Before the new delivery-address form opens, the server is asked whether another
                // address may be added. Only a reply with code 1 opens NewshAddressActivity; any
                // other code shows the reply's msg in a toast.
                EasyHttp.post("/api/address/checkAddrCount")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30*1000).readTimeOut(30*1000).connectTimeout(30*1000)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new MyCallBack<String>(getActivity()) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    PeisongBean peisongBean=FastJsonUtils.jsonToObject(result,PeisongBean.class);
                                    if(peisongBean.getCode()==1){
                                        MyRouter.getInstance().navigation(XuanAddressActivity.this,NewshAddressActivity.class,false);
                                    }else{
                                        Toast.makeText(XuanAddressActivity.this,peisongBean.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    // Ends up here when the reply cannot be parsed or lacks the
                                    // expected fields; the exception message is shown in a toast.
                                    Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.xuanaddress_newtzaddress:
                // Same check against the pickup-address endpoint. A reply with code 1 opens
                // NewztAddressActivity.
                EasyHttp.post("/api/self_addr/checkAddrCount")
                        .baseUrl("https://api.shop.example/")
                        .headers("token", (String) SPUtil.get("token", ""))
                        .writeTimeOut(30*1000).readTimeOut(30*1000).connectTimeout(30*1000)
                        .syncRequest(false)
                        .accessToken(true)
                        .retryDelay(500)
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new MyCallBack<String>(getActivity()) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    PeisongBean peisongBean=FastJsonUtils.jsonToObject(result,PeisongBean.class);
                                    if(peisongBean.getCode()==1){
                                        MyRouter.getInstance().navigation(XuanAddressActivity.this,NewztAddressActivity.class,false);
                                    }else{
                                        Toast.makeText(XuanAddressActivity.this,peisongBean.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.xuanaddress_zitimore:
                // Hides the "more" row and replaces the 15-entry slice with every entry of the
                // last pickup reply. For example, 22 fetched entries means all 22 are now shown.
                // The row stays hidden until a later fetch again returns more than 15 entries.
                xuanaddressZitimore.setVisibility(View.GONE);
                zitilist.clear();
                zitilist.addAll(zitiAddressBean.getData().getList());
                zitiAddressAdapter.notifyDataSetChanged();
                break;
            case R.id.xuanaddress_peisongmore:
                // Delivery counterpart: the full list from peisongaddressBean replaces the 15 rows
                // shown so far.
                xuanaddressPeisongmore.setVisibility(View.GONE);
                peisonglist.clear();
                peisonglist.addAll(peisongaddressBean.getData().getList());
                peisongaddressAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the pages and clearing both lists before fetching means that coming back from
        // the add or edit screens shows fresh server data, not the new rows appended to the old
        // ones.
        zitipage=1;peisongpage=1;
        zitilist.clear();peisonglist.clear();
        // Both fetches are asynchronous and independent. Neither waits for the other, so their
        // replies can arrive in either order.
        showzitiaddress();
        showpeisongaddress();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("选择收货地址");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuan_address;
    }

    @Override
    protected void initParam(Bundle param) {
    }

    @Override
    protected void initView() {
        // jumptype comes from the launching intent. Later, this same Intent object is filled with
        // the chosen address and handed back through setResult.
        Intent intent = getIntent();
        jumptype = intent.getStringExtra("jumptype");

        Log.d("aaaaaaaaaaaaa", jumptype);
        if(jumptype.equals("grouporder")){
        }
        // Each adapter is given its list field and jumptype. From then on, the code changes the
        // list field and calls notifyDataSetChanged to redraw the rows.
        peisongaddressAdapter=new PeisongaddressAdapter(peisonglist,jumptype);
        // Returning false here stops this RecyclerView from scrolling vertically. The pickup list
        // below is set up the same way.
        final LinearLayoutManager peisongManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //垂直方向是否允许滚动,默认是true
                return false;
            }
        };
        peisongManager.setOrientation(OrientationHelper.VERTICAL);
        xuanaddressPeisongRecy.setLayoutManager(peisongManager);
        xuanaddressPeisongRecy.setAdapter(peisongaddressAdapter);
        // Taps on a view inside a row are routed by view id. The delete view calls shanchuaddress,
        // and the default toggle calls morenaddress with the row position. The edit icon opens
        // BianjishActivity with the id as the string extra "addressid". Each position indexes
        // peisonglist.
        peisongaddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()){
                    case R.id.peisongaddress_moren_delete:
                        shanchuaddress(peisonglist.get(position).getId(),"peisong");
                        break;
                    case R.id.peisongaddress_moren_lin:
                        morenaddress(peisonglist.get(position).getId(),position,"peisong");
                        break;
                    case R.id.psaddress_bianji_img:
                        MyRouter.getInstance().withString("addressid",""+peisonglist.get(position).getId()).navigation(XuanAddressActivity.this,BianjishActivity.class,false);
                        break;
                }
            }
        });
        // Only with jumptype "carorder" does tapping a whole row select that address. For other
        // jump types, row taps have no handler.
        if(jumptype.equals("carorder")){
            peisongaddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Result extras: addr_type is "address" for delivery rows, and the address
                    // text goes under "carxuanaddress". The id is passed as a string; for example,
                    // id 57 becomes "57".
                    intent.putExtra("jumppages","xuanaddress");
                    intent.putExtra("addr_id",""+peisonglist.get(position).getId());
                    intent.putExtra("addr_type","address");
                    intent.putExtra("carxuanaddress",peisonglist.get(position).getAddress());
                    // The filled intent is passed with result code 0, then finish closes the
                    // screen so the caller receives it.
                    setResult(0,intent);
                    finish();
                }
            });
        }

        // The pickup list mirrors the delivery list: its own adapter, a layout manager that does
        // not scroll, and the same jumptype.
        zitiAddressAdapter =new ZitiAddressAdapter(zitilist, jumptype);
        final LinearLayoutManager zitiManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //垂直方向是否允许滚动,默认是true
                return false;
            }
        };
        zitiManager.setOrientation(OrientationHelper.VERTICAL);
        xuanaddressZitiRecy.setLayoutManager(zitiManager);
        xuanaddressZitiRecy.setAdapter(zitiAddressAdapter);
        // Pickup rows use the same delete and default view ids as delivery rows but pass "ziti".
        // The edit view ztaddress_bianji opens BianjiziActivity with the id under "sid".
        zitiAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MainModel.isFastClick()) {
                    return;
                }
                switch (view.getId()){
                    case R.id.peisongaddress_moren_delete:
                        shanchuaddress(zitilist.get(position).getId(),"ziti");
                        break;
                    case R.id.peisongaddress_moren_lin:
                        morenaddress(zitilist.get(position).getId(),position,"ziti");
                        break;
                    case R.id.ztaddress_bianji:
                        MyRouter.getInstance().withString("sid",""+zitilist.get(position).getId()).navigation(XuanAddressActivity.this,BianjiziActivity.class,false);
                        break;
                }
            }
        });
        // Same selection as for delivery rows, except that addr_type is "store".
        if (jumptype.equals("carorder")) {
            zitiAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    intent.putExtra("jumppages", "xuanaddress");
                    intent.putExtra("addr_id", "" + zitilist.get(position).getId());
                    intent.putExtra("addr_type", "store");
                    intent.putExtra("carxuanaddress", zitilist.get(position).getAddress());
                    setResult(0, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void initData() {

    }
    /*** 默认地址的切换* type peisong 配送,ziti 自提*/
    private void morenaddress(int addressid,int position,String type){
        // Each branch posts the id to its setdefault endpoint, as "aid" for delivery and "sid" for
        // pickup. A type other than "peisong" or "ziti" sends nothing. The position argument is
        // the row index used afterwards to update the local flags.
        if(type.equals("peisong")) {
            EasyHttp.post("/api/address/setdefault")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("aid", "" + addressid)
                    .writeTimeOut(30 * 1000)
                    .readTimeOut(30 * 1000)
                    .connectTimeout(30 * 1000)
                    .syncRequest(false)
                    .accessToken(true)
                    .retryDelay(500)
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .execute(new SimpleCallBack<String>() {
                        // Failures show the error message, and the local default flags stay
                        // unchanged.
                        @Override
                        public void onError(ApiException e) {
                            Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(result, ShoucangBean.class);
                                if (shoucangBean.getCode() == 1) {
                                    Toast.makeText(XuanAddressActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    // On success the flags are rewritten locally instead of
                                    // fetching the list again. The tapped row gets 1 and every
                                    // other row gets 0; for example, position 1 in a list of three
                                    // rows gives 0, 1, 0.
                                    for (int i = 0; i < peisonglist.size(); i++) {
                                        if (i == position) {
                                            peisonglist.get(position).setIsdefault(1);
                                        } else {
                                            peisonglist.get(i).setIsdefault(0);
                                        }
                                    }
                                    peisongaddressAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
        if(type.equals("ziti")) {
            // Pickup branch: the same request shape, sent to the self_addr endpoint with the id
            // under "sid".
            EasyHttp.post("/api/self_addr/setdefault")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("sid", "" + addressid)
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
                            // The failure message is shown in a toast, and the pickup default
                            // flags stay as they were.
                            Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(result, ShoucangBean.class);
                                // A reply code other than 1 leaves the pickup flags unchanged and
                                // shows no message.
                                if (shoucangBean.getCode() == 1) {
                                    Toast.makeText(XuanAddressActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    // Same rewrite as the delivery branch, applied to zitilist, so
                                    // only the tapped pickup row is marked as default.
                                    for (int i = 0; i < zitilist.size(); i++) {
                                        if (i == position) {
                                            zitilist.get(position).setIsdefault(1);
                                        } else {
                                            zitilist.get(i).setIsdefault(0);
                                        }
                                    }
                                    zitiAddressAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }
    /*** 删除地址* type  peisong 配送,ziti 自提*/
    private void shanchuaddress( int addressid,String type){
        // Deletes one address on the server, choosing the endpoint and id parameter from type in
        // the same way as morenaddress. Nothing changes locally until the server answers with code
        // 1.
        if(type.equals("peisong")) {
            EasyHttp.post("/api/address/delete")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("aid", "" + addressid)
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
                            Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(result, ShoucangBean.class);
                                if (shoucangBean.getCode() == 1) {
                                    Toast.makeText(XuanAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                    // After a successful delete, the delivery list is cleared and
                                    // fetched again from page 1 instead of dropping one row. This
                                    // way the 15-entry cap, the "more" row and the empty
                                    // placeholder are all worked out again.
                                    peisonglist.clear();
                                    peisongpage=1;
                                    // The "addr_id" value stored in SPUtil is trimmed and compared
                                    // with the deleted id. For example, a stored " 42" matches a
                                    // deleted id of 42, and the key is then removed.
                                    if(((String) SPUtil.get("addr_id","")).trim().equals(""+addressid)){
                                        SPUtil.remove("addr_id");
                                    }
                                    showpeisongaddress();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
        if(type.equals("ziti")) {
            // Pickup delete: the id goes under "sid" to the self_addr delete endpoint.
            EasyHttp.post("/api/self_addr/delete")
                    .baseUrl("https://api.shop.example/")
                    .headers("token", (String) SPUtil.get("token", ""))
                    .params("sid", ""+addressid)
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
                            Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                ShoucangBean shoucangBean = FastJsonUtils.jsonToObject(result, ShoucangBean.class);
                                if (shoucangBean.getCode() == 1) {
                                    Toast.makeText(XuanAddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();

                                    // Same refresh for the pickup list. The check below uses the
                                    // same "addr_id" key that the delivery branch checks.
                                    zitilist.clear();
                                    zitipage=1;
                                    if(((String) SPUtil.get("addr_id","")).trim().equals(""+addressid)){
                                        SPUtil.remove("addr_id");
                                    }
                                    showzitiaddress();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }
    /*** 显示自提地址*/
    private void showzitiaddress(){
        // Only the pickup fetch shows the progress dialog, and both of its callbacks hide it
        // again. The empty placeholder stays hidden while the request is in flight.
        getBaseActivity().showProgressDialog();
        zitikongImg.setVisibility(View.GONE);
        EasyHttp.post("/api/v6/storeaddress/selfMyaddr")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page",""+zitipage)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // MyCallBack's own error handling runs first. Then the dialog is hidden,
                        // so a failed request does not leave it on screen.
                        super.onError(e);
                        getBaseActivity().hideProgressDialog();
                    }
                    @Override
                    public void onSuccess(String result) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            // The parsed reply is kept in zitiAddressBean so that the "more" row
                            // can later show the full list from it.
                            zitiAddressBean=FastJsonUtils.jsonToObject(result,ZitiAddressBean.class);
                            // Rows are appended here, but both branches below clear zitilist and
                            // fill it again, so its final content comes only from this reply.
                            zitilist.addAll(zitiAddressBean.getData().getList());
                            zitiAddressAdapter.notifyDataSetChanged();
                            // A reply with more than 15 entries shows the first 15 and the "more"
                            // row. For example, 18 entries shows indices 0 to 14 and holds back 3.
                            // A reply with 15 or fewer entries is shown in full, with the row
                            // hidden.
                            if(zitiAddressBean.getData().getList().size()>15){
                                xuanaddressZitimore.setVisibility(View.VISIBLE);
                                List<ZitiAddressBean.DataBean.ListBean> list=zitiAddressBean.getData().getList();
                                zitilist.clear();
                                for(int i=0;i<15;i++){
                                    zitilist.add(list.get(i));
                                }
                                zitiAddressAdapter.notifyDataSetChanged();
                            }else{
                                xuanaddressZitimore.setVisibility(View.GONE);
                                zitilist.clear();
                                zitilist.addAll(zitiAddressBean.getData().getList());
                                zitiAddressAdapter.notifyDataSetChanged();
                            }
                            // The empty placeholder is shown only when the list ends up with no
                            // entries.
                            if(zitilist.size()>0){
                                zitikongImg.setVisibility(View.GONE);
                            }else{
                                zitikongImg.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed, or that has no data or list, shows
                            // its exception message in a toast.
                            Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /*** 显示配送地址*/
    private void showpeisongaddress(){
        // Fetches the delivery addresses in the same way as showzitiaddress, but shows no progress
        // dialog. The parsed reply is kept in peisongaddressBean for the "more" row.
        peisongkongImg.setVisibility(View.GONE);
        EasyHttp.post("/api/address/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("page",""+peisongpage)
                .writeTimeOut(30*1000).readTimeOut(30*1000).connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // Only MyCallBack's error handling runs. No dialog was shown, so there is
                        // none to hide.
                        super.onError(e);

                    }
                    @Override
                    public void onSuccess(String result) {
                        try {
                            peisongaddressBean=FastJsonUtils.jsonToObject(result,PeisongaddressBean.class);

                            // Unlike the pickup fetch, rows are not appended first. The list is
                            // cleared and filled once by the chosen branch, capped at 15 entries,
                            // with the "more" row shown when there are more.
                            if(peisongaddressBean.getData().getList().size()>15){
                                xuanaddressPeisongmore.setVisibility(View.VISIBLE);
                                List<PeisongaddressBean.DataBean.ListBean> list=peisongaddressBean.getData().getList();
                                peisonglist.clear();
                                for(int i=0;i<15;i++){
                                    peisonglist.add(list.get(i));
                                }
                                peisongaddressAdapter.notifyDataSetChanged();

                            }else{
                                xuanaddressPeisongmore.setVisibility(View.GONE);
                                peisonglist.clear();
                                peisonglist.addAll(peisongaddressBean.getData().getList());
                                peisongaddressAdapter.notifyDataSetChanged();
                            }
                            // As for pickup, the empty placeholder appears only when the reply has
                            // no delivery addresses.
                            if(peisonglist.size()>0){
                                peisongkongImg.setVisibility(View.GONE);
                            }else{
                                peisongkongImg.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            Toast.makeText(XuanAddressActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
