/*
 * Runs the cart checkout screen. showorderdata posts the chosen coupon id, address id and address
 * type to the cart order endpoint. Its response becomes carOrderBean, which fills the price rows,
 * the address card, the goods thumbnails and the coupon lists. The click handlers and popups then
 * let the user pick a coupon, a nearby self-pickup store and a day and time slot, and the commit
 * button forwards those choices to RightBuyActivity. Most handlers read carOrderBean, peisongfei,
 * yingfu, storecheck and addr_type, so they depend on a successful order response arriving first.
 * Child screens report back through onActivityResult, which branches on a "jumppages" extra.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.address.pages.NewztAddressActivity;
import w2a.IxsaZa.cn.ui.address.pages.XuanAddressActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;
import w2a.IxsaZa.cn.ui.order.adapter.CarOrderAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.CarordercouponAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.CaryouhuipopAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.GoodsthumbAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.NearstoreAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.NearstorepopAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.NoCarordercouponAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdayouAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.SongdazuoAdapter;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderNearBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdayouBean;
import w2a.IxsaZa.cn.ui.order.bean.SongdazuoBean;
import w2a.IxsaZa.cn.ui.order.bean.TimeBean;

/**
 * 购物车结算
 */

public class CarOrderActivity extends ToolbarActivity {

    /**
     * Horizontal one-row strip of goods thumbnails, bound by ButterKnife. Its adapter is attached
     * in initView, and tapping any thumbnail opens the full goods list popup.
     */
    @BindView(R.id.carorder_goods_recy)
    ParentRecyclerView carorderGoodsRecy;
    /**
     * Created in initView over goodsBeanList and notified after each successful order response
     * refills that list; it is never replaced, so later refills must mutate goodsBeanList rather
     * than reassign it.
     */
    GoodsthumbAdapter goodsthumbAdapter;
    @BindView(R.id.carorder_goods_rela)
    RelativeLayout carorderGoodsRela;
    @BindView(R.id.carorder_commit)
    RoundTextView carorderCommit;
    @BindView(R.id.carorder_nearstore_title)
    TextView carorderNearstoreTitle;
    @BindView(R.id.carorder_nearstore_juli)
    TextView carorderNearstoreJuli;
    @BindView(R.id.carorder_nickname)
    TextView carorderNickname;
    @BindView(R.id.carorder_phone)
    TextView carorderPhone;
    @BindView(R.id.carorder_address)
    TextView carorderAddress;
    @BindView(R.id.lianxiren)
    TextView lianxiren;
    @BindView(R.id.dianhua)
    TextView dianhua;
    @BindView(R.id.zhandian)
    TextView zhandian;
    @BindView(R.id.ziti_address)
    TextView zitiAddress;
    @BindView(R.id.carorder_nearstore_address)
    TextView carorderNearstoreAddress;
    @BindView(R.id.carorder_nearstore_check)
    ImageView carorderNearstoreCheck;
    @BindView(R.id.carorder_rela)
    RelativeLayout carorderRela;
    @BindView(R.id.carorder_nearstore)
    LinearLayout carorderNearstore;
    @BindView(R.id.carorder_youhui_keyong)
    TextView carorderYouhuiKeyong;
    @BindView(R.id.carorder_youhuiquan_rela)
    RelativeLayout carorderYouhuiquanRela;
    @BindView(R.id.carorder_goodsprice)
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_huiyuanprice)
    TextView carorderHuiyuanprice;
    @BindView(R.id.carorder_manjianprice)
    TextView carorderManjianprice;
    @BindView(R.id.carorder_couponprice)
    TextView carorderCouponprice;
    @BindView(R.id.carorder_zhekouprice)
    TextView carorderZhekouprice;
    @BindView(R.id.carorder_peisongprice)
    TextView carorderPeisongprice;
    @BindView(R.id.carorder_yingfuprice)
    TextView carorderYingfuprice;
    @BindView(R.id.carorder_numcount)
    TextView carorderNumcount;
    @BindView(R.id.carorder_paymoney)
    TextView carorderPaymoney;
    @BindView(R.id.carorder_goodsnum)
    TextView carorderGoodsnum;
    @BindView(R.id.carorder_beizhu_et)
    EditText carorderBeizhuEt;
    @BindView(R.id.carorder_nearstore_tag)
    RoundTextView carorderNearstoreTag;
    @BindView(R.id.carorder_nearstore_keti)
    RoundTextView carorderNearstoreKeti;
    @BindView(R.id.carorder_nearstore_ziying)
    ImageView carorderNearstoreZiying;
    @BindView(R.id.carorder_nearstore_ziti)
    RoundTextView carorderNearstoreZiti;
    @BindView(R.id.zititop_tag)
    RoundTextView zititopTag;
    @BindView(R.id.zititop_ziying)
    ImageView zititopZiying;
    @BindView(R.id.ziti_round)
    RoundTextView zitiRound;
    @BindView(R.id.address_tongcheng)
    RelativeLayout addressTongcheng;
    @BindView(R.id.address_ziti)
    RelativeLayout addressZiti;
    /**
     * Address id sent as "addr_id" to the order endpoint. initView loads it from SPUtil, and an
     * address picker result replaces it and writes it back to SPUtil.
     */
    String addr_id = "";
    /**
     * "store" makes the time picker read store_time_list and the prompt ask for a pickup time; any
     * other value uses the address time list and the delivery prompt. Choosing a nearby store sets
     * it to "store", re-checking a store sets it to "address", and unchecking restores
     * lastaddr_type.
     */
    String addr_type = "";
    /**
     * Address type from the last order response, forwarded as "dispatchtype". It stays empty until
     * the first successful response, which is why the time row refuses to open the picker while it
     * is empty.
     */
    private String type = "";
    @BindView(R.id.carorder_tuanzhangtime_tv)
    TextView carorderTuanzhangtimeTv;
    @BindView(R.id.carorder_tuanzhangtime_rela)
    RelativeLayout carorderTuanzhangtimeRela;
    @BindView(R.id.carorder_yuyuetime_tv)
    TextView carorderYuyuetimeTv;
    @BindView(R.id.carorder_yuyuetime_rela)
    RelativeLayout carorderYuyuetimeRela;
    /**
     * Day labels taken from timeList, one per entry, in the same order, so zuodian indexes both
     * lists. Cleared each time the picker opens and after an address change; commit uses its size
     * to tell whether the picker was opened since the last reload.
     */
    private List<String> days = new ArrayList<>();
    /**
     * Slot labels of the currently selected day, reassigned from timeList whenever a day is
     * picked. youdian indexes into it, and the save button reads it to build the displayed date.
     */
    private List<String> time = new ArrayList<>();
    /**
     * Rows of the left (day) list; a check value of 1 marks the selected row and 0 the others,
     * exactly one row being 1 after each tap.
     */
    List<SongdazuoBean> songdazuoBeans = new ArrayList<>();
    /**
     * Rows of the right (slot) list, rebuilt for the tapped day with its first slot checked.
     */
    List<SongdayouBean> songdayouBeans = new ArrayList<>();
    /**
     * Goods of the current order, cleared and refilled on every successful response, shared by the
     * thumbnail strip and the goods popup.
     */
    List<CarOrderBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Indexes of the chosen day and time slot in the picker. Both are reset to the preselected
     * first entries on each opening.
     */
    int zuodian = 0;
    int youdian = 0;
    /**
     * Saved addresses from the last response. Commit requires at least one entry and sends the id
     * of the first as "aid".
     */
    private List<CarOrderBean.DataBean.AddressBeanX.AddressBean> address = new ArrayList<>();
    @BindView(R.id.carorder_zhuanshuzhekou)
    TextView carorderZhuanshuzhekou;
    @BindView(R.id.carorder_zhuanshuprice)
    TextView carorderZhuanshuprice;
    @BindView(R.id.carorder_zhuanshurela)
    RelativeLayout carorderZhuanshurela;
    @BindView(R.id.youhuiquan_rela)
    RelativeLayout youhuiquanRela;
    @BindView(R.id.huiyuan_rela)
    RelativeLayout huiyuanRela;
    @BindView(R.id.manjian_rela)
    RelativeLayout manjianRela;
    @BindView(R.id.zhekourela)
    RelativeLayout zhekourela;
    @BindView(R.id.carorder_addressno)
    RelativeLayout carorderAddressno;
    @BindView(R.id.carorder_addressyes)
    RelativeLayout carorderAddressyes;
    /**
     * Chosen coupon id, 0 while none is chosen. It is sent to the order endpoint, so picking a
     * coupon and reloading makes the server price the order with it, and it is forwarded to
     * RightBuyActivity at commit.
     */
    int coupon_id = 0;
    /**
     * Usable and unusable coupons from the last response, cleared and refilled together on each
     * successful load; their sizes appear in the popup tab titles.
     */
    List<CarOrderBean.DataBean.CouponsBean> youhuiquanlist = new ArrayList<>();
    List<CarOrderBean.DataBean.NoCouponsBean> noyouhuiquanlist = new ArrayList<>();
    /**
     * Value of use_coupons from the response. "on" lets a usable coupon be applied, "off" only
     * shows a toast that coupons cannot be combined with the full-reduction offer; any other value
     * ignores the tap.
     */
    String youhuiquanstate = "";
    /**
     * Day entries of the time picker, rebuilt from the order response each time the picker opens.
     */
    private List<TimeBean> timeList = new ArrayList<>();
    /**
     * Index into nearStoresBeanList of the checked pickup store, or -1 when none is checked. While
     * it is not -1 every price refresh shows a zero delivery fee and subtracts peisongfei from the
     * payable amount, and it survives order reloads such as a coupon change.
     */
    int storecheck = -1;
    /**
     * Store list behind storecheck. shownearaddress, showbianjipop and the store search result
     * each replace its contents, so a stored index only stays meaningful against the list that
     * produced it.
     */
    private List<CarOrderNearBean.DataBean.ListBean> nearStoresBeanList = new ArrayList<>();
    /**
     * Id of the checked store as a string, empty when none is checked; forwarded to
     * RightBuyActivity at commit.
     */
    String near_store = "";

    /**
     * Last parsed order response; null until the first successful load.
     */
    CarOrderBean carOrderBean = null;
    /**
     * Coupon amount shown in the coupon discount row, updated only when the response reports a
     * value other than "0".
     */
    private String coupon_money = "0.00";
    /**
     * Coordinates and keyword sent to the store list endpoint. lat and lng are cleared when the
     * order has a saved address, so the request relies on addressid, and they are loaded from
     * SPUtil when it has none. key is never assigned here, so it stays "".
     */
    private String lat = "";
    private String lng = "";
    private String key = "";

    /**
     * True when the selected store or address has a nonzero spell_memberid. In that case the time
     * picker row is hidden, the fixed row shows the name of the first site_self_time entry, and
     * commit sends that entry's time as the date.
     */
    private boolean iscaptainstore = false;

    /**
     * True while a pickup store is checked. shownearaddress only raises iscaptainstore when this
     * is set.
     */
    private boolean zitiselect = false;
    /**
     * Delivery fee and total payable, as decimal strings from the response. With a store checked,
     * the screen shows yingfu minus peisongfei to two decimals, e.g. "58.00" and "6.00" give
     * "¥52.00"; unchecking shows both strings unchanged.
     */
    private String peisongfei, yingfu;
    /**
     * Express flag from the response address; 0 hides the time row when no store is checked, and
     * at commit it lets a hidden row produce an empty date.
     */
    private int inExpress;
    @BindView(R.id.carorder_nearstore_bianji)
    ImageView carorderNearstoreBianji;
    @BindView(R.id.peisongfei_lin)
    LinearLayout peisongfeiLin;

    /**
     * ButterKnife routes the listed view ids here; each case opens a popup, toggles the pickup
     * store or validates and submits the order.
     */
    @OnClick({R.id.carorder_nearstore_check, R.id.carorder_yuyuetime_rela,
            R.id.carorder_addressyes, R.id.carorder_addressno, R.id.carorder_commit, R.id.carorder_youhuiquan_rela,
            R.id.carorder_goods_rela, R.id.carorder_nearstore_bianji, R.id.peisongfei_lin})
    public void onClick(View view) {
        // Drops taps that MainModel.isFastClick reports as too quick, so a double tap cannot open
        // two popups or submit twice.
        if (MainModel.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.carorder_goods_rela:
                showgoodspop();
                break;
            case R.id.carorder_nearstore_bianji:
                showbianjipop();
                break;
            case R.id.carorder_youhuiquan_rela:
                showyouhuipop();
                break;
            case R.id.carorder_yuyuetime_rela:
                // type is filled only by a successful order response, so an empty value means
                // there is nothing to build the picker from yet.
                if (type.equals("")) {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                } else {
                    showstoretimepop();
                }
                break;
            case R.id.peisongfei_lin:
                showbottompeisongpop();
                break;
            case R.id.carorder_nearstore_check:
                // -1 means no store is checked, so this tap checks one; the other branch unchecks
                // it.
                if (storecheck == -1) {
                    // Re-checking restores the index saved when the store was last unchecked,
                    // which is 0 after initView. nearStoresBeanList must hold that index. It is
                    // filled by shownearaddress, showbianjipop or the store search result.
                    storecheck = (int) SPUtil.get("laststorecheck", 0);
                    Log.d("dsfghfdgh1111111", storecheck + "  "+nearStoresBeanList.get(storecheck).getSpell_memberid());
                    carorderNearstoreCheck.setImageResource(R.mipmap.caryes);
                    zitiselect = true;
                    near_store = nearStoresBeanList.get(storecheck).getId() + "";
                    // Unlike the store list and search paths, which set "store", this sets
                    // "address", so the picker then reads the address time list instead of
                    // store_time_list.
                    addr_type = "address";
                    carorderYuyuetimeTv.setText("请选择自提时间");
                    carorderPeisongprice.setText("¥0");
                    // Removes the delivery fee from the total for pickup. For example, yingfu
                    // "30.5" and peisongfei "5" give 25.5, shown as "¥25.50". Both values must
                    // parse as numbers.
                    Double dd1 = Double.parseDouble(yingfu) - Double.parseDouble(peisongfei);
                    carorderYingfuprice.setText("¥" + String.format("%.2f", dd1));
                    carorderPaymoney.setText("¥" + String.format("%.2f", dd1));
                    // Reset first so the spell_memberid test below decides the flag on its own.
                    iscaptainstore = false;
                    if (nearStoresBeanList.get(storecheck).getSpell_memberid() == 0) {
                        iscaptainstore = false;
                    } else {
                        iscaptainstore = true;
                    }

                    // A normal store uses the day and time picker. A captain store has one fixed
                    // time, shown from the first site_self_time entry, which must exist.
                    if (!iscaptainstore) {
                        carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                        carorderTuanzhangtimeRela.setVisibility(View.GONE);
                    } else {
                        carorderYuyuetimeRela.setVisibility(View.GONE);
                        carorderTuanzhangtimeRela.setVisibility(View.VISIBLE);
                        carorderTuanzhangtimeTv.setText(carOrderBean.getData().getSite_self_time().get(0).getName());
                    }
                } else {
                    // Unchecking stores the current index so the next check restores the same
                    // store, then clears every field tied to pickup.
                    Log.d("dsfghfdgh22222222222", storecheck + "");
                    SPUtil.put("laststorecheck", storecheck);
                    storecheck = -1;
                    carorderNearstoreCheck.setImageResource(R.mipmap.nocheck);
                    zitiselect = false;
                    near_store = "";
                    // lastaddr_type holds the type from initView or the last address picker
                    // result, so the prompt goes back to matching the address.
                    addr_type = lastaddr_type;
                    if (addr_type.equals("store")) {
                        carorderYuyuetimeTv.setText("请选择自提时间");
                    } else {
                        carorderYuyuetimeTv.setText("请选择送达时间");
                    }
                    // peisongfei and yingfu are the unadjusted strings from the last response, so
                    // no arithmetic is needed to undo the pickup discount.
                    carorderPeisongprice.setText("¥" + peisongfei);
                    carorderYingfuprice.setText("¥" + yingfu);
                    carorderPaymoney.setText("¥" + yingfu);
                    iscaptainstore = false;
                    // Same visibility rule as the order response uses when no captain store
                    // applies: the time row only shows when inExpress is nonzero.
                    if (inExpress == 0) {
                        carorderYuyuetimeRela.setVisibility(View.GONE);
                    } else {
                        carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                    }
                    carorderTuanzhangtimeRela.setVisibility(View.GONE);
                }
                break;
            // Both address rows open the same picker with request code 0; its answer arrives in
            // onActivityResult without jumppages "fujinaddress" or "newziti", so it takes the last
            // branch.
            case R.id.carorder_addressno:
            case R.id.carorder_addressyes:
                Intent intent = new Intent(CarOrderActivity.this, XuanAddressActivity.class);
                intent.putExtra("jumptype", "carorder");
                startActivityForResult(intent, 0);
                break;
            case R.id.carorder_commit:
                // A non-empty dispatch message means the order cannot be delivered. Commit then
                // only repeats that message, just as the order response does on load.
                if (carOrderBean.getData().getOrder().getDispatchmsg().trim().length() > 0) {
                    showbukepeisongpop(carOrderBean.getData().getOrder().getDispatchmsg().trim());
                } else {
                    // Only a saved address enables submission; a default pickup point alone fails
                    // this test and shows the choose-address toast.
                    if (address.size() > 0) {
                        // Events 2 and 4, both tagged "joincar", go out on EventBus before
                        // navigation. The second branch below posts only event 2.
                        EventBus.getDefault().post(new MessageEvent(2, "joincar"));

                        EventBus.getDefault().post(new MessageEvent(4, "joincar"));
                        // True whenever days or time has entries, which happens after the picker
                        // has been opened since the last reload; otherwise the else branch works
                        // from the row's visibility and inExpress.
                        if (days.size() > 0 || time.size() > 0 || (days.size() > 0 && time.size() > 0)) {
                            Log.d("sdgfgfdgd1111111111", iscaptainstore + "");
                            if (!iscaptainstore) {
                                // The row still shows one of the two prompts when nothing was
                                // picked, so comparing its text to them detects a missing choice.
                                // The save button always writes other text.
                                if (carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")) {
                                    Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (carorderYuyuetimeTv.getText().toString().equals("请选择自提时间")) {
                                    Toast.makeText(this, "请选择自提时间", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            String delidate;
                            if (!iscaptainstore) {
                                String timecar = "";
                                // With inExpress 0 a hidden row yields an empty date, while a
                                // visible row, e.g. after checking a store, yields the picked
                                // text.
                                if (inExpress == 0) {
                                    if (carorderYuyuetimeRela.getVisibility() == View.VISIBLE) {
                                        timecar = carorderYuyuetimeTv.getText().toString();
                                    } else {
                                        timecar = "";
                                    }
                                } else {
                                    timecar = carorderYuyuetimeTv.getText().toString();
                                }
                                delidate = timecar;
                            } else {
                                // A captain store sends the time of the first site_self_time entry
                                // instead of any picker text.
                                delidate = carOrderBean.getData().getSite_self_time().get(0).getTime();
                            }
                            // The router carries every order choice to RightBuyActivity as string
                            // extras; coupon_id and near_store become strings even when 0 or
                            // empty.
                            MyRouter.getInstance().withString("aid", address.get(0).getId() + "")
                                    .withString("dispatchtype", type)
                                    .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                    .withString("delidate", delidate)
                                    .withString("near_store", near_store + "")
                                    .withString("coupon_id", coupon_id + "")
                                    .navigation(CarOrderActivity.this, RightBuyActivity.class, true);
                        } else {
                            Log.d("sdgfgfdgd2222", iscaptainstore + "");
                            String delidate;
                            // The picker has not been opened here. With inExpress 0 a hidden row
                            // means no date is required; a visible row still has to hold a picked
                            // value unless the store is a captain store.
                            if (inExpress == 0) {
                                String timecar = "";
                                if (carorderYuyuetimeRela.getVisibility() != View.VISIBLE) {
                                    timecar = "";
                                } else {
                                    if (!iscaptainstore) {
                                        if (carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")) {
                                            Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else if (carorderYuyuetimeTv.getText().toString().equals("请选择自提时间")) {
                                            Toast.makeText(this, "请选择自提时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    if (!iscaptainstore) {
                                        timecar = carorderYuyuetimeTv.getText().toString();
                                    } else {
                                        timecar = carOrderBean.getData().getSite_self_time().get(0).getTime();
                                    }
                                }
                                delidate = timecar;
                            } else {
                                // With inExpress nonzero a date is always required from the row
                                // or, for a captain store, from site_self_time.
                                if (!iscaptainstore) {
                                    if (carorderYuyuetimeTv.getText().toString().equals("请选择送达时间")) {
                                        Toast.makeText(this, "请选择送达时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else if (carorderYuyuetimeTv.getText().toString().equals("请选择自提时间")) {
                                        Toast.makeText(this, "请选择自提时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                if (!iscaptainstore) {
                                    delidate = carorderYuyuetimeTv.getText().toString();
                                } else {
                                    delidate = carOrderBean.getData().getSite_self_time().get(0).getTime();
                                }
                            }
                            EventBus.getDefault().post(new MessageEvent(2, "joincar"));

                            MyRouter.getInstance().withString("aid", address.get(0).getId() + "")
                                    .withString("dispatchtype", type)
                                    .withString("remark", carorderBeizhuEt.getText().toString().trim())
                                    .withString("delidate", delidate)
                                    .withString("coupon_id", coupon_id + "")
                                    .withString("near_store", near_store + "")
                                    .navigation(CarOrderActivity.this, RightBuyActivity.class, true);
                        }
                    } else {
                        Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a half-screen bottom sheet that shows the delivery rules text from the last order
     * response and closes through popclose.
     */
    private void showbottompeisongpop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.peisongbottompop, null);
        CustomPopWindow rePricePop = new CustomPopWindow.PopupWindowBuilder(CarOrderActivity.this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(CarOrderActivity.this), ScreenUtil.getScreenHeight(getContext()) / 2)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        contentView.findViewById(R.id.popclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rePricePop.dissmiss();
            }
        });
        TextView shuomingpeisong = contentView.findViewById(R.id.shuomingpeisong);
        // Lets a long rules text scroll inside the TextView instead of being clipped by the fixed
        // popup height.
        shuomingpeisong.setMovementMethod(ScrollingMovementMethod.getInstance());
        shuomingpeisong.setText(carOrderBean.getData().getOrder().getDispatchrules());
        if (rePricePop != null) {
            rePricePop.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private CustomPopWindow goodsRecharge;

    /**
     * Opens a bottom sheet listing every goods entry of the current order under a title with the
     * total count. Its height is three quarters of the screen: a 1920 px screen gives 1920 / 4 * 3
     * = 1440 px, computed in integer steps.
     */
    private void showgoodspop() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cargoodspop, null);
        goodsRecharge = new CustomPopWindow
                .PopupWindowBuilder(CarOrderActivity.this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(CarOrderActivity.this), ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView youhuiquanpop_title = view.findViewById(R.id.youhuiquanpop_title);
        youhuiquanpop_title.setText("共" + carOrderBean.getData().getOrder().getTotal() + "件商品");

        RecyclerView youhuiquanpop_recy = view.findViewById(R.id.youhuiquanpop_recy);
        // A new CarOrderAdapter is built on every opening over the shared goodsBeanList, so it
        // always shows the latest response.
        CarOrderAdapter carOrderAdapter = new CarOrderAdapter(goodsBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarOrderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        youhuiquanpop_recy.setLayoutManager(linearLayoutManager);
        youhuiquanpop_recy.setAdapter(carOrderAdapter);

        ImageView youhuiquanpop_close = view.findViewById(R.id.youhuiquanpop_close);
        youhuiquanpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsRecharge.dissmiss();
            }
        });
        if (goodsRecharge != null) {
            goodsRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    private CustomPopWindow bianjinearstoreRecharge;

    /**
     * Requests the store list for the current address and, on success, shows it in a bottom sheet
     * where the user can pick a pickup store or open the store search. The error callback does
     * nothing, so a failed request simply shows no sheet.
     */
    private void showbianjipop() {
        // Every store list request here uses the same token header from SPUtil, 30 second timeouts
        // and a 500 ms retry delay, and differs only in lat, lng, key and addressid.
        PostRequest postRequest = EasyHttp.post("/api/v6/storeaddress/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("lat", lat)
                .params("lng", lng)
                .params("key", "")
                .params("addressid", addressid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500);
        postRequest.addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarOrderNearBean carOrderNearBean = FastJsonUtils.jsonToObject(s, CarOrderNearBean.class);
                            // Code 1 means success. Any other code only toasts the server message
                            // and leaves nearStoresBeanList as it was.
                            if (carOrderNearBean.getCode() == 1) {
                                // Replacing the shared list keeps adapter positions and storecheck
                                // aligned, because the tap handler stores the same position it
                                // reads.
                                nearStoresBeanList.clear();
                                nearStoresBeanList.addAll(carOrderNearBean.getData().getList());
                                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                View contentView2 = inflater.inflate(R.layout.bianjinearstore2pop, null);

                                bianjinearstoreRecharge = new CustomPopWindow
                                        .PopupWindowBuilder(CarOrderActivity.this)
                                        .setView(contentView2)
                                        .size(ScreenUtil.getScreenWidth(CarOrderActivity.this), ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                                        .enableBackgroundDark(true)
                                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                                        .create();

                                RecyclerView bianjinearstorepop_recy = contentView2.findViewById(R.id.bianjinearstorepop_recy);
                                NearstoreAdapter nearstoreAdapter = new NearstoreAdapter(nearStoresBeanList);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarOrderActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                bianjinearstorepop_recy.setLayoutManager(linearLayoutManager);
                                bianjinearstorepop_recy.setAdapter(nearstoreAdapter);
                                nearstoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        bianjinearstoreRecharge.dissmiss();
                                        // The list position is kept as storecheck so later toggles
                                        // and price refreshes refer to this store.
                                        storecheck = position;
                                        near_store = nearStoresBeanList.get(position).getId() + "";
                                        // addr_type is set to "store" just before the test, so the
                                        // pickup prompt is always the one shown.
                                        addr_type = "store";
                                        if (addr_type.equals("store")) {
                                            carorderYuyuetimeTv.setText("请选择自提时间");
                                        } else {
                                            carorderYuyuetimeTv.setText("请选择送达时间");
                                        }
                                        carorderNearstoreJuli.setText(nearStoresBeanList.get(position).getDast());
                                        carorderNearstoreTitle.setText(nearStoresBeanList.get(position).getStorename());
                                        carorderNearstoreAddress.setText(nearStoresBeanList.get(position).getAddress());
                                        carorderNearstoreCheck.setImageResource(R.mipmap.caryes);
                                        zitiselect = true;
                                        // All four badges are hidden first, then the
                                        // spell_memberid test shows only the ones that fit this
                                        // store.
                                        carorderNearstoreZiying.setVisibility(View.GONE);
                                        carorderNearstoreTag.setVisibility(View.GONE);
                                        carorderNearstoreKeti.setVisibility(View.GONE);
                                        carorderNearstoreZiti.setVisibility(View.GONE);
                                        iscaptainstore = false;
                                        // spell_memberid 0 shows the self-run badge and, when tags
                                        // is not "", a tags badge. Any other value shows the
                                        // pickup and tag badges and marks a captain store.
                                        if (nearStoresBeanList.get(position).getSpell_memberid() == 0) {
                                            carorderNearstoreZiti.setVisibility(View.GONE);
                                            carorderNearstoreZiying.setVisibility(View.VISIBLE);
                                            carorderNearstoreTag.setVisibility(View.GONE);
                                            carorderNearstoreKeti.setVisibility(View.GONE);
                                            if ("".equals(nearStoresBeanList.get(position).getTags())) {
                                                carorderNearstoreKeti.setVisibility(View.GONE);
                                            } else {
                                                carorderNearstoreKeti.setVisibility(View.VISIBLE);
                                                carorderNearstoreKeti.setText(nearStoresBeanList.get(position).getTags());
                                            }
                                        } else {
                                            carorderNearstoreZiying.setVisibility(View.GONE);
                                            carorderNearstoreZiti.setVisibility(View.VISIBLE);
                                            carorderNearstoreTag.setVisibility(View.VISIBLE);
                                            carorderNearstoreKeti.setVisibility(View.GONE);
                                            carorderNearstoreTag.setText(nearStoresBeanList.get(position).getTags());
                                            iscaptainstore = true;
                                        }

                                        if (!iscaptainstore) {
                                            carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                                            carorderTuanzhangtimeRela.setVisibility(View.GONE);
                                        } else {
                                            carorderYuyuetimeRela.setVisibility(View.GONE);
                                            carorderTuanzhangtimeRela.setVisibility(View.VISIBLE);
                                            carorderTuanzhangtimeTv.setText(carOrderBean.getData().getSite_self_time().get(0).getName());
                                        }
                                        // Picking a store always zeroes the delivery fee and
                                        // subtracts it from yingfu, the same arithmetic as the
                                        // check toggle.
                                        carorderPeisongprice.setText("¥0");
                                        Double dd1 = Double.parseDouble(yingfu) - Double.parseDouble(peisongfei);
                                        carorderYingfuprice.setText("¥" + String.format("%.2f", dd1));
                                        carorderPaymoney.setText("¥" + String.format("%.2f", dd1));
                                    }
                                });

                                // Opens SearchfujinActivity with the current coordinates and
                                // addressid under request code 0. onActivityResult expects it to
                                // return jumppages "fujinaddress" with a "position" and reads the
                                // list from the SPUtil key "neardatastr".
                                RoundLinearLayout bianjinearstorepop_searchlist = contentView2.findViewById(R.id.searchlist_et);
                                bianjinearstorepop_searchlist.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bianjinearstoreRecharge.dissmiss();
                                        Intent intent = new Intent(CarOrderActivity.this, SearchfujinActivity.class);
                                        intent.putExtra("lat", lat);
                                        intent.putExtra("lng", lng);
                                        intent.putExtra("addressid", addressid);
                                        startActivityForResult(intent, 0);
                                    }
                                });

                                ImageView bianjinearstorepop_close = contentView2.findViewById(R.id.bianjinearstorepop_close);
                                bianjinearstorepop_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bianjinearstoreRecharge.dissmiss();
                                    }
                                });
                                if (bianjinearstoreRecharge != null) {
                                    bianjinearstoreRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                }

                            } else {
                                ToastUtil.s(carOrderNearBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any parse or view error is only logged, and the sheet is not shown.
                            Log.d("xxxxxxxxx1", e.getMessage());
                        }
                    }
                });
    }

    private CustomPopWindow youhuiquanRecharge;


    /**
     * Builds a two-tab coupon sheet, one tab for usable and one for unusable coupons. The tab
     * titles carry the counts, e.g. three usable coupons give "可用优惠券(3)". Applying a usable coupon
     * reloads the whole order.
     */
    private void showyouhuipop() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.youhuiquanpop, null);
        youhuiquanRecharge = new CustomPopWindow
                .PopupWindowBuilder(CarOrderActivity.this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(CarOrderActivity.this), ScreenUtil.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView youhuiquanpop_title = view.findViewById(R.id.youhuiquanpop_title);
        youhuiquanpop_title.setText("选择优惠券");

        TextView youhuiquan_shuoming = view.findViewById(R.id.youhuiquan_shuoming);
        youhuiquan_shuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showcouponrule();
            }
        });

        TabLayout youhui_tab = view.findViewById(R.id.youhui_tab);
        ViewPager youhui_vp = view.findViewById(R.id.youhui_vp);
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
        List<View> list = new ArrayList<>();
        // Each page has its own layout, and both layouts use the ids youhuiquanpop_recy and kong.
        // The lookups below therefore go through view1 or view2, not through the sheet root.
        View view1 = layoutInflater.inflate(R.layout.layout_youhuione, null);
        View view2 = layoutInflater.inflate(R.layout.layout_youhuitwo, null);

        list.add(view1);
        list.add(view2);
        //定义每一个分页的名称
        List<String> titleList = new ArrayList<>();
        titleList.add("可用优惠券" + "(" + youhuiquanlist.size() + ")");
        titleList.add("不可用优惠券" + "(" + noyouhuiquanlist.size() + ")");
        //添加分页标题
        youhui_tab.addTab(youhui_tab.newTab().setText(titleList.get(0)));
        youhui_tab.addTab(youhui_tab.newTab().setText(titleList.get(1)));

        CaryouhuipopAdapter youhuiPageAdapter = new CaryouhuipopAdapter(list, titleList);
        youhui_vp.setAdapter(youhuiPageAdapter);
        // setupWithViewPager ties tab selection to page swipes, and the adapter gets the same
        // titleList used for the tabs added above.
        youhui_tab.setupWithViewPager(youhui_vp);
        // A limit of 10 far exceeds the two pages, so both pages stay built while the user
        // switches tabs.
        youhui_vp.setOffscreenPageLimit(10);

        RecyclerView youhuiquanpop_recy2 = view2.findViewById(R.id.youhuiquanpop_recy);
        // Both coupon adapters receive youhuiquanstate along with their list.
        NoCarordercouponAdapter noCarordercouponAdapter = new NoCarordercouponAdapter(noyouhuiquanlist, youhuiquanstate);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(CarOrderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        youhuiquanpop_recy2.setLayoutManager(linearLayoutManager2);
        youhuiquanpop_recy2.setAdapter(noCarordercouponAdapter);

        RecyclerView youhuiquanpop_recy = view1.findViewById(R.id.youhuiquanpop_recy);
        CarordercouponAdapter carordercouponAdapter = new CarordercouponAdapter(youhuiquanlist, youhuiquanstate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarOrderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        youhuiquanpop_recy.setLayoutManager(linearLayoutManager);
        youhuiquanpop_recy.setAdapter(carordercouponAdapter);
        youhuizuokong = view1.findViewById(R.id.kong);
        youhuiyoukong = view2.findViewById(R.id.kong);
        // The kong view of each page is an empty-state placeholder, shown only when that page's
        // list has no coupons.
        if (youhuiquanlist.size() > 0) {
            youhuizuokong.setVisibility(View.GONE);
        } else {
            youhuizuokong.setVisibility(View.VISIBLE);
        }
        if (noyouhuiquanlist.size() > 0) {
            youhuiyoukong.setVisibility(View.GONE);
        } else {
            youhuiyoukong.setVisibility(View.VISIBLE);
        }

        carordercouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the youhuiquan_shiyong child apply a coupon; other child views of
                // the row are ignored.
                if (view.getId() == R.id.youhuiquan_shiyong) {
                    if (youhuiquanstate.equals("off")) {
                        Toast.makeText(CarOrderActivity.this, "优惠券不能和满减活动同享", Toast.LENGTH_SHORT).show();
                    } else if (youhuiquanstate.equals("on")) {
                        // The chosen id is stored before showorderdata runs, so the reload sends
                        // it and the response prices the order with it; the coupon row then shows
                        // its amount instead of the count.
                        coupon_id = youhuiquanlist.get(position).getId();
                        youhuiquanRecharge.dissmiss();
                        showorderdata();
                    }
                }
            }
        });

        ImageView youhuiquanpop_close = view.findViewById(R.id.youhuiquanpop_close);
        youhuiquanpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                youhuiquanRecharge.dissmiss();
            }
        });
        if (youhuiquanRecharge != null) {
            youhuiquanRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private RelativeLayout youhuizuokong;
    private RelativeLayout youhuiyoukong;
    private String rrules;

    /**
     * Shows the coupon rules from the last order response as HTML in a centered full-screen popup.
     * Its card is sized from the screen in integer steps: a 1080 x 1920 screen gives 1080 / 100 *
     * 78 = 780 px wide and 1920 / 100 * 45 = 855 px high.
     */
    private void showcouponrule() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.couponrulepop, null);

        final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(CarOrderActivity.this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(getContext()), ScreenUtil.getScreenHeight(getContext()))//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .create();

        RelativeLayout back_rela = view.findViewById(R.id.back_rela);
        back_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
        RoundRelativeLayout noguan_round = view.findViewById(R.id.noguan_round);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noguan_round.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(getContext()) / 100 * 78;
        layoutParams.height = ScreenUtil.getScreenHeight(getContext()) / 100 * 45;
        noguan_round.setLayoutParams(layoutParams);
        // The card gets its own do-nothing click handler, so taps on the card do nothing.
        noguan_round.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        TextView rule_tv = view.findViewById(R.id.rule_tv);
        // rrules is stored by each successful order response, so this needs one to have arrived.
        rule_tv.setText(Html.fromHtml(rrules));

        RoundTextView youhuiquanpop_close = view.findViewById(R.id.youhuiquanpop_close);
        youhuiquanpop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });

        // Puts the activity window alpha back to 1 when the popup closes, undoing the darkening
        // requested by enableBackgroundDark.
        customPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        if (customPopWindow != null) {
            customPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private CustomPopWindow Recharge;

    /**
     * Builds the two-level day/time picker. Its data comes from the order response:
     * store_time_list when addr_type is "store", otherwise the address timeList. Without any day
     * the picker is not shown.
     */
    private void showstoretimepop() {
        // Each opening starts from the first day and first slot, with empty lists that are filled
        // again below.
        Log.d("SDgffgdxgh", storecheck + "");
        zuodian = 0;
        youdian = 0;
        days.clear();
        songdazuoBeans.clear();
        songdayouBeans.clear();
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.songdapop, null);

        Recharge = new CustomPopWindow.PopupWindowBuilder(CarOrderActivity.this)
                .setView(view)
                .size(ScreenUtil.getScreenWidth(CarOrderActivity.this), ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        //处理popWindow 显示内容
        TextView title_tv = view.findViewById(R.id.title_tv);
        // Rebuilt on every opening, so a reload between openings, e.g. after an address change,
        // shows the new days.
        timeList.clear();
        if (addr_type.equals("store")) {
            title_tv.setText("请选择自提时间");
            List<TimeBean> store_time_list = carOrderBean.getData().getStore_time_list();
            if (store_time_list != null) {
                timeList.addAll(store_time_list);
            }
        } else {
            title_tv.setText("请选择送达时间");
            List<TimeBean> address_time_List = carOrderBean.getData().getAddress().getTimeList();
            if (address_time_List != null) {
                timeList.addAll(address_time_List);
            }
        }

        //获取控件
        RecyclerView songdazuorecy = view.findViewById(R.id.songdazuorecy);
        RecyclerView songdayourecy = view.findViewById(R.id.songdayourecy);

        // One day label per timeList entry, in the same order, so position i in the day list
        // matches timeList.get(i).
        for (int i = 0; i < timeList.size(); i++) {
            days.add(timeList.get(i).getDay());
        }
        // The first day starts checked, matching zuodian 0 set above.
        for (int i = 0; i < days.size(); i++) {
            if (i == 0) {
                songdazuoBeans.add(new SongdazuoBean(1, days.get(0).toString()));//默认第一个是选择的
            } else {
                songdazuoBeans.add(new SongdazuoBean(0, days.get(i).toString()));//其他的默认不选中
            }
        }

        SongdazuoAdapter songdazuoAdapter = new SongdazuoAdapter(songdazuoBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarOrderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        songdazuorecy.setLayoutManager(linearLayoutManager);
        songdazuorecy.setAdapter(songdazuoAdapter);

        SongdayouAdapter songdayouAdapter = new SongdayouAdapter(songdayouBeans);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CarOrderActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        songdayourecy.setLayoutManager(linearLayoutManager1);
        songdayourecy.setAdapter(songdayouAdapter);
        // An empty list returns here, before any click listener is attached and before
        // showAtLocation, so the popup built above is never shown.
        if (timeList.isEmpty()) {
            return;
        }
        // The right list first shows the slots of day 0, with the first slot checked to match
        // youdian 0.
        time = timeList.get(0).getTime();
        if (time.size() > 0) {
            for (int i = 0; i < time.size(); i++) {
                if (i == 0) {
                    songdayouBeans.add(new SongdayouBean(1, time.get(0)));//默认第一个是选择的
                } else {
                    songdayouBeans.add(new SongdayouBean(0, time.get(i)));//其他的默认不选中
                }
            }
            songdayouAdapter.notifyDataSetChanged();
        }
        //二级菜单及其点击事件
        songdayouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before checking the tapped row keeps exactly one slot
                // marked.
                for (int i = 0; i < songdayouBeans.size(); i++) {//更新数据之前先将数据源的数据全部置为0，用于更新未选择的状态
                    songdayouBeans.get(i).setCheck(0);
                }
                Log.d("xxxxxxxxxxx", songdayouBeans.toString());

                // youdian is set by a tap in this list. It is reset to 0 when another day is
                // tapped or the picker is reopened.
                youdian = position;
                songdayouBeans.get(position).setCheck(1);//选中position位置的状态改为1 表示选择
                songdayouAdapter.notifyDataSetChanged();//更新适配器数据
            }
        });

        //一级菜单及其点击事件
        songdazuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The right list is emptied first and then refilled with the tapped day's slots; a
                // day without slots leaves it empty.
                songdayouBeans.clear();
                for (int i = 0; i < songdazuoBeans.size(); i++) {//更新数据之前先将数据源的数据全部置为0，用于更新未选择的状态
                    songdazuoBeans.get(i).setCheck(0);
                }
                songdazuoBeans.get(position).setCheck(1);//选中position位置的状态改为1 表示选择
                // zuodian is reset to 0 on each opening. The first slot of the tapped day is
                // preselected.
                zuodian = position;
                youdian = 0;
                songdazuoAdapter.notifyDataSetChanged();//更新适配器数据
                // time follows the tapped day, so the save button combines the right day with the
                // right slot list.
                time = timeList.get(zuodian).getTime();
                Log.d("zzzzzzzzzzzzzzztimeList", timeList.size() + "");
                Log.d("zzzzzzzzzzzzzzztime", time.size() + "");
                Log.d("zzzzzzzzzzzzzzzzuodian", zuodian + "");
                if (time.size() > 0) {
                    for (int i = 0; i < time.size(); i++) {
                        if (i == 0) {
                            songdayouBeans.add(new SongdayouBean(1, time.get(0)));//默认第一个是选择的
                        } else {
                            songdayouBeans.add(new SongdayouBean(0, time.get(i)));//其他的默认不选中
                        }
                    }
                    songdayouAdapter.notifyDataSetChanged();
                }
            }
        });


        ImageView songdaclose = view.findViewById(R.id.songdaclose);
        songdaclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Recharge.dissmiss();
            }
        });


        RoundTextView songdasave = view.findViewById(R.id.songdasave);
        songdasave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the day and slot joined by one space, e.g. "Fri" and "10:00-12:00" give
                // "Fri 10:00-12:00". A day with no slots writes just the day. The result never
                // equals a prompt, so commit accepts it.
                if (time.size() > 0) {
                    carorderYuyuetimeTv.setText(days.get(zuodian) + " " + time.get(youdian));
                } else {
                    carorderYuyuetimeTv.setText(days.get(zuodian).toString());
                }
                Recharge.dissmiss();
            }
        });

        if (Recharge != null) {
            Recharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Handles results of the address picker, the store search and the new pickup address screen,
     * which all use request code 0. Any non-null result first unchecks the pickup store and then
     * branches on "jumppages".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child screen finishes without data, the current selection and prices stay
        // untouched.
        if (data != null) {
            // The check icon, zitiselect, storecheck and near_store are cleared before branching,
            // so only the "fujinaddress" branch can leave a store checked.
            carorderNearstoreCheck.setImageResource(R.mipmap.nocheck);
            zitiselect = false;
            storecheck = -1;
            near_store = "";
            Bundle bundle = data.getExtras();
            String jumppages = bundle.getString("jumppages");
            if (jumppages.equals("fujinaddress")) {
                // The search screen returns a position into the list it saved, which is read back
                // from the SPUtil key "neardatastr".
                storecheck = bundle.getInt("position");
                nearStoresBeanList.clear();
                String neardatastr = (String) SPUtil.get("neardatastr", "");
                CarOrderNearBean carOrderNearBean = null;
                try {
                    carOrderNearBean = FastJsonUtils.jsonToObject(neardatastr, CarOrderNearBean.class);
                    // Code 1 is the only case that replaces the list and checks the store; on any
                    // other code the store stays unchecked.
                    if (carOrderNearBean.getCode() == 1) {
                        //更新距离较近的自提点
                        nearStoresBeanList.clear();

                        nearStoresBeanList.addAll(carOrderNearBean.getData().getList());

                        // The same store selection steps as the tap handler in showbianjipop: it
                        // sets the pickup prompt, the card text and badges, the captain flag, the
                        // time rows and the zero delivery fee.
                        addr_type = "store";
                        near_store = nearStoresBeanList.get(storecheck).getId() + "";
                        if (addr_type.equals("store")) {
                            carorderYuyuetimeTv.setText("请选择自提时间");
                        } else {
                            carorderYuyuetimeTv.setText("请选择送达时间");
                        }
                        carorderNearstoreJuli.setText(nearStoresBeanList.get(storecheck).getDast());
                        carorderNearstoreTitle.setText(nearStoresBeanList.get(storecheck).getStorename());
                        carorderNearstoreAddress.setText(nearStoresBeanList.get(storecheck).getAddress());
                        carorderNearstoreCheck.setImageResource(R.mipmap.caryes);
                        zitiselect = true;
                        carorderNearstoreZiying.setVisibility(View.GONE);
                        carorderNearstoreTag.setVisibility(View.GONE);
                        carorderNearstoreKeti.setVisibility(View.GONE);
                        carorderNearstoreZiti.setVisibility(View.GONE);
                        iscaptainstore = false;
                        if (nearStoresBeanList.get(storecheck).getSpell_memberid() == 0) {
                            carorderNearstoreZiying.setVisibility(View.VISIBLE);
                            carorderNearstoreZiti.setVisibility(View.GONE);
                            carorderNearstoreTag.setVisibility(View.GONE);
                            carorderNearstoreKeti.setVisibility(View.GONE);
                            if ("".equals(nearStoresBeanList.get(storecheck).getTags())) {
                                carorderNearstoreKeti.setVisibility(View.GONE);
                            } else {
                                carorderNearstoreKeti.setVisibility(View.VISIBLE);
                                carorderNearstoreKeti.setText(nearStoresBeanList.get(storecheck).getTags());
                            }
                        } else {
                            carorderNearstoreZiying.setVisibility(View.GONE);
                            carorderNearstoreZiti.setVisibility(View.VISIBLE);
                            carorderNearstoreTag.setVisibility(View.VISIBLE);
                            carorderNearstoreKeti.setVisibility(View.GONE);
                            carorderNearstoreTag.setText(nearStoresBeanList.get(storecheck).getTags());
                            iscaptainstore = true;
                        }

                        if (!iscaptainstore) {
                            carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                            carorderTuanzhangtimeRela.setVisibility(View.GONE);
                        } else {
                            carorderYuyuetimeRela.setVisibility(View.GONE);
                            carorderTuanzhangtimeRela.setVisibility(View.VISIBLE);
                            carorderTuanzhangtimeTv.setText(carOrderBean.getData().getSite_self_time().get(0).getName());
                        }
                        carorderPeisongprice.setText("¥0");
                        // Uses peisongfei and yingfu from the last order response, so the order
                        // must have loaded before the search result arrives.
                        Double dd1 = Double.parseDouble(yingfu) - Double.parseDouble(peisongfei);
                        carorderYingfuprice.setText("¥" + String.format("%.2f", dd1));
                        carorderPaymoney.setText("¥" + String.format("%.2f", dd1));
                    }
                } catch (Exception e) {
                    Log.d("xxxxxxxxx1", e.getMessage());
                }
            } else if (jumppages.equals("newziti")) {
                goodsBeanList.clear();
                days.clear();
                time.clear();
                Log.d("qymmmmmmmm", "qymmmmmmmm " + addr_id);
                showorderdata();
            } else {
                // The address picker result gives a new id and type; lastaddr_type is updated too,
                // so a later uncheck restores this type.
                addr_id = bundle.getString("addr_id");
                addr_type = bundle.getString("addr_type");
                lastaddr_type = addr_type;
                if (addr_type.equals("store")) {
                    carorderYuyuetimeTv.setText("请选择自提时间");
                } else {
                    carorderYuyuetimeTv.setText("请选择送达时间");
                }
                // The choice is persisted so that initView starts from this address the next time
                // the screen opens.
                SPUtil.put("addr_id", addr_id);
                SPUtil.put("addr_type", addr_type);
                SPUtil.put("carxuanaddress", bundle.getString("carxuanaddress"));
                // Event 21 tagged "joincar" is posted on EventBus before the order is reloaded for
                // the new address.
                EventBus.getDefault().post(new MessageEvent(21, "joincar"));

                // Goods and picker lists are cleared so nothing from the previous address shows
                // while the new response loads.
                goodsBeanList.clear();
                days.clear();
                time.clear();
                Log.d("qymmmmmmmm", "qymmmmmmmm " + addr_id);
                showorderdata();
            }
        }
    }

    /**
     * Id of the first saved address in the last response, or "" when it has none; sent as
     * "addressid" to the store list endpoint.
     */
    private String addressid;
    /**
     * Address type to restore when a pickup store is unchecked; set in initView and by the address
     * picker result.
     */
    private String lastaddr_type;

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Each visit to the screen resets the remembered store index to 0, so the first check
        // selects the first store in the list.
        SPUtil.put("laststorecheck", 0);
        // These log the field initial values, since the SPUtil reads come after.
        Log.d("addid", addr_id);
        Log.d("addtype", addr_type);
        addr_id = (String) SPUtil.get("addr_id", "");
        addr_type = (String) SPUtil.get("addr_type", "");
        lastaddr_type = addr_type;
        // The prompt shown in the time row depends on the saved type: "store" asks for a pickup
        // time, anything else for a delivery time.
        if (addr_type.equals("store")) {
            carorderYuyuetimeTv.setText("请选择自提时间");
        } else {
            carorderYuyuetimeTv.setText("请选择送达时间");
        }
        goodsthumbAdapter = new GoodsthumbAdapter(goodsBeanList);
        // A horizontal grid with span 1 lays the thumbnails out in a single scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        carorderGoodsRecy.setLayoutManager(gridLayoutManager);
        carorderGoodsRecy.setAdapter(goodsthumbAdapter);
        goodsthumbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showgoodspop();
            }
        });
        // The first order load happens only after the adapter is attached, so the first notify
        // reaches the strip.
        showorderdata();
    }

    /**
     * Loads the order for the current coupon_id, addr_id and addr_type behind a progress dialog.
     * On success it replaces carOrderBean and rebuilds the prices, address card, nearby store
     * card, time rows and goods; on error code 8001 it shows a notice that ends the screen. Every
     * caller relies on this to refresh prices after a change.
     */
    private void showorderdata() {
        getBaseActivity().showProgressDialog();
        PostRequest postRequest = EasyHttp.post("/api/v11/order/" + "newcartOrder")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("coupon_id", coupon_id + "")
                .params("addr_id", addr_id)
                .params("addr_type", addr_type)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500);
        postRequest.addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // The progress dialog is hidden on both paths, before any popup appears.
                        getBaseActivity().hideProgressDialog();
                        // Code 8001 shows a blocking notice whose button posts event 22 and closes
                        // this screen. Its text comes from e.
                        if (e.getCode() == 8001) {
                            LayoutInflater inflater1 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            View contentView1 = inflater1.inflate(R.layout.shixiaopop, null);
                            final CustomPopWindow npopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                    .setView(contentView1)
                                    .size(ScreenUtil.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .enableBackgroundDark(true)
                                    .create();
                            TextView shixiao_tv = contentView1.findViewById(R.id.shixiao_tv);
                            shixiao_tv.setText(e.getMessage());
                            RelativeLayout zhidao_rela = contentView1.findViewById(R.id.zhidao_rela);
                            zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    npopRecharge.dissmiss();
                                    EventBus.getDefault().post(new MessageEvent(22, "joincar"));
                                    finish();
                                }
                            });
                            if (npopRecharge != null) {
                                npopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        // The main content stays hidden until the first successful response.
                        carorderRela.setVisibility(View.VISIBLE);
                        try {
                            carOrderBean = FastJsonUtils.jsonToObject(s, CarOrderBean.class);
                            if (carOrderBean.getCode() == 1) {
                                rrules = carOrderBean.getData().getRrules();
                                // An undeliverable message pops up right away while the rest of
                                // the screen still fills in below.
                                if (carOrderBean.getData().getOrder().getDispatchmsg().trim().length() > 0) {
                                    showbukepeisongpop(carOrderBean.getData().getOrder().getDispatchmsg().trim());
                                }
                                youhuiquanstate = carOrderBean.getData().getUse_coupons();
                                goodsBeanList.clear();
                                youhuiquanlist.clear();
                                noyouhuiquanlist.clear();
                                type = carOrderBean.getData().getAddress().getType();
                                inExpress = carOrderBean.getData().getAddress().getInExpress();
                                address = carOrderBean.getData().getAddress().getAddress();
                                youhuiquanlist.addAll(carOrderBean.getData().getCoupons());
                                noyouhuiquanlist.addAll(carOrderBean.getData().getNocoupons());

                                // With no coupon chosen the row shows how many coupons are usable,
                                // e.g. "2张可用"; with one chosen it shows the amount taken off.
                                if (coupon_id == 0) {
                                    carorderYouhuiKeyong.setText(youhuiquanlist.size() + "张可用");
                                } else {
                                    carorderYouhuiKeyong.setText("¥" + carOrderBean.getData().getOrder().getCoupon_money());
                                }

                                zititopZiying.setVisibility(View.GONE);
                                zititopTag.setVisibility(View.GONE);

                                // With no store checked the captain flag is recomputed from the
                                // address below; with a store checked the flag from that store's
                                // selection is kept.
                                if (storecheck == -1) {
                                    iscaptainstore = false;
                                }

                                // With a saved address, lat and lng are cleared so the store
                                // request goes by addressid, and the nearest store card is
                                // refreshed from it.
                                if (carOrderBean.getData().getAddress().getAddress().size() > 0) {
                                    addressid = carOrderBean.getData().getAddress().getAddress().get(0).getId();
                                    lat = "";
                                    lng = "";
                                    shownearaddress();
                                    carorderAddressyes.setVisibility(View.VISIBLE);
                                    carorderAddressno.setVisibility(View.GONE);
                                    carorderNickname.setText(carOrderBean.getData().getAddress().getAddress().get(0).getRealname());
                                    carorderPhone.setText(carOrderBean.getData().getAddress().getAddress().get(0).getMobile());
                                    carorderAddress.setText(carOrderBean.getData().getAddress().getAddress().get(0).getAddress());
                                    zhandian.setText(carOrderBean.getData().getAddress().getAddress().get(0).getStorename());
                                    zitiAddress.setText(carOrderBean.getData().getAddress().getAddress().get(0).getAddress());
                                    dianhua.setText("电话:" + carOrderBean.getData().getAddress().getAddress().get(0).getMobile());
                                    lianxiren.setText("联系人:" + carOrderBean.getData().getAddress().getAddress().get(0).getRealname());

                                    if (carOrderBean.getData().getAddress().getAddress().get(0).getSpell_memberid() == 0) {
                                        zititopZiying.setVisibility(View.VISIBLE);
                                        zititopTag.setVisibility(View.GONE);
                                    } else {
                                        zititopZiying.setVisibility(View.GONE);
                                        zititopTag.setVisibility(View.VISIBLE);
                                        zititopTag.setText(carOrderBean.getData().getAddress().getAddress().get(0).getTags());
                                        if (storecheck == -1) {
                                            iscaptainstore = true;
                                        }
                                    }
                                } else if (carOrderBean.getData().getDefault_pick().size() > 0) {
                                    carorderAddressyes.setVisibility(View.VISIBLE);
                                    carorderAddressno.setVisibility(View.GONE);
                                    carorderNickname.setText(carOrderBean.getData().getDefault_pick().get(0).getRealname());
                                    carorderPhone.setText(carOrderBean.getData().getDefault_pick().get(0).getMobile());
                                    carorderAddress.setText(carOrderBean.getData().getDefault_pick().get(0).getAddress());
                                    zhandian.setText(carOrderBean.getData().getDefault_pick().get(0).getStorename());
                                    zitiAddress.setText(carOrderBean.getData().getDefault_pick().get(0).getAddress());
                                    dianhua.setText("电话:" + carOrderBean.getData().getDefault_pick().get(0).getMobile());
                                    lianxiren.setText("联系人:" + carOrderBean.getData().getDefault_pick().get(0).getRealname());

                                    if (carOrderBean.getData().getDefault_pick().get(0).getSpell_memberid() == 0) {
                                        zititopZiying.setVisibility(View.VISIBLE);
                                        zititopTag.setVisibility(View.GONE);
                                    } else {
                                        zititopZiying.setVisibility(View.GONE);
                                        zititopTag.setVisibility(View.VISIBLE);
                                        zititopTag.setText(carOrderBean.getData().getDefault_pick().get(0).getTags());
                                        if (storecheck == -1) {
                                            iscaptainstore = true;
                                        }
                                    }
                                } else {
                                    // With neither, the address card is replaced by the
                                    // add-address row, and shownearpop lists nearby stores from
                                    // the stored coordinates.
                                    carorderAddressyes.setVisibility(View.GONE);
                                    carorderAddressno.setVisibility(View.VISIBLE);
                                    addressid = "";
                                    lat = (String) SPUtil.get("lat", "");
                                    lng = (String) SPUtil.get("lng", "");
                                    shownearpop();
                                }
                                // Same rule as the uncheck branch in onClick: outside a captain
                                // store the time row follows inExpress, otherwise the fixed first
                                // site_self_time name is shown.
                                if (!iscaptainstore) {
                                    if (inExpress == 0) {
                                        carorderYuyuetimeRela.setVisibility(View.GONE);
                                    } else {
                                        carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                                    }
                                    carorderTuanzhangtimeRela.setVisibility(View.GONE);
                                } else {
                                    carorderYuyuetimeRela.setVisibility(View.GONE);
                                    carorderTuanzhangtimeRela.setVisibility(View.VISIBLE);
                                    carorderTuanzhangtimeTv.setText(carOrderBean.getData().getSite_self_time().get(0).getName());
                                }
                                carorderGoodsprice.setText("¥" + carOrderBean.getData().getOrder().getOrderPrice());
                                // Each discount row is hidden only when its trimmed string equals
                                // "0" exactly; a value such as "0.00" keeps the row visible.
                                if (!carOrderBean.getData().getOrder().getTotalPriceDiscounts().trim().equals("0")) {
                                    huiyuanRela.setVisibility(View.VISIBLE);
                                    carorderHuiyuanprice.setText("¥" + carOrderBean.getData().getOrder().getTotalPriceDiscounts());
                                } else {
                                    huiyuanRela.setVisibility(View.GONE);
                                }

                                if (!carOrderBean.getData().getOrder().getDeductenough().trim().equals("0")) {
                                    manjianRela.setVisibility(View.VISIBLE);
                                    carorderManjianprice.setText("¥" + carOrderBean.getData().getOrder().getDeductenough());
                                } else {
                                    manjianRela.setVisibility(View.GONE);
                                }

                                if (!carOrderBean.getData().getOrder().getCoupon_money().trim().equals("0")) {
                                    youhuiquanRela.setVisibility(View.VISIBLE);
                                    coupon_money = carOrderBean.getData().getOrder().getCoupon_money();
                                    carorderCouponprice.setText("¥" + coupon_money);
                                } else {
                                    youhuiquanRela.setVisibility(View.GONE);
                                }
                                // Kept as strings for the check toggle and store selection
                                // handlers, which parse them to subtract the fee.
                                peisongfei = carOrderBean.getData().getOrder().getDispatchprice();
                                yingfu = carOrderBean.getData().getOrder().getTotalPrice();
                                // A store stays checked across reloads, so after a coupon change
                                // the delivery fee is again removed from the new total.
                                if (storecheck == -1) {
                                    Log.d("dsfgjhfhjk", "11111111111111111");
                                    carorderPeisongprice.setText("¥" + peisongfei);
                                    carorderYingfuprice.setText("¥" + yingfu);
                                    carorderPaymoney.setText("¥" + yingfu);
                                } else {
                                    Log.d("dsfgjhfhjk", "2222222222222");
                                    carorderPeisongprice.setText("¥0");
                                    Double dd1 = Double.parseDouble(yingfu) - Double.parseDouble(peisongfei);
                                    carorderYingfuprice.setText("¥" + String.format("%.2f", dd1));
                                    carorderPaymoney.setText("¥" + String.format("%.2f", dd1));
                                }

                                if (!carOrderBean.getData().getOrder().getHalfprice_deduct().trim().equals("0")) {
                                    zhekourela.setVisibility(View.VISIBLE);
                                    carorderZhekouprice.setText("¥" + carOrderBean.getData().getOrder().getHalfprice_deduct());
                                } else {
                                    zhekourela.setVisibility(View.GONE);
                                }
                                // Both labels use the same total count, in two different wordings.
                                carorderNumcount.setText("共计" + carOrderBean.getData().getOrder().getTotal() + "件，");
                                carorderGoodsnum.setText("共" + carOrderBean.getData().getOrder().getTotal() + "件");

                                // The invite card row shows its discount, e.g. a discount of 9.5
                                // gives "专属优惠9.5折", and the trimmed deduction amount.
                                if (!carOrderBean.getData().getOrder().getInvite_card_deduct().trim().equals("0")) {
                                    carorderZhuanshurela.setVisibility(View.VISIBLE);
                                    carorderZhuanshuzhekou.setText("专属优惠" + carOrderBean.getData().getOrder().getInvite_card_discount() + "折");
                                    carorderZhuanshuprice.setText("¥" + carOrderBean.getData().getOrder().getInvite_card_deduct().trim());
                                } else {
                                    carorderZhuanshurela.setVisibility(View.GONE);
                                }
                                // goodsBeanList was cleared earlier in this callback, so the strip
                                // shows exactly the goods of this response.
                                goodsBeanList.addAll(carOrderBean.getData().getGoods());
                                goodsthumbAdapter.notifyDataSetChanged();


                                // The address type picks the layout: "store" shows the pickup
                                // point block, anything else the delivery address block.
                                if (carOrderBean.getData().getAddress().getType().equals("store")) {
                                    zitiRound.setVisibility(View.VISIBLE);
                                    addressTongcheng.setVisibility(View.GONE);
                                    addressZiti.setVisibility(View.VISIBLE);
                                } else {
                                    zitiRound.setVisibility(View.GONE);
                                    addressTongcheng.setVisibility(View.VISIBLE);
                                    addressZiti.setVisibility(View.GONE);
                                }
                            } else if (carOrderBean.getCode() == 8001) {
                                LayoutInflater inflater1 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                View contentView1 = inflater1.inflate(R.layout.shixiaopop, null);
                                final CustomPopWindow npopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                                        .setView(contentView1)
                                        .size(ScreenUtil.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .enableBackgroundDark(true)
                                        .create();
                                TextView shixiao_tv = contentView1.findViewById(R.id.shixiao_tv);
                                shixiao_tv.setText(carOrderBean.getMsg());
                                RelativeLayout zhidao_rela = contentView1.findViewById(R.id.zhidao_rela);
                                zhidao_rela.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        npopRecharge.dissmiss();
                                        EventBus.getDefault().post(new MessageEvent(22, "joincar"));
                                        finish();
                                    }
                                });
                                if (npopRecharge != null) {
                                    npopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while filling the screen is only logged, leaving the
                            // screen partly filled.
                            Log.d("xxxxxxxxx1", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Lists stores near the stored device coordinates in a centered popup 86% of the screen wide,
     * e.g. 1080 / 100 * 86 = 860 px. Tapping a store opens NewztAddressActivity with its id and
     * address under request code 0. A failed request or a code other than 1 shows nothing.
     */
    private void shownearpop() {
        lat = (String) SPUtil.get("lat", "");
        lng = (String) SPUtil.get("lng", "");
        PostRequest postRequest = EasyHttp.post("/api/v6/storeaddress/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("lat", lat)
                .params("lng", lng)
                .params("key", "")
                .params("addressid", addressid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500);
        postRequest.addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarOrderNearBean carOrderNearBean = FastJsonUtils.jsonToObject(s, CarOrderNearBean.class);
                            if (carOrderNearBean.getCode() == 1) {
                                // A local list keeps this popup from replacing nearStoresBeanList,
                                // so storecheck still refers to the main store list.
                                List<CarOrderNearBean.DataBean.ListBean> nearStoreBeanList = new ArrayList<>();
                                nearStoreBeanList.clear();
                                nearStoreBeanList.addAll(carOrderNearBean.getData().getList());
                                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                View contentView2 = inflater.inflate(R.layout.nearstorepop, null);

                                final CustomPopWindow nearstoreRecharge = new CustomPopWindow.PopupWindowBuilder(CarOrderActivity.this)
                                        .setView(contentView2)
                                        .size(CarOrderActivity.this.getWindowManager().getDefaultDisplay().getWidth() / 100 * 86, ScreenUtil.getScreenHeight(getContext()) / 2)
                                        .enableBackgroundDark(true)
                                        .create();
                                RecyclerView bianjinearstorepop_recy = contentView2.findViewById(R.id.bianjinearstorepop_recy);
                                NearstorepopAdapter nearstorepopAdapter = new NearstorepopAdapter(nearStoreBeanList);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CarOrderActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return true;
                                    }
                                };
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                bianjinearstorepop_recy.setLayoutManager(linearLayoutManager);
                                bianjinearstorepop_recy.setAdapter(nearstorepopAdapter);
                                nearstorepopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        nearstoreRecharge.dissmiss();
                                        Intent intent = new Intent(CarOrderActivity.this, NewztAddressActivity.class);
                                        // The store id goes out as a string extra together with
                                        // its address text and a jumptype of "carorder".
                                        intent.putExtra("addressid", nearStoreBeanList.get(position).getId() + "");
                                        intent.putExtra("addresstv", nearStoreBeanList.get(position).getAddress());
                                        intent.putExtra("jumptype", "carorder");
                                        startActivityForResult(intent, 0);
                                    }
                                });
                                ImageView bianjinearstorepop_close = contentView2.findViewById(R.id.bianjinearstorepop_close);
                                bianjinearstorepop_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        nearstoreRecharge.dissmiss();
                                    }
                                });
                                if (nearstoreRecharge != null) {
                                    nearstoreRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                }
                            }
                        } catch (Exception e) {
                            Log.d("xxxxxxxxx1", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Refreshes the nearby store card from the first entry of the store list for the current
     * address, and replaces nearStoresBeanList with the whole list. It does not touch storecheck
     * or the check icon. An empty list hides the card.
     */
    private void shownearaddress() {
        Log.d("dfgfdfd", SPUtil.get("lat", "") + "      " + SPUtil.get("lng", "") + "      " + addressid);
        PostRequest postRequest = EasyHttp.post("/api/v6/storeaddress/index")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("lat", lat)
                .params("lng", lng)
                .params("key", key)
                .params("addressid", addressid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500);
        postRequest.addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            CarOrderNearBean carOrderNearBean = FastJsonUtils.jsonToObject(s, CarOrderNearBean.class);
                            if (carOrderNearBean.getCode() == 1) {
                                // All four badges are hidden first so that only those matching the
                                // first store are shown again.
                                carorderNearstoreZiying.setVisibility(View.GONE);
                                carorderNearstoreTag.setVisibility(View.GONE);
                                carorderNearstoreKeti.setVisibility(View.GONE);
                                carorderNearstoreZiti.setVisibility(View.GONE);
                                if (carOrderNearBean.getData().getList().size() > 0) {
                                    carorderNearstore.setVisibility(View.VISIBLE);
                                    carorderNearstoreZiti.setVisibility(View.GONE);
                                    nearStoresBeanList.clear();
                                    nearStoresBeanList.addAll(carOrderNearBean.getData().getList());
                                    carorderNearstoreJuli.setText(carOrderNearBean.getData().getList().get(0).getDast());
                                    carorderNearstoreTitle.setText(carOrderNearBean.getData().getList().get(0).getStorename());
                                    carorderNearstoreAddress.setText(carOrderNearBean.getData().getList().get(0).getAddress());

                                    if (carOrderNearBean.getData().getList().get(0).getSpell_memberid() == 0) {
                                        carorderNearstoreZiying.setVisibility(View.VISIBLE);
                                        carorderNearstoreZiti.setVisibility(View.GONE);
                                        carorderNearstoreTag.setVisibility(View.GONE);
                                        carorderNearstoreKeti.setVisibility(View.GONE);
                                        if ("".equals(carOrderNearBean.getData().getList().get(0).getTags())) {
                                            carorderNearstoreKeti.setVisibility(View.GONE);
                                        } else {
                                            carorderNearstoreKeti.setVisibility(View.VISIBLE);
                                            carorderNearstoreKeti.setText(carOrderNearBean.getData().getList().get(0).getTags());
                                        }
                                    } else {
                                        carorderNearstoreZiying.setVisibility(View.GONE);
                                        carorderNearstoreZiti.setVisibility(View.VISIBLE);
                                        carorderNearstoreTag.setVisibility(View.VISIBLE);
                                        carorderNearstoreKeti.setVisibility(View.GONE);
                                        carorderNearstoreTag.setText(carOrderNearBean.getData().getList().get(0).getTags());
                                        // A captain store at the top of the list only marks the
                                        // order as a captain order while a store is checked.
                                        if (zitiselect) {
                                            iscaptainstore = true;
                                        }
                                    }
                                } else {
                                    carorderNearstore.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            Log.d("xxxxxxxxx1", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows a centered popup with the given undeliverable message, 90 dp narrower than the screen,
     * which closes through its zhidao button.
     */
    private void showbukepeisongpop(String dispatchmsg) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView2 = inflater.inflate(R.layout.bukepopopop, null);
        CustomPopWindow bukepopRecharge = new CustomPopWindow.PopupWindowBuilder(CarOrderActivity.this)
                .setView(contentView2)
                .size(getWindowManager().getDefaultDisplay().getWidth() - ScreenUtil.dip2px(getContext(), 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .create();
        TextView addresstv = contentView2.findViewById(R.id.poptv);
        addresstv.setText(dispatchmsg);
        contentView2.findViewById(R.id.zhidao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bukepopRecharge.dissmiss();
            }
        });
        if (bukepopRecharge != null) {
            bukepopRecharge.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // The toolbar title is "提交订单", that is, submit order.
        return builder.setTitle("提交订单");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and registers the @OnClick handler on this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        // The layout holding every view id bound above.
        return R.layout.activity_car_order;
    }

    @Override
    protected void initListener() {
    }


}
