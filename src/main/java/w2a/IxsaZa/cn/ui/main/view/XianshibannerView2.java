/*
 * A ViewSwitcher holding pages of goods, each page a row of cells with an image and a price. Every
 * INTERVAL ms it slides the next page up from the bottom while the old one leaves at the top,
 * looping at the end. setArticleList and setPages replace the pages and restart from the first.
 * Attaching to the window restarts the timer and detaching stops it. makeView builds the two views
 * the switcher swaps, each with getColumns cells. showPage fills whichever view is hidden and then
 * switches to it.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.ui.main.bean.FirstpageBean;

/**
 * Flash-sale goods of the home page that slide up one after another every 3 s: picture and
 * price.
 */
public class XianshibannerView2 extends ViewSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Delay in ms between page changes; the 400 ms slide runs inside it.
     */
    private static final int INTERVAL = 3000;

    /**
     * Each page holds one {thumb, price} per column.
     */
    private List<String[][]> pages = new ArrayList<>();
    /**
     * Position in pages of the page now showing.
     */
    private int index;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            // A single page stays put; the task then ends without reposting, and only setPages or
            // a reattach start it again.
            if (pages.size() > 1) {
                // Wraps around: with 3 pages, index goes 0, 1, 2, 0.
                index = (index + 1) % pages.size();
                showPage(pages.get(index));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public XianshibannerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView at once to create both views, so getColumns is already used
        // here, during construction.
        setFactory(this);
        // The incoming page starts one parent height below and moves into place.
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        // The outgoing page moves from its place to one height above.
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f);
        in.setDuration(400);
        out.setDuration(400);
        in.setInterpolator(new LinearInterpolator());
        out.setInterpolator(new LinearInterpolator());
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Goods shown side by side on one page.
     */
    protected int getColumns() {
        return 1;
    }

    public void setArticleList(List<FirstpageBean.DataBean.HourBean.FirstBean.ListBean> list) {
        List<String[][]> newPages = new ArrayList<>();
        if (list != null) {
            for (FirstpageBean.DataBean.HourBean.FirstBean.ListBean bean : list) {
                // Builds single-column pages, one item each.
                newPages.add(new String[][]{{bean.getThumb(), bean.getPrice()}});
            }
        }
        setPages(newPages);
    }

    protected void setPages(List<String[][]> newPages) {
        // Cancels the pending switch, so a new list gets neither two timers nor a switch timed for
        // the old one.
        removeCallbacks(switchTask);
        pages = newPages;
        index = 0;
        // The list is kept as given, not copied. An empty list leaves the current views untouched.
        // The first page slides in at once. The timer is posted even for one page, where the task
        // simply ends.
        if (pages.size() > 0) {
            showPage(pages.get(0));
            postDelayed(switchTask, INTERVAL);
        }
    }

    @Override
    public View makeView() {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.HORIZONTAL);
        // Uses FrameLayout params because ViewSwitcher is a FrameLayout.
        page.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < getColumns(); i++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView thumb = new ImageView(getContext());
            thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Height 0 with weight 1 gives the image all the height the price text leaves.
            cell.addView(thumb, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            TextView price = new TextView(getContext());
            price.setTextColor(Color.parseColor("#F63A3E"));
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            price.setGravity(Gravity.CENTER);
            price.setSingleLine();
            cell.addView(price, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Width 0 with weight 1 splits the row equally among the columns.
            page.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return page;
    }

    /**
     * Fills the hidden page and slides it in.
     */
    private void showPage(String[][] goods) {
        // getNextView is the child not on screen, so filling it leaves the visible page alone
        // until showNext animates the swap.
        LinearLayout page = (LinearLayout) getNextView();
        for (int i = 0; i < page.getChildCount(); i++) {
            LinearLayout cell = (LinearLayout) page.getChildAt(i);
            ImageView thumb = (ImageView) cell.getChildAt(0);
            TextView price = (TextView) cell.getChildAt(1);
            // A null slot, or fewer goods than columns, leaves the cell INVISIBLE. It keeps its
            // width, so the other cells do not stretch.
            if (i < goods.length && goods[i] != null) {
                cell.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(goods[i][0]).into(thumb);
                // The price string is shown as given, only prefixed with the yuan sign.
                price.setText("¥" + goods[i][1]);
            } else {
                cell.setVisibility(View.INVISIBLE);
            }
        }
        // Swaps the filled view in using the in and out animations.
        showNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so a detached view does not keep posting.
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first avoids a double timer if attach happens twice. More than one page is
        // needed to cycle.
        removeCallbacks(switchTask);
        if (pages.size() > 1) {
            postDelayed(switchTask, INTERVAL);
        }
    }
}
