/*
 * Shows the cart's order confirmation screen. It requests an order preview for the chosen address
 * and coupon, then fills an address list, a horizontal strip of goods and the price rows, and
 * finally routes the user to payment. initData reloads everything, while initDataNoUpDateAddress
 * only refreshes the price rows after a coupon change. A nearby pickup point can be chosen from
 * the second address row or come back from another screen; while one is selected, the shown
 * delivery fee is zero and the payable total drops by that fee. The fields dataBean, type,
 * localAddressType, peisongfei and yingfu are written by the load callbacks and read by the click
 * handlers, so most handlers depend on a first successful load.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.callback.I_CallBack;
import w2a.IxsaZa.cn.common.callback.I_GetValue;
import w2a.IxsaZa.cn.ui.address.pages.NewztAddressActivity;
import w2a.IxsaZa.cn.ui.address.pages.XuanAddressActivity;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;
import w2a.IxsaZa.cn.ui.main.view.ParentRecyclerView;
import w2a.IxsaZa.cn.ui.order.adapter.GoodsthumbAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.OrderAddressAdapter;
import w2a.IxsaZa.cn.ui.order.bean.AddressMultiItemBean;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderNearBean;
import w2a.IxsaZa.cn.ui.order.model.OrderModel;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.CartInfoBean;
import w2a.IxsaZa.cn.ui.shoppingcart.dialogs.MoreFullReductionDialog;

public class CarOrderActivity2 extends ToolbarActivity {

    /**
     * Latest order preview from the server; it is null until the first load succeeds, which is why
     * onClick ignores taps until then.
     */
    private CarOrderBean.DataBean dataBean;
    /**
     * The same list object backs goodsthumbAdapter, so it is cleared and refilled in place, and
     * only by a full load.
     */
    List<CarOrderBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>(); //商品列表数据

    /**
     * Holds the last non-zero coupon amount that was shown; it keeps its previous value when a
     * response reports "0".
     */
    private String coupon_money = "0.00";

    /**
     * Sent as aid at checkout and used as the reference for nearby pickup lookups. It comes from
     * the first delivery address, else the first default pickup point, else it stays empty.
     */
    private String addressid = ""; //地址ID，包括自提地址ID
    /**
     * isNearAddress empties the coordinates so its lookup is by addressid only; noAddressPop fills
     * them from stored values when there is no address at all.
     */
    private String lat = "";
    private String lng = "";

    /**
     * Entry 0 is the current address, pickup point or an empty placeholder of item type -1. Entry
     * 1, when present, is the nearby pickup option of item type 4.
     */
    private List<AddressMultiItemBean> mAddressList; //地址列表数据
    private OrderAddressAdapter mAddressAdapter;   //地址列表适配器

    /**
     * Item type of entry 0 as computed by OrderModel.getLocalAddressType. For types 0 and 2 no
     * time is picked by hand: 0 hides the time row and 2 preselects the first self-pickup slot.
     */
    private int localAddressType = 0;

    /**
     * A value of 0 means no coupon is chosen; initOrder then shows the number of available coupons
     * instead of an amount.
     */
    int coupon_id = 0;//优惠券选中的 coupon_id

    /**
     * Request parameters for the full load. initView reads them from SPUtil, and an address picker
     * result replaces them in onActivityResult.
     */
    String addr_id = "";
    String addr_type = "";
    /**
     * Delivery type from the last full response's address block. It is sent as dispatchtype,
     * compared with "store" to choose the time prompt, and reused as the address type in coupon
     * refreshes.
     */
    private String type ="";

    /**此方法为设置需要监听的常用点击事件方法*/
    @OnClick({R.id.carorder_goods_rela,R.id.carorder_yuyuetime_rela,R.id.carorder_youhuiquan_rela,
                 R.id.full_reduction_img,R.id.carorder_commit,R.id.peisongfei_lin,})
    public void onClick(View view) {
        // Repeated fast taps are dropped before anything else runs.
        if (MainModel.isFastClick()) {
            return;
        }
        // Every branch below reads dataBean, so taps before the first successful load do nothing.
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.carorder_goods_rela:
                //查看商品列表
                OrderModel.showGoodsPop(CarOrderActivity2.this,goodsBeanList);
                break;
            case R.id.carorder_youhuiquan_rela:
                //查看优惠券
                OrderModel.showSelectCouponsPop2(CarOrderActivity2.this, dataBean, new I_GetValue() {
                    @Override
                    public void getValue(Object data) {
                        coupon_id = (int) data;
                        initDataNoUpDateAddress(); //重新进接口不更新地址数据
                    }
                });
                break;
            case R.id.carorder_yuyuetime_rela:
                //选择配送时间或者取货时间
                selectTime();
                break;
            case R.id.full_reduction_img:
                //满减金额详情
                CartInfoBean cartInfoBean = new CartInfoBean();
                cartInfoBean.setList(dataBean.getFull_reduction_info());
                MoreFullReductionDialog dialog = MoreFullReductionDialog.newInstance(cartInfoBean);
                dialog.show(getSupportFragmentManager(), "MoreFullReductionDialog");
                break;
            case R.id.carorder_commit:
                //提交订单
                commit();
                break;
            case R.id.peisongfei_lin:
                //配送费详情
                OrderModel.showDispatchrulesPopup(this,dataBean.getOrder().getDispatchrules());
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提交订单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_order_2;
    }

    @Override
    protected void initParam(Bundle params) {

    }

    @Override
    protected void initView() {
        SPUtil.put("laststorecheck",0);

        //获取地址ID 和 地址类型，一般有值说明是从地址列表拿到的地址
        Log.d("addid",addr_id);
        Log.d("addtype",addr_type);
        // These stored values are what the first initData request sends; onActivityResult
        // overwrites them when the user picks another address.
        addr_id = (String) SPUtil.get("addr_id", "");
        addr_type = (String) SPUtil.get("addr_type", "");

        //设置 自提 收货地址列表
        mAddressRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollHorizontally() {
                return false;   //水平方向不可滑动
            }

            @Override
            public boolean canScrollVertically() {
                return false;   //垂直方向不可滑动
            }
        });
        // The same list object is given to the adapter, and later code edits mAddressList and then
        // calls notifyDataSetChanged, relying on the adapter reading that list.
        mAddressAdapter = new OrderAddressAdapter(mAddressList = new ArrayList<>());
        mAddressRecyclerView.setAdapter(mAddressAdapter);

        //商品列表
        carorderGoodsRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        goodsthumbAdapter=new GoodsthumbAdapter(goodsBeanList);
        carorderGoodsRecy.setAdapter(goodsthumbAdapter);
    }

    @Override
    protected void initData() {
        //请求数据
        OrderModel.getCarOrderInfoData(CarOrderActivity2.this, addr_id, addr_type, coupon_id, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                carorderRela.setVisibility(View.VISIBLE);
                try{
                    dataBean = (CarOrderBean.DataBean) data;
                    //判断是否有不可配送信息
                    String dispatchmsg = dataBean.getOrder().getDispatchmsg().trim();
                    if (dispatchmsg.length() > 0) {
                        OrderModel.showbukepeisongpop(CarOrderActivity2.this, dataBean.getOrder().getDispatchmsg().trim());
                    }

                    //设置地址数据
                    List<CarOrderBean.DataBean.AddressBeanX.AddressBean>  mAddressarray= dataBean.getAddress().getAddress();
                    //清空选的附近自提的参数
                    mAddressAdapter.getSelNearData().clear();
                    //配送方式
                    type =dataBean.getAddress().getType();

                    //初始化送货方式
                    localAddressType = OrderModel.getLocalAddressType(dataBean.getAddress(), dataBean.getDefault_pick());
                    //清空地址列表
                    mAddressList.clear();
                    // Entry 0 is the first delivery address if there is one, else the first
                    // default pickup point, else the -1 placeholder followed by the pickup point
                    // prompt.
                    if (mAddressarray.size() > 0) {
                        CarOrderBean.DataBean.AddressBeanX.AddressBean address = mAddressarray.get(0);
                        addressid=address.getId();
                        //加入addressList
                        mAddressList.add(new AddressMultiItemBean(localAddressType, address));
                        mAddressAdapter.notifyDataSetChanged();

                        //根据地址 请求判断是否显示附近自提
                        isNearAddress();

                    }else{
                        //有 自提 信息 判断是否有选择配送方式
                        List<CarOrderBean.DataBean.DefaultPickBean> defaultPickArray = dataBean.getDefault_pick();
                        if (defaultPickArray.size() > 0) {
                            CarOrderBean.DataBean.DefaultPickBean defaultPick = defaultPickArray.get(0);
                            // Pickup ids are numeric and turned into text here, e.g. 15 becomes
                            // "15".
                            addressid=defaultPick.getId()+"";
                            //默认取第一个自提列表
                            mAddressList.add(new AddressMultiItemBean(localAddressType, defaultPick));
                            mAddressAdapter.notifyDataSetChanged();

                        } else {
                            // Placeholder row; commit refuses to submit while it is entry 0.
                            mAddressList.add(new AddressMultiItemBean(-1)); //空地址类型
                            mAddressAdapter.notifyDataSetChanged();

                            // With no address id available, noAddressPop searches for pickup
                            // points by the stored coordinates.
                            addressid = "";
                            //查找附近自提点
                            lat = (String) SPUtil.get("lat", "");
                            lng = (String) SPUtil.get("lng", "");
                            noAddressPop();
                        }
                    }

                    //配送时间或取货时间
                    initTime();

                    //设置商品数据
                    goodsBeanList.clear();
                    goodsBeanList.addAll(dataBean.getGoods());
                    goodsthumbAdapter.notifyDataSetChanged();
                    // Total item count from the order, e.g. a total of 3 shows as 共3件.
                    carorderGoodsnum.setText("共"+dataBean.getOrder().getTotal()+"件");

                    //设置普通订单数据
                    initOrder();

                }catch (Exception e){
                    //抛出异常
                    Log.e("TAG","数据赋值异常"+e.getMessage());
                    // Any failure while filling the page, including a bad cast, a null field or an
                    // empty list, is rethrown here. OrderModel reports it through onError, so the
                    // error popup closes the screen instead of leaving it half-filled.
                    throw new RuntimeException(e);
                }
            }

            // Any failed load ends the screen. Once the message popup is acknowledged, an event is
            // posted and the activity finishes.
            @Override
            public void onError(String msg) {
                getBaseActivity().hideProgressDialog();
                OrderModel.messagePopup(CarOrderActivity2.this, msg, new I_GetValue() {
                    @Override
                    public void getValue(Object data) {
                        //刷新购物车列表
                        EventBus.getDefault().post(new MessageEvent(22,"joincar"));
                        finish();
                    }
                });
            }
        });
    }

    /**
     *  请求界面，仅用于刷新更新所用参数，不用再更新地址和地址样式
     */
    private void initDataNoUpDateAddress() {

        //请求数据
        OrderModel.getCarOrderInfoData(CarOrderActivity2.this, addr_id, type, coupon_id, new I_CallBack() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {
                getBaseActivity().hideProgressDialog();
                carorderRela.setVisibility(View.VISIBLE);
                try{
                    dataBean = (CarOrderBean.DataBean) data;

                    //设置普通订单数据
                    initOrder();

                }catch (Exception e){
                    //抛出异常
                    Log.e("TAG","数据赋值异常"+e.getMessage());
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(String msg) {
                getBaseActivity().hideProgressDialog();
                OrderModel.messagePopup(CarOrderActivity2.this, msg, new I_GetValue() {
                    @Override
                    public void getValue(Object data) {
                        //刷新购物车列表
                        EventBus.getDefault().post(new MessageEvent(22,"joincar"));
                        finish();
                    }
                });
            }
        });
    }

    /**  初始化界面 */
    private void initOrder(){
        //设置普通订单数据
        //选择优惠券
        String couponsTotal  = dataBean.getCoupons().size() + "";
        if (coupon_id==0) {
            carorderYouhuiKeyong.setText(couponsTotal+"张可用");
        } else {
            carorderYouhuiKeyong.setText("¥"+dataBean.getOrder().getCoupon_money());
        }

        carorderGoodsprice.setText("¥"+dataBean.getOrder().getOrderPrice());
        // Each discount row is hidden only when its trimmed value is exactly "0"; a value such as
        // "0.00" still shows the row.
        if (!dataBean.getOrder().getTotalPriceDiscounts().trim().equals("0")) {
            huiyuanRela.setVisibility(View.VISIBLE);
            carorderHuiyuanprice.setText("¥" + dataBean.getOrder().getTotalPriceDiscounts());
        } else {
            huiyuanRela.setVisibility(View.GONE);
        }
        if (!dataBean.getOrder().getDeductenough().trim().equals("0")) {
            manjianRela.setVisibility(View.VISIBLE);
            carorderManjianprice.setText("¥" + dataBean.getOrder().getDeductenough());
        } else {
            manjianRela.setVisibility(View.GONE);
        }
        if (!dataBean.getOrder().getCoupon_money().trim().equals("0")) {
            youhuiquanRela.setVisibility(View.VISIBLE);
            coupon_money = dataBean.getOrder().getCoupon_money();
            carorderCouponprice.setText("¥" + coupon_money);
        } else {
            youhuiquanRela.setVisibility(View.GONE);
        }

        // Both values are kept as strings because the address click handler and initNearAddress
        // repeat the same fee subtraction later.
        peisongfei = dataBean.getOrder().getDispatchprice();
        yingfu = dataBean.getOrder().getTotalPrice();
        // With no nearby pickup selected, the server's fee and total are shown unchanged.
        if (mAddressAdapter.getSelNearData().size() == 0) {
            carorderPeisongprice.setText("¥" + peisongfei);  //配送费
            carorderYingfuprice.setText("¥" + yingfu);   //应支付
            carorderPaymoney.setText("¥" + yingfu);
        } else {
            carorderPeisongprice.setText("¥0");
            // With a nearby pickup selected, the fee is waived on screen: a total of "25.50" and a
            // fee of "5.00" give 20.5, shown as ¥20.50. A non-numeric string makes parseDouble
            // throw NumberFormatException.
            Double yingfudouble = Double.parseDouble(yingfu) - Double.parseDouble(peisongfei);
            carorderYingfuprice.setText("¥" + String.format("%.2f", yingfudouble));
            carorderPaymoney.setText("¥" + String.format("%.2f", yingfudouble));
        }

        if (!dataBean.getOrder().getInvite_card_deduct().trim().equals("0")) {
            carorderZhuanshurela.setVisibility(View.VISIBLE);
            carorderZhuanshuzhekou.setText("专属优惠" + dataBean.getOrder().getInvite_card_discount()+"折");
            carorderZhuanshuprice.setText("¥" + dataBean.getOrder().getInvite_card_deduct().trim());
        } else {
            carorderZhuanshurela.setVisibility(View.GONE);
        }
        if (!dataBean.getOrder().getHalfprice_deduct().trim().equals("0")) {
            zhekourela.setVisibility(View.VISIBLE);
            carorderZhekouprice.setText("¥" + dataBean.getOrder().getHalfprice_deduct());
        } else {
            zhekourela.setVisibility(View.GONE);
        }

        // 满减金额
        if ("0".equals(dataBean.getOrder().getFull_cut_price_deduct())) {
            full_cut_price_deduct_layout.setVisibility(View.GONE);
        } else {
            full_cut_price_deduct_layout.setVisibility(View.VISIBLE);
            full_cut_price_deduct_tv.setText("¥" + dataBean.getOrder().getFull_cut_price_deduct());
        }

        carorderNumcount.setText("共计"+dataBean.getOrder().getTotal()+"件，");

    }

    /**
     * Checks run in this order: deliverability, an address in entry 0, then a picked time if the
     * time row is visible. The first failing check shows a message and stops the submit.
     */
    private void commit() {
        //不可配送
        if (dataBean.getOrder().getDispatchmsg().trim().length() > 0) {
            OrderModel.showbukepeisongpop(CarOrderActivity2.this, dataBean.getOrder().getDispatchmsg().trim());
            return;
        }
        //没有选择地址
        if (mAddressList.size() > 0 && mAddressList.get(0).getItemType() == -1) {
            ToastUtil.s("请选择收货地址");
            return;
        }

        //送货时间
        String delidate = "";
        // When the time row is hidden (localAddressType 0), an empty delidate is sent.
        if (carorderYuyuetimeRela.getVisibility() == View.VISIBLE) {
            delidate = carorderYuyuetimeTv.getText().toString();
            // The prompt texts double as "nothing picked" markers, so they must match the texts
            // set in initTime, initNearAddress and the address click handler.
            if ("请选择自提时间".equals(delidate)) {
                ToastUtil.s("请选择自提时间");
                return;
            }
            if ("请选择送达时间".equals(delidate)) {
                ToastUtil.s("请选择送达时间");
                return;
            }
        }

        // An extra event is posted when the response held a delivery address.
        if (dataBean.getAddress().getAddress().size() > 0) {
            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
            EventBus.getDefault().post(new MessageEvent(4, "joincar"));
        } else {
            EventBus.getDefault().post(new MessageEvent(2, "joincar"));
        }

        //附近自提
        List<CarOrderNearBean.DataBean.ListBean> nearBeanList = mAddressAdapter.getSelNearData();
        String nearid = "";
        if(nearBeanList.size()>0){
            nearid = nearBeanList.get(0).getId() +"";
        }

        //订单支付
        MyRouter.getInstance().withString("aid",addressid)
                .withString("dispatchtype",type) //配送方式
                .withString("remark",carorderBeizhuEt.getText().toString().trim())
                .withString("delidate",delidate)  //配送日期或自提日期
                .withString("near_store",nearid+"")  //附近自提
                .withString("coupon_id",coupon_id+"")  //优惠券ID
                .navigation(this,RightBuyActivity.class,true);
    }

    /**
     * 选择配送时间或取货时间
     */
    private void selectTime() {
        //判断地址类型
        if (TextUtils.isEmpty(type)) {
            ToastUtil.s("请选择地址");
            return;
        }

        // 已选附近自提且有拼团时不可选择时间
        List<CarOrderNearBean.DataBean.ListBean> nearBeanList = mAddressAdapter.getSelNearData();
        // Group purchase pickups (spell_memberid above 0) already show the first self-pickup slot,
        // so no picker opens.
        if ( nearBeanList.size() > 0) {
            if (nearBeanList.get(0).getSpell_memberid() > 0) {
                return;
            }
        }

        // 附近自提地址
        if (mAddressAdapter.getSelNearData().size() > 0 &&
                mAddressAdapter.getSelNearData().get(0).getSpell_memberid() == 0) {
            OrderModel.selectTimePop(CarOrderActivity2.this, dataBean, "store", new I_GetValue() {
                @Override
                public void getValue(Object data) {
                    String date = (String) data;
                    carorderYuyuetimeTv.setText(date);
                }
            });
        } else {
            // For item types 0 and 2, tapping the time row does nothing.
            if (localAddressType == 2 || localAddressType == 0) {
                //该地址类型不需要选择时间
            } else {
                OrderModel.selectTimePop(CarOrderActivity2.this, dataBean, type, new I_GetValue() {
                    @Override
                    public void getValue(Object data) {
                        String date = (String) data;
                        carorderYuyuetimeTv.setText(date);
                    }
                });
            }
        }
    }

    /**
     * 地址选择变动，更新送货或取货时间
     */
    private void initTime() {
        //配送时间或自提时间
        String timetitle = "";
        // The default branch is written before case 2, but Java still matches case 2 by value, so
        // default covers every type other than 0 and 2.
        switch (localAddressType) {
            case 0:
                //不用选时间
                timetitle = "请选择送达时间";
                carorderYuyuetimeTv.setText(timetitle);
                carorderYuyuetimeRela.setVisibility(View.GONE);
                break;
            default:
                //按配送方式提示选择自提时间或送达时间
                timetitle = "请选择自提时间";
                // For example, type "store" shows 请选择自提时间 and any other type shows 请选择送达时间; type
                // must be non-null here.
                carorderYuyuetimeTv.setText(type.equals("store") ? timetitle : "请选择送达时间");
                carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                break;
            case 2:
                //默认显示第一个自提时间
                carorderYuyuetimeTv.setText(dataBean.getSite_self_time().get(0).getName());
                carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     *  点击更多附近自提地址
     */
    private void showNearAddressPopup() {
        // Fetches nearby pickup points using the current lat, lng and addressid, then lets the
        // user pick one. The index the popup returns selects from this same fetched list.
        OrderModel.getStoreAddressIndex(CarOrderActivity2.this, lat, lng, addressid, new I_CallBack() {
            @Override
            public void onStart() {
                getActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {
                getActivity().hideProgressDialog();
                List<CarOrderNearBean.DataBean.ListBean> addressData = (List<CarOrderNearBean.DataBean.ListBean>) data;
                OrderModel.switchStoreAddressIndexPopup(CarOrderActivity2.this, lat, lng, addressid, addressData, new I_GetValue() {
                    @Override
                    public void getValue(Object data) {
                        int index = (Integer) data;
                        CarOrderNearBean.DataBean.ListBean addressbean = addressData.get(index);
                        //页面UI切换为附近自提
                        initNearAddress(addressbean);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                getActivity().hideProgressDialog();
                ToastUtil.s(msg);
            }
        });
    }

    /**
     * 是否有附近自提地址 直接请求地址附近自提
     */
    private void isNearAddress(){
        // Clearing the coordinates makes the lookup depend on addressid alone; this also applies
        // to later showNearAddressPopup calls.
        lat ="";
        lng ="";
        OrderModel.getStoreAddressIndex(CarOrderActivity2.this, lat, lng, addressid, new I_CallBack() {
            // No progress dialog and no error message here, since this lookup only adds an
            // optional row.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                List<CarOrderNearBean.DataBean.ListBean> addressData = (List<CarOrderNearBean.DataBean.ListBean>) data;

                // Only the first result is offered, appended as entry 1 with item type 4.
                if(addressData.size()>0){
                    CarOrderNearBean.DataBean.ListBean addressbean = addressData.get(0);
                    //加附近自提类型
                    mAddressList.add(new AddressMultiItemBean(4,addressbean));

                    //刷新地址
                    mAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     *  切换附近的自提点
     *   nearbyGoodsBean 是显示的附近自提实体类
     */
    private void initNearAddress(CarOrderNearBean.DataBean.ListBean nearbyGoodsBean) {
        // The selection is reset to just this point: entry 1 is replaced with it, and it is
        // recorded as selected at position 1. This expects entry 1 to exist.
        mAddressAdapter.getSelNearData().clear();
        //附近自提选项
        mAddressList.set(1,new AddressMultiItemBean(4,nearbyGoodsBean));
        //记录选中的附近自提
        mAddressAdapter.addNearData(1,nearbyGoodsBean);
        // The next initData request sends "store" as the address type.
        addr_type = "store";

        // Group purchases get the first self-pickup slot preselected. Other points show the
        // prompt, which commit rejects until a time is picked.
        if(nearbyGoodsBean.getSpell_memberid() > 0){   //拼团
            carorderYuyuetimeTv.setText(dataBean.getSite_self_time().get(0).getName());
        } else {
            carorderYuyuetimeTv.setText("请选择自提时间");
        }
        carorderYuyuetimeRela.setVisibility(View.VISIBLE);
        // Same on-screen fee waiver as in initOrder, e.g. "30.00" minus "6.00" shows ¥24.00.
        carorderPeisongprice.setText("¥0");
        Double yingfudouble = Double.parseDouble(yingfu) - Double.parseDouble(peisongfei);
        carorderYingfuprice.setText("¥" + String.format("%.2f",yingfudouble));
        carorderPaymoney.setText("¥" + String.format("%.2f", yingfudouble));
    }

    /**
     *  【选择自提点】没有收货地址时弹出【选择自提点】弹窗用于快速选择自提点
     */
    private void noAddressPop() {
        // Uses stored coordinates because there is no address id to search around.
        lat = (String) SPUtil.get("lat", "");
        lng = (String) SPUtil.get("lng", "");
        OrderModel.getStoreAddressIndex(CarOrderActivity2.this, lat, lng, addressid, new I_CallBack() {
            @Override
            public void onStart() {
                getActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object data) {
                getActivity().hideProgressDialog();
                List<CarOrderNearBean.DataBean.ListBean> addressData = (List<CarOrderNearBean.DataBean.ListBean>) data;
                //查看自提点
                OrderModel.noAddressPop(CarOrderActivity2.this, addressData, new I_GetValue() {
                    @Override
                    public void getValue(Object data) {
                        CarOrderNearBean.DataBean.ListBean addressbean = (CarOrderNearBean.DataBean.ListBean) data;
                        //跳转【自提地址列表】页面
                        Intent intent = new Intent(CarOrderActivity2.this, NewztAddressActivity.class);
                        intent.putExtra("addressid", addressbean.getId() + "");
                        intent.putExtra("addresstv", addressbean.getAddress());
                        intent.putExtra("jumptype", "carorder");
                        startActivityForResult(intent, 0);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                getActivity().hideProgressDialog();
                ToastUtil.s(msg);
            }
        });
    }

    @Override
    protected void initListener() {

        goodsthumbAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看商品列表
                OrderModel.showGoodsPop(CarOrderActivity2.this,goodsBeanList);
            }
        });
        //地址列表Item点击
        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //不是附近自提选项时跳转选择地址
                if(mAddressList.get(position).getItemType()!=4){
                    Intent intent = new Intent(CarOrderActivity2.this, XuanAddressActivity.class);
                    intent.putExtra("jumptype","carorder");
                    startActivityForResult(intent,0);
                }else{
                    //点击附近自提 选项
                    mAddressAdapter.addNearData(position,mAddressList.get(position).getListBean());
                    //判断附近自提是否有数据，选中为附近自提
                    if(mAddressAdapter.getSelNearData().size()>0){
                        //拼团直接显示自提时间
                        if(mAddressAdapter.getSelNearData().get(0).getSpell_memberid()> 0){
                            carorderYuyuetimeTv.setText(dataBean.getSite_self_time().get(0).getName());
                        }else{
                            carorderYuyuetimeTv.setText("请选择自提时间");
                        }
                        carorderYuyuetimeRela.setVisibility(View.VISIBLE);
                        carorderPeisongprice.setText("¥0");
                        Double yingfudouble = Double.parseDouble(yingfu) - Double.parseDouble(peisongfei);
                        carorderYingfuprice.setText("¥" + String.format("%.2f",yingfudouble));
                        carorderPaymoney.setText("¥" + String.format("%.2f", yingfudouble));
                    }else{
                        //没选择附近自提 配送时间
                        initTime();

                        //配送费
                        carorderPeisongprice.setText("¥"+peisongfei);
                        carorderYingfuprice.setText("¥"+yingfu);
                        carorderPaymoney.setText("¥" + yingfu);
                    }
                }

            }
        });
        //选择附近地址
        mAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //切换附近自提
                showNearAddressPopup();
            }
        });
    }

    /**
     * 地址选择页面返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an Intent is ignored. requestCode and resultCode are not checked, so
        // any returned Intent with a jumppages extra is handled.
        if (data==null){
            return;
        }

        Bundle bundle=data.getExtras();
        String pages=bundle.getString("jumppages");
        if (TextUtils.isEmpty(pages)){
            return;
        }
        switch (pages){
            case "fujinaddress":
                //附近 自提
                initNearAddress((CarOrderNearBean.DataBean.ListBean) bundle.getSerializable("near_data"));
                break;
            case "newziti":
                //添加了新的自提地址
                initData();

                break;
            //地址切换
            default:
                //取得待使用的地址id
                addr_id =bundle.getString("addr_id");
                //地址类型
                addr_type = bundle.getString("addr_type");
                SPUtil.put("addr_id",addr_id);
                SPUtil.put("addr_type",addr_type);

                SPUtil.put("carxuanaddress",bundle.getString("carxuanaddress"));
                EventBus.getDefault().post(new MessageEvent(21,"joincar"));
                //重新进接口
                initData();  //重新初始化数据
                break;
        }
    }

    /**
     * Delivery fee and total payable as strings from the last initOrder; both are null before the
     * first load.
     */
    private String peisongfei;
    private String yingfu;

    // 界面控件
    @BindView(R.id.address_RecyclerView)
    RecyclerView mAddressRecyclerView;

    @BindView(R.id.carorder_goods_recy)
    ParentRecyclerView carorderGoodsRecy;  //商品

    @BindView(R.id.carorder_goods_rela)
    RelativeLayout carorderGoodsRela;
    /**
     * Created in initView rather than injected by BindView.
     */
    GoodsthumbAdapter goodsthumbAdapter;

    @BindView(R.id.carorder_goodsnum) //商品数量 共2件，
    TextView carorderGoodsnum;
    @BindView(R.id.youhuiquan_rela)
    RelativeLayout youhuiquanRela;
    @BindView(R.id.carorder_youhuiquan_rela)
    RelativeLayout carorderYouhuiquanRela;
    @BindView(R.id.carorder_youhui_keyong) //优惠券 可用张数
    TextView carorderYouhuiKeyong;
    @BindView(R.id.huiyuan_rela)
    RelativeLayout huiyuanRela;
    @BindView(R.id.manjian_rela)
    RelativeLayout manjianRela;
    @BindView(R.id.peisongfei_lin)
    LinearLayout peisongfeiLin;
    @BindView(R.id.zhekourela)
    RelativeLayout zhekourela;

    @BindView(R.id.carorder_beizhu_et) // 订单备注
    EditText carorderBeizhuEt;
    @BindView(R.id.carorder_goodsprice) //  商品金额
    TextView carorderGoodsprice;
    @BindView(R.id.carorder_zhuanshuprice) //专属优惠金额
    TextView carorderZhuanshuprice;
    @BindView(R.id.carorder_zhuanshuzhekou) //专属优惠折
    TextView carorderZhuanshuzhekou;
    @BindView(R.id.carorder_huiyuanprice) //会员优惠
    TextView carorderHuiyuanprice;

    @BindView(R.id.carorder_manjianprice) //满减金额
    TextView carorderManjianprice;
    @BindView(R.id.carorder_zhekouprice) //折扣金额
    TextView carorderZhekouprice;
    @BindView(R.id.carorder_couponprice) //优惠券
    TextView carorderCouponprice;
    @BindView(R.id.carorder_peisongprice) //配送费
    TextView carorderPeisongprice;
    @BindView(R.id.carorder_yingfuprice) //应付
    TextView carorderYingfuprice;
    @BindView(R.id.carorder_paymoney) //合计
    TextView carorderPaymoney;
    /**
     * Made visible in both load success callbacks.
     */
    @BindView(R.id.carorder_rela)  //主界面
    View carorderRela;

    @BindView(R.id.carorder_numcount)
    TextView  carorderNumcount; //共计2件

    @BindView(R.id.carorder_yuyuetime_rela)
    RelativeLayout carorderYuyuetimeRela;
    @BindView(R.id.carorder_yuyuetime_tv)
    TextView carorderYuyuetimeTv;

    @BindView(R.id.carorder_zhuanshurela)
    RelativeLayout carorderZhuanshurela;

    @BindView(R.id.carorder_commit)
    RoundTextView carorderCommit;

    @BindView(R.id.full_cut_price_deduct_layout)
    View full_cut_price_deduct_layout;

    @BindView(R.id.full_cut_price_deduct_tv)
    TextView full_cut_price_deduct_tv;
}
