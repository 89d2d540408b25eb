// Stand-in for the device/launcher host: starts the shop server stand-in, launches the app's launcher activity
// under Robolectric, follows each activity started, and for each screen prints its class and the texts it shows
// and writes a PNG of its windows to target/screens/. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package w2a.IxsaZa.cn.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import shop.server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shot;

    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.start(0);
        System.setProperty("shop.server", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort());
        try {
            System.out.println("== first run");
            launch();
            // What a person gives on the first run: consent (WelcomeGuideActivity) and first open (MainActivity).
            SPUtil.put("agree", true);
            SPUtil.put("firstopen", true);
            System.out.println("== with consent given and firstopen set");
            launch();
        } finally {
            server.stop();
            System.clearProperty("shop.server");
        }
    }

    // Launches the launcher activity and follows the activities started, at most 8 screens.
    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> prev = null;
        for (int n = 0; intent != null && n < 8; n++) {
            if (intent.getComponent() == null) {
                System.out.println("leaves the app: " + intent);
                break;
            }
            if (prev != null) {
                prev.pause();
            }
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
            if (prev != null) {
                close(prev);
            }
            // Until another activity starts, or 6 s on this screen: answers arrive, timers run.
            intent = null;
            for (long end = System.currentTimeMillis() + 6000; intent == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                intent = shadowOf(app).getNextStartedActivity();
            }
            show(c.get());
            prev = c;
        }
        if (prev != null) {
            close(prev.pause());
        }
    }

    private static void close(ActivityController<? extends Activity> c) {
        c.stop();
        if (c.get().isFinishing()) {
            c.destroy();
        }
    }

    // Prints the screen's texts and draws its windows (the activity's, then its popups and dialogs) as the screen does.
    private void show(Activity a) throws Exception {
        View decor = a.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            Object token = ((WindowManager.LayoutParams) w.getLayoutParams()).token;
            if (w.isShown() && (token == a.getWindow().getAttributes().token || token == decor.getWindowToken())) {
                windows.add(w);
            }
        }
        // Stacked as the window manager does: by window type (application window, dialogs, then popups).
        windows.sort(Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w.getLayoutParams()).type));
        String name = String.format("%02d-%s.png", ++shot, a.getClass().getSimpleName());
        System.out.println("[" + name + "] " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        for (View w : windows) {
            System.out.println("    " + String.join(" | ", texts(w)));
        }
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.BLACK);
        Rect screen = new Rect(0, 0, b.getWidth(), b.getHeight());
        Rect at = new Rect();
        for (View w : windows) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), screen, lp.x, lp.y, at);
            int saved = c.saveLayerAlpha(at.left, at.top, at.right, at.bottom, (int) (lp.alpha * 255));
            c.translate(at.left, at.top);
            w.draw(c);
            c.restoreToCount(saved);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // The texts a view tree shows: TextViews that are shown and not empty, in tree order.
    public static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().length() > 0) {
            l.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                l.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return l;
    }
}
