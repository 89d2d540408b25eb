/*
 * Lets the user enter a courier company and tracking number for a refund on a group order
 * identified by orderid. initView() reads orderid and starts the refund detail request, whose
 * reply fills gongsipopBeans with the courier list and prefills the company text and tracking
 * number from the stored refund. Tapping the company row opens a bottom popup over gongsipopBeans,
 * where a tap checks one entry and moves gongsidian, and the confirm button copies that name into
 * the company text. The submit button checks the inputs, recomputes gongsidian from the shown name
 * and posts the order id, company name, company code and number. gongsipopBeans and gongsidian are
 * the state these three paths share.
 */
package w2a.IxsaZa.cn.ui.shouhou.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.IxsaZa.baselibrary.common.router.MyRouter;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.IxsaZa.baselibrary.utils.ScreenUtil;
import com.IxsaZa.baselibrary.widget.BaseToolbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.R;
import w2a.IxsaZa.cn.common.base.ToolbarActivity;
import w2a.IxsaZa.cn.common.utils.FastJsonUtils;
import w2a.IxsaZa.cn.ui.main.model.MainModel;
import w2a.IxsaZa.cn.ui.people.bean.XiugaiinfoBean;
import w2a.IxsaZa.cn.ui.shouhou.adapter.KuaidipopAdapter;
import w2a.IxsaZa.cn.ui.shouhou.bean.KuaidipoppopBean;
import w2a.IxsaZa.cn.ui.shouhou.bean.ShouhoudetailBean;

public class GroupKuaidiActivity extends ToolbarActivity {
    /**
     * These fields are filled by GroupKuaidiActivity_ViewBinding and set back to null by its
     * unbind().
     */
    @BindView(R.id.kuaidi_gongsi_tv)
    TextView kuaidiGongsiTv;
    @BindView(R.id.kuaidi_gongsi_rela)
    RelativeLayout kuaidiGongsiRela;
    @BindView(R.id.kuaidi_danhao)
    EditText kuaidiDanhao;
    @BindView(R.id.kuaidi_tijiao)
    RoundTextView kuaidiTijiao;
    /**
     * Replaced each time the company picker opens; its close and confirm buttons dismiss the
     * instance held here.
     */
    private CustomPopWindow gongsipopRecharge;
    //传过来的订单id
    private int orderid=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_kuaidi;
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Must be read before showordershouhou() runs, since that request and the later submit
        // both send orderid as a string.
        orderid= MyRouter.getInt("orderid");
        showordershouhou();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("填写快递单号");
    }
    /**
     * Filled only by the load reply, so it is empty until then: the picker opens with no rows and
     * submit is refused.
     */
    List<KuaidipoppopBean>gongsipopBeans=new ArrayList<>();
    /**
     * Index into gongsipopBeans of the company to send. It starts at 0, matching the first entry
     * that the load marks checked; the load reply, a picker tap and the submit loop may each move
     * it.
     */
    int gongsidian=0;
    @OnClick({R.id.kuaidi_gongsi_rela, R.id.kuaidi_tijiao})
    public void onClick(View view) {
        // A click that MainModel.isFastClick() rejects is dropped before either branch runs.
        if (MainModel.isFastClick()) {
            return;
        } else {
            switch (view.getId()) {
                case R.id.kuaidi_gongsi_rela:
                    //选择快递公司
                    showgongsipop();
                    break;
                // Submitting needs a loaded courier list, a company other than the literal
                // placeholder and a non-blank tracking number. If the placeholder text changes in
                // showordershouhou(), this comparison must change with it.
                case R.id.kuaidi_tijiao:
                    //提交数据
                    if (!kuaidiGongsiTv.getText().toString().trim().equals("请选择快递公司")&&!gongsipopBeans.isEmpty()&&kuaidiDanhao.getText().toString().trim().length()>0){
                        // The company shown is sent, not one only tapped in a closed picker.
                        for (int b=0;b<gongsipopBeans.size();b++){
                            // Example: with entries A, B, C and the text showing B, gongsidian
                            // ends at 1 even if the picker last had C tapped and was closed
                            // without confirm. If no entry matches the text, gongsidian keeps its
                            // previous value.
                            if (gongsipopBeans.get(b).getText().equals(kuaidiGongsiTv.getText().toString())) gongsidian=b;
                        }
                        //提交信息
                        commitorderkuaidi();
                    }else {
                        // Shown when any of the three conditions fails; nothing is sent.
                        Toast.makeText(GroupKuaidiActivity.this, "信息请填写完整", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
    //提交
    private void commitorderkuaidi(){
        // Sends the name and code of the entry at gongsidian plus the trimmed tracking number.
        // Reply code 1 closes the screen, any other code shows the server message, and network
        // errors show a short message.
        EasyHttp.post("/api/groups_refund/express")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("orderid","" + orderid)
                .params("expresscom",gongsipopBeans.get(gongsidian).getText())
                .params("express",gongsipopBeans.get(gongsidian).getCoding())
                .params("expresssn",kuaidiDanhao.getText().toString().trim())
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    // Only failures the HTTP library reports come here; a reply with a code other
                    // than 1 arrives in onSuccess.
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GroupKuaidiActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String s) {
                        try {
                            XiugaiinfoBean xiugaiinfoBean= FastJsonUtils.jsonToObject(s, XiugaiinfoBean.class);
                            // finish() runs only on code 1, so a rejected submit leaves the
                            // entered company and number in place for another try.
                            if (xiugaiinfoBean.getCode()==1){
                                Toast.makeText(GroupKuaidiActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }else {
                                Toast.makeText(GroupKuaidiActivity.this, xiugaiinfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            // A reply that cannot be parsed is logged and the user sees a
                            // short message.
                            Log.d("wwwwwwwwwwwwwww", e.getMessage());
                            Toast.makeText(GroupKuaidiActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //显示快递公司
    private void showgongsipop(){
        // The popup view, adapter and listeners are built anew on each opening, so the check marks
        // shown come from gongsipopBeans rather than from an earlier popup.
        View conentview = ((LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.shouhoufangshipop, null);
        gongsipopRecharge = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(conentview)
                .size(ScreenUtil.getScreenWidth(this), 1200)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        TextView title_pop=conentview.findViewById(R.id.title_pop);
        title_pop.setText("选择快递");
        RecyclerView shouhoupopRecy=conentview.findViewById(R.id.shouhoupop_recy);
        KuaidipopAdapter kuaidipopAdapter=new KuaidipopAdapter(gongsipopBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        shouhoupopRecy.setLayoutManager(manager);
        shouhoupopRecy.setAdapter(kuaidipopAdapter);
        kuaidipopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every check and then sets the tapped row, so one entry stays checked.
                // Example: tapping position 2 of three rows gives checks 0, 0, 1 and gongsidian 2;
                // the company text changes only on confirm.
                for (int a=0;a<gongsipopBeans.size();a++){
                    gongsipopBeans.get(a).setCheck(0);
                }
                gongsipopBeans.get(position).setCheck(1);
                gongsidian=position;
                kuaidipopAdapter.notifyDataSetChanged();
            }
        });
        ImageView shouhouclose=conentview.findViewById(R.id.shouhouclose);
        shouhouclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing leaves the company text unchanged even if a row was tapped; submit
                // recomputes gongsidian from the text, so that tap is not what gets sent.
                gongsipopRecharge.dissmiss();
            }
        });
        RoundTextView shouhoupopsure=conentview.findViewById(R.id.shouhoupopsure);
        shouhoupopsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound check covers an empty list, where gongsidian 0 is no valid index; the
                // text then keeps its current value.
                if (gongsidian<gongsipopBeans.size()){
                    kuaidiGongsiTv.setText(gongsipopBeans.get(gongsidian).getText());
                }
                gongsipopRecharge.dissmiss();
            }
        });
        // Shows the popup at the bottom centre of the activity's content view.
        if (gongsipopRecharge != null) {
            //设置显示的位置
            gongsipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    //获取快递列表
    private void showordershouhou(){
        // Loads the refund detail for orderid. A reply code other than 1 shows the server message
        // and closes the screen, a network failure only shows a message, and a reply that cannot
        // be parsed is only logged.
        EasyHttp.get("/api/groups_refund/refund")
                .baseUrl("https://api.shop.example/")
                .headers("token",(String) SPUtil.get("token",""))
                .params("orderid","" + orderid)
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(GroupKuaidiActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(String s) {
                        try {
                            ShouhoudetailBean shouhoudetailBean= FastJsonUtils.jsonToObject(s, ShouhoudetailBean.class);
                            if (shouhoudetailBean.getCode()==1){
                               //获取物流公司列表
                                List<ShouhoudetailBean.DataBean.ExpressListBean>express_list=shouhoudetailBean.getData().getExpress_list();
                                // Cleared first so a repeated load does not add the entries twice.
                                // Example: a list X, Y becomes X checked and Y unchecked, matching
                                // gongsidian's start value of 0.
                                gongsipopBeans.clear();
                                for (int a=0;a<express_list.size();a++){
                                    if (a==0){
                                        gongsipopBeans.add(new KuaidipoppopBean(express_list.get(0).getName(),express_list.get(0).getCoding(),1));
                                    }else {
                                        gongsipopBeans.add(new KuaidipoppopBean(express_list.get(a).getName(),express_list.get(a).getCoding(),0));
                                    }
                                }
                                // An empty stored company shows the placeholder. Otherwise
                                // gongsidian and the check mark move to the entry with the same
                                // name; the last match wins, and with no match they stay.
                                if (shouhoudetailBean.getData().getRefund().getExpresscom().equals("")){
                                    kuaidiGongsiTv.setText("请选择快递公司");
                                }else {
                                    kuaidiGongsiTv.setText(shouhoudetailBean.getData().getRefund().getExpresscom());
                                    for (int b=0;b<gongsipopBeans.size();b++){
                                        if (gongsipopBeans.get(b).getText().equals(shouhoudetailBean.getData().getRefund().getExpresscom())){
                                            for (int c=0;c<gongsipopBeans.size();c++){
                                                gongsipopBeans.get(c).setCheck(c==b?1:0);
                                            }
                                            gongsidian=b;
                                        }
                                    }
                                }
                                // An empty stored number clears the field and shows the hint;
                                // otherwise the stored number fills it and the hint is cleared.
                                if (shouhoudetailBean.getData().getRefund().getExpresssn().equals("")){
                                    kuaidiDanhao.setText("");
                                    kuaidiDanhao.setHint("请输入快递单号");
                                }else {
                                    kuaidiDanhao.setText(shouhoudetailBean.getData().getRefund().getExpresssn());
                                    kuaidiDanhao.setHint("");
                                }
                            }else {
                                Toast.makeText(GroupKuaidiActivity.this, shouhoudetailBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }catch (Exception e){
                            // Nothing else happens on a parse failure: the screen stays open with
                            // whatever the reply had set before the failure.
                            Log.d("wwwwwwwwwwwwwww", e.getMessage());
                        }
                    }
                });
    }
}
