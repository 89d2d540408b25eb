package w2a.IxsaZa.cn.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shop.server.Db;
import w2a.IxsaZa.cn.ShopTestBase;

/**
 * Support of the browsing tests (home, categories, search, ranking, lists, flash sale): the rows a list holds,
 * bound off the screen (a list of the home or category tabs need not be laid out), and the prices goods lists show.
 */
public abstract class BrowseTestBase extends ShopTestBase {

    /**
     * The rows a list shows, each as its visible texts: every item of its adapter bound into a row
     * as the list binds it (so the screen's size does not cut the list).
     */
    protected static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(rowTexts(bound(list, i)));
        }
        return rows;
    }

    /**
     * Row i of the list, bound by the list's adapter into a new row; its taps work as on the screen.
     */
    @SuppressWarnings("unchecked")
    protected static View bound(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * Texts of the TextViews of a row that are visible (themselves and their parents), in tree order.
     */
    protected static List<String> rowTexts(View v) {
        List<String> l = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return l;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            l.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                l.addAll(rowTexts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return l;
    }

    /**
     * The first text of every row (the title, for goods lists).
     */
    protected static List<String> firstTexts(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (List<String> row : rows(list)) {
            l.add(row.isEmpty() ? "" : row.get(0));
        }
        return l;
    }

    /**
     * The titles of the goods.
     */
    protected static List<String> titles(List<Db.Goods> l) {
        List<String> t = new ArrayList<>();
        for (Db.Goods g : l) {
            t.add(g.title);
        }
        return t;
    }

    /**
     * The member price a list shows for the goods: its own, or its cheapest option's.
     */
    protected static String memberPrice(Db.Goods g) {
        double p = g.options.isEmpty() ? g.price : Double.MAX_VALUE;
        for (Db.Option o : g.options) {
            p = Math.min(p, o.price);
        }
        return Db.money(p);
    }
}
