/*
 * Manages a grid of photo tiles inside a TagCloudLayout, with a trailing "add" tile that opens a
 * bottom popup offering gallery selection or the camera. The view is never drawn itself; it builds
 * tiles, adds them to the parent it is given, and keeps picList in the same order as the image
 * tiles. The host activity must forward its results: camera results go to setTakePicResult and
 * gallery results to setSelectPicResult, and both call showImg. Each file is first copied to a
 * temporary JPEG, and showImg adds the tile, records the path and decides whether the add tile
 * stays, so the count never goes past Constant.MAX_SELECT_PHOTO_SIZE. The request codes given to
 * the constructor are the ones the host must match.
 */
package com.dalsarex.welvenia.UI.Examine.Widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.HandlePictureUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.dalsarex.welvenia.Widget.TagCloudLayout;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicView extends View {
    private Bitmap selectBitmap;
    private Uri uriFromSystemCamera;
    private View mAddPicImgView;

    private final int OPEN_CANMER = 111;
    /**
     * Three tiles per row across the screen minus 15dp of margin on each side; for example, a
     * 1080px-wide screen at density 3 gives (1080 - 45*2) / 3 = 330px, and the inner image is 330
     * - 30 = 300px. getContext is usable here because field initializers run after super(context).
     */
    int itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(getContext(), 15) * 2) / 3;
    int addImgWidth = itemWidth - DensityUtil.dip2px(getContext(), 10);

    private CustomPopuWindow cpw;
    private List<String> picList = new ArrayList<>();
    private int  TAKE_PIC_REQUEST_CODE = 11;

    private int SELECT_PIC_REQUEST_CODE = 677;


    /**
     * initAddPicView runs before the request codes are stored, which works because those codes are
     * only read later, inside click handlers.
     */
    public PicView(Context context, final TagCloudLayout parent,int take_pic_request_code,int select_pic_request_code) {
        super(context);
        initAddPicView(context, parent);
        TAKE_PIC_REQUEST_CODE = take_pic_request_code;
        SELECT_PIC_REQUEST_CODE = select_pic_request_code;
    }


    /**
     * Inflates one tile with no parent and sizes it to itemWidth, with its image at addImgWidth;
     * the cast requires rel_conent's parent in the layout to be a LinearLayout, otherwise it
     * throws ClassCastException.
     */
    private View createPicView() {
        View picImgView = LayoutInflater.from(getContext()).inflate(R.layout.tableitem_upload_album, null);
        RelativeLayout rel_conent = picImgView.findViewById(R.id.rel_conent);
        RImageView picImg = picImgView.findViewById(R.id.tableitem_upload_album_iv);

        ImageView view = picImgView.findViewById(R.id.tableitem_upload_album_iv2);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rel_conent.getLayoutParams();
        params.height = itemWidth;
        params.width = itemWidth;
        rel_conent.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) picImg.getLayoutParams();
        params2.width = addImgWidth;
        params2.height = addImgWidth;
        picImg.setLayoutParams(params2);
        return picImgView;
    }

    /**
     * Builds the add tile with its delete icon hidden and appends it to the parent, so an empty
     * grid shows only this tile.
     */
    private void initAddPicView(Context context, final TagCloudLayout parent) {
        mAddPicImgView = createPicView();
        RImageView picImg = mAddPicImgView.findViewById(R.id.tableitem_upload_album_iv);
        ImageView delImg = mAddPicImgView.findViewById(R.id.tableitem_upload_album_iv2);
        delImg.setVisibility(View.GONE);
        picImg.setImageResource(R.drawable.addimage);

        picImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil.hideInputManager(getContext(), v);
                initPopurWindow(v);
            }
        });

        // Tapping any tile opens the photo viewer with the tapped position and the full picList,
        // using request code 1; the cast works because picList is created as an ArrayList.
        parent.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });
        parent.addView(mAddPicImgView);
    }

    /**
     * Appends one image tile before the add tile, then records filePath. The add tile is put back
     * only while the count after adding stays below the maximum: with a maximum of 9, a list of 7
     * paths grows to 8 and keeps the add tile, while a list of 8 grows to 9 and loses it.
     */
    public void showImg(Bitmap imgFromGalley, final String filePath, final TagCloudLayout parent) {
        final View showPicImgView = createPicView();
        RImageView picImg = showPicImgView.findViewById(R.id.tableitem_upload_album_iv);
        ImageView delImg = showPicImgView.findViewById(R.id.tableitem_upload_album_iv2);

        // Removes both the add tile and this tile, drops the first matching path from picList,
        // then re-appends the add tile when at most MAX-1 children remain. This keeps the add tile
        // last, and brings it back after a deletion from a full grid: with a maximum of 9,
        // deleting one of 9 images leaves 8 children, which passes the check.
        delImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.removeView(mAddPicImgView);
                parent.removeView(showPicImgView);
                picList.remove(filePath);
                if (parent.getChildCount() <= Constant.MAX_SELECT_PHOTO_SIZE - 1) {
                    parent.addView(mAddPicImgView);
                }
            }
        });

        parent.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", position);
                bundle.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bundle);
            }
        });
        // Paths starting with "http" are loaded remotely with a placeholder; local paths use the
        // bitmap passed in, or decode the file when that bitmap is null.
        if (filePath.startsWith("http")) {
            ImageLoadUtils.load(getContext(), picImg, filePath, R.mipmap.img_head_defaut);
        } else {
            picImg.setImageBitmap(imgFromGalley == null ? HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(filePath)), getContext()) : imgFromGalley);
        }

        parent.removeView(mAddPicImgView);
        parent.addView(showPicImgView);
        if (picList.size() < Constant.MAX_SELECT_PHOTO_SIZE - 1) {
            parent.addView(mAddPicImgView);
        }
        picList.add(filePath);
    }

    public List<String> getPicList() {
        return picList;
    }

    public Uri getUriFromSystemCamera() {
        return uriFromSystemCamera;
    }

    public Bitmap getSelectBitmap() {
        return selectBitmap;
    }

    /**
     * Shows a bottom popup titled for picture selection with three choices: cancel, gallery and
     * camera. The window is dimmed to 0.3 alpha while the popup is open and restored to 1 by the
     * dismiss listener, whichever choice closed it.
     */
    private void initPopurWindow(View parentView) {
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object o) {
                ((TextView) ((View) o).findViewById(R.id.title_tv)).setText("选择图片");

                TextView tv = ((View) o).findViewById(R.id.changeinfo_popupwindow_tv);
                TextView tv2 = ((View) o).findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView tv3 = ((View) o).findViewById(R.id.changeinfo_popupwindow_tv3);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null)
                            cpw.dismiss();
                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the gallery picker with SELECT_PIC_REQUEST_CODE; the host passes
                        // the returned path list to setSelectPicResult.
                        NewIntentUtil.haveResultNewActivity(getContext(), ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE,null);
                        if (cpw != null)
                            cpw.dismiss();
                    }
                });

                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {   //相机摄影
                        if (cpw != null)
                            cpw.dismiss();
                        //创建保存拍照的图片

                        File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator
                                + System.currentTimeMillis() + ".jpg");
                        // The target file URI is kept in a field so that setTakePicResult, and any
                        // showCamera call the host makes after a permission grant, read the same
                        // file.
                        uriFromSystemCamera = Uri.fromFile(file);

                        // From API 23, only the CAMERA grant is checked; if it is missing, camera
                        // and storage permissions are requested under TAKE_PIC_REQUEST_CODE and
                        // the camera is not opened here, so the host's permission callback must
                        // start it. getContext must be an Activity for this cast.
                        if (Build.VERSION.SDK_INT >= 23) {
                            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        TAKE_PIC_REQUEST_CODE);
                            } else {
                                showCamera(uriFromSystemCamera);
                            }
                        } else {
                            showCamera(uriFromSystemCamera);
                        }
                    }
                });
            }

            @Override
            public void twoParamCallback(Object o, Object o2) {

            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cpw.showAtLocationFormBottom(parentView, 0, 0);
        backgroundAlpha(0.3f);
    }

    /**
     * EXTRA_OUTPUT makes the camera app write the full-size photo to the given URI, and the result
     * comes back to the host activity under TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri uriFromSystemCamera) {
        FileUtil.addPhotoToAlbum(getContext(), uriFromSystemCamera);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        ((Activity)getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * 设置屏幕背景透明
     *
     * @param bgalpha
     */
    public void backgroundAlpha(float bgalpha) {
        // Changes the alpha of the whole host window, which gives the dimming effect; values run
        // from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = ((Activity)getContext()).getWindow().getAttributes();
        lp.alpha = bgalpha; //0.0-1.0
        ((Activity)getContext()).getWindow().setAttributes(lp);
    }


    /**
     * 用户相机拍照后设置结果及显示
     *
     * @param picView
     */
    public static void setTakePicResult(Context context, PicView picView, TagCloudLayout tagCloudLayout) {
        // Does nothing when the camera left no file, for example after a cancelled capture;
        // otherwise it decodes the photo, saves a copy under a timestamped name in the temp folder
        // and shows that copy.
        File file = new File(picView.getUriFromSystemCamera().getPath());
        if (file.exists()) {
            String tempFilePath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + ".jpg";
            Bitmap selectBitmap = HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(picView.getUriFromSystemCamera().getPath())), context);
            HandlePictureUtil.saveBitmapToFile(selectBitmap, tempFilePath);
            picView.showImg(selectBitmap, tempFilePath, tagCloudLayout);
        }
    }

    /**
     * 用户选择图库图片后设置结果及显示
     *
     * @param picView
     * @param tagCloudLayout
     * @param bundPhotoList
     */
    public static void setSelectPicResult(Context context, PicView picView, TagCloudLayout tagCloudLayout, ArrayList<String> bundPhotoList) {
        // Trims the incoming selection to the free slots, then copies each picked file to a
        // timestamped temp JPEG and appends it through showImg, in the order given.
        ArrayList<String> beyobndPhotoList = removePic(bundPhotoList, picView.getPicList().size());
        if (beyobndPhotoList != null && beyobndPhotoList.size() > 0) {
            for (String filesUrl : beyobndPhotoList) {
                String tempFilePath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + ".jpg";
                Bitmap selectBitmap = HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(filesUrl)), context);
                HandlePictureUtil.saveBitmapToFile(selectBitmap, tempFilePath);
                picView.showImg(selectBitmap, tempFilePath, tagCloudLayout);
            }
        }
    }

    /**
     * 过滤已添加图片,保证最大图片数量 满足{@link Constant#MAX_SELECT_PHOTO_SIZE}张图片
     *
     * @param bundPhotoList
     * @return 过滤多余图片用户选择图片
     */
    private static synchronized ArrayList<String> removePic(ArrayList<String> bundPhotoList, int showSize) {
        // Returns the input list itself when it fits. Otherwise it shows a toast and returns a new
        // list with the first MAX - showSize paths: with a maximum of 9, showSize 6 and 5 picked,
        // 11 > 9, so the first 3 are kept. A null or empty input, or showSize at or above the
        // maximum, returns an empty list.
        ArrayList<String> sourcePicList = new ArrayList<>();
        if (bundPhotoList != null && bundPhotoList.size() > 0) {
            int bundPicSize = bundPhotoList.size();
            if (showSize + bundPicSize <= Constant.MAX_SELECT_PHOTO_SIZE) {
                return bundPhotoList;
            } else {
                //超出图片上传最大数量,截取满足剩余张图片上传
                int beyondSize = Constant.MAX_SELECT_PHOTO_SIZE - showSize;
                MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");
                for (int i = 0; i < beyondSize; i++) {
                    sourcePicList.add(bundPhotoList.get(i));
                }
            }
        }
        return sourcePicList;
    }
}
