/*
 * Validates and collects the answers of a multi-group dynamic form, then hands them to the
 * UpLoadDetailedFormData singleton for upload. submitFormData resets the shared counters and the
 * collector, then walks each group of views in map order. For each group, submitFormDataInit runs
 * a counting pass (submitFormDataInit_firstCount) and then a collecting pass. Plain fields are
 * added to the collector at once, while pictures and files report back through callbacks. The
 * upload is triggered once the number of collected entries equals the counted total and every
 * counted picture and file has confirmed; the isExecSubmit flag keeps that trigger from firing
 * twice.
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
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.FunctionsSelectView;
import com.welvenia.basic.Widget.commonFormExt.GradeSelectView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.JobsSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PersonnelSelectView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.RadioGridView;
import com.welvenia.basic.Widget.commonFormExt.RelatedRecordView;
import com.welvenia.basic.Widget.commonFormExt.SiteSelectView;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the submit state for one form submission in public mutable fields, so getInstance callers
 * share the same counters and must not run two submissions at once.
 */
public class SubmitDetailedFormDataControl {
    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully constructed
     * instance published by another thread.
     */
    private static volatile SubmitDetailedFormDataControl mInstance;
    /**
     * The constructor is public, so an instance made with new has its own counters and does not
     * share state with the one returned by getInstance.
     */
    public SubmitDetailedFormDataControl() {}
    /**
     * Lazily creates the shared instance; after the first call it returns the same object without
     * locking.
     */
    public static SubmitDetailedFormDataControl getInstance() {
        //单例模式双重if判断
        if (mInstance == null) {
            // The lock and second null check stop two threads that both saw null from each
            // creating an instance.
            synchronized (SubmitDetailedFormDataControl.class) {
                if (mInstance == null) {
                    mInstance = new SubmitDetailedFormDataControl();
                }
            }
        }
        return mInstance;
    }

    /**
     * Total number of entries expected in the collector, summed by the counting pass over every
     * group; compared with UpLoadDetailedFormData.getObjSize() to decide when all data is in.
     */
    private int upDataSize = 0;
    /**
     * Number of picture results confirmed through the PicView callback so far; must reach
     * selectPictureCount before upload starts.
     */
    public int execPictureSize = 0;
    /**
     * Number of file results confirmed through the FileChooseView callback so far; must reach
     * selectFileCount before upload starts.
     */
    public int execFileSize = 0;
    /**
     * Number of visible, valid PicViews with content found by the counting pass; it has no
     * initializer but submitFormData sets it to 0 before use.
     */
    public int selectPictureCount;
    /**
     * Number of visible, valid FileChooseViews with content found by the counting pass.
     */
    public int selectFileCount = 0;
    /**
     * Set once the upload size has been handed over for this submission; every trigger point
     * checks it so the upload and the caller's callback run at most once per submitFormData call.
     */
    public boolean isExecSubmit = false;
    /**
     * Returns false if forms is null or any group fails validation, true otherwise; true does not
     * mean the upload has started, since pictures and files may still be pending and finish later
     * through their callbacks.
     */
    public boolean submitFormData(Context ctx, LinkedHashMap<Integer, List<View>> forms , SubmitForm submitForm , SelectCallBack callBack){
        // The collector is reset before any group is processed, so entries from an earlier
        // submission never count toward this one's getObjSize().
        UpLoadDetailedFormData.getInstance().setCtx(ctx);
        UpLoadDetailedFormData.getInstance().clearDatas();
        // All counters go back to zero here because the counting pass only adds to them; without
        // the reset a second submission would compare against totals that include the previous
        // one.
        upDataSize = 0;
        execPictureSize = 0;
        execFileSize = 0;
        selectPictureCount = 0;
        selectFileCount = 0;
        isExecSubmit = false;
        // Logs -1 as the size when forms is null, so a missing map can be told apart from an empty
        // one.
        YLWLog.e(SubmitDetailedFormDataControl.class.getSimpleName(), "submitFormData >>>>>>>>>>\u3000forms.size = "+ (forms == null ? -1 : forms.size() ));
        if (forms != null) {
            // A LinkedHashMap iterates in insertion order, so groups are validated and collected
            // in the order the form added them, and the first invalid group in that order stops
            // the run.
            for (Map.Entry<Integer, List<View>> entry : forms.entrySet()) {
                // Groups with a null or empty view list are skipped here; submitFormDataInit would
                // otherwise return false for them and abort the whole submission.
                if (ToolsUtil.isListNull(entry.getValue())) {
                    continue;
                }
                // The same submitForm object is reused, so after the loop its group key holds the
                // key of the last non-empty group processed.
                submitForm.setGroupKey(entry.getKey());
                // On failure the method returns at once; entries already added to the collector
                // and counters already raised by earlier groups are left as they are until the
                // next submitFormData call resets them.
                if (!submitFormDataInit(ctx, entry.getKey(), entry.getValue(), submitForm,callBack)) {
                    return false;
                }
            }
            YLWLog.d("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormData 》》》》》 Confirm 000 >>>> execPictureSize = "+execPictureSize+" >>> execFileSize = "+execFileSize+" >>>> upDataSize = "+upDataSize+" >>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
            YLWLog.d("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormData 》》》》》 Confirm 000 >>>>>selectPictureCount = "+selectPictureCount+" >>>> selectFileCount = "+selectFileCount+" >>>> isExecSubmit = "+isExecSubmit);
            // Covers the case where no picture or file is pending when the loop ends. Example: two
            // text fields with content and nothing else give upDataSize 2, selectPictureCount 0,
            // selectFileCount 0 and two collected entries, so 0>=0, 0>=0 and 2==2 hold and the
            // upload size is set here. With one picture added, upDataSize is 3 but only 2 entries
            // exist until the picture callback adds the third, so this check fails and the
            // callback does the trigger instead.
            if(execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadDetailedFormData.getInstance().getObjSize() && !isExecSubmit){
                isExecSubmit = true;
                // This branch only passes the size to the collector; it does not call setNodes on
                // submitForm or invoke callBack, which happen only inside the picture and file
                // confirmation handlers.
                UpLoadDetailedFormData.getInstance().setUpLoadSize(ctx,upDataSize);
            }
            // Reached even when no group had any views, in which case nothing was counted or
            // collected.
            return true;
        }
        // A null forms map is treated as a failed submission.
        return false;
    }

    /**
     * Validation-only walk over the same groups as submitFormData. It returns false on the first
     * invalid visible field and true if every group passes, or false when forms is null. Counters
     * and the collector are neither reset nor changed.
     */
    public boolean checkData(Context ctx, LinkedHashMap<Integer, List<View>> forms ){
        YLWLog.e(SubmitDetailedFormDataControl.class.getSimpleName(), "checkData >>>>>>>>>>\u3000forms.size = "+ (forms == null ? -1 : forms.size() ));
        if (forms != null) {
            for (Map.Entry<Integer, List<View>> entry : forms.entrySet()) {
                if (ToolsUtil.isListNull(entry.getValue())) {
                    continue;
                }
                // isCountData is false, so only the isCheckData or createSubmitData checks run and
                // upDataSize and the picture and file counts stay untouched.
                if (!submitFormDataInit_firstCount(ctx, entry.getKey(), entry.getValue(),false)) {
                    return false;
                }
            }
            // Empty groups were skipped, so a map whose lists are all empty still returns true.
            return true;
        }
        return false;
    }


    /**
     * Validates every supported view in one group and, when isCountData is true, adds to the
     * shared totals the number of entries the collecting pass is expected to produce. The rules
     * are: skip null views and views whose isVisibility() is false; return false on the first
     * failed check; count a view only when it has content (CheckBoxView always,
     * DateSpaceViewContainer only with both ends set). Views of other types are ignored, and the
     * result is true if no check failed.
     */
    public boolean submitFormDataInit_firstCount(Context ctx, int groupKey, List<View> views , boolean isCountData ){
        YLWLog.e(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>> groupKey = "+groupKey);
        // A null or empty view list returns false rather than true, which is why both callers skip
        // such groups before calling.
        if (!ToolsUtil.isListNull(views)) {
            for (View view : views) {
                // Null entries in the list are tolerated and skipped.
                if (view == null) {
                    continue;
                }
                // Each supported type is handled with the same pattern: hidden by its own
                // isVisibility() means skip, failing isCheckData() means the whole group fails,
                // passing with content means it is counted.
                if (view instanceof PicView) {//上传图片
                    PicView picView = (PicView) view;
                    if (!picView.isVisibility()) {
                        continue;
                    }else {
                        if (!picView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  PicView >>>>  false");
                            return false;
                        }else {
                            // Pictures add to both totals: upDataSize so the final entry count
                            // matches, and selectPictureCount so the upload waits for every
                            // picture callback.
                            if (isCountData && picView.haveContent()) {
                                upDataSize++;
                                selectPictureCount++;
                            }
                        }
                    }
                } else if (view instanceof FileChooseView) {//文件
                    FileChooseView fileChooseView = (FileChooseView) view;
                    if (!fileChooseView.isVisibility()) {
                        continue;
                    }else {
                        if (!fileChooseView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  FileChooseView >>>>  false");
                            return false;
                        }else {
                            // Files are counted the same way as pictures, into upDataSize and
                            // selectFileCount, so the upload waits for each file callback.
                            if (isCountData && fileChooseView.haveContent()) {
                                upDataSize++;
                                selectFileCount++;
                            }
                        }
                    }
                } else if (view instanceof CheckBoxView) {//是/否
                    // A CheckBoxView has no isCheckData test here; it is valid when
                    // createSubmitData() returns non-null.
                    CheckBoxView checkBoxView = (CheckBoxView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (checkBoxView.createSubmitData() == null) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  CheckBoxView >>>>  false");
                            return false;
                        }else {
                            // Unlike the other types, a valid CheckBoxView is counted without a
                            // haveContent check, matching the collecting pass, which adds its data
                            // whenever createSubmitData() is non-null.
                            if (isCountData) {
                                upDataSize++;
                            }
                        }
                    }
                } else if (view instanceof RelatedRecordView) {//关联记录
                    // Related records count only when they have content, matching the collecting
                    // pass, which adds them only under the same condition.
                    RelatedRecordView relatedRecordView = (RelatedRecordView) view;
                    if (!relatedRecordView.isVisibility()) {
                        continue;
                    }else {
                        if (!relatedRecordView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  RelatedRecordView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && relatedRecordView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                } else if (view instanceof KeyEditTextView) {//文本
                    // Text fields follow the same rule: an empty but valid field is not counted
                    // and not collected.
                    KeyEditTextView keyEditTextView = (KeyEditTextView) view;
                    if (!keyEditTextView.isVisibility()) {
                        continue;
                    }else {
                        if (!keyEditTextView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  KeyEditTextView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && keyEditTextView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof RadioGridView) {//单选
                    // A single-choice grid counts only when an option is chosen, matching its
                    // collecting branch.
                    RadioGridView radioGridView = (RadioGridView) view;
                    if (!radioGridView.isVisibility()) {
                        continue;
                    }else {
                        if (!radioGridView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  RadioGridView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && radioGridView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof DateSelectView) {//日期选择
                    // The DateSelectView is held in a variable named checkBoxView; the logic is
                    // the standard validate-then-count pattern.
                    DateSelectView checkBoxView = (DateSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  DateSelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof DateSpaceViewContainer) {//日期区间
                    // A date range is valid or invalid as a whole through isCheckData on the
                    // container.
                    DateSpaceViewContainer dateSpaceViewContainer = (DateSpaceViewContainer) view;
                    if (!dateSpaceViewContainer.isVisibility()) {
                        continue;
                    }else {
                        if (!dateSpaceViewContainer.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  DateSpaceViewContainer >>>>  false");
                            return false;
                        }else {
                            // A range counts as one entry, and only when both start and end are
                            // set; a range with only one end filled passes validation but adds
                            // nothing, and the collecting pass skips it the same way.
                            if (isCountData && dateSpaceViewContainer.haveStartContent() && dateSpaceViewContainer.haveEndContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof PersonnelSelectView) {//人员选择
                    // The selector branches from here to the end of the chain all repeat the
                    // standard rule: hidden is skipped, invalid fails the group, valid with
                    // content adds one to upDataSize.
                    PersonnelSelectView checkBoxView = (PersonnelSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  PersonnelSelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof IdentitySelectView) {//身份选择
                    IdentitySelectView checkBoxView = (IdentitySelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  IdentitySelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof DepartmentSelectView) {//部门选择
                    // Department selection is counted only with content, matching its collecting
                    // branch.
                    DepartmentSelectView checkBoxView = (DepartmentSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  DepartmentSelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof JobsSelectView) {//岗位选择
                    JobsSelectView checkBoxView = (JobsSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  JobsSelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof FunctionsSelectView){//职能选择
                    // Function selection is counted here like the others; its collecting branch
                    // files the entry under the method's groupKey argument instead of the view's
                    // own key.
                    FunctionsSelectView checkBoxView = (FunctionsSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  FunctionsSelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof GradeSelectView){//班级选择
                    // Grade selection is also collected under the method's groupKey argument; the
                    // count rule is the same.
                    GradeSelectView checkBoxView = (GradeSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  GradeSelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if(view instanceof SiteSelectView){//场地选择
                    SiteSelectView checkBoxView = (SiteSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  SiteSelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if(view instanceof ApproveProcessView){//审批流程
                    // The approval process view is validated and counted like the other selectors.
                    ApproveProcessView checkBoxView = (ApproveProcessView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  ApproveProcessView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }else if (view instanceof CitySelectView){//城市选择
                    // City selection is the last supported type; views of any other class fall
                    // through the chain and are neither validated nor counted.
                    CitySelectView checkBoxView = (CitySelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  CitySelectView >>>>  false");
                            return false;
                        }else {
                            if (isCountData && checkBoxView.haveContent()) {
                                upDataSize++;
                            }
                        }
                    }
                }
            }//--------------------  for Ends -----------------------------
        }else {
            // Reached only for a null or empty list, which callers avoid by skipping empty groups.
            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit_firstCount >>>>  end >>>>  false");
            return false;
        }
        // True means every visible supported view in the group passed its check.
        return true;
    }//--------------------  submitFormDataInit_firstCount Ends -----------------------------
    /**
     * Processes one group in two passes over the same list: the counting pass raises the shared
     * totals, then this loop adds each visible, valid field with content to the collector. The
     * per-type conditions here must match those of the counting pass, because the upload trigger
     * needs upDataSize to equal getObjSize() exactly.
     */
    private boolean submitFormDataInit(Context ctx, int groupKey, List<View> views , SubmitForm submitForm , SelectCallBack callBack){
        // Counting must run before collecting, so that the totals for this group are already in
        // upDataSize and selectPictureCount when a picture or file callback checks the completion
        // condition.
        if (!submitFormDataInit_firstCount(ctx, groupKey, views,true)) {
            return false;
        }
        YLWLog.e(SubmitDetailedFormDataControl.class.getSimpleName()+" >>> submitFormDataInit >>>> groupKey = "+groupKey);
        // The counting pass has already returned false for a null or empty list, so this check
        // only guards the loop.
        if (!ToolsUtil.isListNull(views)) {
            // Used only in the debug log lines of this loop.
            int i = 0;
            for (View view : views) {
                // This pass also skips views whose Android visibility is GONE, a test the counting
                // pass does not make, so such views are counted there only if their own
                // isVisibility() reports them visible.
                if (view == null || view.getVisibility() == View.GONE) {
                    continue;
                }
                // Pictures are not added directly; their data arrives through the callback passed
                // to createSubmitData, and each confirmation may complete the submission.
                if (view instanceof PicView) {//上传图片
                    PicView picView = (PicView) view;
                    if (!picView.isVisibility()) {
                        continue;
                    }else {
                        if (!picView.isCheckData()) {
                            return false;
                        }else {
                            // Only pictures with content were counted into selectPictureCount, so
                            // only those are asked for data; asking an empty one would push
                            // execPictureSize past the counted total.
                            if (picView.haveContent()) {
                                // The callback's groupKey parameter hides the method's groupKey,
                                // so the picture is filed under whatever key the view reports, not
                                // necessarily this group's key.
                                picView.createSubmitData(new SelectCallBack() {
                                    @Override
                                    public void Confirm(int groupKey, Object obj) {
                                        // A null result is ignored and not counted, so
                                        // execPictureSize stays below selectPictureCount and the
                                        // completion check below is not reached for that picture.
                                        if (obj == null) {
                                            return;
                                        }
                                        // Incremented before the entry is added, so by the time
                                        // the condition is tested both the picture count and the
                                        // collector size reflect this picture.
                                        execPictureSize++;
                                        // The picture result is added through its own collector
                                        // method, separate from addSubmitFormData used for plain
                                        // fields, and must raise getObjSize() for the equality
                                        // test to pass.
                                        UpLoadDetailedFormData.getInstance().addSubmitFormDataPicture(groupKey, (SubmitForm) obj);
                                        YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 000 groupKey = "+groupKey+" >>>> execPictureSize = "+execPictureSize+" >>> execFileSize = "+execFileSize);
                                        YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 111 >>>>> groupKey = "+groupKey+" >>>> gkey= "+((SubmitForm) obj).getGroupKey()+" >>>> upDataSize = "+upDataSize+" >>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                                        YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 222 >>>>>selectPictureCount = "+selectPictureCount+" >>>> selectFileCount = "+selectFileCount+" >>>> isExecSubmit = "+isExecSubmit);
                                        // Same completion test as in submitFormData. Example: one
                                        // picture and two text fields give upDataSize 3 and
                                        // selectPictureCount 1; the text fields are already
                                        // collected, so once this confirmation brings
                                        // execPictureSize to 1 and the object count to 3, the test
                                        // holds.
                                        if(execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadDetailedFormData.getInstance().getObjSize() && !isExecSubmit){
                                            YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 222");
                                            // The grouped note lists are read from the collector
                                            // and attached to the outgoing form.
                                            List<List<SubmitForm>> noteSize = UpLoadDetailedFormData.getInstance().getSubmitNotes();
                                            // If callBack or the note list is null, isExecSubmit
                                            // stays false and nothing is sent, so a later picture
                                            // or file confirmation can still trigger the
                                            // submission.
                                            if (callBack != null && noteSize != null) {
                                                YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 333");
                                                // Set before handing off so that any further
                                                // confirmation, or the check at the end of
                                                // submitFormData, sees the submission as done.
                                                isExecSubmit = true;
                                                UpLoadDetailedFormData.getInstance().setUpLoadSize(ctx,upDataSize);
                                                // The shared submitForm passed in by the caller is
                                                // updated in place with the collected notes before
                                                // being returned through the callback.
                                                submitForm.setNodes(noteSize);
                                                // Reports with the callback's own groupKey and the
                                                // shared submitForm; this, and the matching call in
                                                // the file branch, are the only places the caller's
                                                // callback is invoked.
                                                callBack.Confirm(groupKey,submitForm);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }else if (view instanceof FileChooseView) {//文件
                    // Files mirror the picture branch, using execFileSize, selectFileCount and
                    // addSubmitFormDataFile, so either kind of confirmation can be the one that
                    // completes the submission.
                    FileChooseView fileChooseView = (FileChooseView) view;
                    if (!fileChooseView.isVisibility()) {
                        continue;
                    }else {
                        if (!fileChooseView.isCheckData()) {
                            return false;
                        }else {
                            if (fileChooseView.haveContent()) {
                                // As with pictures, the groupKey in this callback is the one
                                // passed by the view, not this method's argument.
                                fileChooseView.createSubmitData(new SelectCallBack() {
                                    @Override
                                    public void Confirm(int groupKey, Object obj) {
                                        if (obj == null) {
                                            return;
                                        }
                                        // A null file result returns before this line, leaving
                                        // execFileSize short of selectFileCount.
                                        execFileSize++;
                                        UpLoadDetailedFormData.getInstance().addSubmitFormDataFile(groupKey, (SubmitForm) obj);
                                        YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 000 groupKey = "+groupKey+" >>>> execPictureSize = "+execPictureSize+" >>> execFileSize = "+execFileSize);
                                        YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 333 >>>>> groupKey = "+groupKey+" >>>> gkey= "+((SubmitForm) obj).getGroupKey()+" >>>> upDataSize = "+upDataSize+" >>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                                        YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 444 >>>>>selectPictureCount = "+selectPictureCount+" >>>> selectFileCount = "+selectFileCount+" >>>> isExecSubmit = "+isExecSubmit);
                                        // Whichever of the picture or file confirmations arrives
                                        // last with all counts met triggers the upload;
                                        // isExecSubmit stops the other from repeating it.
                                        if(execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadDetailedFormData.getInstance().getObjSize() && !isExecSubmit){
                                            YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 222");
                                            List<List<SubmitForm>> noteSize = UpLoadDetailedFormData.getInstance().getSubmitNotes();
                                            if (callBack != null && noteSize != null){
                                                YLWLog.e("SubmitDetailedFormDataControl %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 333");
                                                isExecSubmit = true;
                                                UpLoadDetailedFormData.getInstance().setUpLoadSize(ctx,upDataSize);
                                                submitForm.setNodes(noteSize);
                                                callBack.Confirm(groupKey,submitForm);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }else if (view instanceof CheckBoxView) {//是/否
                    // Check boxes have no content condition, matching the counting pass, which
                    // counted them whenever createSubmitData() was non-null.
                    CheckBoxView checkBoxView = (CheckBoxView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        // createSubmitData() is called once to test for null and again to get the
                        // value that is stored, so the stored object is the result of the second
                        // call.
                        if (checkBoxView.createSubmitData() == null) {
                            return false;
                        }else {
                            // The entry is filed under the view's own groupKey field rather than
                            // this method's groupKey argument.
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(((CheckBoxView) view).groupKey, checkBoxView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> CheckBoxView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                        }
                    }
                }else if (view instanceof RelatedRecordView) {//关联记录
                    // Related records, like the plain fields below, are added synchronously and
                    // directly raise getObjSize().
                    RelatedRecordView relatedRecordView = (RelatedRecordView) view;
                    if (!relatedRecordView.isVisibility()) {
                        continue;
                    }else {
                        if (!relatedRecordView.isCheckData()) {
                            return false;
                        }else {
                            if (relatedRecordView.haveContent()) {
                                // Added only when it has content, keeping this pass in step with
                                // the count made earlier.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(relatedRecordView.groupKey, relatedRecordView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> RelatedRecordView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                } else if (view instanceof KeyEditTextView) {//文本
                    KeyEditTextView keyEditTextView = (KeyEditTextView) view;
                    if (!keyEditTextView.isVisibility()) {
                        continue;
                    }else {
                        if (!keyEditTextView.isCheckData()) {
                            return false;
                        }else {
                            if (keyEditTextView.haveContent()) {
                                // Text entries are filed under the view's own groupKey field.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(keyEditTextView.groupKey, keyEditTextView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> KeyEditTextView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof RadioGridView) {//单选
                    RadioGridView radioGridView = (RadioGridView) view;
                    if (!radioGridView.isVisibility()) {
                        continue;
                    }else {
                        if (!radioGridView.isCheckData()) {
                            return false;
                        }else {
                            if (radioGridView.haveContent()) {
                                // Single-choice results are added under the view's own group key
                                // when an option is selected.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(radioGridView.groupKey, radioGridView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> RadioGridView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof DateSelectView) {//日期选择
                    DateSelectView dateSelectView = (DateSelectView) view;
                    if (!dateSelectView.isVisibility()) {
                        continue;
                    }else {
                        if (!dateSelectView.isCheckData()) {
                            return false;
                        }else {
                            if (dateSelectView.haveContent()) {
                                // Date values are added under the view's own group key when set.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(dateSelectView.groupKey, dateSelectView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> DateSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof DateSpaceViewContainer) {//日期区间
                    DateSpaceViewContainer dateSpaceViewContainer = (DateSpaceViewContainer) view;
                    if (!dateSpaceViewContainer.isVisibility()) {
                        continue;
                    }else {
                        if (!dateSpaceViewContainer.isCheckData()) {
                            return false;
                        }else {
                            // Must match the counting condition exactly: a range with both start
                            // and end set is one entry; any other valid range adds nothing.
                            if (dateSpaceViewContainer.haveStartContent() && dateSpaceViewContainer.haveEndContent()) {
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(dateSpaceViewContainer.groupKey, dateSpaceViewContainer.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> DateSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof PersonnelSelectView) {//人员选择
                    PersonnelSelectView checkBoxView = (PersonnelSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // Personnel selections are added under the view's own group key.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> PersonnelSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof IdentitySelectView) {//身份选择
                    IdentitySelectView checkBoxView = (IdentitySelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // Identity selections are added the same way under the view's own
                                // key.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> IdentitySelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof DepartmentSelectView) {//部门选择
                    DepartmentSelectView checkBoxView = (DepartmentSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // Department selections are added under the view's own key when
                                // chosen.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> DepartmentSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof JobsSelectView) {//岗位选择
                    JobsSelectView checkBoxView = (JobsSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // Job selections are added under the view's own key when chosen.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> JobsSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof FunctionsSelectView){//职能选择
                    FunctionsSelectView checkBoxView = (FunctionsSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // This branch files the entry under the method's groupKey argument
                                // instead of the view's field.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(groupKey, checkBoxView.createSubmitData());
                                YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> FunctionsSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof GradeSelectView){//班级选择
                    GradeSelectView checkBoxView = (GradeSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // Grade selections are also filed under the method's groupKey
                                // argument.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(groupKey, checkBoxView.createSubmitData());
                                YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> GradeSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if(view instanceof SiteSelectView){//场地选择
                    SiteSelectView checkBoxView = (SiteSelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // Site selections use the view's own group key.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> SiteSelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if(view instanceof ApproveProcessView){//审批流程
                    ApproveProcessView checkBoxView = (ApproveProcessView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // The approval process entry is added under the view's own group
                                // key when it has content.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> ApproveProcessView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else if (view instanceof CitySelectView){//城市选择
                    CitySelectView checkBoxView = (CitySelectView) view;
                    if (!checkBoxView.isVisibility()) {
                        continue;
                    }else {
                        if (!checkBoxView.isCheckData()) {
                            return false;
                        }else {
                            if (checkBoxView.haveContent()) {
                                // City selections use the view's own group key and are the last
                                // type collected.
                                UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                                YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName()+" >>>> CitySelectView >>>> i = "+i+" >>> upDataSize = "+upDataSize+" >>>>> objSize = "+ UpLoadDetailedFormData.getInstance().getObjSize());
                            }
                        }
                    }
                }else {
                    // counts visible views of types not handled above
                    i++;
                }
            }//--------------------  for Ends -----------------------------
        }else {
            // Not reached for a null or empty list, since the counting pass has already returned
            // false for it.
            return false;
        }
        // True means every visible supported view passed and was collected; picture and file
        // results may still be arriving through their callbacks.
        return true;
    }

}
