/*
 * DialogFragment that builds its whole view in code. onCreateView makes a white column with
 * rounded top corners, a centered title and a close button, then calls addContent. onStart
 * dismisses the sheet when hasData() is false; otherwise it makes the window transparent,
 * bottom-aligned and full width. Data comes through a field set by newInstance, not through
 * fragment arguments, so it is lost when the system re-creates the fragment. getTitle, addContent
 * and hasData are the hooks that FullReductionDialog overrides.
 */
package w2a.IxsaZa.cn.ui.shoppingcart.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.shoppingcart.adapter.MoreFullReductionAdapter;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.CartInfoBean;
import w2a.IxsaZa.cn.ui.shoppingcart.bean.FullReductionInfoItemBean;
import w2a.IxsaZa.cn.ui.shoppingcart.pages.GoodsPartakeListActivity;

/**
 * Bottom sheet listing the full-reduction activities of the order; "去凑单" of an activity opens
 * its goods. The other cart sheets build on this one.
 */
public class MoreFullReductionDialog extends DialogFragment {

    /**
     * Protected so subclasses can read it; only newInstance sets it.
     */
    protected CartInfoBean cartInfoBean;

    public static MoreFullReductionDialog newInstance(CartInfoBean cartInfoBean) {
        MoreFullReductionDialog dialog = new MoreFullReductionDialog();
        dialog.cartInfoBean = cartInfoBean;
        return dialog;
    }

    protected String getTitle() {
        return "满减活动";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 removes the dialog's own title bar, since the view draws its
        // own title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // dp() calls requireContext, so this and every later dp call work only while the fragment
        // is attached, as it is in onCreateView.
        root.setPadding(dp(15), dp(10), dp(15), dp(20));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float r = dp(10);
        // The radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded.
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        root.setBackground(bg);

        FrameLayout titleBar = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText(getTitle());
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The title and close button share a FrameLayout, so the title stays centered on the full
        // width whatever the close button's size.
        titleBar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setTextColor(Color.parseColor("#999999"));
        close.setPadding(dp(8), 0, dp(8), 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleBar.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(titleBar);
        // Called last, so subclass content sits below the title bar.
        addContent(root);
        return root;
    }

    /**
     * Adds the sheet's content below the title.
     */
    protected void addContent(LinearLayout content) {
        addFullReductionList(content);
    }

    /**
     * The order's full-reduction activities, if there are any.
     */
    protected void addFullReductionList(LinearLayout content) {
        // Copied into a new list, so the adapter and click handler work on a snapshot; later
        // changes to the bean's list do not reach the sheet.
        final List<FullReductionInfoItemBean> list = new ArrayList<>();
        if (cartInfoBean != null && cartInfoBean.getList() != null) {
            list.addAll(cartInfoBean.getList());
        }
        // A null or empty bean list adds nothing, which leaves only the title bar.
        if (list.isEmpty()) {
            return;
        }
        RecyclerView recyclerView = new RecyclerView(content.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(content.getContext()));
        MoreFullReductionAdapter adapter = new MoreFullReductionAdapter(list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on check_tv react; BaseQuickAdapter fires child clicks only for ids
                // the adapter has registered.
                if (view.getId() == R.id.check_tv) {
                    // position indexes the same snapshot that was passed to the adapter; the
                    // activity's active_id goes as a string extra together with TYPE "1".
                    MyRouter.getInstance()
                            .withString("active_id", list.get(position).getActive_id())
                            .withString("TYPE", "1")
                            .navigation(getContext(), GoodsPartakeListActivity.class, false);
                    // Dismissed after routing so the sheet does not stay open over the new screen.
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(10);
        content.addView(recyclerView, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown from a fragment manager that outlived it (no bean after a re-creation): close.
        if (!hasData()) {
            // The state-loss variant does not throw if the host's state has already been saved at
            // this point.
            dismissAllowingStateLoss();
            return;
        }
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the root's rounded corners show; the layout
            // then fills the width and wraps the content height at the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Gate checked in onStart; subclasses override it to test their own field.
     */
    protected boolean hasData() {
        return cartInfoBean != null;
    }

    /**
     * Converts dp to pixels through ScreenUtil; requireContext throws if the fragment is detached.
     */
    protected int dp(int value) {
        return ScreenUtil.dip2px(requireContext(), value);
    }
}
