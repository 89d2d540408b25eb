/*
 * Runs the screen for applying for after-sales service on a group order: it loads the refundable
 * amount and the allowed service types and reasons, lets the user pick a type and a reason from
 * bottom popups, attach up to five photos and add a note, then submits. initView reads the order
 * id and starts the load, which fills the two popup lists. On submit, each picked photo is
 * downsampled, JPEG-encoded to Base64 and uploaded as a separate request. tunum and imgpath count
 * the uploads, and the response that brings imgpath up to tunum triggers the final submit with the
 * comma-joined URLs. The photo list pingjiatu is shared by the grid, the picker and submit, and
 * usually ends with an add tile.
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

public class GroupsqshActivity extends ToolbarActivity {

    @BindView(R.id.shenqingtuikuan_money)
    TextView shenqingtuikuanMoney;
    @BindView(R.id.shenqingtuikuan_zuiduo_money)
    TextView shenqingtuikuanZuiduoMoney;
    @BindView(R.id.shenqingtuikuan_photo_img)
    ImageView shenqingtuikuanPhotoImg;
    @BindView(R.id.shenqingtuikuan_photo_recy)
    RecyclerView shenqingtuikuanPhotoRecy;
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
    @BindView(R.id.shenqingtuikuan_tijiao)
    RoundTextView shenqingtuikuanTijiao;

    /**
     * Photo grid items: type 0 entries hold a picked file path and type 1 is the add tile drawn
     * from a drawable. The tile sits last and is left out once the list holds 5 entries, so 5 is
     * the photo limit.
     */
    List<PingjiatuBean> pingjiatu=new ArrayList<>();

    PingjiatuAdapter pingjiatuAdapter;
    /**
     * Handles the add-photo button, both popup rows and submit. Submit checks that both labels
     * have been chosen, then either uploads the photos or commits straight away.
     */
    @OnClick({R.id.shenqingtuikuan_photo_img,R.id.shenqingtuikuan_shouhou,R.id.shenqingtuikuan_yuanyin,R.id.shenqingtuikuan_tijiao})
    public void onClick(View view) {
        // A rapid repeated tap is dropped here, so a double tap on submit does not start two
        // rounds of uploads.
        if (MainModel.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.shenqingtuikuan_photo_img:
                // The trailing add tile is removed before the picker opens, so pingjiatu.size()
                // counts only photos when actionPic sets how many more can be picked.
                if (pingjiatu.size()>0){
                    if (pingjiatu.get(pingjiatu.size()-1).getType()==1){
                        pingjiatu.remove(pingjiatu.size()-1);
                    }
                }
                actionPic();
                break;
            case R.id.shenqingtuikuan_shouhou:
                showfangshipop();
                break;
            case R.id.shenqingtuikuan_tijiao:

                // The labels show the placeholder "请选择" ("please select") until a popup's confirm
                // button replaces it, so this text means the type or the reason has not been
                // chosen.
                if (shenqingtuikuanShouhouTv.getText().toString().trim().equals("请选择")||shenqingtuikuanYuanyinTv.getText().toString().trim().equals("请选择")){
                    Toast.makeText(this, "信息请填写完整", Toast.LENGTH_SHORT).show();
                }else {
                    // Photos come before the add tile, so a type 0 entry at index 0 means at least
                    // one photo is attached. A list holding only the add tile goes straight to
                    // commitshouhou with no images.
                    if (pingjiatu.size()>0&&pingjiatu.get(0).getType()==0){
                        // The counters are reset before each submit attempt, so earlier attempts
                        // do not count toward the total that uploadimg waits for.
                        tunum=0;
                        imgpath.clear();
                        for (int i = 0; i < pingjiatu.size(); i++) {
                            if (pingjiatu.get(i).getType()==0){
                                tunum++;
                            }
                        }
                        for (int i = 0; i < pingjiatu.size(); i++) {
                            if (pingjiatu.get(i).getType()==0){
                                // Decoding at half size, then JPEG at quality 100 in Base64. A
                                // file that cannot be decoded gives a null bitmap, which
                                // bitmapToBase64 turns into a null string that is caught just
                                // below.
                                String retbmp = bitmapToBase64(decodeSampledBitmap(pingjiatu.get(i).getUrlpath()));
                                if (retbmp == null) {
                                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Log.d("sssssssss",""+retbmp);
                                // Each call starts its own asynchronous request. The loop does not
                                // wait, so several uploads can be in flight at once and they
                                // finish in any order.
                                uploadimg("data:image/png;base64,"+retbmp);
                            }
                        }
                    }else {
                        // Submitting without photos sends an empty img parameter.
                        commitshouhou("");
                    }



                }

                break;
            case R.id.shenqingtuikuan_yuanyin:
                showyuanyinpop();
                break;
        }
    }






    /**
     * Number of photos expected in one submit round. uploadimg compares it with imgpath.size() to
     * know when every upload has returned.
     */
    int tunum=0;
    /**
     * Both popups are rebuilt on each open. The fields keep the current window so its close and
     * confirm buttons can dismiss it.
     */
    private CustomPopWindow yuanyinpopRecharge,fangshipopRecharge;

    /**
     * Shows the after-sales reason popup over shouhouyuanyinpopBeans. A row tap only moves the
     * check mark and records the index, and the label changes only when the confirm button is
     * pressed.
     */
    private void showyuanyinpop() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shouhoufangshipop, null);
        // The popup is as wide as the screen and 1200 pixels tall, and it darkens the content
        // behind it.
        yuanyinpopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), 1200)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView tvTitle = contentView.findViewById(R.id.title_pop);
        tvTitle.setText("售后原因");
        RecyclerView shouhoupopRecy = contentView.findViewById(R.id.shouhoupop_recy);
        QuxiaopopAdapter quxiaopopAdapter=new QuxiaopopAdapter(shouhouyuanyinpopBeans);
        // Vertical scrolling is turned off in the layout manager, so every row shows at once
        // inside the popup's fixed height.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        shouhoupopRecy.setLayoutManager(layoutManager);
        shouhoupopRecy.setAdapter(quxiaopopAdapter);

        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: all rows are cleared, then the tapped row gets check 1, and the
                // index is kept in yuanyindian for the confirm button.
                for (int i = 0; i < shouhouyuanyinpopBeans.size(); i++) {
                    shouhouyuanyinpopBeans.get(i).setCheck(0);
                }
                shouhouyuanyinpopBeans.get(position).setCheck(1);
                yuanyindian=position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });

        ImageView close = contentView.findViewById(R.id.shouhouclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yuanyinpopRecharge.dissmiss();
            }
        });
        RoundTextView sure = contentView.findViewById(R.id.shouhoupopsure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an empty reason list the label stays as it is. yuanyindian starts at 0, which
                // is the row preselected by showtuikuandata.
                if (yuanyindian < shouhouyuanyinpopBeans.size()) {
                    shenqingtuikuanYuanyinTv.setText(shouhouyuanyinpopBeans.get(yuanyindian).getText());
                }
                yuanyinpopRecharge.dissmiss();
            }
        });
        // The popup is anchored to the activity's content view at the bottom, centered
        // horizontally.
        if (yuanyinpopRecharge != null) {
            yuanyinpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    /**
     * Same popup and layout as the reason popup, but over the service types in
     * shouhoufangshipopBeans. The label it sets decides the rtype value sent by commitshouhou.
     */
    private void showfangshipop() {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shouhoufangshipop, null);
        fangshipopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ScreenUtil.getScreenWidth(this), 1200)//显示大小
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView tvTitle = contentView.findViewById(R.id.title_pop);
        tvTitle.setText("售后方式");
        RecyclerView shouhoupopRecy = contentView.findViewById(R.id.shouhoupop_recy);
        QuxiaopopAdapter quxiaopopAdapter=new QuxiaopopAdapter(shouhoufangshipopBeans);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        shouhoupopRecy.setLayoutManager(layoutManager);
        shouhoupopRecy.setAdapter(quxiaopopAdapter);

        quxiaopopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < shouhoufangshipopBeans.size(); i++) {
                    shouhoufangshipopBeans.get(i).setCheck(0);
                }
                shouhoufangshipopBeans.get(position).setCheck(1);
                fangshidian=position;
                quxiaopopAdapter.notifyDataSetChanged();
            }
        });

        ImageView close = contentView.findViewById(R.id.shouhouclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fangshipopRecharge.dissmiss();
            }
        });
        RoundTextView sure = contentView.findViewById(R.id.shouhoupopsure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check keeps an empty type list from throwing. fangshidian starts at
                // 0, matching the first row that showtuikuandata preselects.
                if (fangshidian < shouhoufangshipopBeans.size()) {
                    shenqingtuikuanShouhouTv.setText(shouhoufangshipopBeans.get(fangshidian).getText());
                }
                fangshipopRecharge.dissmiss();
            }
        });
        if (fangshipopRecharge != null) {
            fangshipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }


    /**
     * URLs returned by successful uploads in the current submit round, in the order the responses
     * arrive.
     */
    List<String> imgpath=new ArrayList<>();

    /**
     * 上传图片接口
     */
    private void uploadimg(String img){
        // Posts one Base64 data URI as the file parameter, sending the stored token as a header,
        // with 30-second timeouts. On success it records the returned URL, and the response that
        // makes the count reach tunum builds the image string and submits.
        EasyHttp.post("/api/Upload/imgUpload")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("file", img)
                .writeTimeOut(30*1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GroupsqshActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String string) {
                        try {
                            UpLoadBean upLoadBean = FastJsonUtils.jsonToObject(string, UpLoadBean.class);
                            // Code 1 marks success. Any other code shows the server's message, and
                            // the URL is not added, so the count never reaches tunum in this
                            // round.
                            if (upLoadBean.getCode() == 1) {
                                imgpath.add(upLoadBean.getData().getUrl().trim());
                                Log.d("qymaaaaaaaa1",tunum+"");
                                Log.d("qymaaaaaaaa2",imgpath.size()+"");
                                // Example: with tunum 3, the third successful response makes
                                // imgpath.size() 3 and starts the submit. The first two only add
                                // their URLs.
                                if (tunum==imgpath.size()){
                                    // Joins with commas and no trailing comma. For example,
                                    // ["a","b","c"] becomes "a,b,c".
                                    StringBuilder sbStr = new StringBuilder();
                                    if (imgpath != null && imgpath.size() > 0) {
                                        for (int i = 0; i < imgpath.size(); i++) {
                                            if (i < imgpath.size() - 1) {
                                                sbStr.append(imgpath.get(i) + ",");
                                            } else {
                                                sbStr.append(imgpath.get(i));
                                            }
                                        }

                                    }
                                    Log.d("qymaaaaaaaa3",imgpath.toString());
                                    Log.d("qymaaaaaaaa4",sbStr.toString());

                                    commitshouhou(sbStr.toString());
                                }
                            } else {
                                ToastUtil.s(upLoadBean.getMsg());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }



    /**
     * Order being refunded. initView reads it from the router and both requests send it, and it
     * stays 0 if no value was passed.
     */
    private int orderid=0;
    private void commitshouhou(String img){
        // Maps the chosen type label to rtype: "换货" (exchange) gives 2, "退货退款" (return and refund)
        // gives 1, and any other label gives 0.
        int shdian=0;
        if (shenqingtuikuanShouhouTv.getText().toString().equals("换货")){
            shdian=2;
        }else {
            if (shenqingtuikuanShouhouTv.getText().toString().equals("退货退款")){
                shdian=1;
            }
        }

        // Sends the order id, the type code, the joined image URLs, the chosen reason and the
        // trimmed note text.
        EasyHttp.post("/api/groups_refund/subRefund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("orderid",orderid+"")
                .params("rtype",shdian+"")
                .params("img",img)
                .params("reason",shenqingtuikuanYuanyinTv.getText().toString().trim())
                .params("content",shenqingtuikuanBuchong.getText().toString().trim())
                .writeTimeOut(30*1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GroupsqshActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String string) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean = FastJsonUtils.jsonToObject(string, XiugaiinfoBean.class);
                            // On code 1 the user is told the request was sent and is taken to
                            // MainActivity with jumppage "fifth". Otherwise the server's message
                            // is shown and the user stays on the form.
                            if (xiugaiinfoBean.getCode() == 1) {
                                Toast.makeText(GroupsqshActivity.this, "售后申请已提交，请耐心等待", Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().withString("jumppage","fifth").navigation(getContext(), MainActivity.class,true);
                            } else {
                                Toast.makeText(GroupsqshActivity.this, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * 上传图片压缩代码
     */
    private Bitmap decodeSampledBitmap(String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 halves each dimension, so a 4000x3000 photo decodes to 2000x1500, a
        // quarter of the pixels.
        options.inSampleSize = 2;
        return BitmapFactory.decodeFile(url, options);
    }


    /**
     * 上传图片转格式代码
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Returns the bitmap as JPEG bytes in Base64, or null when the bitmap is null or
        // compression throws.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // The JPEG quality is 100 (the highest), so any size reduction comes from the
                // downsampling in decodeSampledBitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, and the string is used as is
                // in the data URI.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("申请退款");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupsqsh;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The order id must be read before showtuikuandata runs at the end of this method, since
        // that request sends it.
        orderid = MyRouter.getInt("orderid");
        // The standalone add button shows only while the grid is empty. Once the list has any
        // entry, the grid's own add tile takes over.
        if (pingjiatu.size()!=0){
            shenqingtuikuanPhotoImg.setVisibility(View.GONE);
        }else {
            shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
        }
        pingjiatuAdapter = new PingjiatuAdapter(pingjiatu);
        // Three columns, so five photos plus the add tile fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        shenqingtuikuanPhotoRecy.setLayoutManager(gridLayoutManager);
        shenqingtuikuanPhotoRecy.setAdapter(pingjiatuAdapter);


        // Tapping any grid cell, whether a photo or the add tile, opens the picker again. The
        // trailing tile is dropped first so the picker's limit counts only photos.
        pingjiatuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                if (pingjiatu.size()>0){
                    if (pingjiatu.get(pingjiatu.size()-1).getType()==1){
                        pingjiatu.remove(pingjiatu.size()-1);
                    }
                }
                actionPic();
            }
        });

        // The close button on a cell removes that photo. Any add tile is stripped, then one is
        // appended unless the list is full, so the tile ends up last.
        pingjiatuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.pingjia_tu_close){
                    // Example: with four photos and a tile, closing photo 2 leaves three photos.
                    // The tile is removed and appended again, giving three photos and a tile.
                    pingjiatu.remove(position);
                    for (int i = 0; i < pingjiatu.size(); i++) {
                        if (pingjiatu.get(i).getType()==1){
                            pingjiatu.remove(i);
                        }
                    }
                    // The tile is appended whenever the size is not 5, even when all photos are
                    // gone. The list is then never empty, so the standalone button stays hidden
                    // and the tile opens the picker.
                    if (pingjiatu.size()!=5){
                        pingjiatu.add(new PingjiatuBean(1,R.mipmap.scpingjiaphoto));
                    }
                    pingjiatuAdapter.notifyDataSetChanged();
                    if (pingjiatu.size()!=0){
                        shenqingtuikuanPhotoImg.setVisibility(View.GONE);
                    }else {
                        shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Loaded here so the popup lists are filled before the user can open them.
        showtuikuandata();
    }


    /**
     * 退款信息获取接口
     */
    private void showtuikuandata(){
        // Fetches the refundable price, the allowed service types (rtypeArr) and the reasons for
        // the order. A failure is only logged, so the popups stay empty.
        EasyHttp.get("/api/groups_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token", ""))
                .params("orderid",""+orderid)
                .writeTimeOut(30*1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("zzzzzzzzz2",e.getMessage());
                    }
                    @Override
                    public void onSuccess(String string) {
                        try {
                            GroupshBean refundBean = FastJsonUtils.jsonToObject(string, GroupshBean.class);
                            if (refundBean.getCode() == 1) {

                                // The amount is shown as fixed ("cannot be changed, at most ¥…")
                                // and is not sent in the submit, which identifies the order only
                                // by its id.
                                shenqingtuikuanZuiduoMoney.setText("不可修改，最多¥"+refundBean.getData().getPrice());
                                shenqingtuikuanMoney.setText("¥"+refundBean.getData().getPrice());


                                // The first type in the response is preselected with check 1,
                                // matching fangshidian's starting value of 0.
                                shouhoufangshipopBeans.clear();
                                List<String> rtypeArr = refundBean.getData().getRtypeArr();
                                for (int i = 0; i < rtypeArr.size(); i++) {
                                    if (i==0){
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypeArr.get(0),1));
                                    }else {
                                        shouhoufangshipopBeans.add(new QuxiaopopBean(rtypeArr.get(i),0));
                                    }
                                }

                                // Reasons are filled the same way, with the first one preselected
                                // to match yuanyindian's starting 0.
                                List<String> reason = refundBean.getData().getReason();

                                for (int i = 0; i < reason.size(); i++) {
                                    if (i==0){
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reason.get(0),1));
                                    }else {
                                        shouhouyuanyinpopBeans.add(new QuxiaopopBean(reason.get(i),0));
                                    }
                                }


                            } else {
                                // A non-success code shows the server's message and closes the
                                // screen, so the form cannot be used without its data.
                                Toast.makeText(GroupsqshActivity.this, refundBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (Exception e) {
                            Log.d("zzzzzzzzz1",e.getMessage());
                        }
                    }
                });
    }



    /**
     * Rows of the type popup and the index last tapped in it, read by that popup's confirm button.
     */
    List<QuxiaopopBean> shouhoufangshipopBeans=new ArrayList<>();
    int fangshidian=0;
    /**
     * Rows of the reason popup and the index last tapped in it.
     */
    List<QuxiaopopBean> shouhouyuanyinpopBeans=new ArrayList<>();
    int yuanyindian=0;


    /**
     * Puts the add tile back after the permission popup is declined or the picker is cancelled.
     */
    private void restoreAddTile() {
        // The tile goes back only while the grid is in use (standalone button hidden), the list
        // has room, and it does not already end with a tile. This avoids a duplicate tile and
        // leaves the grid empty when no photos were ever added.
        if (shenqingtuikuanPhotoImg.getVisibility()!=View.VISIBLE&&pingjiatu.size()!=5
                &&(pingjiatu.size()==0||pingjiatu.get(pingjiatu.size()-1).getType()!=1)){
            pingjiatu.add(new PingjiatuBean(1,R.mipmap.scpingjiaphoto));
        }
        pingjiatuAdapter.notifyDataSetChanged();
    }

    /**
     * 相册选取图片
     */
    private void actionPic() {
        // The permission popup explains the request before asking. The picker opens only from
        // allGranted, and declining calls onCancel.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
        permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
        XXPermissionsUtils2.showMessagePopup(this, permissionList, "权限说明", "示例商城获取摄像头权限，以及内存读写权限，以选取图片，上传用！", "确定", "取消", new XXPermissionsUtils2.I_showMessagePopup() {
            @Override
            public void allGranted() {
                // The limit is 5 minus the current size, which counts only photos because callers
                // removed the tile. For example, 3 photos allow 2 more.
                PictureSelector.create(GroupsqshActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(5-pingjiatu.size())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result != null && result.size() > 0) {

                                    // The tile is removed again in case it is still present, so
                                    // new photos go in before it.
                                    if (pingjiatu.size()>0){
                                        if (pingjiatu.get(pingjiatu.size()-1).getType()==1){
                                            pingjiatu.remove(pingjiatu.size()-1);
                                        }
                                    }

                                    for (int i = 0; i < result.size(); i++) {
                                        pingjiatu.add(new PingjiatuBean(0,result.get(i).getRealPath()));
                                    }
                                    if (pingjiatu.size()!=0){
                                        shenqingtuikuanPhotoImg.setVisibility(View.GONE);
                                    }else {
                                        shenqingtuikuanPhotoImg.setVisibility(View.VISIBLE);
                                    }
                                    // For example, 3 photos plus 2 picked make 5, so no tile is
                                    // added and the grid is full.
                                    if (pingjiatu.size()!=5){
                                        pingjiatu.add(new PingjiatuBean(1,R.mipmap.scpingjiaphoto));
                                    }
                                    pingjiatuAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty result shows a "failed to pick image" message and
                                    // leaves the list as it is.
                                    ToastUtil.s("图片选取失败");
                                }
                            }
                            @Override
                            public void onCancel() {
                                // Cancelling the picker puts back the tile that was removed before
                                // it opened.
                                restoreAddTile();
                            }
                        });
            }

            @Override
            public void onCancel() {
                // Declining the permission popup restores the tile the same way.
                restoreAddTile();
            }
        });
    }
}
