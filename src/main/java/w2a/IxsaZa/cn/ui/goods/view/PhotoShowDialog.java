/*
 * Builds its whole layout in code: a black full-screen frame holding a ViewPager and a
 * bottom-centred counter text. The pager's adapter creates one ImageView per page on demand, loads
 * its URL with Glide and removes the view when the page is destroyed, while a page-change listener
 * keeps the counter in step. The constructor only stores the URL list and start index; onCreate
 * does all view work and clamps the start index into range.
 */
package w2a.IxsaZa.cn.ui.goods.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Full-screen viewer of a review's pictures: swipe between them, starting at the one tapped;
 * a tap closes it.
 */
public class PhotoShowDialog extends Dialog {

    /**
     * May be null; getCount and the start clamp in onCreate both treat that as zero pages.
     */
    private final List<String> urls;
    /**
     * Requested start page; it may be out of range, since onCreate clamps it before use.
     */
    private final int position;

    public PhotoShowDialog(Context context, List<String> urls, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.urls = urls;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indexTv = new TextView(context);
        indexTv.setTextColor(Color.WHITE);
        indexTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 40 dp to pixels: at density 3.0 the counter sits 120 px above the bottom edge.
        indexParams.bottomMargin = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.addView(indexTv, indexParams);
        setContentView(root);
        Window window = getWindow();
        // getWindow can return null, so the full-screen size is applied only when a window exists.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so
                // identity comparison matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide loads asynchronously: the view is added and returned at once, and the
                // picture appears when loading finishes.
                Glide.with(container.getContext()).load(urls.get(index)).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping any page's image closes the whole dialog, not just that page.
                        dismiss();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Turns the zero-based index into a one-based label: index 2 of 5 URLs shows 3/5.
                indexTv.setText((index + 1) + "/" + urls.size());
            }
        });
        int count = urls == null ? 0 : urls.size();
        // Clamps position into 0..count-1: with 5 URLs, 9 gives 4 and -2 gives 0; with no URLs,
        // count-1 is -1, so min yields -1 and max lifts it to 0.
        int start = Math.max(0, Math.min(position, count - 1));
        pager.setCurrentItem(start);
        // Set here because when start is 0 the pager is already on that page and no page-selected
        // callback fires; an empty list shows no counter at all.
        indexTv.setText(count == 0 ? "" : (start + 1) + "/" + count);
    }
}
