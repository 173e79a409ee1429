/*
 * Shows one expenditure record of a class account book and lets the user switch between a
 * read-only view and an edit form, delete the record, or submit changes. initView unpacks the list
 * bean and record bean from the intent, wires the header icons, asks the presenter for expenditure
 * types and then calls look(). The edit icon calls edit(), and back or cancel in edit mode returns
 * to look(), which reloads every field from the record. The OK button runs submitFile(), which
 * walks the attachment list one item at a time, uploading local files, and ends in submit(), which
 * builds the update bean from the form. The presenter reports back through the contract callbacks,
 * which post a refresh event for the class and close the screen; isEdit, typeTarget, types,
 * subAccessList and upDataDocPosition carry state between these steps.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * View side of the details contract; the presenter built in setPresenter is reached through
 * mPresenter for the types request, the update and the delete.
 */
public class CABookExpenditureDetailsAty extends BaseActivity<IClassAccountBookDetailsContract.Presenter> implements IClassAccountBookDetailsContract.View {
    @BindView(R.id.kv_classAccountBook_expenditure_details_purpose)
    KeyValueView kv_classAccountBook_expenditure_details_purpose;
    @BindView(R.id.editTxt_classAccountBook_expenditure_details_purpose)
    EditText editTxt_classAccountBook_expenditure_details_purpose;
    @BindView(R.id.editTxt_classAccountBook_expenditure_details_remarksCause)
    EditText editTxt_classAccountBook_expenditure_details_remarksCause;
    @BindView(R.id.kv_classAccountBook_expenditure_details_type)
    KeyValueView kv_classAccountBook_expenditure_details_type;
    @BindView(R.id.kv_classAccountBook_expenditure_details_time)
    KeyValueView kv_classAccountBook_expenditure_details_time;
    @BindView(R.id.kv_classAccountBook_expenditure_details_money)
    KeyEditTextView kv_classAccountBook_expenditure_details_money;
    @BindView(R.id.kv_classAccountBook_expenditure_details_typeDefined)
    KeyEditTextView kv_classAccountBook_expenditure_details_typeDefined;
    @BindView(R.id.iv_classAccountBook_expenditure_details_accessory_icon)
    ImageView iv_classAccountBook_expenditure_details_accessory_icon;
    @BindView(R.id.rv_classAccountBook_expenditure_details_accessory)
    RecyclerView rv_classAccountBook_expenditure_details_accessory;
    @BindView(R.id.rl_classAccountBook_expenditure_details_accessory)
    RelativeLayout rl_classAccountBook_expenditure_details_accessory;
    @BindView(R.id.tv_classAccountBook_expenditure_details_cancel)
    TextView tv_classAccountBook_expenditure_details_cancel;
    @BindView(R.id.tv_classAccountBook_expenditure_details_ok)
    TextView tv_classAccountBook_expenditure_details_ok;
    @BindView(R.id.ll_classAccountBook_expenditure_details_bottom)
    LinearLayout ll_classAccountBook_expenditure_details_bottom;

    /**
     * Header bar holding the title and back action, with its filter and right icons used here as
     * the edit and delete buttons.
     */
    private HeadLayoutModel headLayoutModel;
    private AccessoryView accessoryView;
    /**
     * Type wheel; every initType call replaces it, so it holds the list passed last, and it stays
     * null until the first call.
     */
    private WheelBottomPopWindow typePop;

    /**
     * Class account book entry; an enable value of 1 decides whether edit and delete are offered,
     * and its cid goes out with update, delete and the refresh event.
     */
    private SemesterSummarizingHomeBean homeBean;
    /**
     * The record being shown; look() and edit() fill the form from it, and submit and delete send
     * its fid.
     */
    private SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean detailsBean;
    /**
     * Expenditure type options, appended to by getSemesterSummarizingTypesSuccess and handed to
     * initType.
     */
    private List<GradeTarget> types = new ArrayList<>();
    /**
     * Type currently chosen: set from the record in look() and by the wheel's Confirm, read by
     * submit().
     */
    private GradeTarget typeTarget;
    /**
     * SubAccessory entries gathered by submitFile in attachment order; submit turns them into the
     * attach list.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    /**
     * True while the edit form is shown; header actions are ignored and back returns to look()
     * while it is set.
     */
    private boolean isEdit = false;
    /**
     * Index of the next attachment submitFile handles; reset to 0 together with subAccessList
     * before each submit.
     */
    int upDataDocPosition =0;

    /**
     * @param context
     * @param homeBean 首页列表bean
     * @param detailsBean 首页列表支出或收入bean
     */
    public static void startActivity(Context context, SemesterSummarizingHomeBean homeBean, SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean detailsBean) {
        // Both beans travel as Serializable extras; initView reads the keys "homeBean" and
        // "detailsBean" from the intent's "bundle" extra, so the names here and there must stay in
        // step.
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeBean", homeBean);
        bundle.putSerializable("detailsBean", detailsBean);
        NewIntentUtil.ParamtoNewActivity(context, CABookExpenditureDetailsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_expenditure_details;
    }

    @Override
    protected IClassAccountBookDetailsContract.Presenter setPresenter() {
        return new ClassAccountBookDetailsPresenter();
    }

    @Override
    protected void initView() {

        // Either bean is null when the bundle is missing; the header icons then stay off because
        // the enable check below fails.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        homeBean = bundle == null ? null : (SemesterSummarizingHomeBean) bundle.getSerializable("homeBean");
        detailsBean = bundle == null ? null : (SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean) bundle.getSerializable("detailsBean");

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_account_book_details_title_look));

        // Only when enable is 1 are the edit and delete icons installed; otherwise the screen
        // stays view-only.
        if (homeBean != null && homeBean.getEnable() == 1) {
            headLayoutModel.setFilterImgParams(R.drawable.ic_edit_999999);

            headLayoutModel.setFilterActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    // Taps are ignored while editing; the icons are also hidden just below, and
                    // look() shows them again.
                    if (isEdit) return;

                    headLayoutModel.setFilterVisibility(View.GONE);
                    headLayoutModel.setRightImgVisibility(View.GONE);
                    edit();
                }
            });

            headLayoutModel.setRightImgParams(R.drawable.ic_delete_trash_666666);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    // Delete is refused while the form is being edited.
                    if (isEdit) return;

                    delete();
                }
            });
            headLayoutModel.setFilterVisibility(View.VISIBLE);
            headLayoutModel.setRightImgVisibility(View.VISIBLE);
        }

        // Header back goes through goBack, so in edit mode it leaves the form instead of closing
        // the activity.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                goBack();
            }
        });

        // Types are requested before look(); look() builds the wheel from whatever types holds at
        // that point, and getSemesterSummarizingTypesSuccess rebuilds it with the received list.
        mPresenter.getSemesterSummarizingTypes();
        // initAccessory must run before look(), which calls accessoryView.hideAdpDelIco and
        // setOutFileRes.
        initAccessory();
        look();
    }

    /**
     * Cancelling an edit calls look(), which refills every field from detailsBean, so typed
     * changes and a type picked in the wheel are dropped; outside edit mode the screen closes.
     */
    private void goBack(){
        if (isEdit) {
            look();
        } else {
            finish();
        }
    }

    @OnClick({R.id.tv_classAccountBook_expenditure_details_cancel, R.id.tv_classAccountBook_expenditure_details_ok
    ,R.id.kv_classAccountBook_expenditure_details_type,R.id.rl_classAccountBook_expenditure_details_accessory})
    void click(View v){
        // The soft keyboard is hidden for every handled click before it is dispatched.
        ToolsUtil.hideInput(getActivity());

        if (v.getId() == R.id.kv_classAccountBook_expenditure_details_type){
            // typePop is created by initType, which look() already runs during initView.
            if (typePop != null){
                typePop.showPopWindow(v,"请选择收入类型");
            }

        }else if (v.getId() == R.id.rl_classAccountBook_expenditure_details_accessory){
            // Adding attachments is allowed only in edit mode.
            if (!isEdit) return;
            accessoryView.SelAccessoryPopShow(10);

        } else if (v.getId() == R.id.tv_classAccountBook_expenditure_details_cancel) {
            goBack();
        } else if (v.getId() == R.id.tv_classAccountBook_expenditure_details_ok) {
            // Starting from an empty list and index 0 means a retry after a failed upload does not
            // keep entries from the earlier attempt.
            subAccessList.clear();
            upDataDocPosition = 0;
            submitFile();
        }
    }

    private void initAccessory() {
        // Clears the selection held by the PickerManager singleton so earlier picks are not
        // carried into this screen.
        PickerManager.getInstance().cleanSelFiles();
        // 10001 is also the request code onActivityResult checks before reading picked files.
        accessoryView = new AccessoryView(this, rv_classAccountBook_expenditure_details_accessory, 10001);
        accessoryView.cleanAccessory();
        accessoryView.setOndeleteListener(new AccessoryView.OndeleteListener() {
            @Override
            public void onDelete(int position) {
                // outFileRes holds the attachments built from detailsBean in look() and edit();
                // the entry at the tapped position is removed only when the list is non-empty and
                // that entry is non-null.
                if (!ToolsUtil.isListNull(accessoryView.getOutFileRes())){
                    CallSelectData item = accessoryView.getOutFileRes().get(position);
                    if (item != null){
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

        // A result for request 107 with no data is dropped before the result code is looked at.
        if (requestCode == 107 && data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            // Picked files are read through AccessoryView's static getPathForData and handed to
            // the view.
            if (requestCode == 10001) {
                List<CallSelectData> dataList = AccessoryView.getPathForData();
                accessoryView.setData(dataList);
            }
        }
    }

    /**
     * Read-only mode: disables every input, hides the attachment icon and the cancel/OK bar, and
     * refills the form from detailsBean; runs at start and whenever an edit is left.
     */
    private void look(){
        isEdit = false;
        if (homeBean != null && homeBean.getEnable() == 1) {
            headLayoutModel.setFilterVisibility(View.VISIBLE);
            headLayoutModel.setRightImgVisibility(View.VISIBLE);
        }
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_account_book_details_title_look));

        accessoryView.hideAdpDelIco();
        kv_classAccountBook_expenditure_details_time.setViewEdit(false);
        kv_classAccountBook_expenditure_details_type.setImageIconGone();
        kv_classAccountBook_expenditure_details_type.setEnabled(false);
        kv_classAccountBook_expenditure_details_type.hasSatr(false);

        kv_classAccountBook_expenditure_details_typeDefined.setViewEdit(false);
        kv_classAccountBook_expenditure_details_typeDefined.hasSatr("0");

        kv_classAccountBook_expenditure_details_money.setViewEdit(false);
        kv_classAccountBook_expenditure_details_money.hasSatr("0");

        kv_classAccountBook_expenditure_details_purpose.hasSatr(false);
        editTxt_classAccountBook_expenditure_details_purpose.setEnabled(false);
        editTxt_classAccountBook_expenditure_details_remarksCause.setEnabled(false);
        iv_classAccountBook_expenditure_details_accessory_icon.setVisibility(View.INVISIBLE);
        ll_classAccountBook_expenditure_details_bottom.setVisibility(View.GONE);

        // typeTarget is reset to the record's own type, so a submit without a new pick sends the
        // saved type.
        typeTarget = new GradeTarget(detailsBean.getFtype()+"", detailsBean.getTypename());

        kv_classAccountBook_expenditure_details_time.setKey(detailsBean == null ? "" : detailsBean.getTime());

        // Rebuilds the wheel with the full type list; the type row is disabled above, so its click
        // does not open it in this mode.
        initType(types);

        // A user-defined record shows the fixed user-defined label in the type row and its own
        // typename in the extra row; any other record shows its typename directly and hides the
        // extra row.
        if (detailsBean != null && detailsBean.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()){
            kv_classAccountBook_expenditure_details_type.setValue(getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined));

            kv_classAccountBook_expenditure_details_typeDefined.setVisibility(View.VISIBLE);
            kv_classAccountBook_expenditure_details_typeDefined.setRightValue(detailsBean == null ? "" : detailsBean.getTypename());
        }else{
            kv_classAccountBook_expenditure_details_type.setValue(detailsBean == null ? "" : detailsBean.getTypename());
            kv_classAccountBook_expenditure_details_typeDefined.setVisibility(View.GONE);
        }

        kv_classAccountBook_expenditure_details_money.setRightValue(detailsBean == null ? "" : detailsBean.getFee());

        // In view mode both text areas wrap their content, with 15 dp side and 10 dp top margins;
        // edit() uses a 120 dp height instead. An empty reason or remark shows the str_be_without
        // text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 15), 0);
        editTxt_classAccountBook_expenditure_details_purpose.setLayoutParams(params);
        editTxt_classAccountBook_expenditure_details_purpose.setText(detailsBean == null || TextUtils.isEmpty(detailsBean.getReason()) ? getResources().getString(R.string.str_be_without) : detailsBean.getReason());
        editTxt_classAccountBook_expenditure_details_remarksCause.setLayoutParams(params);
        editTxt_classAccountBook_expenditure_details_remarksCause.setText(detailsBean == null || TextUtils.isEmpty(detailsBean.getRemarks()) ? getResources().getString(R.string.str_be_without) : detailsBean.getRemarks());

        // Each record attachment becomes a CallSelectData with sname as title, fn as file path and
        // filename as fn; the list is hidden when there are none.
        if (detailsBean != null && !ToolsUtil.isListNull(detailsBean.getAttach())) {
            rv_classAccountBook_expenditure_details_accessory.setVisibility(View.VISIBLE);

            PickerManager.getInstance().cleanSelFiles();
            List<CallSelectData> outFileRes = new ArrayList<>();
            for (SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean.SemesterSummarizingHomeDetailsAttachBean item : detailsBean.getAttach()) {
                CallSelectData target = new CallSelectData();
                target.setTitle(item.getSname());
                target.setFilepath(item.getFn());
                target.setFn(item.getFilename());
                outFileRes.add(target);
            }

            accessoryView.setOutFileRes(outFileRes);

        } else {
            rv_classAccountBook_expenditure_details_accessory.setVisibility(View.GONE);
        }
    }

    /**
     * Edit mode: enables the type, custom name, amount, reason and remark inputs, shows the
     * attachment icon and the cancel/OK bar, and refills the same fields as look(); the time row
     * stays read-only.
     */
    private void edit(){
        isEdit = true;
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_account_book_details_title_update));

        accessoryView.showAdpDelIco();
        kv_classAccountBook_expenditure_details_time.setViewEdit(false);

        kv_classAccountBook_expenditure_details_type.iconRight();
        kv_classAccountBook_expenditure_details_type.setEnabled(true);
        kv_classAccountBook_expenditure_details_type.hasSatr(true);

        kv_classAccountBook_expenditure_details_typeDefined.setViewEdit(true);
        kv_classAccountBook_expenditure_details_typeDefined.hasSatr("1");

        kv_classAccountBook_expenditure_details_money.setViewEdit(true);
        kv_classAccountBook_expenditure_details_money.hasSatr("1");
        kv_classAccountBook_expenditure_details_purpose.hasSatr(true);
        editTxt_classAccountBook_expenditure_details_purpose.setEnabled(true);
        editTxt_classAccountBook_expenditure_details_remarksCause.setEnabled(true);
        iv_classAccountBook_expenditure_details_accessory_icon.setVisibility(View.VISIBLE);
        ll_classAccountBook_expenditure_details_bottom.setVisibility(View.VISIBLE);

        kv_classAccountBook_expenditure_details_time.setKey(detailsBean == null ? "" : detailsBean.getTime());
        
        initType(types);

        if (detailsBean != null && detailsBean.getFtype() == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()){
            kv_classAccountBook_expenditure_details_type.setValue(getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined));

            kv_classAccountBook_expenditure_details_typeDefined.setVisibility(View.VISIBLE);
            kv_classAccountBook_expenditure_details_typeDefined.setRightValue(detailsBean.getTypename());
        } else {
            kv_classAccountBook_expenditure_details_typeDefined.setVisibility(View.GONE);
            kv_classAccountBook_expenditure_details_type.setValue(detailsBean == null ? "" : detailsBean.getTypename());

            // Offer only the predefined types when the record is not user defined
            if (!ToolsUtil.isListNull(types)) {
                List<GradeTarget> typesNoDefined = new ArrayList<>();
                for (GradeTarget target : types) {
                    // An entry is dropped if its sid equals the user-defined ftype or its name
                    // contains the user-defined label; with the three built-in types, the wheel
                    // keeps learning articles and collective activity.
                    if (target != null && !target.getSid().equals(String.valueOf(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()))
                            && !target.getSname().contains(getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined))) {
                        typesNoDefined.add(target);
                    }
                }
                // Replaces the wheel built by the initType call a few lines up.
                initType(typesNoDefined);
            }

        }

        kv_classAccountBook_expenditure_details_money.setRightValue(detailsBean == null ? "" : detailsBean.getFee());

        // Fixed 120 dp height for the reason and remark boxes while editing, same margins as
        // look().
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 120));
        params.setMargins(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 15), 0);
        editTxt_classAccountBook_expenditure_details_purpose.setLayoutParams(params);
        editTxt_classAccountBook_expenditure_details_purpose.setText(detailsBean == null || TextUtils.isEmpty(detailsBean.getReason()) ? getResources().getString(R.string.str_be_without) : detailsBean.getReason());
        editTxt_classAccountBook_expenditure_details_remarksCause.setLayoutParams(params);
        editTxt_classAccountBook_expenditure_details_remarksCause.setText(detailsBean == null || TextUtils.isEmpty(detailsBean.getRemarks()) ? getResources().getString(R.string.str_be_without) : detailsBean.getRemarks());


        // Shown even when the record has no attachments, unlike look(), which hides the list in
        // that case.
        rv_classAccountBook_expenditure_details_accessory.setVisibility(View.VISIBLE);
        if (detailsBean != null && !ToolsUtil.isListNull(detailsBean.getAttach())) {
            PickerManager.getInstance().cleanSelFiles();
            List<CallSelectData> outFileRes = new ArrayList<>();
            for (SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean.SemesterSummarizingHomeDetailsAttachBean item : detailsBean.getAttach()) {
                CallSelectData target = new CallSelectData();
                target.setTitle(item.getSname());
                target.setFilepath(item.getFn());
                target.setFn(item.getFilename());
                outFileRes.add(target);
            }

            accessoryView.setOutFileRes(outFileRes);
        }

    }


    /**
     * Uploads local attachments one by one, then submits the record.
     */
    public void submitFile() {

        // With no attachments at all, the record is submitted straight away.
        if (ToolsUtil.isListNull(accessoryView.getAccessoryList())) {
            submit();

        } else {
            // Each call handles the item at upDataDocPosition and calls itself again after
            // advancing, so items go strictly in order. With two items, a remote one at 0 and a
            // local one at 1, the first is recorded at once, the second is uploaded, and the third
            // call finds 2 > 1 and submits.
            if (upDataDocPosition <= accessoryView.getAccessoryList().size() - 1) {
                CallSelectData callSelectData = accessoryView.getAccessoryList().get(upDataDocPosition);
                String filepath = callSelectData.getFilepath();

                String title = callSelectData.getTitle();
                YLWLog.w("submitFile >>>> title = " + title + " >>> filepath = " + filepath);

                // Only a non-empty path without "http" counts as local and is uploaded; any other
                // item keeps the fn it already has.
                if (!TextUtils.isEmpty(filepath) && filepath.indexOf("http") == -1) {
                    ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // The response is parsed as Code, and its fn is paired with the
                            // attachment title.
                            Code code = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                            String fn = code.getFn();
                            subAccessList.add(new SubAccessory(fn, title));
                            // The next item starts only from this callback, so uploads never
                            // overlap.
                            upDataDocPosition++;
                            submitFile();
                        }

                        @Override
                        public void onFailure(String message) {
                            // A failed upload stops the submit and is shown; OK uploads again
                            // from the first attachment.
                            MyApplication.getInstance().ShowToast(message);
                        }
                    });

                } else {
                    SubAccessory subAccessory = new SubAccessory(callSelectData.getFn(), title);
                    subAccessList.add(subAccessory);

                    upDataDocPosition++;
                    submitFile();
                }

            } else {
                submit();
            }
        }
    }

    /**
     * Builds the update bean as an expenditure with the record's fid and the current form values,
     * then hands it to the presenter.
     */
    private void submit(){
        SemesterSummarizingRecordUpdateSubmitBean submitBean = new SemesterSummarizingRecordUpdateSubmitBean();
        submitBean.setFid(detailsBean.getFid());
        submitBean.setType(ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType() + "");

        // Predefined type: name and owner come from typeTarget. User defined: the typed name is
        // required, otherwise a toast is shown and nothing is sent, and owner is kept from the
        // record.
        if (TextUtils.isEmpty(typeTarget.getSid()) || Integer.valueOf(typeTarget.getSid()) != ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()) {
            submitBean.setTypename(typeTarget.getSname());
            submitBean.setOwner(typeTarget.getSid());
        } else {
            if (TextUtils.isEmpty(kv_classAccountBook_expenditure_details_typeDefined.getRightValue())){
                MyApplication.getInstance().ShowToast(getActivity().getResources().getString(R.string.str_class_account_book_create_expenditure_error_type_defined_null));
                return;
            }

            submitBean.setTypename(kv_classAccountBook_expenditure_details_typeDefined.getRightValue());
            submitBean.setOwner(detailsBean.getOwner());
        }
        submitBean.setFee(kv_classAccountBook_expenditure_details_money.getRightValue());
        submitBean.setReason(editTxt_classAccountBook_expenditure_details_purpose.getText().toString().trim());
        submitBean.setRemarks(editTxt_classAccountBook_expenditure_details_remarksCause.getText().toString().trim());

        // Entries with an empty fn are skipped, and the rest go out with type 1; with no entries
        // the attach list is not set at all.
        if (!ToolsUtil.isListNull(subAccessList)) {
            List<SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean> attach = new ArrayList<>();
            for (SubAccessory item : subAccessList) {
                if (item != null && !TextUtils.isEmpty(item.getFn())) {
                    SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean target = new SemesterSummarizingRecordUpdateSubmitBean.SemesterSummarizingRecordSubmitAttachBean();
                    target.setFn(item.getFn());
                    target.setSname(item.getSource());
                    target.setType(1);
                    attach.add(target);
                }
            }
            submitBean.setAttach(attach);
        }

        // The class id comes from homeBean, so both beans must be present by the time OK is
        // pressed.
        submitBean.setClassid(homeBean.getCid());

        mPresenter.updateSemesterSummarizingRecord(submitBean);
    }

    /**
     * Asks for confirmation first; only the right button sends the delete, with the record's fid
     * and the class id.
     */
    private void delete(){
        TextDialog textDialog = new TextDialog(this);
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
        MyApplication.getInstance().ShowToast(getResources().getString(R.string.submit_succ));
        // Both success callbacks post a ClassAccountBookHomeEventBus carrying this class id and
        // two empty strings on the default bus, then close the screen.
        EventBus.getDefault().post(new ClassAccountBookHomeEventBus(homeBean.getCid(),"",""));
        finish();
    }

    @Override
    public void deleteSemesterSummarizingRecordSuccess() {
        MyApplication.getInstance().ShowToast(getResources().getString(R.string.delete_succ));
        EventBus.getDefault().post(new ClassAccountBookHomeEventBus(homeBean.getCid(),"",""));
        finish();
    }

    @Override
    public void getSemesterSummarizingTypesSuccess(List<SemesterSummarizingType> typeData) {
        // Only types whose type matches the expenditure type are kept; they are appended to types,
        // not replacing earlier entries.
        if (!ToolsUtil.isListNull(typeData)) {
            for (SemesterSummarizingType item : typeData) {
                if (item.getType().equals(ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType())) {
                    types.add(new GradeTarget(item.getTid(), item.getName()));
                }
            }
        }
        // When nothing usable came back, three built-in choices are used (learning articles,
        // collective activity and user defined), each with its ftype as sid.
        if (ToolsUtil.isListNull(types)) {
            types.add(new GradeTarget((ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.LEARN_ARTICLES.getFtype() + ""), getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_learnArticles)));
            types.add(new GradeTarget((ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.COLLECTIVE_ACTIVITY.getFtype() + ""), getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_collectiveActivity)));
            types.add(new GradeTarget((ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype() + ""), getActivity().getResources().getString(R.string.str_class_account_book_home_expenditure_childs_userDefined)));
        }
        // Rebuilds the wheel with the full list, replacing the one built earlier.
        initType(types);

    }

    /**
     * Creates a new wheel over the given list each time; its Confirm stores the pick in
     * typeTarget, shows its name, and shows the custom-name row only for the user-defined sid.
     */
    private void initType(List<GradeTarget> types){
        typePop = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object mElement) {
                typeTarget = (GradeTarget) mElement;
                kv_classAccountBook_expenditure_details_type.setValue(typeTarget.getSname());

                YLWLog.w("initType  >>>>> sid = " + typeTarget.getSid());
                // The empty check keeps Integer.valueOf from being called on an empty sid.
                if (!TextUtils.isEmpty(typeTarget.getSid()) && Integer.valueOf(typeTarget.getSid()) == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()) {
                    kv_classAccountBook_expenditure_details_typeDefined.setVisibility(View.VISIBLE);
                }else{
                    kv_classAccountBook_expenditure_details_typeDefined.setVisibility(View.GONE);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        typePop.setData(types);
    }
}
