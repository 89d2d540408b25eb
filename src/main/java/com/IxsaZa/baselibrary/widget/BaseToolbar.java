/*
 * Settings are gathered in the Builder, whose build passes the Builder itself to the private
 * constructor, which creates every child view once and keeps no reference to the Builder
 * afterwards. The finished bar is a vertical stack of two rows, the status strip and the content
 * frame. The only later changes are the visibility switches on those two rows. Sizes come from
 * ScreenUtil, so the strip is 0 px tall where the system defines no status bar height, and the 44
 * dp row is 132 px at density 3.
 */
package com.IxsaZa.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Top bar of a page: a strip as high as the status bar (pages draw under the transparent status
 * bar), then a 44dp bar with the back button on the left, the title in the middle and the right
 * items. Made with its Builder.
 */
public class BaseToolbar extends LinearLayout {

    /**
     * Coloured strip that fills the area under the transparent status bar; hiding it with GONE
     * frees its space, so the content row moves up to the top.
     */
    private final View statusBar;
    /**
     * Holds the back button, title and right items, so hideToolBarContent and showToolBarContent
     * switch all of them at once.
     */
    private final FrameLayout content;

    private BaseToolbar(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        setOrientation(VERTICAL);

        statusBar = new View(context);
        statusBar.setBackgroundColor(builder.statusBarColor);
        // The strip's height is read once here, so the bar keeps this value for its lifetime.
        addView(statusBar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(context)));

        content = new FrameLayout(context);
        content.setBackgroundColor(builder.backgroundColor);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context, 44)));

        // One horizontal padding, 12 dp (33 px at density 2.75 after rounding), is shared by the
        // back button and every right item, so their tap areas match.
        int padding = ScreenUtil.dip2px(context, 12);
        // A resource id of 0, the Builder default, means no back button is added at all.
        if (builder.backButtonRes != 0) {
            ImageView back = new ImageView(context);
            back.setImageResource(builder.backButtonRes);
            back.setPadding(padding, 0, padding, 0);
            back.setOnClickListener(v -> {
                // The click finishes the page only when the Builder was given an Activity; with
                // any other context the button does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            });
            content.addView(back, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(builder.titleTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        // The title is centred in the full width of the frame, not between the back button and the
        // right items, because all three are siblings in one FrameLayout.
        content.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        // Items are added in the order the Builder received them, so the first one added is
        // leftmost; with no items, an empty right container is still added.
        for (RightItem item : builder.rightItems) {
            View view;
            // A null text marks an image item, which is how addRightImage stores it.
            if (item.text == null) {
                ImageView image = new ImageView(context);
                image.setImageResource(item.imageRes);
                view = image;
            } else {
                TextView text = new TextView(context);
                text.setText(item.text);
                // A null colour, as stored by the two-argument addRightText, falls back to the
                // Builder's sub text colour.
                text.setTextColor(item.textColor == null ? builder.subTextColor : item.textColor);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
                text.setGravity(Gravity.CENTER_VERTICAL);
                view = text;
            }
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(item.listener);
            // Each item fills the row's full height, so its whole column takes clicks.
            right.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(right, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void showStatusBar() {
        statusBar.setVisibility(VISIBLE);
    }

    public void hideStatusBar() {
        statusBar.setVisibility(GONE);
    }

    public void showToolBarContent() {
        content.setVisibility(VISIBLE);
    }

    public void hideToolBarContent() {
        content.setVisibility(GONE);
    }

    public static class Builder {
        private final Context context;
        private int backButtonRes;
        /**
         * Empty by default, so a page that never sets a title shows a blank centre.
         */
        private String title = "";
        /**
         * Defaults: white strip and bar, black title and black right texts.
         */
        private int statusBarColor = Color.WHITE;
        private int backgroundColor = Color.WHITE;
        private int titleTextColor = Color.BLACK;
        private int subTextColor = Color.BLACK;
        /**
         * Kept in adding order; the constructor turns each entry into one view.
         */
        private final List<RightItem> rightItems = new ArrayList<>();

        /**
         * @param context the page's activity; the back button finishes it
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBackButton(int resId) {
            this.backButtonRes = resId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        /**
         * Colour of the right texts.
         */
        public Builder setSubTextColor(int color) {
            this.subTextColor = color;
            return this;
        }

        public Builder addRightImage(int resId, OnClickListener listener) {
            // Stored with null text, which the constructor reads as an image item.
            rightItems.add(new RightItem(resId, null, null, 0, listener));
            return this;
        }

        /**
         * A 14sp text in the sub text colour.
         */
        public Builder addRightText(String text, OnClickListener listener) {
            // The null colour is resolved only when the bar is built, so a later setSubTextColor
            // call still applies to this text.
            rightItems.add(new RightItem(0, text, null, 14, listener));
            return this;
        }

        /**
         * @param textSize in sp
         */
        public Builder addRightText(String text, int textColor, int textSize, OnClickListener listener) {
            // The int colour is boxed to a non-null Integer, so it overrides the sub text colour.
            rightItems.add(new RightItem(0, text, textColor, textSize, listener));
            return this;
        }

        public BaseToolbar build() {
            // Each call builds a new bar from the current settings, so one Builder can produce
            // several bars.
            return new BaseToolbar(this);
        }
    }

    /**
     * An image (text null) or a text on the right of the bar, left to right in adding order.
     */
    private static class RightItem {
        /**
         * Drawable id, used only when text is null.
         */
        final int imageRes;
        final String text;
        /**
         * null: the sub text colour.
         */
        final Integer textColor;
        final int textSize;
        final OnClickListener listener;

        RightItem(int imageRes, String text, Integer textColor, int textSize, OnClickListener listener) {
            this.imageRes = imageRes;
            this.text = text;
            this.textColor = textColor;
            this.textSize = textSize;
            this.listener = listener;
        }
    }
}
