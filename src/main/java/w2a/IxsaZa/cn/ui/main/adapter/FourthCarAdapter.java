/*
 * Binds each shopping-cart row from a CarBean: the checked icon, product image, title, price,
 * quantity, spec, a badge chosen from the vip field, and a flash-sale countdown while the item's
 * hour slot is live. Tapping the quantity opens a popup for typing a new quantity. Confirming
 * posts it to the cart update endpoint, capped at the item's stock. On success the new quantity is
 * stored in SPUtil under "carnum" and the row is refreshed with a payload. The payload branch of
 * onBindViewHolder reads that stored value back instead of rebinding the whole row. The
 * constructor's status string decides whether prices are shown.
 */
package w2a.IxsaZa.cn.ui.main.adapter;

import android.content.Context;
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

import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.widget.SnapUpCountDownTimerView;
import w2a.IxsaZa.cn.common.widget.hbCountDownTimerView;
import w2a.IxsaZa.cn.ui.main.bean.CarBean;
import w2a.IxsaZa.cn.ui.main.bean.CarselectBean;
import w2a.IxsaZa.cn.ui.main.pages.MessageEvent;

public class FourthCarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {
	/**
	 * Compared with "success" on every bind to choose between the price block and the hidden-price
	 * text; it is fixed at construction, so changing it needs a new adapter.
	 */
	private String status;

	public FourthCarAdapter(List<CarBean> data, String status){
		super(R.layout.car_item,data);
		this.status=status;
	}


	@Override
	protected void convert(BaseViewHolder helper,  CarBean item) {
		ImageView yes=helper.getView(R.id.car_yes);
		ImageView no=helper.getView(R.id.car_no);
		// Any non-zero getIscheck value counts as checked, and exactly one of the two icons is
		// made visible, so a recycled row never shows both.
		if(item.getIscheck()==0){
			no.setVisibility(View.VISIBLE);
			yes.setVisibility(View.GONE);
		}else{
			yes.setVisibility(View.VISIBLE);
			no.setVisibility(View.GONE);
		}
		ImageView imageurl = helper.getView(R.id.car_img);
		// The placeholder is shown while the image loads, so a recycled view does not keep showing
		// another row's picture in the meantime.
		Glide.with(mContext)
				.load(item.getUrlimg())
				.placeholder(R.mipmap.zhanwei)
				.into(imageurl);
		helper.setText(R.id.car_title,item.getTitle())
				.setText(R.id.car_money,item.getMoney())
				.setText(R.id.car_num,item.getNum()+"");

		((TextView)helper.getView(R.id.car_num)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read at click time, not bind time, so the later refresh targets
				// where the row sits now even if rows above it have moved.
				final int clickedPosition = helper.getLayoutPosition();
				LayoutInflater inflater = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View contentView = inflater.inflate(R.layout.gainumpop, null);
				// Kept in a field so the dismiss and confirm listeners can reach it; each tap
				// builds a fresh popup and overwrites the field.
				gainumRecharge = new CustomPopWindow.PopupWindowBuilder(mContext)
						.setView(contentView)
						.size(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
						.enableBackgroundDark(true)
						.setAnimationStyle(R.style.mypopwindow_anim_style)
						.create();

				EditText gainumet = contentView.findViewById(R.id.gainum_et);
				RoundTextView gainum_dismiss = contentView.findViewById(R.id.gainum_dismiss);
				RoundTextView gainum_sure = contentView.findViewById(R.id.gainum_sure);

				gainum_dismiss.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						gainumRecharge.dissmiss();
					}
				});

				gainum_sure.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						gainumRecharge.dissmiss();
						// Empty input and 0 are rejected here. The popup is dismissed before any
						// check, so a rejected entry has to be typed again in a new popup.
						if (gainumet.getText().toString().trim().length() > 0 && Integer.parseInt(gainumet.getText().toString().trim()) != 0) {
							// Example: with getKucun() 5, typing 8 shows a toast that 5 remain and
							// sends total=5, while typing 3 takes the else branch and sends
							// total=3.
							if (Integer.parseInt(gainumet.getText().toString().trim()) > item.getKucun()) {
								// More than in stock: set the cart quantity to the stock instead
								Toast.makeText(mContext, "只剩" + item.getKucun() + "件产品了", Toast.LENGTH_SHORT).show();
								// The token header comes from SPUtil (empty string when none is
								// stored), id is the cart row id and optionid the chosen spec; the
								// request is asynchronous with 30-second timeouts.
								EasyHttp.post("/api/v10/cart/update")
										.baseUrl("https://api.shop.example/")
										.headers("token", (String) SPUtil.get("token",""))
										.params("id", item.getCarid() + "")
										.params("total", item.getKucun() + "")
										.params("optionid", item.getOptionid() + "")
										.writeTimeOut(30000L)
										.readTimeOut(30000L)
										.connectTimeout(30000L)
										.syncRequest(false)
										.accessToken(true)
										.retryDelay(500)
										.addInterceptor(new ReceivedCookiesInterceptor())
										.execute(new SimpleCallBack<String>() {
											@Override
											public void onError(ApiException e) {
												Toast.makeText(mContext, "修改失败", Toast.LENGTH_SHORT).show();
											}

											@Override
											public void onSuccess(String s) {
												try {
													Log.d("yuyteegy","333333333");
													CarselectBean cartBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
													// Code 1 means the server accepted the change;
													// "carnum" must be written before notifyItemChanged
													// because the payload bind reads it to show the
													// quantity.
													if (cartBean.getCode() == 1) {
														Log.d("yuyteegy","44444444444");
														SPUtil.put("carnum",item.getKucun()+"");
														// The non-empty payload 1 sends the refresh to the
														// payload branch of onBindViewHolder, which only
														// updates the quantity text.
														notifyItemChanged(clickedPosition, 1);
													} else {
														Log.d("yuyteegy","5555555555");
														Toast.makeText(mContext, cartBean.getMsg(), Toast.LENGTH_SHORT).show();
													}
												} catch (Exception e) {
													// A response that cannot be parsed is reported with
													// the same toast as a network error.
													Log.d("yuyteegy","6666666666");
													Toast.makeText(mContext, "修改失败", Toast.LENGTH_SHORT).show();
												}
											}
										});
							} else {
								// Quantity within stock: the typed text itself is sent as total
								// and, on success, stored as "carnum".
								EasyHttp.post("/api/v10/cart/update")
										.baseUrl("https://api.shop.example/")
										.headers("token", (String) SPUtil.get("token",""))
										.params("id", item.getCarid() + "")
										.params("total", gainumet.getText().toString().trim() + "")
										.params("optionid", item.getOptionid() + "")
										.writeTimeOut(30000L)
										.readTimeOut(30000L)
										.connectTimeout(30000L)
										.syncRequest(false)
										.accessToken(true)
										.retryDelay(500)
										.addInterceptor(new ReceivedCookiesInterceptor())
										.execute(new SimpleCallBack<String>() {
											@Override
											public void onError(ApiException e) {
												Toast.makeText(mContext, "修改失败", Toast.LENGTH_SHORT).show();
											}

											@Override
											public void onSuccess(String s) {
												try {
													Log.d("yuyteegy","333333333");
													CarselectBean cartBean = FastJsonUtils.jsonToObject(s, CarselectBean.class);
													if (cartBean.getCode() == 1) {
														Log.d("yuyteegy","44444444444");
														SPUtil.put("carnum",gainumet.getText().toString().trim());
														notifyItemChanged(clickedPosition, 1);
													} else {
														Log.d("yuyteegy","5555555555");
														Toast.makeText(mContext, cartBean.getMsg(), Toast.LENGTH_SHORT).show();
													}
												} catch (Exception e) {
													Log.d("yuyteegy","6666666666");
													Toast.makeText(mContext, "修改失败", Toast.LENGTH_SHORT).show();
												}
											}
										});
							}
						} else {
							Toast.makeText(mContext, "数量不能为0", Toast.LENGTH_SHORT).show();
						}
					}
				});

				// Shown centred over the root view of the tapped quantity text.
				if (gainumRecharge != null) {
					View gainRootview = v.getRootView();
					gainumRecharge.showAtLocation(gainRootview, Gravity.CENTER, 0, 0);

				}
			}
		});
		((TextView)helper.getView(R.id.carmonry_huaxian)).setText("规格:"+item.getDanwei());

        ImageView imgvip = helper.getView(R.id.carmoney_lianmeng);
        ImageView imgchange = helper.getView(R.id.carmoney_zhuanxiang);
        ImageView imgqudao = helper.getView(R.id.carmoney_qudao);
        ImageView imgMiao = helper.getView(R.id.carmoney_miaosha);

        // "member" shows the zhuanxiang image, "card" the lianmeng image, and any other value the
        // qudao image; the flash-sale image starts hidden in all three cases.
        if(item.getVip().equals("member")) {
			imgchange.setVisibility(View.VISIBLE);
            imgvip.setVisibility(View.GONE);
            imgqudao.setVisibility(View.GONE);
            imgMiao.setVisibility(View.GONE);
        }else if(item.getVip().equals("card")) {
            imgchange.setVisibility(View.GONE);
            imgvip.setVisibility(View.VISIBLE);
            imgqudao.setVisibility(View.GONE);
            imgMiao.setVisibility(View.GONE);

        }else{
            imgchange.setVisibility(View.GONE);
            imgvip.setVisibility(View.GONE);
            imgqudao.setVisibility(View.VISIBLE);
            imgMiao.setVisibility(View.GONE);
        }
		hbCountDownTimerView hbCountDownTimerView = helper.getView(R.id.daojishi);
        RelativeLayout miaosharela = helper.getView(R.id.miaosharela);
        // A live flash sale (hour id above 0 and now_hour "on") overrides the badge chosen above,
        // leaving only the flash-sale image and the countdown visible.
        if(item.getHour_id()>0 && item.getNow_hour().equals("on")) {
            imgqudao.setVisibility(View.GONE);
			imgchange.setVisibility(View.GONE);
            imgvip.setVisibility(View.GONE);
            imgMiao.setVisibility(View.VISIBLE);
            miaosharela.setVisibility(View.VISIBLE);
            // getLast_hour() is treated as seconds and split into hours, minutes and seconds; for
            // example 3725 gives 1, 2 and 5.
            hbCountDownTimerView.setTime(transfomshi(item.getLast_hour()), transfomfen(item.getLast_hour()), transfommiao(item.getLast_hour()));
            hbCountDownTimerView.start();
            hbCountDownTimerView.setOnStopListenter(new SnapUpCountDownTimerView.onStopListenter() {
                @Override
                public void onStop() {
                    // When the countdown ends, MessageEvent code 5 is posted to EventBus
                    // subscribers.
                    EventBus.getDefault().post(new MessageEvent(5,"daojishi"));
                }
            });
        }else{
            miaosharela.setVisibility(View.GONE);
            // The timer is zeroed when no sale is live, since the recycled view may have been
            // running a countdown for another row.
            hbCountDownTimerView.setTime(0, 0, 0);
        }
        LinearLayout linmoney = helper.getView(R.id.carmoney_lin);
        TextView jiage_cang = helper.getView(R.id.jiage_cang);
        if(status.equals("success")){
            linmoney.setVisibility(View.VISIBLE);
            jiage_cang.setVisibility(View.GONE);
        }else{
            linmoney.setVisibility(View.GONE);
            jiage_cang.setVisibility(View.VISIBLE);
        }

		// Clicks on the minus, plus and select views go to whatever item-child click listener the
		// caller registers on this adapter.
		helper.addOnClickListener(R.id.car_jian).addOnClickListener(R.id.car_jia).addOnClickListener(R.id.xuanze_car);

	}

	/**
	 * Whole hours in a seconds count: 3725 / 3600 = 1.
	 */
	public static int transfomshi(int value){
		return value /(60*60);
	}
	/**
	 * Minutes left after the whole hours: 3725 % 3600 = 125, and 125 / 60 = 2.
	 */
	public static int transfomfen(int value){
		return value %(60*60)/60;
	}
	/**
	 * Seconds left after hours and minutes: 3725 % 3600 = 125, and 125 % 60 = 5.
	 */
	public static int transfommiao(int value){
		return value %(60*60)%60;
	}
	/**
	 * An empty payload list means a full rebind through convert. Any payload, such as the 1 sent
	 * after a quantity update, only sets the quantity text from the stored "carnum" and posts
	 * MessageEvent code 2 to EventBus subscribers.
	 */
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		} else {
			holder.setText(R.id.car_num, (String) SPUtil.get("carnum", ""));
			EventBus.getDefault().post(new MessageEvent(2,"joincar"));
		}
	}

	/**
	 * Popup for the most recently tapped quantity, shared by all rows.
	 */
	private CustomPopWindow gainumRecharge;
}
