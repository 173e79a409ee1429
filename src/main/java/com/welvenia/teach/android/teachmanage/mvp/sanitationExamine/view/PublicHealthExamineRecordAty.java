/*
 * Shows one sanitation inspection record, identified by the rid that startActivity passes in.
 * initView reads rid, builds the header, and asks the presenter for the record only when rid is
 * non-empty. The presenter answers through getToDayCheckDetail, which moves to the main thread and
 * hands the bean to showData. showData fills the child detail rows, the standard link, the scored
 * area list, and the remark and its photo strip. Only when the check's handle is 1 does it also
 * fill the feedback text and feedback photos; tapping any photo opens AlbmWatcherAty at that
 * photo's position in its own list.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPublicHealthRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SERegisterDetailsAreaRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PublicHealthRecordCheck;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.PublicHealthRecordPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PublicHealthExamineRecordAty extends BaseActivity<IPublicHealthRecordContract.Presenter> implements IPublicHealthRecordContract.View{

    /**
     * Collects one inflated left/right row per child entry of the record; showData appends rows
     * here and never clears them.
     */
    @BindView(R.id.expandLL_sanitationExamineRegisterDetails_infos)
    ExpandableLinearLayout expandLL_infos;

    /**
     * Created in showData only when the record has area data, so it stays null for a record
     * without areas.
     */
    private  SERegisterDetailsAreaRecordAdp areaRecordAdapter;
    @BindView(R.id.tvStandard)
    TextView tvStandard;
    @BindView(R.id.tvReMark)
    TextView tvReMark;
    @BindView(R.id.recycleview_record)
    RecyclerView recycleviewRecord;
    @BindView(R.id.hscImage)
    HorizontalScrollView hscImage;
    @BindView(R.id.ll_horizontalImage_gallery)
    LinearLayout llimages;
    @BindView(R.id.viewFeedLine)
    View viewFeedLine;
    @BindView(R.id.llMark)
    LinearLayout llMark;
    @BindView(R.id.llFeedMark)
    LinearLayout llFeedMark;
    @BindView(R.id.tvFeedReMark)
    TextView tvFeedReMark;
    @BindView(R.id.feedImage)
    HorizontalScrollView feedImage;
    @BindView(R.id.ll_feedImage_gallery)
    LinearLayout llFeedImages;

    /**
     * Record id read from the launching bundle; it becomes an empty string when the bundle or key
     * is absent, and then no request is made.
     */
    private String rid;
    private HeadLayoutModel headLayoutModel;//头部

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_public_health_exam_record;
    }

    /**
     * Stores rid under the key "rid", and initView reads it back from the "bundle" extra, so both
     * sides depend on that key name.
     */
    public static void startActivity(Context context, String rid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        NewIntentUtil.ParamtoNewActivity(context, PublicHealthExamineRecordAty.class, bundle);
    }

    @Override
    protected IPublicHealthRecordContract.Presenter setPresenter() {
        return new PublicHealthRecordPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Falls back to an empty string rather than null, so the isEmpty check below skips the
        // request for a launch without an id.
        rid = bundle != null && bundle.containsKey("rid") ? bundle.getString("rid") : "";
        // The header is set up before the request, so the back action works even when rid is empty
        // and nothing loads.
        initHeadTitle();
        if (!TextUtils.isEmpty(rid)) {
            mPresenter.getToDayCheckDetail(rid);
        }
    }

    /**
     * The back action only finishes this activity; it passes no result back.
     */
    private void initHeadTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_check_record));//检查记录
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    @Override
    public void getToDayCheckDetail( SERegisterDetailsBean bean) {
        // The presenter may call back off the main thread; runOnUiThread runs the block at once on
        // the main thread and posts it otherwise, so showData always touches views safely.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showData(bean);
            }
        });
    }

    /**
     * A null bean leaves the screen as the layout defines it; each section below is filled
     * independently and skipped when its data is missing.
     */
    private void showData(final SERegisterDetailsBean data){
        if(data!=null){
            if (!ToolsUtil.isListNull(data.getChilds())) {
                for (final SERegisterDetailsBean.ChildsBean childBean : data.getChilds()) {
                    // A null child is skipped, so a list of three entries with one null yields two
                    // rows: sp on the left, st on the right.
                    if (childBean == null) continue;
                    View view = View.inflate(this, R.layout.layout_sanitation_examine_register_details_infos_item, null);
                    TextView tvLeft =  view.findViewById(R.id.tv_left);
                    TextView tvRight = view.findViewById(R.id.tv_right);
                    tvLeft.setText(childBean.getSp());
                    tvRight.setText(childBean.getSt());
                    expandLL_infos.addItem(view);
                }
            }
            tvStandard.setText(data.getTargetname());
            tvStandard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Opens the standard list for this record's target with type 4, which
                        // makes PublicRoomStandardAty call queryDutyDetail rather than
                        // queryDutySetting, since that screen reserves the setting query for type
                        // 3.
                        PublicRoomStandardAty.start(PublicHealthExamineRecordAty.this,data.getTargetid(),4);
                }
            });

            //区域打分
            List<SERegisterDetailsBean.AreaBean> areaData=data.getData();
            if (!ToolsUtil.isListNull(areaData)) {
                for (SERegisterDetailsBean.AreaBean areaBean:areaData){
                    // Every area is flagged with setCheck(true) before the adapter sees the list,
                    // so each one reaches the adapter in the checked state.
                    areaBean.setCheck(true);
                }
                // The adapter receives the area list together with the record's checkvalue; the
                // same list is also passed again through setNewData below.
                areaRecordAdapter = new SERegisterDetailsAreaRecordAdp(R.layout.layout_sanitation_examine_register_details_area_record_item, areaData,data.getCheckvalue());
                recycleviewRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
                recycleviewRecord.setAdapter(areaRecordAdapter);
                areaRecordAdapter.setNewData(areaData);
            }
            PublicHealthRecordCheck check = data.getCheck() ;
            if (check!=null){
                // A null or empty remark hides the whole remark row, while the text is still set.
                llMark.setVisibility(TextUtils.isEmpty(check.getRemark())?View.GONE:View.VISIBLE);
                tvReMark.setText(check.getRemark());//备注
                // Strip visibility and gallery filling use the same null-or-empty test, so an
                // empty image list hides the strip without clearing its old children.
                hscImage.setVisibility(ToolsUtil.isListNull(check.getImgs())?View.GONE:View.VISIBLE);
                final List<String> imgs = check.getImgs() ;
                if (!ToolsUtil.isListNull(imgs)) {
                    // Clearing first keeps a repeated showData from stacking duplicate thumbnails.
                    llimages.removeAllViews();
                    for (int i = 0; i < imgs.size(); i++) {
                        final String imgUrl = imgs.get(i);
                        // Copied into a final local so that each click listener keeps its own
                        // index; the third image, for example, opens the viewer at position 2.
                        final int mPosition = i;
                        View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llimages, false);
                        RImageView imgView = view.findViewById(R.id.img);
                        ImageLoadUtils.load(this,imgView, imgUrl, R.mipmap.img_head_defaut);
                        imgView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                watchLargeImage(imgUrl,mPosition,(ArrayList<String>)imgs);
                            }
                        });
                        llimages.addView(view);
                    }
                }
                int status = check.getHandle() ; //反馈的状态，1 为已反馈
                // Any handle other than 1, for example 0, hides both the divider and the feedback
                // block and leaves their text and images unset.
                viewFeedLine.setVisibility(status==1?View.VISIBLE:View.GONE);
                llFeedMark.setVisibility(status==1?View.VISIBLE:View.GONE);
                if (status==1){
                    tvFeedReMark.setText(check.getContent());
                    // Here the gallery layout itself is shown or hidden, not the surrounding
                    // feedImage scroll view.
                    llFeedImages.setVisibility(ToolsUtil.isListNull(check.getFimgs())?View.GONE:View.VISIBLE);
                    final List<String> fimgs = check.getFimgs() ;
                    if (!ToolsUtil.isListNull(fimgs)) {
                        // Cleared for the same reason as the check photos above, so a reload does
                        // not duplicate feedback thumbnails.
                        llFeedImages.removeAllViews();
                        for (int i = 0; i < fimgs.size(); i++) {
                            final String imgUrl = fimgs.get(i);
                            final int mPosition = i;
                            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llFeedImages, false);
                            RImageView imgView = view.findViewById(R.id.img);
                            ImageLoadUtils.load(this,imgView, imgUrl, R.mipmap.img_head_defaut);
                            imgView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    watchLargeImage(imgUrl,mPosition,(ArrayList<String>)fimgs);
                                }
                            });
                            llFeedImages.addView(view);
                        }
                    }
                }
            }
        }
    }


    /**
     * 查看大图
     *
     * @param imgUrl 当前点击的url
     */
    private void watchLargeImage(String imgUrl,int position ,ArrayList<String> imgList) {
        // A null or empty url opens nothing. Otherwise the viewer gets the tapped index under
        // "imgposition" and the whole list under "imgList", and it is started with request code 1.
        if (!TextUtils.isEmpty(imgUrl)) {
            Bundle extras = new Bundle();
            extras.putInt("imgposition", position);
            extras.putStringArrayList("imgList", imgList);
            NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherAty.class, 1, extras);
        }
    }
}
