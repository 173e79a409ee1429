/*
 * Builds one SubmitBuinessData request as the user fills the form and sends it. The type popup,
 * the record picker and the executor picker feed that request; the last two return through
 * onActivityResult. On submit, submitPublishReport checks the required fields and snapshots the
 * local pictures and attachments. uploadNext then uploads them one at a time and calls itself from
 * each callback until both lists are used up. publish posts the request as JSON, and finishWith
 * closes the dialog and, on success, the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.SelectBusinnessActivity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.SelectTypeDataList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.SubmitBuinessData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.SubmitBusinessDataEusers;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.SelectReportCallback;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.weight.SelectReportTypePopuwindow;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布汇报任务: topic, report type (a complaint/appeal/accountability record picked from its list,
 * or another, work, performance or project report), optional deadline, executors, requirements,
 * pictures and attachments; published to releaseBusinessReport.
 */
public class PublishingbusinessFragment extends BasicFragment {

    /**
     * onActivityResult routes on these request codes. REQ_FILES is also given to AccessoryView, so
     * the attachment picker result comes back under it.
     */
    private static final int REQ_RECORD = 10;
    private static final int REQ_PERSONS = 107;
    private static final int REQ_FILES = 10001;

    @BindView(R.id.keyType)
    KeyValueView keyType;
    @BindView(R.id.keyMainTitle)
    KeyEditTextView keyMainTitle;
    @BindView(R.id.keyRequest)
    KeyEditTextView keyRequest;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.Perform_object_s)
    KeyValueView PerformObject;
    @BindView(R.id.itme_checkbox_1)
    CheckBox itmeCheckbox1;
    @BindView(R.id.itme_checkbox_2)
    CheckBox itmeCheckbox2;
    @BindView(R.id.submit_publish)
    Button submitPublish;
    @BindView(R.id.recycler_department)
    RecyclerView recycler_department;
    @BindView(R.id.relative_layout_1)
    RelativeLayout relativeLayout_1;
    @BindView(R.id.relative_layout_2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.relative_layout_3)
    RelativeLayout relative_layout_3;
    @BindView(R.id.text_1_start)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.text_3)
    TextView text_3;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.tv_relevance_title)
    TextView tvRelevanceTitle;
    @BindView(R.id.tv_relevance_name)
    TextView tvRelevanceName;
    @BindView(R.id.tv_relevance_time)
    TextView tvRelevanceTime;
    @BindView(R.id.ll_rev)
    LinearLayout mLLRev;
    @BindView(R.id.tv_share_list)
    RecyclerView mRvShareList;

    /**
     * Reused across submit attempts. That is why its image and file lists are cleared before each
     * upload run, and why clearRecord and cleanSelectPerson reset its fields instead of building a
     * new one.
     */
    private SubmitBuinessData submitdata = new SubmitBuinessData();
    private SelectReportTypePopuwindow<GradeTarget> selecttypepopu;
    private WheelBottomPopWeekAndTimeWindow deadlinePicker;
    private AccessoryView accessoryView;
    /**
     * Sent to the executor picker so it can show the current choice, and replaced with whatever
     * the picker returns.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private HashMap<String, Integer> chooseGroup = new HashMap<>();
    /** 1 a record-based report (stype 4), 2..5 the other kinds. */
    private int ptype = 0;
    /**
     * Tracks check box 1. When it is off, a previously picked stime stays in submitdata, but type
     * is sent as 0.
     */
    private boolean hasDeadline = false;
    /**
     * Year, month, day, hour and minute of the picked deadline joined without separators. It is
     * handed back to the picker to preselect that moment, and it is empty until the first pick.
     */
    private String deadlineDigits = "";
    private List<String> localPics = new ArrayList<>();
    private List<CallSelectData> localFiles = new ArrayList<>();
    /**
     * Cursors into localPics and localFiles for uploadNext. submitPublishReport resets them to 0
     * before each run.
     */
    private int upPicPosition = 0;
    private int upDocPosition = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_publishingbusiness;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        itmeCheckbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hasDeadline = isChecked;
                relativeLayout_1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Check box 2 only shows or hides two rows; its state is never written to submitdata.
        itmeCheckbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                relativeLayout2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                relative_layout_3.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // The picker returns a String array [date "Y-M-D", hour, minute]. The date must split into
        // three parts, or date[2] throws.
        deadlinePicker = new WheelBottomPopWeekAndTimeWindow(getActivity(), new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // [date "y-m-d", hour, minute]
                String[] time = (String[]) obj;
                String[] date = time[0].split("-");
                deadlineDigits = date[0] + date[1] + date[2] + time[1] + time[2];
                // For the array ["Y-M-D", h, m], stime becomes "Y-M-D h:m", while the label shows
                // the same parts with Chinese unit characters.
                submitdata.setStime(time[0] + " " + time[1] + ":" + time[2]);
                text_1.setText(date[0] + "年" + date[1] + "月" + date[2] + "日" + time[1] + "时" + time[2] + "分");
            }

            @Override
            public void Cancle() {
            }
        });
        accessoryView = new AccessoryView(getActivity(), accessory, REQ_FILES);
        picView.initSelPic(picView.UP_DOWN); // the picture row reads its selector on every result and on sending
        recycler_department.setLayoutManager(new LinearLayoutManager(getActivity()));
        initTypes();
    }

    /**
     * Popup ids "1" to "5" are parsed and id-1 indexes both typeData and stypes, so the two lists
     * must stay in the same order. For example, id 3 gives stypes[2] = 6 and the label 工作汇报.
     */
    private void initTypes() {
        final List<GradeTarget> typeData = new ArrayList<>();
        typeData.add(new GradeTarget("1", "投诉/申诉/追责"));
        typeData.add(new GradeTarget("2", "其他汇报"));
        typeData.add(new GradeTarget("3", "工作汇报"));
        typeData.add(new GradeTarget("4", "绩效述职"));
        typeData.add(new GradeTarget("5", "项目汇报"));
        // Popup id -> stype: 1 -> 4 (with a record), 2 -> 0, 3 -> 6, 4 -> 7, 5 -> 8.
        final int[] stypes = {4, 0, 6, 7, 8};
        selecttypepopu = new SelectReportTypePopuwindow<>(getActivity(), typeData, new SelectReportCallback() {
            @Override
            public void config(Object object) {
                int id = Integer.parseInt((String) object);
                ptype = id;
                // Any new choice first drops the executors and any linked record, which sets stype
                // to -1. If the record picker for id 1 returns nothing, submit stops with 请选择汇报类型.
                cleanSelectPerson();
                clearRecord();
                // For id 1, stype and the label are not set here; they come from the record picked
                // in onActivityResult.
                if (id == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("types", "1");
                    NewIntentUtil.haveResultNewActivity(getActivity(), SelectBusinnessActivity.class, REQ_RECORD, bundle);
                } else {
                    submitdata.setStype(stypes[id - 1]);
                    keyType.setValue(typeData.get(id - 1).sname);
                }
            }

            @Override
            public void nocofig() {
            }
        });
    }

    private void clearRecord() {
        // -1 is the "no type chosen" value that submitPublishReport rejects with stype < 0.
        submitdata.setStype(-1);
        submitdata.setRelationid("");
        mLLRev.setVisibility(View.GONE);
        keyType.setValue("");
    }

    /** A new report type needs the executors picked again. */
    private void cleanSelectPerson() {
        choosePersons.clear();
        chooseGroup.clear();
        // A null eusers is what submitPublishReport treats as "no executors chosen".
        submitdata.setEusers(null);
        PerformObject.setValue("");
    }

    @OnClick({R.id.keyType, R.id.Perform_object_s, R.id.itme_checkbox_1, R.id.itme_checkbox_2, R.id.submit_publish,
            R.id.relative_layout_1, R.id.relative_layout_2, R.id.relative_layout_3, R.id.rel_Accessory, R.id.ll_rev,
            R.id.img_revs_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.keyType) {
            selecttypepopu.showPopWindow(keyType);
        } else if (id == R.id.Perform_object_s) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6);
            bundle.putString("title_type", "请选择执行对象");
            bundle.putSerializable("choosePersons", choosePersons);
            bundle.putSerializable("chooseGroup", chooseGroup);
            NewIntentUtil.haveResultNewActivity(getActivity(), SelectPromoterActivity.class, REQ_PERSONS, bundle);
        } else if (id == R.id.relative_layout_1) {
            // deadlineDigits preselects the last picked moment; it is empty on first open.
            deadlinePicker.showPopWindow(text_1, deadlineDigits, "", true);
        } else if (id == R.id.rel_Accessory) {
            accessoryView.SelAccessoryPopShow(5);
        } else if (id == R.id.img_revs_delete) {
            clearRecord();
        } else if (id == R.id.submit_publish) {
            // Ignores rapid repeat taps, so one tap starts only one upload-and-publish chain.
            if (!PreventRepeatCilck.isFastDoubleClick()) {
                submitPublishReport();
            }
        }
        // The check boxes act through their change listeners; the period rows and the record row
        // have nothing to open.
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picView gets every result first so it can handle its own request codes. The attachment
        // result is also handled before the null-data return, since its paths come from
        // AccessoryView.getPathForData and not from the intent.
        picView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_FILES) {
            accessoryView.setData(AccessoryView.getPathForData());
        }
        // REQ_RECORD and REQ_PERSONS do not check resultCode; any non-null data is used, and null
        // data leaves the previous state as it was.
        if (data == null) {
            return;
        }
        if (requestCode == REQ_RECORD) {
            SelectTypeDataList record = (SelectTypeDataList) data.getSerializableExtra("assocRecord");
            if (record == null) {
                return;
            }
            // Record types 1 to 3 index these labels. Any other type gets an empty label but still
            // sets stype 4 and the relation id.
            String[] kinds = {"", "追责", "申诉", "投诉"};
            String kind = record.getType() >= 1 && record.getType() <= 3 ? kinds[record.getType()] : "";
            submitdata.setStype(4);
            submitdata.setRelationid(record.getRid());
            keyType.setValue(kind);
            mLLRev.setVisibility(View.VISIBLE);
            tvRelevanceTitle.setText("提交的" + kind);
            tvRelevanceName.setText("提交人：" + record.getRealname());
            tvRelevanceTime.setText("提交时间：" + record.getTime());
        } else if (requestCode == REQ_PERSONS) {
            ArrayList<PromoterDataItem> persons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            HashMap<String, Integer> group = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
            // Missing extras become empty containers, so later size checks and iteration never see
            // null.
            choosePersons = persons == null ? new ArrayList<PromoterDataItem>() : persons;
            chooseGroup = group == null ? new HashMap<String, Integer>() : group;
            List<SubmitBusinessDataEusers> eusers = new ArrayList<>();
            for (PromoterDataItem person : choosePersons) {
                SubmitBusinessDataEusers euser = new SubmitBusinessDataEusers();
                euser.setEuserid(person.getUserid());
                euser.setEpostid(person.getPid());
                eusers.add(euser);
            }
            // An empty list is stored as null so that the submit check reports that no executors
            // were chosen.
            submitdata.setEusers(eusers.isEmpty() ? null : eusers);
            // One person shows "name(pname)". Several show the first name plus the count; for
            // three picks that is name等3人.
            if (choosePersons.size() == 1) {
                PerformObject.setValue(choosePersons.get(0).getRealname() + "(" + choosePersons.get(0).getPname() + ")");
            } else if (choosePersons.size() > 1) {
                PerformObject.setValue(choosePersons.get(0).getRealname() + "等" + choosePersons.size() + "人");
            } else {
                PerformObject.setValue("");
            }
        }
    }

    /**
     * Checks in order topic, type, deadline (when on), executors, requirements; the first that
     * fails shows a toast. Then pictures and attachments are uploaded and the task published.
     */
    private void submitPublishReport() {
        // The trimmed title is stored before the check, so a title of only spaces counts as empty.
        submitdata.setTitle(keyMainTitle.getRightValue().trim());
        if (TextUtils.isEmpty(submitdata.getTitle())) {
            MyApp.getInstance().ShowToast("请填写汇报主题");
            return;
        }
        if (submitdata.getStype() < 0) {
            MyApp.getInstance().ShowToast("请选择汇报类型");
            return;
        }
        if (hasDeadline) {
            if (TextUtils.isEmpty(submitdata.getStime())) {
                MyApp.getInstance().ShowToast("请选择提交截止时间");
                return;
            }
            // type is 1 when a deadline is required and 0 when it is not; a deadline check box
            // with no picked time stops the submit.
            submitdata.setType(1);
        } else {
            submitdata.setType(0);
        }
        if (submitdata.getEusers() == null) {
            MyApp.getInstance().ShowToast("请选择执行对象");
            return;
        }
        submitdata.setContent(keyRequest.getRightValue().trim());
        if (TextUtils.isEmpty(submitdata.getContent())) {
            MyApp.getInstance().ShowToast("请填写汇报要求");
            return;
        }
        // Drops server names from an earlier failed attempt so a retry does not send them twice.
        submitdata.getImgs().clear();
        submitdata.getFiles().clear();
        // The lists are snapshotted here; picture or attachment changes made during the upload are
        // not seen.
        localPics = picView.getPicList() == null ? new ArrayList<String>() : picView.getPicList();
        List<CallSelectData> files = accessoryView.getAccessoryList();
        localFiles = files == null ? new ArrayList<CallSelectData>() : files;
        upPicPosition = 0;
        upDocPosition = 0;
        // The dialog stays up through all uploads and the post, until finishWith dismisses it.
        showProgDialog();
        uploadNext();
    }

    /** Uploads the pictures, then the attachments, one at a time; a failed one is skipped. */
    private void uploadNext() {
        // Each callback calls uploadNext again, so uploads run strictly one after another. All
        // pictures go first, then the attachments, and then publish. For 2 pictures and 1 file
        // that is three uploads, then publish. A failed upload is skipped, so the request is sent
        // with fewer entries.
        if (upPicPosition < localPics.size()) {
            String path = localPics.get(upPicPosition++);
            ToolsUtil.upLoadFileForBack(getActivity(), new java.io.File(path).getName(), path, 400, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    // The upload response is parsed as Code, and its fn is stored as the picture's
                    // server name.
                    submitdata.getImgs().add(GsonUtil.getInstance().getRequestEntity(result, Code.class).getFn());
                    uploadNext();
                }

                @Override
                public void onFailure(String err) {
                    uploadNext();
                }
            });
        } else if (upDocPosition < localFiles.size()) {
            // final so the callbacks can read the title that is paired with the returned server
            // name.
            final CallSelectData file = localFiles.get(upDocPosition++);
            ToolsUtil.upLoadFileForBack(getActivity(), file.getTitle(), file.getFilepath(), 0, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    String fn = GsonUtil.getInstance().getRequestEntity(result, Code.class).getFn();
                    submitdata.getFiles().add(new SubFile(fn, file.getTitle()));
                    uploadNext();
                }

                @Override
                public void onFailure(String err) {
                    uploadNext();
                }
            });
        } else {
            publish();
        }
    }

    private void publish() {
        // The whole submitdata, including lists filled by the uploads, is sent as one JSON body.
        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.SUBMIT_RELEASEBUSSINESS_REPORT, gson.toJson(submitdata), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("发布成功");
                // Success closes the screen. Failure shows the server message and keeps the form,
                // so the user can submit again.
                finishWith(true);
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                finishWith(false);
            }
        });
    }

    /**
     * runOnUiThread puts the dialog dismissal and finish on the UI thread whichever thread the
     * callback uses. getActivity is checked again inside because the fragment may be detached by
     * the time the Runnable runs.
     */
    private void finishWith(final boolean done) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissMissDialog();
                if (done && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
