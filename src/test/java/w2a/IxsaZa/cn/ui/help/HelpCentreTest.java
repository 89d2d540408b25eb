/*
 * Opens the help centre logged in, waits for its two topics, and follows the first question of the
 * second topic to HelpxiangActivity, which shows the answer text.
 */
package w2a.IxsaZa.cn.ui.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.OrderTestBase;
import w2a.IxsaZa.cn.ui.help.pages.HelpActivity;
import w2a.IxsaZa.cn.ui.help.pages.HelpxiangActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The help centre (Me → 帮助中心): questions grouped by topic; a question shows its answer.
 */
public class HelpCentreTest extends OrderTestBase {

    @Test
    public void questionShowsItsAnswer() throws Exception {
        login(PHONE);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView topics = help.findViewById(R.id.help_recy);
        waitFor(() -> topics.getAdapter().getItemCount() == 2);
        View account = row(topics, 1);
        assertTrue(texts(account).contains("账户与支付"));
        // Each topic row holds its own RecyclerView of questions, so the question is looked up
        // inside the row rather than on the page.
        RecyclerView questions = account.findViewById(R.id.help_item_recy);
        assertTrue(texts(row(questions, 0)).contains("如何设置支付密码？"));

        tap(row(questions, 0));
        HelpxiangActivity answer = next(HelpxiangActivity.class);
        // the answer's HTML is shown as text
        waitFor(() -> text(answer, R.id.tv_helpxiang).trim().equals("在“我的-设置-支付密码”中通过短信验证码设置。"));
        // The topic page's empty image stays hidden once the topics have loaded.
        assertEquals(View.GONE, help.findViewById(R.id.kong_img).getVisibility());
    }
}
