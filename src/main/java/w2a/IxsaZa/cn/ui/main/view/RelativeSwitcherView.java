/*
 * A ViewSwitcher that cycles through a list of article images, sliding each new one up from below
 * about every three to four seconds. setArticleList stores the list, resets index and size, shows
 * the first item and schedules runnable. runnable advances index and reposts itself while more
 * than one item exists. The attach and detach callbacks cancel and restart that loop, and onClick
 * reports the item at the current index, so index, size and arrays are shared by all these paths.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.bean.ArticleListBean;

/**
 * 图片从下向上滑动ViewSwitcher
 */
public class RelativeSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {
    /**
     * With size 3, index goes 0, 1, 2, 0. getNum(30, 40) returns 30 to 39, so the next switch
     * comes 3000 to 3900 ms later in steps of 100 ms. With one item or none, nothing is switched
     * and the loop ends without reposting.
     */
    private Runnable runnable = new Runnable() { // 用来执行切换任务的
        @Override
        public void run() {
            if (size > 1) {
                index++;
                index = index % size;

                // arrays is the caller's own list rather than a copy, so its length can differ
                // from size if the caller changes it; in that case this check skips the switch.
                if (arrays != null && arrays.size() > index) {
                    setDataForView(arrays.get(index));
                }
            /*
             * 每隔3000~4000毫秒(随机)执行一次当前的Runnable,
             * 也就是切换一次View
             */
                int num = getNum(30, 40);
                postDelayed(this, num * 100);
            }
        }
    };

    public RelativeSwitcherView(Context context) {
        super(context);
        init();
    }

    public interface OnMyClickListener {
        void clickWhich(ArticleListBean indexBase);
    }

    private OnMyClickListener mListener;// 接口

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) { // 设置接口
        this.mListener = onMyClickListener;
    }

    public RelativeSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    private int index;
    private AttributeSet attrs;
    private List<ArticleListBean> arrays;

    private void init() {
        index = 0;
        arrays = new ArrayList<>();
        this.setFactory(this);
        this.setInAnimation(animIn());
        this.setOutAnimation(animOut());
        // 为当前的ViewSwitcher设置点击事件
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {// 点击事件回调
        if (mListener != null) {
            ArticleListBean indexData = null;
            if (arrays != null && arrays.size() > 0) {
                // With an empty or null list, the listener receives null.
                indexData = arrays.get(index);
            }
            mListener.clickWhich(indexData);
        }
    }

    /**
     * 产生 [start, end) 范围内的随机数
     *
     * @param start 开始
     * @param end   结束(不包含)
     * @return 随机数, end 不大于 start 时返回 0
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            return (new Random().nextInt(end - start)) + start;
        }
        return 0;
    }

    private int size;

    @Override
    public View makeView() {
        // setFactory in init makes the ViewSwitcher call this for its two children; setDataForView
        // casts them to RelativeLayout, so this layout's root must be one.
        View inflate = View.inflate(getContext(), R.layout.layout_article_item, null);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        return inflate;
    }

    private Animation animIn() {// TranslateAnimation 绘图补间绘画
        // Moves the new view from one parent height below to its resting place in 400 ms, while
        // animOut moves the old view from rest to one height above, so both slide upward together.
        TranslateAnimation ani = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, -0f);
        ani.setDuration(400);
        ani.setInterpolator(new LinearInterpolator());
        return ani;
    }

    private Animation animOut() {
        TranslateAnimation ani = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1f);
        ani.setDuration(400);
        ani.setInterpolator(new LinearInterpolator());
        return ani;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the switch loop when the view comes back to the window.
        removeCallbacks(runnable);
        if (size > 1) {
            postDelayed(runnable, getNum(30, 40) * 100);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            removeCallbacks(runnable);
            super.onDetachedFromWindow();
        } catch (Exception e) {
        }
    }

    public void setArticleList(List<ArticleListBean> Articles) {
        // Cancels any pending switch first so the old loop cannot advance the new list; with one
        // item a runnable is still posted, but it neither switches nor reposts.
        removeCallbacks(runnable);

        index = 0;
        size = Articles != null ? Articles.size() : 0;
        arrays = Articles;
        if (size > 0) {
            if (Articles != null && Articles.size() > 0) {
                setDataForView(arrays.get(index));
            }
            int num = getNum(30, 40);
            postDelayed(runnable, num * 100);
        } else {
            // With no items nothing is loaded, and the previously shown image stays.
            setDataForView(null);
        }
    }

    private void setDataForView(ArticleListBean indexBase) {// 在View中显示数据

        if (indexBase != null) {
            // The image is loaded into the hidden child, and showNext then swaps it in with the
            // slide animations; a null item leaves both children as they were.
            RelativeLayout relativeLayout = (RelativeLayout) getNextView();
            ImageView lunboimg = relativeLayout.findViewById(R.id.lunboimg);

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(getContext())
                    .load(indexBase.getImg())
                    .apply(options)
                    .into(lunboimg);

            showNext();
        }
    }
}
