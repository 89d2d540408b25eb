package w2a.IxsaZa.cn.ui.main;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.utils.SPUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.address.pages.NewshAddressActivity;
import w2a.IxsaZa.cn.ui.main.pages.MainActivity;
import w2a.IxsaZa.cn.ui.main.pages.SelectaddressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Picking the delivery location shown on the home page (SelectaddressActivity, from the
 * home location bar). There is no GPS here and location permission is not granted, so what runs is
 * the explanation popup, the member's saved addresses from /api/address/index and the city list
 * (allcity.json).
 */
public class SelectaddressActivityTest extends BrowseTestBase {

    @Test
    public void savedAddressBecomesTheHomeLocation() throws Exception {
        login("13800000003");
        ok("/api/v8/address/adds", "realname", "王五", "mobile", "13800000003",
                "area_str", "广东省 深圳市 南山区", "address", "科技园一路1号", "isdefault", "1");

        SelectaddressActivity a = start(SelectaddressActivity.class);
        waitFor(() -> popupTexts(a).contains("位置信息权限使用说明"));
        RecyclerView saved = a.findViewById(R.id.selectaddress_shouhuo_recy);
        waitFor(() -> saved.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.shouhuo_lin).getVisibility());
        assertTrue(rows(saved).get(0).toString(), rows(saved).get(0).containsAll(
                Arrays.asList("广东省深圳市南山区科技园一路1号", "默认姓名 王五 13800000003")));

        tap(bound(saved, 0));
        started(MainActivity.class);
        assertEquals("科技园一路1号", SPUtil.get("selectaddress", ""));
        MainActivity home = start(MainActivity.class);
        TextView shown = home.findViewById(R.id.firstpage_address);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("科技园一路1号", shown.getText().toString());

        // back on the picker the choice is offered again, and a new address can be added
        SelectaddressActivity again = start(SelectaddressActivity.class);
        assertEquals("科技园一路1号", ((TextView) again.findViewById(R.id.xuanzhong_tv)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.xuanzhong_rela).getVisibility());
        tap(withText(again.getWindow().getDecorView(), "+新增收货地址"));
        started(NewshAddressActivity.class);
    }

    @Test
    public void cityListIsByLetterAndAPickedCityIsTheSearchCity() {
        SelectaddressActivity a = start(SelectaddressActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.xuancity_recy).getVisibility());
        tap((View) withText(a.getWindow().getDecorView(), "选择城市").getParent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.xuancity_recy).getVisibility());
        // touching A on the letter bar brings the A cities up, past the two header rows; the first shows the letter
        View letters = a.findViewById(R.id.total_city_letters_lv);
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 0.5f / 26, 0));
        ListView cities = a.findViewById(R.id.total_city_lv);
        waitFor(() -> cities.getChildCount() > 0 && texts(cities.getChildAt(0)).contains("A"));
        assertEquals(Arrays.asList("A", "安庆市"), texts(cities.getChildAt(0)));

        // picking it makes it the city the address search looks in, and closes the list
        int at = cities.getFirstVisiblePosition();
        cities.performItemClick(cities.getChildAt(0), at, at);
        assertEquals("安庆市", text(a, R.id.selectaddress_city));
        assertEquals(View.GONE, a.findViewById(R.id.xuancity_recy).getVisibility());
    }

    @Test
    public void refusingLocationClosesThePicker() throws Exception {
        SelectaddressActivity a = start(SelectaddressActivity.class);
        waitFor(() -> popupTexts(a).contains("位置信息权限使用说明"));
        tap(popupView(a, R.id.noagree));
        assertTrue(a.isFinishing());
    }

    // Texts of the popups and dialogs shown over the activity.
    private static List<String> popupTexts(Activity a) {
        List<String> l = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w != a.getWindow().getDecorView() && w.isShown()) {
                l.addAll(texts(w));
            }
        }
        return l;
    }

    // The view of the shown popups with this id, or null.
    private static View popupView(Activity a, int id) {
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w != a.getWindow().getDecorView() && w.isShown() && w.findViewById(id) != null) {
                return w.findViewById(id);
            }
        }
        return null;
    }
}
