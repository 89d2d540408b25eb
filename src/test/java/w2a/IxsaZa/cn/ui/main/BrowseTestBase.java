package w2a.IxsaZa.cn.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shop.server.Db;
import w2a.IxsaZa.cn.ShopTestBase;

import static org.robolectric.Shadows.shadowOf;

/**
 * Support of the browsing tests (home, categories, search, ranking, lists, flash sale): starting a
 * screen with the app's extras, the rows a list shows, taps, popups and the activity started next.
 */
public abstract class BrowseTestBase extends ShopTestBase {

    /**
     * Starts the activity as the app does, with string/int extras given as key, value pairs.
     */
    protected static <T extends Activity> T start(Class<T> c, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * The rows a list shows, each as its visible texts: every item of its adapter bound into a row
     * as the list binds it (so the screen's size does not cut the list).
     */
    protected static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(rowTexts(row(list, i)));
        }
        return rows;
    }

    /**
     * Row i of the list, bound by the list's adapter; its taps work as on the screen.
     */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * Texts of the TextViews of a row that are visible (themselves and their parents), in tree order.
     */
    protected static List<String> rowTexts(View v) {
        List<String> l = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return l;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            l.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                l.addAll(rowTexts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return l;
    }

    /**
     * The first text of every row (the title, for goods lists).
     */
    protected static List<String> firstTexts(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (List<String> row : rows(list)) {
            l.add(row.isEmpty() ? "" : row.get(0));
        }
        return l;
    }

    /**
     * Taps the view as a person does: after the app's 500 ms double-tap guard has passed.
     */
    protected static void tap(View v) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // a radio button's tap checks it (its group hears that), with no click listener of its own
        if (!v.performClick() && !(v instanceof CompoundButton)) {
            throw new AssertionError("nothing handles a tap on " + v);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Texts of the popups and dialogs shown over the activity.
     */
    protected static List<String> popupTexts(Activity a) {
        List<String> l = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w != a.getWindow().getDecorView() && w.isShown()) {
                l.addAll(texts(w));
            }
        }
        return l;
    }

    /**
     * The view of the shown popups with this id, or null.
     */
    protected static View popupView(Activity a, int id) {
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w != a.getWindow().getDecorView() && w.isShown() && w.findViewById(id) != null) {
                return w.findViewById(id);
            }
        }
        return null;
    }

    /**
     * The activity started next (null when none), taken off the list of started ones.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits until the activity started next is of this class, and returns its intent.
     */
    protected static Intent waitStarted(Class<? extends Activity> c) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = nextStarted();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The views of a tree with this id that are shown, in tree order.
     */
    protected static List<View> shown(View root, int id) {
        List<View> l = new ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            l.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                l.addAll(shown(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return l;
    }

    /**
     * The shown TextView of a tree with this text, or null.
     */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().trim().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * The member price a list shows for the goods: its own, or its cheapest option's.
     */
    protected static String memberPrice(Db.Goods g) {
        double p = g.options.isEmpty() ? g.price : Double.MAX_VALUE;
        for (Db.Option o : g.options) {
            p = Math.min(p, o.price);
        }
        return Db.money(p);
    }

    /**
     * One form POST to the server as the app sends it (token header); the "data" of a code-1 answer.
     */
    protected JsonObject post(String path, String token, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("shop.server") + path).header("token", token)
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (answer.get("code").getAsInt() != 1) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer;
        }
    }
}
