/*
 * Order-confirmation screen for a single flash-sale item. It loads the order for tgid from the
 * fastOrder endpoint and shows the address, prices, the nearest pickup store and an optional
 * delivery-time row, then passes the user's choices to KillRightBuyActivity on submit.
 * showorderdata is the only loader: initView calls it first, and onActivityResult calls it again
 * with the addr_id and addr_type picked in XuanAddressActivity. Each response refills the shared
 * fields type, inExpress, address, timeList and nearStoreBeans, which the click handler and both
 * popups read later. showstoretimepop writes the chosen day and time into the time label, and
 * showbianjipop picks a store by setting storecheck and near_store.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.pages.XuanAddressActivity;
import w2a.IxsaZa.cn.ui.order.adapter.KillOrderAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.NearstoreAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdayouAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdazuoAdapter;
import w2a.IxsaZa.cn.ui.order.bean.KillorderBean;
import w2a.IxsaZa.cn.ui.order.bean.NearStoresBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdayouBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdazuoBean;

public class KillOrderActivity extends ToolbarActivity {

    @BindView(R.id.carorder_addressno)
    RelativeLayout carorderAddressno;
    @BindView(R.id.carorder_nickname)
    TextView carorderNickname;
    @BindView(R.id.carorder_phone)
    TextView carorderPhone;
    @BindView(R.id.carorder_address)
    TextView carorderAddress;
    @BindView(R.id.carorder_addressyes)
    RelativeLayout carorderAddressyes;
    @BindView(R.id.carorder_nearstore_title)
    TextView carorderNearstoreTitle;
    @BindView(R.id.carorder_nearstore_address)
    TextView carorderNearstoreAddress;
    @BindView(R.id.carorder_nearstore_juli)
    TextView carorderNearstoreJuli;
    @BindView(R.id.carorder_nearstore_bianji)
    ImageView carorderNearstoreBianji;
    @BindView(R.id.carorder_nearstore_check)
    ImageView carorderNearstoreCheck;
    @BindView(R.id.carorder_nearstore)
    LinearLayout carorderNearstore;
    @BindView(R.id.carorder_yuyuetime_rela)
    RelativeLayout carorderYuyuetimeRela;
    @BindView(R.id.carorder_recy)
    RecyclerView carorderRecy;
    @BindView(R.id.carorder_goodsprice)
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_numcount)
    TextView carorderNumcount;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    @BindView(R.id.carorder_paymoney)
    TextView carorderPaymoney;
    @BindView(R.id.carorder_commit)
    RoundTextView carorderCommit;
    @BindView(R.id.carorder_yuyuetime_tv)
    TextView carorderYuyuetimeTv;
    @BindView(R.id.carorder_beizhu_et)
    EditText carorderBeizhuEt;

    /**
     * Adapter over goodsBeanList; showorderdata appends to that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    KillOrderAdapter killOrderAdapter;

    /**
     * Holds the goods row shown in carorderRecy. Each successful load appends one item, so the
     * list must be cleared before a reload to keep a single row.
     */
    private List<KillorderBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Empty until an address is picked. onActivityResult then sets it from the returned extras,
     * and showorderdata sends it with every request.
     */
    String addr_id = "";
    String addr_type = "";
    /**
     * Dispatch type from the last successful load, sent as dispatchtype on submit. While it is
     * still empty, the time row only shows a prompt to pick an address.
     */
    private String type="";
    /**
     * Flash-sale item id. It is read once in initView and sent with every load and with the
     * submit.
     */
    private int tgid;
    /**
     * Addresses from the last successful load. Submit is allowed only when this list is non-empty,
     * and it always sends the id of entry 0 as aid.
     */
    private List<KillorderBean.DataBean.AddressBeanX.AddressBean> address=new ArrayList<>();
    /**
     * Recharge is the delivery-time popup and bianjinearstoreRecharge is the store popup. Each is
     * rebuilt every time its show method runs, and its save and close buttons dismiss it.
     */
    private CustomPopWindow Recharge,bianjinearstoreRecharge;
    /**
     * Day labels taken from timeList. They are refilled each time showstoretimepop opens, and
     * zuodian indexes this list.
     */
    private List<String> days= new ArrayList<>();
    /**
     * Time labels for the selected day. This list is reassigned to the server's list for that day,
     * not copied, and youdian indexes it.
     */
    private List<String> times= new ArrayList<>();
    /**
     * Rows of the day list in the time popup. Only one row has check 1 at a time.
     */
    List<SongdazuoBean> songdazuoBeans=new ArrayList<>();
    /**
     * Rows of the time list for the selected day. It is rebuilt whenever the day changes.
     */
    List<SongdayouBean> songdayouBeans=new ArrayList<>();
    /**
     * Index of the selected day in days. It goes back to 0 each time the time popup opens.
     */
    int zuodian=0;
    /**
     * Index of the selected time slot in times.
     */
    int youdian=0;
    /**
     * Per-day delivery slots from the last load. Each entry gives one day and its list of times,
     * and it is replaced only when the response carries at least one address.
     */
    private List<KillorderBean.DataBean.AddressBeanX.TimeListBean> timeList=new ArrayList<>();
    /**
     * Index into nearStoreBeans of the chosen pickup store, or -1 when store pickup is off.
     */
    int storecheck = -1;
    private List<KillorderBean.DataBean.AddressBeanX.NearStoreBean> nearStore;
    /**
     * Stores near the address from the last load. The pickup toggle and the store popup both index
     * into this list.
     */
    private List<KillorderBean.DataBean.AddressBeanX.NearStoreBean> nearStoreBeans=new ArrayList<>();
    /**
     * Display copies of nearStoreBeans for the store popup, each with a check flag. It is rebuilt
     * every time the popup opens.
     */
    private List<NearStoresBean> nearStoresBeanList=new ArrayList<>();
    /**
     * Id of the selected pickup store, sent as near_store on submit. A store tap, the pickup
     * toggle and a load with no stores all set it.
     */
    private int near_store;
    /**
     * When 0, the delivery-time row is hidden and submit sends an empty delidate. Any other value
     * shows the row and requires a chosen time.
     */
    private int inExpress;

    //快速下单
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kill_order;
    }

    @Override
    protected void initParam(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提交订单");
    }

    @Override
    protected void initView() {
        // tgid is read here, so it is in place before showorderdata builds its first request.
        tgid = MyRouter.getInt("tgid");
        killOrderAdapter = new KillOrderAdapter(goodsBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Returning true is the same as the default for a vertical LinearLayoutManager, so
                // the goods list scrolls normally.
                return true;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        carorderRecy.setLayoutManager(linearLayoutManager);
        carorderRecy.setAdapter(killOrderAdapter);

        // First load. At this point addr_id and addr_type are still empty strings.
        showorderdata();
    }


    @Override
    protected void initListener() {
    }


    private void showorderdata() {
        Log.d("zqqqqqqqqqqtgid", "" + tgid);

        // Posts the fast-order request with a fixed total of 1 and the current address choice.
        // Time-outs are 30 seconds, retries wait 500 ms, and the stored token goes in a header.
        EasyHttp.post("/api/seckill/fastOrder")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("tgid", "" + tgid)
                .params("total", "1")
                .params("addr_id", addr_id)
                .params("addr_type", addr_type)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求

                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            KillorderBean killorderBean = FastJsonUtils.jsonToObject(s, KillorderBean.class);
                            // Code 1 fills the page, code 6001 opens OrderActivity with dingdan=1,
                            // and any other code shows the server message and closes this screen.
                            if (killorderBean.getCode() == 1) {
                                // These three fields are kept because the submit branch and the
                                // time popup read them after this callback returns.
                                type=killorderBean.getData().getAddress().getType();
                                inExpress=killorderBean.getData().getAddress().getInExpress();
                                address=killorderBean.getData().getAddress().getAddress();
                                // inExpress decides whether a delivery time is part of the order
                                // at all. If the row is hidden, submit sends an empty delidate.
                                if(inExpress==0){
                                    carorderYuyuetimeRela.setVisibility(View.GONE);
                                }else{
                                    carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                                }

                                // The first address fills the "address set" row. If the response
                                // has no addresses, the "no address" row shows instead, timeList
                                // keeps its previous contents, and submit is blocked by the empty
                                // address list.
                                if(killorderBean.getData().getAddress().getAddress().size()>0){
                                    carorderAddressyes.setVisibility(View.VISIBLE);
                                    carorderAddressno.setVisibility(View.GONE);
                                    carorderNickname.setText(killorderBean.getData().getAddress().getAddress().get(0).getRealname());
                                    carorderPhone.setText(killorderBean.getData().getAddress().getAddress().get(0).getMobile());
                                    carorderAddress.setText(killorderBean.getData().getAddress().getAddress().get(0).getAddress());
                                    // clear() empties the old list object, and the field then
                                    // points at the server's new list.
                                    timeList.clear();
                                    timeList=killorderBean.getData().getAddress().getTimeList();
                                }else{
                                    carorderAddressyes.setVisibility(View.GONE);
                                    carorderAddressno.setVisibility(View.VISIBLE);
                                }
                                // The goods price comes from the goods object. The payable amount
                                // and the bottom total both come from the order total.
                                carorderGoodsprice.setText("￥"+killorderBean.getData().getGoods().getPrice()+"");
                                carorderYingfuprice.setText("￥"+killorderBean.getData().getOrder().getTotalPrice()+"");
                                carorderNumcount.setText("共计"+killorderBean.getData().getOrder().getTotal()+"件，");
                                carorderPaymoney.setText("￥"+killorderBean.getData().getOrder().getTotalPrice()+"");

                                // A non-empty store list fills the row from store 0 but leaves
                                // storecheck unchanged. Pickup is only on after the check toggle
                                // or a store popup selection.
                                if(killorderBean.getData().getAddress().getNearStore().size()>0){
                                    carorderNearstore.setVisibility(View.VISIBLE);
                                    // nearStoreBeans is replaced when stores are returned; an empty
                                    // response clears it together with the store choice.
                                    nearStoreBeans=killorderBean.getData().getAddress().getNearStore();
                                    carorderNearstoreJuli.setText(killorderBean.getData().getAddress().getNearStore().get(0).getLast());
                                    carorderNearstoreTitle.setText(killorderBean.getData().getAddress().getNearStore().get(0).getStorename());
                                    carorderNearstoreAddress.setText(killorderBean.getData().getAddress().getNearStore().get(0).getAddress());
                                    // The row shows the first store, so re-checking pickup
                                    // restores that store too.
                                    SPUtil.put("laststorecheck", 0);

                                }else{
                                    // With no stores, pickup is reset completely: the list is
                                    // emptied, the index goes to -1, the id to 0, and the
                                    // checkmark is cleared.
                                    carorderNearstore.setVisibility(View.GONE);
                                    nearStoreBeans=new ArrayList<>();
                                    storecheck=-1;
                                    near_store=0;
                                    carorderNearstoreCheck.setImageResource(R.mipmap.nocheck);
                                }
                                // Appends the single goods object; onActivityResult clears the
                                // list first, so a reload does not add a second row.
                                goodsBeanList.add(killorderBean.getData().getGoods());
                                killOrderAdapter.notifyDataSetChanged();
                            }else if (killorderBean.getCode() == 6001) {
                                // Opens the order list with dingdan=1. Unlike the default branch,
                                // this branch does not call finish().
                                MyRouter.getInstance().withInt("dingdan", 1)
                                        .navigation(KillOrderActivity.this, OrderActivity.class, false);
                            } else {
                                // Any code other than 1 or 6001 ends the screen after showing the
                                // server message.
                                Toast.makeText(KillOrderActivity.this, killorderBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } catch (Exception e) {
                            // Failures while parsing or reading the response, such as a null
                            // nested object, are logged and shown as a short toast. The screen
                            // stays open.
                            Log.e("KillOrderActivity", "fastOrder", e);
                            Toast.makeText(KillOrderActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }


                    @Override
                    public void onError(ApiException e) {
                        // Network and API errors only show a toast. No state changes, so the
                        // previous order data stays on screen.
                        Toast.makeText(KillOrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries extras triggers a reload; requestCode and resultCode are not
        // checked.
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // getString returns null when the key is absent, so addr_id or addr_type can become null
        // here.
        addr_id = bundle.getString("addr_id");
        addr_type = bundle.getString("addr_type");
        // Clearing first keeps one goods row after the reload appends again.
        goodsBeanList.clear();
        Log.d("qymmmmmmmm", "qymmmmmmmm " + addr_id);
        showorderdata();
    }


    @OnClick({R.id.carorder_addressno, R.id.carorder_addressyes, R.id.carorder_commit,R.id.carorder_yuyuetime_rela,R.id.carorder_nearstore_bianji,R.id.carorder_nearstore_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.carorder_addressno://添加收货地址
                // Both address rows open the same picker with request code 0. Its result comes
                // back through onActivityResult.
                Intent intent=new Intent(this, XuanAddressActivity.class);
                intent.putExtra("jumptype","carorder");
                startActivityForResult(intent, 0);
                break;
            case R.id.carorder_addressyes://选择收货地址
                Intent intentyes=new Intent(this, XuanAddressActivity.class);
                intentyes.putExtra("jumptype","carorder");
                startActivityForResult(intentyes, 0);
                break;
            case R.id.carorder_nearstore_bianji://编辑附近门店
                    // Opens the store list; any tap inside it changes storecheck and near_store
                    // right away.
                    showbianjipop();
                break;
            case R.id.carorder_nearstore_check://使用附近门店自提
                // Toggles store pickup. Turning it off stores the current index under
                // "laststorecheck" and sets storecheck back to -1. Turning it on restores that
                // index (0 if none was stored or it is past the end of nearStoreBeans) and takes
                // near_store from the store at that index.
                if(storecheck!=-1){
                    SPUtil.put("laststorecheck", storecheck);
                    storecheck=-1;
                    carorderNearstoreCheck.setImageResource(R.mipmap.nocheck);
                }else{
                    storecheck= (int) SPUtil.get("laststorecheck",0);
                    if(storecheck>=nearStoreBeans.size()){
                        storecheck=0;
                    }
                    carorderNearstoreCheck.setImageResource(R.mipmap.checklv);
                    near_store=nearStoreBeans.get(storecheck).getId();
                }

                break;
            case R.id.carorder_commit://提交订单

                // Every path that submits reads address.get(0), so this check guards all of them.
                if(address.size()>0) {
                    // True as soon as the time popup has filled days or times. Both lists stay
                    // empty until showstoretimepop runs, so before the popup has been opened the
                    // else branch below is taken.
                    if (days.size() > 0 || times.size() > 0 || (days.size() > 0 && times.size() > 0)) {
                        // While the label still shows the placeholder, submit is refused even when
                        // inExpress is 0.
                        if (carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")) {
                            Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                        } else if(inExpress==0){
                            // No delivery time is needed, so delidate is empty. near_store is sent
                            // as it stands, and turning pickup off does not reset it.
                            MyRouter.getInstance().withString("tgid", tgid + "")
                                    .withString("total", "1")
                                    .withString("aid", address.get(0).getId() + "")
                                    .withString("dispatchtype", type)
                                    .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                    .withString("delidate", "")
                                    .withString("near_store",near_store + "")
                                    .navigation(this, KillRightBuyActivity.class, false);
                        }else{
                            // The label text is the day and time written by the time popup's save
                            // button.
                            String time=carorderYuyuetimeTv.getText().toString();
                            if(carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")){
                                Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                            }else{
                                MyRouter.getInstance().withString("tgid", tgid + "")
                                        .withString("total", "1")
                                        .withString("aid", address.get(0).getId() + "")
                                        .withString("dispatchtype", type)
                                        .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                        .withString("delidate", time)
                                        .withString("near_store",near_store + "")
                                        .navigation(this, KillRightBuyActivity.class, false);
                            }
                        }
                    } else {
                        // The popup has not filled days or times in this branch. A delivery order
                        // whose label still shows the placeholder stops here, and break leaves the
                        // switch.
                        if(inExpress!=0 && carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")){
                            Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        String ftime;
                        // inExpress 0 sends an empty delidate. Otherwise the label text is sent,
                        // and the check above has already ruled out the placeholder.
                        if(inExpress==0){
                            ftime = "";
                        }else{
                            ftime = carorderYuyuetimeTv.getText().toString();
                        }
                        MyRouter.getInstance().withString("tgid", tgid + "")
                                .withString("total", "1")
                                .withString("aid", address.get(0).getId() + "")
                                .withString("dispatchtype", type)
                                .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                .withString("delidate", ftime)
                                .withString("near_store", near_store + "")
                                .navigation(this, KillRightBuyActivity.class, false);
                    }
                }else{
                    // No address was returned by the last load, so nothing is submitted.
                    Toast.makeText(this,"请选择地址",Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.carorder_yuyuetime_rela://选择配送时间
                // type stays empty until a load succeeds, so the time popup cannot open before
                // that.
                if(type.equals("")){
                    Toast.makeText(this,"请选择地址",Toast.LENGTH_SHORT).show();
                }else{
                    showstoretimepop();
                }
                break;
        }
    }

    private void showbianjipop() {

        View recharge = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.bianjinearstorepop, null);
        // Full screen width with wrapped height, anchored to the bottom of the content view when
        // shown below.
        bianjinearstoreRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(recharge)
                .size(ScreenUtil.getScreenWidth(this), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//动画效果
                .create();//创建PopWindow


        RecyclerView smartRecyclerView = recharge.findViewById(R.id.bianjinearstorepop_recy);
        // Rebuilt from nearStoreBeans on each open. Only the row at storecheck gets check 1; with
        // pickup off (-1), every row gets 0.
        nearStoresBeanList.clear();
        for (int i = 0; i <nearStoreBeans.size() ; i++) {
            if(storecheck!=-1){
                if(storecheck==i){
                    nearStoresBeanList.add(new NearStoresBean(nearStoreBeans.get(i).getId(),nearStoreBeans.get(i).getStorename(),nearStoreBeans.get(i).getAddress(),nearStoreBeans.get(i).getLast()+"",nearStoreBeans.get(i).getRealname(),nearStoreBeans.get(i).getMobile(),1,nearStoreBeans.get(i).getLat(),nearStoreBeans.get(i).getLng()));
                }else {
                    nearStoresBeanList.add(new NearStoresBean(nearStoreBeans.get(i).getId(),nearStoreBeans.get(i).getStorename(),nearStoreBeans.get(i).getAddress(),nearStoreBeans.get(i).getLast()+"",nearStoreBeans.get(i).getRealname(),nearStoreBeans.get(i).getMobile(),0,nearStoreBeans.get(i).getLat(),nearStoreBeans.get(i).getLng()));
                }
            }else{
                nearStoresBeanList.add(new NearStoresBean(nearStoreBeans.get(i).getId(),nearStoreBeans.get(i).getStorename(),nearStoreBeans.get(i).getAddress(),nearStoreBeans.get(i).getLast()+"",nearStoreBeans.get(i).getRealname(),nearStoreBeans.get(i).getMobile(),0,nearStoreBeans.get(i).getLat(),nearStoreBeans.get(i).getLng()));
            }

        }

        NearstoreAdapter nearstoreAdapter = new NearstoreAdapter((List) nearStoresBeanList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // Scrolling is turned off for this list inside the popup.
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        smartRecyclerView.setLayoutManager(linearLayoutManager);
        smartRecyclerView.setAdapter(nearstoreAdapter);

        nearstoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped row. storecheck and near_store change at once, so closing
                // without saving keeps the new choice while the row on the page still shows the
                // old store. For example, tapping position 2 sets storecheck=2 and near_store to
                // that store's id.
                for (int i = 0; i < nearStoresBeanList.size(); i++) {
                    if(position==i){
                        nearStoresBeanList.get(i).setCheck(1);
                        storecheck=i;
                        near_store=nearStoresBeanList.get(storecheck).getId();
                    }else{
                        nearStoresBeanList.get(i).setCheck(0);
                    }
                    nearstoreAdapter.notifyDataSetChanged();
                }
            }
        });

        // Copies the selected store into the page row and sets the pickup checkmark on.
        RoundTextView songdasave=recharge.findViewById(R.id.bianjinearstorepop_save);
        songdasave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only applied when storecheck points at a store; before any tap in this popup and
                // with pickup off it is -1.
                if(storecheck!=-1){
                    carorderNearstoreJuli.setText(nearStoresBeanList.get(storecheck).getLast()+"");
                    carorderNearstoreTitle.setText(nearStoresBeanList.get(storecheck).getStorename());
                    carorderNearstoreAddress.setText(nearStoresBeanList.get(storecheck).getAddress());
                    carorderNearstoreCheck.setImageResource(R.mipmap.checklv);
                }
                bianjinearstoreRecharge.dissmiss();
            }
        });

        ImageView songdaclose=recharge.findViewById(R.id.bianjinearstorepop_close);
        songdaclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses the popup; any store tapped before closing stays in storecheck
                // and near_store.
                bianjinearstoreRecharge.dissmiss();
            }
        });

        if (bianjinearstoreRecharge != null) {
            // The popup sits at the bottom, centred horizontally, over the activity's content
            // view.
            bianjinearstoreRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    private void showstoretimepop() {
        // With no delivery slots loaded, the popup cannot offer a day, so it asks for an address
        // instead.
        if (timeList.isEmpty()) {
            Toast.makeText(this,"请选择地址",Toast.LENGTH_SHORT).show();
            return;
        }
        // Each opening starts over: days and both row lists are rebuilt, and the selection returns
        // to day 0 and time 0. Any earlier pick made in the popup is not kept.
        days.clear();
        songdazuoBeans.clear();
        songdayouBeans.clear();
        zuodian=0;
        youdian=0;
        View recharge = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.songdapop, null);

        Recharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(recharge)
                .size(ScreenUtil.getScreenWidth(this), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)//动画效果
                .create();//创建PopWindow


        RecyclerView songdazuoRecy = recharge.findViewById(R.id.songdazuorecy);
        RecyclerView songdayouRecy = recharge.findViewById(R.id.songdayourecy);
        // One day label per timeList entry, in server order.
        for (int i = 0; i < timeList.size(); i++) {
            days.add(timeList.get(i).getDay());
        }
        for (int i = 0; i < days.size(); i++) {
            // The first day is preselected, which matches zuodian=0.
            if(i==0) {
                songdazuoBeans.add(new SongdazuoBean(1,days.get(0).toString()));
            }else {
                songdazuoBeans.add(new SongdazuoBean(0,days.get(i).toString()));
            }
        }

        SongdazuoAdapter songdazuoAdapter = new SongdazuoAdapter(songdazuoBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        songdazuoRecy.setLayoutManager(linearLayoutManager);
        songdazuoRecy.setAdapter(songdazuoAdapter);
        SongdayouAdapter songdayouAdapter = new  SongdayouAdapter(songdayouBeans);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        songdayouRecy.setLayoutManager(linearLayoutManager2);
        songdayouRecy.setAdapter(songdayouAdapter);
        // Needs timeList to hold at least one day. times now refers to the server's list for the
        // first day, which is the preselected one.
        times = timeList.get(0).getTime();
        if (times.size() > 0) {
            for (int j = 0; j < times.size(); j++) {
                // The first time of day 0 is preselected, which matches youdian=0. If the day has
                // no times, the right list stays empty.
                if (j == 0) {
                    songdayouBeans.add(new  SongdayouBean(1, times.get(0)));
                } else {
                    songdayouBeans.add(new  SongdayouBean(0,times.get(j)));
                }
            }
            songdayouAdapter.notifyDataSetChanged();
        }

        songdayouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Clears every check, then marks the tapped row and stores its position in
                // youdian.
                for (int i = 0; i < songdayouBeans.size(); i++) {
                    songdayouBeans.get(i).setCheck(0);
                }
                Log.d("xxxxxxxxxxx", "" +songdayouBeans.toString());

                youdian=position;
                songdayouBeans.get(position).setCheck(1);
                songdayouAdapter.notifyDataSetChanged();
            }
        });
        songdazuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changing the day rebuilds the time list from that day's slots and resets youdian
                // to 0. For example, tapping day 2 of three sets zuodian=2, youdian=0 and
                // times=timeList.get(2).getTime(), and the first of those times becomes checked.
                songdayouBeans.clear();
                for (int i = 0; i < songdazuoBeans.size(); i++) {
                    songdazuoBeans.get(i).setCheck(0);
                }
                songdazuoBeans.get(position).setCheck(1);
                zuodian=position;
                youdian=0;
                songdazuoAdapter.notifyDataSetChanged();
                times = timeList.get(zuodian).getTime();
                Log.d("zzzzzzzzzzzzzzztimeList", "" +timeList.size());
                Log.d("zzzzzzzzzzzzzzztime", "" +times.size());
                Log.d("zzzzzzzzzzzzzzzzuodian", "" +zuodian);
                // When the new day has no times, the right list stays empty, and save then writes
                // the day alone.
                if (times.size() > 0) {
                    for (int j = 0; j < times.size(); j++) {
                        if (j == 0) {
                            songdayouBeans.add(new  SongdayouBean(1,times.get(0)));
                        } else {
                            songdayouBeans.add(new  SongdayouBean(0, times.get(j)));
                        }
                    }
                    songdayouAdapter.notifyDataSetChanged();
                }
            }
        });

        ImageView songdaclose=recharge.findViewById(R.id.songdaclose);
        songdaclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching the label, so the page keeps its previous time text.
                Recharge.dissmiss();
            }
        });
        RoundTextView songdasave=recharge.findViewById(R.id.songdasave);
        songdasave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (times.size() > 0) {
                    // The label reads day, space, time. For example, with zuodian=1 and youdian=2
                    // it becomes days.get(1) + " " + times.get(2). The same text is later sent as
                    // delidate.
                    carorderYuyuetimeTv.setText(days.get(zuodian)+" " + times.get(youdian));
                }else{
                    // A day with no times yields just the day label. Submit sends that text as
                    // delidate the same way.
                    carorderYuyuetimeTv.setText(days.get(zuodian).toString());
                }
                Recharge.dissmiss();
            }
        });


        if (Recharge != null) {
            // Anchored at the bottom of the content view, like the store popup.
            Recharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


}
