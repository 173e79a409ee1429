/*
 * Shows a teacher's class albums in a two-column grid with a summary header, and lets the user
 * switch class, create an album or open one. Loading takes two steps. With no current class,
 * getDatas asks the presenter for the teacher's classes, and updateClassInfo stores the current
 * TeacherClassBean and fills the class picker. With a class set, getDatas asks for that class's
 * albums, which arrive in setAlbumList or setAlbumEmpty. The class picker, album creation and a
 * result code of 100 all lead to a new album request; most handlers read mCurrentTeacherClassBean,
 * so they rely on updateClassInfo having run.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.IClassPhotoAlbumContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.adapter.ClassPhotoAlbumAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassPhotoAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.listener.CreateClassPhotoAlbumListener;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity.LookClassAlbumAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.presenter.ClassPhotoAlbumPresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.view.dialog.CreateClassPhotoAlbumDialog;
import com.dalsarex.welvenia.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia.mvp.vote.view.RvSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ClassPhotoAlbumActivity extends BaseActivity<IClassPhotoAlbumContract.Presenter> implements IClassPhotoAlbumContract.View {
    @BindView(R.id.ib_create_class_photo_album)
    ImageButton mIbCreateClassPhotoAlbum;

    @BindView(R.id.tv_class_photo_album_title)
    TextView mTvClassPhotoAlbumTitle;

    @BindView(R.id.rv_class_photo_album)
    RecyclerView mRvClassPhotoAlbum;

    @BindView(R.id.ib_back)
    ImageButton mIbBack;

    @BindView(R.id.tv_class_name)
    TextView mTvClassName;

    WheelBottomPopWindow mChooseClassPopWindow;

    /**
     * Both views live inside the grid's header and are found in getHeaderView rather than bound by
     * ButterKnife.
     */
    TextView mTvClassAlbumSapce;
    TextView mTvClassAlbumThemeContent;

    List<AlbumBean> mClassPhotoAlbumList;
    List<GradeTarget> mClassList;
    /**
     * Class currently shown; it is null until updateClassInfo runs and is edited in place when
     * another class is picked.
     */
    TeacherClassBean mCurrentTeacherClassBean;

    ClassPhotoAlbumAdapter mClassPhotoAlbumAdapter;

    View mHeadView;
    CreateClassPhotoAlbumDialog mClassPhotoAlbumDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_photo_album;
    }

    @Override
    protected IClassPhotoAlbumContract.Presenter setPresenter() {
        return new ClassPhotoAlbumPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvClassPhotoAlbumTitle.setText(R.string.str_class_head_title);
        initData();
    }

    private View getHeaderView() {
        // The header stays hidden until initHeader runs for a non-empty album list.
        mHeadView = getLayoutInflater().inflate(R.layout.class_list_photo_album_head, mRvClassPhotoAlbum, false);
        mHeadView.setVisibility(View.GONE);
        mTvClassAlbumSapce = (TextView) mHeadView.findViewById(R.id.tv_class_album_space);
        mTvClassAlbumThemeContent = (TextView) mHeadView.findViewById(R.id.tv_class_album_theme_content);
        return mHeadView;
    }

    private void getDatas(TeacherClassBean teacherClassBean) {
        // Null means the class is not yet known, so the class list is fetched first; otherwise
        // that class's albums are requested.
        if(teacherClassBean==null) {
            mPresenter.queryTeacherClass();
        }else{
            mPresenter.getClassAlbnumList(teacherClassBean.getCid(), true);
        }

    }

    private void initData() {
        mClassPhotoAlbumList = new ArrayList<AlbumBean>();
        mClassList = new ArrayList<GradeTarget>();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        bundle.getString("seat_class_id");

        // mCurrentTeacherClassBean has not been assigned yet here, so the first load goes through
        // queryTeacherClass.
        getDatas(mCurrentTeacherClassBean);

        mClassPhotoAlbumAdapter = new ClassPhotoAlbumAdapter(R.layout.item_class_photo_album, mClassPhotoAlbumList);
        // getDimension returns pixels as a float; the cast drops the fraction.
        int space = (int) getResources().getDimension(R.dimen.dp10);
        RvSpaceItemDecoration rvSpaceItemDecoration = new RvSpaceItemDecoration(space, 1, true,1);
        mRvClassPhotoAlbum.addItemDecoration(rvSpaceItemDecoration);
        // Two albums per row, with the header added next placed above them.
        mRvClassPhotoAlbum.setLayoutManager(new GridLayoutManager(this, 2));
        View view = getHeaderView();
        mClassPhotoAlbumAdapter.addHeaderView(view);
        mRvClassPhotoAlbum.setAdapter(mClassPhotoAlbumAdapter);

        mClassPhotoAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Bundle bundle = new Bundle();
                // Reads the latest list from setAlbumList, and the bean passed on carries the
                // current class id.
                AlbumBean albumBean = mClassPhotoAlbumList.get(position);
                albumBean.classId = mCurrentTeacherClassBean.getCid();
                bundle.putSerializable("album_bean", albumBean);
                YLWLog.e("setOnItemChildClickListener >>>>>> aid= " + albumBean.aid+" >>>> title= "+albumBean.title+" >>>> classId= "+albumBean.classId);
                // Request code 100; onActivityResult reloads on result code 100 and does not check
                // this request code.
                NewIntentUtil.haveResultNewActivity(ClassPhotoAlbumActivity.this.getActivity(), LookClassAlbumAty.class, 100,bundle);
            }
        });

        // The picker lists the GradeTarget entries set by updateClassInfo, and Confirm receives
        // the chosen one.
        mChooseClassPopWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
                // Only a class other than the current one triggers work: its sid and sname are
                // copied into the current bean, the label is updated and that class's albums are
                // requested. Picking the same class does nothing.
                if(mCurrentTeacherClassBean.getCid()!=gradeTarget.getSid()) {
                    mCurrentTeacherClassBean.setCid(gradeTarget.getSid());
                    mCurrentTeacherClassBean.setCname(gradeTarget.getSname());

                    setClassName(mCurrentTeacherClassBean.getCname());

                    mPresenter.getClassAlbnumList(mCurrentTeacherClassBean.getCid(), true);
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

    /**
     * Wired by the ViewBinding class, which attaches debouncing click listeners for these three
     * ids.
     */
    @OnClick({R.id.ib_create_class_photo_album, R.id.ib_back,R.id.tv_class_name})
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ib_create_class_photo_album:
                showCreateClassPhotoAlbum();
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_class_name:
                changeClassType();
                break;

        }
    }

    private void changeClassType() {
        mChooseClassPopWindow.showPopWindow(mTvClassName);
    }

    private void showCreateClassPhotoAlbum() {
        // The dialog is created once and reused; each show resets the listener, which sends the
        // name, description and current class id to the presenter.
        if (mClassPhotoAlbumDialog == null)
            mClassPhotoAlbumDialog = new CreateClassPhotoAlbumDialog(this);
        mClassPhotoAlbumDialog.setCreateClassPhotoAlbumListener(new CreateClassPhotoAlbumListener() {
            @Override
            public void getClassPhotoAlbumInfo(String name, String desc) {
                mPresenter.createClassPhotoAlbum(name, mCurrentTeacherClassBean.getCid(), desc);
            }
        });
        mClassPhotoAlbumDialog.show();
    }

    @Override
    public void setAddClassPhotoAlbum(ClassPhotoAlbumBean classPhotoAlbumBean) {

    }

    @Override
    public void setAlbumList(ClassPhotoAlbumBean classPhotoAlbumBean) {
        // Registers the empty-state layout, which the adapter shows when the new list has no
        // items.
        mClassPhotoAlbumAdapter.setEmptyView(R.layout.layout_class_photo_album_empty, mRvClassPhotoAlbum);
        mClassPhotoAlbumList = classPhotoAlbumBean.plist;
        // The header and its counts refresh only for a non-empty list; an empty result leaves the
        // header as it was.
        if (mClassPhotoAlbumList != null && mClassPhotoAlbumList.size() != 0) {
            initHeader(classPhotoAlbumBean);
        }
        mClassPhotoAlbumAdapter.setNewData(mClassPhotoAlbumList);
    }



    public void setClassName(String name) {
        mTvClassName.setText(name);
    }

    private void initHeader(ClassPhotoAlbumBean classPhotoAlbumBean) {
        // utype 1 shows the class-name label that opens the picker, and button 1 shows the create
        // button; any other value hides each one.
        mTvClassName.setVisibility(classPhotoAlbumBean.utype == 1 ? View.VISIBLE : View.GONE);

        mIbCreateClassPhotoAlbum.setVisibility(classPhotoAlbumBean.button == 1 ? View.VISIBLE : View.GONE);

        mHeadView.setVisibility(View.VISIBLE);
        if (classPhotoAlbumBean.utype == 1) {
            setClassName(mCurrentTeacherClassBean.getCname());
        }

        // left fills the space line's single format slot; total, pnum and vnum fill the theme
        // line's three slots in that order.
        mTvClassAlbumSapce.setText(getString(R.string.str_class_album_space_format, String.valueOf(classPhotoAlbumBean.left)));

        mTvClassAlbumThemeContent.setText(getString(R.string.str_class_album_them_format, classPhotoAlbumBean.total, classPhotoAlbumBean.pnum, classPhotoAlbumBean.vnum));
    }

    @Override
    public void updateClassInfo(List<GradeTarget> classDatas, TeacherClassBean teacherClassBean) {
        // Stores the class that later album requests, item clicks and creation depend on, and
        // gives the class list to the picker.
        mTvClassName.setText(teacherClassBean.getCname());
        mClassList = classDatas;
        mCurrentTeacherClassBean = teacherClassBean;
        mChooseClassPopWindow.setData(mClassList);
    }

    @Override
    public void createClassPhotoAlbumSucc() {
        ToastUtil.showLogToast(this, getString(R.string.str_create_album_succ));
        mClassPhotoAlbumDialog.closeDialog();
        // After a create succeeds, the dialog closes and the current class's albums are requested
        // again.
        mPresenter.getClassAlbnumList(mCurrentTeacherClassBean.getCid(), true);
    }

    @Override
    public void setAlbumEmpty() {
        // Clears the shown list in place and hands it back, so the grid empties.
        mClassPhotoAlbumList.clear();
        mClassPhotoAlbumAdapter.setNewData(mClassPhotoAlbumList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyed on the result code alone: any child screen that finishes with 100 reloads the
        // current class's albums, and other codes are ignored.
        switch (resultCode){
            case 100:
                getDatas(mCurrentTeacherClassBean);
                break;
        }
    }
}
