package w2a.IxsaZa.cn.common.callback;

import android.content.Context;

import com.IxsaZa.baselibrary.utils.ToastUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * EasyHttp callback of the screens. A failed request shows its message unless the screen
 * overrides onError without calling super.
 */
public abstract class MyCallBack<T> extends SimpleCallBack<T> {

    public MyCallBack(Context context) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(ApiException e) {
        ToastUtil.s(e.getMessage());
    }
}
