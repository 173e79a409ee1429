/*
 * Drives the screen for recording one income entry in a class account book. On start it reads the
 * class id from the arguments, asks the presenter for the entry types and resets the attachment
 * picker. The presenter's type list fills a wheel popup, and three built-in types are used when
 * none of the returned types apply. Pressing OK first uploads each picked attachment in turn
 * through a chain of callbacks, collecting the returned file names in subAccessList, then checks
 * the form and hands a submit bean to the presenter. On success it posts a refresh event for the
 * home screen and closes the activity.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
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
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookCreateContract;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingRecordAddSubmitBean;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingType;
import com.welvenia.homeschool.mvp.classAccountBook.eventbus.ClassAccountBookHomeEventBus;
import com.welvenia.homeschool.mvp.classAccountBook.presenter.ClassAccountBookCreatePresenter;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookTypeUtils;
import com.welvenia.homeschool.mvp.old.bean.SubAccessory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter calls back into this view with the type list and with the result of saving the
 * record.
 */
public class CABookCreateIncomeFragment extends BaseFragment<IClassAccountBookCreateContract.Presenter> implements IClassAccountBookCreateContract.View {

    @BindView(R.id.kv_classAccountBook_create_income_type)
    KeyValueView kv_classAccountBook_create_income_type;

    @BindView(R.id.kv_classAccountBook_create_income_typeDefined)
    KeyEditTextView kv_classAccountBook_create_income_typeDefined;

    @BindView(R.id.kv_classAccountBook_create_income_money)
    KeyEditTextView kv_classAccountBook_create_income_money;

    //收费/收入目的/经费/收入来源
    @BindView(R.id.kv_classAccountBook_create_income_purpose)
    KeyValueView kv_classAccountBook_create_income_purpose;

    @BindView(R.id.editTxt_classAccountBook_create_income_purpose)
    EditText editTxt_classAccountBook_create_income_purpose;

    @BindView(R.id.editTxt_classAccountBook_create_income_remarksCause)
    EditText editTxt_classAccountBook_create_income_remarksCause;

    @BindView(R.id.rl_classAccountBook_create_income_accessory)
    RelativeLayout rl_classAccountBook_create_income_accessory;

    @BindView(R.id.rv_classAccountBook_create_income_accessory)
    RecyclerView rv_classAccountBook_create_income_accessory;

    @BindView(R.id.tv_classAccountBook_create_income_cancel)
    TextView tv_classAccountBook_create_income_cancel;

    @BindView(R.id.tv_classAccountBook_create_income_ok)
    TextView tv_classAccountBook_create_income_ok;

    //类型选择View
    private WheelBottomPopWindow typePop;
    //收入支出的类型
    private GradeTarget typeTarget;
    /**
     * Appended to, and never cleared, by getSemesterSummarizingTypesSuccess, then handed to the
     * type popup in initType.
     */
    private List<GradeTarget> types = new ArrayList<>();
    //附件View
    private AccessoryView accessoryView;
    //附件信息
    private List<SubAccessory> subAccessList = new ArrayList<>();

    //班级ID
    private String cid = "";

    /**
     * The class id goes into the arguments bundle under "cid", which is the key initView reads it
     * back from.
     */
    public static CABookCreateIncomeFragment newInstance(String cid) {
        CABookCreateIncomeFragment fragment = new CABookCreateIncomeFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_create_income;
    }

    @Override
    protected IClassAccountBookCreateContract.Presenter setPresenter() {
        return new ClassAccountBookCreatePresenter();
    }

    @Override
    protected void initView(View rootView) {
        //获取到参数
        cid = getArguments().getString("cid");

        // The type list comes back through getSemesterSummarizingTypesSuccess, which builds
        // typePop. Until then typePop is null, so tapping the type row does nothing.
        mPresenter.getSemesterSummarizingTypes();

        //初始化附件
        initAccessory();
    }

    @OnClick(value = {R.id.tv_classAccountBook_create_income_cancel, R.id.tv_classAccountBook_create_income_ok,
            R.id.kv_classAccountBook_create_income_type, R.id.rl_classAccountBook_create_income_accessory})
    void click(View view) {
        // Runs for all four bound views, before the branch on the view id.
        ToolsUtil.hideInput(getActivity());
        /* 类型选择 */
        if (view.getId() == R.id.kv_classAccountBook_create_income_type) {
            // Null until the type list has loaded. The string passed is the same message submit
            // shows when no type has been chosen.
            if (typePop != null)
                typePop.showPopWindow(view, getActivity().getResources().getString(R.string.str_class_account_book_create_income_error_type_null));

            /* 附件选择 */
        } else if (view.getId() == R.id.rl_classAccountBook_create_income_accessory) {
            // Files picked here come back through onActivityResult with the request code 10002
            // that was given to AccessoryView.
            accessoryView.SelAccessoryPopShow(10);

            /* 取消 */
        } else if (view.getId() == R.id.tv_classAccountBook_create_income_cancel) {
            getActivity().finish();

            /* 提交 */
        } else if (view.getId() == R.id.tv_classAccountBook_create_income_ok) {
            // Submission always starts with the attachment uploads. The form checks in submit run
            // only after every upload has succeeded, or at once when there are no attachments.
            submitFile();
        }
    }

    /**
     * 初始化附件
     */
    private void initAccessory() {
        // Clears the picker singleton's shared selection so that files left over from an earlier
        // use are not carried into this form.
        PickerManager.getInstance().cleanSelFiles();
        // 10002 is the request code that onActivityResult later matches to collect the picked
        // files.
        accessoryView = new AccessoryView(getActivity(), rv_classAccountBook_create_income_accessory, 10002);
        accessoryView.cleanAccessory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YLWLog.d(CABookCreateIncomeFragment.class.getSimpleName() + " >>> onActivityResult >>>> requestCode = " + requestCode + " >>>>> resultCode = " + resultCode);

        // A result for request code 107 that carries no data is dropped before the result code is
        // looked at.
        if (requestCode == 107 && data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            /* 文件 */
            if (requestCode == 10002) {
                // The picked paths are read from AccessoryView's static accessor, not from the
                // returned Intent.
                List<CallSelectData> pathForData = AccessoryView.getPathForData();
                accessoryView.setData(pathForData);
            }
        }
    }


    ///////////////////////////////////////////////// 附件的上传 ///////////////////////////////////////////////////////

    int upDataDocPosition = 0;

    /**
     * 上传文件
     */
    public void submitFile() {
        // Uploads the attachment at upDataDocPosition. On success it advances the index and calls
        // itself again, so files go up one at a time in list order and never overlap. Once the
        // index passes the end, submit runs. Example with two files: index 0 uploads, index 1
        // uploads, then index 2 is greater than size - 1 (which is 1), so submit is called.
        if (!ToolsUtil.isListNull(accessoryView.getAccessoryList())) {
            if (upDataDocPosition <= accessoryView.getAccessoryList().size() - 1) {
                CallSelectData infoBean = accessoryView.getAccessoryList().get(upDataDocPosition);
                String path = infoBean.getFilepath();
                // The title is stored next to the returned URL as the attachment's source name.
                final String mediaId = infoBean.getTitle();

                ToolsUtil.upLoadFileForBack(getActivity(), mediaId, path, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String dataInfo) {
                        // The upload response is parsed as a Code, and its fn value is kept as the
                        // stored file URL.
                        Code code = GsonUtil.getInstance().getRequestEntity(dataInfo, Code.class);
                        String mediaUrl = code.getFn();
                        subAccessList.add(new SubAccessory(mediaUrl, mediaId));

                        // 成功结果
                        upDataDocPosition++;
                        // The next upload starts only from inside this success callback.
                        submitFile();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // 失败结果
                        upDataDocPosition = 0;
                        // A failure resets the index and drops the URLs already collected, so the
                        // next OK press uploads every file again, starting from the first.
                        subAccessList.clear();
                        MyApplication.getInstance().ShowToast(msg);
                    }
                });
            } else {
                // Every file has been uploaded, and subAccessList holds one entry for each
                // attachment.
                submit();
            }
        } else {
            // With no attachments, it goes straight to the form checks.
            submit();
        }
    }

    /**
     * 提交
     */
    private void submit() {

        //类型
        if (typeTarget == null) {
            // The checks run in this order: type, amount, purpose, then the custom type name. The
            // first empty one shows its toast and returns without calling the presenter.
            // upDataDocPosition is left past the end, so pressing OK again after fixing a field
            // skips the uploads and reuses subAccessList.
            MyApplication.getInstance().ShowToast(getActivity().getResources().getString(R.string.str_class_account_book_create_income_error_type_null));
            return;
        }

        //金额
        if (TextUtils.isEmpty(kv_classAccountBook_create_income_money.getRightValue())) {
            MyApplication.getInstance().ShowToast(getActivity().getResources().getString(R.string.str_class_account_book_create_income_error_money_null));
            return;
        }

        //收入目的
        if (TextUtils.isEmpty(editTxt_classAccountBook_create_income_purpose.getText().toString().trim())) {
            MyApplication.getInstance().ShowToast(getActivity().getResources().getString(R.string.str_class_account_book_create_income_error_purpose_null));
            return;
        }

        //内容
        SemesterSummarizingRecordAddSubmitBean bean = new SemesterSummarizingRecordAddSubmitBean();
        // The entry kind is the INCOME enum value turned into a string. The owner carries the
        // chosen type's sid.
        bean.setType(ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType() + "");
        bean.setOwner(typeTarget.getSid());

        // For the user-defined type, the name is taken from the free-text field, and that field
        // then becomes required. For any other type, the type's display name is sent.
        if (!TextUtils.isEmpty(typeTarget.getSid()) && Integer.valueOf(typeTarget.getSid()) == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()) {

            if (TextUtils.isEmpty(kv_classAccountBook_create_income_typeDefined.getRightValue())) {
                MyApplication.getInstance().ShowToast(getActivity().getResources().getString(R.string.str_class_account_book_create_income_error_type_defined_null));
                return;
            }
            bean.setTypename(kv_classAccountBook_create_income_typeDefined.getRightValue());
        } else {
            bean.setTypename(typeTarget.getSname());
        }

        // The fee is sent as the raw text of the amount field, without trimming.
        bean.setFee(kv_classAccountBook_create_income_money.getRightValue());
        bean.setReason(editTxt_classAccountBook_create_income_purpose.getText().toString().trim());
        bean.setRemarks(editTxt_classAccountBook_create_income_remarksCause.getText().toString().trim());

        // Only uploaded entries with a non-empty fn become attachments, and each one gets type 1.
        // When nothing was uploaded, attach is left unset.
        if (!ToolsUtil.isListNull(subAccessList)) {
            List<SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean> list = new ArrayList<>();
            for (SubAccessory subAccessory : subAccessList) {
                if (subAccessory != null && !TextUtils.isEmpty(subAccessory.getFn())) {
                    SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean attachBean = new SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean();
                    attachBean.setFn(subAccessory.getFn());
                    attachBean.setSname(subAccessory.getSource());
                    attachBean.setType(1);
                    list.add(attachBean);
                }
            }

            bean.setAttach(list);
        }

        bean.setClassid(cid);

        //Presenter去提交
        mPresenter.addSemesterSummarizingRecord(bean);
    }

    /**
     * Shows the success toast, posts a ClassAccountBookHomeEventBus for this class with two empty
     * strings, then closes the host activity.
     */
    @Override
    public void addSemesterSummarizingRecordSuccess() {
        MyApplication.getInstance().ShowToast(getResources().getString(R.string.submit_succ));

        EventBus.getDefault().post(new ClassAccountBookHomeEventBus(cid, "", ""));

        getActivity().finish();
    }

    /**
     * Keeps only the types whose numeric type equals INCOME, turning each into a GradeTarget of
     * tid and name. A type with tid "2", or whose name contains the class-fee string, is
     * preselected: it is shown in the type row and switches the purpose row's label to the
     * charge-objective text. If several types match, the last one wins.
     */
    @Override
    public void getSemesterSummarizingTypesSuccess(List<SemesterSummarizingType> list) {
        if (!ToolsUtil.isListNull(list)) {
            for (SemesterSummarizingType type : list) {
                if (type != null && !TextUtils.isEmpty(type.getType()) && Integer.valueOf(type.getType()) == ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType()) {
                    GradeTarget target = new GradeTarget(type.getTid(), type.getName());

                    types.add(target);

                    if (type.getTid().equals("2") || type.getName().contains(getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_classFee))) {
                        typeTarget = target;
                        kv_classAccountBook_create_income_type.setValue(typeTarget.sname);
                        kv_classAccountBook_create_income_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_charge_objective));
                    }
                }
            }
        }
        // Falls back to three built-in income types (class fee, reward and user-defined) when the
        // service returned none that matched. In that case nothing is preselected and typeTarget
        // stays null.
        if (ToolsUtil.isListNull(types)) {
            //班级收费
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.CLASS_FEE.getFtype() + "", getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_classFee)));
            //奖励
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.REWARD.getFtype() + "", getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_reward)));
            //用户自定义
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype() + "", getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_userDefined)));
        }
        // The popup is built only after the types list is complete.
        initType();
    }

    /**
     * Builds the bottom wheel popup over types. Confirming a choice stores it in typeTarget and
     * shows its name. The custom-name field is shown only for the user-defined type. The purpose
     * label becomes the charge-objective text for tid "2" or a class-fee name, and the plain
     * purpose text otherwise.
     */
    private void initType() {
        //类型
        typePop = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                typeTarget = (GradeTarget) o;
                kv_classAccountBook_create_income_type.setValue(typeTarget.sname);

                YLWLog.w("initType  >>>>> sid = " + typeTarget.getSid());

                if (!TextUtils.isEmpty(typeTarget.getSid()) && Integer.valueOf(typeTarget.getSid()) == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()) {
                    kv_classAccountBook_create_income_typeDefined.setVisibility(View.VISIBLE);
                } else {
                    kv_classAccountBook_create_income_typeDefined.setVisibility(View.GONE);
                }

                if (typeTarget.getSid().equals("2") || typeTarget.getSname().contains(getActivity().getResources().getString(R.string.str_class_account_book_home_income_childs_classFee))) {
                    kv_classAccountBook_create_income_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_charge_objective));
                } else {
                    kv_classAccountBook_create_income_purpose.setKey(getActivity().getResources().getString(R.string.str_class_account_book_create_income_purpose));
                }
            }

            // Dismissing the popup leaves the previous typeTarget and labels as they were.
            @Override
            public void Cancle() {

            }
        });
        typePop.setData(types);
    }
}
