/*
 * A cart promotion banner with two overlapping parts: a badge showing the reduced or reducible
 * amount, and a rule panel that slides in over it. The badge's alpha holds the state. Tapping the
 * badge while it is visible plays the forward animation, which fades the badge out and brings the
 * panel in, and tapping the panel plays the reverse. Once the badge has faded out, a tap on its
 * area opens GoodsPartakeListActivity instead. initView must run before any tap, because that
 * navigation reads the stored bean.
 */
package w2a.IxsaZa.cn.ui.goods.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionInfoItemBean;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.GoodsPartakeListActivity;

/**
 * 购物车活动View
 */
public class ShopCartPlanView extends LinearLayout implements View.OnClickListener {
    private final RoundLinearLayout animEndLayout;
    private final TextView rule_tv;
    private final TextView text_tv;
    private final TextView go_buy_more_tv;
    private final RoundTextView animStartView;
    private FullReductionInfoItemBean itemBean = null;

    public ShopCartPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_shop_cart_plan_1, this);
        animEndLayout = findViewById(R.id.animEndLayout);

        rule_tv = findViewById(R.id.rule_tv);
        text_tv = findViewById(R.id.text_tv);
        go_buy_more_tv = findViewById(R.id.go_buy_more_tv);
        animStartView = findViewById(R.id.animStartView);
        animEndLayout.setOnClickListener(this);
        animStartView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MainModel.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.animEndLayout:
                // A panel at alpha 0 is treated as hidden, so a tap on it does nothing; alpha
                // reaches exactly 0 when the reverse animation ends.
                if (animEndLayout.getAlpha() == 0) {
                    return;
                }
                actionEndAnim();
                break;
            case R.id.animStartView:
                // Alpha 0 means the forward animation has finished and the panel is showing, so
                // this tap opens the list with the stored active_id and TYPE "1" instead of
                // animating.
                if (animStartView.getAlpha() == 0) {
                    MyRouter.getInstance()
                            .withString("active_id", itemBean.getActive_id())
                            .withString("TYPE", "1")
                            .navigation(getContext(), GoodsPartakeListActivity.class, false);
                    return;
                }
                actionStartAnim();
                break;
        }
    }

    /**
     * 执行正向动画
     */
    private void actionStartAnim() {
        // The three animators are added with separate play calls and no ordering, so they run
        // together, each for the 500 ms set on the AnimatorSet. The panel slides in from one full
        // width to the right while fading in.
        AnimatorSet animationSet = new AnimatorSet();

        ObjectAnimator startAnim_alpha = ObjectAnimator.ofFloat(animStartView, "alpha",
                new float[]{1, 0});

        ObjectAnimator endEnim_x = ObjectAnimator.ofFloat(animEndLayout, "translationX",
                new float[]{animEndLayout.getWidth(), 0});

        ObjectAnimator endAnim_alpha = ObjectAnimator.ofFloat(animEndLayout, "alpha",
                new float[]{0f, 1f});
        animationSet.play(startAnim_alpha);
        animationSet.play(endEnim_x);
        animationSet.play(endAnim_alpha);
        animationSet.setDuration(500);
        animationSet.start();
    }

    /**
     * 执行反向动画
     */
    private void actionEndAnim() {
        AnimatorSet animationSet = new AnimatorSet();

        ObjectAnimator startAnim_alpha = ObjectAnimator.ofFloat(animStartView, "alpha",
                new float[]{0f, 1f});

        // Mirror of the forward run: the panel slides out by its own width and fades, while the
        // badge fades back in.
        ObjectAnimator endEnim_x = ObjectAnimator.ofFloat(animEndLayout, "translationX",
                new float[]{0, animEndLayout.getWidth()});

        ObjectAnimator endAnim_alpha = ObjectAnimator.ofFloat(animEndLayout, "alpha",
                new float[]{1f, 0f});

        animationSet.play(startAnim_alpha);
        animationSet.play(endEnim_x);
        animationSet.play(endAnim_alpha);
        animationSet.setDuration(500);
        animationSet.start();

    }

    public void initView(FullReductionInfoItemBean item, int color) {
        this.itemBean = item;
        // color is a color resource id, resolved here, and it tints both backgrounds and the rule
        // text.
        animEndLayout.getDelegate().setBackgroundColor(getColor(color));
        rule_tv.setTextColor(getColor(color));
        animStartView.getDelegate().setBackgroundColor(getColor(color));

        rule_tv.setText(item.getRule_text());
        text_tv.setText(item.getText());
        go_buy_more_tv.setVisibility(item.getGo_buy_more() == 1 ? VISIBLE : GONE);

        // 已减或可减金额
        if (isGreaterThanZero(item.getRedued())) {
            // A positive reduced amount is shown first, so "5.00" gives 已减 with 5.00 on the next
            // line; "0" or empty text falls to the else branch and shows the next reducible
            // amount.
            animStartView.setText("已减\n" + item.getRedued());
        } else {
            animStartView.setText("可减\n" + item.getNext_redu());
        }
    }

    private int getColor(int color) {
        return getContext().getResources().getColor(color);
    }


    public boolean isGreaterThanZero(String value) {
        // Null or empty text counts as not positive; any other text must parse as a double, or
        // parseDouble throws.
        if (!TextUtils.isEmpty(value)) {
            double num = Double.parseDouble(value);
            return num > 0;
        }
        return false;
    }
}
