/*
 * Validates the views of a grouped form and gathers their values into the shared
 * UpLoadDetailedFormData store before an upload starts. submitFormData empties the store and
 * resets the counters. Then, for each non-empty group in map order, submitFormDataInit runs
 * submitFormDataInit_firstCount to validate the group and count the entries it expects, and then
 * adds each view's data. Most fields are stored at once, while picture and file results come back
 * through SelectCallBack callbacks, so the counters on this object are shared between the loop and
 * those callbacks. Whichever side first finds every expected entry stored sets isExecSubmit and
 * calls setUpLoadSize. checkData runs the same validation without counting or storing.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit;

import android.content.Context;
import android.view.View;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.SelectCallBack;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.DepartmentSelectView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.RadioGridView;
import com.welvenia.basic.Widget.commonFormExt.RelatedRecordView;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.manager.DateSpaceViewContainer;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.FunctionsSelectView;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.GradeSelectView;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.JobsSelectView;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.PersonnelSelectView;
import com.welvenia.teach.android.teachmanage.CommonForm.site.SiteSelectView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SubmitDetailedFormDataControl {
    /**
     * Shared instance, created lazily. It is volatile so that the double-checked creation in
     * getInstance makes a fully built object visible to other threads.
     */
    private volatile static SubmitDetailedFormDataControl mInstance;
    /**
     * Number of entries the current submission expects in the store, summed over all groups by the
     * counting pass. The gate compares it with getObjSize. Example: a group with two filled text
     * fields and one filled picture gives 3.
     */
    private int upDataSize = 0;
    /**
     * Picture results received so far through PicView callbacks. A callback that delivers a null
     * object is not counted.
     */
    public int execPictureSize = 0;
    /**
     * File results received so far through FileChooseView callbacks. As with pictures, a null
     * result is not counted.
     */
    public int execFileSize = 0;
    /**
     * Pictures with content found by the counting pass. The gate waits until execPictureSize
     * reaches this value. It starts at the int default of 0, and submitFormData sets it to 0
     * before each run.
     */
    public int selectPictureCount;
    /**
     * Files with content found by the counting pass. The gate waits until execFileSize reaches
     * this value.
     */
    public int selectFileCount = 0;
    /**
     * Set once the upload has been started or the submission has failed validation, so that the
     * last arriving callback and the synchronous check in submitFormData cannot both start it.
     */
    public boolean isExecSubmit = false;

    /**
     * The constructor is public, so a caller can build separate instances beside the one from
     * getInstance, each with its own counters and flag.
     */
    public SubmitDetailedFormDataControl() {
    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists. The
     * second test, inside the lock, keeps two threads that both saw null from creating two
     * instances.
     */
    public static SubmitDetailedFormDataControl getInstance() {
        if (mInstance == null) {
            synchronized (SubmitDetailedFormDataControl.class) {
                if (mInstance == null) {
                    mInstance = new SubmitDetailedFormDataControl();
                }
            }
        }
        // Every caller of getInstance gets the same object, so two submissions running at once
        // share the same counters and flag.
        return mInstance;
    }

    /**
     * Returns false when formsGkeys is null or any group fails validation, and true otherwise.
     * True only means the data was gathered. The upload starts here only when no picture or file
     * result is still pending; otherwise it starts in the last callback to arrive, which also
     * passes submitForm with its nodes to callBack.
     */
    public boolean submitFormData(Context ctx, LinkedHashMap<Integer, List<View>> formsGkeys, SubmitForm submitForm, SelectCallBack callBack){
        // The store is a shared singleton too. It gets the context and is emptied before any
        // counting, because leftover entries from an earlier run would make getObjSize differ from
        // the new upDataSize.
        UpLoadDetailedFormData.getInstance().setCtx(ctx);
        UpLoadDetailedFormData.getInstance().clearDatas();
        // Every counter and the flag are reset because this run's callbacks compare against them.
        // An isExecSubmit left true by an earlier run would keep the gate shut.
        upDataSize = 0;
        execPictureSize = 0;
        execFileSize = 0;

        selectPictureCount = 0;
        selectFileCount = 0;
        isExecSubmit = false;

        // A null map is logged with size -1.
        YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName(), "submitFormData >>>>>>>>>>　forms.size = " + (formsGkeys == null ? -1 : formsGkeys.size()));
        if(formsGkeys != null){
            // LinkedHashMap iterates in insertion order, so groups are validated and gathered in
            // the order the caller added them, and the first failing group ends the run.
            for(Map.Entry<Integer, List<View>> formsGkey : formsGkeys.entrySet()){
                // Groups that ToolsUtil.isListNull rejects are skipped here, whereas
                // submitFormDataInit_firstCount itself would return false for such a list.
                if(ToolsUtil.isListNull(formsGkey.getValue()))
                    continue;
                // The same submitForm object takes each group's key in turn. It is also the object
                // later handed to callBack with the nodes attached.
                submitForm.setGroupKey(formsGkey.getKey());
                if(! submitFormDataInit(ctx, formsGkey.getKey(), formsGkey.getValue(), submitForm, callBack)) {
                    // Setting the flag on failure shuts the gate. Picture or file callbacks
                    // already started for earlier views in this run then cannot start an upload
                    // for a form that was rejected.
                    isExecSubmit = true;
                    return false;
                }
            }

            YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormData 》》》》》 Confirm 000 >>>> execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize + " >>>> upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
            YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormData 》》》》》 Confirm 000 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount + " >>>> isExecSubmit = " + isExecSubmit );

            // Synchronous check of the gate the callbacks use. With no filled pictures or files,
            // both select counts are 0 and 0 >= 0 holds, so the upload can start here. For
            // example, three filled text fields give upDataSize 3, and if getObjSize also reports
            // 3, setUpLoadSize runs now. With one picture pending, execPictureSize 0 <
            // selectPictureCount 1, so its callback starts the upload instead.
            if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadDetailedFormData.getInstance().getObjSize() && !isExecSubmit) {
                // The flag is set before the upload call so that a callback arriving afterwards
                // finds it set and does nothing.
                isExecSubmit = true;
                UpLoadDetailedFormData.getInstance().setUpLoadSize(ctx, upDataSize);
            }

            // True even when the upload is still waiting for picture or file callbacks.
            return true;
        }
        else
            return false;
    }

    /**
     * Validation only: it passes isCount false, so no counter changes and nothing reaches the
     * store. Returns false for a null map or at the first failing group; groups with no views are
     * skipped.
     */
    public boolean checkData(Context ctx, LinkedHashMap<Integer, List<View>> formsGkeys){
        YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName(), "checkData >>>>>>>>>>　forms.size = " + (formsGkeys == null ? -1 : formsGkeys.size()));
        if(formsGkeys != null){
            for(Map.Entry<Integer, List<View>> formsGkey : formsGkeys.entrySet()){
                if(ToolsUtil.isListNull(formsGkey.getValue()))
                    continue;
                if(!submitFormDataInit_firstCount(ctx, formsGkey.getKey(), formsGkey.getValue() , false))
                    return false;
            }
            return true;
        }
        else
            return false;
    }

    // Validates every visible view of a group; with isCount set it also tallies the entries that will be uploaded.
    public boolean submitFormDataInit_firstCount(Context ctx, int groupKey, List<View> formKeys, boolean isCount){
        // Only a valid view adds to upDataSize here, so a count always matches a view that passed
        // its check.
        YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>> groupKey = " + groupKey);
        // A list that ToolsUtil.isListNull rejects fails the whole group through the else branch
        // at the end.
        if(! ToolsUtil.isListNull(formKeys)){
            // Views are checked in list order, and the first invalid one ends the pass with false.
            // Counts already added for earlier views stay, but the caller then sets isExecSubmit,
            // and submitFormData resets the counters before the next run.
            for (View view : formKeys){
                // Null entries, and views of types not listed below, affect neither the result nor
                // the counts.
                if(view== null)
                    continue;
                if(view instanceof PicView) {
                    PicView picView = (PicView)view;
                    // A view whose isVisibility returns false is neither validated nor counted.
                    // Every branch below applies the same rule before its own check.
                    if(!picView.isVisibility())
                        continue;
                    // A valid picture view counts only when it has content. It then also raises
                    // selectPictureCount so the gate waits for its callback. A valid picture view
                    // without content adds nothing.
                    if(picView.isCheckData()){
                        if(isCount){
                            if(picView.haveContent()){
                                upDataSize++;
                                selectPictureCount ++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  PicView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof FileChooseView) {
                    FileChooseView fileChooseView = (FileChooseView)view;
                    if(!fileChooseView.isVisibility())
                        continue;
                    // Same rule as for pictures, except that it raises selectFileCount, which the
                    // gate compares with execFileSize.
                    if(fileChooseView.isCheckData()){
                        if(isCount){
                            if(fileChooseView.haveContent()){
                                upDataSize++;
                                selectFileCount ++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  FileChooseView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof CheckBoxView){
                    CheckBoxView checkBoxView = (CheckBoxView)view;
                    if(!checkBoxView.isVisibility())
                        continue;
                    // There is no isCheckData call for check boxes: a non-null createSubmitData
                    // result counts as valid. A valid check box is always counted, without a
                    // haveContent test, which matches the second pass that always stores its data.
                    if(checkBoxView.createSubmitData() != null){
                        if(isCount){
                            upDataSize++;
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  CheckBoxView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof RelatedRecordView){
                    RelatedRecordView relatedRecordView = (RelatedRecordView)view;
                    if(!relatedRecordView.isVisibility())
                        continue;
                    // This and every branch below follow one pattern: invalid fails the group,
                    // valid with content adds one to upDataSize, and valid without content adds
                    // nothing. None of them touch the picture or file counts, because their data
                    // is stored synchronously.
                    if(relatedRecordView.isCheckData()){
                        if(isCount){
                            if(relatedRecordView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  RelatedRecordView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof KeyEditTextView){
                    KeyEditTextView keyEditTextView = (KeyEditTextView)view;
                    if(!keyEditTextView.isVisibility())
                        continue;
                    if(keyEditTextView.isCheckData()){
                        if(isCount){
                            if(keyEditTextView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  KeyEditTextView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof RadioGridView){
                    RadioGridView radioGridView = (RadioGridView)view;
                    if(!radioGridView.isVisibility())
                        continue;
                    if(radioGridView.isCheckData()){
                        if(isCount){
                            if(radioGridView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  RadioGridView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof DateSelectView){
                    DateSelectView dateSelectView = (DateSelectView)view;
                    if(!dateSelectView.isVisibility())
                        continue;
                    if(dateSelectView.isCheckData()){
                        if(isCount){
                            if(dateSelectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  DateSelectView >>>>  false");
                        return false;
                    }
                }
                else if(view instanceof DateSpaceViewContainer){
                    DateSpaceViewContainer dateSpaceViewContainer = (DateSpaceViewContainer)view;
                    if(!dateSpaceViewContainer.isVisibility())
                        continue;
                    if(dateSpaceViewContainer.isCheckData()){
                        if(isCount){
                            // A date range counts only when both its start and end are filled, the
                            // same condition under which the second pass stores it. A range with
                            // only one end filled is valid but adds nothing.
                            if(dateSpaceViewContainer.haveStartContent() && dateSpaceViewContainer.haveEndContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  DateSpaceViewContainer >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof PersonnelSelectView){
                    PersonnelSelectView selectView = (PersonnelSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(isCount){
                            if(selectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  PersonnelSelectView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof IdentitySelectView){
                    IdentitySelectView selectView = (IdentitySelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(isCount){
                            if(selectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  IdentitySelectView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof DepartmentSelectView){
                    DepartmentSelectView selectView = (DepartmentSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(isCount){
                            if(selectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  DepartmentSelectView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof JobsSelectView){
                    JobsSelectView selectView = (JobsSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(isCount){
                            if(selectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  JobsSelectView >>>>  false");
                        return false;
                    }
                }

                else if(view instanceof FunctionsSelectView){
                    FunctionsSelectView selectView = (FunctionsSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(isCount){
                            if(selectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  FunctionsSelectView >>>>  false");
                        return false;
                    }
                }
                else if(view instanceof GradeSelectView){
                    GradeSelectView selectView = (GradeSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(isCount){
                            if(selectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  GradeSelectView >>>>  false");
                        return false;
                    }
                }
                else if(view instanceof SiteSelectView){
                    SiteSelectView selectView = (SiteSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(isCount){
                            if(selectView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  SiteSelectView >>>>  false");
                        return false;
                    }
                }
                else if (view instanceof ApproveProcessView) {
                    ApproveProcessView approveProcessView = (ApproveProcessView) view;
                    if(!approveProcessView.isVisibility())
                        continue;
                    if(approveProcessView.isCheckData()){
                        if(isCount){
                            if(approveProcessView.haveContent()){
                                upDataSize++;
                            }
                        }
                        continue;
                    }
                    else{
                        YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  ApproveProcessView >>>>  false");
                        return false;
                    }
                }
            }
        }
        else{
            // Reached only for a list that ToolsUtil.isListNull rejects.
            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit_firstCount >>>>  end >>>>  false");
            return false;
        }

        // True once every view in the list has passed its check or been skipped.
        return true;
    }

    /**
     * Returns false if the counting pass or the storing pass finds an invalid view, or if the list
     * is rejected.
     */
    private boolean submitFormDataInit(Context ctx, int groupKey, List<View> formKeys, SubmitForm submitForm, SelectCallBack callBack){
        // Counting must come before storing, because callbacks compare upDataSize with the store
        // size. Without this group's entries in the total, that comparison could succeed while
        // entries of this group were still to be added.
        if(! submitFormDataInit_firstCount(ctx, groupKey, formKeys, true))
            return false;

        YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>> submitFormDataInit >>>> groupKey = " + groupKey);
        if(! ToolsUtil.isListNull(formKeys)){
            // i goes up only for views that match none of the handled types, and it appears only
            // in log messages. Such views are neither validated nor stored.
            int i = 0;
            for (View view : formKeys){
                // Besides the isVisibility test in each branch, this pass also skips views whose
                // Android visibility is GONE, which the counting pass does not test.
                if(view== null || view.getVisibility() == View.GONE)
                    continue;

                if(view instanceof PicView) {
                    PicView picView = (PicView)view;
                    if(!picView.isVisibility())
                        continue;
                    // Validity is checked again in this pass; a failure returns false for the
                    // group.
                    if(picView.isCheckData()){
                        if(picView.haveContent()){
                            // The picture result arrives through this callback, which may run
                            // after submitFormData has returned. The callback's type argument is
                            // used as the group key when the picture is stored, and it is passed
                            // on to callBack.
                            picView.createSubmitData(new SelectCallBack() {
                                @Override
                                public void Confirm(int type, Object object) {
                                    // A null result is dropped before counting, so execPictureSize
                                    // does not advance for it.
                                    if(object == null)
                                        return;
                                    // Each picture is counted and stored before the gate test, so
                                    // the callback that completes the count is the one that sees
                                    // all conditions met. Example: with selectPictureCount 2 and
                                    // selectFileCount 0, the first callback leaves execPictureSize
                                    // at 1, which is less than 2. The second raises it to 2, and
                                    // if getObjSize equals upDataSize the gate opens.
                                    execPictureSize ++;
                                    UpLoadDetailedFormData.getInstance().addSubmitFormDataPicture(type, (SubmitForm)object);
                                    YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 000 groupKey = " + type + " >>>> execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize );
                                    YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 111 >>>>> groupKey = " + type + " >>>> gkey= " + ((SubmitForm)object).getGroupKey() + " >>>> upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                                    YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 222 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount + " >>>> isExecSubmit = " + isExecSubmit );

                                    // This is the same condition as the synchronous check in
                                    // submitFormData, including !isExecSubmit. Once either side
                                    // has set the flag, every later test fails.
                                    if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadDetailedFormData.getInstance().getObjSize() && !isExecSubmit) {
                                        YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 222");
                                        List<List<SubmitForm>> submitForms = UpLoadDetailedFormData.getInstance().getSubmitNotes();
                                        // The flag is set only inside this test. If callBack is
                                        // null or getSubmitNotes returns null, the gate stays open
                                        // for a later callback.
                                        if(callBack != null && submitForms != null){
                                            YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  PicView 》》》》》 Confirm 333");
                                            isExecSubmit = true;
                                            UpLoadDetailedFormData.getInstance().setUpLoadSize(ctx, upDataSize);
                                            // The gathered nodes are attached to the caller's
                                            // submitForm before callBack receives it along with
                                            // this callback's type.
                                            submitForm.setNodes(submitForms);
                                            callBack.Confirm(type, submitForm);
                                        }
                                    }
                                }
                            });
                        }
                    }
                    else
                        return false;
                    // A valid picture view, with or without content, moves on to the next view;
                    // only an invalid one returns false.
                    continue;
                }

                else if(view instanceof FileChooseView) {
                    FileChooseView fileChooseView = (FileChooseView)view;
                    if(!fileChooseView.isVisibility())
                        continue;
                    if(fileChooseView.isCheckData()){
                        if(fileChooseView.haveContent()){
                            // Mirrors the picture callback, but raises execFileSize and stores the
                            // result through addSubmitFormDataFile. Either kind of callback may be
                            // the last to arrive and open the gate.
                            fileChooseView.createSubmitData(new SelectCallBack() {
                                @Override
                                public void Confirm(int type, Object object) {
                                    if(object == null)
                                        return;
                                    // A file is counted only when its result object is non-null,
                                    // as with pictures.
                                    execFileSize++;
                                    UpLoadDetailedFormData.getInstance().addSubmitFormDataFile(type, (SubmitForm)object);
                                    YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 000 groupKey = " + type + " >>>> execPictureSize = " + execPictureSize + " >>> execFileSize = " + execFileSize );
                                    YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 333 >>>>> groupKey = " + type + " >>>> gkey= " + ((SubmitForm)object).getGroupKey() + " >>>> upDataSize = " + upDataSize + " >>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                                    YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 444 >>>>>selectPictureCount = " + selectPictureCount + " >>>> selectFileCount = " + selectFileCount + " >>>> isExecSubmit = " + isExecSubmit );

                                    if (execPictureSize >= selectPictureCount && execFileSize >= selectFileCount && upDataSize == UpLoadDetailedFormData.getInstance().getObjSize() && !isExecSubmit) {
                                        YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 222");
                                        List<List<SubmitForm>> submitForms = UpLoadDetailedFormData.getInstance().getSubmitNotes();
                                        if(callBack != null && submitForms != null ){
                                            YLWLog.d("SubmitDetailedFormDataControl" + " %%%%%%%%%%%%%%%%%%% submitFormDataInit >>>  FileChooseView 》》》》》 Confirm 333");
                                            isExecSubmit = true;
                                            UpLoadDetailedFormData.getInstance().setUpLoadSize(ctx, upDataSize);
                                            submitForm.setNodes(submitForms);
                                            callBack.Confirm(type, submitForm);
                                        }
                                    }
                                }
                            });
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof CheckBoxView){
                    CheckBoxView checkBoxView = (CheckBoxView)view;
                    if(!checkBoxView.isVisibility())
                        continue;
                    // createSubmitData is called twice: once as the validity test and again for
                    // the stored value. A null first result fails the group.
                    if(checkBoxView.createSubmitData() != null){
                        // Unlike pictures and files, this entry goes into the store at once under
                        // the view's own groupKey field, bringing getObjSize closer to upDataSize.
                        UpLoadDetailedFormData.getInstance().addSubmitFormData(checkBoxView.groupKey, checkBoxView.createSubmitData());
                        YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> CheckBoxView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof RelatedRecordView){
                    RelatedRecordView relatedRecordView = (RelatedRecordView)view;
                    if(!relatedRecordView.isVisibility())
                        continue;
                    if(relatedRecordView.isCheckData()){
                        // Stored only when the view has content, the same condition under which
                        // the counting pass raised upDataSize, so the two totals stay equal.
                        if(relatedRecordView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(relatedRecordView.groupKey, relatedRecordView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> RelatedRecordView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof KeyEditTextView){
                    KeyEditTextView keyEditTextView = (KeyEditTextView)view;
                    if(!keyEditTextView.isVisibility())
                        continue;
                    if(keyEditTextView.isCheckData()){
                        if(keyEditTextView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(keyEditTextView.groupKey, keyEditTextView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> KeyEditTextView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof RadioGridView){
                    RadioGridView radioGridView = (RadioGridView)view;
                    if(!radioGridView.isVisibility())
                        continue;
                    if(radioGridView.isCheckData()){
                        if(radioGridView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(radioGridView.groupKey, radioGridView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> RadioGridView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof DateSelectView){
                    DateSelectView dateSelectView = (DateSelectView)view;
                    if(!dateSelectView.isVisibility())
                        continue;
                    if(dateSelectView.isCheckData()){
                        if(dateSelectView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(dateSelectView.groupKey, dateSelectView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> DateSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }
                else if(view instanceof DateSpaceViewContainer){
                    DateSpaceViewContainer dateSpaceViewContainer = (DateSpaceViewContainer)view;
                    if(!dateSpaceViewContainer.isVisibility())
                        continue;
                    if(dateSpaceViewContainer.isCheckData()){
                        // Stored only when both ends are filled, matching the condition the
                        // counting pass used.
                        if(dateSpaceViewContainer.haveStartContent() && dateSpaceViewContainer.haveEndContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(dateSpaceViewContainer.groupKey, dateSpaceViewContainer.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> DateSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof PersonnelSelectView){
                    PersonnelSelectView selectView = (PersonnelSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(selectView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(selectView.groupKey, selectView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> PersonnelSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof IdentitySelectView){
                    IdentitySelectView selectView = (IdentitySelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(selectView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(selectView.groupKey, selectView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> IdentitySelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof DepartmentSelectView){
                    DepartmentSelectView selectView = (DepartmentSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(selectView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(selectView.groupKey, selectView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> DepartmentSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof JobsSelectView){
                    JobsSelectView selectView = (JobsSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(selectView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(selectView.groupKey, selectView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> JobsSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof FunctionsSelectView){
                    FunctionsSelectView selectView = (FunctionsSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(selectView.haveContent()){
                            // Function selections are stored under the groupKey argument of this
                            // method, not under a groupKey field of the view.
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(groupKey, selectView.createSubmitData());
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> FunctionsSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof GradeSelectView){
                    GradeSelectView selectView = (GradeSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(selectView.haveContent()){
                            // Grade selections are likewise stored under the method's groupKey
                            // argument.
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(groupKey, selectView.createSubmitData());
                            YLWLog.w(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> GradeSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if(view instanceof SiteSelectView){
                    SiteSelectView selectView = (SiteSelectView)view;
                    if(!selectView.isVisibility())
                        continue;
                    if(selectView.isCheckData()){
                        if(selectView.haveContent()){
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(selectView.groupKey, selectView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> SiteSelectView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }

                else if (view instanceof ApproveProcessView) {
                    ApproveProcessView approveProcessView = (ApproveProcessView) view;
                    if(!approveProcessView.isVisibility())
                        continue;
                    if(approveProcessView.isCheckData()){
                        if(approveProcessView.haveContent()){
                            // Approval process data is stored under the view's own groupKey field,
                            // as with the other types.
                            UpLoadDetailedFormData.getInstance().addSubmitFormData(approveProcessView.groupKey, approveProcessView.createSubmitData());
                            YLWLog.d(SubmitDetailedFormDataControl.class.getSimpleName() + " >>>> ApproveProcessView >>>> i = " + i + " >>> upDataSize = " + upDataSize + " >>>>> objSize = " + UpLoadDetailedFormData.getInstance().getObjSize() );
                        }
                    }
                    else
                        return false;
                    continue;
                }
                else
                    i++;
            }
        }
        else
            return false;

        // True means this group's synchronous entries are stored; its picture and file results may
        // still be on their way.
        return true;
    }
}
