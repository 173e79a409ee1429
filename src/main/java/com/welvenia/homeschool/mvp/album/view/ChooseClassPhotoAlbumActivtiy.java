/*
 * Lists a class's photo albums so the user can pick one, in one of two modes set by the launching
 * bundle's "formType". With formType 0, the tapped album gets the class id written on it, is
 * posted on the EventBus, and the screen closes. Any other formType makes the tapped album the
 * target of a photo move sent to the presenter, and moveClassAlbumPhotosSuccess returns that album
 * as the result. The presenter delivers albums to setClassAlbum, which replaces the list the click
 * handler indexes into. A header row opens a dialog, and a successful create reloads the list.
 */
package com.welvenia.homeschool.mvp.album.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.IChooseClassPhotoAlbumContract;
import com.welvenia.homeschool.mvp.album.adapter.ChooseClassPhotoAlbumAdapter;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;
import com.welvenia.homeschool.mvp.album.listener.CreateClassPhotoAlbumListener;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.DeletePhotos;
import com.welvenia.homeschool.mvp.album.presenter.ChooseClassPhotoAlbumPresenter;
import com.welvenia.homeschool.mvp.album.view.dialog.CreateClassPhotoAlbumDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseClassPhotoAlbumActivtiy extends BaseActivity<IChooseClassPhotoAlbumContract.Presenter> implements IChooseClassPhotoAlbumContract.View {
    @BindView(R.id.rv_choose_photo_album)
    RecyclerView mRvChoosePhotoAlbum;
    ChooseClassPhotoAlbumAdapter mClassPhotoAlbumAdapter;
    CreateClassPhotoAlbumDialog mClassPhotoAlbumDialog;
    /**
     * Class whose albums are loaded and in which new albums are created; it is an empty string
     * when the bundle has no "classid".
     */
    String mClassId;
    List<AlbumBean> mClassAlbumList;
    /**
     * Read only when formType is non-zero; stays null in mode 0.
     */
    private String oid;
    /**
     * Photo ids to move; stays null when the bundle lacks "ids", and then taps in move mode do
     * nothing.
     */
    private ArrayList<String> ids;
    /**
     * 0 means pick-and-post mode. Any other value takes the move path on click, and only 101 also
     * hides the album matching oid in setClassAlbum.
     */
    private int formType=0;
    /**
     * Compared with formType in setClassAlbum and also passed as the result code in
     * moveClassAlbumPhotosSuccess.
     */
    private int requestcodeMove = 101;
    /**
     * Album tapped in move mode, kept so the success callback can put it into the result.
     */
    private AlbumBean moveAlbumBean = null;
    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_class_photo_album;
    }



    @Override
    protected void initView() {
        super.initView();
        ToolsUtil.setStatusHeight(this,R.id.ll_choose_class_photo_album);
        new HeadLayoutModel(this).setTitle(getString(R.string.str_choose_photo));
        // The extras are used directly when they carry "formType"; otherwise the nested "bundle"
        // extra is tried. Every read below also guards against a null bundle, falling back to 0,
        // "" or null.
        Bundle bundle = getIntent().getExtras();
        if(bundle == null || !bundle.containsKey("formType")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        this.formType = bundle!=null&&bundle.containsKey("formType")?bundle.getInt("formType"):0;
        if(formType ==0){
            this.mClassId = bundle!=null&&bundle.containsKey("classid")?bundle.getString("classid"):"";
        }else{
            this.mClassId = bundle!=null&&bundle.containsKey("classid")?bundle.getString("classid"):"";
            this.oid = bundle!=null&&bundle.containsKey("oid")?bundle.getString("oid"):"";
            this.ids = bundle!=null&&bundle.containsKey("ids") ?bundle.getStringArrayList("ids"):null;
        }

        // The answer arrives through setClassAlbum, which replaces mClassAlbumList and the
        // adapter's data.
        mPresenter.getClassAlbumList(this.mClassId);
        mClassAlbumList=new ArrayList<>();
        mClassPhotoAlbumAdapter=new ChooseClassPhotoAlbumAdapter(R.layout.item_choose_class_photo_album,mClassAlbumList);
        LinearLayoutManager layoutManager =new LinearLayoutManager(this);
        mRvChoosePhotoAlbum.setLayoutManager(layoutManager);
        // The header row is the entry point for creating an album and sits above the album items.
        View headerView=getHeaderView(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                creatClassAlbum();
            }
        });
        mClassPhotoAlbumAdapter.addHeaderView(headerView);
        mRvChoosePhotoAlbum.setAdapter(mClassPhotoAlbumAdapter);
        mClassPhotoAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's container view act, and position indexes
                // mClassAlbumList.
                if (view.getId() == R.id.cl_album_item) {
                    if(formType==0){
                        AlbumBean mAlbumBean=mClassAlbumList.get(position);
                        if(mAlbumBean!=null){
                            // The posted album carries mClassId in classId, whatever the response
                            // held there.
                            mAlbumBean.classId=mClassId;
                        }
                        EventBus.getDefault().post(mAlbumBean);
                        finish();
                    }else {
                        moveAlbumBean = mClassAlbumList.get(position);
                        // The move is sent only when the tapped album exists and photo ids
                        // arrived. DeletePhotos carries oid, the tapped album's aid as nid, and
                        // the ids.
                        if(moveAlbumBean!=null && ids!= null){
                            DeletePhotos photos = new DeletePhotos();
                            photos.setOid(oid);
                            photos.setNid(moveAlbumBean.aid);
                            photos.setIds(ids);
                            mPresenter.moveClassAlbumPhotos(photos);
                        }
                    }
                }

            }
        });

    }

    @Override
    public void moveClassAlbumPhotosSuccess() {
        // Returns the target album under "album_bean" with result code 101, then closes.
        Intent data = new Intent();
        data.putExtra("album_bean",moveAlbumBean);
        setResult(requestcodeMove,data);
        finish();
    }

    private void creatClassAlbum() {
        // The dialog is built once and reused; the listener is set again on every open and always
        // creates the album in mClassId.
        if(mClassPhotoAlbumDialog==null){
            mClassPhotoAlbumDialog=new CreateClassPhotoAlbumDialog(this);
        }
        mClassPhotoAlbumDialog.setCreateClassPhotoAlbumListener(new CreateClassPhotoAlbumListener() {
            @Override
            public void getClassPhotoAlbumInfo(String albumName, String albumDesc) {
                mPresenter.createClassPhotoAlbum(albumName,mClassId,albumDesc);
            }
        });
        mClassPhotoAlbumDialog.show();
    }

    @Override
    protected IChooseClassPhotoAlbumContract.Presenter setPresenter() {
        return new ChooseClassPhotoAlbumPresenter();
    }
    private View getHeaderView(View.OnClickListener onClickListener) {
        View headView=getLayoutInflater().inflate(R.layout.item_choose_add_class_photo_album,mRvChoosePhotoAlbum,false);
        headView.setOnClickListener(onClickListener);
        return headView;
    }

    @Override
    public void setClassAlbum(List<AlbumBean> albumBeanList) {
        List<AlbumBean> dataList = new ArrayList<>();
        // Filtering applies only when formType is 101, a list arrived and oid is non-empty. Null
        // albums, albums without an aid, and the album whose aid equals oid are dropped. Example:
        // aids a1, a2, a3 with oid a2 leave a1 and a3. In every other case the whole response goes
        // through ToolsUtil.cloneTo.
        if(formType == requestcodeMove && albumBeanList!=null && !TextUtils.isEmpty(oid)){
            for(AlbumBean albumBean : albumBeanList){
                YLWLog.d("setClassAlbum   >>>> oid = "+ oid+ "   >>>> aid = "+(albumBean == null ? null : albumBean.aid));
                if(albumBean == null || TextUtils.isEmpty(albumBean.aid) || albumBean.aid.equals(oid))
                    continue;
                dataList.add(albumBean);
            }
        }else{
            dataList = ToolsUtil.cloneTo(albumBeanList);
        }
        // The adapter and the click handler share this new list, so click positions match what is
        // shown.
        mClassAlbumList = ToolsUtil.cloneTo(dataList);
        mClassPhotoAlbumAdapter.setNewData(mClassAlbumList);
    }

    @Override
    public void createClassPhotoAlbumSucc() {
        ToastUtil.showLogToast(this,getString(R.string.str_create_album_succ));
        mClassPhotoAlbumDialog.closeDialog();
        mPresenter.getClassAlbumList(mClassId);
    }
}
