/*
 * Manages a grid of chosen photos inside a TagCloudLayout: a trailing add tile that opens a
 * chooser popup, one tile per image with a delete badge, and a path list kept in step with the
 * tiles. The chooser starts the gallery screen or the system camera for result, using request
 * codes given to the constructor. The hosting activity passes those results to the static
 * setTakePicResult or setSelectPicResult, which copy each image to a temp file and hand it to
 * showImg. Tapping a tile opens a viewer with the whole path list.
 */
package com.dalsarex.welvenia_student.mvp.examine.widget;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.HandlePictureUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.TagCloudLayout;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.activity.ImgFileListActivity;
import com.welvenia.basic.constant.Constant;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicView extends View {
    private final int OPEN_CANMER = 111;
    /**
     * Tile side: screen width minus 15dp padding on each side, split into three columns; e.g. a
     * 1080px screen at density 3 gives (1080 - 90) / 3 = 330px. Field initialisers run after
     * super(context), so getContext() is already usable here.
     */
    int itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(getContext(), 15) * 2) / 3;
    /**
     * Image inside a tile is 10dp smaller than the tile, e.g. 330 - 30 = 300px at density 3.
     */
    int addImgWidth = itemWidth - DensityUtil.dip2px(getContext(), 10);
    /**
     * Paths of displayed images in tile order; the add tile has no entry here.
     */
    private List<String> picList;
    private View mAddPicImgView;

    /**
     * Defaults only; the constructor replaces both request codes.
     */
    private int TAKE_PIC_REQUEST_CODE = 11;
    private int SELECT_PIC_REQUEST_CODE = 677;

    /**
     * @param context
     * @param parent
     * @param TAKE_PIC_REQUEST_CODE   相机请求码
     * @param SELECT_PIC_REQUEST_CODE 图片选择请求码
     */
    public PicView(Context context, TagCloudLayout parent, int TAKE_PIC_REQUEST_CODE, int SELECT_PIC_REQUEST_CODE) {
        super(context);
        picList = new ArrayList<>();
        // The add tile is built before the request codes are assigned; this is harmless because
        // its listeners read the fields only when clicked.
        initAddPicView(context, parent);
        this.TAKE_PIC_REQUEST_CODE = TAKE_PIC_REQUEST_CODE;
        this.SELECT_PIC_REQUEST_CODE = SELECT_PIC_REQUEST_CODE;
    }

    /**
     * Inflates one tile and forces it square at itemWidth with the image at addImgWidth; the casts
     * require rel_conent to sit in a LinearLayout and the image in a RelativeLayout within the
     * inflated layout.
     */
    private View createPicView() {
        View upAblbumView = LayoutInflater.from(getContext()).inflate(R.layout.tableitem_upload_album, null);
        RelativeLayout rlClAdd = (RelativeLayout) upAblbumView.findViewById(R.id.rel_conent);
        RImageView iv = (RImageView) upAblbumView.findViewById(R.id.tableitem_upload_album_iv);
        ImageView iv2 = (ImageView) upAblbumView.findViewById(R.id.tableitem_upload_album_iv2);
        //适配

        LinearLayout.LayoutParams linLayoutParam = (LinearLayout.LayoutParams) rlClAdd.getLayoutParams();
        linLayoutParam.height = itemWidth;
        linLayoutParam.width = itemWidth;
        rlClAdd.setLayoutParams(linLayoutParam);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.width = addImgWidth;
        layoutParams.height = addImgWidth;
        iv.setLayoutParams(layoutParams);
        return upAblbumView;
    }

    /**
     * The add tile hides the delete badge and shows the add image; tapping it hides the keyboard
     * and opens the chooser, then the tile is appended to the parent.
     */
    private void initAddPicView(Context context, TagCloudLayout parent) {
        mAddPicImgView = createPicView();
        RImageView iv = (RImageView) mAddPicImgView.findViewById(R.id.tableitem_upload_album_iv);
        ImageView iv2 = (ImageView) mAddPicImgView.findViewById(R.id.tableitem_upload_album_iv2);
        iv2.setVisibility(View.GONE);
        iv.setImageResource(R.drawable.addimage);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolsUtil.hideInputManager(getContext(), view);
                initPopurWindow(view);
            }
        });
        // Tile taps open the viewer with the tapped position and the live path list; showImg
        // installs an identical listener again.
        parent.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bunde = new Bundle();
                bunde.putInt("imgposition", position);
                bunde.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bunde);
            }
        });
        parent.addView(mAddPicImgView);

    }

    /**
     * Adds one image tile and records its path, keeping the add tile last and present only while
     * room remains under Constant.MAX_SELECT_PHOTO_SIZE.
     */
    public void showImg(Bitmap bitmap, final String filePath, final TagCloudLayout parent) {
        View showPicImgView = createPicView();
        RImageView iv = (RImageView) showPicImgView.findViewById(R.id.tableitem_upload_album_iv);
        ImageView iv2 = (ImageView) showPicImgView.findViewById(R.id.tableitem_upload_album_iv2);
        iv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //图片删除
                parent.removeView(mAddPicImgView);
                parent.removeView(showPicImgView);
                // Removes the first path equal to this one, matching the tile just dropped.
                picList.remove(filePath);
                if (parent.getChildCount() <= Constant.MAX_SELECT_PHOTO_SIZE - 1) {
                    parent.addView(mAddPicImgView);
                }
            }
        });
        parent.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bunde = new Bundle();
                bunde.putInt("imgposition", position);
                bunde.putStringArrayList("imgList", (ArrayList<String>) picList);
                NewIntentUtil.haveResultNewActivityDown(getContext(), AlbmWatcherAty.class, 1, bunde);
            }
        });

        // Remote URLs load through ImageLoadUtils with a placeholder; local paths use the given
        // bitmap, or decode the file when none is passed.
        if (filePath.startsWith("http")) {
            ImageLoadUtils.load(getContext(), iv, filePath, R.mipmap.img_head_defaut);
        } else {
            bitmap = bitmap == null ? HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(filePath)), getContext()) : bitmap;
            iv.setImageBitmap(bitmap);
        }
        // Moving the add tile behind the new image keeps it last; it comes back only if fewer than
        // limit - 1 paths existed before this one. E.g. limit 9: with 7 shown, 7 < 8 so the add
        // tile returns beside 8 images; with 8 shown, the ninth image hides it.
        parent.removeView(mAddPicImgView);
        parent.addView(showPicImgView);
        if (picList.size() < Constant.MAX_SELECT_PHOTO_SIZE - 1) {
            parent.addView(mAddPicImgView);
        }
        // Appended after the size check, so the check counts images shown before this one.
        picList.add(filePath);
    }

    //-----------------------以下为图片选择
    public List<String> getPicList() {
        return picList;
    }


    private CustomPopuWindow cpw;
    /**
     * Set on each camera tap and read back by setTakePicResult to find the captured file.
     */
    private Uri uriFromSystemCamera;
    private Bitmap selectBitmap;

    public Uri getUriFromSystemCamera() {
        return uriFromSystemCamera;
    }

    public Bitmap getSelectBitmap() {
        return selectBitmap;
    }

    /**
     * Builds and shows the chooser popup from the bottom, dimming the window to 0.3 while open and
     * restoring full opacity on dismiss.
     */
    private void initPopurWindow(View onclickView) {
        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, getContext(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void ParamCallback(Object o) {
                View view = (View) o;
                TextView title = (TextView) view.findViewById(R.id.title_tv);
                title.setText("选择图片");
                TextView cancer = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv);
                TextView select_img = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv2);
                TextView canmer = (TextView) view.findViewById(R.id.changeinfo_popupwindow_tv3);
                cancer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) cpw.dismiss();
                    }
                });

                select_img.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The gallery result comes back to the activity under
                        // SELECT_PIC_REQUEST_CODE and is expected to reach setSelectPicResult.
                        NewIntentUtil.haveResultNewActivity(getContext(), ImgFileListActivity.class, SELECT_PIC_REQUEST_CODE, null);
                        if (cpw != null) cpw.dismiss();
                    }
                });

                canmer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cpw != null) cpw.dismiss();

                        // Each capture gets a fresh file in the take-picture directory, named by
                        // the current time in milliseconds.
                        File outImage = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath()) + File.separator + System.currentTimeMillis() + ".jpg");
                        uriFromSystemCamera = Uri.fromFile(outImage);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Without camera permission on Android M and later, camera and storage
                            // permissions are requested under TAKE_PIC_REQUEST_CODE and the camera
                            // is not opened here; the context must be an Activity for this cast.
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, TAKE_PIC_REQUEST_CODE);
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
            public void noParamCallback() {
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
        cpw.showAtLocationFormBottom(onclickView, 0, 0);
        backgroundAlpha(0.3f);

    }

    /**
     * Launches the system camera writing to imageUri; the result reaches the activity under
     * TAKE_PIC_REQUEST_CODE.
     */
    public void showCamera(Uri imageUri) {
        FileUtil.addPhotoToAlbum(getContext(),imageUri);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) getContext()).startActivityForResult(intent, TAKE_PIC_REQUEST_CODE);
    }

    /**
     * Changes the alpha of the whole activity window, which is how the popup's dimming is drawn.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    /**
     * Handles a camera result: when the captured file exists it is decoded, saved as a new temp
     * JPEG and shown with that temp path; if nothing was written, nothing changes.
     */
    public static void setTakePicResult(Context context, PicView picview, TagCloudLayout parent) {
        File file = new File(picview.getUriFromSystemCamera().getPath());
        if (file.exists()) {
            String tempFile = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + ".jpg";
            Bitmap bitmap = HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(picview.getUriFromSystemCamera().getPath())), context);
            HandlePictureUtil.saveBitmapToFile(bitmap, new File(tempFile));
            picview.showImg(bitmap, tempFile, parent);
        }
    }

    /**
     * Handles gallery results: trims the picks to the slots left beside the images already shown,
     * then decodes each path, saves a temp copy and shows it in pick order.
     */
    public static void setSelectPicResult(Context contex, PicView picview, TagCloudLayout parent, ArrayList<String> picData) {
        List<String> selectPaht = removePic(picData, picview.getPicList().size());
        if (selectPaht != null && selectPaht.size() > 0) {
            for (String path : selectPaht) {//显示多张图片
                String tempFile = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + ".jpg";
                Bitmap bitmap = HandlePictureUtil.setImgFromGalley(Uri.fromFile(new File(path)), contex);
                HandlePictureUtil.saveBitmapToFile(bitmap, new File(tempFile));
                picview.showImg(bitmap, tempFile, parent);
            }
        }
    }


    /**
     * Returns data unchanged when it fits beside existsSize shown images; otherwise shows a toast
     * and returns the first limit - existsSize paths. E.g. limit 9, 6 shown, 5 picked: 11 > 9, so
     * the first 3 are kept. Null or empty input gives an empty list.
     */
    private synchronized static ArrayList<String> removePic(ArrayList<String> data, int existsSize) {
        int endIndex = Constant.MAX_SELECT_PHOTO_SIZE;
        ArrayList<String> oldClone = new ArrayList<>();

        if (data != null && data.size() > 0) {
            if (data.size() + existsSize <= Constant.MAX_SELECT_PHOTO_SIZE) {
                return data;
            } else {
                endIndex = Constant.MAX_SELECT_PHOTO_SIZE - existsSize;
                MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "张图片哦!");
                for (int i = 0; i < endIndex; i++) {
                    oldClone.add(data.get(i));
                }
            }
        }
        return oldClone;
    }

}
