/*
 * Shows one class album as photos and videos grouped by time set, fetched through the presenter.
 * In browse mode they appear in an expandable list; in move/delete mode they appear in one flat
 * grid where items can be selected for deletion or moving. Loading starts only once the storage
 * permission asked for in initView is granted. After that, every mode toggle, delete, edit or
 * return from upload or move calls getDatas, and getLookClassAlbumSuccess rebuilds the view. The
 * mode flag and the checkbox status are kept in SharedPreUtils, the selection in selectPhotos, and
 * thumbnail downloads into a disk cache refresh whichever view is showing.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.MyGridView;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.UpdateAlbumDialog;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.adapter.LookPhotoExpandableListAdapter;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.adapter.LookPhotoExpandableListChildAdapter;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.adapter.LookPhotoGridChildAdapter;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.ClassAlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.DeletePhotos;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.contract.LookClassAlbumContract;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.disklrucache.DiskLruCacheUtils;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.presenter.LookClassAlbumPresenter;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.video.VideoDownloadManager;
import com.welvenia.homeschool.mvp.album.view.ChooseClassPhotoAlbumActivtiy;
import com.welvenia.homeschool.mvp.album.view.ClassPhotoAlbumUplaodActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter comes from setPresenter and is used as mPresenter. Its results come back through
 * the LookClassAlbumContract.View callbacks below.
 */
public class LookClassAlbumAty extends BaseActivity<LookClassAlbumContract.Presenter> implements LookClassAlbumContract.View {

    @BindView(R.id.iv_lookPhoto_back)
    ImageView iv_lookPhoto_back;//返回按钮

    @BindView(R.id.tv_lookPhoto_title)
    TextView tv_lookPhoto_title;//标题
    @BindView(R.id.btn_lookPhoto_update)
    Button btn_lookPhoto_update;//移动/删除

    @BindView(R.id.tv_lookPhoto_albumTitle)
    TextView tv_lookPhoto_albumTitle;//相册标题
    @BindView(R.id.btn_lookPhoto_edit)
    Button btn_lookPhoto_edit;//编辑按钮

    @BindView(R.id.tv_lookPhoto_statisticsPhoto)
    TextView tv_lookPhoto_statisticsPhoto;//统计照片多少
    @BindView(R.id.tv_lookPhoto_statisticsVideo)
    TextView tv_lookPhoto_statisticsVideo;//统计视频多少

    @BindView(R.id.tv_lookPhoto_albumDescription)
    TextView tv_lookPhoto_albumDescription;//相册描述

    @BindView(R.id.btn_lookPhoto_upload)
    Button btn_lookPhoto_upload;//上传照片按钮
    @BindView(R.id.ll_lookPhoto_bottomOperation)
    LinearLayout ll_lookPhoto_bottomOperation;//底部操作
    @BindView(R.id.tv_lookPhoto_delete)
    TextView tv_lookPhoto_delete;//删除
    @BindView(R.id.tv_lookPhoto_move)
    TextView tv_lookPhoto_move;//移动

    @BindView(R.id.expList_lookPhoto_content)
    ExpandableListView expList_lookPhoto_content;//展开列表展示相册内容
    @BindView(R.id.gv_lookPhoto_contentGrid)
    MyGridView gv_lookPhoto_contentGrid;//Grid展示相册内容
    @BindView(R.id.ll_lookPhoto_notdata)
    LinearLayout ll_lookPhoto_notdata;//暂无相册内容
    @BindView(R.id.tv_lookPhoto_notdata_tip1)
    TextView tv_lookPhoto_notdata_tip1;//TIP1
    @BindView(R.id.tv_lookPhoto_notdata_tip2)
    TextView tv_lookPhoto_notdata_tip2;//TIP2

    /**
     * Built only in list mode, so it can be null, or left over from an earlier load while the grid
     * is showing; that is why it is null-checked before each use.
     */
    private LookPhotoExpandableListAdapter adapter;
    private LookPhotoGridChildAdapter lookPhotoGridChildAdapter;
    /**
     * Album from the last load, produced by CloneObjectUtil.cloneObject. The checkbox callbacks,
     * executeCache and the delete and move steps read time sets, photos and the album id from it.
     */
    private ClassAlbumBean classAlbumBean;
    /**
     * Album handed in by the caller. Its aid drives every reload and album edit, and a move result
     * can replace it.
     */
    private AlbumBean mCurrentAlbumBean; //当前操作的班级相册

    /**
     * Totals from the last response. The album delete dialog uses them to decide whether to ask
     * for confirmation and what counts to show.
     */
    private int pictureNum = 0; //照片数量
    private int videoNum = 0; //视频数量

    /**
     * 修改或者删除相册
     */
    private UpdateAlbumDialog updateAlbumDialog;

    /**
     * Used both as the request code when starting other screens and as the result code this screen
     * sets and checks in onActivityResult; requestcodeMove plays the same double role for moves.
     */
    private  int requestcodeBack = 100;
    private int requestcodeMove = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_look_photo;
    }

    @Override
    protected LookClassAlbumContract.Presenter setPresenter() {
        return new LookClassAlbumPresenter();
    }

    @Override
    public void initView() {
        // Every visit starts in browse mode, so a delete flag left in SharedPreUtils from an
        // earlier visit does not open the grid.
        SharedPreUtils.setPhotoDeleteStatus(false);
        // The bundle is dereferenced directly, so the caller must supply a Bundle under "bundle"
        // that holds an AlbumBean under "album_bean".
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        mCurrentAlbumBean = (AlbumBean) bundleExtra.getSerializable("album_bean");

        //设置相册描述可滚动
        tv_lookPhoto_albumDescription.setMovementMethod(ScrollingMovementMethod.getInstance());


        //申请读写存储权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1024);
    }

    /**
     * Returns the screen to browse mode: clears the stored flag, restores the button label, hides
     * the bottom bar and the checkboxes, and empties the selection. It does not reload, so callers
     * follow it with getDatas when the view must switch back.
     */
    public void setDefaultMove(){
        SharedPreUtils.setPhotoDeleteStatus(false);
        btn_lookPhoto_update.setText("移动/删除");

        ll_lookPhoto_bottomOperation.setVisibility(View.GONE);
        clearSelectPhoto();
        if(adapter != null){
            adapter.setShowCheckBox(false);
        }

        clearSelectPhoto();

    }

    /**
     * Layout for an album with nothing in it. A non-zero getButton() shows the upload and edit
     * buttons with the first tip; zero or a null album shows the second tip and hides both
     * buttons.
     */
    private void showNotData(ClassAlbumBean albumBean){

        ll_lookPhoto_notdata.setVisibility(View.VISIBLE);
        expList_lookPhoto_content.setVisibility(View.GONE);
        gv_lookPhoto_contentGrid.setVisibility(View.GONE);
        btn_lookPhoto_update.setVisibility(View.GONE);

        // Leaving delete mode here means an album emptied by deletion comes back in browse mode
        // with no stale selection.
        setDefaultMove();
        if(albumBean != null && albumBean.getButton() != 0){

            btn_lookPhoto_upload.setVisibility(View.VISIBLE);
            tv_lookPhoto_notdata_tip1.setVisibility(View.VISIBLE);
            tv_lookPhoto_notdata_tip2.setVisibility(View.GONE);

            btn_lookPhoto_edit.setVisibility(View.VISIBLE);
        }else{
            btn_lookPhoto_upload.setVisibility(View.GONE);
            tv_lookPhoto_notdata_tip1.setVisibility(View.GONE);
            tv_lookPhoto_notdata_tip2.setVisibility(View.VISIBLE);

            btn_lookPhoto_edit.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses grid or list from the stored delete flag and the header buttons from getButton(). In
     * delete mode upload stays hidden, so only move and delete are offered.
     */
    private void showData(ClassAlbumBean albumBean){
        ll_lookPhoto_notdata.setVisibility(View.GONE);
        tv_lookPhoto_notdata_tip1.setVisibility(View.GONE);
        tv_lookPhoto_notdata_tip2.setVisibility(View.GONE);
        // Read once here. getLookClassAlbumSuccess reads the same flag again to pick the adapter,
        // so the visible view and the adapter built next agree.
        boolean isDeleteStatus = SharedPreUtils.getPhotoDeleteStatus();
        if(isDeleteStatus){
            expList_lookPhoto_content.setVisibility(View.GONE);
            gv_lookPhoto_contentGrid.setVisibility(View.VISIBLE);
        }else{
            expList_lookPhoto_content.setVisibility(View.VISIBLE);
            gv_lookPhoto_contentGrid.setVisibility(View.GONE);
        }


        if(albumBean != null && albumBean.getButton() != 0){
            btn_lookPhoto_edit.setVisibility(View.VISIBLE);
             btn_lookPhoto_update.setVisibility(View.VISIBLE);
            if(isDeleteStatus){
                btn_lookPhoto_upload.setVisibility(View.GONE);
            }else{
                btn_lookPhoto_upload.setVisibility(View.VISIBLE);
            }
        }else{
            btn_lookPhoto_edit.setVisibility(View.GONE);
            btn_lookPhoto_update.setVisibility(View.GONE);
            btn_lookPhoto_upload.setVisibility(View.GONE);
        }
    }

    /**
     * Flat list given to the grid adapter. The grid checkbox callback indexes it by adapter
     * position, so its order must match what the grid shows.
     */
    List<Photo> gridPhotos = new ArrayList<>();
    /**
     * Refills gridPhotos in place, time set by time set and photo by photo, skipping null sets,
     * null lists and null photos; a null album or list gives the cleared, empty list. Example:
     * sets of 3 and 2 photos fill positions 0-2, then 3-4.
     */
    private List<Photo> getAllPhotos(ClassAlbumBean albumBean){
        if(gridPhotos == null){
            gridPhotos = new ArrayList<>();
        }
        gridPhotos.clear();

        if(albumBean != null && albumBean.getList() != null){

            for (ClassAlbumBean.TimeSet item : albumBean.getList()) {

                if(item != null && item.getList() != null){
                    for (Photo photo : item.getList()) {
                        if(photo != null){
                            //添加到全部的小图列表
                            gridPhotos.add(photo);

                        }

                    }
                }
            }

            return gridPhotos;
        }

        return gridPhotos;
    }

    /**
     * key = hashkeyforDisk(timeStr) value = List<String> , String is urlHashkeyForDisk
     */
    private Map<String,List<String>> photoCacheKeys = new HashMap<>();
    /**
     * Handles every load. A null response shows the empty layout with both management buttons
     * hidden. Otherwise it fills the header and counts and uses the empty layout when photos plus
     * videos is zero. If there is content, the stored flag picks a fresh grid or list adapter, and
     * executeCache starts the thumbnail downloads.
     */
    @Override
    public void getLookClassAlbumSuccess(ClassAlbumBean res) {
        if(res == null){
            showNotData(null);
            return;
        }

        // Kept for later callbacks; the header and the list adapter below use res directly.
        classAlbumBean = CloneObjectUtil.cloneObject(res);
        YLWLog.d("getLookClassAlbumSuccess >>>>>> aid= "+classAlbumBean.getAid()+" >>>> title= "+classAlbumBean.getTitle()+" >>>> ");

        tv_lookPhoto_albumTitle.setText(res.getTitle());
        tv_lookPhoto_albumDescription.setText(res.getDescrip());
        pictureNum = res.getPnum();
        videoNum = res.getVnum();
        tv_lookPhoto_statisticsPhoto.setText(""+pictureNum);

        tv_lookPhoto_statisticsVideo.setText(""+videoNum);

        // The totals come from the response's pnum and vnum, not from the list contents, so the
        // empty layout follows the server counts.
        if(pictureNum+videoNum == 0){
            showNotData(res);
        }else{

            showData(res);

            //根据flag值展示列表视图或者Grid视图
            boolean isDeleteStatus = SharedPreUtils.getPhotoDeleteStatus();
            if(isDeleteStatus){
                try {
                    gv_lookPhoto_contentGrid.removeAllViews();
                }catch (Exception e){

                }

                // In delete mode all photos share one grid, so every selection is stored under key
                // 0 by the one-argument addSelectItem and deleteSelectItem.
                lookPhotoGridChildAdapter = new LookPhotoGridChildAdapter(this, classAlbumBean,getAllPhotos(classAlbumBean),true);
                lookPhotoGridChildAdapter.setOnCheckBoxListener(new LookPhotoGridChildAdapter.OnCheckBoxListener() {
                    @Override
                    public void OnCheckedListener(int pos, boolean isChecked) {
                        if(isChecked){
                            addSelectItem( gridPhotos.get(pos) );
                        }else{
                            deleteSelectItem( gridPhotos.get(pos) );
                        }
                    }
                });
                gv_lookPhoto_contentGrid.setAdapter(lookPhotoGridChildAdapter);
                // Apart from pausing and resuming Glide, this listener only logs.
                gv_lookPhoto_contentGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        YLWLog.w(LookClassAlbumAty.class.getSimpleName()," >>> scrollState = "+scrollState);
                        // Glide loads run while the finger is dragging and when the grid is at
                        // rest. They pause on fling.
                        if (scrollState != SCROLL_STATE_FLING) {
                            if (getActivity() != null) {
                                Glide.with(LookClassAlbumAty.this).resumeRequests();
                            }
                        }else {
                            if (getActivity() != null) {
                                Glide.with(LookClassAlbumAty.this).pauseRequests();
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                        YLWLog.w(LookClassAlbumAty.class.getSimpleName()," >>> onScroll >>> firstVisibleItem = "+firstVisibleItem
                        +" >>> visibleItemCount = "+visibleItemCount+" >>> totalItemCount = "+totalItemCount);
                    }
                });

                executeCache();
            }else{
                try {
                    expList_lookPhoto_content.removeAllViews();
                }catch (Exception e){

                }

                // The list adapter receives res itself, while the checkbox callback below looks
                // photos up in classAlbumBean, so both must hold the same time sets in the same
                // order.
                adapter = new LookPhotoExpandableListAdapter(this, res);
                if (adapter != null) {
                    // Checkbox visibility follows the stored flag, which is false in this branch
                    // because it was tested just above.
                    adapter.setShowCheckBox(SharedPreUtils.getPhotoDeleteStatus());
                }
                adapter.setOnCheckBoxListener(new LookPhotoExpandableListChildAdapter.OnCheckBoxListener() {
                    @Override
                    public void OnCheckedListener(int groupPos, int childPos1, int childPos2, boolean isChecked) {
                        if(isChecked){
                            // childPos1 picks the time set, childPos2 the photo inside it, and
                            // groupPos is only the selection key. Example: groupPos 0, childPos1
                            // 2, childPos2 4 stores the fifth photo of the third time set under
                            // key 0.
                            addSelectItem(groupPos,
                                    classAlbumBean.getList().get(childPos1).getList().get(childPos2));
                        }else{
                            deleteSelectItem(groupPos, classAlbumBean.getList().get(childPos1).getList().get(childPos2));
                        }

                    }
                });
                expList_lookPhoto_content.setAdapter(adapter);

                //不显示默认的箭头图标
                expList_lookPhoto_content.setGroupIndicator(null);

                // Every group is expanded so the whole album shows without tapping headers.
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    expList_lookPhoto_content.expandGroup(i);
                }

                executeCache();
            }
        }

    }

    /**
     * 为每个时间段的照片缩略图启动磁盘缓存下载,并记录各时间段对应的缓存key
     */
    private void executeCache() {
        // initCache runs on every load before any task is created, so each task is handed the
        // cache from getDiskLruCache.
        DiskLruCacheUtils diskLruCacheUtils = DiskLruCacheUtils.getInstance();
        diskLruCacheUtils.initCache();
        // The keys are rebuilt for the current album, so time sets from an earlier load do not
        // linger.
        photoCacheKeys.clear();
        if(classAlbumBean != null && classAlbumBean.getList() != null){

            for (ClassAlbumBean.TimeSet timeSetItem : classAlbumBean.getList()) {
                if(timeSetItem == null || timeSetItem.getList() == null){
                    continue;
                }
                List<String> itemUrl = new ArrayList<>();
                // Time sets are keyed by their hashed time string. Two sets with the same timestr
                // share a key, and the put at the end keeps only the later set's URL keys.
                String timeKey = DiskLruCacheUtils.hashKeyForDisk(timeSetItem.getTimestr());
                YLWLog.d(timeSetItem.getTimestr()+" :::: "+"time= "+timeKey);

                for (Photo photo : timeSetItem.getList()) {
                    if(photo == null){
                        continue;
                    }
                    // getTsrc is the thumbnail URL. Its hashed form is recorded for the time set,
                    // and one download task is started for each non-null photo.
                    String urlKey = DiskLruCacheUtils.hashKeyForDisk(photo.getTsrc());
                    itemUrl.add(urlKey);
                    YLWLog.d("UrlStr :::: "+photo.getTsrc());

                    //下载缩略图到磁盘缓存,结果通过Handler回调
                    new DiskLruCacheUtils.PhotoDownloadAsyncTask(this, diskLruCacheUtils.getDiskLruCache() ,new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if(msg == null){
                                return;
                            }

                            // The result comes as a status code in arg1. Only SUCCESSFUL leads to
                            // a refresh; FAILED and any other code do nothing.
                            if (msg.arg1 == VideoDownloadManager.DownloadStatus.SUCCESSFUL.getStatus()) {
                                //下载码-成功
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        //下载成功后刷新列表
                                        if(SharedPreUtils.getPhotoDeleteStatus()){
                                            if(gv_lookPhoto_contentGrid != null){
                                                gv_lookPhoto_contentGrid.deferNotifyDataSetChanged();
                                            }
                                        }else{
                                            if(adapter != null){
                                                adapter.notifyDataSetChanged();

                                                // Collapsing and re-expanding each group makes the
                                                // list lay out its child rows again so new
                                                // thumbnails appear, and every group ends up
                                                // expanded as after the first load.
                                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                                    if(expList_lookPhoto_content != null){
                                                        expList_lookPhoto_content.collapseGroup(i);
                                                        expList_lookPhoto_content.expandGroup(i);
                                                    }

                                                }
                                            }
                                        }


                                    }
                                });
                            } else if (msg.arg1 == VideoDownloadManager.DownloadStatus.FAILED.getStatus()) {
                                //下载码-失败
                            }
                        }
                    }).execute(photo);

                }

                photoCacheKeys.put(timeKey,itemUrl);//时间作为key,该时间段的url缓存key作为value
            }
        }
    }

    @OnClick(R.id.iv_lookPhoto_back)
    void onBack(){
         // The back arrow sets the same result code as system back, so the caller sees one code
         // however the user leaves.
         setResult(requestcodeBack);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(requestcodeBack);
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.btn_lookPhoto_update)
    void onUpdate(){
        // Toggles between browse and move/delete mode. Both branches store the new flag, reset the
        // checkboxes and the selection, and call getDatas, because the grid or list is rebuilt
        // only in getLookClassAlbumSuccess.
        boolean isFlag = !SharedPreUtils.getPhotoDeleteStatus();
        SharedPreUtils.setPhotoDeleteStatus(isFlag);
        YLWLog.d("click ::: update ::: isFlag = "+isFlag);
        if(isFlag){
            // Entering delete mode shows the bottom delete/move bar and hides upload until the
            // mode is left.
            btn_lookPhoto_update.setText("取消操作");
            ll_lookPhoto_bottomOperation.setVisibility(View.VISIBLE);
            btn_lookPhoto_upload.setVisibility(View.GONE);
            if(adapter != null){
                adapter.setShowCheckBox(isFlag);
            }
            clearSelectPhoto();

            getDatas();
        }else{
            btn_lookPhoto_update.setText("移动/删除");
            ll_lookPhoto_bottomOperation.setVisibility(View.GONE);
            // Leaving delete mode brings upload back only for albums whose getButton() is
            // non-zero, matching showData.
            if(classAlbumBean != null && classAlbumBean.getButton() != 0){
                btn_lookPhoto_upload.setVisibility(View.VISIBLE);
            }else{
                btn_lookPhoto_upload.setVisibility(View.GONE);
            }
            if(adapter != null){
                adapter.setShowCheckBox(isFlag);
            }
            clearSelectPhoto();
            getDatas();
        }

    }

    @OnClick(R.id.tv_lookPhoto_delete)
    void deletePhoto(){
        // An empty selection gives a toast instead of a dialog. deletePhotos checks again after
        // skipping null entries.
        if(selectPhotos == null || selectPhotos.size() == 0){
            MyApplication.getInstance().ShowToast("请选择要删除的照片!");
            return;
        }

        deletePhotos();
    }

    @OnClick(R.id.tv_lookPhoto_move)
    void movePhoto(){
        if(selectPhotos == null || selectPhotos.size() == 0){
            MyApplication.getInstance().ShowToast("请选择要移动的照片!");
            return;
        }

        movePhotos();
    }

    /**
     * Selected photos keyed by group position, where lists can be left empty after deselection.
     * The id loops skip null lists and null photos; in grid mode everything is under key 0.
     */
    Map<Integer,List<Photo>> selectPhotos = new HashMap<>();
    /**
     * Gathers getFid of every selected photo in all groups and asks for confirmation. The
     * presenter is called only from the confirm button, and deleteClassAlbumPhotosSuccess then
     * reloads.
     */
    private void deletePhotos(){
        ArrayList ids = new ArrayList<>();
        for (Map.Entry<Integer, List<Photo>> item : selectPhotos.entrySet()) {
            if(item == null || item.getValue() == null){
                continue;
            }

            for (Photo photo: item.getValue()) {
                if(photo == null){
                    continue;
                }
                ids.add(photo.getFid());
                YLWLog.d("deletePhotos  ****************** key= "+item.getKey() + "  ::: item= "+photo.getTsrc());
            }

        }
        YLWLog.d("deletePhotos  ****************** ids.size= "+ids.size());

        if(classAlbumBean != null && ids.size() > 0){

            // The request holds classAlbumBean's aid as oid together with the gathered ids.
            DeletePhotos deletePhotos = new DeletePhotos();
            deletePhotos.setOid(classAlbumBean.getAid());
            deletePhotos.setIds(ids);

            TextDialog textDialog = new TextDialog(LookClassAlbumAty.this);
            // Example: two photos under key 0 and one under key 3 give ids.size() 3, and the
            // message reports 3 items.
            textDialog.initHaveCountDialog("温馨提示", "取消", "确认删除", "共选择" + ids.size() + "个照片或视频。<br/>删除后，将无法找回!", new DialogActionCallBack() {
                @Override
                public void leftActionCallback() {
                    textDialog.dismiss();
                }

                @Override
                public void rightActionCallback() {

                    mPresenter.deleteClassAlbumPhotos(deletePhotos);

                    textDialog.dismiss();
                }

                @Override
                public void buttonActionCallback() {

                }
            });
            textDialog.show();

        }else{
            MyApplication.getInstance().ShowToast("请选择要移动的照片!");
        }
    }

    /**
     * 删除照片成功后清空选择并刷新数据
     */
    @Override
    public void deleteClassAlbumPhotosSuccess() {

        // The selection is cleared before reloading, so no checkbox state for removed photos
        // carries into the rebuilt view.
        clearSelectPhoto();
        getDatas();
    }

    /**
     * Gathers ids the same way as deletePhotos, then opens the album chooser with them. The
     * chooser's result is handled in onActivityResult under requestcodeMove.
     */
    private void movePhotos(){
        ArrayList ids = new ArrayList<>();
        for (Map.Entry<Integer, List<Photo>> item : selectPhotos.entrySet()) {
            if(item == null || item.getValue() == null){
                continue;
            }

            for (Photo photo: item.getValue()) {
                if(photo == null){
                    continue;
                }
                ids.add(photo.getFid());
                YLWLog.d("movePhotos  ****************** key= "+item.getKey() + "  ::: item= "+photo.getTsrc());
            }

        }
        YLWLog.d("movePhotos  ****************** ids.size= "+ids.size());

        // classId comes from mCurrentAlbumBean and aid from classAlbumBean, so both must be
        // present before a move can start.
        if(mCurrentAlbumBean == null || classAlbumBean == null || ids.size() <= 0){
            MyApplication.getInstance().ShowToast("请选择要移动的照片!");
            return;
        }


        Bundle bundle = new Bundle();
        bundle.putString("classid", mCurrentAlbumBean.classId);
        bundle.putString("oid", classAlbumBean.getAid());
        bundle.putStringArrayList("ids", ids);
        // formType carries requestcodeMove, the same value used as the request code below.
        bundle.putInt("formType", requestcodeMove);

        NewIntentUtil.haveResultNewActivity(getActivity(), ChooseClassPhotoAlbumActivtiy.class, requestcodeMove, bundle);

    }

    /**
     * Empties the local selection and, at the same time, resets the checkbox status stored in
     * SharedPreUtils to an empty map.
     */
    public void clearSelectPhoto(){
        selectPhotos.clear();

        SharedPreUtils.setLookPhotoAlbumCheckboxStatus(new HashMap<>());

    }

    /**
     * Adds the photo to its group unless a photo with the same getFid is already there; duplicates
     * are checked within one group only. Example: fid 7 selected twice in group 1 is kept once,
     * but fid 7 in group 2 adds another entry. A missing, null or empty group gets a new one-item
     * list.
     */
    private void addSelectItem(int groupPos , Photo photo){
        if(photo == null){
            return;
        }

        if(selectPhotos == null){
            selectPhotos = new HashMap<>();
        }
        if(selectPhotos.containsKey(groupPos)){

            List<Photo> photos = selectPhotos.get(groupPos);
            if(photos == null || photos.size() == 0){
                photos = new ArrayList<>();
                photos.add(photo);
                selectPhotos.put(groupPos,photos);
            }else{

                boolean isCanAdd = true;
                for (Photo photo1 : photos) {
                    if(photo1 == null){
                        continue;
                    }

                    if(photo1.getFid() == photo.getFid() ){
                        isCanAdd = false;
                        break;
                    }
                }
                if(isCanAdd){

                    photos.add(photo);
                    selectPhotos.put(groupPos,photos);
                }
            }

        }else{
            List<Photo> photos = new ArrayList<>();
            photos.add(photo);
            selectPhotos.put(groupPos,photos);
        }
    }

    /**
     * Grid form of the method above, with the group fixed at 0 because the grid has no groups.
     */
    private void addSelectItem( Photo photo){
        if(photo == null){
            return;
        }
        int groupPos = 0;

        if(selectPhotos == null){
            selectPhotos = new HashMap<>();
        }
        if(selectPhotos.containsKey(groupPos)){

            List<Photo> photos = selectPhotos.get(groupPos);
            if(photos == null || photos.size() == 0){
                photos = new ArrayList<>();
                photos.add(photo);
                selectPhotos.put(groupPos,photos);
            }else{

                boolean isCanAdd = true;
                for (Photo photo1 : photos) {
                    if(photo1 == null){
                        continue;
                    }

                    if(photo1.getFid() == photo.getFid() ){
                        isCanAdd = false;
                        break;
                    }
                }
                if(isCanAdd){

                    photos.add(photo);
                    selectPhotos.put(groupPos,photos);
                }
            }

        }else{
            List<Photo> photos = new ArrayList<>();
            photos.add(photo);
            selectPhotos.put(groupPos,photos);
        }
    }

    /**
     * Removes the first photo in the group with a matching getFid. A null or empty list drops the
     * group key. Removing the last photo leaves an empty list, which a later call or the id loops
     * handle. Example: [fid 3, fid 5] minus fid 5 finds index 1 and leaves [fid 3].
     */
    private void deleteSelectItem(int groupPos , Photo photo){
        if(photo == null){
            return;
        }

        if(selectPhotos == null){
            selectPhotos = new HashMap<>();
        }
        if(selectPhotos.containsKey(groupPos)){

            List<Photo> photos = selectPhotos.get(groupPos);
            if(photos == null || photos.size() == 0){
                selectPhotos.remove(groupPos);
            }else{
                boolean isCanDelete = false;
                int index = 0;
                for (Photo photo1 : photos) {
                    if(photo1 != null && photo1.getFid() == photo.getFid() ){
                        isCanDelete = true;
                        break;
                    }

                    // index counts every element passed, nulls included, so it matches the list
                    // position that remove uses.
                    index++;
                }

                if(isCanDelete){

                    photos.remove(index);
                    selectPhotos.put(groupPos,photos);
                }
            }

        }
    }
    /**
     * Grid counterpart of the method above, always under key 0.
     */
    private void deleteSelectItem( Photo photo){
        if(photo == null){
            return;
        }
        int groupPos = 0;

        if(selectPhotos == null){
            selectPhotos = new HashMap<>();
        }
        if(selectPhotos.containsKey(groupPos)){

            List<Photo> photos = selectPhotos.get(groupPos);
            if(photos == null || photos.size() == 0){
                selectPhotos.remove(groupPos);
            }else{
                boolean isCanDelete = false;
                int index = 0;
                for (Photo photo1 : photos) {
                    if(photo1 != null && photo1.getFid() == photo.getFid() ){
                        isCanDelete = true;
                        break;
                    }

                    index++;
                }

                if(isCanDelete){

                    photos.remove(index);
                    selectPhotos.put(groupPos,photos);
                }
            }

        }
    }

    /**
     * 编辑相册信息
     */
    @OnClick(R.id.btn_lookPhoto_edit)
    void onEditAlbum(){
        // The dialog is built once and reused. Later opens only hand it the current album through
        // setAlbumBean, which matters after a move has replaced mCurrentAlbumBean.
        if(updateAlbumDialog == null){
            updateAlbumDialog = new UpdateAlbumDialog(this, mCurrentAlbumBean, new UpdateAlbumDialog.UpdateAlbumDialogListenter() {
                @Override
                public void save(String title, String remark) {
                    if(mCurrentAlbumBean != null){
                        // The update is sent with the album id from mCurrentAlbumBean, and
                        // updateClassAlbumSuccess reloads the page.
                        mPresenter.updateClassAlbum(title,mCurrentAlbumBean.aid,remark);
                    }
                    updateAlbumDialog.dismiss();
                }

                @Override
                public void delete() {
                    YLWLog.d("onEditAlbum  >>>>>  delete");

                    // pictureNum and videoNum are from the last load. An album with both at zero
                    // is deleted with no confirmation.
                    if(pictureNum + videoNum == 0){

                        if(mCurrentAlbumBean != null){
                            mPresenter.deleteClassAlbum(mCurrentAlbumBean.aid);
                        }

                    }else{
                        TextDialog textDialog = new TextDialog(LookClassAlbumAty.this);
                        // Example: 12 photos and 3 videos give a message naming 12 photos and 3
                        // videos.
                        textDialog.initHaveCountDialog("温馨提示", "取消", "确认删除", "共选择" + pictureNum + "张照片和"+videoNum+"个视频。<br/>删除后，将无法找回!", new DialogActionCallBack() {
                            @Override
                            public void leftActionCallback() {
                                textDialog.dismiss();
                            }

                            @Override
                            public void rightActionCallback() {

                                if(mCurrentAlbumBean != null){
                                    mPresenter.deleteClassAlbum(mCurrentAlbumBean.aid);
                                }

                                textDialog.dismiss();
                            }

                            @Override
                            public void buttonActionCallback() {

                            }
                        });
                        textDialog.show();
                    }
                    // The edit dialog closes right away in both branches, while any confirmation
                    // dialog stays open until one of its buttons is pressed.
                    updateAlbumDialog.dismiss();
                }
            });
        }else{
            updateAlbumDialog.setAlbumBean(mCurrentAlbumBean);
        }
        updateAlbumDialog.show();
    }

    @Override
    public void updateClassAlbumSuccess() {
        getDatas();
    }

    @Override
    public void deleteClassAlbumSuccess() {
        // The album has been deleted, so the screen closes with the same result code as going
        // back.
        setResult(requestcodeBack);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the answer to the request from initView, and only grantResults[0] is
        // checked, which belongs to the read permission listed first in that request.
        if(requestCode == 1024  ){//读权限/写权限申请码
            if(grantResults != null && grantResults.length > 0 ){
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    //获取到权限

                    getDatas();
                }else{
                    // Denying the permission closes the screen, so the album is never loaded
                    // without it.
                    MyApplication.getInstance().ShowToast("没获取到sd卡权限，无法播放本地视频哦");
                    finish();

                }
            }
        }
    }

    /**
     * Every reload goes through here. Without mCurrentAlbumBean nothing is requested and the
     * screen keeps what it shows.
     */
    private void getDatas(){
        if(mCurrentAlbumBean != null){
            mPresenter.getLookClassAlbum(mCurrentAlbumBean.aid);
        }
    }

    @OnClick({R.id.btn_lookPhoto_upload})
    public void onViewCliked(View view) {
        switch (view.getId()) {
            case R.id.btn_lookPhoto_upload://照片上传
                Bundle bundle = new Bundle();
                bundle.putSerializable("album_bean", mCurrentAlbumBean);
                // Started with requestcodeBack. If the upload screen returns that value as its
                // result code, onActivityResult resets the mode and reloads.
                NewIntentUtil.haveResultNewActivity(this, ClassPhotoAlbumUplaodActivity.class, requestcodeBack, bundle);

                break;
        }
    }

    /**
     * 根据返回的结果码恢复默认状态并刷新相册数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branches test resultCode, not requestCode. Back (100) returns to browse mode and
        // reloads the same album. Move (101) does the same after replacing mCurrentAlbumBean with
        // ToolsUtil.cloneTo of any album sent back under "album_bean". Any other result leaves the
        // screen as it is.
        if (resultCode == requestcodeBack) {
            setDefaultMove();
            getDatas();

        } else if (resultCode == requestcodeMove) {
            setDefaultMove();
            AlbumBean info = (AlbumBean) data.getSerializableExtra("album_bean");
            if (info != null) {
                mCurrentAlbumBean = ToolsUtil.cloneTo(info);
            }
            getDatas();
        }

    }
}
