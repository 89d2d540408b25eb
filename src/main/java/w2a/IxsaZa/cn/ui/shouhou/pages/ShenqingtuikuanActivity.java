/*
 * Collects an after-sales request (return, refund or exchange) for either a single order item or a
 * whole order, then uploads its photos and submits it. The router value jumptype decides which
 * one: "goods" uses the ogid endpoints and "order" uses the oid endpoints, both for loading
 * details and for submitting. After initView reads the router values and sets up the photo grid, a
 * detail request fills the amount labels and the two choice lists shown in bottom popups. On
 * submit, each picked photo is decoded, JPEG-encoded to Base64 and uploaded on its own. Each
 * returned URL goes into imgpath, and once tunum URLs are in, they are comma-joined and posted
 * with the chosen type, reason and remarks. pingjiatu is shared by the grid, the picker and
 * submission: type 0 entries are local photo paths, and an optional type 1 add tile sits last.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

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
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.common.utils.GlideEngine;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.main.model.XXPermissionsUtils2;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.order.adapter.PingjiatuAdapter;
import w2a.IxsaZa.cn.ui.order.adapter.QuxiaopopAdapter;
import w2a.IxsaZa.cn.ui.order.bean.PingjiatuBean;
import w2a.IxsaZa.cn.ui.order.bean.QuxiaopopBean;
import w2a.IxsaZa.cn.ui.people.bean.UpLoadBean;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.shouhou.bean.GroupshBean;

/**
 * Fields are shared between the click handler, the popups and the asynchronous network callbacks,
 * all of which change them on the main thread's callbacks.
 */
public class ShenqingtuikuanActivity extends ToolbarActivity {

    @BindView(R.id.shenqingtuikuan_money)
    TextView shenqingtuikuanMoney;
    @BindView(R.id.shenqingtuikuan_zuiduo_money)
    TextView shenqingtuikuanZuiduoMoney;
    @BindView(R.id.shenqingtuikuan_shouhou)
    RelativeLayout shenqingtuikuanShouhou;
    @BindView(R.id.shenqingtuikuan_shouhou_tv)
    TextView shenqingtuikuanShouhouTv;
    @BindView(R.id.shenqingtuikuan_yuanyin)
    RelativeLayout shenqingtuikuanYuanyin;
    @BindView(R.id.shenqingtuikuan_yuanyin_tv)
    TextView shenqingtuikuanYuanyinTv;
    @BindView(R.id.shenqingtuikuan_buchong)
    EditText shenqingtuikuanBuchong;
    @BindView(R.id.shenqingtuikuan_photo_recy)
    RecyclerView shenqingtuikuanPhotoRecy;
    @BindView(R.id.shenqingtuikuan_photo_img)
    ImageView shenqingtuikuanPhotoImg;
    @BindView(R.id.shenqingtuikuan_tijiao)
    RoundTextView shenqingtuikuanTijiao;
    /**
     * Each popup is rebuilt on every opening and kept in a field so that its own close and confirm
     * listeners can dismiss it.
     */
    private CustomPopWindow fangshipopRecharge;
    private CustomPopWindow yuanyinpopRecharge;
    /**
     * Read from the router in initView; a value other than "goods" or "order" means no detail
     * request and no submission request is sent.
     */
    private String jumptype;

    @OnClick({R.id.shenqingtuikuan_shouhou, R.id.shenqingtuikuan_yuanyin, R.id.shenqingtuikuan_photo_img, R.id.shenqingtuikuan_tijiao})
    public void onClick(View view) {
        // When MainModel.isFastClick() reports true, the tap is dropped before any branch runs.
        if (MainModel.isFastClick()) return;

        switch (view.getId()) {
            case R.id.shenqingtuikuan_shouhou:
                showfangshipop();
                break;
            case R.id.shenqingtuikuan_yuanyin:
                showyuanyinpop();
                break;
            case R.id.shenqingtuikuan_photo_img:
                // Strips a trailing add tile so pingjiatu.size() counts only photos when actionPic
                // computes the picker quota; e.g. 2 photos plus the tile becomes size 2, allowing
                // 3 more.
                if (pingjiatu.size() > 0) {
                    if (pingjiatu.get(pingjiatu.size() - 1).getType() == 1) {
                        pingjiatu.remove(pingjiatu.size() - 1);
                    }
                }
                actionPic();

                break;
            case R.id.shenqingtuikuan_tijiao:
                // Both labels start as "请选择" and change only through a popup's confirm button, so
                // the request needs a confirmed type and reason.
                if (shenqingtuikuanShouhouTv.getText().toString().trim().equals("请选择") || shenqingtuikuanYuanyinTv.getText().toString().trim().equals("请选择")) {
                    Toast.makeText(this, "信息请填写完整", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays up across all uploads and the final post; their error paths or
                // the final response hide it.
                getBaseActivity().showProgressDialog();
                // Resets the round's counters so a repeated submit does not mix URLs from an
                // earlier attempt.
                tunum = 0;
                imgpath.clear();
                // The list counts as having photos only when its first entry is a photo; a list
                // holding just the add tile takes the no-photo branch.
                if (pingjiatu.size() > 0 && pingjiatu.get(0).getType() == 0) {
                    // All photos are counted before any upload starts, so each upload callback
                    // compares against the final total; e.g. 3 photos plus the tile gives tunum 3.
                    for (int i = 0; i < pingjiatu.size(); i++) {
                        if (pingjiatu.get(i).getType() == 0) {
                            tunum = tunum + 1;
                        }
                    }
                    for (int i = 0; i < pingjiatu.size(); i++) {
                        if (pingjiatu.get(i).getType() == 0) {
                            // Decodes at half size and re-encodes in memory; either step yields
                            // null when the file cannot be read.
                            String base = bitmapToBase64(decodeSampledBitmap(pingjiatu.get(i).getUrlpath()));
                            // An unreadable photo ends the loop, hides the dialog and shows a
                            // toast.
                            if (base == null) {
                                getBaseActivity().hideProgressDialog();
                                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Log.d("sssssssss", String.valueOf(base));

                            // Uploads run asynchronously, so submission happens inside whichever
                            // upload callback brings imgpath up to tunum, not here.
                            uploadimg("data:image/png;base64," + base);
                        }
                    }
                } else {
                    // With no photos nothing is uploaded, and the request goes out at once
                    // with an empty img value. jumptype picks the goods endpoint (ogid) or the
                    // order endpoint (oid).
                    if (jumptype.equals("goods")) {
                        commitshouhou("");
                    }
                    if (jumptype.equals("order")) {
                        commitordershouhou("");
                    }

                }

                break;
        }
    }

    /**
     * Posts the item-level request keyed by ogid; urlimg is the comma-joined upload URLs or empty.
     * A response with code 1 shows a toast and routes to MainActivity with jumppage "fifth"; other
     * codes show the server's msg. Parse exceptions are swallowed after the dialog is hidden.
     */
    private void commitshouhou(String urlimg) {
        // The type comes from the confirmed label. "换货" gives rtype 2,
        // "退货退款" gives 1, and any other text gives 0.
        int lei = 0;
        if (shenqingtuikuanShouhouTv.getText().toString().equals("换货")) {
            lei = 2;
        } else if (shenqingtuikuanShouhouTv.getText().toString().equals("退货退款")) {
            lei = 1;
        }
        // reason and content are sent trimmed, taken from the confirmed reason label and the
        // free-text box.
        EasyHttp.post("/api/goods_refund/subRefund")

                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ogid", ogid + "")
                .params("rtype", lei + "")
                .params("img", urlimg)
                .params("reason", shenqingtuikuanYuanyinTv.getText().toString().trim())
                .params("content", shenqingtuikuanBuchong.getText().toString().trim())
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//打开accessToken
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookies拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request only hides the dialog; no message is shown and the form
                        // stays filled for another try.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            XiugaiinfoBean bean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            if (bean.getCode() == 1) {
                                Toast.makeText(ShenqingtuikuanActivity.this, "售后申请已提交，请耐心等待", Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().withString("jumppage", "fifth").navigation(getContext(), MainActivity.class, true);
                            } else {
                                Toast.makeText(ShenqingtuikuanActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * Shows the reason chooser, built fresh each time from the shared shouhoufangshipop layout and
     * retitled. It spans the screen width and is 1200 px tall. Tapping a row only marks it and
     * records yuanyindian; the label changes on confirm, and close dismisses it without changes.
     */
    private void showyuanyinpop() {
        LayoutInflater mLayoutInflater = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = mLayoutInflater.inflate(R.layout.shouhoufangshipop, null);
        yuanyinpopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .size(ScreenUtil.getScreenWidth(ShenqingtuikuanActivity.this), 1200)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView title = popupView.findViewById(R.id.title_pop);
        title.setText("售后原因");
        RecyclerView recyclerView = popupView.findViewById(R.id.shouhoupop_recy);

        QuxiaopopAdapter adapter = new QuxiaopopAdapter(shouhouyuanyinpopBeans);
        // Vertical scrolling is switched off on this list's layout manager.
        LinearLayoutManager manager = new
                LinearLayoutManager(ShenqingtuikuanActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears every check flag, then marks only the tapped row, so one reason shows as
                // checked.
                for (int i = 0; i < shouhouyuanyinpopBeans.size(); i++) {
                    shouhouyuanyinpopBeans.get(i).setCheck(0);
                }
                shouhouyuanyinpopBeans.get(position).setCheck(1);
                // Kept in a field along with the flags in the shared list, so reopening the popup
                // shows the last tapped row even if it was closed without confirming.
                yuanyindian = position;
                adapter.notifyDataSetChanged();

            }
        });
        ImageView close = popupView.findViewById(R.id.shouhouclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yuanyinpopRecharge.dissmiss();
            }
        });
        RoundTextView roundTextView = popupView.findViewById(R.id.shouhoupopsure);
        roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the reason list filled by the detail request; on an empty list the label
                // stays as it is.
                if (yuanyindian < shouhouyuanyinpopBeans.size()) {
                    shenqingtuikuanYuanyinTv.setText(shouhouyuanyinpopBeans.get(yuanyindian).getText());
                }
                yuanyinpopRecharge.dissmiss();
            }
        });

        if (yuanyinpopRecharge != null) {
            // Anchored to the activity's content root, at the bottom and centred horizontally.
            yuanyinpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Same chooser as showyuanyinpop but over the type list with fangshidian; the label it sets
     * later decides rtype at submission.
     */
    private void showfangshipop() {
        LayoutInflater mLayoutInflater = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = mLayoutInflater.inflate(R.layout.shouhoufangshipop, null);
        fangshipopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .size(ScreenUtil.getScreenWidth(ShenqingtuikuanActivity.this), 1200)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView title = popupView.findViewById(R.id.title_pop);
        title.setText("售后方式");
        RecyclerView recyclerView = popupView.findViewById(R.id.shouhoupop_recy);

        QuxiaopopAdapter adapter = new QuxiaopopAdapter(shouhoufangshipopBeans);
        LinearLayoutManager manager = new
                LinearLayoutManager(ShenqingtuikuanActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single choice: every entry is unchecked before the tapped one is marked.
                // fangshidian changes on the tap itself, before confirm, but submission reads
                // rtype from the label, which only confirm sets.
                for (int i = 0; i < shouhoufangshipopBeans.size(); i++) {
                    shouhoufangshipopBeans.get(i).setCheck(0);
                }
                shouhoufangshipopBeans.get(position).setCheck(1);
                fangshidian = position;
                adapter.notifyDataSetChanged();

            }
        });
        ImageView close = popupView.findViewById(R.id.shouhouclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fangshipopRecharge.dissmiss();
            }
        });
        RoundTextView roundTextView = popupView.findViewById(R.id.shouhoupopsure);
        roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the type list filled by the detail request; on an empty list the label
                // stays as it is.
                if (fangshidian < shouhoufangshipopBeans.size()) {
                    shenqingtuikuanShouhouTv.setText(shouhoufangshipopBeans.get(fangshidian).getText());
                }
                fangshipopRecharge.dissmiss();
            }
        });

        if (fangshipopRecharge != null) {
            fangshipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts one image as a data URI in the "file" field. With code 1, the trimmed URL from the
     * response is added to imgpath. With another code, the dialog is hidden and the server's msg
     * is shown.
     */
    private void uploadimg(String file) {
        EasyHttp.post("/api/Upload/imgUpload")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("file", file)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//打开accessToken
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookies拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {


                        try {
                            UpLoadBean bean = FastJsonUtils.jsonToObject(s, UpLoadBean.class);
                            if (bean.getCode() == 1) {
                                // URLs are added as responses arrive, so their order follows
                                // response timing rather than the order of photos in pingjiatu.
                                imgpath.add(bean.getData().getUrl().trim());
                                // Submit once every selected image has been uploaded
                                if (tunum == imgpath.size()) {
                                    // Joins URLs with commas and no trailing comma; e.g. ["a",
                                    // "b", "c"] gives "a,b,c", and a single URL is sent as is.
                                    StringBuilder fl_yuanlaitupian = new StringBuilder();

                                    if (imgpath == null || imgpath.size() <= 0) {

                                    } else {
                                        for (int i = 0; i < imgpath.size(); i++) {
                                            if (i < imgpath.size() - 1) {
                                                fl_yuanlaitupian.append(imgpath.get(i) + ",");
                                            } else {
                                                fl_yuanlaitupian.append(imgpath.get(i));
                                            }

                                        }
                                    }
                                    // Uses the same jumptype dispatch as the no-photo branch in
                                    // onClick.
                                    if (jumptype.equals("goods")) {
                                        commitshouhou(fl_yuanlaitupian.toString());
                                    }
                                    if (jumptype.equals("order")) {
                                        commitordershouhou(fl_yuanlaitupian.toString());
                                    }


                                }

                            } else {
                                getBaseActivity().hideProgressDialog();
                                ToastUtil.s(bean.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * Order-level counterpart of commitshouhou, keyed by oid from orderid, with the same rtype
     * mapping and the same success and error handling.
     */
    private void commitordershouhou(String urlimg) {
        int lei = 0;
        if (shenqingtuikuanShouhouTv.getText().toString().equals("换货")) {
            lei = 2;
        } else if (shenqingtuikuanShouhouTv.getText().toString().equals("退货退款")) {
            lei = 1;
        }
        EasyHttp.post("/api/order_refund/subRefund")

                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid", orderid + "")
                .params("rtype", lei + "")
                .params("img", urlimg)
                .params("reason", shenqingtuikuanYuanyinTv.getText().toString().trim())
                .params("content", shenqingtuikuanBuchong.getText().toString().trim())
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//打开accessToken
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookies拦截器
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            XiugaiinfoBean bean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            if (bean.getCode() == 1) {
                                Toast.makeText(ShenqingtuikuanActivity.this, "售后申请已提交，请耐心等待", Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().withString("jumppage", "fifth").navigation(getContext(), MainActivity.class, true);
                            } else {
                                Toast.makeText(ShenqingtuikuanActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * tunum is the number of photos expected in the current submit round; imgpath collects their
     * uploaded URLs.
     */
    int tunum = 0;
    List<String> imgpath = new ArrayList<>();

    /**
     * inSampleSize 2 halves each dimension, so a 4000x3000 photo decodes to 2000x1500, a quarter
     * of the pixels. BitmapFactory.decodeFile returns null when the path cannot be decoded.
     */
    private Bitmap decodeSampledBitmap(String oldpath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = null;
        bitmap = BitmapFactory.decodeFile(oldpath, options);

        return bitmap;
    }

    /**
     * Compresses to JPEG at quality 100 into memory and encodes with Base64.DEFAULT, which inserts
     * line breaks into the output. Returns null for a null bitmap or on IOException.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes afterwards.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();

                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }

    /**
     * Order id from the router, used only on the "order" path; 0 until initView runs.
     */
    private int orderid = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenqingtuikuan;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("申请退款");
    }

    @Override
    protected void initParam(Bundle arguments) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // orderid and ogid are both read, but only the one matching jumptype is sent to the
        // server.
        orderid = MyRouter.getInt("orderid");
        ogid = MyRouter.getInt("ogid");
        jumptype = MyRouter.getString("jumptype");
        // pingjiatu is still empty here on a fresh screen, so the large add image is shown and the
        // grid is empty.
        if (pingjiatu.size() != 0) {
            shenqingtuikuanPhotoImg.setVisibility(View.GONE);
        } else {
            shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
        }
        // The adapter is given pingjiatu, and every change to the list below is followed by
        // notifyDataSetChanged.
        pingjiatuAdapter = new PingjiatuAdapter(pingjiatu);
        GridLayoutManager manager = new GridLayoutManager(ShenqingtuikuanActivity.this, 3);
        manager.setOrientation(OrientationHelper.VERTICAL);
        shenqingtuikuanPhotoRecy.setLayoutManager(manager);
        shenqingtuikuanPhotoRecy.setAdapter(pingjiatuAdapter);
        // Tapping any grid cell opens the picker, a photo as well as the add tile, after stripping
        // a trailing tile for the quota.
        pingjiatuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (pingjiatu.size() > 0) {
                    if (pingjiatu.get(pingjiatu.size() - 1).getType() == 1) {
                        pingjiatu.remove(pingjiatu.size() - 1);
                    }
                }
                actionPic();
            }
        });
        pingjiatuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.pingjia_tu_close:
                        // Removes the tapped photo, drops the tile, then appends it again unless 5
                        // entries remain. E.g. 5 photos with no tile: removing one leaves 4, and
                        // the tile is added back, giving 5 entries.
                        pingjiatu.remove(position);
                        for (int i = 0; i < pingjiatu.size(); i++) {
                            if (pingjiatu.get(i).getType() == 1) {
                                pingjiatu.remove(i);
                            }
                        }
                        // 5 is the photo cap; the tile is appended only while the list has fewer
                        // than 5 entries.
                        if (pingjiatu.size() != 5) {
                            pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
                        }
                        pingjiatuAdapter.notifyDataSetChanged();
                        // After removing the last photo the re-added tile keeps the list at size
                        // 1, so the large add image stays hidden and the grid tile takes its
                        // place.
                        if (pingjiatu.size() != 0) {
                            shenqingtuikuanPhotoImg.setVisibility(View.GONE);
                        } else {
                            shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }
        });
        // Loads the detail for whichever target jumptype names; at most one of the two requests is
        // sent.
        if (jumptype.equals("goods")) {
            showgoodsshouhoudetail();
        }
        if (jumptype.equals("order")) {
            showshouhoudetail();
        }

    }

    /**
     * GETs refund details by ogid. With code 1, it shows the price in both amount labels, rebuilds
     * the type list and appends the reasons, marking the first entry of each as checked. Any other
     * code shows msg and closes the screen. Exceptions are logged with their message.
     */
    private void showgoodsshouhoudetail() {
        EasyHttp.get("/api/goods_refund/refund")

                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ogid", ogid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//打开accessToken
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookies拦截器
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GroupshBean bean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                            if (bean.getCode() == 1) {
                                shenqingtuikuanZuiduoMoney.setText("不可修改，最多¥" + bean.getData().getPrice());
                                shenqingtuikuanMoney.setText("¥" + bean.getData().getPrice());
                                shouhoufangshipopBeans.clear();
                                List<String> rtypeArr = bean.getData().getRtypeArr();
                                for (int i = 0; i < rtypeArr.size(); i++) {
                                    if (i == 0) {
                                        // The first entry is marked checked to match fangshidian's
                                        // default of 0, so confirming without a tap picks it.
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypeArr.get(0), 1));
                                    } else {
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypeArr.get(i), 0));
                                    }

                                }
                                List<String> reason = bean.getData().getReason();
                                for (int i = 0; i < reason.size(); i++) {
                                    if (i == 0) {
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reason.get(0), 1));
                                    } else {
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reason.get(i), 0));
                                    }

                                }
                            } else {
                                Toast.makeText(ShenqingtuikuanActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                // A rejected detail request closes the screen, since there is
                                // nothing to choose from.
                                finish();
                            }
                        } catch (Exception e) {
                            Log.d("wwwwwwwwwwwwwww", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Choice lists filled by the detail responses and shown by the popups; fangshidian and
     * yuanyindian index into them and start at 0.
     */
    List<QuxiaopopBean> shouhoufangshipopBeans = new ArrayList<>();
    int fangshidian = 0;
    List<QuxiaopopBean> shouhouyuanyinpopBeans = new ArrayList<>();
    int yuanyindian = 0;
    private int ogid = 0;


    /**
     * Order-level counterpart of showgoodsshouhoudetail, keyed by oid from orderid; it handles the
     * response the same way, except parse exceptions are swallowed without logging.
     */
    private void showshouhoudetail() {
        EasyHttp.get("/api/order_refund/refund")

                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("oid", orderid + "")
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//打开accessToken
                .retryDelay(500)//每次延时500Ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//添加Cookies拦截器
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            GroupshBean bean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                            if (bean.getCode() == 1) {
                                shenqingtuikuanZuiduoMoney.setText("不可修改，最多¥" + bean.getData().getPrice());
                                shenqingtuikuanMoney.setText("¥" + bean.getData().getPrice());
                                shouhoufangshipopBeans.clear();
                                List<String> rtypeArr = bean.getData().getRtypeArr();
                                for (int i = 0; i < rtypeArr.size(); i++) {
                                    if (i == 0) {
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypeArr.get(0), 1));
                                    } else {
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypeArr.get(i), 0));
                                    }

                                }
                                List<String> reason = bean.getData().getReason();
                                for (int i = 0; i < reason.size(); i++) {
                                    if (i == 0) {
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reason.get(0), 1));
                                    } else {
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reason.get(i), 0));
                                    }

                                }
                            } else {
                                Toast.makeText(ShenqingtuikuanActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Grid model for the photos. Type 0 entries hold a local file path and type 1 is the add tile
     * with a drawable resource. There is at most one tile, kept last, and the list holds at most 5
     * entries.
     */
    List<PingjiatuBean> pingjiatu = new ArrayList<>();
    PingjiatuAdapter pingjiatuAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Puts the add tile back after the permission popup is declined or the picker is cancelled.
     */
    private void restoreAddTile() {
        // Appends the tile only when the grid is in use (large add image hidden), holds fewer than
        // 5 entries and does not already end with a tile. E.g. 2 photos with the tile stripped and
        // the picker cancelled gives 2 photos plus the tile.
        if (shenqingtuikuanPhotoImg.getVisibility() != View.VISIBLE && pingjiatu.size() != 5
                && (pingjiatu.size() == 0 || pingjiatu.get(pingjiatu.size() - 1).getType() != 1)) {
            pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
        }
        pingjiatuAdapter.notifyDataSetChanged();
    }

    /**
     * The picker opens only after all listed permissions are granted. Callers strip the add tile
     * first so the remaining quota is right; declining or cancelling puts it back.
     */
    private void actionPic() {
        // Camera and media-read permissions are requested together through a message popup; its
        // cancel callback restores the add tile.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        XXPermissionsUtils2.showMessagePopup(this, permissions, "权限说明", "果园小铺获取摄像头权限，以及内存读写权限，以选取图片，上传用！", "确定", "取消", new XXPermissionsUtils2.I_showMessagePopup() {
            @Override
            public void allGranted() {
                PictureSelector.create(ShenqingtuikuanActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(5 - pingjiatu.size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            /**
                             * 结果回调
                             */
                            if (pingjiatu.size() > 0) {
                                if (pingjiatu.get(pingjiatu.size() - 1).getType() == 1) {
                                    pingjiatu.remove(pingjiatu.size() - 1);
                                }
                            }
                            for (int i = 0; i < result.size(); i++) {
                                // Stores each photo's real path, which decodeSampledBitmap reads
                                // at submit time.
                                pingjiatu.add(new PingjiatuBean(0, result.get(i).getRealPath()));
                            }
                            if (pingjiatu.size() != 0) {
                                shenqingtuikuanPhotoImg.setVisibility(View.GONE);
                            } else {
                                shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
                            }
                            // The tile returns unless the list is full; e.g. 2 existing plus 3
                            // picked makes 5 and no tile is added.
                            if (pingjiatu.size() != 5) {
                                pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
                            }

                            pingjiatuAdapter.notifyDataSetChanged();


                        } else {
                            // A null or empty result only shows a failure toast.
                            ToastUtil.s("图片选取失败");
                        }
                    }

                    @Override
                    public void onCancel() {
                        restoreAddTile();
                    }
                });
            }

            @Override
            public void onCancel() {
                restoreAddTile();
            }

        });
    }

}
