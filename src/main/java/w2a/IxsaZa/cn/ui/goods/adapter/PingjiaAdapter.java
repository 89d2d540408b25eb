/*
 * Binds each review in the list to one review row: an optional like block, a VIP badge, avatar,
 * nickname, time, a one-to-five star rating, the review text, and up to four follow-up blocks (the
 * review's images, a reply, an appended review and a reply to that). Each image block builds its
 * own PingjiaimgAdapter in a three-column grid, and tapping a picture opens PhotoShowDialog on the
 * same list at that position. Rows are recycled, so convert hides optional views first and then
 * shows only those the current item has data for. The comefrom value, fixed at construction,
 * decides whether the like block appears.
 */
package w2a.IxsaZa.cn.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.goods.bean.PingjiaBean;
import w2a.IxsaZa.cn.ui.goods.view.PhotoShowDialog;

public class PingjiaAdapter extends BaseQuickAdapter<PingjiaBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Set once by the constructor; any value other than 1 leaves the like block hidden, because
     * convert hides it before checking.
     */
    int comefrom;//0不显示点赞，1显示点赞

    /**
     * Without likes (comefrom 0).
     */
    public PingjiaAdapter(List<PingjiaBean.DataBean.ListBean> data) {
        this(data, 0);
    }

    public PingjiaAdapter(List<PingjiaBean.DataBean.ListBean> data, int comefrom) {
        super(R.layout.pingjia_item, data);
        this.comefrom = comefrom;
    }

    /**
     * Runs for every bound row, possibly on a view that last showed another item, so each optional
     * view has its visibility set explicitly below.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PingjiaBean.DataBean.ListBean item) {

        LinearLayout dianzanLin = helper.getView(R.id.dianzan_lin);
        ImageView zantuImg = helper.getView(R.id.zantu_img);
        TextView zanwenziTv = helper.getView(R.id.zanwenzi_tv);
        // Hidden first so that a recycled row that showed likes loses them when comefrom is not 1.
        dianzanLin.setVisibility(View.GONE);
        if (comefrom == 0) {
            dianzanLin.setVisibility(View.GONE);
        } else if (comefrom == 1) {
            // Routes taps on the like block to the item-child click listener that the adapter's
            // owner registers; the like state is only read here, never changed.
            helper.addOnClickListener(R.id.dianzan_lin);
            dianzanLin.setVisibility(View.VISIBLE);
            // A count of 0 shows a fixed text label instead of a number; a count of 12 shows "12".
            if (item.getHit() == 0) {
                zanwenziTv.setText("赞");
            } else {
                zanwenziTv.setText(item.getHit() + "");
            }
            // The show value picks the icon: 0 gives the not-liked image, 1 the liked image.
            if (item.getShow() == 0) {
                zantuImg.setImageResource(R.mipmap.nozan);
            } else if (item.getShow() == 1) {
                zantuImg.setImageResource(R.mipmap.yizan);
            }
        }

        //如果id不为0，vip显示
        helper.setText(R.id.level_tv, item.getLevel_id());
        // The level id text is written on every bind, but its badge is visible only when the id is
        // not the string "0"; for example "0" hides it and "2" shows "2".
        RoundRelativeLayout vipRound = helper.getView(R.id.vip_round);
        vipRound.setVisibility(View.GONE);
        if (!item.getLevel_id().equals("0")) {
            vipRound.setVisibility(View.VISIBLE);
        }

        CircleImageView pingjiaHead = helper.getView(R.id.pingjia_head);
        // An empty avatar URL falls back to the bundled default head image.
        if (item.getHeadimgurl().length() > 0) {
            Glide.with(mContext).load(item.getHeadimgurl()).into(pingjiaHead);
        } else {
            Glide.with(mContext).load(R.mipmap.mehead).into(pingjiaHead);
        }

        helper.setText(R.id.pingjia_nickname, item.getNickname());
        helper.setText(R.id.pingjia_time, item.getCreatetime());

        ImageView xing1 = helper.getView(R.id.pingjia_xing1);
        ImageView xing2 = helper.getView(R.id.pingjia_xing2);
        ImageView xing3 = helper.getView(R.id.pingjia_xing3);
        ImageView xing4 = helper.getView(R.id.pingjia_xing4);
        ImageView xing5 = helper.getView(R.id.pingjia_xing5);

        // All five stars start hidden and the level checks below reveal the first N; level 3 shows
        // stars 1 to 3 and hides 4 and 5, while a level outside 1 to 5 leaves all of them hidden.
        xing1.setVisibility(View.GONE);
        xing2.setVisibility(View.GONE);
        xing3.setVisibility(View.GONE);
        xing4.setVisibility(View.GONE);
        xing5.setVisibility(View.GONE);

        if (item.getLevel() == 1) {
            xing1.setVisibility(View.VISIBLE);
            xing2.setVisibility(View.GONE);
            xing3.setVisibility(View.GONE);
            xing4.setVisibility(View.GONE);
            xing5.setVisibility(View.GONE);
        }
        if (item.getLevel() == 2) {
            xing1.setVisibility(View.VISIBLE);
            xing2.setVisibility(View.VISIBLE);
            xing3.setVisibility(View.GONE);
            xing4.setVisibility(View.GONE);
            xing5.setVisibility(View.GONE);
        }
        if (item.getLevel() == 3) {
            xing1.setVisibility(View.VISIBLE);
            xing2.setVisibility(View.VISIBLE);
            xing3.setVisibility(View.VISIBLE);
            xing4.setVisibility(View.GONE);
            xing5.setVisibility(View.GONE);
        }
        if (item.getLevel() == 4) {
            xing1.setVisibility(View.VISIBLE);
            xing2.setVisibility(View.VISIBLE);
            xing3.setVisibility(View.VISIBLE);
            xing4.setVisibility(View.VISIBLE);
            xing5.setVisibility(View.GONE);
        }
        if (item.getLevel() == 5) {
            xing1.setVisibility(View.VISIBLE);
            xing2.setVisibility(View.VISIBLE);
            xing3.setVisibility(View.VISIBLE);
            xing4.setVisibility(View.VISIBLE);
            xing5.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.pingjia_content, item.getContent());

        RecyclerView pjimgRecy = helper.getView(R.id.pjimg_recy);
        // The grid shows only when the review has images; otherwise it is hidden so a recycled row
        // does not keep the previous item's pictures.
        if (item.getImages().size() > 0) {
            pjimgRecy.setVisibility(View.VISIBLE);
            // Copied into a final list so the click listener below can capture it; the dialog then
            // indexes the same list the grid displays, so the tapped position maps straight to its
            // picture.
            final List<String> imgList = new ArrayList<>();
            List<String> images = item.getImages();
            for (int i = 0; i < images.size(); i++) {
                imgList.add(images.get(i));
            }
            PingjiaimgAdapter adapter = new PingjiaimgAdapter(imgList);
            // Three columns filled row by row; for example 7 images give rows of 3, 3 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            pjimgRecy.setLayoutManager(gridLayoutManager);
            pjimgRecy.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    new PhotoShowDialog(mContext, imgList, position).show();
                }
            });
        } else {
            pjimgRecy.setVisibility(View.GONE);
        }

        RoundLinearLayout shangjia1Layout = helper.getView(R.id.pingjia_shangjia1);
        // The reply block is hidden only when the text is empty and there are no images; with
        // images but no text it still shows, with an empty text line.
        if (item.getReply_content().length() == 0 && item.getReply_images().size() == 0) {
            shangjia1Layout.setVisibility(View.GONE);
        } else {
            shangjia1Layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.pingjia_shangjia1tv, item.getReply_content());
            RecyclerView sjimg1Recy = helper.getView(R.id.sjimg1_recy);
            if (item.getReply_images().size() > 0) {
                sjimg1Recy.setVisibility(View.VISIBLE);
                final List<String> replyImgList = new ArrayList<>();
                List<String> reply_images = item.getReply_images();
                for (int i = 0; i < reply_images.size(); i++) {
                    replyImgList.add(reply_images.get(i));
                }
                PingjiaimgAdapter adapter = new PingjiaimgAdapter(replyImgList);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                sjimg1Recy.setLayoutManager(gridLayoutManager);
                sjimg1Recy.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        new PhotoShowDialog(mContext, replyImgList, position).show();
                    }
                });
            } else {
                sjimg1Recy.setVisibility(View.GONE);
            }
        }

        TextView yhTv = helper.getView(R.id.pingjia_yhtv);
        TextView yonghu2Tv = helper.getView(R.id.pingjia_yonghu2);
        RecyclerView pjimg2Recy = helper.getView(R.id.pjimg2_recy);
        // The appended-review label, text and grid are reset to hidden so a recycled row starts
        // clean; the branch below turns them on as needed.
        yhTv.setVisibility(View.GONE);
        yonghu2Tv.setVisibility(View.GONE);
        pjimg2Recy.setVisibility(View.GONE);

        if (item.getAppend_content().length() == 0 && item.getAppend_images().size() == 0) {
            yhTv.setVisibility(View.GONE);
            yonghu2Tv.setVisibility(View.GONE);
            pjimg2Recy.setVisibility(View.GONE);
        } else {
            yhTv.setVisibility(View.VISIBLE);
            yonghu2Tv.setVisibility(View.VISIBLE);
            yonghu2Tv.setText(item.getAppend_content());
            // Inside a visible appended review, the grid appears only if there are appended
            // images.
            if (item.getAppend_images().size() > 0) {
                pjimg2Recy.setVisibility(View.VISIBLE);
                pjimg2Recy.setVisibility(View.VISIBLE);
                final List<String> appendImgList = new ArrayList<>();
                List<String> append_images = item.getAppend_images();
                for (int i = 0; i < append_images.size(); i++) {
                    appendImgList.add((append_images.get(i)));
                }
                PingjiaimgAdapter adapter = new PingjiaimgAdapter(appendImgList);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                pjimg2Recy.setLayoutManager(gridLayoutManager);
                pjimg2Recy.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        new PhotoShowDialog(mContext, appendImgList, position).show();
                    }
                });
            } else {
                pjimg2Recy.setVisibility(View.GONE);
            }
        }

        RoundLinearLayout shangjia2Layout = helper.getView(R.id.pingjia_shangjia2);
        // Same rule as the first reply: the block shows when either the appended reply text or its
        // image list is non-empty, and each image opens the dialog at its own index.
        if (item.getAppend_reply_content().length() == 0 && item.getAppend_reply_images().size() == 0) {
            shangjia2Layout.setVisibility(View.GONE);
        } else {
            shangjia2Layout.setVisibility(View.VISIBLE);
            helper.setText(R.id.pingjia_shangjia2tv, item.getAppend_reply_content());
            RecyclerView sjimg2Recy = helper.getView(R.id.sjimg2_recy);
            if (item.getAppend_reply_images().size() > 0) {
                sjimg2Recy.setVisibility(View.VISIBLE);
                final List<String> appendReplyImgList = new ArrayList<>();
                List<String> append_reply_images = item.getAppend_reply_images();
                for (int i = 0; i < append_reply_images.size(); i++) {
                    appendReplyImgList.add((append_reply_images.get(i)));
                }
                PingjiaimgAdapter adapter = new PingjiaimgAdapter(appendReplyImgList);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                sjimg2Recy.setLayoutManager(gridLayoutManager);
                sjimg2Recy.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        new PhotoShowDialog(mContext, appendReplyImgList, position).show();
                    }
                });
            } else {
                sjimg2Recy.setVisibility(View.GONE);
            }
        }
    }
}
