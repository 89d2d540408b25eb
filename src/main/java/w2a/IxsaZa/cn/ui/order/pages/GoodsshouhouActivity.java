/*
 * Runs the after-sales request form for one order item. initView reads ogid from the router,
 * builds the photo grid and loads the order detail, which supplies the maximum amount (pre-filled
 * into the amount field) and the method and reason lists. Each list's bottom popup writes its
 * choice into a label that commitshouhou later reads. Photos sit in pingjiatu, where a trailing
 * type-1 entry is the add tile, up to five photos in all. On submit, photos are uploaded one
 * request each as base64, and once the number of returned URLs reaches tunum the joined URLs go
 * out with the form.
 */
package w2a.IxsaZa.cn.ui.order.pages;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class GoodsshouhouActivity extends ToolbarActivity {


    @BindView(R.id.shenqingtuikuan_photo_recy)
    RecyclerView shenqingtuikuanPhotoRecy;
    @BindView(R.id.shenqingtuikuan_photo_img)
    ImageView shenqingtuikuanPhotoImg;
    @BindView(R.id.shenqingtuikuan_tijiao)
    RoundTextView shenqingtuikuanTijiao;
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
    @BindView(R.id.shenqingtuikuan_zuiduo_money)
    TextView shenqingtuikuanZuiduoMoney;
    @BindView(R.id.shenqingtuikuan_money)
    EditText shenqingtuikuanMoney;
    PingjiatuAdapter pingjiatuAdapter;
    /**
     * Backing list of the photo grid adapter. Type 0 entries hold a local file path, and a type 1
     * entry is the add tile, kept only as the last element. With five photos no tile is present,
     * so the list never exceeds five entries.
     */
    List<PingjiatuBean> pingjiatu = new ArrayList<>();
    /**
     * Total of type-0 photos counted at submit time; uploadimg submits the form only when
     * imgpath.size() equals it.
     */
    int tunum = 0;
    /**
     * Server URLs from successful uploads, appended in the order responses arrive and cleared at
     * the start of each submit.
     */
    List<String> imgpath  = new ArrayList();
    private int orderid = 0;
    private CustomPopWindow fangshipopRecharge;
    List<QuxiaopopBean> shouhoufangshipopBeans = new ArrayList<>();
    /**
     * Index into shouhoufangshipopBeans of the last tapped method. It starts at 0, matching the
     * first item that showgoodsshouhoudetail pre-checks.
     */
    int fangshidian = 0;
    List<QuxiaopopBean> shouhouyuanyinpopBeans = new ArrayList<>();
    /**
     * Index into shouhouyuanyinpopBeans of the last tapped reason, also starting at 0 to match the
     * pre-checked first reason.
     */
    int yuanyindian = 0;
    /**
     * Maximum amount as returned by the detail request. It is parsed with Double.parseDouble in
     * the submit check, so it must be set by the detail response first.
     */
    private String shouhouprice;
    private CustomPopWindow yuanyinpopRecharge;
    /**
     * Order item id from the router, sent as ogid to both the detail request and the submit
     * request.
     */
    private int ogid = 0;

    /**
     * Single handler for the four clickable views bound by ButterKnife; clicks closer together
     * than MainModel.isFastClick allows are dropped before the switch.
     */
    @OnClick({R.id.shenqingtuikuan_shouhou, R.id.shenqingtuikuan_yuanyin, R.id.shenqingtuikuan_tijiao, R.id.shenqingtuikuan_photo_img})
    public void onClick(View view) {
        if (MainModel.isFastClick()) return;
        switch (view.getId()) {
            case R.id.shenqingtuikuan_photo_img:
                // Drops the trailing add tile before opening the picker, so 5 - pingjiatu.size()
                // in actionPic counts only real photos. The picker result or restoreAddTile puts
                // the tile back.
                if (pingjiatu.size() > 0 && pingjiatu.get(pingjiatu.size() - 1).getType() == 1) {
                    pingjiatu.remove(pingjiatu.size() - 1);
                }

                actionPic();
                break;
            case R.id.shenqingtuikuan_shouhou:
                showfangshipop();
                break;
            case R.id.shenqingtuikuan_tijiao:
                // Checks run in order: amount present and above zero, then not above the maximum,
                // then both labels confirmed, and only then the progress dialog and the network
                // work.
                if (shenqingtuikuanMoney.getText().toString().trim().equals("") || Double.parseDouble(shenqingtuikuanMoney.getText().toString().trim()) <= 0) {
                    Toast.makeText(this, "售后金额请输入大于0的金额", Toast.LENGTH_SHORT).show();
                } else {
                    // Example: with shouhouprice "99.50", entering 100 shows the maximum toast,
                    // while 99.5 or 99.50 passes.
                    if (Double.parseDouble(shenqingtuikuanMoney.getText().toString().trim()) <= Double.parseDouble(shouhouprice)) {
                        // Each label keeps the placeholder "请选择" until its popup is confirmed, so
                        // an unconfirmed method or reason blocks the submit.
                        if (shenqingtuikuanShouhouTv.getText().toString().trim().equals("请选择") || shenqingtuikuanYuanyinTv.getText().toString().trim().equals("请选择")) {
                            Toast.makeText(this, "信息请填写完整", Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog is hidden later by commitshouhou's callbacks, by an
                            // upload error or non-1 code, or by the decode-failure branch below.
                            getBaseActivity().showProgressDialog();
                            // With images, each one goes through uploadimg and the submit happens
                            // there. With no photos, the submit goes out at once with an empty
                            // img value.
                            if (pingjiatu.size() > 0 && pingjiatu.get(0).getType() == 0) {
                                // Counted in a separate first pass so tunum holds the full total
                                // before any upload request is sent; otherwise an early response
                                // could match a partial count.
                                tunum = 0;
                                // Cleared so URLs left over from an earlier, incomplete attempt do
                                // not count toward tunum.
                                imgpath.clear();
                                for (int i = 0; i < pingjiatu.size(); i++) {
                                    if (pingjiatu.get(i).getType() == 0) {
                                        tunum++;
                                    }
                                }

                                for (int i = 0; i < pingjiatu.size(); i++) {
                                    if (pingjiatu.get(i).getType() == 0) {
                                        // Each photo is decoded at half size and encoded as JPEG
                                        // base64. A null result means the file could not be
                                        // decoded or encoded.
                                        String as = bitmapToBase64(decodeSampledBitmap(pingjiatu.get(i).getUrlpath()));
                                        if (as == null) {
                                            getBaseActivity().hideProgressDialog();
                                            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Log.d("sssssssss", as);
                                        // Each call sends its own asynchronous request, so
                                        // responses can arrive in any order and imgpath follows
                                        // that order, not the grid order.
                                        uploadimg("data:image/png;base64," + as);

                                    }

                                }

                            } else {
                                // Reached when the first entry is not a photo, which means the
                                // list holds only the add tile or nothing, so the form is sent
                                // with an empty img.
                                commitshouhou("");
                            }


                        }


                    } else {
                        Toast.makeText(this, "售后金额最大为" + shouhouprice, Toast.LENGTH_SHORT).show();
                    }

                }

                break;


            case R.id.shenqingtuikuan_yuanyin:
                showyuanyinpop();
                break;
        }
    }

    /**
     * Puts the add tile back after the permission popup is declined or the picker is cancelled.
     */
    private void restoreAddTile() {
        // Re-adds the tile only when three things hold: the standalone add image is hidden (the
        // grid is in use), fewer than five entries exist, and the last entry is not already a
        // tile. This avoids a duplicate tile. Example: two photos with the tile removed, picker
        // cancelled, so size 2 with the last entry type 0, the tile is appended and size becomes
        // 3.
        if (shenqingtuikuanPhotoImg.getVisibility() != View.VISIBLE && pingjiatu.size() != 5
                && (pingjiatu.size() == 0 || pingjiatu.get(pingjiatu.size() - 1).getType() != 1)) {
            pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
        }
        // Notifies even when nothing was added, so the grid reflects the earlier tile removal.
        pingjiatuAdapter.notifyDataSetChanged();
    }

    /**
     * Shows an explanation popup for camera and media-read permissions. Callers remove the
     * trailing add tile before calling, because the selection limit is computed from the list
     * size.
     */
    private void actionPic() {
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.CAMERA");
        permissions.add("android.permission.READ_MEDIA_IMAGES");
        permissions.add("android.permission.READ_MEDIA_VIDEO");
        permissions.add("android.permission.READ_MEDIA_AUDIO");


        // The picker opens only from allGranted. Declining puts the add tile back.
        XXPermissionsUtils2.showMessagePopup(GoodsshouhouActivity.this, permissions, "权限说明", "示例商城获取摄像头权限，以及内存读写权限，以选取图片，上传凭证用！", "确定", "取消", new XXPermissionsUtils2.I_showMessagePopup() {
            @Override
            public void allGranted() {


                PictureSelector.create(GoodsshouhouActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(5-pingjiatu.size())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result != null && result.size() > 0) {
                                    // A second guard so new photos are never appended after a tile
                                    // that is still at the end.
                                    if (pingjiatu.size() > 0 && pingjiatu.get(pingjiatu.size() - 1).getType() == 1) {
                                        pingjiatu.remove(pingjiatu.size() - 1);
                                    }
                                    for (int i = 0; i < result.size(); i++) {

                                        // Only the real path is stored; decoding happens later, at
                                        // submit time, in decodeSampledBitmap.
                                        pingjiatu.add(new PingjiatuBean(0, result.get(i).getRealPath()));

                                    }
                                    // Once the grid has entries, its own tile replaces the
                                    // standalone add image.
                                    if (pingjiatu.size() != 0) {
                                        shenqingtuikuanPhotoImg.setVisibility(View.GONE);
                                    } else {
                                        shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
                                    }

                                    // Example: 2 existing photos plus 3 picked makes 5, so no tile
                                    // is added; 2 plus 2 makes 4, so the tile is appended as the
                                    // fifth entry.
                                    if (pingjiatu.size() != 5) {
                                        pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
                                    }

                                    pingjiatuAdapter.notifyDataSetChanged();
                                } else {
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

    /**
     * Posts the form. url is the comma-joined upload URLs, or empty when no photos were chosen.
     * reason, content and price are sent as the trimmed text of their views, with no reformatting
     * of the amount.
     */
    private void commitshouhou(String url) {
        // rtype is derived from the confirmed method label. "换货" sends 2, "退货退款" sends 1, and
        // any other text sends 0.
        int reason = 0;

        // Compares the untrimmed label text, so the label must match the method name exactly.
        if (shenqingtuikuanShouhouTv.getText().toString().equals("换货")) {
            reason = 2;
        } else if (shenqingtuikuanShouhouTv.getText().toString().equals("退货退款")) {
            reason = 1;
        }


        // The token header comes from SPUtil, defaulting to empty, and write, read and connect
        // timeouts are 30 seconds each.
        EasyHttp.post("/api/goods_refund/subRefund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ogid", ogid + "")
                .params("rtype", reason + "")
                .params("img", url)
                .params("reason", shenqingtuikuanYuanyinTv.getText().toString().trim())
                .params("content", shenqingtuikuanBuchong.getText().toString().trim())
                .params("price", shenqingtuikuanMoney.getText().toString().trim())
                .writeTimeOut(30*1000)
                .readTimeOut(30*1000)
                .connectTimeout(30*1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new  ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        // Only hides the dialog, leaving every field as filled so the user can
                        // press submit again; that re-runs the uploads when photos are present.
                        getBaseActivity().hideProgressDialog();

                    }

                    @Override
                    public void onSuccess(String s) {

                        getBaseActivity().hideProgressDialog();
                        try {
                            XiugaiinfoBean wxbindzfbBean = FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            // Code 1 means accepted: a confirmation toast, then navigation to
                            // MainActivity with jumppage set to "fifth". Any other code shows the
                            // server's msg and stays on the form.
                            if (wxbindzfbBean.getCode() == 1) {
                                Toast.makeText(GoodsshouhouActivity.this,"售后申请已提交，请耐心等待",Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().withString("jumppage", "fifth").navigation(GoodsshouhouActivity.this.getContext(), MainActivity.class, true);

                            } else {
                                Toast.makeText(GoodsshouhouActivity.this,wxbindzfbBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            // Reached if parsing fails or the parsed object or its fields are
                            // null.
                            Toast.makeText(GoodsshouhouActivity.this,"提交失败，请稍后重试",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds a new popup on each call from the shared shouhoufangshipop layout, at full screen
     * width and 1200 px tall. The adapter wraps shouhouyuanyinpopBeans directly, so check flags
     * set by taps persist between openings even when the popup is closed without confirming.
     */
    private void showyuanyinpop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.shouhoufangshipop, null);
        yuanyinpopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), 1200)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView title_pop = contentView.findViewById(R.id.title_pop);
        title_pop.setText("售后原因");
        RecyclerView recyclerView = contentView.findViewById(R.id.shouhoupop_recy);
        QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(shouhouyuanyinpopBeans);
        // Vertical scrolling is disabled on the layout manager, so the list does not scroll and
        // shows as many rows as fit the popup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(quxiaopopAdapter);

        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Clears every flag before setting one, so exactly one reason shows as checked
                // after any tap.
                for (int i = 0; i < shouhouyuanyinpopBeans.size(); i++) {

                    shouhouyuanyinpopBeans.get(i).setCheck(0);

                }
                shouhouyuanyinpopBeans.get(position).setCheck(1);
                yuanyindian = position;
                quxiaopopAdapter.notifyDataSetChanged();

            }
        });


        ImageView shouhouclose = contentView.findViewById(R.id.shouhouclose);
        shouhouclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without touching the label; yuanyindian keeps the last tapped
                // index.
                yuanyinpopRecharge.dissmiss();

            }
        });

        RoundTextView shouhoupopsure = contentView.findViewById(R.id.shouhoupopsure);
        shouhoupopsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm copies the text of the item at yuanyindian into the label that
                // commitshouhou sends as reason.
                shenqingtuikuanYuanyinTv.setText(shouhouyuanyinpopBeans.get(yuanyindian).getText());
                yuanyinpopRecharge.dissmiss();
            }
        });

        if (yuanyinpopRecharge != null) {
            // Anchored to the activity's content view at bottom centre with no offset.
            yuanyinpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Same construction as showyuanyinpop, but over shouhoufangshipopBeans with fangshidian as the
     * index and the method label as the target.
     */
    private void showfangshipop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.shouhoufangshipop, null);
        fangshipopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), 1200)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView title_pop = contentView.findViewById(R.id.title_pop);
        // Only the title differs from the reason popup; both reuse the same layout and view ids.
        title_pop.setText("售后方式");
        RecyclerView recyclerView = contentView.findViewById(R.id.shouhoupop_recy);
        QuxiaopopAdapter quxiaopopAdapter = new QuxiaopopAdapter(shouhoufangshipopBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(quxiaopopAdapter);

        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < shouhoufangshipopBeans.size(); i++) {

                    shouhoufangshipopBeans.get(i).setCheck(0);

                }
                shouhoufangshipopBeans.get(position).setCheck(1);
                // The index moves on every tap but the label changes only on confirm.
                // commitshouhou reads rtype from the label text, not from this index.
                fangshidian = position;
                quxiaopopAdapter.notifyDataSetChanged();

            }
        });


        ImageView shouhouclose = contentView.findViewById(R.id.shouhouclose);
        shouhouclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fangshipopRecharge.dissmiss();

            }
        });

        RoundTextView shouhoupopsure = contentView.findViewById(R.id.shouhoupopsure);
        shouhoupopsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmed text becomes the method label, whose exact wording commitshouhou
                // maps to rtype.
                shenqingtuikuanShouhouTv.setText(shouhoufangshipopBeans.get(fangshidian).getText());
                fangshipopRecharge.dissmiss();
            }
        });

        if (fangshipopRecharge != null) {
            fangshipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Uploads one image as a base64 data URL in the "file" parameter. On code 1 it appends the
     * returned URL to imgpath, and the response that brings imgpath.size() up to tunum triggers
     * the submit.
     */
    private void uploadimg(String imagebase64) {

        EasyHttp.post("/api/Upload/imgUpload")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("file", imagebase64)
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
                        // After any failed upload imgpath can reach at most tunum - 1, so the form
                        // is never submitted in that attempt, though the other uploads still
                        // complete.
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s("图片上传失败");
                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            UpLoadBean upLoadBean = FastJsonUtils.jsonToObject(s, UpLoadBean.class);
                            if (upLoadBean.getCode() == 1) {
                                imgpath.add(upLoadBean.getData().getUrl().trim());
                                Log.d("qymaaaaaaaa1", "" + tunum);
                                Log.d("qymaaaaaaaa2", "" + imgpath.size());
                                // Submit once every selected image has been uploaded
                                if (tunum == imgpath.size()) {

                                    // Joins with commas and no trailing separator. Example: three
                                    // URLs u1, u2, u3 become "u1,u2,u3", and a single URL is sent
                                    // alone.
                                    StringBuilder sb = new StringBuilder();

                                    if (imgpath != null && imgpath.size() > 0) {
                                        for (int i = 0; i < imgpath.size(); i++) {
                                            if (i < imgpath.size() - 1) {
                                                sb.append(imgpath.get(i) + ",");
                                            }else  {

                                                sb.append(imgpath.get(i));
                                            }

                                        }
                                    }
                                    Log.d("qymaaaaaaaa3", "" + imgpath.toString());
                                    Log.d("qymaaaaaaaa4", "" + sb.toString());
                                    commitshouhou(sb.toString());
                                }

                            } else {
                                // A non-1 code also leaves imgpath short of tunum, so no submit
                                // follows.
                                getBaseActivity().hideProgressDialog();
                                ToastUtil.s(upLoadBean.getMsg());
                            }


                        } catch (Exception e) {
                        }

                    }
                });


    }

    /**
     * inSampleSize 2 halves both dimensions, e.g. 4000x3000 decodes to 2000x1500, a quarter of the
     * pixels. Returns null when the file cannot be decoded.
     */
    private Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Returns null for a null bitmap or on IOException. Otherwise it returns the JPEG at quality
     * 100 in Base64.DEFAULT form, which inserts a line break every 76 characters.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                // toByteArray still works after close, since closing a ByteArrayOutputStream has
                // no effect.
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

    @Override
    protected void initParam(Bundle savedInstanceState) {

    }

    /**
     * Reads the router ints, sets up the photo grid and its two listeners, then starts the detail
     * request last so the adapter exists before any response arrives.
     */
    @Override
    protected void initView() {


        orderid = MyRouter.getInt("orderid");
        ogid = MyRouter.getInt("ogid");

        // On first entry pingjiatu is empty, so the standalone add image shows and the grid is
        // empty.
        if (pingjiatu.size() != 0) {
            shenqingtuikuanPhotoImg.setVisibility(View.GONE);
        } else {
            shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
        }
        pingjiatuAdapter = new PingjiatuAdapter(pingjiatu);

        // Three columns, so five photos fill one full row and two cells of the next.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(GoodsshouhouActivity.this, 3);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shenqingtuikuanPhotoRecy.setLayoutManager(linearLayoutManager);
        shenqingtuikuanPhotoRecy.setAdapter(pingjiatuAdapter);

        // Tapping any grid entry, photo or add tile, removes the trailing tile and opens the
        // picker.
        pingjiatuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (pingjiatu.size() > 0 && pingjiatu.get(pingjiatu.size() - 1).getType() == 1) {
                    pingjiatu.remove(pingjiatu.size() - 1);
                }
                actionPic();
            }
        });


        pingjiatuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Removes the tapped photo and any tile entry, then re-adds one tile. After a
                // removal at most four photos remain, so the tile is always appended. Example:
                // five photos, delete one, leaves four photos plus the tile.
                if (view.getId() == R.id.pingjia_tu_close) {

                    pingjiatu.remove(position);
                    for (int i = 0; i < pingjiatu.size(); i++) {
                        if (pingjiatu.get(i).getType() == 1) {
                            pingjiatu.remove(i);
                        }
                    }

                    if (pingjiatu.size() != 5) {
                        pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
                    }
                    pingjiatuAdapter.notifyDataSetChanged();

                    // Because a tile is always present after a deletion, the list is never empty
                    // here and the standalone image stays hidden.
                    if (pingjiatu.size() != 0) {
                        shenqingtuikuanPhotoImg.setVisibility(View.GONE);
                    } else {
                        shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
                    }

                }


            }
        });


        showgoodsshouhoudetail();
    }

    /**
     * Loads the refund detail for ogid. A network error or a non-1 code shows a toast and finishes
     * the activity; a parse exception is only logged, leaving the form without a maximum or lists.
     */
    private void showgoodsshouhoudetail() {


        Log.d("Fdghjgfhjg", ogid + "");
        EasyHttp.get("/api/goods_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("ogid", ogid + "")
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
                        Toast.makeText(GoodsshouhouActivity.this,"加载失败，请稍后重试",Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            GroupshBean shhmhuiLoginBean = FastJsonUtils.jsonToObject(s, GroupshBean.class);
                            if (shhmhuiLoginBean.getCode() == 1) {
                                // Example: a price of "59.00" shows "最多¥59.00" and pre-fills the
                                // amount field with "59.00".
                                shenqingtuikuanZuiduoMoney.setText("最多"+ "¥" + shhmhuiLoginBean.getData().getPrice());
                                shenqingtuikuanMoney.setText(shhmhuiLoginBean.getData().getPrice());
                                shouhouprice=shhmhuiLoginBean.getData().getPrice();
                                shhmhuiLoginBean.getData().getPrice();


                                // The method list is cleared before rebuilding; each popup's
                                // adapter wraps these same list objects.
                                shouhoufangshipopBeans.clear();
                                List<String> rtypes = shhmhuiLoginBean.getData().getRtypeArr();
                                for (int i = 0; i < rtypes.size(); i++) {
                                    // The first item is pre-checked, so the checked row matches
                                    // fangshidian's initial 0 and confirming without a tap picks
                                    // it.
                                    if (i == 0) {
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypes.get(0), 1));
                                    } else {
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypes.get(i), 0));
                                    }

                                }

                                List<String> reasons = shhmhuiLoginBean.getData().getReason();
                                // Same pattern for reasons: the first is pre-checked to match
                                // yuanyindian's initial 0.
                                for (int i = 0; i < reasons.size(); i++) {
                                    if (i == 0) {
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reasons.get(0), 1));
                                    } else {
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reasons.get(i), 0));
                                    }

                                }


                            } else {
                                Toast.makeText(GoodsshouhouActivity.this,shhmhuiLoginBean.getMsg(),Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } catch (Exception e) {

                            Log.d("wwwwwwwwwwwwwww", e.getMessage());
                        }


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
    protected int getLayoutId() {
        return R.layout.activity_goodsshouhou;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("申请退款");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ButterKnife.bind(this);


    }
}
