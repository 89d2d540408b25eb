/*
 * Two-column form of XianshibannerView2. It zips two goods lists into pages of {first, second}
 * slots, each slot a {thumb, price} pair, and passes them to setPages.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.ui.main.bean.FirstnewxianshiBeanOne;
import w2a.IxsaZa.cn.ui.main.bean.FirstnewxianshiBeanTwo;

/**
 * Flash-sale goods in two columns: page i shows goods i of the first and of the second list.
 */
public class XianshibannerView extends XianshibannerView2 {

    public XianshibannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getColumns() {
        // makeView reads this, so each page view is built with two cells.
        return 2;
    }

    public void setArticleList(List<FirstnewxianshiBeanOne> ones, List<FirstnewxianshiBeanTwo> twos) {
        int oneCount = ones == null ? 0 : ones.size();
        int twoCount = twos == null ? 0 : twos.size();
        List<String[][]> pages = new ArrayList<>();
        // The page count is the longer list's size, and where the shorter list runs out its slot
        // is null and showPage hides that cell. Lists of 3 and 1 give 3 pages, with the right cell
        // hidden on the last two.
        for (int i = 0; i < Math.max(oneCount, twoCount); i++) {
            String[] one = i < oneCount ? new String[]{ones.get(i).getThumb(), ones.get(i).getPrice()} : null;
            String[] two = i < twoCount ? new String[]{twos.get(i).getThumb(), twos.get(i).getPrice()} : null;
            pages.add(new String[][]{one, two});
        }
        setPages(pages);
    }
}
