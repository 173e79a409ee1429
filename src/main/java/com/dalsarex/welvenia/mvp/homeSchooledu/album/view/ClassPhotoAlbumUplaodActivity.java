/*
 * Builds a list of photos and videos, lets the user pick a target class album, and submits the
 * list for upload through the presenter. Media picked in other screens returns through
 * onActivityResult and becomes FileBean entries in mMediaList. The grid adapter holds that same
 * list and shows it. The album arrives as an EventBus AlbumBean event. The submit RadioButton is
 * active only while the list is non-empty and an album is set, and submission also checks the
 * total byte size against the remaining album space, which is requested at startup.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.PopWindowView;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.LongPic.ImageUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.VideosUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.IClassPhotoAlbumUplaodContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.adapter.UploadClassPhotoAlbumAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassAlbumSpaceBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.FileBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.presenter.ClassPhotoAlbumUplaodPresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.view.dialog.ClassPhotoAlbumUplaodDialog;
import com.dalsarex.welvenia.mvp.vote.view.RvSpaceItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassPhotoAlbumUplaodActivity extends BaseActivity<IClassPhotoAlbumUplaodContract.Presenter> implements IClassPhotoAlbumUplaodContract.View {
    /**
     * The adapter holds this list by reference, so each add or remove here needs
     * notifyDataSetChanged before the grid shows the change.
     */
    List<FileBean> mMediaList;
    @BindView(R.id.rv_photo_album_upload)
    RecyclerView mRvPhotoAlbumUpload;
    @BindView(R.id.rb_class_photo_album_upload_sumit)
    RadioButton mRbUploadSumit;
    UploadClassPhotoAlbumAdapter mClassPhotoAlbumAdapter;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    PopWindowView mChoosePhotoOrVideoPop;
    /**
     * Read from the launching intent and passed to both the space query and the album chooser.
     */
    String mClassId;
    @BindView(R.id.rl_choose_photo_album)
    RelativeLayout mRlChoosePhotoAlbum;
    @BindView(R.id.tv_album_name)
    TextView mTvAlbumName;
    /**
     * Set only by onEventAlbumBean, so it is null until an album event arrives, and submission is
     * refused while it is null.
     */
    AlbumBean mCurrentAlbumBean;
    /**
     * Filled later by setAlbumResidueSpace; its left field is compared with the byte total of the
     * selection on submit.
     */
    ClassAlbumSpaceBean mCurrentAlbumResidueSpace;
    ClassPhotoAlbumUplaodDialog mClassPhotoAlbumUplaodDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.act_class_photo_album_upload;
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_class_all_photo));
        mMediaList = new ArrayList<FileBean>();
        // The launcher must supply a Bundle under "bundle"; without it bundle is null and the next
        // line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mClassId = bundle.getString("classid");
        mClassPhotoAlbumAdapter = new UploadClassPhotoAlbumAdapter(this, mMediaList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        int space = (int) getResources().getDimension(R.dimen.dp10);
        // Uses the dp10 dimension as the spacing between the three grid columns.
        mRvPhotoAlbumUpload.addItemDecoration(new RvSpaceItemDecoration(space, 0, true, 1));
        mRvPhotoAlbumUpload.setLayoutManager(layoutManager);
        mRvPhotoAlbumUpload.setAdapter(mClassPhotoAlbumAdapter);
        // Asynchronous; the answer comes back through setAlbumResidueSpace.
        mPresenter.getClassAlbumSpace(mClassId);
        mChoosePhotoOrVideoPop = new PopWindowView();
        mClassPhotoAlbumUplaodDialog = new ClassPhotoAlbumUplaodDialog(this);
    }

    @Override
    protected IClassPhotoAlbumUplaodContract.Presenter setPresenter() {
        return new ClassPhotoAlbumUplaodPresenter();
    }


    @OnClick({R.id.rl_choose_photo_album, R.id.rb_class_photo_album_upload_sumit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_photo_album:
                Bundle bundle = new Bundle();
                bundle.putString("classid", mClassId);
                // Starts the album chooser with this class id and formType 0.
                bundle.putInt("formType", 0);
                NewIntentUtil.ParamtoNewActivity(getActivity(),ChooseClassPhotoAlbumActivtiy.class,bundle);
                break;
            case R.id.rb_class_photo_album_upload_sumit:
                // Clicks do nothing unless checkAllowUploadFile last left the button checked.
                if (mRbUploadSumit.isChecked()) {
                    if (mMediaList.size() == 0) {
                        ToastUtil.showLogToast(this, getString(R.string.str_please_choose_upload_file));
                        return;
                    }

                    if (mCurrentAlbumBean == null) {
                        ToastUtil.showLogToast(this, getString(R.string.str_please_choose_class_album));
                        return;
                    }

                    // Counts both original file bytes and thumbnail bytes. For example, files of
                    // 2,000,000 and 3,000,000 bytes with 40,000-byte thumbnails total 5,080,000,
                    // which is refused if left is 5,000,000.
                    long uploadFileSize = 0;
                    for (FileBean mediaBean : mMediaList) {
                        uploadFileSize += mediaBean.thumbnailSize + mediaBean.fz;
                    }

                    // The space check only runs once getClassAlbumSpace has answered; until then
                    // the space bean is null and the check is skipped.
                    if (mCurrentAlbumResidueSpace != null && uploadFileSize > mCurrentAlbumResidueSpace.left) {
                        ToastUtil.showLogToast(this, getString(R.string.str_exceed_album_residue_space));
                        return;
                    }

                    mPresenter.sumitUploadPhoto(mMediaList, mCurrentAlbumBean);
                    // Opens the progress dialog at 0 of n; for a non-empty list index 0 never
                    // equals size, so the dialog is shown rather than dismissed.
                    onUploadSuccFile(0, mMediaList.size());
                }
                break;
        }
    }

    /**
     * Offers a photo or video choice anchored to the tapped view; the picked items come back
     * through onActivityResult.
     */
    private void chooseUploadClassPhoto(View v) {
        mChoosePhotoOrVideoPop.initAlbumWindow(this, getString(R.string.str_photo), getString(R.string.str_video));
        mChoosePhotoOrVideoPop.showAlbumWindow(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result carries a "files" list of path strings.
        if (requestCode == 677) {
            if (data == null)
                return;
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            if (bundPhotoList != null) {
                // removePic gets the paths and the current list size; the size of the list it
                // returns sets how many of the first paths from bundPhotoList are added.
                ArrayList<String> beyobndPhotoList = mChoosePhotoOrVideoPop.removePic(bundPhotoList, mMediaList.size());
                for (int i = 0; i < beyobndPhotoList.size(); i++) {
                    String filePath = bundPhotoList.get(i);
                    File file = new File(filePath);
                    FileBean fileBean = new FileBean();
                    // Entries from this result get type 1; video entries below get type 3.
                    fileBean.type = 1;
                    fileBean.filePath = filePath;
                    // The thumbnail is scaled to fit a dp110 square and saved; on IOException the
                    // thumbnail fields keep their FileBean defaults and the entry is still added.
                    try {
                        float wh = getResources().getDimension(R.dimen.dp110);
                        fileBean.thumbnailPath = ImageUtil.saveBitmapBackPath(ImageUtil.getImageBitmap(filePath, wh, wh));
                        File thumbnailFile = new File(fileBean.thumbnailPath);
                        fileBean.thumbnailSize = thumbnailFile.length();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fileBean.oriname = file.getName();
                    fileBean.fz = file.length();
                    mMediaList.add(fileBean);
                }
            }

        } else if (requestCode == 199) {
            // Only a RESULT_OK reply is read; its extras hold a List of Video under
            // "selectedData".
            if (resultCode == RESULT_OK) {
                List<Video> videoList = (List<Video>) data.getExtras().get("selectedData");
                if (videoList != null && videoList.size() > 0) {
                    for (int i = 0; i < videoList.size(); i++) {
                        // The cap counts items already in the list. For example, with a cap of 9
                        // and 7 listed, only two videos are added, then the toast shows the cap
                        // and the loop stops.
                        if (mMediaList.size() >= Constant.MAX_SELECT_PHOTO_SIZE) {
                            MyApp.getInstance().ShowToast(getString(R.string.str_max_choose_count,com.dalsarex.welvenia.Utils.Constant.MAX_SELECT_PHOTO_SIZE));
                            break;
                        }
                        Video video = videoList.get(i);
                        FileBean fileBean = new FileBean();
                        fileBean.filePath = video.getPath();
                        fileBean.oriname = video.getName();
                        fileBean.thumbnailPath = VideosUtil.getThumbnailPathForLocalFile(this, video.getId());
                        File thumbnailFile = new File(fileBean.thumbnailPath);
                        // File.length returns 0 when the thumbnail file does not exist, so a
                        // missing thumbnail adds nothing to the upload total.
                        fileBean.thumbnailSize = thumbnailFile.length();
                        fileBean.fz = video.getSize();
                        fileBean.vidlen = video.getDuration();
                        fileBean.type = 3;
                        fileBean.vidlen = video.getDuration();
                        mMediaList.add(fileBean);
                    }
                }
            }
        }

        // Runs for every request code, so the grid and the submit state are refreshed even when
        // nothing was added.
        mClassPhotoAlbumAdapter.notifyDataSetChanged();
        checkAllowUploadFile();
    }

    /**
     * Checked, clickable and enabled all follow one condition: at least one file and an album
     * chosen.
     */
    private void checkAllowUploadFile() {
        mRbUploadSumit.setChecked(mMediaList.size() != 0 && mCurrentAlbumBean != null);
        mRbUploadSumit.setClickable(mMediaList.size() != 0 && mCurrentAlbumBean != null);
        mRbUploadSumit.setEnabled(mMediaList.size() != 0 && mCurrentAlbumBean != null);
    }

    /**
     * A null bean opens the photo or video pop-up anchored to the view; any other bean goes to the
     * presenter for playback or viewing.
     */
    public void onClickItem(View view, FileBean bean, int position) {

        if (bean == null) {
            chooseUploadClassPhoto(view);
        } else
            mPresenter.playVideoOrPhoto(bean);
    }


    /**
     * The submit state is recomputed only when the list becomes empty, since a removal can turn
     * the condition false only at zero.
     */
    public void deleteCheckClassPhoto(FileBean bean, int position) {
        mMediaList.remove(position);
        if (mMediaList.size() == 0) {
            checkAllowUploadFile();
        }
        mClassPhotoAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadSuccFile(int uploadFileIndex, int size) {
        mClassPhotoAlbumUplaodDialog.setTvUploadResult(uploadFileIndex, size);
        if (uploadFileIndex == size) {
            ToastUtil.showLogToast(this, getString(R.string.str_all_upload_file_succ));
            mClassPhotoAlbumUplaodDialog.dismiss();
        } else {
            if (isFinishing()) {
                return;
            }
            mClassPhotoAlbumUplaodDialog.showDialog();
        }
    }

    @Override
    public void uploadFileFinished() {
        setResult(100, new Intent());
        finish();
        YLWLog.d("ccy","上传完成，可通知刷新，关闭当前界面");
    }

    @Override
    public void setAlbumResidueSpace(ClassAlbumSpaceBean albumResidueSpace) {
        mCurrentAlbumResidueSpace = albumResidueSpace;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAlbumBean(AlbumBean albumBean) {
        if (albumBean != null) {
            mCurrentAlbumBean = albumBean;
            mTvAlbumName.setText(albumBean.title);
            checkAllowUploadFile();
        }
    }

}
