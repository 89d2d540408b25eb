package w2a.IxsaZa.cn.common.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the main screens (welcome, login, main) so they can be closed together.
 */
public class ExitApplication {

    private static ExitApplication instance;
    private final List<Activity> activityList = new ArrayList<>();

    private ExitApplication() {
    }

    public static synchronized ExitApplication getInstance() {
        if (instance == null) {
            instance = new ExitApplication();
        }
        return instance;
    }

    /**
     * An activity added twice is kept once.
     */
    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Closes the kept screens, e.g. the main screen when the user is sent to log in again.
     * The calling screen is left to the caller.
     */
    public void guanbi(Context context) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity != context && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * Leaves the app: the kept screens and the calling one are closed.
     */
    public void exit(Activity activity) {
        guanbi(activity);
        activity.finish();
    }
}
