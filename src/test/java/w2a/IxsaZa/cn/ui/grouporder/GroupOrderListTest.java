package w2a.IxsaZa.cn.ui.grouporder;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.grouporder.pages.GrouporderActivity;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;

/**
 * The group-buy order list (Me → 拼团订单, GrouporderActivity tabs) and its row actions.
 */
public class GroupOrderListTest extends OrderTestBase {

    @Test
    public void deletingAfterLoadingMoreReloadsTheListFromTheFirstPage() throws Exception {
        buyer();
        // 11 closed group orders: a full first page and one on the second
        for (int i = 0; i < 11; i++) {
            String id = ok("/api/groups_order/subOrder", "gid", "1", "options_id", "0", "teamid", "0",
                    "dispatchtype", "address", "aid", addressId, "remark", "", "delidate", "").get("orderid").getAsString();
            ok("/api/groups_order/cancel", "id", id, "remark", "我不想买了");
        }
        GrouporderActivity page = Robolectric.buildActivity(GrouporderActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.allgrouporderrecy);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) page.findViewById(R.id.allgrouporder_smart)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        tap(row(list, 0).findViewById(R.id.grouporder_deleteorder));
        waitFor(() -> "订单删除成功".equals(toast()));
        // the ten orders left, all on the first page
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }
}
