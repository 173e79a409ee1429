/*
 * Runs the expenditure form in a fixed order: initView asks the presenter for types, and
 * getSemesterSummarizingTypesSuccess fills types and builds typePop, whose Confirm sets
 * typeTarget. Tapping OK calls submitFile, which uploads the attachment at upDataDocPosition, adds
 * the returned name to subAccessList and calls itself until the index passes the end; only then
 * does submit check the fields and pass one SemesterSummarizingRecordAddSubmitBean to the
 * presenter. Success posts an EventBus event and closes the activity, while an upload failure
 * resets the shared index and list so the chain restarts from the first file.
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
 * 记一笔：支出。The expenditure page of CABookCreateAty, the counterpart of CABookCreateIncomeFragment:
 * pick a type (learning articles, collective activity, user-defined), enter the money and use,
 * attach files; the attachments are uploaded one by one, then the record is sent with type
 * EXPENDITURE.
 */
public class CABookCreateExpenditureFragment extends BaseFragment<IClassAccountBookCreateContract.Presenter> implements IClassAccountBookCreateContract.View {

    @BindView(R.id.kv_classAccountBook_create_expenditure_type)
    KeyValueView kv_type;
    @BindView(R.id.kv_classAccountBook_create_expenditure_typeDefined)
    KeyEditTextView kv_typeDefined;
    @BindView(R.id.kv_classAccountBook_create_expenditure_money)
    KeyEditTextView kv_money;
    @BindView(R.id.editTxt_classAccountBook_create_expenditure_purpose)
    EditText editTxt_purpose;
    @BindView(R.id.editTxt_classAccountBook_create_expenditure_remarksCause)
    EditText editTxt_remarksCause;
    @BindView(R.id.rl_classAccountBook_create_expenditure_accessory)
    RelativeLayout rl_accessory;
    @BindView(R.id.rv_classAccountBook_create_expenditure_accessory)
    RecyclerView rv_accessory;
    @BindView(R.id.tv_classAccountBook_create_expenditure_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_classAccountBook_create_expenditure_ok)
    TextView tv_ok;

    /**
     * Null until the type list arrives, so tapping the type row before then does nothing.
     */
    private WheelBottomPopWindow typePop;
    /**
     * Null until a type is confirmed in the picker; submit refuses to send while it is null.
     */
    private GradeTarget typeTarget;
    /**
     * Filled by getSemesterSummarizingTypesSuccess and handed to the picker as its items.
     */
    private List<GradeTarget> types = new ArrayList<>();
    private AccessoryView accessoryView;
    /**
     * Server file names from each successful upload, in the order of the attachment list; cleared
     * on a failed upload.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Replaced from the arguments in initView, then sent as classid and in the success event.
     */
    private String cid = "";
    /**
     * Index of the next attachment to upload. It rises on each success and resets to 0 on failure;
     * after a full chain it stays past the end, so tapping OK again after a validation toast goes
     * straight to submit with the files already uploaded.
     */
    private int upDataDocPosition = 0;

    /** The class id travels in the arguments under "cid", as for the income page. */
    public static CABookCreateExpenditureFragment newInstance(String cid) {
        CABookCreateExpenditureFragment fragment = new CABookCreateExpenditureFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_create_expenditure;
    }

    @Override
    protected IClassAccountBookCreateContract.Presenter setPresenter() {
        return new ClassAccountBookCreatePresenter();
    }

    @Override
    protected void initView(View rootView) {
        cid = getArguments().getString("cid");
        // The reply arrives in getSemesterSummarizingTypesSuccess, which builds typePop; until
        // then the type row ignores taps.
        mPresenter.getSemesterSummarizingTypes();
        PickerManager.getInstance().cleanSelFiles();
        // CABookCreateAty hands results to the page on screen, so both pages use the picker code 10002
        accessoryView = new AccessoryView(getActivity(), rv_accessory, 10002);
        accessoryView.cleanAccessory();
    }

    @OnClick(value = {R.id.tv_classAccountBook_create_expenditure_cancel, R.id.tv_classAccountBook_create_expenditure_ok,
            R.id.kv_classAccountBook_create_expenditure_type, R.id.rl_classAccountBook_create_expenditure_accessory})
    void click(View view) {
        // Runs for every bound click, before the branch on the view id.
        ToolsUtil.hideInput(getActivity());
        if (view.getId() == R.id.kv_classAccountBook_create_expenditure_type) {
            // Tapping before the types arrive does nothing, since typePop is created in the types
            // callback.
            if (typePop != null)
                typePop.showPopWindow(view, getString(R.string.str_class_account_book_create_income_error_type_null));
        } else if (view.getId() == R.id.rl_classAccountBook_create_expenditure_accessory) {
            accessoryView.SelAccessoryPopShow(10);
        } else if (view.getId() == R.id.tv_classAccountBook_create_expenditure_cancel) {
            getActivity().finish();
        } else if (view.getId() == R.id.tv_classAccountBook_create_expenditure_ok) {
            // OK starts the upload chain; field checks happen only in submit, after every
            // attachment has uploaded, so a missing type is reported only after the uploads.
            submitFile();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker code 10002 given to AccessoryView is handled; the paths come from the
        // static AccessoryView.getPathForData, not from the Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 10002) {
            List<CallSelectData> pathForData = AccessoryView.getPathForData();
            accessoryView.setData(pathForData);
        }
    }

    /** Uploads the attachments one at a time, then submits. */
    public void submitFile() {
        List list = accessoryView.getAccessoryList();
        // An empty list or an index past the end ends the chain. Example: with two files the calls
        // run at index 0, then 1, then 2 > 1 goes to submit.
        if (ToolsUtil.isListNull(list) || upDataDocPosition > list.size() - 1) {
            submit();
            return;
        }
        CallSelectData infoBean = (CallSelectData) list.get(upDataDocPosition);
        // The title is sent as the media id and kept as the SubAccessory source, which submit
        // later writes to sname.
        final String mediaId = infoBean.getTitle();
        // The success callback calls submitFile again, so uploads run strictly one after another,
        // never in parallel.
        ToolsUtil.upLoadFileForBack(getActivity(), mediaId, infoBean.getFilepath(), 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String dataInfo) {
                // The reply is parsed into Code, and its fn becomes the attachment fn sent with
                // the record.
                Code code = GsonUtil.getInstance().getRequestEntity(dataInfo, Code.class);
                subAccessList.add(new SubAccessory(code.getFn(), mediaId));
                upDataDocPosition++;
                submitFile();
            }

            @Override
            public void onFailure(String msg) {
                // A failure clears the index and the collected names, so the next OK re-uploads
                // every file; no submit happens on this path.
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApplication.getInstance().ShowToast(msg);
            }
        });
    }

    private void submit() {
        // Checks run in order type, money, purpose, then the user-defined name; the first failure
        // shows its toast and stops, keeping uploaded names in subAccessList for the next try.
        if (typeTarget == null) {
            MyApplication.getInstance().ShowToast(getString(R.string.str_class_account_book_create_income_error_type_null));
            return;
        }
        // Only emptiness is checked; the fee string is sent as typed.
        if (TextUtils.isEmpty(kv_money.getRightValue())) {
            MyApplication.getInstance().ShowToast(getString(R.string.str_class_account_book_create_income_error_money_null));
            return;
        }
        String purpose = editTxt_purpose.getText().toString().trim();
        if (TextUtils.isEmpty(purpose)) {
            MyApplication.getInstance().ShowToast(getString(R.string.str_class_account_book_create_income_error_purpose_null));
            return;
        }
        SemesterSummarizingRecordAddSubmitBean bean = new SemesterSummarizingRecordAddSubmitBean();
        // The enum's int type is turned into a String by concatenating an empty string.
        bean.setType(ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType() + "");
        bean.setOwner(typeTarget.getSid());
        // The user-defined type takes its name from the free-text field, which must not be empty;
        // any other type sends its own sname.
        if (isUserDefined(typeTarget)) {
            if (TextUtils.isEmpty(kv_typeDefined.getRightValue())) {
                MyApplication.getInstance().ShowToast(getString(R.string.str_class_account_book_create_expenditure_error_type_defined_null));
                return;
            }
            bean.setTypename(kv_typeDefined.getRightValue());
        } else {
            bean.setTypename(typeTarget.getSname());
        }
        bean.setFee(kv_money.getRightValue());
        bean.setReason(purpose);
        // Remarks are optional and may be sent empty.
        bean.setRemarks(editTxt_remarksCause.getText().toString().trim());
        // attach stays unset when nothing was uploaded.
        if (!ToolsUtil.isListNull(subAccessList)) {
            List<SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean> list = new ArrayList<>();
            for (SubAccessory subAccessory : subAccessList) {
                // Entries without an fn are skipped, so the attach list can be shorter than
                // subAccessList.
                if (subAccessory != null && !TextUtils.isEmpty(subAccessory.getFn())) {
                    SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean attachBean = new SemesterSummarizingRecordAddSubmitBean.SemesterSummarizingRecordSubmitAttachBean();
                    attachBean.setFn(subAccessory.getFn());
                    attachBean.setSname(subAccessory.getSource());
                    // Every attachment is sent with type 1.
                    attachBean.setType(1);
                    list.add(attachBean);
                }
            }
            bean.setAttach(list);
        }
        bean.setClassid(cid);
        // The presenter reports success through addSemesterSummarizingRecordSuccess, which closes
        // the page.
        mPresenter.addSemesterSummarizingRecord(bean);
    }

    private boolean isUserDefined(GradeTarget target) {
        // An empty sid is never user-defined; a non-numeric sid makes Integer.valueOf throw
        // NumberFormatException. Integer == int unboxes, so the comparison is by value.
        return !TextUtils.isEmpty(target.getSid())
                && Integer.valueOf(target.getSid()) == ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype();
    }

    @Override
    public void addSemesterSummarizingRecordSuccess() {
        MyApplication.getInstance().ShowToast(getResources().getString(R.string.submit_succ));
        // The event carries the class id and two empty strings and is posted before the activity
        // finishes.
        EventBus.getDefault().post(new ClassAccountBookHomeEventBus(cid, "", ""));
        getActivity().finish();
    }

    /** Keeps the server's expenditure types; without any, the fixed expenditure kinds are offered. */
    @Override
    public void getSemesterSummarizingTypesSuccess(List<SemesterSummarizingType> list) {
        if (!ToolsUtil.isListNull(list)) {
            for (SemesterSummarizingType type : list) {
                // Keeps only entries whose numeric type equals the EXPENDITURE type, each as a
                // GradeTarget of tid and name; a non-numeric type string makes Integer.valueOf
                // throw.
                if (type != null && !TextUtils.isEmpty(type.getType()) && Integer.valueOf(type.getType()) == ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType()) {
                    types.add(new GradeTarget(type.getTid(), type.getName()));
                }
            }
        }
        // The three fixed kinds, each built from an enum ftype as text and a string resource, are
        // used only when no server type matched, including a null or empty reply.
        if (ToolsUtil.isListNull(types)) {
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.LEARN_ARTICLES.getFtype() + "", getString(R.string.str_class_account_book_home_expenditure_childs_learnArticles)));
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.COLLECTIVE_ACTIVITY.getFtype() + "", getString(R.string.str_class_account_book_home_expenditure_childs_collectiveActivity)));
            types.add(new GradeTarget(ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype() + "", getString(R.string.str_class_account_book_home_expenditure_childs_userDefined)));
        }
        // Each callback builds a new popup that replaces any earlier one.
        typePop = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // The cast relies on setData having received GradeTarget items.
                typeTarget = (GradeTarget) o;
                kv_type.setValue(typeTarget.sname);
                // The free-text field is shown only for the user-defined type and hidden again
                // when another type is picked; text left in it while hidden is ignored by submit.
                kv_typeDefined.setVisibility(isUserDefined(typeTarget) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Cancle() {
            }
        });
        typePop.setData(types);
    }
}
