package w2a.IxsaZa.cn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shop.server.Db;
import shop.server.ShopServer;
import w2a.IxsaZa.cn.host.StartApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shop.server.ShopServer.list;
import static shop.server.ShopServer.obj;

/**
 * Base of the job tests: a fresh shop server stand-in per test on a free loopback port, with shop.server
 * pointing the app at it; logging in as the app does; calls to the server; what a user does and sees (taps,
 * toasts, the next screen, list rows, popups); waiting for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected ShopServer server;

    /**
     * The token of the last login, sent by api and ok.
     */
    protected String token = "";

    @Before
    public void startServer() {
        server = ShopServer.start(0);
        System.setProperty("shop.server", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort());
    }

    @After
    public void stopServer() {
        // Run what the test left queued (e.g. ButterKnife's click debouncer reset) before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("shop.server");
    }

    /**
     * Logs the phone in through the server (SMS code, then mobileLogin, as LoginPresenter does) and stores what
     * LoginActivity stores after a login. Returns the token.
     */
    protected String login(String phone) throws IOException {
        token = "";
        ok("/api/sms/send", "mobile", phone, "event", "mobilelogin");
        String code;
        synchronized (server.db) {
            code = server.db.lastSms(phone);
        }
        JsonObject data = ok("/api/user/mobileLogin", "mobile", phone, "captcha", code, "umeng_token", "");
        token = data.get("token").getAsString();
        SPUtil.put("token", token);
        SPUtil.put("uid", data.get("uid").getAsString());
        SPUtil.put("nickname", data.get("nickname").getAsString());
        SPUtil.put("is_store", data.get("is_store").getAsInt());
        SPUtil.put("renzhengstatus", ok("/api/v1/mem_store/detail").get("status").getAsString());
        return token;
    }

    /**
     * Marks the phone's store certified in the server (made if new), so prices are shown and orders allowed.
     */
    protected Db.User certify(String phone) {
        synchronized (server.db) {
            Db.User u = server.db.userByMobile(phone);
            if (u == null) {
                u = server.db.newUser(phone);
            }
            u.isStore = 1;
            u.store.status = "success";
            u.store.time = Db.now();
            return u;
        }
    }

    /**
     * One form POST to the server as the app sends it (token header); the whole answer.
     */
    protected JsonObject api(String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("shop.server") + path)
                .header("token", token == null ? "" : token).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * The "data" object of a code-1 answer.
     */
    protected JsonObject ok(String path, String... params) throws IOException {
        JsonObject answer = api(path, params);
        if (answer.get("code").getAsInt() != 1) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /**
     * Loads more with the server down until failed, then brings the server back on its port and loads more again.
     */
    protected void loadMoreWithServerDown(SmartRefreshLayout refresh, BooleanSupplier failed) throws IOException {
        int port = server.getPort();
        server.stop();
        refresh.autoLoadMore();
        waitFor(failed);
        server = ShopServer.start(port);
        refresh.autoLoadMore();
    }

    /**
     * Holds each answer of path (the server's lock let go meanwhile) while refresh loads more and then does again;
     * returns how many requests reached the server.
     */
    protected int askedWhileAnswerHeld(String path, SmartRefreshLayout refresh, Consumer<SmartRefreshLayout> again) {
        AtomicInteger asked = new AtomicInteger();
        server.on(path, r -> {
            asked.incrementAndGet();
            server.db.wait(10000);
            return obj("list", list());
        });
        try {
            refresh.autoLoadMore();
            waitFor(() -> asked.get() == 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            again.accept(refresh);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            pause();
            return asked.get();
        } finally {
            synchronized (server.db) {
                server.db.notifyAll();
            }
        }
    }

    /**
     * Idles the main looper (its clock following real time) until done, for at most 10 s.
     */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("still not there after 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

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
     * Lets the app's double-tap guards pass before the next tap: 500 ms of wall-clock time (MainModel.isFastClick),
     * and ButterKnife's click debouncer, re-enabled by a task on the main looper.
     */
    protected static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user's tap, after the double-tap guards have passed; the looper then runs what the tap posts.
     */
    protected static void tap(View v) {
        pause();
        // a radio button's tap checks it (its group hears that), with no click listener of its own
        if (!v.performClick() && !(v instanceof CompoundButton)) {
            throw new AssertionError("nothing handles a tap on " + v);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Taps a view that opens PictureSelector's gallery and answers as the gallery does when the user picks one
     * picture: a JPEG file on this device.
     */
    protected static void pickImage(View slot, String name) throws IOException {
        // PictureSelector ignores an open within 600 ms of the last one (device clock): the user takes a moment.
        for (int i = 0; i < 600 && DoubleUtils.isFastDoubleClick(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(slot);
        File f = new File(slot.getContext().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia m = new LocalMedia();
        m.setRealPath(f.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(m);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * The text of the latest toast (null when none), a plain one or the app's own (ToastUtil: a custom view).
     */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView message = t.getView() == null ? null : t.getView().findViewById(R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * The activity started next (null when none), taken off the list of started ones.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for the next activity the app starts, which must be cls; its intent.
     */
    protected static Intent started(Class<? extends Activity> cls) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /**
     * The next activity the app starts, which must be cls, made from the app's own intent.
     */
    protected static <T extends Activity> T next(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /**
     * The latest popup window shown.
     */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The view of the activity's fragment of this class, null until it has one.
     */
    protected static View fragment(FragmentActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * The texts a view tree shows (shown, non-empty TextViews).
     */
    protected static List<String> texts(View root) {
        return StartApp.texts(root);
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    protected static void type(View v, int id, String s) {
        ((EditText) v.findViewById(id)).setText(s);
    }

    /**
     * The shown TextView of a tree with this text (e.g. a toolbar's right text), or null.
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
     * Row i of a list, once there, the list laid out tall enough to hold it; its taps work as on the screen.
     */
    protected static View row(RecyclerView list, int i) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The shown row of a list that has the text (scrolled to, as a person would), or null.
     */
    protected static View row(RecyclerView list, String text) {
        for (int p = 0; p <= list.getAdapter().getItemCount(); p++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            if (p < list.getAdapter().getItemCount()) {
                list.scrollToPosition(p);
                waitFor(() -> true);
            }
        }
        return null;
    }
}
