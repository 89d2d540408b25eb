package w2a.IxsaZa.cn.ui.main.pages;

import android.content.Context;
import android.widget.ImageView;
import com.IxsaZa.baselibrary.utils.SPUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.youth.banner.loader.ImageLoader;
import w2a.IxsaZa.cn.common.base.ToolbarFragment;

public class FirstFragment extends ToolbarFragment {
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // AMap reports success as error code 0; any other code leaves the previously saved
                // values untouched.
                if (aMapLocation.getErrorCode() == 0) {
                    // 定位成功：保存地址和经纬度
                    SPUtil.put("dingweiaddress", aMapLocation.getAddress());
                    // Coordinates are saved as strings, e.g. latitude 31.23 becomes "31.23", so
                    // readers must parse them back.
                    SPUtil.put("lat", aMapLocation.getLatitude() + "");
                    SPUtil.put("lng", aMapLocation.getLongitude() + "");
                    // Called only after all three values are saved.
                    showgengxin();
                } else {
                    showjpsopen();
                }
            }
        }
    }

    /**
     * Banner images are center-cropped to fill the view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ((RequestBuilder) Glide.with(context).load(path).centerCrop()).into(imageView);
        }
    }
}
