/*
 * Shows a duty record: its title, a list of child rows, an image gallery, a list of duty items,
 * and a grouped timetable. In view mode, the rid extra goes to the presenter's getDetails, whose
 * answer comes back through getDetailsCallBack into setUi. In the other mode, setUi is fed
 * directly from the echo_bean extra, and the OK button sends submit_bean through getSubmitResult.
 * Its callback closes the screen with RESULT_OK only on status 200. The activity owns the lists
 * behind the top and bottom adapters and refills them in place each time setUi runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IInitiativeDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.DutyItemsAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsBottomAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsCenterAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsItemlist;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimetable;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.InitiativeDetailsPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 值日事项及值日表展示  主动和被动
 * show_type==1时：   按 rid 请求详情并展示
 * 其余 show_type：   展示传入的 echo_bean，确认时提交传入的 submit_bean (DutyCommitBean)
 */
public class InitiativeDetailsAty extends BaseActivity<IInitiativeDetailsContract.Presenter> implements IInitiativeDetailsContract.View,View.OnClickListener{
    @BindView(R.id.tv_duty_title)
    TextView tvDutyTitle;

    @BindView(R.id.ll_top_tip)
    LinearLayout llTopTip;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_middle)
    RecyclerView rvMiddle;
    @BindView(R.id.ll_img_gallery)
    LinearLayout llImgGallery;

    @BindView(R.id.linearimg)
    LinearLayout  linearimg;

    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.ll_bottom_confirm)
    LinearLayout llBottomConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_state)
    ImageView ivState;///主动退回状态显示


    private PassivityDetailsCenterAdp mTopAdp;
    private DutyItemsAdp mDutyItemsAdp;
    private PassivityDetailsBottomAdp mGroupAdp;

    /**
     * These lists are handed to the adapters at construction, and setUi clears and refills these
     * same instances rather than replacing them.
     */
    private List<PassDetailsChildBean> mTopData=new ArrayList<>();
    private List<PassDetailsItemlist> mGroupData=new ArrayList<>();
    private PassDetailsMainBean mEchoBean;

    private DutyCommitBean mSubmitBean;

    /**
     * Besides loading details, this value is what the bottom list's child clicks pass on; it is
     * only reassigned in view mode and may become null there.
     */
    private String mRid="";//非必传   传过来主动或者被动的id
    private int mShowActType =1;//    1查看


    @Override
    protected int getLayoutId() {
        return R.layout.aty_initiative_details;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        // Both buttons route to onClick below, which dispatches on the view id.
        tvCancel.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        // mTopData becomes the adapter's backing list, so later changes to it show after the
        // adapter is notified.
        mTopAdp=new PassivityDetailsCenterAdp(R.layout.passivity_head_viewhouder,mTopData);
        rvTop.setLayoutManager(new LinearLayoutManager(this));
        rvTop.setAdapter(mTopAdp);

        // Starts without data; setUi supplies the items list.
        mDutyItemsAdp=new DutyItemsAdp(R.layout.item_duty_matter);
        rvMiddle.setLayoutManager(new LinearLayoutManager(this));
        rvMiddle.setAdapter(mDutyItemsAdp);

        mGroupAdp=new PassivityDetailsBottomAdp(R.layout.passivity_bottom_viewhoulder,mGroupData);
        // Any child click in any row opens ShowDutyScheduleAty with mRid and 3; the row position
        // is ignored.
        mGroupAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShowDutyScheduleAty.start(InitiativeDetailsAty.this,mRid,3);
            }
        });
        rvBottom.setLayoutManager(new LinearLayoutManager(this));
        rvBottom.setAdapter(mGroupAdp);

        // With no extras at all, nothing is loaded and the tip and confirm bars keep the
        // visibility set in the layout.
        if (getIntent().getExtras()!=null){
            // A missing "show_type" while other extras exist falls back to 1; with no extras at
            // all, the default value 1 stays but nothing is loaded.
            mShowActType =getIntent().getExtras().getInt("show_type", 1);
            // View mode hides the tip and the confirm bar and loads the record from the server.
            if (1== mShowActType){
                llTopTip.setVisibility(View.GONE);
                llBottomConfirm.setVisibility(View.GONE);
                // The extra is cast to String, so a non-string "rid" throws here; a null or empty
                // rid skips the request and leaves the screen empty.
                mRid=(String) getIntent().getExtras().get("rid");
                if (!TextUtils.isEmpty(mRid))mPresenter.getDetails(mRid);
            }else{
                // Any other show_type shows the tip and confirm bar and displays the data passed
                // in, without a request.
                llTopTip.setVisibility(View.VISIBLE);
                llBottomConfirm.setVisibility(View.VISIBLE);
                // A missing submit_bean leaves mSubmitBean null, which later makes the OK button
                // do nothing.
                mSubmitBean=(DutyCommitBean)getIntent().getExtras().get("submit_bean");
                mEchoBean=(PassDetailsMainBean)getIntent().getExtras().get("echo_bean");
                if (mEchoBean!=null){
                    setUi(mEchoBean);
                }
            }

        }
    }

    private void initTitle(){
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle("值日详情");
    }
    @Override
    protected IInitiativeDetailsContract.Presenter setPresenter() {
        return new InitiativeDetailsPresenter();
    }

    /**
     * Presenter callback for getDetails; a null bean is ignored by setUi.
     */
    @Override
    public void getDetailsCallBack(PassDetailsMainBean bean) {
        setUi(bean);
    }

    /**
     * A null response fails silently, while a non-200 status shows the server message and keeps
     * the screen open. On 200, RESULT_OK is set before finish so a caller waiting for a result
     * sees it.
     */
    @Override
    public void getSubmitResultCallBack(BaseResponse response) {
        if (response==null||response.status!=200){
            if (response!=null)ToastUtil.showLogToast(this,response.msg);
            return;
        }

        ToastUtil.showLogToast(this,"发布成功,值日人员将收到值日通知");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A null bean returns before touching any view. Otherwise ivState is shown only when the state
     * is 3.
     */
    private void setUi(PassDetailsMainBean bean){
        if (bean!=null){
            if (3==bean.getState()){//退回的状态显示
                ivState.setVisibility(View.VISIBLE);
            }else{
                ivState.setVisibility(View.GONE);
            }
        }else{
          return;
        }

        String       title       =bean.getTitle()      ;
        List<PassDetailsChildBean> childs=bean.getChilds();
        List<String> imgs        =bean.getImgs()        ;
        List<String> items       =bean.getItems()       ;
        PassDetailsTimetable    timetable =bean.getTimetable() ;

        tvDutyTitle.setText(title);
        // A null or empty childs list leaves the previously shown rows in place rather than
        // clearing them.
        if (childs!=null&&childs.size()!=0){
            if (mTopData.size()!=0)mTopData.clear();
            mTopData.addAll(childs);
            mTopAdp.setNewData(mTopData);
        }

        // showPic handles a null or empty list itself by hiding the gallery.
        showPic(imgs);

        // As with childs, an empty items list keeps the old items on screen.
        if (items!=null&&items.size()!=0){
            mDutyItemsAdp.setNewData(items);
        }

        // The early returns here only skip the timetable, because the title, rows, images and
        // items are already applied above.
        if (timetable==null)return;
        List<PassDetailsItemlist> data=timetable.getData();
        if (data==null||data.size()==0)return;
        if (mGroupData.size()!=0)mGroupData.clear();
        mGroupData.addAll(data);
        // The status is set before setNewData so that the rows redrawn by the data change are
        // bound with the new status.
        mGroupAdp.setstatus(timetable.getStatus());
        mGroupAdp.setNewData(mGroupData);
    }
    /**
     * Rebuilds the image gallery with one inflated view per URL; each image opens the album viewer
     * at its own index.
     */
    private void showPic(List<String> imglist) {//展示多张图片的
        // Without images, the whole container is hidden and the old gallery views stay inside it
        // unseen.
        if (imglist == null||imglist.size() == 0){linearimg.setVisibility(View.GONE);return;
        }else{linearimg.setVisibility(View.VISIBLE);}
        // Clearing first keeps repeated setUi calls from stacking duplicate images.
        llImgGallery.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {
            final String imgUrl = imglist.get(i);
            // Inflated against the gallery so it takes the gallery's layout params, but not
            // attached here; addView below attaches it.
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llImgGallery, false);
            RImageView img = view.findViewById(R.id.img);
            ImageLoadUtils.load(this, img, imgUrl, R.mipmap.img_head_defaut);
            // The loop index is copied into a final so the listener can use it; for example, the
            // third image sends imgposition 2.
            final int mPosition=i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty URL makes the image unclickable for the viewer.
                    if (TextUtils.isEmpty(imgUrl)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", mPosition);
                    // The list must be an ArrayList at runtime or this cast throws when the image
                    // is tapped.
                    bundle.putStringArrayList("imgList", (ArrayList<String>) imglist);
                    // Opens AlbmWatcherAty for a result with request code 1.
                    NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
                }
            });
            llImgGallery.addView(view);
        }

    }

    @Override
    public void onClick(View v) {
        // A second click arriving too soon after the first is dropped, which avoids double
        // submits.
        if (ViewUtil.isFastDoubleClick())return;
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_ok) {
            // Without a submit bean, for example in view mode, OK does nothing.
            if (mSubmitBean==null)return;
            mPresenter.getSubmitResult(mSubmitBean);
        }
    }
}
