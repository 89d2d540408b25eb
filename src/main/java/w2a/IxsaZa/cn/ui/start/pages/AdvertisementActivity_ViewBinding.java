/*
 * Looks up the activity's three annotated views by id in a given root view, using the window's
 * decor view by default, and assigns them to its fields. unbind clears those fields and throws if
 * it is called a second time.
 */
package w2a.IxsaZa.cn.ui.start.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import w2a.IxsaZa.cn.R;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target, View source) {
    this.target = target;

    target.guanggaoJump = Utils.findRequiredViewAsType(source, R.id.guanggao_jump, "field 'guanggaoJump'", RoundTextView.class);
    target.guanggaoImg = Utils.findRequiredViewAsType(source, R.id.guanggao_img, "field 'guanggaoImg'", ImageView.class);
    target.guanggaoXiang = Utils.findRequiredViewAsType(source, R.id.guanggao_xiang, "field 'guanggaoXiang'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanggaoJump = null;
    target.guanggaoImg = null;
    target.guanggaoXiang = null;
  }
}
