/*
 * Shows one intro image scaled to the screen and, on a page with a non-empty status, leaves the
 * intro when the finger lifts. onCreate reads the drawable id and status from the arguments.
 * onCreateView then wires the listeners, and decodes the image through getBitmap, which measures
 * the bounds, picks a power-of-two sample size with calculateInSampleSize, and sets densities so
 * the decoder scales the image to fit. Leaving goes to LoginAty or MainActivity, depending on
 * MyApp's first-in flag, and finishes the host activity.
 */
package com.dalsarex.welvenia.UI.Splash.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Login.avtivity.LoginAty;
import com.dalsarex.welvenia.UI.Main.activity.MainActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.Dialog.AgreeProtocolDialog;

/**
 * 导航页的数据展示及跳转
 */
public class SplashFragment extends Fragment implements View.OnClickListener{

    private ImageView fragment_splash_img;
    private TextView fragment_splash_btn;
    private int screenheight;
    private int screenwidth;
    private String resource_id;
    private String isshow;
    private AgreeProtocolDialog agreeProtocolDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Precondition: the fragment is created with arguments holding "dataid" and "initaddr", as
        // SplashOneAdapter does.
        resource_id = bundle.getString("dataid");
        isshow =bundle.getString("initaddr");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_splash, null);
        fragment_splash_img = (ImageView) view.findViewById(R.id.fragment_splash_img);
        fragment_splash_btn = (TextView) view.findViewById(R.id.fragment_splash_btn);

        // The first two pages are built with "" and get no listeners, so only the last page can
        // leave the intro.
        if(!isshow.equals("")){
            fragment_splash_img.setOnClickListener(this);
            // The touch listener consumes the touch and navigates once, when the finger is lifted.
            fragment_splash_img.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true for every action, ACTION_DOWN included, keeps the gesture
                    // routed to this listener so that the ACTION_UP reaches it.
                    if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                        return true;
                    }
                    //未进入过则跳转登录页，否则跳转主页
                    boolean isFirstIn = MyApp.getInstance().isFirstIn();
                    // The first-in flag is set to true by the confirm button of the dialog built
                    // in showProtocolDialog.
                    if(!isFirstIn){
                        NewIntentUtil.noParamtoNewActivity(getActivity(), LoginAty.class);
                    }else{
                        NewIntentUtil.noParamtoNewActivity(getActivity(), MainActivity.class);
                    }
                    // Finishing the host activity takes the intro off the back stack, so Back does
                    // not return to it.
                    getActivity().finish();
                    return true;
                }
            });
        }

        getScreen();    //获取屏幕的宽度和高度

        // A non-numeric dataid would make Integer.parseInt throw NumberFormatException here.
        fragment_splash_img.setImageBitmap(getBitmap(Integer.parseInt(resource_id)));
        return view;
    }


    /**
     * 根据目标宽、高计算合适的采样率
     */
    public int calculateInSampleSize(BitmapFactory.Options options,
                                     int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Example with a 4320x7680 image and a 1080x1920 target: the halves are 2160 and 3840, so
        // the rate doubles to 2; 3840/2 > 1920 is false, so the result is 2. A doubling is taken
        // only while the image at the doubled rate would still exceed the target in both width and
        // height.
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 取源图片宽高的一半
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            while (heightRatio / inSampleSize > reqHeight
                    && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }


    /**
     * 根据资源id获得按屏幕尺寸缩放后的Bitmap对象
     */
    @SuppressLint("NewApi")
    private Bitmap getBitmap(int id) {

        // 1 获取图片的宽高，注意此处的bounds属性设置为了true
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight, which
        // the sample-size and scale steps below need.
        options.inJustDecodeBounds = true;
        //只解码边界，获取原图尺寸
        BitmapFactory.decodeResource(getResources(),id, options);
        //获取高分辨率对应的dpi
        int targetDensity= getResources().getDisplayMetrics().densityDpi;
        //获取屏幕尺寸

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int x = dm.widthPixels;
        int y = dm.heightPixels;

        options.inSampleSize = calculateInSampleSize(options, x, y);

        // 按比例计算缩放比例，目标尺寸为屏大小
        double xSScale = ((double) options.outWidth)
                / ((double) x);
        double ySScale = ((double) options.outHeight)
                / ((double) y);
        // The larger ratio is kept so the image fits inside the screen. A 2000x2000 image on a
        // 1080x1920 screen gives 1.85 and 1.04, so 1.85 is used and the width fits exactly.
        double finalScale = xSScale > ySScale ? xSScale : ySScale;

        //按照缩放比例计算实际像素密度
        options.inScaled = true;
        // The decoder scales by inTargetDensity/inDensity, which is 1/finalScale. For example,
        // densityDpi 480 and finalScale 1.85 give inDensity 888, about 0.54x. An image smaller
        // than the screen gives a scale below 1 and is enlarged.
        options.inDensity=(int)(targetDensity*finalScale);
        options.inTargetDensity = targetDensity;

        //解码获取缩放后的位图
        options.inJustDecodeBounds = false;
        // This second pass decodes the pixels with the sample size and densities set above.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(),id,options);

        return bitmap;

    }


    /**
     * 获取当前手机屏幕分辨率
     */
    private void getScreen() {
        //获取屏幕宽度
        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        // The stored values are half the display size, for example 540 and 960 on a 1080x1920
        // display.
        screenwidth = wm.getDefaultDisplay().getWidth()/2;
        screenheight = wm.getDefaultDisplay().getHeight()/2;

    }


    @Override
    public void onClick(View view) {
        // Unlike the touch path, this goes straight to MainActivity without reading the first-in
        // flag.
        NewIntentUtil.noParamtoNewActivity(getActivity(), MainActivity.class);
        getActivity().finish();
    }

    /**
     * 展示产品协议弹窗
     */
    private void showProtocolDialog() {
        // The dialog and its listener are created only on the first call; later calls keep the
        // existing instance.
        if(agreeProtocolDialog == null){
            agreeProtocolDialog = new AgreeProtocolDialog(getActivity());
            agreeProtocolDialog.initDialog();
            agreeProtocolDialog.setOnDialogBtnClickListener(new AgreeProtocolDialog.OnDialogBtnClickListener() {
                @Override
                public void onSureClick() {
                    // Confirming sets the flag that the touch listener reads, so later launches
                    // route to MainActivity instead of LoginAty.
                    MyApp.getInstance().setFirstIn(true);
                    NewIntentUtil.noParamtoNewActivity(getActivity(), MainActivity.class);
                    getActivity().finish();
                }

                @Override
                public void onCancelClick() {
                    // Cancelling closes the host activity without setting the first-in flag.
                    getActivity().finish();
                }
            });
        }
    }
}
