package w2a.IxsaZa.cn.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import shop.server.Area;
import w2a.IxsaZa.cn.ui.coupon.adapter.MyCouponvpAdapter;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the tests of the "me" centre's pages (on top of the order tests' buyer, server calls, taps and
 * toasts): list rows, the next page opened, form fields.
 */
public abstract class MineTestBase extends OrderTestBase {

    /**
     * The shown row of a list at a position, waiting until it is laid out.
     */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The page the activity started (after the server's answer, if any), opened with the app's intent.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> page) {
        return opened(from, page).get();
    }

    /**
     * As next, with the page's controller (to bring the page back to the front later).
     */
    protected static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> page) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup();
    }

    /**
     * The shown view whose text is s (e.g. a toolbar's right text), null if none.
     */
    protected static View withText(View root, String s) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(s)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), s);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * A list the server stand-in holds in one of its areas (its own record, e.g. recharges not paid).
     */
    @SuppressWarnings("unchecked")
    protected List<Object> held(Class<? extends Area> area, String name) {
        synchronized (server.db) {
            return new ArrayList<>((List<Object>) field(server.area(area), name));
        }
    }

    /**
     * A field of a record the server holds.
     */
    protected static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The view of a tab's page (the pages of a tab bar often share their ids).
     */
    protected static View page(FragmentActivity a, int pager, int tab) {
        return ((MyCouponvpAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(tab).getView();
    }

    protected static void type(Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    protected static void type(View v, int id, String s) {
        ((EditText) v.findViewById(id)).setText(s);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
