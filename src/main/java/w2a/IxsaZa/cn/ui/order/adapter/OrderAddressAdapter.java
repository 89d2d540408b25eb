/*
 * Binds a multi-type list of order address rows: delivery addresses, pickup store addresses,
 * selectable nearby stores, and a type -1 row. Each AddressMultiItemBean's item type picks a
 * layout in the constructor and a binder in convert. Delivery and store rows read the item's
 * address bean and fall back to its default pick bean when the address bean is null. Nearby-store
 * rows draw their check icon from selNearData, which addNearData toggles before rebinding just
 * that row; the selection survives rebinds and getSelNearData hands it to callers.
 */
package w2a.IxsaZa.cn.ui.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.ui.order.bean.AddressMultiItemBean;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderBean;
import w2a.IxsaZa.cn.ui.order.bean.CarOrderNearBean;

public class OrderAddressAdapter extends BaseMultiItemQuickAdapter<AddressMultiItemBean, BaseViewHolder> {
    public OrderAddressAdapter(List<AddressMultiItemBean> data) {
        super(data);
        // The type keys must match what AddressMultiItemBean.getItemType returns. Types 0 and 1
        // share one layout and 2 and 3 share another, so convert groups them the same way. Type -1
        // gets a layout but no case in convert, so its row shows only what the layout inflates.
        addItemType(-1, R.layout.address_type_no);
        addItemType(0,R.layout.address_type);
        addItemType(1,R.layout.address_type);
        addItemType(2,R.layout.address_type_store);
        addItemType(3,R.layout.address_type_store);
        addItemType(4,R.layout.address_type_store_check);
    }
    private I_NearAddress i_nearAddress;
    /**
     * Selected nearby stores in the order they were picked. Membership is tested with
     * List.contains and List.remove, so matching follows ListBean.equals.
     */
    private List<CarOrderNearBean.DataBean.ListBean> selNearData=new ArrayList<>();

    /**
     * Returns the live list itself, so a caller that edits it changes which check icons appear on
     * the next bind.
     */
    public List<CarOrderNearBean.DataBean.ListBean> getSelNearData() {
        return selNearData;
    }

    public void setI_nearAddress(I_NearAddress i_nearAddress) {
        this.i_nearAddress = i_nearAddress;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressMultiItemBean item) {
        CarOrderBean.DataBean.AddressBeanX.AddressBean mAddressBean = item.getAddressBean();
        CarOrderBean.DataBean.DefaultPickBean mDefaultPickBean = item.getDefaultPickBean();
        CarOrderNearBean.DataBean.ListBean listBean = item.getListBean();
        // Item types without a case, such as -1, are left exactly as inflated.
        switch (item.getItemType()) {
            case 0:
            case 1:
                initTypeAddress(helper, mAddressBean,mDefaultPickBean);
                break;
            case 2:
            case 3:
                initTypeStore(helper, mAddressBean,mDefaultPickBean);
                break;
            case 4://附近站点
                nearAddress(helper, listBean);
                break;

        }
    }
    /**
     * In this adapter library the boolean in setGone means visible, so true shows the view and
     * false hides it. A store whose spell_memberid is 0 shows the ziying badge, hides tag and
     * ziti, and shows its tags in keti. Any other id hides ziying and keti and shows ziti and tag,
     * with the tags text in tag.
     */
    private void nearAddress(BaseViewHolder helper,CarOrderNearBean.DataBean.ListBean listBean){
        helper.setText(R.id.carorder_nearstore_juli,listBean.getDast());
        helper.setText(R.id.carorder_nearstore_title,listBean.getStorename());
        helper.setText(R.id.carorder_nearstore_address,listBean.getAddress());
        // The icon reflects selNearData at bind time, so the notifyItemChanged in addNearData is
        // what makes a toggle visible.
        helper.setImageResource(R.id.carorder_nearstore_check, selNearData.contains(listBean)?R.mipmap.caryes:R.mipmap.nocheck);
        if (listBean.getSpell_memberid()==0){
            helper.setGone(R.id.carorder_nearstore_ziying,true);
            helper.setGone(R.id.carorder_nearstore_tag,false);
            helper.setGone(R.id.carorder_nearstore_ziti,false);
            // Null or empty tags hide keti instead of showing an empty label.
            if (TextUtils.isEmpty(listBean.getTags())){
                helper.setGone(R.id.carorder_nearstore_keti,false);
            }else {
                helper.setGone(R.id.carorder_nearstore_keti,true);
                helper.setText(R.id.carorder_nearstore_keti,listBean.getTags());
            }
        }else {
            helper.setGone(R.id.carorder_nearstore_ziying,false);
            helper.setGone(R.id.carorder_nearstore_ziti,true);
            helper.setGone(R.id.carorder_nearstore_tag,true);
            helper.setText(R.id.carorder_nearstore_tag,listBean.getTags());
            helper.setGone(R.id.carorder_nearstore_keti,false);
        }
        // Taps on the edit view reach the adapter's item-child click listener, not a handler in
        // this class.
        helper.addOnClickListener(R.id.carorder_nearstore_bianji);
    }

    /**
     * 初始化 自提地址类型样式
     */
    private void initTypeStore(BaseViewHolder helper, CarOrderBean.DataBean.AddressBeanX.AddressBean mAddressBean,CarOrderBean.DataBean.DefaultPickBean mDefaultPickBean) {
        // The chosen address wins over the default pick bean. If both are null nothing is set, so
        // the views keep their inflated or previously bound content.
        if(mAddressBean!=null){
            helper.setText(R.id.zhandian,mAddressBean.getStorename());
            helper.setText(R.id.ziti_address,mAddressBean.getAddress());
            helper.setText(R.id.dianhua,"电话:"+mAddressBean.getMobile());
            helper.setText(R.id.lianxiren,"联系人:"+mAddressBean.getRealname());
            if (mAddressBean.getSpell_memberid()==0){
                helper.setGone(R.id.zititop_ziying,true);
                helper.setGone(R.id.zititop_tag,false);
                // The tag text is cleared as well as hidden, so a reused row does not carry over
                // an earlier store's tags.
                helper.setText(R.id.zititop_tag,"");
            }else {
                helper.setGone(R.id.zititop_ziying,false);
                helper.setGone(R.id.zititop_tag,true);
                helper.setText(R.id.zititop_tag,mAddressBean.getTags());
            }
        }else {
            if (mDefaultPickBean!=null){
                helper.setText(R.id.zhandian,mDefaultPickBean.getStorename());
                helper.setText(R.id.ziti_address,mDefaultPickBean.getAddress());
                helper.setText(R.id.dianhua,"电话:"+mDefaultPickBean.getMobile());
                helper.setText(R.id.lianxiren,"联系人:"+mDefaultPickBean.getRealname());
                if (mDefaultPickBean.getSpell_memberid()==0){
                    helper.setGone(R.id.zititop_ziying,true);
                    helper.setGone(R.id.zititop_tag,false);
                    helper.setText(R.id.zititop_tag,"");
                }else {
                    helper.setGone(R.id.zititop_ziying,false);
                    helper.setGone(R.id.zititop_tag,true);
                    helper.setText(R.id.zititop_tag,mDefaultPickBean.getTags());
                }
            }
        }

    }

    /**
     * 初始化 配送地址类型样式
     */
    private void initTypeAddress(BaseViewHolder helper, CarOrderBean.DataBean.AddressBeanX.AddressBean mAddressBean, CarOrderBean.DataBean.DefaultPickBean mDefaultPickBean) {
        // Same precedence as initTypeStore: the address bean first, then the default pick bean,
        // else nothing is written.
        if (mAddressBean!=null){
            helper.setText(R.id.carorder_nickname, mAddressBean.getRealname());
            helper.setText(R.id.carorder_phone, mAddressBean.getMobile());
            helper.setText(R.id.carorder_address, mAddressBean.getAddress());
        }else {
            if (mDefaultPickBean!=null){
                helper.setText(R.id.carorder_nickname,mDefaultPickBean.getRealname());
                helper.setText(R.id.carorder_phone,mDefaultPickBean.getMobile());
                helper.setText(R.id.carorder_address,mDefaultPickBean.getAddress());
            }
        }
    }
    /**
     * Toggles one store. For example, store A not yet selected is appended and its row shows the
     * checked icon; a second call with A removes it. The payload makes notifyItemChanged rebind
     * only the given position, so position must be the row that shows mlistBean.
     */
    public void addNearData(int position,CarOrderNearBean.DataBean.ListBean mlistBean){
        if (selNearData.contains(mlistBean)){
            selNearData.remove(mlistBean);
        }else {
            selNearData.add(mlistBean);
        }
        notifyItemChanged(position,"附近地址选取");
    }

    /**
     * Callback shape for nearby-store events, carrying the row position and its store.
     */
    public interface I_NearAddress{
        void onNearAddressListener(int pos ,CarOrderNearBean.DataBean.ListBean mlistBean);
    }
}
