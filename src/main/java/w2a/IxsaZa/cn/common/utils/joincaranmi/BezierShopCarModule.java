/*
 * Flies a product image from one view to another along a quadratic Bezier curve inside a shared
 * layout, then pulses the target view. Window positions of both views are made relative to the
 * layout. A temporary ImageView is added there and moved each frame by a ValueAnimator whose
 * evaluator is the inner Bezier class. The image is removed when that animator ends, and an
 * AnimatorSet then scales the end view from 0.8 to 1.
 */
package w2a.IxsaZa.cn.common.utils.joincaranmi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import w2a.IxsaZa.cn.common.app.App;

/**
 * 贝塞尔画一条路径
 *
 */
public class BezierShopCarModule  {
        private ViewGroup layout;
        private View startView;
        private View endView;

        public BezierShopCarModule(ViewGroup layout, View startView, View endView) {
            this.layout = layout;
            this.startView = startView;
            this.endView = endView;
        }
        /**
         * Always returns true. setDuration on the set applies animationtime to each child, so the
         * flight and the later pulse each last that long.
         */
        public boolean bezierCurveAnimation(final Context context, int animationtime,String imageviewpath,int imageWidth,int imageHeight) {
            //创建起点，用于二阶贝塞尔曲线的起始坐标点
            final int[] startView_location = new int[2];
            final int[] endView_location = new int[2];
            int[] group_location = new int[2];
            // The layout's own window position is read so the subtractions below yield coordinates
            // in the layout's space, which setX and setY expect for its child.
            layout.getLocationInWindow(group_location);
            startView.getLocationInWindow(startView_location);//获取购买加号在窗口中的X.Y坐标值
            endView.getLocationInWindow(endView_location);//获取购物车图标的X,Y坐标
            PointF start_position = new PointF();
            PointF end_position = new PointF();
            PointF control_position = new PointF();
            //起点位置
            start_position.x = startView_location[0] - group_location[0];
            // Both x and y are made relative to the layout by subtracting its window position.
            start_position.y = startView_location[1] - group_location[1];
            //终点位置
            end_position.x = endView_location[0] - group_location[0] + ((endView.getWidth()-imageWidth)/2);
            // y is the end view's top edge, while x adds ((width - imageWidth)/2) to centre
            // horizontally; for example width 100 and imageWidth 40 shift x by 30.
            end_position.y = endView_location[1] - group_location[1];
            //拐点：重点可以决定下落抛物线运行的轨迹
            control_position.x = end_position.x;
            control_position.y = start_position.y;

            //创建一个 imageView作为控制对象，
            final ImageView goods_img = new ImageView(context);

            // The view is added before getLayoutParams is used, because addView gives it default
            // params that are otherwise null.
            layout.addView(goods_img);
            Glide.with(App.getContextObject()).load(imageviewpath).into(goods_img);
            goods_img.getLayoutParams().width = imageWidth;
            goods_img.getLayoutParams().height = imageHeight;
            goods_img.setVisibility(View.VISIBLE);
            // Placing it at the start point keeps it there until the first animation frame moves
            // it.
            goods_img.setX(start_position.x);
            goods_img.setY(start_position.y);

            //贝塞尔曲线插值器
            ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(control_position), start_position,
                    end_position);
            //动画的监听
            valueAnimator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {//动画状态的监听
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            PointF point = (PointF) animation.getAnimatedValue();
                            goods_img.setX(point.x);
                            goods_img.setY(point.y);
                        }
                    });
            //动画的结束
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Only the flight animator's end triggers removal, so the image is gone before
                    // the pulse runs.
                    layout.removeView(goods_img);
                }
            });

            ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(endView, "scaleX", 0.8f, 1f);
            ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(endView, "scaleY", 0.8f, 1f);
            objectAnimatorScaleX.setInterpolator(new AccelerateInterpolator());
            objectAnimatorScaleY.setInterpolator(new AccelerateInterpolator());
            //组合动画
            AnimatorSet set = new AnimatorSet();
            // The flight runs first, then both scale animators start together.
            set.play(objectAnimatorScaleX).with(objectAnimatorScaleY).after(valueAnimator);
            set.setDuration(animationtime);
            set.start();
            return true;
        }
    //构造二阶贝塞尔曲线函数TypeEvaluator
    public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
        /**
         * evaluate reads this point on every frame.
         */
        private PointF controllPoint;
        public BezierTypeEvaluator(PointF controllPoint) {
            this.controllPoint = controllPoint;
        }
        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            PointF point = new PointF();
            //2阶贝塞尔公式
            float x = (1-t)*(1-t)*startValue.x + 2*t*(1-t)*controllPoint.x + t*t*endValue.x;
            float y = (1-t)*(1-t)*startValue.y + 2*t*(1-t)*controllPoint.y + t*t*endValue.y;
            point.x = x;
            point.y = y;
            return point;
        }
    }
    }
