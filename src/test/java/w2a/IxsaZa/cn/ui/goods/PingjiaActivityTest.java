package w2a.IxsaZa.cn.ui.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ShopTestBase;
import w2a.IxsaZa.cn.ui.goods.pages.GoodsDetailActivity;
import w2a.IxsaZa.cn.ui.goods.pages.PingjiaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Reading a product's reviews, from the detail page's "look more".
 */
public class PingjiaActivityTest extends ShopTestBase {

    private static final String PHONE = "13800000001";

    // The reviews of the goods with the counts per kind; a kind tab shows only its reviews; a like is kept by the server.
    @Test
    public void readsFiltersAndLikesReviews() throws Exception {
        login(PHONE);
        Db.User u = certify(PHONE);
        PingjiaActivity a = fromDetail(1);
        RecyclerView list = a.findViewById(R.id.pingjia_recy);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("全部2", text(a, R.id.pingjia_quanbu));
        assertEquals("图/视频1", text(a, R.id.pingjia_tu));
        assertEquals("追评1", text(a, R.id.pingjia_zhui));
        assertEquals("好评2", text(a, R.id.pingjia_hao));
        assertEquals("中评0", text(a, R.id.pingjia_zhong));
        assertEquals(List.of("李氏超市", "张记便利店"), names(list));

        tap(a.findViewById(R.id.pingjia_tu));
        waitFor(() -> names(list).equals(List.of("张记便利店")));

        View row = list.getChildAt(0);
        tap(row.findViewById(R.id.dianzan_lin));
        waitFor(() -> "4".equals(((TextView) list.getChildAt(0).findViewById(R.id.zanwenzi_tv)).getText().toString()));
        synchronized (server.db) {
            assertTrue(server.db.comments.get(0).hits.contains(u.id));
        }
    }

    // A row that showed a review without the shop's reply shows the reply of the next review it is bound to.
    @Test
    public void shopReplyShowsAfterATabSwitch() throws Exception {
        login(PHONE);
        certify(PHONE);
        PingjiaActivity a = fromDetail(1);
        RecyclerView list = a.findViewById(R.id.pingjia_recy);
        waitFor(() -> list.getChildCount() == 2);
        tap(a.findViewById(R.id.pingjia_zhui));
        waitFor(() -> names(list).equals(List.of("李氏超市")));
        tap(a.findViewById(R.id.pingjia_tu));
        waitFor(() -> names(list).equals(List.of("张记便利店")));
        assertEquals("感谢支持！", text(list.getChildAt(0), R.id.pingjia_shangjia1tv));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.pingjia_shangjia1).getVisibility());
    }

    // The detail page of the goods, then its "look more" (goodsdetail_lookmore), as a person opens the reviews.
    private PingjiaActivity fromDetail(int goodsid) {
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, "gotype", "first", "goodsid", goodsid, "cart", 0);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.goodsdetail_guigerecy)).getChildCount() > 0);
        tap(detail.findViewById(R.id.goodsdetail_lookmore));
        return next(PingjiaActivity.class);
    }

    private static List<String> names(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            l.add(((TextView) list.getChildAt(i).findViewById(R.id.pingjia_nickname)).getText().toString());
        }
        return l;
    }
}
