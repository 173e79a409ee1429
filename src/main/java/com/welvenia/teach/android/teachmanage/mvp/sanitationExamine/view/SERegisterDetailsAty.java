/*
 * Shows one area's sanitation-examination registration screen and lets the user pick check items,
 * write a remark with pictures and optionally record their own handling. The edited
 * SubmitAreasBean then goes back to the caller. startActivity packs date, list position and the
 * area bean into a bundle. initView unpacks it, sets up the widgets and asks the presenter for
 * details keyed by pid and date. The presenter's success callback fills the sections and then
 * restores values already saved on the area bean. A successful submit or a back action sends event
 * 13 with the position, carrying the bean on submit and null on back, before the screen closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ISERegisterDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SERegisterDetailsAreaRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SERegisterDetailsSameDayExaminedAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.SERegisterDetailsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.util.ExamineUtil;

import java.util.List;

public class SERegisterDetailsAty extends BaseActivity<ISERegisterDetailsContract.Presenter>
        implements ISERegisterDetailsContract.View {

    @BindView(R.id.tv_sanitationExamineRegisterDetails_timeout)
    TextView tv_sanitationExamineRegisterDetails_timeout;
    @BindView(R.id.recycleview_sanitationExamineRegisterDetails_sameDayExamined)
    RecyclerView recycleview_sanitationExamineRegisterDetails_sameDayExamined;
    @BindView(R.id.expandLL_sanitationExamineRegisterDetails_infos)
    ExpandableLinearLayout expandLL_sanitationExamineRegisterDetails_infos;
    @BindView(R.id.recycleview_sanitationExamineRegisterDetails_record)
    RecyclerView recycleview_sanitationExamineRegisterDetails_record;
    @BindView(R.id.editTxt_sanitationExamineRegisterDetails_remarksCause)
    EditText etRemark;
    @BindView(R.id.scb_sanitationExamineRegisterDetails_handle)
    SCheckBox ckHandle;
    @BindView(R.id.editTxt_sanitationExamineRegisterDetails_handle)
    EditText etFeedRemark;
    @BindView(R.id.btn_sanitationExamineRegisterDetails_ok)
    Button btn_sanitationExamineRegisterDetails_ok;
    @BindView(R.id.tvStandard)
    TextView tvStandard;
    @BindView(R.id.markPicView)
    PicView markPicView;
    @BindView(R.id.feedreMarkPicView)
    PicView feedreMarkPicView;

    /**
     * 是否是自己处理
     */
    private boolean isMyHandle = false;
    private HeadLayoutModel mHLModel;
    private SERegisterDetailsSameDayExaminedAdp adapter;
    private SERegisterDetailsAreaRecordAdp areaRecordAdapter;
    private String pid = "";
    private String date="";
    /**
     * Area kind copied from the area bean's value. 1 selects the commendation title and error
     * text, and any other value selects the non-compliance ones; 2 also chooses the non-compliance
     * remark hint.
     */
    private int type;
    /**
     * 卫生考核基础信息
     */
    private SERegisterDetailsBean datas;
    /**
     * Filled from the latest details response. The click handler indexes areaBeans directly by
     * adapter position, so it must stay the same list that was handed to areaRecordAdapter.
     */
    private List<SERegisterDetailsBean.RecordBean> recordBeans;
    private List<SERegisterDetailsBean.AreaBean> areaBeans;

    /**
     * The bundle keys date, position and areaItem must match what initView reads back. The edited
     * bean reaches the caller through the notify event in submit, not through a result intent.
     */
    public  static void startActivity(Context context,String date,SubmitAreasBean bean,int position){
        Bundle bundle=new Bundle();
        bundle.putString("date",date);
        bundle.putInt("position", position);
        bundle.putSerializable("areaItem",bean);
        NewIntentUtil.ParamtoNewActivity(context, SERegisterDetailsAty.class, bundle);
    }

    /**
     * Index of this area in the caller's list, sent with every event 13 so the caller knows which
     * entry the result belongs to.
     */
    private int position;
    private SubmitAreasBean areaBean;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_layout_sanitation_examine_register_details;
    }

    @Override
    protected ISERegisterDetailsContract.Presenter setPresenter() {
        return new SERegisterDetailsPresenter();
    }

    @Override
    protected void initView() {
        // Missing date or position fall back to an empty string and 0. The launcher must supply
        // areaItem, because pid and type are read from it at once.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        date=bundle!=null&&bundle.containsKey("date")?bundle.getString("date"):"";
        position=bundle!=null&&bundle.containsKey("position")?bundle.getInt("position",0):0;
        areaBean= (SubmitAreasBean) (bundle!=null&&bundle.containsKey("areaItem")?bundle.getSerializable("areaItem"):"");
        pid = areaBean.getPid();
        type=areaBean.getValue();

        mHLModel= new HeadLayoutModel(this);
        mHLModel.setTitle(getResources().getString(
                type== 1 ? R.string.str_sanitation_examine_register_details_commend_title
                        : R.string.str_sanitation_examine_register_details_noCompliance_title));
        mHLModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // Keeps isMyHandle in step with the checkbox and shows or hides the handling inputs on
        // each toggle.
        ckHandle.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                isMyHandle = isChecked;
                checkHandleState(isMyHandle);
            }
        });
        // Both remark fields are capped at 1000 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,etRemark,1000,true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,etFeedRemark,1000,true);
        if( type == 2){
            // 检查未达标
            etRemark.setHint(getString(R.string.str_check_record_un_detail));
        }else{
            etRemark.setHint(getString(R.string.str_check_record_detail));
        }

        initPicView();

        // The request is sent last, after every widget is configured, because the success callback
        // writes into those widgets.
        mPresenter.getSanitationExamineRegisterDetails(pid,date);
    }

    /**
     * Both picture pickers get the same setup: style 1, at most 9 pictures and the extra layout
     * hidden.
     */
    private void initPicView() {
        markPicView.checkViewStyle(1);
        markPicView.setMaxSelectPicLengh(9);
        markPicView.setConLayoutVisibility(false);
        feedreMarkPicView.checkViewStyle(1);
        feedreMarkPicView.setMaxSelectPicLengh(9);
        feedreMarkPicView.setConLayoutVisibility(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes the album result to the picker that owns the request code. The remark picker is
        // tested first, so if both pickers reported the same code, the feedback picker would not
        // receive the result.
        if (requestCode == markPicView.getPhotoAlbumReqCode()) {
            markPicView.onActivityResult(requestCode, resultCode, data);
        }else if (requestCode == feedreMarkPicView.getPhotoAlbumReqCode()) {
            feedreMarkPicView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getSanitationExamineRegisterDetailsSuccess(SERegisterDetailsBean data) {
        if (data == null){return;}
        // The timeout text shows only when tmsg is non-empty. Otherwise it is hidden and cleared,
        // so an earlier response cannot leave stale text behind.
        if (!TextUtils.isEmpty(data.getTmsg())){
            tv_sanitationExamineRegisterDetails_timeout.setVisibility(View.VISIBLE);
            tv_sanitationExamineRegisterDetails_timeout.setText(data.getTmsg());
        }else{
            tv_sanitationExamineRegisterDetails_timeout.setVisibility(View.GONE);
            tv_sanitationExamineRegisterDetails_timeout.setText("");
        }
        this.datas = data;
//        1.当天已检查的记录
        recordBeans = data.getRecordBean();
        // Each list hides its RecyclerView when the data is null or empty, and builds an adapter
        // only when there is data.
        recycleview_sanitationExamineRegisterDetails_sameDayExamined.setVisibility(ToolsUtil.isListNull(recordBeans)?View.GONE:View.VISIBLE);
        if (!ToolsUtil.isListNull(recordBeans)){
            adapter = new SERegisterDetailsSameDayExaminedAdp(
                    R.layout.layout_sanitation_examine_register_details_same_day_examined_item,recordBeans);
            recycleview_sanitationExamineRegisterDetails_sameDayExamined.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleview_sanitationExamineRegisterDetails_sameDayExamined.setAdapter(adapter);
            adapter.setNewData(recordBeans);
        }
//        2.区域检查项列表
        areaBeans = data.getData();
        recycleview_sanitationExamineRegisterDetails_record.setVisibility(ToolsUtil.isListNull(areaBeans)?View.GONE:View.VISIBLE);
        if (!ToolsUtil.isListNull(areaBeans)){
            areaRecordAdapter = new SERegisterDetailsAreaRecordAdp(
                    R.layout.layout_sanitation_examine_register_details_area_record_item,areaBeans,type);
            recycleview_sanitationExamineRegisterDetails_record.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleview_sanitationExamineRegisterDetails_record.setAdapter(areaRecordAdapter);
            areaRecordAdapter.setNewData(areaBeans);
            areaRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ViewUtil.isFastDoubleClick()){return;}
                    // Reads from the activity's areaBeans, which is the same list passed to the
                    // adapter above, so position maps to the same item.
                    SERegisterDetailsBean.AreaBean item =areaBeans.get(position);
                    if (item == null){return;}
                    int id = view.getId();
                    if (id == R.id.rlContent) {
                        // Toggles the item and mirrors the change in areaBean's selected target
                        // ids through ExamineUtil.addTargetId, passing false when unchecking and
                        // true when checking. For example, tapping an unchecked item with tid T
                        // sets check true and stores addTargetId(current ids, T, true).
                        if (item.isCheck()){
                            item.setCheck(false);
                            areaBean.setSelTargetids(ExamineUtil.addTargetId(areaBean.getSelTargetids(),item.getTid(),false));
                        }else{
                            item.setCheck(true);
                            areaBean.setSelTargetids(ExamineUtil.addTargetId(areaBean.getSelTargetids(),item.getTid(),true));
                            YLWLog.d(areaBean.getSelTargetids().toString());
                        }
                    }
                    // Redraws the row after any child click, including clicks on views other than
                    // rlContent.
                    areaRecordAdapter.notifyItemChanged(position);
                }
            });
        }

//        3.基础信息
        if(!ToolsUtil.isListNull(data.getChilds())){
            // Each non-null child becomes one row, with sp on the left and st on the right; null
            // children are skipped.
            expandLL_sanitationExamineRegisterDetails_infos.setVisibility(View.VISIBLE);
        for (SERegisterDetailsBean.ChildsBean tem : data.getChilds()) {
                if (tem==null){continue;}
            View infoItemView= View.inflate(this,R.layout.layout_sanitation_examine_register_details_infos_item,null);
            TextView tv_left=infoItemView.findViewById(R.id.tv_left);
            TextView tv_right=infoItemView.findViewById(R.id.tv_right);
            tv_left.setText(tem.getSp());
            tv_right.setText(tem.getSt());
            expandLL_sanitationExamineRegisterDetails_infos.addItem(infoItemView);
            }
        }else{
            expandLL_sanitationExamineRegisterDetails_infos.setVisibility(View.GONE);
        }
        
        //4、关联标准
        tvStandard.setText(data.getTargetname());
        tvStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the standard page for this response's targetid, passing 4 as the third
                // argument.
                PublicRoomStandardAty.start(SERegisterDetailsAty.this,data.getTargetid(),4);
            }
        });

        //回显已保存的数据
        backShow();

    }

    /**
     * Reached through the view binding's debouncing listener. Only the OK button is bound, and it
     * leads to submit.
     */
    @OnClick(value={R.id.btn_sanitationExamineRegisterDetails_ok})
    void click(View view){
        int id  = view.getId();
        if(id == R.id.btn_sanitationExamineRegisterDetails_ok){
            submit();
        }
    }

    /**
     * 使用areaBean中已保存的数据回显：选中项、备注、图片和自己处理的信息
     */
    private void backShow(){
        // Does nothing when no area bean exists. Each loaded item whose tid appears in the saved
        // selected ids gets check set to true; checks are only set here, never cleared.
        if(areaBean != null){
            //回选择的item
            for(int i=0;areaBeans != null && i<areaBeans.size();i++){
                SERegisterDetailsBean.AreaBean areabean1 = areaBeans.get(i);
                String targetid = areabean1.getTid();
                if(areaBean.getSelTargetids().contains(targetid)){
                    areabean1.setCheck(true);
                }
            }
            //回选备注
            etRemark.setText(areaBean.getMark());
            //回选图片
            if(!ToolsUtil.isListNull(areaBean.getImgs())){
                markPicView.setImgsRes(areaBean.getImgs());
            }

            //回选自己处理
            if(areaBean.getFtype() == 1){
                ckHandle.setChecked(true);
                checkHandleState(true);
                etFeedRemark.setText(areaBean.getFeedremark());
                if(!ToolsUtil.isListNull(areaBean.getFimgs())){
                    feedreMarkPicView.setImgsRes(areaBean.getFimgs());
                }
            }else{
                ckHandle.setChecked(false);
                checkHandleState(false);
            }
        }
    }

    /**
     * Sets isMyHandle and shows or hides the feedback remark and feedback pictures together.
     * Hidden inputs keep their content, but submit ignores them while the box is unchecked.
     */
    private void checkHandleState(boolean isChecked) {
        isMyHandle=isChecked;
        if (isMyHandle){
            etFeedRemark.setVisibility(View.VISIBLE);
            feedreMarkPicView.setVisibility(View.VISIBLE);
        }else {
            etFeedRemark.setVisibility(View.GONE);
            feedreMarkPicView.setVisibility(View.GONE);
        }
    }

    private void submit(){
        //1、非空校验
        if (ToolsUtil.isListNull(areaBean.getSelTargetids())){
            if (type == 1){
                MyApp.getInstance().ShowToast(getResources().getString(R.string.str_sel_one_err_no_praise));
            }else{
                MyApp.getInstance().ShowToast(getResources().getString(R.string.str_sel_one_err_no_unreach));
            }
            return;
        }
        String remark=etRemark.getText().toString().trim();
            if (TextUtils.isEmpty(remark)){
                MyApp.getInstance().ShowToast(
                        getResources().getString(R.string.str_sanitation_examine_register_details_error_remarksCause_null));
                return;
            }
            String feedRemark=etFeedRemark.getText().toString().trim();
            if (isMyHandle&&ckHandle.isChecked()){
                if (TextUtils.isEmpty(feedRemark)){
                    MyApp.getInstance().ShowToast(
                            getResources().getString(R.string.str_sanitation_examine_register_details_error_myHandle_null));
                    return;
                }

            }

         // Without a loaded details response, nothing is saved and the screen stays open with no
         // message.
         if (datas == null){return;}
         // Copies the response's type and students, the class id as cid, this screen's type as
         // checkvalue, the trimmed remark and the remark pictures onto the bean.
         areaBean.setType(datas.getType());
         areaBean.setCid(areaBean.getClassid());
         areaBean.setCheckvalue(type);
         areaBean.setStudents(datas.getStudents());
         areaBean.setMark(remark);
         areaBean.setImgs(markPicView.getPicList());
        // Feedback fields are written only when self-handling is on. Otherwise ftype becomes 0,
        // and any earlier feedback text and pictures stay on the bean untouched.
        if (isMyHandle&&ckHandle.isChecked()){
            areaBean.setFtype(1);
            areaBean.setFeedremark(feedRemark);
            areaBean.setFimgs(feedreMarkPicView.getPicList());
        }else{
            areaBean.setFtype(0);
        }
        //保存当前数据到评价总列表里面
        Notify.getInstance().notify(13,position,areaBean);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to Goback, the same path the header back button takes.
        if (keyCode == event.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancels by sending event 13 with the position and a null bean, so the caller receives no
     * bean from this screen, then closes.
     */
    private void Goback(){
        Notify.getInstance().notify(13,position,null);
        finish();
    }
}
