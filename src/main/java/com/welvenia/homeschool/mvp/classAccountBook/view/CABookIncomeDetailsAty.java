/*
 * Shows one income record of a class account book and lets the user edit or delete it when the
 * account book's enable value is 1. initView reads the account book (homeBean) and the record
 * (detailsBean) from the launch bundle, asks the presenter for the type list, and shows the record
 * in read-only mode through look(). edit() and look() switch the same views between editable and
 * read-only, with isEdit tracking the mode. Confirming an edit starts a chain: submitFile uploads
 * local attachments one at a time into subAccessList, then submit() checks the fields and sends an
 * update bean through the presenter. A successful update or delete posts a home-refresh event with
 * the class id and closes the screen.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookDetailsContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordUpdateSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;
import com.welvenia.homeschool.mvp.classAccountBook.eventbus.ClassAccountBookHomeEventBus;
import com.welvenia.homeschool.mvp.classAccountBook.presenter.ClassAccountBookDetailsPresenter;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookTypeUtils;
import com.welvenia.homeschool.mvp.old.bean.SubAccessory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity that works as the view of the details contract. It keeps the record being shown, the
 * income type list, the current type choice and the upload progress as fields shared by its
 * methods.
 */
public class CABookIncomeDetailsAty extends BaseActivity<IClassAccountBookDetailsContract.Presenter> implements IClassAccountBookDetailsContract.View{

    @BindView(R.id.kv_classAccountBook_income_details_type)
    KeyValueView kv_classAccountBook_income_details_type; //类型
    @BindView(R.id.kv_classAccountBook_income_details_time)
    KeyValueView kv_classAccountBook_income_details_time; //时间
    @BindView(R.id.kv_classAccountBook_income_details_purpose)
    KeyValueView kv_classAccountBook_income_details_purpose; //目的标题
    @BindView(R.id.editTxt_classAccountBook_income_details_purpose)
    EditText editTxt_classAccountBook_income_details_purpose;//目的
    @BindView(R.id.kv_classAccountBook_income_details_money)
    KeyEditTextView kv_classAccountBook_income_details_money; //金额
    @BindView(R.id.rv_classAccountBook_income_details_accessory)
    RecyclerView rv_classAccountBook_income_details_accessory; //附件列表
    @BindView(R.id.kv_classAccountBook_income_details_typeDefined)
    KeyEditTextView kv_classAccountBook_income_details_typeDefined; //自定义标题
    @BindView(R.id.editTxt_classAccountBook_income_details_remarksCause)
    EditText editTxt_classAccountBook_income_details_remarksCause; //说明
    @BindView(R.id.tv_classAccountBook_income_details_cancel)
    TextView tv_classAccountBook_income_details_cancel; //取消
    @BindView(R.id.tv_classAccountBook_income_details_ok)
    TextView tv_classAccountBook_income_details_ok; //确定
    @BindView(R.id.ll_classAccountBook_income_details_bottom)
    LinearLayout ll_classAccountBook_income_details_bottom; //取消/确定
    @BindView(R.id.iv_classAccountBook_income_details_accessory_icon)
    ImageView iv_classAccountBook_income_details_accessory_icon; // 显示附件图标
    @BindView(R.id.rl_classAccountBook_income_details_accessory)
    RelativeLayout rl_classAccountBook_income_details_accessory; //添加附件

    private HeadLayoutModel headLayoutModel;
    /**
     * Manages the attachment list in the RecyclerView, for both the record's existing files and
     * the files the user picks.
     */
    private AccessoryView accessoryView;
    private SemesterSummarizingHomeBean homeBean;//列表数据
    /**
     * The record being shown. look(), edit(), submit() and delete() read its id, type, fee, texts
     * and attachments from here.
     */
    private SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean detailsBean;//item数据

    /**
     * Income types from the presenter, or three built-in types when the presenter returns none.
     * This list feeds the type picker.
     */
    private List<GradeTarget> types = new ArrayList<>(); //收入类型
    /**
     * Filled by submitFile with one fn/title pair per attachment, in list order. submit() turns it
     * into the attachment part of the update.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>(); // 上传附件的列表
    /**
     * Wheel popup for picking a type. It is rebuilt on each initType call, so it is null only
     * until initType first runs.
     */
    private WheelBottomPopWindow typePop;

    /**
     * True while the screen is in edit mode. The header buttons, the back action and the
     * add-attachment row check it.
     */
    private boolean isEdit = false;
    /**
     * The type that will be submitted. look() sets it from the record and the picker's Confirm
     * replaces it, so submit() sends the record's own type unless another one is chosen.
     */
    private GradeTarget typeTarget;//收入类型对象

    /**
     * Launch helper. It packs both beans into a Bundle under the keys that initView reads back.
     */
    public static void startActivity(Context context,SemesterSummarizingHomeBean homeBean,SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean detailsBean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeBean",homeBean);
        bundle.putSerializable("detailsBean",detailsBean);
        NewIntentUtil.ParamtoNewActivity(context,CABookIncomeDetailsAty.class,bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_income_details;
    }

    @Override
    protected IClassAccountBookDetailsContract.Presenter setPresenter() {
        return new ClassAccountBookDetailsPresenter();
    }

    @Override
    protected void initView() {
        // If the bundle is missing, both beans are null. The header then gets no edit or delete
        // actions.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        homeBean = bundle==null ? null : (SemesterSummarizingHomeBean) bundle.getSerializable("homeBean");
        detailsBean = bundle!=null ? (SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean)bundle.getSerializable("detailsBean") : null;
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_account_book_details_title_look));
        // Edit and delete are offered only when the account book's enable value is 1. Without
        // that, the screen stays read-only.
        if(homeBean!=null && homeBean.getEnable()==1){
            headLayoutModel.setFilterImgParams(R.drawable.ic_edit_999999);
            headLayoutModel.setFilterActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    // Both header actions do nothing while editing. Edit hides its own buttons,
                    // and look() shows them again.
                    if(isEdit) return;
                    // Hides both header buttons before switching to edit mode. look() shows them
                    // again under the same enable check.
                    headLayoutModel.setFilterVisibility(View.GONE);
                    headLayoutModel.setRightImgVisibility(View.GONE);
                    edit();
                }
            });

            headLayoutModel.setRightImgParams(R.drawable.ic_delete_trash_666666);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    if(isEdit) return;
                    delete();
                }
            });

            headLayoutModel.setFilterVisibility(View.VISIBLE);
            headLayoutModel.setRightImgVisibility(View.VISIBLE);

        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                // The header back arrow and the Cancel button both go through goBack, so either
                // one leaves edit mode before it closes the screen.
                goBack();

            }
        });

        //获取收入类型
        mPresenter.getSemesterSummarizingTypes();
        // initAccessory must run before look(), because look() uses accessoryView.
        initAccessory();
        look();
    }

    /**
     * In edit mode, back returns to read-only mode and look() refills the fields from detailsBean.
     * Outside edit mode it closes the activity.
     */
    private void goBack(){
        if(isEdit){
            look();
        }else{
            finish();
        }
    }

    @OnClick({
            R.id.tv_classAccountBook_income_details_ok,
            R.id.tv_classAccountBook_income_details_cancel,
            R.id.kv_classAccountBook_income_details_type, //类型
            R.id.rl_classAccountBook_income_details_accessory
    }) void click(View v){

        ToolsUtil.hideInput(getActivity());

        if(v.getId() == R.id.kv_classAccountBook_income_details_type){//类型
            // Does nothing until initType has created the popup.
            if(typePop != null){
                typePop.showPopWindow(v,"请选择收入类型");
            }
        }else if(v.getId() == R.id.rl_classAccountBook_income_details_accessory){//添加附件
            // New attachments can be added only in edit mode.
            if(!isEdit)return;
            accessoryView.SelAccessoryPopShow(10);
        }else if(v.getId() == R.id.tv_classAccountBook_income_details_cancel){
            goBack();
        }else if(v.getId() == R.id.tv_classAccountBook_income_details_ok){

            // Resets the collected attachments and the upload index, so each press of OK starts
            // from the first attachment with an empty list. This includes a retry after a failed
            // upload.
            subAccessList.clear();
            upDataDocPosition = 0;
            submitFile();

        }
    }
    /**
     * Clears earlier picker selections and binds the attachment view with request code 10001.
     * onActivityResult matches that same code to receive the picked files.
     */
    private void initAccessory() {
        PickerManager.getInstance().cleanSelFiles();
        accessoryView = new AccessoryView(CABookIncomeDetailsAty.this, rv_classAccountBook_income_details_accessory, 10001);
        accessoryView.cleanAccessory();
        accessoryView.setOndeleteListener(new AccessoryView.OndeleteListener() {
            @Override
            public void onDelete(int position) {
                // When the user deletes an attachment, the entry at that position is also removed
                // from the existing-file list. This only happens if the list is non-empty and the
                // entry is not null.
                if (!ToolsUtil.isListNull(accessoryView.getOutFileRes())) {
                    if(accessoryView.getOutFileRes().get(position) != null){
                        accessoryView.getOutFileRes().remove(position);
                    }
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        YLWLog.d(CABookIncomeDetailsAty.class.getSimpleName() + " >>> onActivityResult >>>> requestCode = " + requestCode + " >>>>> resultCode = " + resultCode);
        // For request code 107 with no result data, nothing more is done.
        if (requestCode == 107 && data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == 10001) {//附件返回
            // Picked files come back through AccessoryView's static getPathForData rather than
            // through the Intent, and are handed to the attachment view.
            List<CallSelectData> list = AccessoryView.getPathForData();
            accessoryView.setData(list);
        }
    }


    /**
     * Read-only mode. It locks every input, hides the star markers, the attachment icon and the
     * Cancel/OK bar, and refills every field from detailsBean.
     */
    private void look(){
        isEdit = false;
        if(homeBean!=null && homeBean.getEnable()==1){
            headLayoutModel.setFilterVisibility(View.VISIBLE);
            headLayoutModel.setRightImgVisibility(View.VISIBLE);
        }
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_account_book_details_title_look));  //标题
        accessoryView.hideAdpDelIco();//附件删除
        // The time row is not editable in either mode. edit() also sets it to false.
        kv_classAccountBook_income_details_time.setViewEdit(false);//不可编辑
        kv_classAccountBook_income_details_type.setImageIconGone();//图标
        kv_classAccountBook_income_details_type.setEnabled(false); //不可点击
        kv_classAccountBook_income_details_type.hasSatr(false);//红点
        kv_classAccountBook_income_details_typeDefined.setViewEdit(false); //不可编辑
        kv_classAccountBook_income_details_typeDefined.hasSatr("0"); //红点
        kv_classAccountBook_income_details_money.setViewEdit(false); //不可编辑
        kv_classAccountBook_income_details_money.hasSatr("0");//红点
        kv_classAccountBook_income_details_purpose.hasSatr(false);//红点
        editTxt_classAccountBook_income_details_purpose.setEnabled(false); //不可编辑
        editTxt_classAccountBook_income_details_remarksCause.setEnabled(false); //不可编辑
        iv_classAccountBook_income_details_accessory_icon.setVisibility(View.INVISIBLE);//图标
        ll_classAccountBook_income_details_bottom.setVisibility(View.GONE); //取消/确定


        // Starts typeTarget from the record's ftype and typename, so confirming an edit without
        // using the picker keeps the record's type.
        typeTarget = new GradeTarget(detailsBean.getFtype()+"",detailsBean.getTypename());
        kv_classAccountBook_income_details_time.setKey(detailsBean == null?"":detailsBean.getTime());
        // Rebuilds the picker from the full type list, undoing the filtered list that edit() may
        // have set.
        initType(types);
        //判断是否是自定义标题和赋值
        if (detailsBean != null && detailsBean.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()) {
            kv_classAccountBook_income_details_type.setValue(getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined));
            kv_classAccountBook_income_details_typeDefined.setVisibility(View.VISIBLE);
            kv_classAccountBook_income_details_typeDefined.setRightValue(detailsBean == null?"":detailsBean.getTypename());
        } else {
            kv_classAccountBook_income_details_type.setValue(detailsBean == null?"":detailsBean.getTypename());
            kv_classAccountBook_income_details_typeDefined.setVisibility(View.GONE);
            // The purpose row's caption depends on the type: class-fee records get the
            // charge-objective caption, and all other types get the income-purpose caption.
            if (detailsBean != null && detailsBean.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.CLASS_FEE.getFtype()) {
                kv_classAccountBook_income_details_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_charge_objective));
            } else {
                kv_classAccountBook_income_details_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_income_purpose));
            }

        }

        kv_classAccountBook_income_details_money.setRightValue(detailsBean == null?"":detailsBean.getFee());//金额

        // Read-only text areas wrap their content. edit() gives them a fixed 120dp height instead.
        // Both use 15dp side margins and a 10dp top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dip2px(this,15),DensityUtil.dip2px(this,10),DensityUtil.dip2px(this,15),0);

        editTxt_classAccountBook_income_details_purpose.setLayoutParams(params);//布局参数
        // An empty reason or remark is shown as the str_be_without text. That text is real field
        // content, so in edit mode it also passes submit()'s empty check and is sent.
        editTxt_classAccountBook_income_details_purpose.setText(detailsBean!=null && !TextUtils.isEmpty(detailsBean.getReason()) ? detailsBean.getReason():  getResources().getString(R.string.str_be_without));

        editTxt_classAccountBook_income_details_remarksCause.setLayoutParams(params);
        editTxt_classAccountBook_income_details_remarksCause.setText(detailsBean!=null && !TextUtils.isEmpty(detailsBean.getRemarks()) ? detailsBean.getRemarks(): getResources().getString(R.string.str_be_without));

        //附件
        if(detailsBean!=null && !ToolsUtil.isListNull(detailsBean.getAttach())){
            rv_classAccountBook_income_details_accessory.setVisibility(View.VISIBLE);//附件可见
            // Clears any leftover picker selection before loading the record's attachments.
            PickerManager.getInstance().cleanSelFiles();
            List<CallSelectData> subAccessories = new ArrayList<>();
            for(SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean.SemesterSummarizingHomeDetailsAttachBean bean : detailsBean.getAttach()){
                CallSelectData accessory = new CallSelectData();
                accessory.setTitle(bean.getSname());
                accessory.setFilepath(bean.getFn());
                accessory.setFn(bean.getFilename());
                subAccessories.add(accessory);
            }
            accessoryView.setOutFileRes(subAccessories);

        }else{
            rv_classAccountBook_income_details_accessory.setVisibility(View.GONE); //附件不可见
        }

    }

    /**
     * Edit mode. It unlocks the type, custom title, amount, purpose and remark fields, shows the
     * star markers, the attachment icon and the Cancel/OK bar, and refills the fields from
     * detailsBean.
     */
    private void edit(){

        isEdit = true;
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_account_book_details_title_update)); //标题
        accessoryView.showAdpDelIco();//删除
        kv_classAccountBook_income_details_time.setViewEdit(false); //不可编辑
        kv_classAccountBook_income_details_type.iconRight();//图标
        kv_classAccountBook_income_details_type.setEnabled(true); //可点击
        kv_classAccountBook_income_details_type.hasSatr(true); //红点
        kv_classAccountBook_income_details_typeDefined.setViewEdit(true);
        // The user-defined title and amount rows take the strings "1" and "0" for showing and
        // hiding their marker, while the type and purpose rows take a boolean.
        kv_classAccountBook_income_details_typeDefined.hasSatr("1");
        kv_classAccountBook_income_details_money.setViewEdit(true);
        kv_classAccountBook_income_details_money.hasSatr("1");
        kv_classAccountBook_income_details_purpose.hasSatr(true);
        editTxt_classAccountBook_income_details_purpose.setEnabled(true);
        editTxt_classAccountBook_income_details_remarksCause.setEnabled(true);
        iv_classAccountBook_income_details_accessory_icon.setVisibility(View.VISIBLE);//图标 
        ll_classAccountBook_income_details_bottom.setVisibility(View.VISIBLE);

        kv_classAccountBook_income_details_time.setKey(detailsBean == null?"":detailsBean.getTime());
        initType(types);
        //判断是否是自定义标题和赋值
        if (detailsBean != null && detailsBean.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()) {
            kv_classAccountBook_income_details_type.setValue(getResources().getString(R.string.str_class_account_book_home_income_childs_userDefined));
            kv_classAccountBook_income_details_typeDefined.setVisibility(View.VISIBLE);
            kv_classAccountBook_income_details_typeDefined.setRightValue(detailsBean.getTypename());
        }else{
            kv_classAccountBook_income_details_typeDefined.setVisibility(View.GONE);
            kv_classAccountBook_income_details_type.setValue(detailsBean == null?"":detailsBean.getTypename());
            if (detailsBean != null && detailsBean.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.CLASS_FEE.getFtype()) {
                kv_classAccountBook_income_details_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_charge_objective));
            } else {
                kv_classAccountBook_income_details_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_income_purpose));
            }
            // For any other type, the picker is rebuilt without user-defined entries. An entry is
            // dropped if its sid equals the user-defined ftype or its name contains the
            // user-defined label. For example, the built-in list {class fee, reward, user-defined}
            // becomes {class fee, reward}.
            if(!ToolsUtil.isListNull(types)){
                List<GradeTarget> temp = new ArrayList<>();
                for(GradeTarget target:types){
                    if(target == null) continue;
                    if(target.getSid().equals(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()+"") ||
                            target.getSname().contains(getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined))){
                        continue;
                    }

                    temp.add(target);
                }
                initType(temp);
            }

        }
        kv_classAccountBook_income_details_money.setRightValue(detailsBean == null?"":detailsBean.getFee());
        // Fixed 120dp height for the editable text areas, with the same margins as in look().
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this,120));
        params.setMargins(DensityUtil.dip2px(this,15),DensityUtil.dip2px(this,10),DensityUtil.dip2px(this,15),0);

        editTxt_classAccountBook_income_details_purpose.setLayoutParams(params); //布局参数
        editTxt_classAccountBook_income_details_purpose.setText(detailsBean!=null && !TextUtils.isEmpty(detailsBean.getReason()) ? detailsBean.getReason():  getResources().getString(R.string.str_be_without));

        editTxt_classAccountBook_income_details_remarksCause.setLayoutParams(params);
        editTxt_classAccountBook_income_details_remarksCause.setText(detailsBean!=null && !TextUtils.isEmpty(detailsBean.getRemarks()) ? detailsBean.getRemarks(): getResources().getString(R.string.str_be_without));

        // The attachment list is always visible in edit mode, so files can be added even to a
        // record that has none.
        rv_classAccountBook_income_details_accessory.setVisibility(View.VISIBLE); //附件可见
        //附件
        if(detailsBean!=null && !ToolsUtil.isListNull(detailsBean.getAttach())){
            PickerManager.getInstance().cleanSelFiles();
            List<CallSelectData> subAccessories = new ArrayList<>();
            for(SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean.SemesterSummarizingHomeDetailsAttachBean bean : detailsBean.getAttach()){
                CallSelectData accessory = new CallSelectData();
                accessory.setTitle(bean.getSname());   /*附件标题*/
                accessory.setFilepath(bean.getFn());  /*附件地址*/
                accessory.setFn(bean.getFilename());  /*附件文件名*/
                subAccessories.add(accessory);
            }

            accessoryView.setOutFileRes(subAccessories);
        }

    }

    /**
     * Index into accessoryView.getAccessoryList() of the next attachment to process. It is reset
     * to 0 on every OK press.
     */
    int upDataDocPosition = 0; //记录当前上传的附件位置
    /**
     * Uploads attachments one at a time by recursion. Each success moves upDataDocPosition
     * forward and calls back in, so the next file starts only after the previous one has finished.
     * When the position passes the last index, or the list is empty, control falls through to
     * submit().
     */
    public void submitFile(){
        // 逐个上传附件，全部处理完后再提交
        if (!ToolsUtil.isListNull(accessoryView.getAccessoryList())) {
            // Continues while the index is still within range. For example, with 3 attachments the
            // calls handle indexes 0, 1 and 2, and at index 3 the test 3 <= 2 fails and submit()
            // runs.
            if (upDataDocPosition <= (accessoryView.getAccessoryList().size() -1)) {

                final CallSelectData accessory = accessoryView.getAccessoryList().get(upDataDocPosition );
                final String filepath = accessory.getFilepath();
                final String title = accessory.getTitle();
                YLWLog.w("submitFile >>>> title = "+title+" >>> filepath = "+filepath);
                // A path without "http" counts as a local file and is uploaded first. Anything
                // else is treated as already on the server and is not uploaded again.
                if (!TextUtils.isEmpty(filepath) && filepath.indexOf("http") == -1) { // 本地附件，先上传
                    ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // Reads the stored file name from the upload response and records it
                            // with the attachment title, then moves on to the next attachment.
                            Code acc = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            String filename = acc.getFn();
                            subAccessList.add(new SubAccessory(filename,title));
                            upDataDocPosition+=1;
                            submitFile();
                        }

                        // A failed upload stops the submit and is shown; OK uploads again from
                        // the first attachment.
                        @Override
                        public void onFailure(String msg) {
                            MyApplication.getInstance().ShowToast(msg);
                        }
                    });

                }else{
                    // An attachment already on the server reuses its existing fn, so it is sent
                    // again unchanged.
                    subAccessList.add(new SubAccessory(accessory.getFn(), title));
                    upDataDocPosition +=1;
                    submitFile();
                }
            } else {
                submit();
            }
        } else {
            submit();
        }
    }

    /**
     * Checks the inputs in order and stops at the first failure with a toast. The order is: type,
     * amount, purpose, remark, and then, for a user-defined type, the custom title. On success it
     * builds the update bean and passes it to the presenter.
     */
    private void submit() {

        if(typeTarget == null){
            MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_class_account_book_create_income_error_type_null));
            return ;
        }

        if(TextUtils.isEmpty(kv_classAccountBook_income_details_money.getRightValue())){
            MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_class_account_book_create_income_error_money_null));
            return ;
        }

        if(TextUtils.isEmpty(editTxt_classAccountBook_income_details_purpose.getText().toString().trim())){
            MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_class_account_book_create_income_error_purpose_null));
            return ;
        }

        if(TextUtils.isEmpty(editTxt_classAccountBook_income_details_remarksCause.getText().toString().trim())){
            MyApplication.getInstance().ShowToast(getResources().getString(R.string.str_class_account_book_create_income_error_remarksCause_null));
            return ;
        }

        SemesterSummarizingRecordUpdateSubmitBean bean = new SemesterSummarizingRecordUpdateSubmitBean();
        // The update targets the record by its fid and is always marked as income.
        bean.setFid(detailsBean.getFid());
        bean.setType(ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType() +"");

        // For a user-defined type, the custom title is sent as typename and the record's own owner
        // is kept. For any other type, the type's name and sid are sent as typename and owner.
        if(!TextUtils.isEmpty(typeTarget.getSid()) &&  Integer.valueOf(typeTarget.getSid()) ==  ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()){
            if(TextUtils.isEmpty(kv_classAccountBook_income_details_typeDefined.getRightValue())){
                MyApp.getInstance().ShowToast(getResources().getString(R.string.str_class_account_book_create_income_error_type_defined_null));
                return ;
            }
            //自定义类型的话，自定义的标题通过typename字段传
            bean.setTypename(kv_classAccountBook_income_details_typeDefined.getRightValue());
            bean.setOwner(detailsBean.getOwner());
        }else{
            bean.setTypename(typeTarget.getSname());
            bean.setOwner(typeTarget.getSid());
        }

        bean.setFee(kv_classAccountBook_income_details_money.getRightValue());
        bean.setReason(editTxt_classAccountBook_income_details_purpose.getText().toString().trim());
        bean.setRemarks(editTxt_classAccountBook_income_details_remarksCause.getText().toString().trim());

        // Each collected attachment with a non-empty fn becomes an attach entry with type 1.
        // Entries without an fn are skipped.
        if(!ToolsUtil.isListNull(subAccessList)){
            List<SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean> attachBeans = new ArrayList<>();
            for(SubAccessory sub : subAccessList){
                if(sub != null && !TextUtils.isEmpty(sub.getFn())){
                    SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean bean1 = new SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean();
                    bean1.setFn(sub.getFn());
                    bean1.setSname(sub.getSource());
                    bean1.setType(1);
                    attachBeans.add(bean1);
                }
            }
            bean.setAttach(attachBeans);
        }

        // The class id comes from the account book bean. The same id is used for delete and for
        // the refresh event.
        bean.setClassid(homeBean.getCid());

        mPresenter.updateSemesterSummarizingRecord(bean);
    }

    /**
     * Asks for confirmation before deleting. Only the right button calls the presenter with the
     * record's fid and the class id. Both buttons dismiss the dialog.
     */
    private void delete(){
        TextDialog textDialog=new TextDialog(this);
        textDialog.simpleTextContent(getResources().getString(R.string.str_tips), getResources().getString(R.string.str_confirm_delete), getResources().getString(R.string.cancle), getResources().getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                mPresenter.deleteSemesterSummarizingRecord(detailsBean.getFid(),homeBean.getCid());

                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }

    @Override
    public void updateSemesterSummarizingRecordSuccess() {
        MyApp.getInstance().ShowToast(getResources().getString(R.string.submit_succ));
        EventBus.getDefault().post(new ClassAccountBookHomeEventBus(homeBean.getCid(),"",""));;
        finish();
    }

    @Override
    public void deleteSemesterSummarizingRecordSuccess() {
        MyApp.getInstance().ShowToast(getResources().getString(R.string.delete_succ));
        EventBus.getDefault().post(new ClassAccountBookHomeEventBus(homeBean.getCid(),"",""));;
        finish();
    }

    @Override
    public void getSemesterSummarizingTypesSuccess(List<SemesterSummarizingType> semesterSummarizingTypes) {

        if(!ToolsUtil.isListNull(semesterSummarizingTypes)){//只保留收入类型
            for(SemesterSummarizingType bean : semesterSummarizingTypes ){
                if(bean.getType().equals(ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType())){
                    types.add(new GradeTarget(bean.getTid(),bean.getName()));
                }
            }
        }

        if(ToolsUtil.isListNull(types)){
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.CLASS_FEE.getFtype()+"",getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_classFee)));
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.REWARD.getFtype() +"",getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_reward)));
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()+"",getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_userDefined)));
        }

        initType(types);

    }

    /**
     * Replaces the type picker with one built on the given list. The parameter shadows the types
     * field, so edit() can pass a filtered copy without changing the stored list.
     */
    private void initType(List<GradeTarget> types){
        typePop = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object type) {
                // The picked type becomes typeTarget and its name is shown in the type row. The
                // extra title row is shown only when the sid equals the user-defined ftype.
                typeTarget = (GradeTarget) type;
                kv_classAccountBook_income_details_type.setValue(typeTarget.sname); //类型
                YLWLog.w("initType  >>>>> sid = "+typeTarget.getSid());
                if(!TextUtils.isEmpty(typeTarget.getSid()) &&  Integer.valueOf(typeTarget.getSid()) ==  ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()){
                    kv_classAccountBook_income_details_typeDefined.setVisibility(View.VISIBLE);
                }else{
                    kv_classAccountBook_income_details_typeDefined.setVisibility(View.GONE);
                }

                //目的标题 ，班费是收费目的,其他是收入目的
                if(typeTarget.getSid().equals("2") ||
                        typeTarget.getSname().contains(getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_classFee))){
                    kv_classAccountBook_income_details_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_charge_objective));

                }else{
                    kv_classAccountBook_income_details_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_income_purpose));
                }
            }

            @Override
            public void Cancle() {

            }
        });
        typePop.setData(types);
    }

}
