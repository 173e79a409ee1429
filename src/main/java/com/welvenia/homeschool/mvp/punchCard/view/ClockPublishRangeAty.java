/*
 * Lets the user choose who a clock-in (打卡) plan is published to. It loads the range types from the
 * presenter as rows. Students are picked in SelectPeopleAty (type 3) and parents in
 * ChoosePatriarchActivtiy (type 6). An earlier choice passed in the launching bundle is restored,
 * and its summary text is put on the matching row once the type list arrives. The two kinds of
 * choice exclude each other: taking one clears the other's lists and the other rows' text. The
 * sure button hands the active range and its type back to the caller with setResult.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.view.ChoosePatriarchActivtiy;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.activity.SelectPeopleAty;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.homeschool.mvp.notice.ISelectorRandContract;
import com.welvenia.homeschool.mvp.notice.adapter.SelectorRandAdapter;
import com.welvenia.homeschool.mvp.notice.bean.RandTypeBean;
import com.welvenia.homeschool.mvp.notice.presenter.SeletorRandPresenter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡发布 发布范围
 */

public class ClockPublishRangeAty extends BaseActivity<ISelectorRandContract.Presenter> implements ISelectorRandContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_rand)
    RecyclerView mRvRand;
    @BindView(R.id.btn_sure)
    Button btnSure;


    private SelectorRandAdapter mAdapter;
    private List<MultiItemEntity> mReceiverList; //收件人list
    private List<ReportUserBean> mReceiverSeleUserList; //选择收件人
    private RandTypeBean mRandTypeBean;
    /**
     * Currently active range type: 0 when nothing is chosen, 3 for picked people, 6 for parents.
     * It decides which row shows seleStr and what sure() returns.
     */
    private int type;
    /**
     * Summary text of the current choice, shown on the row whose type equals type.
     */
    private String seleStr;

    /**
     * Tag of the last PeopleSureEvent; onEventMainThread only adopts the event's lists when it is
     * 4.
     */
    private int mTagFrom = 4;

    /**
     * Sent to ChoosePatriarchActivtiy as "choose_model" each time it is opened.
     */
    int mChooseModel = 2;
    /**
     * Parent-picker state (candidates, class and checked parents); it goes to the picker, comes
     * back in its result and is returned by sure() for type 6.
     */
    List<MultiItemEntity> mStudentContactList;
    List<ParentContactBean> mCheckedParentContactBeans;
    GradeTarget mCurrentClassBean;

    /**
     * Request code that lets onActivityResult recognise the parent picker's result.
     */
    public static final int REQUST_CODE = 100;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_clock_publish_range;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        // Requires the launching intent to carry a Bundle under "bundle"; its "type" tells which
        // earlier choice, if any, to restore.
        Bundle bundle = getIntent( ).getBundleExtra( "bundle" );
        type = bundle.getInt( "type", 0 );
        if (type == 3) {
            mReceiverList = (List<MultiItemEntity>) bundle.getSerializable( "receiver_list" );
            mReceiverSeleUserList = (List<ReportUserBean>) bundle.getSerializable( "receiver_sele_list" );
            // Summary rule, repeated in setUpSeleData: one to three names are joined with 、, and
            // four or more show the first three plus 等N人. For example, five users A..E give
            // A、B、C等5人.
            if (StringUtils.isNotNull( mReceiverSeleUserList )) {
                if (mReceiverSeleUserList.size( ) == 1) {
                    seleStr = mReceiverSeleUserList.get( 0 ).getRealname( );
                } else if (mReceiverSeleUserList.size( ) == 2) {
                    seleStr = mReceiverSeleUserList.get( 0 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 1 ).getRealname( );
                } else if (mReceiverSeleUserList.size( ) == 3) {
                    seleStr = mReceiverSeleUserList.get( 0 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 1 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 2 ).getRealname( );
                } else {
                    seleStr = mReceiverSeleUserList.get( 0 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 1 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 2 ).getRealname( ) + "等" + mReceiverSeleUserList.size( ) + "人";
                }
            }
        } else if (type == 6) {
            mStudentContactList = (List<MultiItemEntity>) bundle.getSerializable( "choose_parent_list" );
            mCurrentClassBean = (GradeTarget) bundle.getSerializable( "teacher_class_bean" );
            mCheckedParentContactBeans = (List<ParentContactBean>) bundle.getSerializable( "PARENT_CONTACT_CHECKED_LIST" );
            // Parent summary: a single parent shows name(description); several show only the first
            // plus 等N人, e.g. three parents give name(description)等3人.
            if (StringUtils.isNotNull( mCheckedParentContactBeans )) {
                if (mCheckedParentContactBeans.size( ) > 1) {
                    seleStr = mCheckedParentContactBeans.get( 0 ).getFname( ) + "(" + mCheckedParentContactBeans.get( 0 ).getFdescrip( ) + ")等" + mCheckedParentContactBeans.size( ) + "人";
                } else {
                    seleStr = mCheckedParentContactBeans.get( 0 ).getFname( ) + "(" + mCheckedParentContactBeans.get( 0 ).getFdescrip( ) + ")";

                }
            }
        }

        // Sure is disabled only when nothing was restored. A restored type 3 or 6 enables it at
        // once, and later picks enable it in onEventMainThread or onActivityResult.
        if (type == 0) {
            btnSure.setEnabled( false );
        } else {
            btnSure.setEnabled( true );
        }

        // The adapter starts with no data; rows come from randTypeListCallBack, which also hides
        // the loading indicator shown just below.
        mAdapter = new SelectorRandAdapter( null );
        mRvRand.setLayoutManager( new LinearLayoutManager( this ) );
        mRvRand.setAdapter( mAdapter );
        mAdapter.setOnItemChildClickListener( this );
        showLoading( "" );
        mPresenter.requestClockRandTypeList( 1 );
    }


    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel( this );
        headLayoutModel.setTitle( "选择打卡对象" );
    }

    @Override
    protected ISelectorRandContract.Presenter setPresenter() {
        return new SeletorRandPresenter( );
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId( )) {
            case R.id.cv_item_rand:
                // Tapping a row opens the picker for that row's type; rows of any other type do
                // nothing.
                mRandTypeBean = mAdapter.getItem( position );
                if (mRandTypeBean.getType( ) == 3) {
                    NewIntentUtil.noParamtoNewActivity( this, SelectPeopleAty.class );
                    // Posted sticky after the screen is started, so EventBus keeps the event and
                    // delivers it when SelectPeopleAty subscribes later. It carries the current
                    // candidate and selected lists.
                    EventBus.getDefault( ).postSticky( new PeopleSureStickyEvent( mReceiverList, mReceiverSeleUserList, 4, 2 ) );
                } else if (mRandTypeBean.getType( ) == 6) {
                    Bundle bundle = new Bundle( );
                    // The picker receives the current parent state; its answer comes back through
                    // onActivityResult under REQUST_CODE.
                    bundle.putInt( "choose_model", mChooseModel );
                    bundle.putSerializable( "choose_parent_list", (Serializable) mStudentContactList );
                    bundle.putSerializable( "PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans );
                    bundle.putSerializable( "teacher_class_bean", mCurrentClassBean );
                    NewIntentUtil.haveResultNewActivity( this, ChoosePatriarchActivtiy.class, REQUST_CODE, bundle );
                }
                break;
        }
    }

    @Override
    public void randTypeListCallBack(List<RandTypeBean> list) {
        hideLoading( );
        // Puts the restored summary on the row whose type equals the incoming type, e.g. type 3
        // with two users puts "A、B" on the type-3 row. Other rows keep the server's text.
        for (RandTypeBean sendBean : list) {
            if (sendBean.getType( ) == type) {
                sendBean.setResult( seleStr );
            }
        }
        mAdapter.setNewData( list );
    }

    @Override
    public void randTypeListCallBackFail(int code, String msg) {
        hideLoading( );
        MyApplication.getInstance( ).ShowToast( "网络请求错误：" + msg );
    }

    @OnClick(R.id.btn_sure)
    public void sure(View view) {
        // Only the active type's data is returned. With any other type the screen finishes without
        // setResult, so the caller gets the default cancelled result.
        if (type == 3) {
            Intent intent = new Intent( );
            intent.putExtra( "range_student_list", (Serializable) mReceiverSeleUserList );
            intent.putExtra( "type", 3 );
            setResult( RESULT_OK, intent );
        } else if (type == 6) {
            Intent intent = new Intent( );
            intent.putExtra( "PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans );
            intent.putExtra( "choose_parent_list", (Serializable) mStudentContactList );
            intent.putExtra( "teacher_class_bean", mCurrentClassBean );
            intent.putExtra( "type", 6 );
            setResult( RESULT_OK, intent );
        }
        finish( );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy( );
        // Unregisters so PeopleSureEvent is no longer delivered to this destroyed activity.
        EventBus.getDefault( ).unregister( this );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        // Result from SelectPeopleAty. The lists and the enabled button are taken only for tag 4,
        // but type becomes 3 and the rows are redrawn either way.
        mTagFrom = event.getTagFrom( );
        if (mTagFrom == 4) {
            mReceiverSeleUserList = event.getUserList( );
            mReceiverList = event.getList( );
            btnSure.setEnabled( true );
        }

        type = 3;
        setUpSeleData( );
    }

    //设置选择人员list
    private void setUpSeleData() {
        // Nothing changes when StringUtils.isNotNull rejects the selection: rows and parent lists
        // stay as they were.
        if (StringUtils.isNotNull( mReceiverSeleUserList )) {
            if (mReceiverSeleUserList.size( ) == 1) {
                seleStr = mReceiverSeleUserList.get( 0 ).getRealname( );
            } else if (mReceiverSeleUserList.size( ) == 2) {
                seleStr = mReceiverSeleUserList.get( 0 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 1 ).getRealname( );
            } else if (mReceiverSeleUserList.size( ) == 3) {
                seleStr = mReceiverSeleUserList.get( 0 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 1 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 2 ).getRealname( );
            } else {
                seleStr = mReceiverSeleUserList.get( 0 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 1 ).getRealname( ) + "、" + mReceiverSeleUserList.get( 2 ).getRealname( ) + "等" + mReceiverSeleUserList.size( ) + "人";
            }

            //重新赋值
            for (RandTypeBean sendBean : mAdapter.getData( )) {
                // The type-3 row gets the new summary and every other row is blanked, so at most
                // one range shows text.
                if (sendBean.getType( ) == type) {
                    if (!TextUtils.isEmpty( seleStr )) {
                        sendBean.setResult( seleStr );
                    }
                } else {
                    sendBean.setResult( "" );
                }
            }
            // Choosing people discards the parent selection, keeping the ranges exclusive. The
            // lists are cleared in place, so anything else holding them sees them empty too.
            if (mStudentContactList != null) {
                mStudentContactList.clear( );
            }
            if (mCheckedParentContactBeans != null) {
                mCheckedParentContactBeans.clear( );
            }
            mAdapter.notifyDataSetChanged( );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );

        // Only an OK result from the parent picker counts; cancelling leaves the current range
        // unchanged.
        if (requestCode == REQUST_CODE && resultCode == RESULT_OK) {
            type = 6;
            mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra( "choose_parent_list" );
            mCurrentClassBean = (GradeTarget) data.getSerializableExtra( "teacher_class_bean" );
            mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra( "PARENT_CONTACT_CHECKED_LIST" );
            // Stays empty when no parent is checked. The type-6 row then keeps its old text, while
            // every other row is still blanked.
            String parentStr = "";
            if (StringUtils.isNotNull( mCheckedParentContactBeans )) {
                if (mCheckedParentContactBeans.size( ) > 1) {
                    parentStr = mCheckedParentContactBeans.get( 0 ).getFname( ) + "(" + mCheckedParentContactBeans.get( 0 ).getFdescrip( ) + ")等" + mCheckedParentContactBeans.size( ) + "人";
                } else {
                    parentStr = mCheckedParentContactBeans.get( 0 ).getFname( ) + "(" + mCheckedParentContactBeans.get( 0 ).getFdescrip( ) + ")";

                }
            }
            //重新赋值
            for (RandTypeBean sendBean : mAdapter.getData( )) {
                if (sendBean.getType( ) == type) {
                    if (!TextUtils.isEmpty( parentStr )) {
                        sendBean.setResult( parentStr );
                    }
                } else {
                    sendBean.setResult( "" );
                }
            }
            // Mirror of setUpSeleData: choosing parents empties the people lists in place, so
            // sure() returns only the parent range.
            if (mReceiverSeleUserList != null) {
                mReceiverSeleUserList.clear( );
            }
            if (mReceiverList != null) {
                mReceiverList.clear( );
            }
            mAdapter.notifyDataSetChanged( );
            btnSure.setEnabled( true );
        }
    }

}
