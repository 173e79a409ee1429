/*
 * Validates a list of custom form field views, works out how many SubmitForm records a submission
 * should produce, gathers those records into the UpLoadFormData singleton and starts the upload
 * once every record is in. Each public submitFormData call goes through submitFormData2, which
 * resets the shared counters and the store. It then calls submitFormDataInit, which first runs
 * submitFormDataInit_firstCount to validate and count, then collects the data. Text-like fields
 * are added at once, while picture, file and detailed-form fields deliver their records through
 * SelectCallBack callbacks. The upload is started either at the end of submitFormData or inside
 * the callback that completes the set; each of these paths checks isExecSubmit and sets it before
 * calling, so later paths in the same run skip the upload. checkViewInput separately reports
 * whether any visible field already holds user content.
 */
package com.welvenia.basic.Widget.commonFormExt.manager;

import android.content.Context;
import android.view.View;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.CitySelectView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.DepartmentSelectView;
import com.welvenia.basic.Widget.commonFormExt.DetailedFormView;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.FunctionsSelectView;
import com.welvenia.basic.Widget.commonFormExt.GradeSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.JobsSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PersonnelSelectView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.RadioGridView;
import com.welvenia.basic.Widget.commonFormExt.RadioTwoGridView;
import com.welvenia.basic.Widget.commonFormExt.RelatedRecordView;
import com.welvenia.basic.Widget.commonFormExt.SiteSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;

import java.util.List;

/**
 * Process-wide singleton whose fields hold the state of the current submission. The callbacks
 * created in submitFormDataInit read and update these same fields when they fire, so every counter
 * has to be reset at the start of a run, which submitFormData2 does.
 */
public class SubmitFormDataControl {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to threads that read the field without taking the lock.
     */
    private static volatile SubmitFormDataControl mInstance = null;
    /**
     * Number of SubmitForm records this run expects, filled by the counting pass. The upload only
     * starts when UpLoadFormData.getObjSize() equals it exactly. A record that is counted but
     * never added, or added but never counted, therefore keeps the upload from starting.
     */
    private int upDataSize = 0;
    /**
     * selectPictureCount and selectFileCount are the visible picture and file fields that hold
     * content, counted before collection; execPictureSize and execFileSize count the callbacks
     * that actually returned a record. Example: two picture fields with content give
     * selectPictureCount = 2, and the upload waits until execPictureSize reaches 2.
     */
    public int selectPictureCount, selectFileCount, execFileSize = 0, execPictureSize = 0;


    /**
     * Latch for one run: set to true just before an upload call, so the synchronous check in
     * submitFormData and the callbacks do not both start the upload. Only submitFormData2 sets it
     * back to false.
     */
    public boolean isExecSubmit = false;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both passed the first check from creating two instances.
     */
    public static SubmitFormDataControl getInstance() {
        if (mInstance == null) {
            synchronized (SubmitFormDataControl.class) {
                if (mInstance == null) {
                    mInstance = new SubmitFormDataControl();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the result of UpLoadFormData.setUpLoadSize only when every record was already
     * collected by the time submitFormDataInit returned. Otherwise it returns null, which covers a
     * failed validation, an empty view list, records still waiting on callbacks, and an upload
     * that a callback has already started. Example: one filled text field plus one picture whose
     * callback has not fired yet gives upDataSize = 2, selectPictureCount = 1 and execPictureSize
     * = 0, so null is returned and the picture callback starts the upload later.
     */
    public SubmitFormPlat submitFormData(Context ctx, List<View> viewList) {
        boolean isSubmit = submitFormData2(ctx, viewList, null);
        // When no field delivers its record through a callback, no callback will ever run the
        // completion check, so this check is the only place the upload can start for such a form.
        if (isSubmit) {
            YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " %%%%%%%%%%%%%%%%%%% submitFormData 》》》》》 Confirm -1111 >>>> execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize + " >>>> upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
            YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " %%%%%%%%%%%%%%%%%%% submitFormData 》》》》》 Confirm -1111 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount + " >>>> isExecSubmit = " + isExecSubmit);
            // All four conditions must hold: every selected picture and file has delivered its
            // record, the store holds exactly the counted number of records, and no other path in
            // this run has started the upload.
            if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadFormData.getInstance().getObjSize() && !isExecSubmit) {
                // Set before the upload call so that a callback firing afterwards sees the latch
                // and skips its own upload.
                isExecSubmit = true;
                // The caller receives whatever setUpLoadSize returns for these records.
                return UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize);
            }
        }

        return null;
    }

    /**
     * Same flow as the other overload, but the upload receives pageForwardControlBean and the
     * result is a flag. It is true only when this call itself started the upload. It is false when
     * validation failed, the list was empty, records are still pending on callbacks, or a callback
     * already started it.
     */
    public boolean submitFormData(Context ctx, List<View> viewList, PageForwardControl.PageForwardControlBean pageForwardControlBean) {
        boolean isSubmit = submitFormData2(ctx, viewList, pageForwardControlBean);
        if (isSubmit) {
            YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " %%%%%%%%%%%%%%%%%%% submitFormData111 》》》》》 Confirm -222222 >>>> execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize + " >>>> upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
            YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " %%%%%%%%%%%%%%%%%%% submitFormData111 》》》》》 Confirm -222222 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount + " >>>> isExecSubmit = " + isExecSubmit);
            if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadFormData.getInstance().getObjSize() && !isExecSubmit) {
                isExecSubmit = true;
                // The result of setUpLoadSize is not passed on; this overload only reports that
                // the upload was started here.
                UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize, pageForwardControlBean);
                return true;
            }
        }
        return false;
    }

    /**
     * Shared setup for both overloads. It returns false when ToolsUtil.isListNull(viewList) is
     * true or a field fails validation, and true otherwise, even if some records are still
     * arriving through callbacks.
     */
    private boolean submitFormData2(Context ctx, List<View> viewList, PageForwardControl.PageForwardControlBean pageForwardControlBean) {
        // The store gets the context first and is then emptied, so records left from an earlier
        // run cannot count towards this run's upDataSize.
        UpLoadFormData.getInstance().setCtx(ctx);
        UpLoadFormData.getInstance().clearDatas();
        // These fields are only ever incremented during counting and collection, so they must be
        // zeroed here. A value left from a previous run would make the completion checks pass too
        // early or never.
        upDataSize = 0;
        execPictureSize = 0;
        execFileSize = 0;
        selectPictureCount = 0;
        selectFileCount = 0;
        // Clearing the latch re-enables the upload for this run.
        isExecSubmit = false;

        // When ToolsUtil.isListNull reports true, no counting or collecting happens and the store
        // stays empty.
        if (!ToolsUtil.isListNull(viewList)) {
            boolean isSubmit = submitFormDataInit(ctx, viewList, pageForwardControlBean);
            if (!isSubmit) {
                return false;
            }
            return true;
        }
        return false;
    }

    //验证数据 1.所有输入框是否有数据 2.对比 内容数量 是否相同
    public boolean submitFormDataInit_firstCount(Context ctx, List<View> viewList,  boolean isSubmit) {
        // Validation and counting pass over the field views. Views that are null, of a type not
        // handled below, or hidden according to their own isVisibility() are skipped. The first
        // visible field whose check fails makes the whole method return false at once. When
        // isSubmit is true, each visible field with content adds one to upDataSize, and picture
        // and file fields also add to their select counts. With isSubmit false the counters are
        // untouched and only validation runs.
        YLWLog.e(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>> ");
        if (!ToolsUtil.isListNull(viewList)) {
            for (View view : viewList) {
                // Null entries are skipped here and in the collecting pass alike.
                if (view == null) {
                    continue;
                }
                if (view instanceof PicView) {
                    PicView picView = (PicView) view;
                    // Visibility comes from the view's own isVisibility() rather than
                    // View.getVisibility(), unlike checkViewInput. The collecting pass uses the
                    // same isVisibility() test, which keeps the counts and the collected records
                    // in step.
                    if (!picView.isVisibility()) {
                        continue;
                    }
                    // A field that passes isCheckData() but is empty is allowed and simply not
                    // counted.
                    if (picView.isCheckData()) {
                        if (isSubmit) {
                            if (picView.haveContent()) {
                                // Counted both in the overall total and in selectPictureCount,
                                // because its record arrives later through a callback that
                                // advances execPictureSize.
                                upDataSize++;
                                selectPictureCount++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  PicView >>>>  false");
                        // Returning here stops the scan, so fields after this one are neither
                        // validated nor counted.
                        return false;
                    }
                } else if (view instanceof FileChooseView) {
                    FileChooseView fileChooseView = (FileChooseView) view;
                    if (!fileChooseView.isVisibility()) {
                        continue;
                    }
                    if (fileChooseView.isCheckData()) {
                        if (isSubmit) {
                            if (fileChooseView.haveContent()) {
                                // Same rule as pictures, tracked separately so file callbacks can
                                // be awaited through execFileSize.
                                upDataSize++;
                                selectFileCount++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  FileChooseView >>>>  false");
                        return false;
                    }
                } else if (view instanceof CheckBoxView) {
                    CheckBoxView checkBoxView = (CheckBoxView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }
                    // For check boxes the validity test is whether createSubmitData() returns a
                    // record. A non-null result is counted without any haveContent check, matching
                    // the collecting pass, which adds that record unconditionally.
                    if (checkBoxView.createSubmitData() != null) {
                        if (isSubmit) {
                            upDataSize++;
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  CheckBoxView >>>>  false");
                        return false;
                    }
                } else if (view instanceof RelatedRecordView) {
                    RelatedRecordView relatedRecordView = (RelatedRecordView) view;
                    if (!relatedRecordView.isVisibility()) {
                        continue;
                    }
                    if (relatedRecordView.isCheckData()) {
                        if (isSubmit) {
                            if (relatedRecordView.haveContent()) {
                                // Counted only when the field has content, the same condition the
                                // collecting pass uses before adding its record; every synchronous
                                // field type in this method follows this pairing.
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  RelatedRecordView >>>>  false");
                        return false;
                    }
                } else if (view instanceof KeyEditTextView) {
                    KeyEditTextView keyEditTextView = (KeyEditTextView) view;
                    if (!keyEditTextView.isVisibility()) {
                        continue;
                    }
                    // Text fields follow the general rule: a failing check aborts, a passing empty
                    // field is allowed, and a filled one adds one expected record.
                    if (keyEditTextView.isCheckData()) {
                        if (isSubmit) {
                            if (keyEditTextView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  KeyEditTextView >>>>  false");
                        return false;
                    }
                } else if (view instanceof RadioGridView) {
                    RadioGridView radioGridView = (RadioGridView) view;
                    if (!radioGridView.isVisibility()) {
                        continue;
                    }
                    if (radioGridView.isCheckData()) {
                        if (isSubmit) {
                            if (radioGridView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  RadioGridView >>>>  false");
                        return false;
                    }
                } else if (view instanceof RadioTwoGridView) {
                    RadioTwoGridView radioTwoGridView = (RadioTwoGridView) view;
                    if (!radioTwoGridView.isVisibility()) {
                        continue;
                    }
                    if (radioTwoGridView.isCheckData()) {
                        if (isSubmit) {
                            if (radioTwoGridView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  RadioTwoGridView >>>>  false");
                        return false;
                    }
                } else if (view instanceof DateSelectView) {
                    DateSelectView dateSelectView = (DateSelectView) view;
                    if (!dateSelectView.isVisibility()) {
                        continue;
                    }
                    if (dateSelectView.isCheckData()) {
                        if (isSubmit) {
                            if (dateSelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  DateSelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof DateSpaceViewContainer) {
                    DateSpaceViewContainer dateSpaceViewContainer = (DateSpaceViewContainer) view;
                    if (!dateSpaceViewContainer.isVisibility()) {
                        continue;
                    }
                    if (dateSpaceViewContainer.isCheckData()) {
                        if (isSubmit) {
                            // A date range is counted only when both its start and its end are
                            // filled; a range with just one end passes validation but produces no
                            // record.
                            if (dateSpaceViewContainer.haveStartContent() && dateSpaceViewContainer.haveEndContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  DateSpaceViewContainer >>>>  false");
                        return false;
                    }
                } else if (view instanceof PersonnelSelectView) {
                    PersonnelSelectView personnelSelectView = (PersonnelSelectView) view;
                    if (!personnelSelectView.isVisibility()) {
                        continue;
                    }
                    if (personnelSelectView.isCheckData()) {
                        if (isSubmit) {
                            if (personnelSelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  PersonnelSelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof IdentitySelectView) {
                    IdentitySelectView identitySelectView = (IdentitySelectView) view;
                    if (!identitySelectView.isVisibility()) {
                        continue;
                    }
                    if (identitySelectView.isCheckData()) {
                        if (isSubmit) {
                            if (identitySelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  IdentitySelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof DepartmentSelectView) {
                    DepartmentSelectView departmentSelectView = (DepartmentSelectView) view;
                    if (!departmentSelectView.isVisibility()) {
                        continue;
                    }
                    if (departmentSelectView.isCheckData()) {
                        if (isSubmit) {
                            if (departmentSelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  DepartmentSelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof JobsSelectView) {
                    JobsSelectView jobsSelectView = (JobsSelectView) view;
                    if (!jobsSelectView.isVisibility()) {
                        continue;
                    }
                    if (jobsSelectView.isCheckData()) {
                        if (isSubmit) {
                            if (jobsSelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  JobsSelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof FunctionsSelectView) {
                    FunctionsSelectView functionsSelectView = (FunctionsSelectView) view;
                    if (!functionsSelectView.isVisibility()) {
                        continue;
                    }
                    if (functionsSelectView.isCheckData()) {
                        if (isSubmit) {
                            if (functionsSelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  FunctionsSelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof GradeSelectView) {
                    GradeSelectView gradeSelectView = (GradeSelectView) view;
                    if (!gradeSelectView.isVisibility()) {
                        continue;
                    }
                    if (gradeSelectView.isCheckData()) {
                        if (isSubmit) {
                            if (gradeSelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  GradeSelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof SiteSelectView) {
                    SiteSelectView siteSelectView = (SiteSelectView) view;
                    if (!siteSelectView.isVisibility()) {
                        continue;
                    }
                    if (siteSelectView.isCheckData()) {
                        if (isSubmit) {
                            if (siteSelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  SiteSelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof ApproveProcessView) {
                    ApproveProcessView approveProcessView = (ApproveProcessView) view;
                    if (!approveProcessView.isVisibility()) {
                        continue;
                    }
                    if (approveProcessView.isCheckData()) {
                        if (isSubmit) {
                            if (approveProcessView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  ApproveProcessView >>>>  false");
                        return false;
                    }
                } else if (view instanceof CitySelectView) {
                    CitySelectView citySelectView = (CitySelectView) view;
                    if (!citySelectView.isVisibility()) {
                        continue;
                    }
                    if (citySelectView.isCheckData()) {
                        if (isSubmit) {
                            if (citySelectView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  CitySelectView >>>>  false");
                        return false;
                    }
                } else if (view instanceof DetailedFormView) {
                    DetailedFormView detailedFormView = (DetailedFormView) view;

                    if (!detailedFormView.isVisibility()) {
                        continue;
                    }
                    if (detailedFormView.isCheckData()) {
                        if (isSubmit) {
                            // Counted whenever the detailed form is visible and valid, with no
                            // content check, matching the collecting pass, which always requests
                            // its record. The equality check then relies on its callback
                            // delivering one non-null SubmitForm.
                            upDataSize++;
                        }
                    } else {
                        YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  DetailedFormView >>>>  false");
                        return false;
                    }
                }
            }
        } else {
            // An empty or missing list fails validation outright.
            YLWLog.d(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  end >>>>  false");
            return false;
        }

        // Reached only when every visible field of a handled type passed its check.
        return true;
    }

    /**
     * Runs the counting pass first, so nothing is added to the store unless every visible field
     * passed validation. It then walks the list again and adds each field's SubmitForm to
     * UpLoadFormData. The conditions for adding a record mirror the counting conditions one for
     * one; changing either side alone breaks the equality between upDataSize and getObjSize() that
     * starts the upload.
     */
    private boolean submitFormDataInit(Context ctx, List<View> viewList, PageForwardControl.PageForwardControlBean pageForwardControlBean) {
        //验证数据 1.所有输入框是否有数据 2.对比 内容数量 是否相同
        boolean isTrue = submitFormDataInit_firstCount(ctx, viewList, true);
        // Validation failed; the store stays empty because submitFormData2 cleared it and no
        // record has been added yet.
        if (!isTrue) {
            return false;
        }
        YLWLog.e(SubmitFormDataControl.class.getSimpleName() + " >>> submitFormDataInit >>>> ");

        //获取提交数据
        if (!ToolsUtil.isListNull(viewList)) {
            // i is only read by the warning logs in the synchronous branches; inside the
            // callbacks, the Confirm parameter of the same name hides it.
            int i = 0;
            for (View view : viewList) {
                if (view == null) {
                    continue;
                }
                if (view instanceof PicView) {
                    PicView picView = (PicView) view;
                    if (!picView.isVisibility()) {
                        continue;
                    }
                    if (picView.isCheckData()) {
                        // Fields without content are skipped, matching the counting pass, which
                        // did not add them to selectPictureCount.
                        if (picView.haveContent()) {
                            YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  PicView 》》》》》 Confirm 000 >>>>>upDataSize = " + upDataSize + " >>>> selectPictureCount = " + selectPictureCount);
                            // createSubmitData hands the picture record back through this
                            // callback, whose timing this class does not control. The callback
                            // reads the singleton's fields when it fires, not values captured now.
                            // It also captures ctx and pageForwardControlBean for the upload call.
                            picView.createSubmitData(new SelectCallBack() {
                                @Override
                                public void Confirm(int i, Object content) {
                                    // A null record is ignored without advancing execPictureSize,
                                    // so this run's picture count stays short and this callback
                                    // does not start the upload.
                                    if (content == null) {
                                        return;
                                    }
                                    // Incremented before the record is added; the completion check
                                    // below sees both changes.
                                    execPictureSize++;
                                    UpLoadFormData.getInstance().addSubmitFormData((SubmitForm) content);
                                    YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  PicView 》》》》》 execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize);
                                    YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  PicView 》》》》》 Confirm 111 >>>>>upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                                    YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  PicView 》》》》》 Confirm 222 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount);
                                    // Any of the delivering callbacks may complete the set. The
                                    // same check runs in every callback and in submitFormData, and
                                    // the first path to see it satisfied starts the upload.
                                    if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadFormData.getInstance().getObjSize() && !isExecSubmit) {
                                        List<SubmitForm> submitForms = UpLoadFormData.getInstance().getSubmitForms();
                                        // An empty record list does not start an upload even when
                                        // all counts agree.
                                        if (submitForms == null || submitForms.size() <= 0) {
                                            return;
                                        }
                                        // Latch set before the upload call, as in submitFormData.
                                        isExecSubmit = true;
                                        // The page-forward overload is used only when a bean was
                                        // passed in and the plain overload otherwise, matching the
                                        // public entry point that started this run.
                                        if (pageForwardControlBean != null) {
                                            UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize, pageForwardControlBean);
                                        } else {
                                            UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // Returning false here leaves any records already added earlier in this
                        // loop in the store.
                        return false;
                    }
                } else if (view instanceof FileChooseView) {
                    FileChooseView fileChooseView = (FileChooseView) view;
                    if (!fileChooseView.isVisibility()) {
                        continue;
                    }
                    if (fileChooseView.isCheckData()) {
                        // Same pattern as pictures: file records arrive through a callback and
                        // advance execFileSize.
                        if (fileChooseView.haveContent()) {
                            YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  FileChooseView 》》》》》 Confirm 000 >>>>>upDataSize = " + upDataSize + " >>>> selectPictureCount = " + selectPictureCount);

                            fileChooseView.createSubmitData(new SelectCallBack() {
                                @Override
                                public void Confirm(int i, Object content) {
                                    if (content == null) {
                                        return;
                                    }
                                    // Only non-null file records move execFileSize towards
                                    // selectFileCount.
                                    execFileSize++;
                                    UpLoadFormData.getInstance().addSubmitFormData((SubmitForm) content);
                                    YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  FileChooseView 》》》》》 execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize);
                                    YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  FileChooseView 》》》》》 Confirm 333 >>>>>upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                                    YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  FileChooseView 》》》》》 Confirm 4444 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount);
                                    // Same completion check as in the picture callback, so
                                    // whichever picture or file callback delivers the last record
                                    // starts the upload.
                                    if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadFormData.getInstance().getObjSize() && !isExecSubmit) {
                                        List<SubmitForm> submitForms = UpLoadFormData.getInstance().getSubmitForms();
                                        if (submitForms == null || submitForms.size() <= 0) {
                                            return;
                                        }
                                        isExecSubmit = true;
                                        if (pageForwardControlBean != null) {
                                            UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize, pageForwardControlBean);
                                        } else {
                                            UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize);
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof CheckBoxView) {
                    CheckBoxView checkBoxView = (CheckBoxView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }
                    // createSubmitData() is called twice, once to test and once to add; the record
                    // stored is the second result.
                    if (checkBoxView.createSubmitData() != null) {
                        UpLoadFormData.getInstance().addSubmitFormData(checkBoxView.createSubmitData());
                        YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> CheckBoxView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                    } else {
                        return false;
                    }
                } else if (view instanceof RelatedRecordView) {
                    RelatedRecordView relatedRecordView = (RelatedRecordView) view;
                    if (!relatedRecordView.isVisibility()) {
                        continue;
                    }
                    if (relatedRecordView.isCheckData()) {
                        if (relatedRecordView.haveContent()) {
                            // createSubmitData() is called only after haveContent() is true, so an
                            // empty related-record field adds nothing.
                            UpLoadFormData.getInstance().addSubmitFormData(relatedRecordView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> RelatedRecordView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof KeyEditTextView) {
                    KeyEditTextView keyEditTextView = (KeyEditTextView) view;
                    if (!keyEditTextView.isVisibility()) {
                        continue;
                    }
                    if (keyEditTextView.isCheckData()) {
                        if (keyEditTextView.haveContent()) {
                            // Example: two text fields, one filled and one empty that still passes
                            // its check, give upDataSize = 1 in the counting pass and add exactly
                            // one record here.
                            UpLoadFormData.getInstance().addSubmitFormData(keyEditTextView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> KeyEditTextView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof RadioGridView) {
                    RadioGridView radioGridView = (RadioGridView) view;
                    if (!radioGridView.isVisibility()) {
                        continue;
                    }
                    if (radioGridView.isCheckData()) {
                        if (radioGridView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(radioGridView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> RadioGridView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof RadioTwoGridView) {
                    RadioTwoGridView radioTwoGridView = (RadioTwoGridView) view;
                    if (!radioTwoGridView.isVisibility()) {
                        continue;
                    }
                    if (radioTwoGridView.isCheckData()) {
                        if (radioTwoGridView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(radioTwoGridView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> RadioTwoGridView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof DateSelectView) {
                    DateSelectView dateSelectView = (DateSelectView) view;
                    if (!dateSelectView.isVisibility()) {
                        continue;
                    }
                    if (dateSelectView.isCheckData()) {
                        if (dateSelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(dateSelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> DateSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof DateSpaceViewContainer) {
                    DateSpaceViewContainer dateSpaceViewContainer = (DateSpaceViewContainer) view;
                    if (!dateSpaceViewContainer.isVisibility()) {
                        continue;
                    }
                    if (dateSpaceViewContainer.isCheckData()) {
                        // Same both-ends rule as the counting pass, so a half-filled range adds
                        // nothing.
                        if (dateSpaceViewContainer.haveStartContent() && dateSpaceViewContainer.haveEndContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(dateSpaceViewContainer.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> DateSpaceViewContainer >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof PersonnelSelectView) {
                    PersonnelSelectView personnelSelectView = (PersonnelSelectView) view;
                    if (!personnelSelectView.isVisibility()) {
                        continue;
                    }
                    if (personnelSelectView.isCheckData()) {
                        if (personnelSelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(personnelSelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> PersonnelSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof IdentitySelectView) {
                    IdentitySelectView identitySelectView = (IdentitySelectView) view;
                    if (!identitySelectView.isVisibility()) {
                        continue;
                    }
                    if (identitySelectView.isCheckData()) {
                        if (identitySelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(identitySelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> IdentitySelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof DepartmentSelectView) {
                    DepartmentSelectView departmentSelectView = (DepartmentSelectView) view;
                    if (!departmentSelectView.isVisibility()) {
                        continue;
                    }
                    if (departmentSelectView.isCheckData()) {
                        if (departmentSelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(departmentSelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> DepartmentSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof JobsSelectView) {
                    JobsSelectView jobsSelectView = (JobsSelectView) view;
                    if (!jobsSelectView.isVisibility()) {
                        continue;
                    }
                    if (jobsSelectView.isCheckData()) {
                        if (jobsSelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(jobsSelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> JobsSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof FunctionsSelectView) {
                    FunctionsSelectView functionsSelectView = (FunctionsSelectView) view;
                    if (!functionsSelectView.isVisibility()) {
                        continue;
                    }
                    if (functionsSelectView.isCheckData()) {
                        if (functionsSelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(functionsSelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> FunctionsSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof GradeSelectView) {
                    GradeSelectView gradeSelectView = (GradeSelectView) view;
                    if (!gradeSelectView.isVisibility()) {
                        continue;
                    }
                    if (gradeSelectView.isCheckData()) {
                        if (gradeSelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(gradeSelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> GradeSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof SiteSelectView) {
                    SiteSelectView siteSelectView = (SiteSelectView) view;
                    if (!siteSelectView.isVisibility()) {
                        continue;
                    }
                    if (siteSelectView.isCheckData()) {
                        if (siteSelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(siteSelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> SiteSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof ApproveProcessView) {
                    ApproveProcessView approveProcessView = (ApproveProcessView) view;
                    if (!approveProcessView.isVisibility()) {
                        continue;
                    }
                    if (approveProcessView.isCheckData()) {
                        if (approveProcessView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(approveProcessView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> ApproveProcessView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof CitySelectView) {
                    CitySelectView citySelectView = (CitySelectView) view;
                    if (!citySelectView.isVisibility()) {
                        continue;
                    }
                    if (citySelectView.isCheckData()) {
                        if (citySelectView.haveContent()) {
                            UpLoadFormData.getInstance().addSubmitFormData(citySelectView.createSubmitData());
                            YLWLog.w(SubmitFormDataControl.class.getSimpleName() + " >>>> CitySelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                        }
                    } else {
                        return false;
                    }
                } else if (view instanceof DetailedFormView) {
                    // Detailed forms deliver their record through a callback like pictures and
                    // files, but have no delivered-count of their own. The upload waits for them
                    // only through the equality between upDataSize and getObjSize().
                    DetailedFormView detailedFormView = (DetailedFormView) view;
                    if (!detailedFormView.isVisibility()) {
                        continue;
                    }
                    if (detailedFormView.isCheckData()) {
                        // The record is requested without a haveContent check, matching how the
                        // counting pass counted it.
                        detailedFormView.createSubmitData(new SelectCallBack() {
                            @Override
                            public void Confirm(int i, Object content) {
                                // A null result adds nothing, so getObjSize() stays below
                                // upDataSize and this callback cannot start the upload.
                                if (content == null) {
                                    return;
                                }
                                UpLoadFormData.getInstance().addSubmitFormData((SubmitForm) content);
                                YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  DetailedFormView 》》》》》 execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize);
                                YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  DetailedFormView 》》》》》 Confirm 5556 >>>>>upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadFormData.getInstance().getObjSize());
                                YLWLog.e("SubmitFormDataControl %%%%%%%%%%%%%%%%%%%  DetailedFormView 》》》》》 Confirm 6666 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount);

                                // Same completion check as the other callbacks; any one of them
                                // may complete the set.
                                if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadFormData.getInstance().getObjSize() && !isExecSubmit) {
                                    List<SubmitForm> submitForms = UpLoadFormData.getInstance().getSubmitForms();
                                    if (submitForms == null || submitForms.size() <= 0) {
                                        return;
                                    }
                                    isExecSubmit = true;
                                    if (pageForwardControlBean != null) {
                                        UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize, pageForwardControlBean);
                                    } else {
                                        UpLoadFormData.getInstance().setUpLoadSize(ctx, upDataSize);
                                    }
                                }
                            }
                        });
                    } else {
                        return false;
                    }
                } else {
                    // only views of an unhandled type advance the counter
                    i++;
                }
            }
        } else {
            return false;
        }
        // True means validation passed and collection has begun, not that the upload started.
        // Callbacks may still be outstanding, which is why the public methods recheck the
        // completion condition.
        return true;
    }


    /**
     * Reports whether any field holds content, stopping at the first one found; an empty list, or
     * one where no visible field of the examined types has content, gives false. Only GONE views
     * are skipped here, so INVISIBLE views are still examined. View types not handled below, such
     * as RadioTwoGridView, DateSpaceViewContainer, DepartmentSelectView, JobsSelectView,
     * FunctionsSelectView, GradeSelectView, SiteSelectView and ApproveProcessView, never make it
     * return true.
     */
    public boolean checkViewInput(List<View> viewList) {
        if (!ToolsUtil.isListNull(viewList)) {
            for (View view : viewList) {
                // Visibility here uses View.getVisibility(), not the fields' own isVisibility()
                // used by the submission passes.
                if (view == null || view.getVisibility() == View.GONE) {
                    continue;
                }
                if (view instanceof PicView) {
                    PicView picView = (PicView) view;
                    // The first field found with content ends the search.
                    if (picView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof FileChooseView) {
                    FileChooseView fileChooseView = (FileChooseView) view;
                    if (fileChooseView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof CheckBoxView) {
                    // check boxes do not count as user input
                } else if (view instanceof RelatedRecordView) {
                    RelatedRecordView relatedRecordView = (RelatedRecordView) view;
                    if (relatedRecordView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof KeyEditTextView) {
                    KeyEditTextView keyEditTextView = (KeyEditTextView) view;
                    if (keyEditTextView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof RadioGridView) {
                    RadioGridView radioGridView = (RadioGridView) view;
                    if (radioGridView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof DateSelectView) {
                    DateSelectView dateSelectView = (DateSelectView) view;
                    if (dateSelectView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof PersonnelSelectView) {
                    PersonnelSelectView personnelSelectView = (PersonnelSelectView) view;
                    if (personnelSelectView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof IdentitySelectView) {
                    IdentitySelectView identitySelectView = (IdentitySelectView) view;
                    if (identitySelectView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof CitySelectView) {
                    CitySelectView citySelectView = (CitySelectView) view;
                    if (citySelectView.haveContent()) {
                        return true;
                    }
                } else if (view instanceof DetailedFormView) {
                    DetailedFormView detailedFormView = (DetailedFormView) view;
                    // A detailed form is examined only when its groupKey is positive. Its child
                    // views are fetched from the factory registered under that key in
                    // UpLoadDetailedFormData, and the same check runs over them recursively.
                    if (detailedFormView != null && detailedFormView.groupKey > 0) {
                        List<View> views = null;
                        // Without a registered factory, views stays null and the form counts as
                        // having no content.
                        if (UpLoadDetailedFormData.getInstance().getFactorys().containsKey(detailedFormView.groupKey)) {
                            DetailedFormViewFactory detailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(detailedFormView.groupKey);
                            // The child list is requested with the same groupKey that selected the
                            // factory.
                            views = detailedFormViewFactory.getViewListDetailedFormPostion(detailedFormView.groupKey);
                        }
                        if (!ToolsUtil.isListNull(views)) {
                            // Recursion goes one level deeper for each nested detailed form; a
                            // child with content makes the whole list report true.
                            boolean isTrue = checkViewInput(views);
                            if (isTrue) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Reached when the list is empty or nothing visible among the examined types holds
        // content.
        return false;
    }

}
