/*
 * Singleton that detects the soft keyboard by watching an activity's decor view, and also sets
 * window alpha and reports orientation. On each layout the listener derives the keyboard height
 * from the visible frame, reports it with the screen height, then compares visible heights against
 * a stored baseline to signal keyboard shown or hidden. Contexts passed in are cast to Activity.
 */
package com.welvenia.basic.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.welvenia.basic.Interface.UtilsCallBack;

import java.lang.ref.WeakReference;

public class CheckWindowHeithtChangeUtil {
    private static CheckWindowHeithtChangeUtil instance=null;
    private int mCurrentKeyboardH;

    /**
     * Baseline visible height, 0 until the first layout event; shared by every listener because
     * the object is a singleton.
     */
    private int rootViewVisibleHeight;//纪录根视图的显示高度
    private WeakReference<Context> weakReference;
    private int VisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private WeakReference<View> mLayoutView;

    public static CheckWindowHeithtChangeUtil getInstance() {
        if(instance==null){
            instance=new CheckWindowHeithtChangeUtil();
        }
        return instance;
    }

    private CheckWindowHeithtChangeUtil() { }

    public void setHeightListener(Context context, final UtilsCallBack callBack){
        weakReference=new WeakReference<Context>(context);
        // Replaces the listener added by an earlier call for the same window, so callbacks do not stack.
        final View rootView = ((Activity) weakReference.get()).getWindow().getDecorView();
        // Only a listener on this same decor view is removed; one left on a different activity's
        // view stays attached.
        if (mLayoutListener != null && mLayoutView != null && mLayoutView.get() == rootView) {
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutListener);
        }
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();

                rootView.getWindowVisibleDisplayFrame(r);

                int visibleHeight = r.height();

                int statusBarH=getStatusBarHeight((Activity) weakReference.get());//状态栏高度
                int screenH = rootView.getRootView().getHeight();
                // Pinning r.top to the status bar height measures keyboardH the same way whether
                // or not the layout draws under the status bar.
                if (r.top != statusBarH) {
                    //沉浸式状态栏时r.top＝0，通过getStatusBarHeight获取状态栏高度
                    r.top = statusBarH;
                }
                // Example: screen 1920, status bar 72, visible bottom 1200 gives
                // 1920-(1200-72)=792; with no keyboard and bottom 1920 the result is 72, not 0.
                int keyboardH = screenH - (r.bottom - r.top);

                if (keyboardH == mCurrentKeyboardH) {//当键盘高度没有变化时，不进行层局的修改
                    return;
                }

                mCurrentKeyboardH = keyboardH;
                // Fires on every change of keyboard height, before and independent of the shown
                // and hidden checks below.
                callBack.twoParamCallback(mCurrentKeyboardH,screenH);

                // The first layout only records the baseline; no shown or hidden callback is sent
                // for it.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度没有变化，可以不用处理布局操作
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }

                //根视图显示高度变小超过200,则说明被键盘遮住部分屏幕，大于200可以当作此时软键盘弹起
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    VisibleHeight=rootViewVisibleHeight - visibleHeight;
                    callBack.ParamCallback(null);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度变大超过200,则说明被键盘遮住部分屏幕变小
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    VisibleHeight=visibleHeight - rootViewVisibleHeight;
                    callBack.noParamCallback();
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        };
        mLayoutView = new WeakReference<View>(rootView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * 获取状态栏高度
     *
     * @param ctx
     * @return
     */
    private int getStatusBarHeight(Activity ctx) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; 0 when no such resource
        // exists.
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setWindowBackground(Context context,float alp){
        weakReference=new WeakReference<Context>(context);
        WindowManager.LayoutParams lp = ((Activity) weakReference.get()).getWindow().getAttributes();
        lp.alpha = alp;
        ((Activity) weakReference.get()).getWindow().setAttributes(lp);
    }

    public boolean isLandScreen(Context ctx){
        Configuration mConfiguration = ctx.getApplicationContext().getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Any orientation other than landscape, including undefined, returns false.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return false;
        }
        return false;
    }
}
