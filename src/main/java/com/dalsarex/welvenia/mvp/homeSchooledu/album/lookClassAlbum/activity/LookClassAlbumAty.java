/*
 * Shows one class album as an expandable list of photos grouped by time, with a select mode for
 * moving or deleting photos, a dialog for editing or deleting the album, and a button for
 * uploading photos. Loading starts only after the storage permission request comes back granted.
 * getDatas then asks the presenter for the album, and the presenter answers through
 * getLookClassAlbumSuccess, which builds the adapter and starts one background thumbnail download
 * per photo. Checkbox callbacks fill the selectPhotos map, which deletePhotos and movePhotos
 * flatten into file ids. A successful album edit or photo deletion, or any child screen returning
 * result code 100, reloads the album through getDatas.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.CloneObjectUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SharedPreUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.UpdateAlbumDialog;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.adapter.LookPhotoExpandableListAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.adapter.LookPhotoExpandableListChildAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.ClassAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.DeletePhotos;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.Photo;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.contract.LookClassAlbumContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.disklrucache.DiskLruCacheUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.presenter.LookClassAlbumPresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.video.VideoDownloadManager;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.view.ChooseClassPhotoAlbumActivtiy;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.view.ClassPhotoAlbumUplaodActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：查看班级相册页面<p>
 */
public class LookClassAlbumAty extends BaseActivity<LookClassAlbumContract.Presenter> implements LookClassAlbumContract.View {

    @BindView(R.id.expList_lookPhoto_content)
    ExpandableListView expList_lookPhoto_content;
    @BindView(R.id.tv_lookPhoto_title)
    TextView tv_lookPhoto_title;

    /**
     * Bottom bar holding the move and delete actions; onUpdate shows it only while select mode is
     * on.
     */
    @BindView(R.id.ll_lookPhoto_bottomOperation)
    LinearLayout ll_lookPhoto_bottomOperation;

    @BindView(R.id.btn_lookPhoto_update)
    Button btn_lookPhoto_update;

    @BindView(R.id.btn_lookPhoto_edit)
    Button btn_lookPhoto_edit;

    @BindView(R.id.tv_lookPhoto_albumTitle)
    TextView tv_lookPhoto_albumTitle;

    @BindView(R.id.tv_lookPhoto_albumDescription)
    TextView tv_lookPhoto_albumDescription;

    @BindView(R.id.tv_lookPhoto_statisticsPhoto)
    TextView tv_lookPhoto_statisticsPhoto;

    @BindView(R.id.tv_lookPhoto_statisticsVideo)
    TextView tv_lookPhoto_statisticsVideo;

    @BindView(R.id.btn_lookPhoto_upload)
    Button btn_lookPhoto_upload;

    @BindView(R.id.iv_lookPhoto_back)
    ImageView iv_lookPhoto_back;

    @BindView(R.id.tv_lookPhoto_move)
    TextView tv_lookPhoto_move;

    @BindView(R.id.tv_lookPhoto_delete)
    TextView tv_lookPhoto_delete;

    /**
     * Copy of the last loaded album made by cloneObject; checkbox callbacks and the move/delete
     * requests read from this, while the adapter is built on the object the presenter passed in.
     */
    private ClassAlbumBean classAlbumBean;
    private LookPhotoExpandableListAdapter adapter;
    /**
     * Album passed in by the caller; its aid drives every presenter call and its classId goes to
     * the move and upload screens, so a null value turns those calls into no-ops or toasts.
     */
    private AlbumBean mCurrentAlbumBean;

    private UpdateAlbumDialog updateAlbumDialog;

    /**
     * Maps the hashed time label of each group to the hashed thumbnail URLs in that group; rebuilt
     * from scratch on every album load.
     */
    private Map<String, List<String>> photoCacheKeys = new HashMap<>();
    @Override
    protected int getLayoutId() {
        return R.layout.aty_look_photo;
    }

    @Override
    protected LookClassAlbumContract.Presenter setPresenter() {
        return new LookClassAlbumPresenter();
    }

    /**
     * Current checkbox selection, keyed by the groupID the adapter reports rather than the group
     * position, each value holding Photo objects with no repeated fid.
     */
    Map<Integer, List<Photo>> selectPhotos = new HashMap<>();
    @Override
    public void initView() {
        // Select mode is reset to off each time the screen opens, because onUpdate toggles
        // whatever value is stored.
        SharedPreUtils.setPhotoDeleteStatus(false);
        mCurrentAlbumBean = (AlbumBean) getIntent().getBundleExtra("bundle").getSerializable("album_bean");

        // Request code 1024 must match the check in onRequestPermissionsResult, which is the only
        // place the first load is triggered.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1024);
    }

    @Override
    public void getLookClassAlbumSuccess(ClassAlbumBean classAlbum) {
        if (classAlbum != null) {
            // Selection lookups below index into this copy by groupPosition and childPosition, so
            // they rely on its lists matching the adapter's data position for position.
            classAlbumBean = CloneObjectUtil.cloneObject(classAlbum);
            YLWLog.d("getLookClassAlbumSuccess >>>>>> aid= " + classAlbumBean.getAid() + " >>>> title= " + classAlbumBean.getTitle() + " >>>> ");

            tv_lookPhoto_albumTitle.setText(classAlbum.getTitle());
            tv_lookPhoto_albumDescription.setText(classAlbum.getDescrip());
            tv_lookPhoto_statisticsPhoto.setText(classAlbum.getPnum() + "");
            tv_lookPhoto_statisticsVideo.setText(classAlbum.getVnum() + "");

            // A new adapter is built on every load, which drops any checkbox state the old adapter
            // held.
            adapter = new LookPhotoExpandableListAdapter(this, classAlbum);
            adapter.setOnCheckBoxListener(new LookPhotoExpandableListChildAdapter.OnCheckBoxListener() {
                @Override
                public void OnCheckedListener(final int groupID, int groupPosition, int childPosition, boolean isChecked) {
                    if (isChecked) {
                        addSelectItem(groupID, classAlbumBean.getList().get(groupPosition).getList().get(childPosition));
                    } else {
                        deleteSelectItem(groupID, classAlbumBean.getList().get(groupPosition).getList().get(childPosition));
                    }
                }
            });
            expList_lookPhoto_content.setAdapter(adapter);
            expList_lookPhoto_content.setGroupIndicator(null);

            // Groups are expanded one by one because ExpandableListView starts with all groups
            // collapsed.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                expList_lookPhoto_content.expandGroup(i);
            }
            final DiskLruCacheUtils diskLruCacheUtils = DiskLruCacheUtils.getInstance();
            // The disk cache is set up before any download task below receives it through
            // getDiskLruCache.
            diskLruCacheUtils.initCache();
            photoCacheKeys.clear();
            for (ClassAlbumBean.TimeSet timeSet : classAlbumBean.getList()) {
                final List<String> lists = new ArrayList<>();
                final String time = DiskLruCacheUtils.hashKeyForDisk(timeSet.getTimestr());
                YLWLog.d(timeSet.getTimestr() + " :::: time= " + time);
                for (Photo photo : timeSet.getList()) {
                    lists.add(DiskLruCacheUtils.hashKeyForDisk(photo.getTsrc()));
                    YLWLog.d("UrlStr :::: " + photo.getTsrc());
                    // Each photo gets its own task and Handler, so the list is refreshed once per
                    // successful thumbnail download rather than once for the whole album.
                    new DiskLruCacheUtils.PhotoDownloadAsyncTask(this, diskLruCacheUtils.getDiskLruCache(), new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg != null) {
                                if (msg.arg1 == VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Collapsing and re-expanding each group after
                                            // notifyDataSetChanged makes the list lay out its
                                            // child rows again so newly cached thumbnails appear.
                                            adapter.notifyDataSetChanged();
                                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                                expList_lookPhoto_content.collapseGroup(i);
                                                expList_lookPhoto_content.expandGroup(i);
                                            }
                                        }
                                    });
                                } else if (msg.arg1 == VideoDownloadManager.DownloadStatus.FAILED.getStatus()) {
                                }
                            }
                        }
                    }).execute(photo);
                }
                // The key is the hashed time label, so two groups with the same label would leave
                // only the later group's list in the map.
                photoCacheKeys.put(time, lists);
            }
        }
    }

    @OnClick({R.id.iv_lookPhoto_back})
    void onBack() {finish();}

    /** 切换移动/删除模式 */
    @OnClick({R.id.btn_lookPhoto_update})
    void onUpdate() {
        if (adapter == null) return;
        // Flips the stored select-mode flag; for example, false becomes true, which shows the
        // checkboxes and the bottom bar and hides the upload button.
        boolean isFlag = !SharedPreUtils.getPhotoDeleteStatus();
        SharedPreUtils.setPhotoDeleteStatus(isFlag);
        YLWLog.d("click ::: update ::: isFlag = " + isFlag);
        if (isFlag) {
            btn_lookPhoto_update.setText("取消操作");
            ll_lookPhoto_bottomOperation.setVisibility(View.VISIBLE);
            adapter.setShowCheckBox(isFlag);
            // The selection is cleared on entering and on leaving select mode, so ids from an
            // earlier session never reach a move or delete.
            clearSelectPhoto();
            btn_lookPhoto_upload.setVisibility(View.GONE);
        } else {
            btn_lookPhoto_update.setText("移动/删除");
            ll_lookPhoto_bottomOperation.setVisibility(View.GONE);
            adapter.setShowCheckBox(isFlag);
            clearSelectPhoto();
            btn_lookPhoto_upload.setVisibility(View.VISIBLE);
        }
    }

    /** 删除照片 */
    @OnClick({R.id.tv_lookPhoto_delete})
    void deletePhoto() {
        // An empty selection gets a toast here, before deletePhotos builds any request.
        if (selectPhotos == null || selectPhotos.size() == 0) {
            Toast.makeText(this, "请选择要删除的照片!", Toast.LENGTH_SHORT).show();
        } else {
            deletePhotos();
        }
    }

    /** 移动照片 */
    @OnClick({R.id.tv_lookPhoto_move})
    void movePhoto() {
        if (selectPhotos == null || selectPhotos.size() == 0) {
            Toast.makeText(this, "请选择要移动的照片!", Toast.LENGTH_SHORT).show();
        } else {
            movePhotos();
        }
    }

    /** 删除 */
    private void deletePhotos() {
        ArrayList<String> ids = new ArrayList<>();
        // Flattens every group's selected photos into one id list; the group order follows HashMap
        // iteration, so {1:[A,B], 2:[C]} gives A, B and C with the groups in unspecified order.
        for (Map.Entry<Integer, List<Photo>> photos : selectPhotos.entrySet()) {
            if (photos != null && photos.getValue() != null) {
                for (Photo item : photos.getValue()) {
                    if (item != null) {
                        ids.add(item.getFid());
                        YLWLog.d("deletePhotos  ****************** key= " + photos.getKey() + "  ::: item= " + item.getTsrc());
                    }
                }
            }
        }
        YLWLog.d("deletePhotos  ****************** ids.size= " + ids.size());
        // If entries exist but all hold null photos, ids stays empty and the user sees the same
        // toast as for no selection.
        if (classAlbumBean != null && ids.size() > 0) {
            DeletePhotos deletePhotos = new DeletePhotos();
            deletePhotos.setOid(classAlbumBean.getAid());
            deletePhotos.setIds(ids);
            mPresenter.deleteClassAlbumPhotos(deletePhotos);
        } else {
            Toast.makeText(this, "请选择要删除的照片!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteClassAlbumPhotosSuccess() {
        // Reloads the album so removed photos leave the list; getLookClassAlbumSuccess then
        // rebuilds the adapter.
        getDatas();
    }

    /** 移动 */
    private void movePhotos() {
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<Integer, List<Photo>> photos : selectPhotos.entrySet()) {
            if (photos != null && photos.getValue() != null) {
                for (Photo item : photos.getValue()) {
                    if (item != null) {
                        ids.add(item.getFid());
                        YLWLog.d("movePhotos  ****************** key= " + photos.getKey() + "  ::: item= " + item.getTsrc());
                    }
                }
            }
        }

        YLWLog.d("movePhotos  ****************** ids.size= " + ids.size());
        // Both beans are needed, because the chooser receives the class id from the caller's album
        // and the source album id from the loaded one.
        if (mCurrentAlbumBean != null && classAlbumBean != null && ids.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("classid", mCurrentAlbumBean.classId);
            bundle.putString("oid", classAlbumBean.getAid());
            bundle.putStringArrayList("ids", ids);
            bundle.putInt("formType", 1);
            // Request code 100 only labels the launch; onActivityResult reacts to a result code of
            // 100 instead.
            NewIntentUtil.haveResultNewActivity(getActivity(), ChooseClassPhotoAlbumActivtiy.class, 100, bundle);
        } else {
            Toast.makeText(this, "请选择要移动的照片!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the local map and also stores an empty map through setLookPhotoAlbumCheckboxStatus,
     * so the saved checkbox state matches the selection.
     */
    public void clearSelectPhoto() {
        selectPhotos.clear();
        SharedPreUtils.setLookPhotoAlbumCheckboxStatus(new HashMap<>());
    }

    /** 添加 */
    private void addSelectItem(int groupID, Photo bean) {
        if (bean != null) {
            if (selectPhotos == null) selectPhotos = new HashMap<>();
            if (selectPhotos.containsKey(groupID)) {
                List<Photo> photos = selectPhotos.get(groupID);
                // An existing key with a null or empty list is replaced with a fresh one-element
                // list.
                if (photos == null || photos.size() == 0) {
                    photos = new ArrayList<>();
                    photos.add(bean);
                    selectPhotos.put(groupID, photos);
                } else {
                    boolean isflag = true;
                    for (Photo item : photos) {
                        if (item != null) {
                            if (TextUtils.equals(item.getFid(), bean.getFid())) {
                                isflag = false;
                                break;
                            }
                        }
                    }
                    if (isflag) photos.add(bean);
                    selectPhotos.put(groupID, photos);
                }

            } else {
                List<Photo> photos = new ArrayList<>();
                photos.add(bean);
                selectPhotos.put(groupID, photos);
            }
        }
    }

    /** 删除 */
    private void deleteSelectItem( int groupID,  Photo bean) {
        if (bean != null) {
            if (selectPhotos == null) selectPhotos = new HashMap<>();
            if (selectPhotos.containsKey(groupID)) {
                List<Photo> photos = selectPhotos.get(groupID);
                if (photos == null || photos.size() == 0) {
                    selectPhotos.remove(groupID);
                } else {
                    boolean isflag = false;
                    int i = 0;
                    for (Photo item : photos) {
                        if (item != null) {
                            if (TextUtils.equals(item.getFid(), bean.getFid())) {
                                isflag = true;
                                // The index i counts every element, including null ones, so it
                                // stays aligned with the list when remove(i) runs; the break right
                                // after keeps the loop from continuing over the changed list.
                                photos.remove(i);
                                break;
                            }
                        }
                        i++;
                    }
                    if (isflag) {
                        selectPhotos.put(groupID, photos);
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_lookPhoto_edit})
    void onEditAlbum() {
        // The dialog is built once and reused, and setAlbumBean refreshes it with the current
        // album on later opens.
        if (updateAlbumDialog == null) {
            updateAlbumDialog = new UpdateAlbumDialog(this, mCurrentAlbumBean, new UpdateAlbumDialog.UpdateAlbumDialogListenter() {
                @Override
                public void save(String name, String description) {
                    // A saved edit goes to the presenter, which reports back through
                    // updateClassAlbumSuccess to reload the album.
                    if (mCurrentAlbumBean != null) mPresenter.updateClassAlbum(name, mCurrentAlbumBean.aid, description);
                    updateAlbumDialog.dismiss();
                }

                @Override
                public void delete() {
                    if (mCurrentAlbumBean != null) mPresenter.deleteClassAlbum(mCurrentAlbumBean.aid);
                    updateAlbumDialog.dismiss();
                }
            });
        } else updateAlbumDialog.setAlbumBean(mCurrentAlbumBean);
        updateAlbumDialog.show();
    }

    @Override
    public void updateClassAlbumSuccess() {
        getDatas();
    }

    @Override
    public void deleteClassAlbumSuccess() {
        // Result code 100 tells the screen that opened this one that the album is gone before this
        // screen closes.
        setResult(100);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, for READ_EXTERNAL_STORAGE, decides the outcome; if the user
        // refuses, the screen closes without loading anything.
        if (requestCode == 1024 && grantResults != null &&  grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getDatas();
            } else {
                Toast.makeText(this, "没获取到sd卡权限，无法播放本地视频哦", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void getDatas() {
        // Does nothing when no album was passed in, so the list stays empty.
        if (mCurrentAlbumBean != null) mPresenter.getLookClassAlbum(mCurrentAlbumBean.aid);
    }

    @OnClick({R.id.btn_lookPhoto_upload})
    public void onViewCliked(View v) {
        switch (v.getId()) {
            case R.id.btn_lookPhoto_upload: {// 上传照片
                Bundle bundle = new Bundle();
                // The upload screen receives only the class id and is launched with request code
                // 100, so a result code of 100 on return reloads the album.
                bundle.putString("classid", mCurrentAlbumBean.classId);
                NewIntentUtil.haveResultNewActivity(this, ClassPhotoAlbumUplaodActivity.class, 100, bundle);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that ends with result code 100, such as the photo chooser or the
        // uploader, triggers a reload whatever its request code was.
        if (resultCode == 100) {
            getDatas();
        }
    }
}
