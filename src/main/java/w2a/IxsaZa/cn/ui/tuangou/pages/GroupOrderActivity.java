/*
 * Shows a group-buy order confirmation screen. It reads the goods, option and team ids from
 * MyRouter, posts them with any chosen address to the order confirm endpoint, and fills the
 * address block, price rows and goods list from the reply. Choosing an address starts
 * XuanshAddressActivity for a result, and onActivityResult stores the returned address id and
 * type, then asks for the order again. The delivery-time pop-up builds a day column and a slot
 * column from the last reply's timeList. Submitting checks for an address and, when delivery time
 * applies, a picked time, then passes the ids, dispatch type, first address id, remark and time
 * text to OrderRightBuyActivity.
 */
package w2a.IxsaZa.cn.ui.tuangou.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import w2a.IxsaZa.cn.ui.order.adapter.SongdayouAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdazuoAdapter;
import w2a.IxsaZa.cn.ui.order.bean.SongdayouBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdazuoBean;
import w2a.IxsaZa.cn.ui.tuangou.adapter.GroupOrderAdapter;
import w2a.IxsaZa.cn.ui.tuangou.bean.GroupOrderBean;

public class GroupOrderActivity extends ToolbarActivity {


    @BindView(R.id.carorder_addressyes)
    RelativeLayout carorderAddressyes;
    @BindView(R.id.carorder_nickname)
    TextView carorderNickname;
    @BindView(R.id.carorder_phone)
    TextView carorderPhone;
    @BindView(R.id.carorder_address)
    TextView carorderAddress;
    @BindView(R.id.carorder_addressno)
    RelativeLayout carorderAddressno;
    @BindView(R.id.carorder_recy)
    RecyclerView carorderRecy;
    @BindView(R.id.grouporder_xiaoji)
    TextView grouporderXiaoji;
    @BindView(R.id.grouporder_peisong)
    TextView grouporderPeisong;
    @BindView(R.id.grouporder_youhui_tv)
    TextView grouporderYouhuiTv;
    @BindView(R.id.grouporder_youhui)
    RelativeLayout grouporderYouhui;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    @BindView(R.id.carorder_numcount)
    TextView carorderNumcount;
    @BindView(R.id.carorder_paymoney)
    TextView carorderPaymoney;
    @BindView(R.id.carorder_commit)
    RoundTextView carorderCommit;
    @BindView(R.id.carorder_beizhu_et)
    EditText carorderBeizhuEt;
    @BindView(R.id.carorder_yuyuetime_rela)
    RelativeLayout carorderYuyuetimeRela;
    @BindView(R.id.carorder_yuyuetime_tv)
    TextView carorderYuyuetimeTv;
    /**
     * Backed by goodsBeanList, which is filled in place, so notifyDataSetChanged is enough to show
     * a new entry.
     */
    GroupOrderAdapter groupOrderAdapter;
    /**
     * Built anew on each showstoretimepop call; both the close and save buttons dismiss it.
     */
    private CustomPopWindow songdapopRecharge;
    List<GroupOrderBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Empty until an address result comes back, and sent as-is with each confirm request, so the
     * first request carries empty address values.
     */
    private String addr_id = "";
    private String addr_type = "";
    /**
     * Read once in initView, then sent with every confirm request and forwarded on submit as
     * decimal strings.
     */
    private int gid, options_id, teamid;
    /**
     * Set from each successful reply; while it is still the empty string, the time picker refuses
     * to open.
     */
    private String type = "";    //配送方式
    /**
     * Also decides whether the submit path sends the time label text or an empty delidate.
     */
    private int inExpress; //是否可选配送时间，0 时隐藏
    /**
     * Replaced by each successful reply's list; only element 0 is used, for the label texts and
     * for the aid sent on submit.
     */
    private List<GroupOrderBean.DataBean.AddressBeanX.AddressBean> address = new ArrayList<>();
    /**
     * Rows of the pop-up's day column; check 1 marks the highlighted row and 0 marks every other
     * row.
     */
    List<SongdazuoBean> songdazuoBeans = new ArrayList<>();
    /**
     * Rows of the pop-up's slot column, using the same check values as the day rows.
     */
    List<SongdayouBean> songdayouBeans = new ArrayList<>();

    /**
     * zuodian indexes days and timeList, and youdian indexes time; both return to 0 when the
     * pop-up opens or a reply loads, and youdian also returns to 0 when the day changes.
     */
    int zuodian = 0; //代表点击的哪一个当前位置
    int youdian = 0; //代表点击的哪一个当前位置

    /**
     * One entry per day, each carrying its own slot list; replaced only by replies that contain at
     * least one address.
     */
    private List<GroupOrderBean.DataBean.AddressBeanX.TimeListBean> timeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity and routes the @OnClick ids to
        // onClick.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The three ids are read as ints through MyRouter and stay fixed for the life of the
        // screen.
        teamid = MyRouter.getInt("teamid");
        options_id = MyRouter.getInt("options_id");
        gid = MyRouter.getInt("gid");
        groupOrderAdapter = new GroupOrderAdapter(goodsBeanList);
        // This manager allows vertical scrolling, unlike the two managers inside the pop-up.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carorderRecy.setLayoutManager(linearLayoutManager);
        carorderRecy.setAdapter(groupOrderAdapter);

        // The first confirm request runs here, before any address is chosen, so addr_id and
        // addr_type are still empty.
        showorderdata();

    }

    @Override
    protected void initListener() {

    }

    /**
     * Both address rows open the same picker with request code 0; onActivityResult checks neither
     * the request code nor the result code.
     */
    @OnClick({R.id.carorder_addressyes, R.id.carorder_addressno, R.id.carorder_commit, R.id.carorder_yuyuetime_rela})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.carorder_addressyes:
                //选择收货地址
                intent = new Intent(this, XuanshAddressActivity.class);
                // The jumptype extra "grouporder" is what this screen passes to the picker.
                intent.putExtra("jumptype", "grouporder");
                startActivityForResult(intent, 0);
                break;
            case R.id.carorder_addressno:
                //选择收货地址
                intent = new Intent(this, XuanshAddressActivity.class);
                intent.putExtra("jumptype", "grouporder");
                startActivityForResult(intent, 0);
                break;
            case R.id.carorder_commit:

                // address comes from the last successful reply, so an order loaded without
                // addresses always ends at the address toast.
                if (address.size() > 0) {
                    // Taken only while both days and time are empty, which means the delivery-time
                    // pop-up has not been opened since the order was last loaded. delidate is
                    // empty when inExpress is 0 or the label text
                    // otherwise.
                    if (days.size() <= 0 && time.size() <= 0 && (days.size() <= 0 || time.size() <= 0)) {
                        String yutime = "";
                        if (inExpress == 0) {
                            yutime = "";
                        } else {
                            // Submitting is blocked while the label still holds its initial text.
                            yutime = carorderYuyuetimeTv.getText().toString();
                            if (yutime.equals("请选择送达时间")) {
                                Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Ids are turned into strings with + "", aid is the id of address element
                        // 0, and the remark is trimmed before it is sent.
                        MyRouter.getInstance()
                                .withString("gid", gid + "")
                                .withString("options_id", options_id + "")
                                .withString("teamid", teamid + "") // 团队id
                                .withString("dispatchtype", type) // 配送方式
                                .withString("aid", address.get(0).getId() + "")
                                .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                .withString("delidate", yutime)
                                .navigation(this, OrderRightBuyActivity.class, false);
                    } else {
                        // This check runs before the inExpress test, so a label still showing its
                        // initial text blocks submitting in both inner branches.
                        if (carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")) {
                            Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (inExpress == 0) {
                            // With inExpress 0 the time row is hidden, so an empty delidate is
                            // sent whatever the label shows.
                            MyRouter.getInstance()
                                    .withString("gid", gid + "")
                                    .withString("options_id", options_id + "")
                                    .withString("teamid", teamid + "") // 团队id
                                    .withString("dispatchtype", type) // 配送方式
                                    .withString("aid", address.get(0).getId() + "")
                                    .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                    .withString("delidate", "")
                                    .navigation(this, OrderRightBuyActivity.class, false);
                        } else {
                            // Here the label holds the "day slot" or "day" text written by the
                            // pop-up's save button.
                            String yutime = carorderYuyuetimeTv.getText().toString();
                            // 需要判断是否全部选择的配送时间啊
                            if (carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")) {
                                Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The same route as above, with the chosen time text as delidate.
                            MyRouter.getInstance()
                                    .withString("gid", gid + "")
                                    .withString("options_id", options_id + "")
                                    .withString("teamid", teamid + "") // 团队id
                                    .withString("dispatchtype", type) // 配送方式
                                    .withString("aid", address.get(0).getId() + "")
                                    .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                    .withString("delidate", yutime)
                                    .navigation(this, OrderRightBuyActivity.class, false);
                        }
                    }
                } else {
                    // Reached whenever the last reply had an empty address list.
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.carorder_yuyuetime_rela:
                // type stays empty until a confirm response with code 1 sets it, and timeList
                // until one has an address, so the time picker waits for that response.
                if (type.equals("") || timeList.size() <= 0) {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only reached with at least one day in timeList, so timeList.get(0) inside the
                // pop-up has an element to read.
                showstoretimepop();
                break;
            default:
                break;
        }
    }


    /**
     * days holds the day labels copied from timeList on each opening; time is reassigned to
     * whatever getTime returns for the selected day.
     */
    private List<String> days = new ArrayList<>();  //星期几
    private List<String> time = new ArrayList<>();//配送时段

    /**
     *  时段的popupwindow
     */
    private void showstoretimepop() {
        // Reopening starts from the first day and first slot again, not from the previous pick.
        days.clear();
        songdazuoBeans.clear();
        songdayouBeans.clear();
        zuodian = 0;
        youdian = 0;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.songdapop, null);
        // The pop-up spans the full screen width, wraps its content in height and dims the
        // background behind it.
        songdapopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(ScreenUtil.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画
                .create();
        RecyclerView recyclerleftmenu = popView.findViewById(R.id.songdazuorecy);
        RecyclerView recyclerlrightmenu = popView.findViewById(R.id.songdayourecy);

        // Day labels keep the order of timeList, so a position in the day column also indexes
        // timeList.
        for (int i = 0; i < timeList.size(); i++) {
            days.add(timeList.get(i).getDay());
        }
        // Only the first day starts checked; with three days the check values are 1, 0, 0.
        for (int i = 0; i < days.size(); i++) {
            if (i == 0) {
                songdazuoBeans.add(new SongdazuoBean(1, days.get(0).toString()));
            } else {
                songdazuoBeans.add(new SongdazuoBean(0, days.get(i).toString()));
            }
        }

        SongdazuoAdapter songdazuoAdapter = new SongdazuoAdapter(songdazuoBeans);

        // Both columns use managers that report no vertical scrolling, unlike the order list's
        // manager.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerleftmenu.setLayoutManager(linearLayoutManager1);
        recyclerleftmenu.setAdapter(songdazuoAdapter);

        SongdayouAdapter songdayouAdapter = new SongdayouAdapter(songdayouBeans);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerlrightmenu.setLayoutManager(linearLayoutManager2);
        recyclerlrightmenu.setAdapter(songdayouAdapter);


        // The slot column first shows the first day's slots with slot 0 checked; a day without
        // slots leaves the column empty.
        time = timeList.get(0).getTime();
        if (time.size() > 0) {
            for (int i = 0; i < time.size(); i++) {
                if (i == 0) {
                    songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                } else {
                    songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                }
            }
            songdayouAdapter.notifyDataSetChanged();
        }


        // A slot tap unchecks every slot, checks the tapped one and records its position in
        // youdian for the save button.
        songdayouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < songdayouBeans.size(); i++) {
                    songdayouBeans.get(i).setCheck(0);
                }
                Log.d("xxxxxxxxxxx", songdayouBeans.toString());

                youdian = position;
                songdayouBeans.get(position).setCheck(1);
                songdayouAdapter.notifyDataSetChanged();
            }
        });


        // A day tap checks only that day, clears the slot rows, resets youdian to 0 and rebuilds
        // the slots from that day's list.
        songdazuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                songdayouBeans.clear();
                for (int i = 0; i < songdazuoBeans.size(); i++) {
                    songdazuoBeans.get(i).setCheck(0);
                }
                songdazuoBeans.get(position).setCheck(1);
                zuodian = position;
                youdian = 0;
                songdazuoAdapter.notifyDataSetChanged();

                // For example, tapping a second day whose list is A and B gives rows A checked and
                // B unchecked, with youdian 0.
                time = timeList.get(zuodian).getTime();
                Log.d("zzzzzzzzzzzzzzztimeList", "" + timeList.size());
                Log.d("zzzzzzzzzzzzzzztime", "" + time.size());
                Log.d("zzzzzzzzzzzzzzzzuodian", "" + zuodian);
                if (time.size() > 0) {
                    for (int i = 0; i < time.size(); i++) {
                        if (i == 0) {
                            songdayouBeans.add(new SongdayouBean(1, time.get(0)));
                        } else {
                            songdayouBeans.add(new SongdayouBean(0, time.get(i)));
                        }
                    }
                    songdayouAdapter.notifyDataSetChanged();
                }


            }
        });


        // Closing leaves the label unchanged, so an earlier saved time or the initial text stays
        // in place.
        ImageView close = popView.findViewById(R.id.songdaclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                songdapopRecharge.dissmiss();
            }
        });


        RoundTextView songdasave = popView.findViewById(R.id.songdasave);
        songdasave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving day D with slot S writes "D S", with a single space between them; a day
                // without slots writes just "D".
                if (time.size() > 0) {
                    carorderYuyuetimeTv.setText(days.get(zuodian) + " " + time.get(youdian));
                } else {
                    carorderYuyuetimeTv.setText(days.get(zuodian).toString());
                }

                songdapopRecharge.dissmiss();
            }
        });


        // The pop-up is anchored to the bottom centre of the activity's content view.
        if (songdapopRecharge != null) {
            songdapopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title for this screen.
        return builder.setTitle("提交订单");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result intent triggers a reload, whatever the request code and result code
        // are.
        if (data != null) {
            Bundle bundle = data.getExtras();
            // The picker's result is read from the extras as two strings, which are sent with the
            // next confirm request.
            addr_id = bundle.getString("addr_id");
            addr_type = bundle.getString("addr_type");
            // Each successful reply appends one goods entry, so clearing the list first keeps a
            // single entry on screen after the reload.
            goodsBeanList.clear();
            Log.d("qymmmmmmmm", "qymmmmmmmmgid " + gid);
            Log.d("qymmmmmmmm", "qymmmmmmmmoptions_id " + options_id);
            Log.d("qymmmmmmmm", "qymmmmmmmmteamid " + teamid);
            showorderdata();
        }
    }

    /**
     * 拼团确订单
     */
    private void showorderdata() {
        Log.d("qymmmmmmmm", "qymmmmmmmmgid " + gid);
        Log.d("qymmmmmmmm", "qymmmmmmmmoptions_id " + options_id);
        Log.d("qymmmmmmmm", "qymmmmmmmmteamid " + teamid);
        // Posts the three ids and the address values as strings, with a token header read from
        // SPUtil that defaults to an empty string.
        EasyHttp.post("/api/groups_order/confirm")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("gid", gid + "")
                .params("options_id", options_id + "")
                .params("teamid", teamid + "")
                .params("addr_id", addr_id)
                .params("addr_type", addr_type)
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
                        // On a network or API error only the message is shown, and the screen
                        // keeps the values from the last load.
                        Toast.makeText(GroupOrderActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A parse failure, or any exception thrown by the field reads below,
                            // ends in the catch block.
                            GroupOrderBean groupOrderBean = FastJsonUtils.jsonToObject(response, GroupOrderBean.class);
                            // Only code 1 counts as success; any other code shows the reply's
                            // message and closes this screen.
                            if (groupOrderBean.getCode() == 1) {

                                // type and inExpress come from the address part of the reply, next
                                // to the address list and the time list.
                                type = groupOrderBean.getData().getAddress().getType();
                                inExpress = groupOrderBean.getData().getAddress().getInExpress();
                                // Each loaded order starts the delivery time over, so no day or
                                // slot from an earlier list is kept.
                                days.clear();
                                time = new ArrayList<>();
                                zuodian = 0;
                                youdian = 0;
                                carorderYuyuetimeTv.setText("请选择送达时间");
                                // The address list is replaced even when it is empty, which makes
                                // submit ask for an address.
                                address = groupOrderBean.getData().getAddress().getAddress();
                                if (inExpress == 0) {
                                    carorderYuyuetimeRela.setVisibility(View.GONE);
                                } else {
                                    carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                                }


                                //小计
                                grouporderXiaoji.setText("￥" + groupOrderBean.getData().getOrder().getTotalPrice());

                                //配送费
                                grouporderPeisong.setText("￥" + groupOrderBean.getData().getOrder().getFreight());

                                //是否参与优惠
                                if (groupOrderBean.getData().getOrder().getIsTeam() == 1) {
                                    //显示优惠数
                                    grouporderYouhui.setVisibility(View.VISIBLE);
                                    // The discount row appears only when isTeam is 1; any other
                                    // value hides it.
                                    grouporderYouhuiTv.setText("￥" + groupOrderBean.getData().getOrder().getDiscount());
                                } else {
                                    // The discount row stays hidden for orders that are not team
                                    // orders.
                                    grouporderYouhui.setVisibility(View.GONE);
                                }

                                //应付价格
                                carorderYingfuprice.setText("￥" + groupOrderBean.getData().getOrder().getOrderPrice());

                                //共计
                                carorderNumcount.setText("共计" + groupOrderBean.getData().getOrder().getTotal() + "件，");

                                //实付款价格
                                carorderPaymoney.setText("￥" + groupOrderBean.getData().getOrder().getOrderPrice());

                                //商品数据
                                goodsBeanList.add(groupOrderBean.getData().getGoods());
                                // The goods entry is appended rather than set, which relies on the
                                // clear in onActivityResult before a reload.
                                groupOrderAdapter.notifyDataSetChanged();


                                // With at least one address, the filled block shows element 0 and
                                // timeList is taken from the reply; otherwise the empty-address
                                // row shows and timeList keeps its earlier contents.
                                if (groupOrderBean.getData().getAddress().getAddress().size() > 0) {
                                    carorderAddressyes.setVisibility(View.VISIBLE);
                                    carorderAddressno.setVisibility(View.GONE);

                                    carorderNickname.setText(groupOrderBean.getData().getAddress().getAddress().get(0).getRealname());
                                    carorderPhone.setText(groupOrderBean.getData().getAddress().getAddress().get(0).getMobile());
                                    carorderAddress.setText(groupOrderBean.getData().getAddress().getAddress().get(0).getAddress());


                                    timeList.clear();
                                    // From here timeList refers to the reply's list, which the
                                    // pop-up reads when it opens.
                                    timeList = groupOrderBean.getData().getAddress().getTimeList();
                                } else {
                                    carorderAddressyes.setVisibility(View.GONE);
                                    carorderAddressno.setVisibility(View.VISIBLE);
                                }


                            } else {
                                // finish() closes the screen after the message is shown, so a
                                // rejected order is never displayed.
                                Toast.makeText(GroupOrderActivity.this, groupOrderBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (Exception e) {
                            // The exception is logged with its stack trace and a generic toast is
                            // shown, while the activity stays open.
                            Log.e("GroupOrderActivity", "confirm response", e);
                            Toast.makeText(GroupOrderActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
