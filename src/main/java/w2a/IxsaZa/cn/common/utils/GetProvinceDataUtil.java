/*
 * Builds three aligned province, city and county lists from the myProvince.json asset and hands
 * them to a callback. getData runs the parse inside an Observable whose threads are set by the
 * CommonSchedulers transformer, and it keeps the subscription for cancel. On completion it passes
 * the lists to GetDataComplete. All results sit in static fields shared by every caller.
 */
package w2a.IxsaZa.cn.common.utils;

import android.content.Context;

import com.IxsaZa.baselibrary.utils.L;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import w2a.IxsaZa.cn.common.app.App;
import w2a.IxsaZa.cn.ui.bean.myProvinceJsonBean;

public class GetProvinceDataUtil {

    /**
     * Holds only the subscription of the latest getData call. A newer call overwrites it, so
     * cancel reaches only that one.
     */
    private static Disposable mDisposable;
    private static final int GET_DATA_SUCCESS = 1;
    private static final int GET_DATA_FAILED = 2;

    private static List<myProvinceJsonBean.DataBean.ListBean> options1Items = null;
    /**
     * options2Items.get(i) is the city list of province i, and options3Items.get(i).get(c) is the
     * county list of its city c.
     */
    private static List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX>> options2Items = new ArrayList<>();
    private static List<List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX.ChildListBean>>> options3Items = new ArrayList<>();
    private static myProvinceJsonBean provinceBean = null;

    private Context context;


    public static void getData(final GetDataComplete getDataComplete) {// 另开一个线程


        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // If reading or parsing throws, Rx routes the exception to onError, which only
                // logs it, so doComplete never runs.
                initAdressData();
                emitter.onComplete();
            }
        }).compose(CommonSchedulers.<Object>io2main())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;//把订阅的任务产生的订阅关系d 保存起来
                    }

                    @Override
                    public void onNext(Object item) {
                        L.d("onNext" + options1Items.get(0).getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.d("onError");
                    }

                    @Override
                    public void onComplete() {

                        if (getDataComplete != null) {
                            // The static list objects are passed directly. A later parse assigns
                            // new lists, so callers keep the ones they received.
                            getDataComplete.doComplete(options1Items, options2Items, options3Items);
                        }

                        // Assumes at least one province: with an empty list, get(0) throws here,
                        // after the callback has already run.
                        L.d("onComplete" + options1Items.get(0).getName());
                    }
                });
    }

    /**
     * Disposing keeps onComplete and doComplete from running, though a parse that has already
     * started may still update the static fields.
     */
    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();//通知上游取消事件
            L.e("====Rx获取地址取消======");
        }

    }

    /**
     * Synchronized on the class so overlapping parses run one at a time. Each run replaces all
     * three lists rather than appending to them.
     */
    private static synchronized void initAdressData() {

        L.d("开始解析地址");

        String JsonData = new GetJsonDataUtil().getJson(App.getInstance(), "myProvince.json");//获取assets目录下的json文件数据

        provinceBean = new Gson().fromJson(JsonData, myProvinceJsonBean.class);
        options1Items = provinceBean.getData().getList();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        // Example: a province with 3 cities adds one city list to options2Items and a 3-entry list
        // to options3Items, keeping both aligned by index with options1Items.
        for (int i = 0; i < provinceBean.getData().getList().size(); i++) {//遍历省份
            List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX.ChildListBean>> countyLists = new ArrayList<>();
            // 该省的城市列表（第二级）

            options2Items.add(provinceBean.getData().getList().get(i).getChildList());

            for (int c = 0; c < provinceBean.getData().getList().get(i).getChildList().size(); c++) {//遍历该省份的所有城市
                //最后一层的county
                countyLists.add(provinceBean.getData().getList().get(i).getChildList().get(c).getChildList());
            }
            options3Items.add(countyLists);//三级地址加入数据列表
        }

    }


    //回调cb
    public interface GetDataNext {
        void doNext();
    }

    //回调cb
    public interface GetDataComplete {
        void doComplete(
                List<myProvinceJsonBean.DataBean.ListBean> options1Items,
                List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX>> options2Items,
                List<List<List<myProvinceJsonBean.DataBean.ListBean.ChildListBeanX.ChildListBean>>> options3Items
        );
    }
}
