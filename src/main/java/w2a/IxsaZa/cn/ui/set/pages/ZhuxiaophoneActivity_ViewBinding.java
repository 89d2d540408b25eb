/*
 * Connects ZhuxiaophoneActivity's annotated fields and click method to views in its layout. The
 * one-argument constructor binds against the activity window's decor view. The button's clicks
 * pass through a debouncing listener into the activity's onClick. unbind clears the fields and the
 * listener, and it may run only once.
 */
package w2a.IxsaZa.cn.ui.set.pages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.widget.MyWebView;

public class ZhuxiaophoneActivity_ViewBinding implements Unbinder {
	private ZhuxiaophoneActivity target;

	private View zhuxiaozhanghaoZhuxiaoView;

	public ZhuxiaophoneActivity_ViewBinding(ZhuxiaophoneActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ZhuxiaophoneActivity_ViewBinding(final ZhuxiaophoneActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing, naming the field and method in its
		// message.
		view = Utils.findRequiredView(source, R.id.zhuxiaozhanghao_zhuxiao, "field 'zhuxiaozhanghaoZhuxiao' and method 'onClick'");
		target.zhuxiaozhanghaoZhuxiao = Utils.castView(view, R.id.zhuxiaozhanghao_zhuxiao, "field 'zhuxiaozhanghaoZhuxiao'", RoundTextView.class);
		zhuxiaozhanghaoZhuxiaoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.zhuxiaozhanghaoWeb = Utils.findRequiredViewAsType(source, R.id.zhuxiaozhanghao_web, "field 'zhuxiaozhanghaoWeb'", MyWebView.class);
	}

	@Override
	public void unbind() {
		ZhuxiaophoneActivity target = this.target;
		// A second unbind throws, since target is set to null on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.zhuxiaozhanghaoZhuxiao = null;
		target.zhuxiaozhanghaoWeb = null;

		zhuxiaozhanghaoZhuxiaoView.setOnClickListener(null);
		zhuxiaozhanghaoZhuxiaoView = null;
	}
}
