/*
 * Sets text that puts each non-empty tag, followed by a space, before the content. Each tag gets a
 * ReplacementSpan that measures and draws it itself: at three quarters of the text size, padded on
 * both sides, inside a rounded rectangle centered on the line. Subclasses pick filled or outlined
 * badges through isTagFilled, which is read once per tag when the text is set.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A title with small labels in front of it (e.g. 预售, 折, 满促): each tag is drawn as a red
 * rounded badge, then the text follows.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Badges filled red with white text; false draws them as a red outline.
     */
    protected boolean isTagFilled() {
        return true;
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                // Null or empty tags are skipped, leaving neither a badge nor a space.
                if (tag == null || tag.length() == 0) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                // EXCLUSIVE_EXCLUSIVE keeps the space appended next from joining the badge.
                builder.setSpan(new TagSpan(isTagFilled()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        // Null content shows only the tags.
        builder.append(content == null ? "" : content);
        setText(builder);
    }

    private class TagSpan extends ReplacementSpan {

        private final boolean filled;
        private final int color = Color.parseColor("#F63A3E");
        /**
         * 4 dp padding and 3 dp corner radius, converted to pixels with the display density.
         */
        private final float padding = 4 * getResources().getDisplayMetrics().density;
        private final float radius = 3 * getResources().getDisplayMetrics().density;

        TagSpan(boolean filled) {
            this.filled = filled;
        }

        private float tagTextSize(Paint paint) {
            // 16 px text gives 12 px tag letters.
            return paint.getTextSize() * 0.75f;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The paint is shared with the rest of the line, so its size is restored after
            // measuring.
            float oldSize = paint.getTextSize();
            paint.setTextSize(tagTextSize(paint));
            float width = paint.measureText(text, start, end);
            paint.setTextSize(oldSize);
            // The width the line reserves: the small text's width plus padding on both sides, cut
            // to an int. 24.6 px of text with 4 px padding gives 32. fm is left unchanged, so the
            // line height comes from the normal text.
            return (int) (width + padding * 2);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            float oldSize = paint.getTextSize();
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            paint.setTextSize(tagTextSize(paint));
            float width = paint.measureText(text, start, end) + padding * 2;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float centerY = (top + bottom) / 2f;
            // The rectangle is as tall as the small font's ascent-to-descent span and centered
            // between the line's top and bottom.
            RectF rect = new RectF(x, centerY - textHeight / 2, x + width, centerY + textHeight / 2);
            paint.setColor(color);
            // Outline mode draws only the stroke. The style is then set back to fill so the
            // letters are solid.
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(filled ? Color.WHITE : color);
            // Puts the baseline where the text's middle lands on centerY, the same centering used
            // for the rectangle.
            canvas.drawText(text, start, end, x + padding, centerY - (fm.ascent + fm.descent) / 2, paint);
            // Restores size, color and style, because later spans and plain text draw with this
            // same paint.
            paint.setTextSize(oldSize);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }
}
