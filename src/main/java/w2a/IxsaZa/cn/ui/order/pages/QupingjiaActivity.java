/*
 * Collects a review for one order and posts it: written text, gallery photos, an anonymity toggle,
 * an overall star rating and three more star ratings, each starting at 5. Picked photos and a
 * trailing add-photo tile share the pingjiatu list behind a three-column grid, while a separate
 * add-photo image is shown only while that list is empty. Publishing first uploads each picked
 * photo, one request per image, as a half-size JPEG in base64. Once the number of returned URLs
 * equals the photo count, the review is sent with those URLs as a JSON array. With an empty list
 * the review is sent at once with an empty image string.
 */
package w2a.IxsaZa.cn.ui.order.pages;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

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
import w2a.IxsaZa.cn.ui.order.bean.OrdercheckBean;
import w2a.IxsaZa.cn.ui.order.bean.PingjiatuBean;
import w2a.IxsaZa.cn.ui.people.bean.UpLoadBean;

/**
 * Fills in the ToolbarActivity hooks: the layout id, initView to wire the grid and the word
 * counter, and setToolbar to add the publish action; initData, initListener and initParam stay
 * empty.
 */
public class QupingjiaActivity extends ToolbarActivity {

    /**
     * The image only shows the anonymity state; taps are handled on the surrounding row
     * qupingjiaNimingLin, which is the id listed in onClick.
     */
    @BindView(R.id.qupingjia_niming_img)
    ImageView qupingjiaNimingImg;
    @BindView(R.id.qupingjia_niming_lin)
    LinearLayout qupingjiaNimingLin;
    @BindView(R.id.qupingjia_pjet)
    EditText qupingjiaPjet;
    /**
     * Shows the live word count that the TextWatcher in initView writes.
     */
    @BindView(R.id.qupingjia_zishu)
    TextView qupingjiaZishu;
    /**
     * Standalone add-photo image, visible while pingjiatu is empty; once the list has any entry
     * the grid's own tile takes over.
     */
    @BindView(R.id.qupingjia_photo_img)
    ImageView qupingjiaPhotoImg;
    @BindView(R.id.qupingjia_photo_recy)
    RecyclerView qupingjiaPhotoRecy;
    /**
     * Each of the four star rows has five ImageViews; tapping star k paints stars 1 to k with
     * huangstar and the rest with heistar, as handled in onClick.
     */
    @BindView(R.id.qupingjia_xing1_img)
    ImageView qupingjiaXing1Img;
    @BindView(R.id.qupingjia_xing2_img)
    ImageView qupingjiaXing2Img;
    @BindView(R.id.qupingjia_xing3_img)
    ImageView qupingjiaXing3Img;
    @BindView(R.id.qupingjia_xing4_img)
    ImageView qupingjiaXing4Img;
    @BindView(R.id.qupingjia_xing5_img)
    ImageView qupingjiaXing5Img;
    @BindView(R.id.qupingjia_pj_tv)
    TextView qupingjiaPjTv;
    @BindView(R.id.qupingjia_kuaidi1_star)
    ImageView qupingjiaKuaidi1Star;
    @BindView(R.id.qupingjia_kuaidi2_star)
    ImageView qupingjiaKuaidi2Star;
    @BindView(R.id.qupingjia_kuaidi3_star)
    ImageView qupingjiaKuaidi3Star;
    @BindView(R.id.qupingjia_kuaidi4_star)
    ImageView qupingjiaKuaidi4Star;
    @BindView(R.id.qupingjia_kuaidi5_star)
    ImageView qupingjiaKuaidi5Star;
    @BindView(R.id.qupingjia_songhuo1_star)
    ImageView qupingjiaSonghuo1Star;
    @BindView(R.id.qupingjia_songhuo2_star)
    ImageView qupingjiaSonghuo2Star;
    @BindView(R.id.qupingjia_songhuo3_star)
    ImageView qupingjiaSonghuo3Star;
    @BindView(R.id.qupingjia_songhuo4_star)
    ImageView qupingjiaSonghuo4Star;
    @BindView(R.id.qupingjia_songhuo5_star)
    ImageView qupingjiaSonghuo5Star;
    @BindView(R.id.qupingjia_fuwu1_star)
    ImageView qupingjiaFuwu1Star;
    @BindView(R.id.qupingjia_fuwu2_star)
    ImageView qupingjiaFuwu2Star;
    @BindView(R.id.qupingjia_fuwu3_star)
    ImageView qupingjiaFuwu3Star;
    @BindView(R.id.qupingjia_fuwu4_star)
    ImageView qupingjiaFuwu4Star;
    @BindView(R.id.qupingjia_fuwu5_star)
    ImageView qupingjiaFuwu5Star;
PingjiatuAdapter pingjiatuAdapter;
/**
 * Grid data: type 0 entries are picked photos holding a local file path, and type 1 is the
 * add-photo tile holding a mipmap id, kept as the last entry whenever it is present. Handlers
 * remove the tile before opening the picker and add it back afterwards.
 */
List<PingjiatuBean> pingjiatu =new ArrayList<>();
    /**
     * Read from the router in initView and sent as oid with the review.
     */
    private String orderid;
    /**
     * In this class these change only through the star taps in onClick, always to a value from 1
     * to 5. pingjiastar is sent as level, kuaidi as express_package, songhuo as express_speed and
     * peisongfuwu as express_service.
     */
    int pingjiastar=5;
    int kuaidi=5;
    int songhuo=5;
    int peisongfuwu=5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qupingjia;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParam(Bundle param) {

    }    List<String>imgpath=new ArrayList<>();

    @Override
    protected void initView() {
        // The order id comes from the router under the key "orderid".
        orderid = MyRouter.getString("orderid");
        // On a fresh, empty list this keeps the standalone add-photo image visible.
        if (pingjiatu.size()!=0){
            qupingjiaPhotoImg.setVisibility(View.GONE);
        }else {
            qupingjiaPhotoImg.setVisibility(View.VISIBLE);
        }

        pingjiatuAdapter=new PingjiatuAdapter(pingjiatu);
        // Three columns, so five photos fill one full row and part of a second.
        GridLayoutManager manager=new GridLayoutManager(this,3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        qupingjiaPhotoRecy.setLayoutManager(manager);
        qupingjiaPhotoRecy.setAdapter(pingjiatuAdapter);
        // Any item, photo or tile, opens the picker.
        pingjiatuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The trailing tile is dropped first so that actionPic computes the picker limit
                // from photos only; restoreAddTile puts it back if the user backs out.
                if (pingjiatu.size()>0&&pingjiatu.get(pingjiatu.size()-1).getType()==1){
                    pingjiatu.remove(pingjiatu.size()-1);
                }
                actionPic();
            }
        });
        pingjiatuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the close button on a photo removes it; other child views are ignored.
                if (view.getId()==R.id.pingjia_tu_close){
                    pingjiatu.remove(position);
                    // Clears any add-photo tile left after the removal so that exactly one is
                    // re-added at the end below.
                    for (int i = 0; i <pingjiatu.size() ; i++) {
                        if (pingjiatu.get(i).getType()==1){
                            pingjiatu.remove(i);
                        }
                    }
                    // Re-adds the tile unless the list is full. Example: one photo plus tile,
                    // close the photo: [tile] after the removal, [] after the loop, then [tile]
                    // again.
                    if (pingjiatu.size()!=5){
                        pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
                    }

                    pingjiatuAdapter.notifyDataSetChanged();
                    // A tile is added whenever the size is not 5, so the list is never empty here
                    // and this branch always hides the standalone image.
                    if (pingjiatu.size()!=0){
                        qupingjiaPhotoImg.setVisibility(View.GONE);
                    }else {
                        qupingjiaPhotoImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        qupingjiaPjet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so leading and trailing spaces do not add to the shown
                // count.
                qupingjiaZishu.setText("已写" + qupingjiaPjet.getText().toString().trim().length() + "/200个字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Puts the add-photo tile back after the picker is declined or cancelled, and refreshes the
     * grid.
     */
    private void restoreAddTile(){
        // Adds the tile only when the grid is in use (standalone image hidden), there is room for
        // it, and the list does not already end with one. If the standalone image is visible, the
        // list was empty before the picker, and that image stays the entry point.
        if (qupingjiaPhotoImg.getVisibility()!=View.VISIBLE&&pingjiatu.size()<5
                &&(pingjiatu.size()==0||pingjiatu.get(pingjiatu.size()-1).getType()!=1)){
            pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
        }
        pingjiatuAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the permission explanation and opens the image gallery only once every listed
     * permission is granted. Declining restores the add-photo tile.
     */
    private void actionPic(){
        // Camera and the three media-read permissions are requested together, and the callbacks
        // below run depending on the outcome of the popup.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.READ_MEDIA_IMAGES);
        list.add(Manifest.permission.READ_MEDIA_VIDEO);
        list.add(Manifest.permission.READ_MEDIA_AUDIO);
        XXPermissionsUtils2.showMessagePopup(this, list, "权限说明", "示例商城获取摄像头权限，以及内存读写权限，以选取图片，评价商品用！", "确定", "取消", new XXPermissionsUtils2.I_showMessagePopup() {
            @Override
            public void allGranted() {
                // The limit is 5 minus the current size, taken after the tile was removed.
                // Example: two photos give a limit of 3.
                PictureSelector.create(QupingjiaActivity.this)
                        .openGallery(SelectMimeType.ofImage())//定义加载类型
                        .setMaxSelectNum(5-pingjiatu.size())//定义最大多选数量
                        .setImageEngine(GlideEngine.createGlideEngine())//加载自定义的Glide引擎；
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // An empty or null result shows the failure toast instead of
                                // changing the list.
                                if (result != null && result.size() > 0) {
                                    // Callers have usually removed the tile already; this repeats
                                    // the check so new photos never land after a tile.
                                    if (pingjiatu.size()>0&&pingjiatu.get(pingjiatu.size()-1).getType()==1){
                                        pingjiatu.remove(pingjiatu.size()-1);
                                    }
                                    for (int i = 0; i <result.size(); i++) {
                                        // Each pick is stored by its real file path, which
                                        // decodeSampledBitmap later reads on publish.
                                        pingjiatu.add(new PingjiatuBean(0,result.get(i).getRealPath()));
                                    }
                                    if (pingjiatu.size()!=0){
                                        qupingjiaPhotoImg.setVisibility(View.GONE);
                                    }else {
                                        qupingjiaPhotoImg.setVisibility(View.VISIBLE);
                                    }
                                    // Example: two photos plus three picks make five, so no tile
                                    // is added; plus one pick makes three, and the tile becomes
                                    // the fourth entry.
                                    if (pingjiatu.size()!=5){
                                        pingjiatu.add(new PingjiatuBean(1, R.mipmap.scpingjiaphoto));
                                    }
                                    pingjiatuAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.s("图片选取失败");
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Picker dismissed without a choice: the tile removed before
                                // opening must come back.
                                restoreAddTile();
                            }
                        });
            }

            @Override
            public void onCancel() {
                // Popup declined: same restore as a cancelled picker.
                restoreAddTile();
            }
        });
    }
    @OnClick({R.id.qupingjia_photo_img, R.id.qupingjia_xing1_img, R.id.qupingjia_xing2_img, R.id.qupingjia_xing3_img,
            R.id.qupingjia_xing4_img, R.id.qupingjia_xing5_img, R.id.qupingjia_kuaidi1_star, R.id.qupingjia_kuaidi2_star,
            R.id.qupingjia_kuaidi3_star, R.id.qupingjia_kuaidi4_star, R.id.qupingjia_kuaidi5_star,
            R.id.qupingjia_songhuo1_star, R.id.qupingjia_songhuo2_star, R.id.qupingjia_songhuo3_star,
            R.id.qupingjia_songhuo4_star, R.id.qupingjia_songhuo5_star, R.id.qupingjia_fuwu1_star,
            R.id.qupingjia_fuwu2_star, R.id.qupingjia_fuwu3_star, R.id.qupingjia_fuwu4_star, R.id.qupingjia_fuwu5_star,
            R.id.qupingjia_niming_lin})
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles niming between 2, shown with the caryes icon, and 1, shown with the nocheck
            // icon; the value is sent as anonymous.
            case R.id.qupingjia_niming_lin:
                if (niming==1){
                    niming=2;
                    qupingjiaNimingImg.setImageResource(R.mipmap.caryes);
                }else {
                    niming=1;
                    qupingjiaNimingImg.setImageResource(R.mipmap.nocheck);
                }
                break;
            case R.id.qupingjia_photo_img:
                // Same tile removal as a grid tap, so the picker limit counts photos only.
                if (pingjiatu.size()>0&&pingjiatu.get(pingjiatu.size()-1).getType()==1){
                    pingjiatu.remove(pingjiatu.size()-1);
                }

                actionPic();

        break;
    case R.id.qupingjia_xing1_img:
                // Overall rating: the chosen star number is stored, stars up to it are painted
                // yellow, and the label text changes with each level; the other four cases follow
                // the same pattern.
                pingjiastar=1;
        qupingjiaXing1Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing2Img.setImageResource(R.mipmap.heistar);
        qupingjiaXing3Img.setImageResource(R.mipmap.heistar);
        qupingjiaXing4Img.setImageResource(R.mipmap.heistar);
        qupingjiaXing5Img.setImageResource(R.mipmap.heistar);
        qupingjiaPjTv.setText("非常差");
        break;
    case R.id.qupingjia_xing2_img:
                pingjiastar=2;
        qupingjiaXing1Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing2Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing3Img.setImageResource(R.mipmap.heistar);
        qupingjiaXing4Img.setImageResource(R.mipmap.heistar);
        qupingjiaXing5Img.setImageResource(R.mipmap.heistar);
        qupingjiaPjTv.setText("差");
        break;
    case R.id.qupingjia_xing3_img:
                pingjiastar=3;
        qupingjiaXing1Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing2Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing3Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing4Img.setImageResource(R.mipmap.heistar);
        qupingjiaXing5Img.setImageResource(R.mipmap.heistar);
        qupingjiaPjTv.setText("一般");
        break;
    case R.id.qupingjia_xing4_img:
        pingjiastar=4;
                       qupingjiaXing1Img.setImageResource(R.mipmap.huangstar);
               qupingjiaXing2Img.setImageResource(R.mipmap.huangstar);
               qupingjiaXing3Img.setImageResource(R.mipmap.huangstar);
               qupingjiaXing4Img.setImageResource(R.mipmap.huangstar);
               qupingjiaXing5Img.setImageResource(R.mipmap.heistar);
               qupingjiaPjTv.setText("好");
                break;
    case R.id.qupingjia_xing5_img:
                pingjiastar=5;
        qupingjiaXing1Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing2Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing3Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing4Img.setImageResource(R.mipmap.huangstar);
        qupingjiaXing5Img.setImageResource(R.mipmap.huangstar);
        qupingjiaPjTv.setText("非常好");
        break;
    // The kuaidi, songhuo and fuwu rows repeat the overall pattern for their own field but have no
    // label text.
    case R.id.qupingjia_kuaidi1_star:
                kuaidi=1;
        qupingjiaKuaidi1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi2Star.setImageResource(R.mipmap.heistar);
        qupingjiaKuaidi3Star.setImageResource(R.mipmap.heistar);
        qupingjiaKuaidi4Star.setImageResource(R.mipmap.heistar);
        qupingjiaKuaidi5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_kuaidi2_star:
        kuaidi=2;
        qupingjiaKuaidi1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi3Star.setImageResource(R.mipmap.heistar);
        qupingjiaKuaidi4Star.setImageResource(R.mipmap.heistar);
        qupingjiaKuaidi5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_kuaidi3_star:
        kuaidi=3;
        qupingjiaKuaidi1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi3Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi4Star.setImageResource(R.mipmap.heistar);
        qupingjiaKuaidi5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_kuaidi4_star:
        kuaidi=4;
                   qupingjiaKuaidi1Star.setImageResource(R.mipmap.huangstar);
           qupingjiaKuaidi2Star.setImageResource(R.mipmap.huangstar);
           qupingjiaKuaidi3Star.setImageResource(R.mipmap.huangstar);
           qupingjiaKuaidi4Star.setImageResource(R.mipmap.huangstar);
           qupingjiaKuaidi5Star.setImageResource(R.mipmap.heistar);
                break;
    case R.id.qupingjia_kuaidi5_star:
        kuaidi=5;
        qupingjiaKuaidi1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi3Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi4Star.setImageResource(R.mipmap.huangstar);
        qupingjiaKuaidi5Star.setImageResource(R.mipmap.huangstar);
        break;
    case R.id.qupingjia_songhuo1_star:
                songhuo=1;
        qupingjiaSonghuo1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo2Star.setImageResource(R.mipmap.heistar);
        qupingjiaSonghuo3Star.setImageResource(R.mipmap.heistar);
        qupingjiaSonghuo4Star.setImageResource(R.mipmap.heistar);
        qupingjiaSonghuo5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_songhuo2_star:
        songhuo=2;
        qupingjiaSonghuo1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo3Star.setImageResource(R.mipmap.heistar);
        qupingjiaSonghuo4Star.setImageResource(R.mipmap.heistar);
        qupingjiaSonghuo5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_songhuo3_star:
        songhuo=3;
        qupingjiaSonghuo1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo3Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo4Star.setImageResource(R.mipmap.heistar);
        qupingjiaSonghuo5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_songhuo4_star:
        songhuo=4;
                  qupingjiaSonghuo1Star.setImageResource(R.mipmap.huangstar);
           qupingjiaSonghuo2Star.setImageResource(R.mipmap.huangstar);
           qupingjiaSonghuo3Star.setImageResource(R.mipmap.huangstar);
           qupingjiaSonghuo4Star.setImageResource(R.mipmap.huangstar);
           qupingjiaSonghuo5Star.setImageResource(R.mipmap.heistar);
                break;
    case R.id.qupingjia_songhuo5_star:
        songhuo=5;
        qupingjiaSonghuo1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo3Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo4Star.setImageResource(R.mipmap.huangstar);
        qupingjiaSonghuo5Star.setImageResource(R.mipmap.huangstar);
        break;
    case R.id.qupingjia_fuwu1_star:
        peisongfuwu=1;
        qupingjiaFuwu1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu2Star.setImageResource(R.mipmap.heistar);
        qupingjiaFuwu3Star.setImageResource(R.mipmap.heistar);
        qupingjiaFuwu4Star.setImageResource(R.mipmap.heistar);
        qupingjiaFuwu5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_fuwu2_star:
        peisongfuwu=2;
        qupingjiaFuwu1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu3Star.setImageResource(R.mipmap.heistar);
        qupingjiaFuwu4Star.setImageResource(R.mipmap.heistar);
        qupingjiaFuwu5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_fuwu3_star:
        peisongfuwu=3;
        qupingjiaFuwu1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu3Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu4Star.setImageResource(R.mipmap.heistar);
        qupingjiaFuwu5Star.setImageResource(R.mipmap.heistar);
        break;
    case R.id.qupingjia_fuwu4_star:
        peisongfuwu=4;
                 qupingjiaFuwu1Star.setImageResource(R.mipmap.huangstar);
           qupingjiaFuwu2Star.setImageResource(R.mipmap.huangstar);
           qupingjiaFuwu3Star.setImageResource(R.mipmap.huangstar);
           qupingjiaFuwu4Star.setImageResource(R.mipmap.huangstar);
           qupingjiaFuwu5Star.setImageResource(R.mipmap.heistar);
                break;
    case R.id.qupingjia_fuwu5_star:
        peisongfuwu=5;
        qupingjiaFuwu1Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu2Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu3Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu4Star.setImageResource(R.mipmap.huangstar);
        qupingjiaFuwu5Star.setImageResource(R.mipmap.huangstar);
        break;
}
    }


        @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        builder.setTitle("发表评论");
        builder.addRightText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns without doing anything when MainModel.isFastClick() reports true.
                if (MainModel.isFastClick()) {
                    return;
                }

                // Whitespace-only text counts as empty and only shows the toast below; nothing is
                // sent.
                if (qupingjiaPjet.getText().toString().trim().length()>0){

                    // Every path below hides this dialog again, either on an error or when the
                    // review request finishes.
                    getBaseActivity().showProgressDialog();


                    if (pingjiatu.size()>0){
                        // Reset per publish so counts and URLs from an earlier attempt do not mix
                        // with this one.
                        tunum=0;
                        imgpath.clear();
                        // Counts real photos only, skipping the add-photo tile, so tunum is how
                        // many upload replies must succeed.
                        for (int i = 0; i <pingjiatu.size() ; i++) {
                            if (pingjiatu.get(i).getType()==0){
                                tunum++;
                            }
                        }

                        // Uploads are asynchronous, so all requests are started before any reply
                        // arrives.
                        for (int i = 0; i <pingjiatu.size(); i++) {
                            if (pingjiatu.get(i).getType()==0){
                                // Each photo is decoded at half size, JPEG-encoded and
                                // base64-encoded before being sent.
                                String string=bitmapToBase64(decodeSampledBitmap(pingjiatu.get(i).getUrlpath()));
                                // The encoded image travels as a data-URI string in the file form
                                // field.
                                uploadimg("data:image/png;base64,"+string);
                            }

                        }

                    }else {
                        // With no grid entries the review is sent directly, with an empty images
                        // value.
                        fabiaopinglun(orderid,pingjiastar,qupingjiaPjet.getText().toString().trim(),"",niming,kuaidi,songhuo,peisongfuwu);
                    }




                }else {
                    Toast.makeText(QupingjiaActivity.this,"请输入评价内容",Toast.LENGTH_SHORT).show();
                }
            }
        });
        return builder;
    }
/**
 * Number of photo uploads expected for the current publish, set in the publish handler and
 * compared with imgpath's size in uploadimg.
 */
int tunum=0;
    private void  uploadimg(String string){


        // Posts one image with the saved token header and 30-second timeouts; each reply is
        // handled separately by the callback below.
        EasyHttp.post("/api/Upload/imgUpload")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("file",string)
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
                        // A failed upload leaves imgpath short of tunum, so the review is not sent
                        // by this chain.
                        getBaseActivity().hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {

                        try {
                            UpLoadBean upLoadBean= FastJsonUtils.jsonToObject(s,UpLoadBean.class);
                            if (upLoadBean.getCode()==1){
                                // URLs are appended as replies arrive, so their order follows
                                // response order, which can differ from grid order.
                                imgpath.add(upLoadBean.getData().getUrl());
                                Log.d("qymaaaaaaaa",tunum+"");
                                Log.d("qymaaaaaaaa",imgpath.size()+"");
                                // The last successful reply sends the review. Example: three
                                // photos give tunum 3, and the third URL added makes the sizes
                                // equal.
                                if (tunum==imgpath.size()){
                                    String objectToJson = FastJsonUtils.objectToJson(imgpath);
                                    Log.d("qymaaaaaaaa",imgpath.toString());
                                    // Text and ratings are read now, when the last upload returns,
                                    // not when publish was tapped.
                                    fabiaopinglun(orderid,pingjiastar,qupingjiaPjet.getText().toString().trim(),objectToJson,niming,kuaidi,songhuo,peisongfuwu);

                                }
                            }else {

                                // Server rejected the upload: the dialog closes and the server's
                                // message is shown.
                                getBaseActivity().hideProgressDialog();
                                ToastUtil.s(upLoadBean.getMsg());
                            }


                        }catch (Exception e){

                            // A parse failure or a reply without data lands here and only closes
                            // the dialog.
                            getBaseActivity().hideProgressDialog();

                        }



                    }
                });
    }




    private Bitmap decodeSampledBitmap(String path) {
        //采样率压缩，压缩为原图的1/2
        Bitmap bt;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each side, so a 4000x3000 photo decodes to 2000x1500, a
        // quarter of the pixels.
        options.inSampleSize = 2;
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        bt = BitmapFactory.decodeFile(path, options);

        return bt;

    }

    /**
     * Returns null when the bitmap is null or the stream throws an IOException.
     */
    public static String bitmapToBase64(Bitmap bitmap)
    {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 keeps full JPEG quality, so any size saving comes only from the
                // sampling in decodeSampledBitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, and the string is sent that
                // way.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
        } finally {
            // Closing again is harmless: closing a ByteArrayOutputStream has no effect, and the
            // bytes were already copied out.
            try {
                if (baos != null)
                {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
            }
        }

        return result;
    }

    /**
     * Anonymity value sent with the review, toggled between 1 and 2 by the row tap in onClick.
     */
    int niming=2;
    /**
     * The niming, kuaidi, songhuo and peisongfuwu parameters shadow the fields of the same name;
     * both callers pass the fields, and trims carries the JSON array of image URLs or an empty
     * string.
     */
    private void  fabiaopinglun(String order_id,int level,String pingjianeirong
            ,String trims,int niming,int kuaidi,int songhuo,int peisongfuwu){
        // Numbers are turned into strings by concatenation, so level 4 is sent as "4".
        PostRequest baseRequest = EasyHttp.post("/api/order/comment")
                .baseUrl("https://api.shop.example/")
                .headers("token", (String) SPUtil.get("token",""))
                .params("oid", order_id).params("level", level+"").params("content", pingjianeirong)
                .params("images", trims).params("anonymous", niming+"").params("express_package", kuaidi+"")
                .params("express_speed", songhuo+"").params("express_service", peisongfuwu+"");

        baseRequest.writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Closes the dialog and logs the error message; no toast is shown.
                        getBaseActivity().hideProgressDialog();
                        Log.d("pingjiazzzzzzzzzzzzzz",e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Hidden before parsing so the dialog closes on every success reply, even
                        // if parsing then fails.
                        getBaseActivity().hideProgressDialog();
                        try {
                            OrdercheckBean ordercheckBean= FastJsonUtils.jsonToObject(s,OrdercheckBean.class);
                            // Code 1 is success: a toast, then navigation to MainActivity with
                            // jumppage set to "fifth".
                            if (ordercheckBean.getCode()==1){

                                Toast.makeText(QupingjiaActivity.this,"发表评价成功",Toast.LENGTH_SHORT).show();
                                MyRouter.getInstance().withString("jumppage", "fifth").navigation(getContext(), MainActivity.class, false);




                            }else {
                                // Any other code shows the server's message, and the user stays on
                                // this screen to retry.
                                Toast.makeText(QupingjiaActivity.this,ordercheckBean.getMsg(),Toast.LENGTH_SHORT).show();

                            }


                        }catch (Exception e){

                           // A reply that cannot be parsed is only logged.
                           Log.d("pingjiazzzz111",e.getMessage());

                        }



                    }
                });
    }

}
