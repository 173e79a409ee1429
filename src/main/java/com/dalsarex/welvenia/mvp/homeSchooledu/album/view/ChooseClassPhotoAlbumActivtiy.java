/*
 * Shows one class's albums as a list, with a header row that creates a new album, and lets the
 * user pick an album. The formType value from the launching bundle decides what picking does. With
 * 0, it posts the chosen AlbumBean on the default EventBus and closes. With any other value, it
 * asks the presenter to move the passed photo ids into the chosen album, then closes with result
 * code 100 once moveClassAlbumPhotosSuccess arrives. The presenter fills the list through
 * setClassAlbum, both at start and after a successful create.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.IChooseClassPhotoAlbumContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.adapter.ChooseClassPhotoAlbumAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.listener.CreateClassPhotoAlbumListener;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.DeletePhotos;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.presenter.ChooseClassPhotoAlbumPresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.view.dialog.CreateClassPhotoAlbumDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseClassPhotoAlbumActivtiy extends BaseActivity<IChooseClassPhotoAlbumContract.Presenter> implements IChooseClassPhotoAlbumContract.View {
    @BindView(R.id.rv_choose_photo_album)
    RecyclerView mRvChoosePhotoAlbum;

    ChooseClassPhotoAlbumAdapter mClassPhotoAlbumAdapter;
    /**
     * Backing list of the adapter; setClassAlbum replaces it, so position lookups in the click
     * listener read the list currently shown.
     */
    List<AlbumBean> mClassAlbumList;
    CreateClassPhotoAlbumDialog mClassPhotoAlbumDialog;
    String mClassId;
    /**
     * 0 means pick an album for the caller; any other value means move photos into the picked
     * album.
     */
    private int formType = 0;
    private String oid;
    /**
     * Photo ids to move, read only in move mode; without them a tap in move mode sends no request.
     */
    private ArrayList<String> ids;

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_class_photo_album;
    }

    @Override
    protected void initView() {
        super.initView();
        ToolsUtil.setStatusHeight(this, R.id.ll_choose_class_photo_album);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_choose_photo));
        // The launching intent must carry a Bundle under the key "bundle", or the next line
        // throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        formType = bundle.getInt("formType");
        // Both modes need the class id; only move mode also reads the source oid and the photo
        // ids.
        if (formType == 0) {
            mClassId = bundle.getString("classid");
        } else {
            mClassId = bundle.getString("classid");
            oid = bundle.getString("oid");
            ids = bundle.getStringArrayList("ids");
        }

        // The reply comes back through setClassAlbum, which swaps the adapter's data.
        mPresenter.getClassAlbumList(mClassId);

        mClassAlbumList = new ArrayList<AlbumBean>();
        mClassPhotoAlbumAdapter = new ChooseClassPhotoAlbumAdapter(R.layout.item_choose_class_photo_album, mClassAlbumList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvChoosePhotoAlbum.setLayoutManager(linearLayoutManager);
        View headerView = getHeaderView(new View.OnClickListener() {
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
                switch (view.getId()) {
                    case R.id.cl_album_item:
                        // Select mode hands the album to any EventBus subscriber, then closes even
                        // when the entry is null.
                        if (formType == 0) {
                            AlbumBean albumBean = mClassAlbumList.get(position);
                            if (albumBean != null) {
                                EventBus.getDefault().post(albumBean);
                            }
                            finish();
                        } else {
                            AlbumBean albumBean = mClassAlbumList.get(position);
                            // Move mode builds a DeletePhotos with the source oid, the target
                            // album's aid as nid, and the ids; the screen stays open until the
                            // presenter reports success.
                            if (albumBean != null && ids != null) {
                                DeletePhotos photos = new DeletePhotos();
                                photos.setOid(oid);
                                photos.setNid(albumBean.aid);
                                photos.setIds(ids);
                                mPresenter.moveClassAlbumPhotos(photos);
                            }

                        }

                        break;
                }
            }
        });
    }

    @Override
    public void moveClassAlbumPhotosSuccess() {
        // 100 is the result code that ClassPhotoAlbumActivity's onActivityResult reacts to by
        // reloading its albums.
        setResult(100);
        finish();
    }

    /**
     * One dialog is created lazily and reused; the listener is set again on each show and sends
     * the entered name and description, with this screen's class id, to the presenter.
     */
    private void creatClassAlbum() {
        if (mClassPhotoAlbumDialog == null)
            mClassPhotoAlbumDialog = new CreateClassPhotoAlbumDialog(this);

        mClassPhotoAlbumDialog.setCreateClassPhotoAlbumListener(new CreateClassPhotoAlbumListener() {
            @Override
            public void getClassPhotoAlbumInfo(String name, String desc) {
                mPresenter.createClassPhotoAlbum(name, mClassId, desc);
            }
        });
        mClassPhotoAlbumDialog.show();
    }

    @Override
    protected IChooseClassPhotoAlbumContract.Presenter setPresenter() {
        return new ChooseClassPhotoAlbumPresenter();
    }

    private View getHeaderView(View.OnClickListener onClickListener) {
        // Inflated against the RecyclerView for its layout params but not attached, since the
        // adapter adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.item_choose_add_class_photo_album, mRvChoosePhotoAlbum, false);
        view.setOnClickListener(onClickListener);

        return view;
    }

    @Override
    public void setClassAlbum(List<AlbumBean> plist) {
        mClassAlbumList = plist;
        mClassPhotoAlbumAdapter.setNewData(mClassAlbumList);
    }

    @Override
    public void createClassPhotoAlbumSucc() {
        // After a successful create the dialog closes and the list is fetched again, so the new
        // album appears.
        ToastUtil.showLogToast(this, getString(R.string.str_create_album_succ));
        mClassPhotoAlbumDialog.closeDialog();
        mPresenter.getClassAlbumList(mClassId);
    }
}
