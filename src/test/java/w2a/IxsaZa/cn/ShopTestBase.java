package w2a.IxsaZa.cn;

import android.os.Looper;
import android.view.View;

import com.IxsaZa.baselibrary.utils.SPUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shop.server.Db;
import shop.server.ShopServer;
import w2a.IxsaZa.cn.host.StartApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh shop server stand-in per test on a free loopback port, with shop.server
 * pointing the app at it; logging in as the app does; waiting for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected ShopServer server;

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
        call("/api/sms/send", "", "mobile", phone, "event", "mobilelogin");
        String code;
        synchronized (server.db) {
            code = server.db.lastSms(phone);
        }
        JsonObject data = call("/api/user/mobileLogin", "", "mobile", phone, "captcha", code, "umeng_token", "").getAsJsonObject();
        String token = data.get("token").getAsString();
        SPUtil.put("token", token);
        SPUtil.put("uid", data.get("uid").getAsString());
        SPUtil.put("nickname", data.get("nickname").getAsString());
        SPUtil.put("is_store", data.get("is_store").getAsInt());
        SPUtil.put("renzhengstatus", call("/api/v1/mem_store/detail", token).getAsJsonObject().get("status").getAsString());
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
     * The texts a view tree shows (shown, non-empty TextViews).
     */
    protected static List<String> texts(View root) {
        return StartApp.texts(root);
    }

    // One call to the server the way the app sends it (params in the query, token header); the "data" of a code-1 answer.
    private JsonElement call(String path, String token, String... params) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(System.getProperty("shop.server")).newBuilder().encodedPath(path);
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(url.build()).header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (answer.get("code").getAsInt() != 1) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer.get("data");
        }
    }
}
