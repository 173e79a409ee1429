/*
 * Shows the photo albums of a teacher's current class in a two-column grid with a summary header,
 * and lets the user switch class, create an album or open one. initData first asks the presenter
 * for the teacher's classes, and updateClassInfo stores the class list and the current class and
 * fills the class picker. Album data reaches setAlbumList, which sets the header, the create
 * button's visibility and the empty-state text before handing the album list to the adapter.
 * Choosing another class, creating an album, or coming back from a screen with result code 100
 * reloads the albums.
 */
package com.welvenia.homeschool.mvp.album.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.IClassPhotoAlbumContract;
import com.welvenia.homeschool.mvp.album.adapter.ClassPhotoAlbumAdapter;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;
import com.welvenia.homeschool.mvp.album.bean.ClassPhotoAlbumBean;
import com.welvenia.homeschool.mvp.album.listener.CreateClassPhotoAlbumListener;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.activity.LookClassAlbumAty;
import com.welvenia.homeschool.mvp.album.presenter.ClassPhotoAlbumPresenter;
import com.welvenia.homeschool.mvp.album.view.dialog.CreateClassPhotoAlbumDialog;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homeschool/album/ClassPhotoAlbumActivity",name = "班级相册入口")
public class ClassPhotoAlbumActivity extends BaseActivity<IClassPhotoAlbumContract.Presenter> implements IClassPhotoAlbumContract.View {


    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_class_photo_album_title)
    TextView mTvClassPhotoAlbumTitle;

    /**
     * Current class; it is null until updateClassInfo sets it. Picking another class edits its id
     * and name in place rather than replacing it.
     */
    TeacherClassBean mCurrentTeacherClassBean;




    @BindView(R.id.ib_create_class_photo_album)
    ImageButton mIbCreateClassPhotoAlbum;
    @BindView(R.id.rv_class_photo_album)
    RecyclerView mRvClassPhotoAlbum;

    ClassPhotoAlbumAdapter mClassPhotoAlbumAdapter;
    CreateClassPhotoAlbumDialog mClassPhotoAlbumDialog;
    /**
     * setAlbumList replaces this with the response's plist, so it is the same list the adapter
     * shows and the click handler indexes.
     */
    List<AlbumBean> mClassPhotoAlbumList;


    /**
     * Header views stay hidden until the first album response reaches initHeader.
     */
    View mHeadView;
    TextView mTvClassAlbumSapce;
    TextView mTvClassAlbumThemeContent;

    @BindView(R.id.tv_class_name)
    TextView mTvClassName;

    WheelBottomPopWindow mChooseClassPopWindow;
    /**
     * Last album response; its utype decides whether an opened album gets the current class id.
     */
    ClassPhotoAlbumBean mCurrentClassPhotoAlbumBean;
    /**
     * Classes offered by the picker; a null or empty list keeps the class name hidden.
     */
    List<GradeTarget> mClassList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_photo_album;
    }



    @Override
    protected void initView() {
        super.initView();

        mTvClassPhotoAlbumTitle.setText(R.string.str_class_head_title);
        initData();
    }

    private View getHeaderView() {
        // Inflated against the RecyclerView without attaching, because the adapter adds it as a
        // header. It stays GONE until initHeader shows it.
        mHeadView = getLayoutInflater().inflate(R.layout.class_list_photo_album_head, mRvClassPhotoAlbum, false);
        mHeadView.setVisibility(View.GONE);
        mTvClassAlbumSapce = mHeadView.findViewById(R.id.tv_class_album_space);
        mTvClassAlbumThemeContent = mHeadView.findViewById(R.id.tv_class_album_theme_content);

        return mHeadView;
    }


    private void getDatas(TeacherClassBean classBean) {
        // With no class known yet, this asks for the teacher's classes first; otherwise it loads
        // the albums of the given class id.
        if (classBean == null) {
            mPresenter.queryTeacherClass();
        } else {
            mPresenter.getClassAlbnumList(classBean.getCid(), true);
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Falls back to the nested "bundle" extra when the extras lack "seat_class_id".
        if(bundle == null || !bundle.containsKey("seat_class_id")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        mClassPhotoAlbumList = new ArrayList<>();
        mClassList = new ArrayList<>();

        String class_Id = bundle!=null&&bundle.containsKey("seat_class_id")?bundle.getString("seat_class_id"):"";
        // Unless set earlier, mCurrentTeacherClassBean is null here, so the first request is
        // queryTeacherClass.
        getDatas(mCurrentTeacherClassBean);

        mClassPhotoAlbumAdapter = new ClassPhotoAlbumAdapter(R.layout.item_class_photo_album, mClassPhotoAlbumList);
        // getDimension returns pixels as a float, and the cast truncates it to whole pixels for
        // the spacing decoration.
        int spaceH = (int) getResources().getDimension(R.dimen.dp10);
        mRvClassPhotoAlbum.addItemDecoration(new RvSpaceItemDecoration(spaceH, 1, true, 1));
        mRvClassPhotoAlbum.setLayoutManager(new GridLayoutManager(this, 2));
        View headView = getHeaderView();
        mClassPhotoAlbumAdapter.addHeaderView(headView);
        mRvClassPhotoAlbum.setAdapter(mClassPhotoAlbumAdapter);
        // setAlbumList later rewrites this view's tv_empty_tips text when the response has button
        // 0 and no albums.
        mClassPhotoAlbumAdapter.setEmptyView(R.layout.layout_class_photo_album_empty, mRvClassPhotoAlbum);
        mClassPhotoAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                //根据返回的数据做调整
                AlbumBean bean = mClassPhotoAlbumList.get(position);
                // For utype 1 the opened album gets the current class id; otherwise classId stays
                // as the response gave it. The album goes to LookClassAlbumAty under "album_bean"
                // with request code 100.
                if(mCurrentClassPhotoAlbumBean.utype == 1){
                    bean.classId = mCurrentTeacherClassBean.getCid();
                }
                bundle.putSerializable("album_bean",bean);
                NewIntentUtil.haveResultNewActivity(getActivity(), LookClassAlbumAty.class,100,bundle);
            }
        });

        mChooseClassPopWindow = new WheelBottomPopWindow(ClassPhotoAlbumActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget target = (GradeTarget) obj;
                //调用接口去选课班级相册
                //判断是否相同班级
                if (!TextUtils.equals(mCurrentTeacherClassBean.getCid(), target.getSid())) {
                    mCurrentTeacherClassBean.setCid(target.getSid());
                    mCurrentTeacherClassBean.setCname(target.getSname());
                    setClassName(mCurrentTeacherClassBean.getCname());
                    mPresenter.getClassAlbnumList(mCurrentTeacherClassBean.getCid(),true);
                }
            }

            @Override
            public void Cancle() {
            }


        });
    }


    @Override
    public void antiFastClick(View v) {
        antiFastClick(R.id.ib_create_class_photo_album);
    }

    @OnClick({R.id.ib_create_class_photo_album, R.id.ib_back, R.id.tv_class_name})
    public void OnViewClicked(View view) {
        // One handler serves the create button, the back button and the class name, which opens
        // the class picker.
        if (view.getId() == R.id.ib_create_class_photo_album) {
            showCreateClassPhotoAlbum();
        } else if (view.getId() == R.id.ib_back) {
            finish();
        } else if (view.getId() == R.id.tv_class_name) {
            changeClassType();
        }
    }

    private void changeClassType() {
        mChooseClassPopWindow.showPopWindow(mTvClassName);
    }

    private void showCreateClassPhotoAlbum() {
        if (mClassPhotoAlbumDialog == null) {
            mClassPhotoAlbumDialog = new CreateClassPhotoAlbumDialog(this);
        }
        mClassPhotoAlbumDialog.setCreateClassPhotoAlbumListener(new CreateClassPhotoAlbumListener() {
            @Override
            public void getClassPhotoAlbumInfo(String albumName, String albumDesc) {
                // Creates the album in the current class, or with an empty class id when no class
                // is known yet.
                mPresenter.createClassPhotoAlbum(albumName, mCurrentTeacherClassBean == null ? "" : mCurrentTeacherClassBean.getCid(), albumDesc);
            }
        });
        mClassPhotoAlbumDialog.show();
    }

    @Override
    protected IClassPhotoAlbumContract.Presenter setPresenter() {
        return new ClassPhotoAlbumPresenter();
    }

    @Override
    public void setAlbumList(ClassPhotoAlbumBean classPhotoAlbumBean) {
        // Keeps the response and adopts its plist as the shown list, which may be null or empty.
        mCurrentClassPhotoAlbumBean = classPhotoAlbumBean;
        mClassPhotoAlbumList = classPhotoAlbumBean.plist;
        // With button 0 and no albums, the empty-state tip switches to
        // str_contact_has_authority_user_upload_photo; later responses do not reset it.
        if(classPhotoAlbumBean.button == 0 && (mClassPhotoAlbumList == null || mClassPhotoAlbumList.isEmpty())){

            ((TextView)mClassPhotoAlbumAdapter.getEmptyView().findViewById(R.id.tv_empty_tips)).setText(R.string.str_contact_has_authority_user_upload_photo);

        }if(classPhotoAlbumBean.button == 0 && (mClassPhotoAlbumList == null || mClassPhotoAlbumList.isEmpty())){

            ((TextView)mClassPhotoAlbumAdapter.getEmptyView().findViewById(R.id.tv_empty_tips)).setText(R.string.str_contact_has_authority_user_upload_photo);

        }

        initHeader(classPhotoAlbumBean);


        mClassPhotoAlbumAdapter.setNewData(mClassPhotoAlbumList);
    }

    public void setClassName(String className){
        mTvClassName.setText(className);
    }

    private void initHeader(ClassPhotoAlbumBean classPhotoAlbumBean) {

        // The class name shows only for utype 1 with a non-empty class list, and the create button
        // only when button is 1. Example: utype 1, button 0 and two classes show the class name
        // but hide the create button.
        mTvClassName.setVisibility(classPhotoAlbumBean.utype==1 && (mClassList != null && mClassList.size()!=0) ? View.VISIBLE:View.GONE);
        mIbCreateClassPhotoAlbum.setVisibility(classPhotoAlbumBean.button == 1 ? View.VISIBLE : View.GONE);
        mHeadView.setVisibility(View.VISIBLE);
        if(classPhotoAlbumBean.utype == 1){
            // For utype 1 the class name is refreshed from the current class, which must already
            // be set by then.
            setClassName(mCurrentTeacherClassBean.getCname());
        }
        // left fills the space text, and num, pnum and vnum fill the theme format's three slots in
        // that order.
        mTvClassAlbumSapce.setText(getString(R.string.str_class_album_space_format,String.valueOf(classPhotoAlbumBean.left)));
        mTvClassAlbumThemeContent.setText(getString(R.string.str_class_album_them_format,classPhotoAlbumBean.num,classPhotoAlbumBean.pnum,classPhotoAlbumBean.vnum));

    }

    @Override
    public void updateClassInfo(List<GradeTarget> classList,TeacherClassBean classBean) {


        mClassList = classList;

        // The class name shows only when there is at least one class. The picker is refilled only
        // in that case, so a null or empty list leaves its old data.
        mTvClassName.setVisibility( mClassList!=null && mClassList.size()!=0 ?View.VISIBLE:View.GONE);
        // May be null; the shown name is then left unchanged.
        mCurrentTeacherClassBean = classBean;
        if(mCurrentTeacherClassBean!=null){
            mTvClassName.setText(mCurrentTeacherClassBean.getCname());
        }

        if (mClassList != null && mClassList.size() != 0) {

            mChooseClassPopWindow.setData(mClassList);
        }
    }

    @Override
    public void setAddClassPhotoAlbum(ClassPhotoAlbumBean classPhotoAlbumBean) {


    }

    @Override
    public void createClassPhotoAlbumSucc() {
        ToastUtil.showLogToast(this,getString(R.string.str_create_album_succ));
        mClassPhotoAlbumDialog.closeDialog();
        // Reloads the current class's albums, or requests them with an empty id when no class is
        // known.
        mPresenter.getClassAlbnumList(mCurrentTeacherClassBean == null ? "" : mCurrentTeacherClassBean.getCid(),true);
    }

    @Override
    public void setAlbumEmpty() {
        // Clears the list the adapter shows, which after setAlbumList is the last response's
        // plist, and hands it back so the empty view appears.
        mClassPhotoAlbumList.clear();
        mClassPhotoAlbumAdapter.setNewData(mClassPhotoAlbumList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks the result code, not the request code: any child finishing with result 100
        // triggers a reload through getDatas, which re-queries the classes if none is known.
        if(resultCode == 100){
            getDatas(mCurrentTeacherClassBean);
        }


    }
}
