// Stand-in for Broccoli (me.samlss.broccoli): paints loading placeholders over views and takes them off again.
package me.samlss.broccoli;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * show() gives each view its placeholder colour as background and, for text views, hides the
 * text. removeAllPlaceholders() puts back what the views had (unless the app has set something
 * new meanwhile) and forgets them.
 */
public class Broccoli {

    private final List<PlaceholderParameter> parameters = new ArrayList<>();
    private final List<Drawable> placeholders = new ArrayList<>();
    private final List<Drawable> savedBackgrounds = new ArrayList<>();
    private final List<ColorStateList> savedTextColors = new ArrayList<>();

    public void addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            parameters.add(parameter);
        }
    }

    public void show() {
        for (int i = placeholders.size(); i < parameters.size(); i++) {
            PlaceholderParameter parameter = parameters.get(i);
            View view = parameter.getView();
            Drawable placeholder = new ColorDrawable(parameter.getColor());
            savedBackgrounds.add(view.getBackground());
            placeholders.add(placeholder);
            view.setBackground(placeholder);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                savedTextColors.add(textView.getTextColors());
                textView.setTextColor(Color.TRANSPARENT);
            } else {
                savedTextColors.add(null);
            }
        }
    }

    public void removeAllPlaceholders() {
        for (int i = 0; i < placeholders.size(); i++) {
            View view = parameters.get(i).getView();
            if (view.getBackground() == placeholders.get(i)) {
                view.setBackground(savedBackgrounds.get(i));
            }
            if (savedTextColors.get(i) != null && ((TextView) view).getCurrentTextColor() == Color.TRANSPARENT) {
                ((TextView) view).setTextColor(savedTextColors.get(i));
            }
        }
        parameters.clear();
        placeholders.clear();
        savedBackgrounds.clear();
        savedTextColors.clear();
    }
}
