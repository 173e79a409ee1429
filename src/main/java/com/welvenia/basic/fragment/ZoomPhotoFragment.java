/*
 * Shows one zoomable picture whose address comes from the "dataid" argument. It is loaded into a
 * PinchImageView each time the fragment resumes. A tap forwards 0 to the ISpanClick callback. A
 * long press asks whether to save; on confirm, saveBitmap2 draws the view into a bitmap, writes a
 * JPEG under external storage and broadcasts a media scan. When the fragment becomes hidden,
 * sourceScale is applied about the view's centre.
 */
package com.welvenia.basic.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.PinchImageView;

import java.io.File;
import java.io.FileOutputStream;

public class ZoomPhotoFragment extends Fragment {

    private PinchImageView img;
    private String photo_url;
    private View view;
    private ISpanClick callBack;
    /**
     * Must be set before the user can tap the image, since the click listener calls callBack
     * directly.
     */
    public void setCallBack(ISpanClick callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding "dataid"; if no arguments were set, getArguments() returns
        // null and this line fails.
        photo_url = getArguments().getString("dataid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters from a container are not applied to the
        // root.
        view = inflater.inflate(R.layout.item_zoom_photo, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookup, image load and listeners run on every resume, so returning to the fragment
        // reloads the picture and replaces the listeners.
        img = (PinchImageView) view.findViewById(R.id.item_zoom_img);

        ImageLoadUtils.loadPicture(getActivity(),img,photo_url);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(0);
            }
        });
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("保存图片");
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saves what the view currently displays, not the file behind
                                // photo_url. photo_url is passed as name, but saveBitmap2 builds
                                // its file name from the clock.
                                saveBitmap2(img,photo_url,getActivity());
                            }
                        });
                builder.create().show();
                return false;
            }
        });
    }

    public static void saveBitmap2(View view, String name, Context mContext) {
        // The bitmap takes the view's laid-out size. A view not yet laid out has width or height
        // 0, and createBitmap then throws IllegalArgumentException.
        int w = view.getWidth();
        int h = view.getHeight();

        // RGB_565 uses 2 bytes per pixel and has no alpha, so a 1080x1920 view needs about 4 MB,
        // and transparent areas come out black in the JPEG.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmp);
        view.draw(c);
        File sdCardDir = Environment.getExternalStorageDirectory() ;
        File dirFile = new File(sdCardDir, "WelveniaSavePic");
        // mkdir creates only this last directory level, so the external storage root must already
        // exist.
        if(!dirFile.exists()){//如果文件夹不存在,则创建文件夹
            dirFile.mkdir();
        }
        // The name is shy_ followed by the current millisecond count, so repeated saves do not
        // overwrite each other unless they fall in the same millisecond.
        String picName = "shy_"+System.currentTimeMillis() + ".jpg" ;
        File file = new File(dirFile,picName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the least lossy JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("111",e.getMessage());
            e.printStackTrace();
            // Any failure while writing returns here, before the scan broadcast.
            return;
        }
        String path = file.getAbsolutePath() ;

        //更新图库
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request makes the media store index the new file so galleries can find it.
        intentBc.setData(Uri.fromFile(file));
        mContext.sendBroadcast(intentBc);
        // This message shows only when the write above succeeded.
        ToastUtil.showLogToast(mContext,"保存成功,保存路径："+path) ;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when becoming hidden and only after onResume has created img; a 1080x1920 view
        // gives the centre point 540, 960.
        if (!isVisibleToUser) {
            if (img != null) {
                img.sourceScale(view.getWidth()/2, view.getHeight()/2);
            }
        }
    }
}
