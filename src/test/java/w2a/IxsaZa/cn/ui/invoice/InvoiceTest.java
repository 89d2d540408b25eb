/*
 * Walks the invoice screens against the test server. A paid order is listed, chosen, requested and
 * then found in the history, and headers are added through NewtaitouActivity and listed in
 * TaitoulistActivity. Orders come from buyer, placeOrder and payByBalance, and server data is set
 * up straight through ok wherever a screen is not under test. Three tests pin timing cases: a
 * screen resumed twice before its first answer, a void whose reload fails, and a load-more asked
 * for while an answer is held.
 */
package w2a.IxsaZa.cn.ui.invoice;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.invoice.pages.InvoiceListActivity;
import w2a.IxsaZa.cn.ui.invoice.pages.KaipiaomessageActivity;
import w2a.IxsaZa.cn.ui.invoice.pages.MyinvoiceActivity;
import w2a.IxsaZa.cn.ui.invoice.pages.NewtaitouActivity;
import w2a.IxsaZa.cn.ui.invoice.pages.TaitoulistActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Invoices (Me → 我的发票): a paid order's invoice requested with a personal header; invoice headers
 * added and listed.
 */
public class InvoiceTest extends OrderTestBase {

    @Test
    public void paidOrderInvoiceRequestedForAPerson() throws Exception {
        buyer();
        JsonObject order = placeOrder(1, 2);
        payByBalance(order.get("orderid").getAsString());
        String price = order.get("price").getAsString();

        ActivityController<InvoiceListActivity> orders = Robolectric.buildActivity(InvoiceListActivity.class).setup();
        InvoiceListActivity list = orders.get();
        RecyclerView rows = list.findViewById(R.id.invoicelist_recy);
        View first = row(rows, 0);
        assertTrue(texts(first).toString(), texts(first).contains(order.get("ordersn").getAsString()));
        // the row shows the paid amount as a number (the app's bean holds a double)
        assertTrue(texts(first).toString(), texts(first).contains("实付款¥" + Double.parseDouble(price)));
        // nothing chosen: nothing to invoice
        tap(list.findViewById(R.id.invoicelist_kaipiao));
        assertEquals("请选择您要开票的订单", toast());

        // Selecting the row shows ¥ plus the price string unchanged, whereas the row shows the
        // parsed double. A price of "10.00" would read 实付款¥10.0 in the row and ¥10.00 in the
        // total.
        tap(first);
        assertEquals("¥" + price, text(list, R.id.invoicelist_money_tv));
        tap(list.findViewById(R.id.invoicelist_kaipiao));
        KaipiaomessageActivity request = next(KaipiaomessageActivity.class);
        // The request form is the first page of the ViewPager, and its total shows the price
        // without the ¥ sign.
        View form = page(request, R.id.activity_kaipiaomessagevp, 0);
        assertEquals(price, text(form, R.id.zongjine_tv));
        type(form, R.id.taitou_et, "张三");
        type(form, R.id.shoujiet, PHONE);
        // Only the header name and the phone are filled; waiting for the activity to finish covers
        // the server's answer.
        tap(form.findViewById(R.id.dzinvoice_nametype_commit));
        waitFor(request::isFinishing);
        assertEquals("提交发票信息成功", toast());

        // back on the list: the order is no longer offered, the request is in the history
        orders.pause().stop().restart().start().resume();
        // With its only order requested, the list of orders still to invoice is empty and shows
        // its empty image.
        waitFor(() -> list.findViewById(R.id.kong_img).getVisibility() == View.VISIBLE);
        tap(list.findViewById(R.id.lishi_lin));
        MyinvoiceActivity history = next(MyinvoiceActivity.class);
        // The first page of the history's ViewPager lists requests, and the new one shows 待审核, the
        // header name and the price.
        List<String> asked = texts(row(page(history, R.id.activity_invoicevp, 0).findViewById(R.id.invoiceshenqingrecy), 0));
        assertTrue(asked.toString(), asked.contains("待审核") && asked.contains("张三") && asked.contains(price));
    }

    @Test
    public void anOrderIsListedOnceWhenTheScreenComesBackBeforeItsAnswer() throws Exception {
        buyer();
        JsonObject order = placeOrder(1, 2);
        payByBalance(order.get("orderid").getAsString());

        // the screen is left and shown again before the list's first answer: the order is listed and counted once
        ActivityController<InvoiceListActivity> orders = Robolectric.buildActivity(InvoiceListActivity.class);
        // The lifecycle is driven by hand instead of with setup(), so that the pause and the
        // second resume come before any answer can be handled.
        orders.create().start().resume().pause().resume().visible();
        InvoiceListActivity list = orders.get();
        RecyclerView rows = list.findViewById(R.id.invoicelist_recy);
        // row(rows, 0) waits for a first row, and the count is read after pause(), so a second
        // copy of the order would show as 2.
        row(rows, 0);
        pause();
        assertEquals(1, rows.getAdapter().getItemCount());
        // Select-all over the single order must total exactly its price; a duplicate row would
        // have added it twice.
        tap(list.findViewById(R.id.invoicelist_allselectlin));
        assertEquals("¥" + order.get("price").getAsString(), text(list, R.id.invoicelist_money_tv));
    }

    @Test
    public void aVoidWhoseReloadFailsLeavesTheEmptyListShown() throws Exception {
        buyer();
        JsonObject order = placeOrder(1, 2);
        payByBalance(order.get("orderid").getAsString());
        // The request is made through ok with type 1 and a JSON data string holding the header
        // name and name_type 2, so the history has exactly one row to void.
        ok("/api/v3/invoice/doInvoice", "oids", order.get("orderid").getAsString(), "type", "1",
                "data", "{\"name\":\"张三\",\"name_type\":\"2\"}");
        View asked = page(start(MyinvoiceActivity.class), R.id.activity_invoicevp, 0);
        View first = row(asked.findViewById(R.id.invoiceshenqingrecy), 0);

        // From here every call to the history's index endpoint throws on the server, so the reload
        // after the void fails.
        server.on("/api/v3/invoice/index", r -> {
            throw new IllegalStateException("down");
        });
        tap(first.findViewById(R.id.invoicezuofei));
        // The popup's button sends the void for the row held in first.
        tap(popup().getContentView().findViewById(R.id.invoicequxiao_zuofei));
        waitFor(() -> asked.findViewById(R.id.kong_img).getVisibility() == View.VISIBLE);
        // the voided row is no longer in the list: a tap on it does nothing
        tap(first.findViewById(R.id.invoicezuofei));
    }

    @Test
    public void noSecondPageIsAskedWhileOneIsAnswered() throws Exception {
        login(PHONE);
        View asked = page(start(MyinvoiceActivity.class), R.id.activity_invoicevp, 0);
        // The empty image means the first page's answer is back, so the only calls left are those
        // caused by autoLoadMore.
        waitFor(() -> asked.findViewById(R.id.kong_img).getVisibility() == View.VISIBLE);
        SmartRefreshLayout more = asked.findViewById(R.id.invoiceshenqing_smart);
        // The base helper's count of index calls made while autoLoadMore fires on the history's
        // refresh layout must be exactly 1.
        assertEquals(1, askedWhileAnswerHeld("/api/v3/invoice/index", more, SmartRefreshLayout::autoLoadMore));
    }

    @Test
    public void newHeadersAreListedAndACompanyNeedsItsTaxId() throws Exception {
        login(PHONE);
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        tap(list.findViewById(R.id.invoice_taitou));
        ActivityController<TaitoulistActivity> headers =
                Robolectric.buildActivity(TaitoulistActivity.class, started(TaitoulistActivity.class)).setup();
        TaitoulistActivity titles = headers.get();
        waitFor(() -> titles.findViewById(R.id.kong_round).getVisibility() == View.VISIBLE);

        // With no headers yet, kong_round starts the add form; once a header exists, lists_round
        // is used instead.
        tap(titles.findViewById(R.id.kong_round));
        NewtaitouActivity add = next(NewtaitouActivity.class);
        View form = page(add, R.id.activity_newtaitouvp, 0);
        type(form, R.id.taitou_et, "张三");
        // A personal header goes through with only a name filled in.
        tap(form.findViewById(R.id.putong_commit));
        waitFor(add::isFinishing);
        assertEquals("新增成功", toast());
        headers.pause().stop().restart().start().resume();
        ListView shown = titles.findViewById(R.id.taitoulist_recy);
        waitFor(() -> shown.getAdapter().getCount() == 1);
        assertTrue(texts(shown).contains("张三"));

        tap(titles.findViewById(R.id.lists_round));
        NewtaitouActivity company = next(NewtaitouActivity.class);
        View companyForm = page(company, R.id.activity_newtaitouvp, 0);
        // Choosing type_danwei_lin switches to the company kind, which refuses to save without a
        // tax number and keeps the form open.
        tap(companyForm.findViewById(R.id.type_danwei_lin));
        type(companyForm, R.id.taitou_et, "示例便利店");
        tap(companyForm.findViewById(R.id.putong_commit));
        assertEquals("请填写单位税号", toast());
        assertFalse(company.isFinishing());
        // Once taitou_shuihao is filled, the same submit goes through and closes the form.
        type(companyForm, R.id.taitou_shuihao, "91330100MA0000000X");
        tap(companyForm.findViewById(R.id.putong_commit));
        waitFor(company::isFinishing);

        headers.pause().stop().restart().start().resume();
        // After the second reload both headers are listed, the company one together with its tax
        // number.
        waitFor(() -> shown.getAdapter().getCount() == 2);
        assertTrue(texts(shown).toString(), texts(shown).contains("张三") && texts(shown).contains("示例便利店")
                && texts(shown).contains("91330100MA0000000X"));
    }
}
