/*
 * Hosts the customer-service chat screen. It picks one of two themes from a value kept in private
 * preferences, then sets the layout and the status bar colour. It then asks for storage and
 * phone-state permissions, and only in the success callback does it quit any running chat SDK
 * session and start a new one through a start helper. The remaining helpers flip and save the
 * theme, show the unread message count, attach product cards to a helper, and switch the app's
 * locale. switchTheme writes the same preference key that onCreate reads.
 */
package w2a.IxsaZa.cn.ui.kefu;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.NewCardInfoAttrs;
import com.moor.imkf.requesturl.RequestUrl;
import com.moor.imkf.utils.MoorUtils;

import java.net.URLEncoder;

import w2a.IxsaZa.cn.R;

public class KefuActivity  extends AppCompatActivity  {

    /**
     * Preferences file "moordata", opened in onCreate before any other method here reads or writes
     * it.
     */
    private SharedPreferences spData;
    /**
     * A value of 0 or 1 selects one of the two themes; any other stored value skips both setTheme
     * calls.
     */
    private int themeType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        spData = getSharedPreferences("moordata", MODE_PRIVATE);
        // setTheme has to run before setContentView so the chosen theme styles the inflated views;
        // a missing key reads as 0.
        themeType = spData.getInt("system_SYSTHEME",0);
        if(themeType==0){
            setTheme(R.style.KFSdkAppTheme);
        }else if(themeType==1){
            setTheme(R.style.KFSdkAppTheme1);
        }
        setContentView(R.layout.activity_kefu);
        StatusBarUtils.setColor(KefuActivity.this, getResources().getColor(R.color.all_white));
        //申请存储与电话状态权限，通过后初始化客服 SDK
        PermissionXUtil.checkPermission(KefuActivity.this, new OnRequestCallback() {
            @Override
            public void requestSuccess() {
                // The SDK is only initialised from here, after both requested permissions have
                // been granted.
                initSdk();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);




    }




    /**
     * 切换主题
     */
    private void switchTheme() {
        // Flips 0 to 1 and any other value to 0, so a stored 5 becomes 0.
        themeType = themeType == 0 ? 1 : 0;
        spData.edit().putInt("system_SYSTHEME", themeType).apply();
        // Recreating reruns onCreate, which reads the value just saved; apply() updates the
        // in-memory preferences at once, so that read sees the new theme even before the disk
        // write completes.
        recreate();
    }


    private void initSdk() {
        // Ends any earlier SDK session before a new helper starts one, so each entry to the screen
        // begins from a fresh session.
        IMChatManager.getInstance().quitSDk();
        KfStartHelper helper = new KfStartHelper(KefuActivity.this);

        // The request base is set before initSdkChat so the chat connects using that setting.
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
        // 接入客服会话
        helper.initSdkChat("YOUR_ACCESS_ID", "1234556", "12385");

    }


    /**
     * 获取未读消息数
     */
    private void getUnReadCount() {
        Context mContext = getApplicationContext();
        // Queries the server only when the SDK reports that it is ready for unread counts;
        // otherwise a toast says it is not yet initialised.
        if (MoorUtils.isInitForUnread(mContext)) {
            // 从服务端获取未读消息数
            IMChatManager.getInstance().getMsgUnReadCountFromService(new IMChatManager.HttpUnReadListen() {
                @Override
                public void getUnRead(final int unReadCount) {
                    Toast.makeText(KefuActivity.this, "未读消息数为：" + unReadCount, Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(KefuActivity.this, "还没初始化", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 插入自定义卡片消息
     */
    private void handleCardInfo(KfStartHelper helper) {
        // This unencoded card is kept if any encode call below throws, because the replacement is
        // assigned only after all five encodes succeed.
        CardInfo cardInfo = new CardInfo("http://seopic.699pic.com/photo/40023/0579.jpg_wh1200.jpg", "我是一个标题当初读书", "我是name当初读书。", "价格 1000-9999", "https://www.baidu.com");
        // Each field is percent-encoded as UTF-8 so characters such as '&', '/', spaces and '¥'
        // survive; spaces become '+', so " ¥548.00" turns into "+%C2%A5548.00".
        try {
            //注意特殊字符转码
            cardInfo = new CardInfo(URLEncoder.encode("https://shop.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=200&height=200&goods_id=168", "utf-8"),
                    URLEncoder.encode("美式北欧吊灯家居灯卧室客厅书房餐厅灯饰D1-31008-12头", "utf-8"),
                    URLEncoder.encode("8头/φ520*H350/96W 示例商城包装 黑色", "utf-8"),
                    URLEncoder.encode(" ¥548.00", "utf-8"),
                    URLEncoder.encode("https://mall.example/shop/goodsdetail?id=10160&mid=36819", "utf-8"));
        } catch (Exception ex) {
        }

        // Hands the helper whichever card the try block left in place.
        helper.setCard(cardInfo);
    }

    /**
     * 插入带副标题与附件字段的自定义卡片消息
     */
    private void handleNewCardInfo(KfStartHelper helper) {
        // Builds a card with a title, two coloured attribute entries, one extra title, a subtitle
        // and a price; the second and third extra titles are passed as null on purpose.
        NewCardInfo cardInfo = new NewCardInfo.Builder()
                .setTitle("我是标题")
                .setAttr_one(new NewCardInfoAttrs()
                        .setColor("#487903")
                        .setContent("x9")
                )
                .setAttr_two(new NewCardInfoAttrs()
                        .setColor("#845433")
                        .setContent("未发货")
                )
                .setOther_title_one("附件信息")
                .setOther_title_two(null)
                .setOther_title_three(null)
                .setSub_title("我是副标题")
                .setPrice("$999")
                .build();

        helper.setNewCardInfo(cardInfo);
    }

    /**
     * languageType is used as a Locale language code, such as "en"; the change is applied to the
     * application's resource configuration, so strings looked up through those resources
     * afterwards use that locale.
     */
    private void initLanguage(String languageType) {
        android.content.res.Resources res = getApplicationContext().getResources();
        //获取当前配置
        android.content.res.Configuration conf = res.getConfiguration();
        java.util.Locale locale = new java.util.Locale(languageType);
        conf.locale = locale;
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }


}
