/*
 * Shows a full-screen splash image whose drawable resource id arrives as a string in the fragment
 * arguments. The image is decoded at a size fitted to the display. onCreate reads the arguments.
 * onCreateView inflates the layout and wires the image's touch handling when the "initaddr"
 * argument is non-empty. It then decodes the bitmap through getBitmap, which uses
 * calculateInSampleSize. A touch on the image can open the login screen before the host activity
 * is finished with RESULT_OK.
 */
package com.dalsarex.welvenia.mvp.main.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.Dialog.AgreeProtocolDialog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;

public class SplashFragment extends Fragment implements View.OnClickListener {
	private TextView fragment_splash_btn;
	private ImageView fragment_splash_img;
	private String resource_id, isshow;
	private int screenwidth, screenheight;
	private AgreeProtocolDialog agreeProtocolDialog;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		// The arguments must be present and must carry "dataid" as a decimal integer string,
		// because onCreateView parses it as a drawable resource id.
		resource_id = arguments.getString("dataid");
		isshow = arguments.getString("initaddr");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_splash, null);
		fragment_splash_img = (ImageView) view.findViewById(R.id.fragment_splash_img);
		fragment_splash_btn = (TextView) view.findViewById(R.id.fragment_splash_btn);
		// When initaddr is empty the image gets no listeners, and the splash only displays.
		if (!isshow.equals("")) {
			fragment_splash_img.setOnClickListener(this);
			fragment_splash_img.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					// Only ACTION_DOWN does the navigation; every other action returns straight
					// away.
					if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
						return true;
					}
					// When the finger goes down, the login screen opens first unless this is the
					// first launch, and then the host activity closes with RESULT_OK.
					if(!MyApp.getInstance().isFirstIn()){//不是第一次进入应用程序，点击完成后就提示输入用户名密码
						Intent intent1 = new Intent(getActivity(), UserLoginAty.class);
						startActivity(intent1);
					}
					getActivity().setResult(Activity.RESULT_OK);
					getActivity().finish();
					// The touch is consumed, so the rest of the gesture neither opens the login
					// screen again nor reaches onClick.
					return true;
				}
			});
		}
		getScreen();
		fragment_splash_img.setImageBitmap(getBitmap(Integer.parseInt(resource_id)));
		return view;
	}

	/**
	 * Doubles inSampleSize from 1 while both halved dimensions, divided by it, still exceed the
	 * request, so the sampled image stays at least the requested size on both axes. Example: a
	 * 3000x4000 image against a 1080x1920 request gives halves of 1500 and 2000. At 1 both exceed
	 * the request, so the size becomes 2. At 2 the height half is 1000, which is not above 1920,
	 * so 2 is returned. An image no larger than the request returns 1.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// 源图片的高度和宽度
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			// 取实际宽高的一半
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// 按2的倍数增大inSampleSize，直到缩放后的宽或高不再大于目标宽高
			while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	@SuppressLint("NewApi")
	private Bitmap getBitmap(int id) {
		// 使用InJustDecodeBounds，也可以在加载图片时防止内存溢出。用法类似。
		BitmapFactory.Options options = new BitmapFactory.Options();
		// 打开BitmapFactory的inJustDecodeBounds属性。
		options.inJustDecodeBounds = true;
		// This bounds-only pass fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeResource(getResources(), id, options);

		int inTargetDensity = getResources().getDisplayMetrics().densityDpi;
		// 得到屏幕宽高
		DisplayMetrics dm = new DisplayMetrics();
		// Uses the host activity, so the fragment must be attached when this runs.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		options.inSampleSize = calculateInSampleSize(options, screenWidth, screenHeight);
		double scaleWidth = (double) (options.outWidth) / screenWidth;
		double scaleHeight = (double) (options.outHeight) / screenHeight;
		// scale is the larger of the two image-to-screen ratios, which is the one that must be
		// undone for both sides to fit.
		double scale = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;
		options.inScaled = true;
		// Setting inDensity to the target density times scale makes the decoder scale by 1/scale.
		// Example: a 2160x3840 image on a 1080x1920 screen at 480 dpi gives scale 2 and inDensity
		// 960, so the result is 1080x1920. An image smaller than the screen gives a scale below 1
		// and is enlarged.
		options.inDensity = (int) ((inTargetDensity) * scale);
		options.inTargetDensity = inTargetDensity;
		// This must be reset so that the second decode returns pixels rather than bounds only.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(getResources(), id, options);
	}

	/**
	 * Stores half the display width and height in screenwidth and screenheight.
	 */
	private void getScreen() {
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		screenwidth = wm.getDefaultDisplay().getWidth();
		screenwidth = screenwidth / 2;
		screenheight = wm.getDefaultDisplay().getHeight();
		screenheight = screenheight / 2;
	}

	@Override
	public void onClick(View arg0) {
		getActivity().finish();
	}
}
