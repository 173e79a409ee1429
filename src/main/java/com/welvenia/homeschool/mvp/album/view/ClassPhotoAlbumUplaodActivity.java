/*
 * Lets the user choose photos or videos for one class album, shows them in a three-column grid and
 * submits them through the presenter. initView reads the target album from the launching intent
 * and asks the presenter for the album's remaining space, which arrives later in
 * setAlbumResidueSpace. Picks come back in onActivityResult and are turned into FileBean entries
 * in mMediaList; photos also get a small thumbnail file written here. The submit button is enabled
 * only while the list is non-empty and an album is set. Upload progress arrives through
 * onUploadSuccFile and uploadFileFinished, and onDestroy deletes the photo thumbnails.
 */
package com.welvenia.homeschool.mvp.album.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.LongPic.ImageUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.constant.Constant;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.IClassPhotoAlbumUplaodContract;
import com.welvenia.homeschool.mvp.album.adapter.UploadClassPhotoAlbumAdapter;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;
import com.welvenia.homeschool.mvp.album.bean.ClassAlbumSpaceBean;
import com.welvenia.homeschool.mvp.album.presenter.ClassPhotoAlbumUplaodPresenter;
import com.welvenia.homeschool.mvp.album.view.dialog.ClassPhotoAlbumUplaodDialog;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传
 */
public class ClassPhotoAlbumUplaodActivity extends BaseActivity<IClassPhotoAlbumUplaodContract.Presenter> implements IClassPhotoAlbumUplaodContract.View {

    @BindView(R.id.rv_photo_album_upload)
    RecyclerView mRvPhotoAlbumUpload;
    @BindView(R.id.rb_class_photo_album_upload_sumit)
    RadioButton mRbUploadSumit;
    @BindView(R.id.rl_choose_photo_album)
    RelativeLayout mRlChoosePhotoAlbum;
    @BindView(R.id.tv_album_name)
    TextView mTvAlbumName;

    /*****CONST****/
    public static final int CHOOSE_PHOTO_CODE = 1001;
    public static final int CHOOSE_VIDEO_CODE = 1002;
    /******VARIABLE******/
    private static final int mMaxSelectSzie = 9;
    /**
     * This copies mMediaList.size() and is refreshed after each pick and each delete.
     */
    private int mSelectedFileSize;

    /**
     * Holds the files chosen for upload. The adapter shows this list, and submit passes it whole
     * to the presenter.
     */
    List<FileBean> mMediaList;
    UploadClassPhotoAlbumAdapter mClassPhotoAlbumAdapter;

    PopWindowView mChoosePhotoOrVideoPop;//选择图片或视频得弹框
    ClassPhotoAlbumUplaodDialog mClassPhotoAlbumUplaodDialog;//上传进度得弹框

    AlbumBean mCurrentAlbumBean;// 当前相册
    ClassAlbumSpaceBean mCurrentAlbumResidueSpace;// 当前相册剩余的空间
    PhotoDialogUtils photoDialogUtils;//bottom dialog
    private PictureSelectorView pictureSelectorView;



    @Override
    protected int getLayoutId() {
        return R.layout.act_class_photo_album_upload;
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_class_all_photo));
        mMediaList = new ArrayList<>();
        // The activity must be started with a "bundle" extra that holds an AlbumBean under
        // "album_bean". Without it, these lines throw NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mCurrentAlbumBean = (AlbumBean) bundle.getSerializable("album_bean");
        setCurrentAlbumName(mCurrentAlbumBean.title);
        mClassPhotoAlbumAdapter = new UploadClassPhotoAlbumAdapter(this, mMediaList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int spaceCount = (int) getResources().getDimension(R.dimen.dp10);
        mRvPhotoAlbumUpload.addItemDecoration(new RvSpaceItemDecoration(spaceCount, 0, true, 1));
        mRvPhotoAlbumUpload.setLayoutManager(gridLayoutManager);
        mRvPhotoAlbumUpload.setAdapter(mClassPhotoAlbumAdapter);
        // The answer only gets stored by setAlbumResidueSpace, and nothing here waits for it.
        mPresenter.getClassAlbumSpace(mCurrentAlbumBean.classId);
        mChoosePhotoOrVideoPop = new PopWindowView();
        mClassPhotoAlbumUplaodDialog = new ClassPhotoAlbumUplaodDialog(this);
        pictureSelectorView = new PictureSelectorView(this);
        pictureSelectorView.setMaxSelectNum(mMaxSelectSzie);
        // The listener reads photoDialogUtils only when clicked. It therefore works even though
        // initPopurWindow creates that field a few lines later.
        pictureSelectorView.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                photoDialogUtils.showPop(mRvPhotoAlbumUpload);
            }
        });
        initPopurWindow();
    }

    @Override
    protected IClassPhotoAlbumUplaodContract.Presenter setPresenter() {
        return new ClassPhotoAlbumUplaodPresenter();
    }

    @OnClick({R.id.rb_class_photo_album_upload_sumit, R.id.rl_choose_photo_album})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rb_class_photo_album_upload_sumit) {
            //上传
            if (mRbUploadSumit.isChecked()) {
                if(ToolsUtil.isListNull(mMediaList)){
                    ToastUtil.showLogToast(ClassPhotoAlbumUplaodActivity.this, getString(R.string.str_please_choose_upload_file));
                    return;
                }
                if (mCurrentAlbumBean == null) {
                    ToastUtil.showLogToast(ClassPhotoAlbumUplaodActivity.this, getString(R.string.str_please_choose_class_album));
                    return;
                }
                long currentAllFileMemorySize = 0;
                for (FileBean thumbnail : mMediaList){
                    // The total counts each file plus its thumbnail. For example, two photos of
                    // 1,000,000 with thumbnails of 20,000 sum to 2,040,000, which is rejected when
                    // left is 2,000,000.
                    currentAllFileMemorySize += thumbnail.thumbnailSize + thumbnail.fz;
                }
                //当前选择文件总大小，大于相册剩余空间
                // The space is checked only once getClassAlbumSpace has answered with it.
                if(mCurrentAlbumResidueSpace != null && currentAllFileMemorySize > mCurrentAlbumResidueSpace.left){
                    ToastUtil.showLogToast(ClassPhotoAlbumUplaodActivity.this, getString(R.string.str_exceed_album_residue_space));  //超出当前相册剩余空间
                    return;
                }
                mPresenter.sumitUploadPhoto(mMediaList, mCurrentAlbumBean);
                // Reporting 0 of N right after handing off the list opens the progress dialog,
                // because 0 differs from N.
                if (!ToolsUtil.isListNull(mMediaList))
                    onUploadSuccFile(0, mMediaList.size());
            }
        } else if (view.getId() == R.id.rl_choose_photo_album) {
            //选择相册
            Bundle bundle = new Bundle();
            // This opens the album chooser for the current album's class. A non-null AlbumBean
            // delivered to onEventAlbumBean then replaces the current album.
            bundle.putString("classid", mCurrentAlbumBean.classId);
            bundle.putInt("formType",0);
            NewIntentUtil.ParamtoNewActivity(this.getActivity(), ChooseClassPhotoAlbumActivtiy.class, bundle);
        }
    }


    //////////////////根据需求上传图片
    private void chooseUploadClassPhoto(View view){
        // Opens the photo-or-video bottom dialog, anchored on the tapped view.
        photoDialogUtils.showPop(view);
    }

    /**
     * Builds the bottom dialog: the first item picks photos and the second picks videos. The third
     * item and cancel do nothing.
     */
    private void initPopurWindow() {
        photoDialogUtils = new PhotoDialogUtils(this);
        photoDialogUtils.setTitle(getString(R.string.str_please_choose));
        photoDialogUtils.setItem1(getString(R.string.str_photo));
        photoDialogUtils.setItem2(getString(R.string.str_video));
        photoDialogUtils.setCancel(getResources().getString(R.string.cancle));
        photoDialogUtils.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                // 1001 equals CHOOSE_PHOTO_CODE, the code onActivityResult checks for photo picks.
                // Likewise, 1002 below equals CHOOSE_VIDEO_CODE.
                pictureSelectorView.SELECT_PHOTO_REQUEST_CODE = 1001;
                pictureSelectorView.selectPhoto();
            }

            @Override
            public void photoDialogItem2() {
                pictureSelectorView.SELECT_VIDEO_REQUEST_CODE = 1002;
                pictureSelectorView.selectVideo();
            }

            @Override
            public void photoDialogItem3() {

            }

            @Override
            public void photoDialogCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector view receives every result, cancelled ones included, because this call
        // comes before the RESULT_OK check.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == CHOOSE_PHOTO_CODE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if(selectList !=null && selectList.size() > 0){
                ArrayList<String> selectDataList = CloneObjectUtil.convertListToArrayList(pictureSelectorView.getSelectData(selectList));
                // The size of the returned list, computed with the current item count, bounds how
                // many of the picks the loop adds.
                ArrayList<String> allowChooseDataList = mChoosePhotoOrVideoPop.removePic(selectDataList, mMediaList.size());
                for(int i = 0; i < allowChooseDataList.size(); i++){
                    String chooseOne = selectDataList.get(i);
                    File chooseFile = new File(chooseOne);
                    FileBean fileBean = new FileBean();
                    fileBean.type = FileBean.FILE_IMAGE_TYPE;
                    fileBean.filePath = chooseOne;
                    try {
                        // Each photo is decoded to fit a 110dp square and saved as a separate
                        // thumbnail file. If that throws IOException, the bean is still added but
                        // has no thumbnail path.
                        float width = getResources().getDimension(R.dimen.dp110);
                        float height = getResources().getDimension(R.dimen.dp110);
                        Bitmap bitmap = ImageUtil.getImageBitmap(chooseOne, width, height);
                        String path = ImageUtil.saveBitmapBackPath(bitmap);
                        fileBean.thumbnailPath = path;
                        File file = new File(path);
                        fileBean.thumbnailSize = file.length();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fileBean.oriname = chooseFile.getName();
                    // File.length returns 0 for a file that cannot be found, so such a pick adds
                    // nothing to the space total.
                    fileBean.fz = chooseFile.length();
                    mMediaList.add(fileBean);
                }
                // The adapter is refreshed only when at least one photo was accepted.
                if(allowChooseDataList !=null && allowChooseDataList.size() > 0){
                    mClassPhotoAlbumAdapter.setData(mMediaList);
                }
            }
        }else if(requestCode == CHOOSE_VIDEO_CODE){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!ToolsUtil.isListNull(selectList)) {
                for (int i = 0; i < selectList.size(); i++) {
                    // Videos are added until the list holds Constant.MAX_SELECT_PHOTO_SIZE
                    // entries, and photos already in the list count toward that limit. The toast
                    // shows the limit, and the remaining picks are dropped.
                    if (mMediaList.size() >= Constant.MAX_SELECT_PHOTO_SIZE) {
                        MyApplication.getInstance().ShowToast(getString(R.string.str_max_choose_count, Constant.MAX_SELECT_PHOTO_SIZE));
                        break;
                    }
                    LocalMedia media = selectList.get(i);
                    FileBean fileBean = new FileBean();
                    fileBean.filePath = media.getPath();
                    fileBean.oriname = media.getName();
                    fileBean.thumbnailPath = media.getThumbPath();
                    fileBean.thumbnailSize = media.getThumbSize();
                    fileBean.fz = media.getFileSize();
                    fileBean.vidlen = media.getDuration();
                    fileBean.type = 3;
                    fileBean.vidlen = media.getDuration();
                    mMediaList.add(fileBean);
                }
                if (!ToolsUtil.isListNull(mMediaList))
                    mClassPhotoAlbumAdapter.setData(mMediaList);
            }
        }
        // Both kinds of result reach these calls, so the stored size and the submit button follow
        // the list.
        setAllowChooseFileSize();
        checkAllowUploadFile();
    }

    private void setAllowChooseFileSize() {
        mSelectedFileSize = mMediaList.size();
    }


    private void checkAllowUploadFile() {
        // All three flags get the same condition, so an empty list or a missing album leaves the
        // button unchecked, unclickable and disabled.
        mRbUploadSumit.setChecked(mMediaList.size() != 0 && mCurrentAlbumBean != null);
        mRbUploadSumit.setClickable(mMediaList.size() != 0 && mCurrentAlbumBean != null);
        mRbUploadSumit.setEnabled(mMediaList.size() != 0 && mCurrentAlbumBean != null);
    }

    /**
     * A null bean opens the photo-or-video dialog. A real bean is handed to the presenter to play
     * or show.
     */
    public void onClickItem(View view, FileBean pathBean, int position) {
        if (pathBean == null) {
            //选择上传文件
            chooseUploadClassPhoto(view);
        } else {
            //查看
            mPresenter.playVideoOrPhoto(pathBean);
        }
    }

    public void deleteCheckClassPhoto(FileBean pathBean, int position) {
        Log.d("deleteCheckClassPhoto", "delete position: " + position);
        if(pictureSelectorView != null  && position != -1){
            // The picture selector's data is trimmed at the same position as mMediaList below.
            pictureSelectorView.removeData(position);
        }
        mMediaList.remove(position);
        mClassPhotoAlbumAdapter.setData(mMediaList);
        setAllowChooseFileSize();
        // The button is re-checked only when the list empties. Removing an item from a list that
        // stays non-empty cannot change the condition, because the album is unchanged.
        if (mMediaList.size() == 0) {
            checkAllowUploadFile();
        }
    }

    /**  上传 文件成功 的反馈
     * uploadedSuccFileSize 成功上传的文件数
     * allFileSz 文件总数
     */
    @Override
    public void onUploadSuccFile(int uploadedSuccFileSize, int allFileSz) {
        // The progress text is updated on every call. Equal counts end the batch: 3 of 3 shows the
        // success toast and closes the dialog, while 1 of 3 shows the dialog.
        mClassPhotoAlbumUplaodDialog.setTvUploadResult(uploadedSuccFileSize, allFileSz);
        if(uploadedSuccFileSize == allFileSz){
            ToastUtil.showLogToast(ClassPhotoAlbumUplaodActivity.this, getString(R.string.str_all_upload_file_succ));
            mClassPhotoAlbumUplaodDialog.dismiss();
        }else {
            // The dialog is shown only while the activity is not finishing, because showing a
            // dialog for a closing window can fail.
            if(!isFinishing()){
                mClassPhotoAlbumUplaodDialog.showDialog();
            }
        }
    }

    /** 一组文件上传完成的反馈
     */
    @Override
    public void uploadFileFinished() {
        //上传完成，关闭当前界面
        Intent intent3 = new Intent();
        // Result code 100 with an empty intent reports the finished upload to the caller. It has
        // to be set before finish so that it is delivered.
        setResult(100,intent3);
        finish();
        //上传完成，可通知主界面刷新列表
        YLWLog.d("ccy", "上传完成，可通知刷新，关闭当前界面");
    }

    /**
     *获取的剩余相册总量
     */
    @Override
    public void setAlbumResidueSpace(ClassAlbumSpaceBean classAlbumSpaceBean) {
        // The value is only stored here and is read on the next submit.
        mCurrentAlbumResidueSpace = classAlbumSpaceBean;
    }

    @Override
    public void setUploadError() {
        // Only the progress dialog is closed; mMediaList stays as it was, so the same files can be
        // submitted again.
        mClassPhotoAlbumUplaodDialog.dismiss();
    }

    /**
     * Events are delivered on the main thread, so the label and the button can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAlbumBean(AlbumBean albumBean) {
        if (albumBean != null) {
            mCurrentAlbumBean = albumBean;
            setCurrentAlbumName(mCurrentAlbumBean.title);
            checkAllowUploadFile();
        }
    }

    private void setCurrentAlbumName(String classAlbumTitle) {
        mTvAlbumName.setText(classAlbumTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //删除临时图片
        if(mMediaList != null && !mMediaList.isEmpty()){
            for (FileBean fileBean : mMediaList){
                if(fileBean.type == FileBean.FILE_IMAGE_TYPE){
                    if(!TextUtils.isEmpty(fileBean.thumbnailPath) && new File(fileBean.thumbnailPath).exists()){
                        FileUtil.deleteFile(fileBean.thumbnailPath);
                    }
                }
            }
        }
    }
}
