/*
 * Builds Android form field views from FormData records by switching on each record's ct code, and
 * files every built view in lookup structures keyed by cid, by rid and by integer group key. The
 * relation lookups read those structures to find the views that a field's relation ids point at,
 * either inside one group or across all saved groups. Text entry fields feed a small calculator
 * that re-evaluates stored formulas and writes the result into the calculation field. Activity and
 * page results go back to the right view by matching request codes held in per-type lists. The
 * working group list is shared state, so a group's views must be built with createForm and saved
 * with saveCurViewsToDetailedFormMap before clearViewDetailedFormItem empties it for the next
 * group.
 */
package com.welvenia.basic.Widget.commonFormExt.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MathUtil;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.ApprovalProcessDetailsView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.CitySelectView;
import com.welvenia.basic.Widget.commonFormExt.CountdownView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.commonFormExt.DateSpaceView;
import com.welvenia.basic.Widget.commonFormExt.DepartmentSelectView;
import com.welvenia.basic.Widget.commonFormExt.DetailedFormView;
import com.welvenia.basic.Widget.commonFormExt.DropDownView;
import com.welvenia.basic.Widget.commonFormExt.ExpandAreaView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.FlexibleLabelView;
import com.welvenia.basic.Widget.commonFormExt.FormButton;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.FunctionsSelectView;
import com.welvenia.basic.Widget.commonFormExt.GradeSelectView;
import com.welvenia.basic.Widget.commonFormExt.HyperlinkTextView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.JobsSelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.LabelView;
import com.welvenia.basic.Widget.commonFormExt.LikeView;
import com.welvenia.basic.Widget.commonFormExt.PersonnelSelectView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.RadioGridView;
import com.welvenia.basic.Widget.commonFormExt.RadioTwoGridView;
import com.welvenia.basic.Widget.commonFormExt.ReadStateView;
import com.welvenia.basic.Widget.commonFormExt.RelatedRecordDetailsView;
import com.welvenia.basic.Widget.commonFormExt.RelatedRecordView;
import com.welvenia.basic.Widget.commonFormExt.ReplyView;
import com.welvenia.basic.Widget.commonFormExt.SiteSelectView;
import com.welvenia.basic.Widget.commonFormExt.SpaceLineView;
import com.welvenia.basic.Widget.commonFormExt.TableChildView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;
import com.welvenia.basic.Widget.commonFormExt.interfaces.FormEdTextChange;
import com.welvenia.basic.Widget.commonFormExt.interfaces.FormViewLocationCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.DateSpaceUtil;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能:表单视图处理工厂
 */
public class DetailedFormViewFactory {

    /**
     * Each createForm call overwrites this with the context it is given, so it holds the context
     * of the most recent build rather than one fixed at construction.
     */
    public Context context;
    /**
     * Key that saveCurViewsToMap uses when it files viewFormList in viewFormMap. Call setRid for
     * the current page before saving, or the list is filed under whatever value was left here from
     * before.
     */
    public String rid = "";

    /**
     * Maps each field's cid to the view createForm built for it. If two FormData records share a
     * cid, the later view replaces the earlier one here, although both stay in the lists.
     * calculationFormData and getRelationViewFormRid resolve ids through this map.
     */
    public HashMap<String, View> viewMap = new HashMap<>();
    /**
     * Maps an rid to the list of views saved for that page by saveCurViewsToMap.
     * getViewListFormRid reads it back.
     */
    public HashMap<String, List<View>> viewFormMap = new HashMap<>();
    /**
     * Maps a group position to the views saved for that group. Because this is a LinkedHashMap,
     * the relation lookups walk groups in the order they were first put, and saving again under an
     * existing key keeps that key's original place in the order.
     */
    public LinkedHashMap<Integer, List<View>> viewDetailedFormMap = new LinkedHashMap<>();

    /**
     * Working list for the group being built right now. createForm appends to it,
     * saveCurViewsToDetailedFormMap copies it into viewDetailedFormMap, and
     * clearViewDetailedFormItem empties it. Clearing before saving loses the group.
     */
    public List<View> viewDetailedFormItem = new ArrayList<>();
    /**
     * Collects every view built since the last setFormViewData call with a non-empty list.
     * saveCurViewsToMap files this same list object under rid.
     */
    public List<View> viewFormList = new ArrayList<>();
    /**
     * Holds the caller's list as given, so later changes the caller makes to that list show up
     * here too.
     */
    public List<FormData> allFormData = new ArrayList<>();
    /**
     * Index from cid to FormData. It is only ever added to here, so cids from earlier
     * setFormViewData calls stay present, and a repeated cid keeps the last record seen.
     */
    public HashMap<String, FormData> formDataMap = new HashMap<>();

    /**
     * Each of these per-type lists collects the views of one type as createForm builds them. The
     * result-routing methods at the end scan only the matching list when they look for a view
     * whose request code fits a returned result.
     */
    public ArrayList<PicView> picViews = new ArrayList<>();
    public ArrayList<FileChooseView> fileChooseViews = new ArrayList<>();
    public ArrayList<FormSelectView> formSelectViews = new ArrayList<>();
    public ArrayList<PersonnelSelectView> personSelectViews = new ArrayList<>();
    public ArrayList<IdentitySelectView> identitySelectViews = new ArrayList<>();
    public ArrayList<CitySelectView> citySelectViews = new ArrayList<>();
    /**
     * Holds only the check mode 1 views built for ct 7. setRadioTwoGridData searches this list.
     */
    public ArrayList<RadioTwoGridView> raduiTwoGridViews = new ArrayList<>();
    /**
     * Holds only the check mode 2 views built for ct 8. setNewPageMultiData searches this list, so
     * single-select and multi-select results never reach the wrong kind of view.
     */
    public ArrayList<RadioTwoGridView> raduiMultiGridViews = new ArrayList<>();
    public ArrayList<DropDownView> dropDownViews = new ArrayList<>();
    public ArrayList<RelatedRecordView> relationRecordViews = new ArrayList<>();
    public ArrayList<FormButton> formBtnViews = new ArrayList<>();
    public ArrayList<ReplyView> replyViews = new ArrayList<>();

    /**
     * Formula strings taken from every ct 5 field, in build order. A formula that appears twice is
     * kept twice, and calculationFormData evaluates each entry on every text change.
     */
    private List<String> calculateList = new ArrayList<>();
    /**
     * Maps a formula string to the cid of the field that shows its result. Two calculation fields
     * with the same formula text share one key, so the later cid wins and both list entries write
     * their result into that one field.
     */
    public HashMap<String, String> calFindToCidMap = new HashMap<>();


    public DetailedFormViewFactory() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * 功能:设置表单数据
     *
     * @param formDataList
     */
    public void setFormViewData(List<FormData> formDataList) {
        // When ToolsUtil.isListNull reports the list as null or empty, nothing changes. In that
        // case viewFormList keeps growing with the next createForm calls instead of starting over.
        if (!ToolsUtil.isListNull(formDataList)) {
            // A new list object is needed because saveCurViewsToMap stores a reference to the old
            // list. Reusing it would append this page's views to a page that was already saved
            // under a different rid.
            viewFormList = new ArrayList<>();
            allFormData = formDataList;
            for (int index = 0, size = formDataList.size(); index < size; index++) {
                FormData formData = formDataList.get(index);
                // formDataMap is not cleared first, so it builds up across calls. For example,
                // loading lists with cids {a, b} and then {b, c} leaves a, b and c mapped, with b
                // pointing at the record from the second list.
                formDataMap.put(formData.getCid(), formData);
            }
        }
    }

    /**
     * Picks a view class from formData.getCt(), tags it with groupKey and the detailed-form result
     * type, and fills it from formData and valueMap. Some types are also added to a per-type list
     * for result routing. Any non-null view is then recorded in viewMap, viewFormList and
     * viewDetailedFormItem. An unhandled ct returns null and records nothing, so callers must
     * check for null before adding the result to a layout.
     */
    public View createForm(final Context context, FormData formData, Map<String, Object> valueMap, int groupKey) {
        View returnView = null;
        this.context = context;
        // ct values 1, 2, 3, 4, 5 and 49 all build a KeyEditTextView. Only ct 5 also registers a
        // formula, and every one of these gets the text change callback that re-runs the formulas.
        switch (formData.getCt()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 49:

                KeyEditTextView tempView = new KeyEditTextView(context);
                tempView.setGroupKey(groupKey);
                tempView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                tempView.setAttr(formData, valueMap);
                returnView = tempView;

                // 记录计算框的公式
                if (formData.getCt() == 5) {
                    // The formula is read back from the view after setAttr, because setAttr is
                    // what fills the view from formData. The string is stored twice, once in
                    // calculateList for evaluation and once as the key that points back to this
                    // field's cid.
                    String calStr = tempView.getCalculateStr();
                    calculateList.add(calStr);
                    calFindToCidMap.put(calStr, formData.getCid());
                }

                // The callback reads calculateList at the moment the text changes, not when it is
                // attached. So a field built before a ct 5 field still triggers that later formula
                // once the whole form has been built.
                tempView.setEtTextChangeCallBack(new FormEdTextChange() {
                    @Override
                    public void changeStr(String etTxt, String cid) {
                        YLWLog.d(cid + "===changeStr====");
                        // With no formulas recorded, text changes only log and do nothing else.
                        // calculationFormData receives the typed text as its val argument, and
                        // that text must match an operand token after the ampersand for a formula
                        // to run.
                        if (!ToolsUtil.isListNull(calculateList)) {
                            calculationFormData(calculateList, etTxt);
                        }
                    }
                });
                break;

            case 6: // 单选框
                RadioGridView radioView = new RadioGridView(context);
                radioView.setGroupKey(groupKey);
                radioView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                radioView.setAttr(formData, valueMap);
                returnView = radioView;
                break;

            case 7:  // 单选列表
                RadioTwoGridView raduisTwoView = new RadioTwoGridView(context);
                // Check mode 1 together with the raduiTwoGridViews list is what lets
                // setRadioTwoGridData find this view. Case 8 builds the same class in mode 2 and
                // keeps it in a separate list.
                raduisTwoView.setCheckMode(1);
                raduisTwoView.setGroupKey(groupKey);
                raduisTwoView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                raduisTwoView.setAttr(formData, valueMap);
                raduiTwoGridViews.add(raduisTwoView);
                returnView = raduisTwoView;
                break;

            case 8:

                RadioTwoGridView raduisMultiView = new RadioTwoGridView(context);
                // Mode 2 views go to raduiMultiGridViews, so their results come through
                // setNewPageMultiData and setMultiData instead of the single-select path.
                raduisMultiView.setCheckMode(2);
                raduisMultiView.setGroupKey(groupKey);
                raduisMultiView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                raduisMultiView.setAttr(formData, valueMap);
                raduiMultiGridViews.add(raduisMultiView);
                returnView = raduisMultiView;
                break;

            case 9: // 多选
                CheckBoxView checkBoxView = new CheckBoxView(context);
                checkBoxView.setGroupKey(groupKey);
                checkBoxView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                checkBoxView.setAttr(formData, valueMap);
                returnView = checkBoxView;
                break;

            case 10: // 日期选择

                DateSelectView dateView = new DateSelectView(context);
                dateView.setGroupKey(groupKey);
                dateView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                dateView.setAttr(formData, valueMap);
                returnView = dateView;
                break;

            case 38:

                CountdownView countdownView = new CountdownView(context);
                countdownView.setGroupKey(groupKey);
                countdownView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                countdownView.setAttr(formData, valueMap);
                returnView = countdownView;
                break;

            case 11:

                TitleHeadView headTitleView = new TitleHeadView(context);
                // The location callback tags the title view "TOP" on every call, whatever isBottom
                // is. headTitleView can be used inside the anonymous class because it is assigned
                // only once.
                headTitleView.setAttr(formData, valueMap, new FormViewLocationCallBack() {
                    @Override
                    public void onFormLocationChange(boolean isBottom) {
                        headTitleView.setTag("TOP");
                    }
                });
                returnView = headTitleView;
                break;

            case 13:
                // DateSpaceUtil.setAttr builds and fills this view itself and receives the same
                // groupKey and result type the other cases set directly. A null return is covered
                // by the registration check after the switch.
                returnView = DateSpaceUtil.setAttr(context, formData, valueMap, groupKey,
                        FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                break;

            case 28: // 关联记录
                // Only edit value 0 builds the editable RelatedRecordView and adds it to
                // relationRecordViews, which setRelationRecord searches. Any other edit value
                // builds the details view, which stays out of that list and so never receives
                // relation record results.
                if (formData.getEdit() == 0) {
                    RelatedRecordView relatedView = new RelatedRecordView(context);
                    relatedView.setGroupKey(groupKey);
                    relatedView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                    relatedView.setAttr(formData, valueMap);
                    returnView = relatedView;
                    relationRecordViews.add(relatedView);
                } else {
                    RelatedRecordDetailsView relatedView = new RelatedRecordDetailsView(context);
                    relatedView.setGroupKey(groupKey);
                    relatedView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                    // The details view's setAttr takes only formData, so valueMap plays no part in
                    // filling it.
                    relatedView.setAttr(formData);
                    returnView = relatedView;
                }
                break;

            case 17:

                HyperlinkTextView hyperLinkV = new HyperlinkTextView(context);
                hyperLinkV.setGroupKey(groupKey);
                hyperLinkV.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                hyperLinkV.setAttr(formData, valueMap);
                returnView = hyperLinkV;
                break;

            case 19:

                DropDownView dropDownView = new DropDownView(context);
                dropDownView.setGroupKey(groupKey);
                dropDownView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                dropDownView.setAttr(formData, valueMap);
                // Drop-down views share the single-select result path: setRadioTwoGridData
                // searches dropDownViews after raduiTwoGridViews.
                dropDownViews.add(dropDownView);
                returnView = dropDownView;
                break;

            case 20:

                PersonnelSelectView personSelectView = new PersonnelSelectView(context);
                personSelectView.setGroupKey(groupKey);
                personSelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                personSelectView.setAttr(formData, valueMap);
                // Listed here so that setSelPersons can match a returned person selection by
                // request code.
                personSelectViews.add(personSelectView);
                returnView = personSelectView;
                break;

            case 21:

                IdentitySelectView identitySelectView = new IdentitySelectView(context);
                identitySelectView.setGroupKey(groupKey);
                identitySelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                identitySelectView.setAttr(formData, valueMap);
                identitySelectViews.add(identitySelectView);
                returnView = identitySelectView;

                break;

            case 22:

                DepartmentSelectView departSelectView = new DepartmentSelectView(context);
                departSelectView.setGroupKey(groupKey);
                departSelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                // This case and the selector cases for ct 23, 25, 26 and 27 call setAttr with
                // formData only, so values in valueMap are not applied to them, and none of them
                // is added to a result-routing list.
                departSelectView.setAttr(formData);
                returnView = departSelectView;

                break;

            case 23:

                JobsSelectView jobsSelectView = new JobsSelectView(context);
                jobsSelectView.setGroupKey(groupKey);
                jobsSelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                jobsSelectView.setAttr(formData);
                returnView = jobsSelectView;

                break;

            case 25:

                FunctionsSelectView functionsSelectView = new FunctionsSelectView(context);
                functionsSelectView.setGroupKey(groupKey);
                functionsSelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                functionsSelectView.setAttr(formData);
                returnView = functionsSelectView;

                break;

            case 26:

                GradeSelectView gradeSelectView = new GradeSelectView(context);
                gradeSelectView.setGroupKey(groupKey);
                gradeSelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                gradeSelectView.setAttr(formData);
                returnView = gradeSelectView;

                break;

            case 27:

                SiteSelectView siteSelectView = new SiteSelectView(context);
                siteSelectView.setGroupKey(groupKey);
                siteSelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                siteSelectView.setAttr(formData);
                returnView = siteSelectView;

                break;

            case 51:   // 城市选择
                CitySelectView citySelectView = new CitySelectView(context);
                citySelectView.setGroupKey(groupKey);
                citySelectView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                citySelectView.setAttr(formData, valueMap);
                // City views are listed here, but none of the result methods below scans
                // citySelectViews.
                citySelectViews.add(citySelectView);
                returnView = citySelectView;
                break;

            case 36: // 间隔线

                SpaceLineView splitLine = new SpaceLineView(context);
                splitLine.setGroupKey(groupKey);
                splitLine.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                splitLine.setAttr(formData, valueMap);
                returnView = splitLine;
                break;

            case 35:
                LabelView labelV = new LabelView(context);
                labelV.setNotifyMode(false);
                labelV.setGroupKey(groupKey);
                labelV.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                labelV.setAttr(formData, valueMap);
                returnView = labelV;
                break;

            case 46:
                FlexibleLabelView flexLabelV = new FlexibleLabelView(context);
                flexLabelV.setNotifyMode(false);
                flexLabelV.setGroupKey(groupKey);
                flexLabelV.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                flexLabelV.setAttr(formData, valueMap);
                returnView = flexLabelV;
                break;

            case 42:
                TableChildView tableForm = new TableChildView(context);
                tableForm.setGroupKey(groupKey);
                tableForm.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                tableForm.setAttr(formData, valueMap);
                returnView = tableForm;
                break;

            case 39:
                ExpandAreaView expandAreaV = new ExpandAreaView(context);
                expandAreaV.setGroupKey(groupKey);
                expandAreaV.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                expandAreaV.setAttr(formData, valueMap);
                returnView = expandAreaV;
                break;

            case 31:

                LikeView likeView = new LikeView(context);
                likeView.setGroupKey(groupKey);
                likeView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                likeView.setAttr(formData, valueMap);
                returnView = likeView;
                break;

            case 32:  // 回复

                ReplyView replyView = new ReplyView(context);
                replyView.setGroupKey(groupKey);
                replyView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                replyView.setAttr(formData, valueMap);
                // Reply views are always tagged "Bottom". setReplyPicData does not look at tags
                // and hands results to every reply view.
                replyView.setTag("Bottom");
                replyViews.add(replyView);
                returnView = replyView;
                break;

            case 37:

                ReadStateView approveV = new ReadStateView(context);
                approveV.setGroupKey(groupKey);
                approveV.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                approveV.setAttr(formData, valueMap);
                returnView = approveV;
                break;

            case 14:  // 图片

                PicView picView = new PicView(context);
                picView.setGroupKey(groupKey);
                picView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                picView.setAttr(formData, valueMap);
                // setPicViewData finds this view by its photo album request code, and only the
                // first view with a matching code gets the result.
                picViews.add(picView);
                returnView = picView;

                break;

            case 15:  // 附件

                FileChooseView fileChooseView = new FileChooseView(context);
                fileChooseView.setGroupKey(groupKey);
                fileChooseView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                fileChooseView.setAttr(formData, valueMap);
                // setFileChooseData matches this view by its file choose request code and only
                // when the result code is RESULT_OK.
                fileChooseViews.add(fileChooseView);
                returnView = fileChooseView;
                break;

            case 43:
                ApprovalProcessDetailsView appDetailsView = null;
                // For ct 43 the edit check is the reverse of the ct 28 case: edit value 1 builds
                // the details view, and any other value builds ApproveProcessView. Neither is
                // added to a routing list.
                if (formData.getEdit() == 1) {
                    appDetailsView = new ApprovalProcessDetailsView(context);
                    appDetailsView.setGroupKey(groupKey);
                    appDetailsView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                    appDetailsView.setAttr(formData);
                    returnView = appDetailsView;
                } else {
                    ApproveProcessView appView = new ApproveProcessView(context);
                    appView.setGroupKey(groupKey);
                    appView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                    appView.setAttr(formData);
                    returnView = appView;
                }

                break;

            case 24:

                FormSelectView selectedFormView = new FormSelectView(context);
                selectedFormView.setGroupKey(groupKey);
                selectedFormView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                selectedFormView.setAttr(formData, valueMap);
                // setFormSelectData routes a returned Intent here when its request code matches
                // getFormReqCode.
                formSelectViews.add(selectedFormView);
                returnView = selectedFormView;
                break;

            case 47:

                FormButton formButton = new FormButton(context);
                formButton.setGroupKey(groupKey);
                formButton.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                // A button is tagged "Bottom" only when its location callback reports isBottom as
                // true. setBtnReplyPicData passes results only to buttons with that tag, so a
                // button whose callback never fires with true never receives them.
                formButton.setAttr(formData, valueMap, new FormViewLocationCallBack() {
                    @Override
                    public void onFormLocationChange(boolean isBottom) {
                        if (isBottom)
                            formButton.setTag("Bottom");
                    }
                });
                returnView = formButton;
                formBtnViews.add(formButton);
                break;

            // Unknown ct values leave returnView null. The method then returns null without
            // touching any map or list.
            default:
                break;
        }

        // The same view goes into three places. viewMap is used for cid lookups, viewFormList for
        // per-page saving, and viewDetailedFormItem for the group being built. The group list is
        // not filtered by groupKey, so it only reflects one group if the caller clears it between
        // groups.
        if (returnView != null) {
            viewMap.put(formData.getCid(), returnView);
            viewFormList.add(returnView);
            viewDetailedFormItem.add(returnView);
        }

        return returnView;
    }

    /**
     * 功能:根据rid获取依赖视图
     *
     * @param relationids
     */
    public List<View> getRelationViewFormRid(List<String> relationids) {

        // Looks each id up directly in viewMap. The result is in the same order as the ids, and a
        // repeated id adds its view again.
        List<View> temp = new ArrayList<>();

        if (!ToolsUtil.isListNull(relationids)) {
            for (int indx = 0, size = relationids.size(); indx < size; indx++) {
                String id = relationids.get(indx);
                // Empty ids are skipped. A non-empty id with no entry in viewMap adds null,
                // because HashMap.get returns null for a missing key, so callers may get null
                // elements.
                if (!TextUtils.isEmpty(id))
                    temp.add(viewMap.get(id));

            }
        }
        return temp;
    }

    /**
     * 功能:根据rid获取依赖视图
     *
     * @param groupKey
     * @param relationids
     */
    public List<View> getRelationViewFormRidDetailedForm(int groupKey, List<String> relationids) {
        // Searches only the saved group stored under groupKey. For each id it walks that group's
        // views and keeps those whose formData cid equals the id and whose own groupKey equals the
        // argument. The result is grouped by id in the order given, then by view order inside the
        // group, so a repeated id yields its views twice.
        YLWLog.e(DetailedFormViewFactory.class.getSimpleName(), "getRelationViewFormRidDetailedForm" + "  >>>>> groupKey = " + groupKey + "   >>> relationids.size = " + (relationids == null ? -1 : relationids.size()));
        List<View> temp = new ArrayList<>();
        if (!ToolsUtil.isListNull(relationids)) {
            for (int indx = 0, size = relationids.size(); indx < size; indx++) {
                String id = relationids.get(indx);
                // Empty ids are skipped, so an input list made only of empty strings returns an
                // empty list.
                if (!TextUtils.isEmpty(id) && viewDetailedFormMap != null) {
                    // 遍历
                    Iterator<Map.Entry<Integer, List<View>>> iterator = viewDetailedFormMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, List<View>> entry = iterator.next();
                        // getKey returns an Integer and groupKey is an int, so the comparison
                        // unboxes and compares values. Only the entry stored under groupKey is
                        // searched, and all other groups are passed over.
                        if (entry.getKey() == groupKey) {
                            List<View> viewList = entry.getValue();
                            for (View view : viewList) {
                                if (view == null) continue;
                                // A view whose type matches none of the branches below keeps this
                                // empty rid and is never matched. TitleHeadView, which createForm
                                // builds for ct 11, is not in the chain.
                                String rid = "";
                                int viewKey = 0;
                                // Each branch reads the same two public fields, formData and
                                // groupKey, from a different view class. The first instanceof test
                                // that succeeds wins, so if one listed class extended another,
                                // where it sits in this chain would decide which branch runs.
                                if (view instanceof KeyEditTextView) {
                                    KeyEditTextView _view = (KeyEditTextView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof RadioGridView) {
                                    RadioGridView _view = (RadioGridView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof RadioTwoGridView) {
                                    RadioTwoGridView _view = (RadioTwoGridView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof CheckBoxView) {
                                    CheckBoxView _view = (CheckBoxView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof DateSelectView) {
                                    DateSelectView _view = (DateSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof DateSpaceView) {
                                    DateSpaceView _view = (DateSpaceView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof PicView) {
                                    PicView _view = (PicView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof FileChooseView) {
                                    FileChooseView _view = (FileChooseView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof HyperlinkTextView) {
                                    HyperlinkTextView _view = (HyperlinkTextView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof DropDownView) {
                                    DropDownView _view = (DropDownView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof ReadStateView) {
                                    ReadStateView _view = (ReadStateView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof RelatedRecordDetailsView) {
                                    RelatedRecordDetailsView _view = (RelatedRecordDetailsView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof RelatedRecordView) {
                                    RelatedRecordView _view = (RelatedRecordView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof FormSelectView) {
                                    FormSelectView _view = (FormSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof FormButton) {
                                    FormButton _view = (FormButton) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;

                                } else if (view instanceof PersonnelSelectView) {
                                    PersonnelSelectView _view = (PersonnelSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof IdentitySelectView) {
                                    IdentitySelectView _view = (IdentitySelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof DepartmentSelectView) {
                                    DepartmentSelectView _view = (DepartmentSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof JobsSelectView) {
                                    JobsSelectView _view = (JobsSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof FunctionsSelectView) {
                                    FunctionsSelectView _view = (FunctionsSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof GradeSelectView) {
                                    GradeSelectView _view = (GradeSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof SiteSelectView) {
                                    SiteSelectView _view = (SiteSelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof ApprovalProcessDetailsView) {
                                    ApprovalProcessDetailsView _view = (ApprovalProcessDetailsView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof ApproveProcessView) {
                                    ApproveProcessView _view = (ApproveProcessView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof CountdownView) {
                                    CountdownView _view = (CountdownView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof FlexibleLabelView) {
                                    FlexibleLabelView _view = (FlexibleLabelView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof LabelView) {
                                    LabelView _view = (LabelView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof ExpandAreaView) {
                                    ExpandAreaView _view = (ExpandAreaView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof SpaceLineView) {
                                    SpaceLineView _view = (SpaceLineView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof TableChildView) {
                                    TableChildView _view = (TableChildView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof LikeView) {
                                    LikeView _view = (LikeView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof ReplyView) {
                                    ReplyView _view = (ReplyView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                } else if (view instanceof CitySelectView) {
                                    CitySelectView _view = (CitySelectView) view;
                                    rid = _view.formData.getCid();
                                    viewKey = _view.groupKey;
                                }

                                // Both checks have to pass: the cid must equal the id being looked
                                // for, and the view must carry the requested group key. A view
                                // saved under this group but built with a different groupKey is
                                // therefore skipped even when its cid matches.
                                if (!TextUtils.isEmpty(rid) && rid.equals(id) && groupKey == viewKey) {
                                    YLWLog.e(DetailedFormViewFactory.class.getSimpleName(), "getRelationViewFormRidDetailedForm" + "  >>>>> id = " + rid + "   >>> rid = " + id + " >>>> view.key = " + viewKey + "  >>>> groupkey = " + groupKey);
                                    temp.add(view);
                                }
                            }
                        }
                    }
                }
            }
        }
        return temp;
    }

    /**
     * 功能:根据rid获取依赖视图
     *
     * @param relationids
     */
    public List<View> getRelationViewFormRidDetailedForm_all(List<String> relationids) {
        // Works like the grouped lookup but searches every saved group and ignores group keys. It
        // also recognises DetailedFormView, which the grouped version does not. An id that appears
        // in several groups yields one view per group, in the map's insertion order.
        YLWLog.e(DetailedFormViewFactory.class.getSimpleName(), "getRelationViewFormRidDetailedForm" + "  >>>>>  >>> relationids.size = " + (relationids == null ? -1 : relationids.size()));
        List<View> temp = new ArrayList<>();
        if (!ToolsUtil.isListNull(relationids)) {

            // Ids drive the outer loop, so the result lists every match for the first id before
            // any match for the second.
            for (String id : relationids) {
                if (!TextUtils.isEmpty(id) && viewDetailedFormMap != null) {
                    // 遍历
                    Iterator<Map.Entry<Integer, List<View>>> iterator = viewDetailedFormMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, List<View>> entry = iterator.next();
                        List<View> viewList = entry.getValue();
                        for (View view : viewList) {
                            if (view == null) continue;
                            // Views whose type is not listed in the chain below keep this empty
                            // string and are never added.
                            String rid = "";
                            if (view instanceof KeyEditTextView) {
                                KeyEditTextView _view = (KeyEditTextView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof RadioGridView) {
                                RadioGridView _view = (RadioGridView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof RadioTwoGridView) {
                                RadioTwoGridView _view = (RadioTwoGridView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof CheckBoxView) {
                                CheckBoxView _view = (CheckBoxView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof DateSelectView) {
                                DateSelectView _view = (DateSelectView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof DateSpaceView) {
                                DateSpaceView _view = (DateSpaceView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof PicView) {
                                PicView _view = (PicView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof FileChooseView) {
                                FileChooseView _view = (FileChooseView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof HyperlinkTextView) {
                                HyperlinkTextView _view = (HyperlinkTextView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof DropDownView) {
                                DropDownView _view = (DropDownView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof ReadStateView) {
                                ReadStateView _view = (ReadStateView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof RelatedRecordDetailsView) {
                                RelatedRecordDetailsView _view = (RelatedRecordDetailsView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof RelatedRecordView) {
                                RelatedRecordView _view = (RelatedRecordView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof FormSelectView) {
                                FormSelectView _view = (FormSelectView) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof FormButton) {
                                FormButton _view = (FormButton) view;
                                rid = _view.formData.getCid();

                            } else if (view instanceof PersonnelSelectView) {
                                PersonnelSelectView _view = (PersonnelSelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof IdentitySelectView) {
                                IdentitySelectView _view = (IdentitySelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof DepartmentSelectView) {
                                DepartmentSelectView _view = (DepartmentSelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof JobsSelectView) {
                                JobsSelectView _view = (JobsSelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof FunctionsSelectView) {
                                FunctionsSelectView _view = (FunctionsSelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof GradeSelectView) {
                                GradeSelectView _view = (GradeSelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof SiteSelectView) {
                                SiteSelectView _view = (SiteSelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof ApprovalProcessDetailsView) {
                                ApprovalProcessDetailsView _view = (ApprovalProcessDetailsView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof ApproveProcessView) {
                                ApproveProcessView _view = (ApproveProcessView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof CountdownView) {
                                CountdownView _view = (CountdownView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof FlexibleLabelView) {
                                FlexibleLabelView _view = (FlexibleLabelView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof LabelView) {
                                LabelView _view = (LabelView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof ExpandAreaView) {
                                ExpandAreaView _view = (ExpandAreaView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof SpaceLineView) {
                                SpaceLineView _view = (SpaceLineView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof TableChildView) {
                                TableChildView _view = (TableChildView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof LikeView) {
                                LikeView _view = (LikeView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof ReplyView) {
                                ReplyView _view = (ReplyView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof CitySelectView) {
                                CitySelectView _view = (CitySelectView) view;
                                rid = _view.formData.getCid();
                            } else if (view instanceof DetailedFormView) {
                                DetailedFormView _view = (DetailedFormView) view;
                                rid = _view.formData.getCid();
                            }

                            // Unlike the grouped version, there is no group key comparison, so a
                            // cid that repeats across groups matches in every one of them.
                            if (!TextUtils.isEmpty(rid) && rid.equals(id)) {
                                YLWLog.e(DetailedFormViewFactory.class.getSimpleName(), "getRelationViewFormRidDetailedForm_all" + "  >>>>> id = " + rid + "   >>> rid = " + id);
                                temp.add(view);
                            }
                        }
                    }
                }
            }
        }
        return temp;
    }

    /**
     * Walks the given views and calls clearData on each RadioGridView, RadioTwoGridView and
     * SiteSelectView. Every other listed type is only cast and keeps its current contents. Null
     * and empty lists return at once, and null elements are skipped.
     */
    public void clearRecoveryDefaultData(int groupKey, List<View> viewList) {
        if (!ToolsUtil.isListNull(viewList)) {
            for (View view : viewList) {
                if (view == null) continue;

                if (view instanceof KeyEditTextView) {
                    KeyEditTextView _view = (KeyEditTextView) view;
                } else if (view instanceof RadioGridView) {
                    RadioGridView _view = (RadioGridView) view;
                    // The instanceof order matters here too: a view that passed an earlier branch
                    // never reaches a later one, even if it would also match it.
                    _view.clearData();
                } else if (view instanceof RadioTwoGridView) {
                    RadioTwoGridView _view = (RadioTwoGridView) view;
                    _view.clearData();
                } else if (view instanceof CheckBoxView) {
                    CheckBoxView _view = (CheckBoxView) view;
                } else if (view instanceof DateSelectView) {
                    DateSelectView _view = (DateSelectView) view;
                } else if (view instanceof DateSpaceView) {
                    DateSpaceView _view = (DateSpaceView) view;
                } else if (view instanceof PicView) {
                    PicView _view = (PicView) view;
                } else if (view instanceof FileChooseView) {
                    FileChooseView _view = (FileChooseView) view;
                } else if (view instanceof HyperlinkTextView) {
                    HyperlinkTextView _view = (HyperlinkTextView) view;
                } else if (view instanceof DropDownView) {
                    DropDownView _view = (DropDownView) view;
                } else if (view instanceof ReadStateView) {
                    ReadStateView _view = (ReadStateView) view;
                } else if (view instanceof RelatedRecordDetailsView) {
                    RelatedRecordDetailsView _view = (RelatedRecordDetailsView) view;
                } else if (view instanceof RelatedRecordView) {
                    RelatedRecordView _view = (RelatedRecordView) view;
                } else if (view instanceof FormSelectView) {
                    FormSelectView _view = (FormSelectView) view;
                } else if (view instanceof FormButton) {
                    FormButton _view = (FormButton) view;
                } else if (view instanceof PersonnelSelectView) {
                    PersonnelSelectView _view = (PersonnelSelectView) view;
                } else if (view instanceof IdentitySelectView) {
                    IdentitySelectView _view = (IdentitySelectView) view;
                } else if (view instanceof DepartmentSelectView) {
                    DepartmentSelectView _view = (DepartmentSelectView) view;
                } else if (view instanceof JobsSelectView) {
                    JobsSelectView _view = (JobsSelectView) view;
                } else if (view instanceof FunctionsSelectView) {
                    FunctionsSelectView _view = (FunctionsSelectView) view;
                } else if (view instanceof GradeSelectView) {
                    GradeSelectView _view = (GradeSelectView) view;
                } else if (view instanceof SiteSelectView) {
                    SiteSelectView _view = (SiteSelectView) view;
                    // SiteSelectView is the only selector type in this chain that gets its data
                    // cleared. Person, identity, department, job, function and grade views are
                    // left as they are.
                    _view.clearData();
                } else if (view instanceof ApprovalProcessDetailsView) {
                    ApprovalProcessDetailsView _view = (ApprovalProcessDetailsView) view;
                } else if (view instanceof ApproveProcessView) {
                    ApproveProcessView _view = (ApproveProcessView) view;
                } else if (view instanceof CountdownView) {
                    CountdownView _view = (CountdownView) view;
                } else if (view instanceof FlexibleLabelView) {
                    FlexibleLabelView _view = (FlexibleLabelView) view;
                } else if (view instanceof LabelView) {
                    LabelView _view = (LabelView) view;
                } else if (view instanceof ExpandAreaView) {
                    ExpandAreaView _view = (ExpandAreaView) view;
                } else if (view instanceof SpaceLineView) {
                    SpaceLineView _view = (SpaceLineView) view;
                } else if (view instanceof TableChildView) {
                    TableChildView _view = (TableChildView) view;
                } else if (view instanceof LikeView) {
                    LikeView _view = (LikeView) view;
                } else if (view instanceof ReplyView) {
                    ReplyView _view = (ReplyView) view;
                } else if (view instanceof CitySelectView) {
                    CitySelectView _view = (CitySelectView) view;
                }

            }
        }
    }

    /**
     * 功能:获取三级表单
     *
     * @param groupKey
     * @param twoViews
     * @return
     */
    public List<View> getThreeLevelsForm(int groupKey, List<View> twoViews) {
        // Finds the next level of dependent views. For each view passed in, it gathers the
        // relation ids from every DataBean in its formData and looks them up inside that view's
        // own group. The results from all views are joined in input order, with duplicates kept.
        // The groupKey argument appears only in the log line, and the group actually searched
        // comes from each view's own groupKey field.
        YLWLog.e(DetailedFormViewFactory.class.getSimpleName(), "getThreeLevelsForm" + "  >>>>> groupKey = " + groupKey + "   >>> twoViews.size = " + (twoViews == null ? -1 : twoViews.size()));
        List<View> temp = new ArrayList<>();
        if (!ToolsUtil.isListNull(twoViews)) {
            for (View view : twoViews) {
                if (view == null) continue;
                // Every branch below runs the same steps for a different view class. The class
                // test is only needed to reach that class's public formData and groupKey fields. A
                // view whose type is not listed adds nothing.
                if (view instanceof KeyEditTextView) {
                    KeyEditTextView _view = (KeyEditTextView) view;
                    // Views with no formData, or with an empty data list, add nothing. The lookup
                    // runs only when at least one bean has relation ids.
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        // Example: beans whose relation ids are [x, y] and [z] give allRelIds [x,
                        // y, z]. Null beans, and beans without relation ids, add nothing to the
                        // list.
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            // The lookup uses _view.groupKey, so a view can only reach dependents
                            // saved under its own group key, whatever group the caller is thinking
                            // of.
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof RadioGridView) {
                    RadioGridView _view = (RadioGridView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }
                } else if (view instanceof RadioTwoGridView) {
                    RadioTwoGridView _view = (RadioTwoGridView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof CheckBoxView) {
                    CheckBoxView _view = (CheckBoxView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DateSelectView) {
                    DateSelectView _view = (DateSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DateSpaceView) {
                    DateSpaceView _view = (DateSpaceView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof PicView) {
                    PicView _view = (PicView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FileChooseView) {
                    FileChooseView _view = (FileChooseView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof HyperlinkTextView) {
                    HyperlinkTextView _view = (HyperlinkTextView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DropDownView) {
                    DropDownView _view = (DropDownView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ReadStateView) {
                    ReadStateView _view = (ReadStateView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof RelatedRecordDetailsView) {
                    // RelatedRecordDetailsView is tested before RelatedRecordView here, as it is
                    // in the lookup chains, so the two are told apart in the same way in every
                    // method.
                    RelatedRecordDetailsView _view = (RelatedRecordDetailsView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof RelatedRecordView) {
                    RelatedRecordView _view = (RelatedRecordView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FormSelectView) {
                    FormSelectView _view = (FormSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FormButton) {
                    FormButton _view = (FormButton) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof PersonnelSelectView) {
                    PersonnelSelectView _view = (PersonnelSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof IdentitySelectView) {
                    IdentitySelectView _view = (IdentitySelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DepartmentSelectView) {
                    DepartmentSelectView _view = (DepartmentSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof JobsSelectView) {
                    JobsSelectView _view = (JobsSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FunctionsSelectView) {
                    FunctionsSelectView _view = (FunctionsSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof GradeSelectView) {
                    GradeSelectView _view = (GradeSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof SiteSelectView) {
                    SiteSelectView _view = (SiteSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ApprovalProcessDetailsView) {
                    ApprovalProcessDetailsView _view = (ApprovalProcessDetailsView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ApproveProcessView) {
                    ApproveProcessView _view = (ApproveProcessView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof CountdownView) {
                    CountdownView _view = (CountdownView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FlexibleLabelView) {
                    FlexibleLabelView _view = (FlexibleLabelView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof LabelView) {
                    // FlexibleLabelView is tested just before LabelView, so if one class derived
                    // from the other, the flexible label branch would catch it first.
                    LabelView _view = (LabelView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ExpandAreaView) {
                    ExpandAreaView _view = (ExpandAreaView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof SpaceLineView) {
                    SpaceLineView _view = (SpaceLineView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof TableChildView) {
                    TableChildView _view = (TableChildView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof LikeView) {
                    LikeView _view = (LikeView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ReplyView) {
                    ReplyView _view = (ReplyView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }
                } else if (view instanceof CitySelectView) {
                    CitySelectView _view = (CitySelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm(_view.groupKey, allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }
                }

            }
        }
        return temp;
    }

    /**
     * 功能:表单大于2级的情况
     *
     * @param twoViews
     * @return
     */
    public List<View> getThreeLevelsForm_detailedFormAll(List<View> twoViews) {
        // Same relation id collection as getThreeLevelsForm, but each lookup goes through the
        // all-groups search, so dependents are found in any saved group. It also takes relation
        // ids from DetailedFormView instances, which allows a chain of lookups to pass through
        // nested detailed forms.
        YLWLog.e(DetailedFormViewFactory.class.getSimpleName(), "getThreeLevelsForm_detailedFormAll" + "  >>>>> >>> twoViews.size = " + (twoViews == null ? -1 : twoViews.size()));
        List<View> temp = new ArrayList<>();
        if (!ToolsUtil.isListNull(twoViews)) {
            for (View view : twoViews) {
                if (view == null) continue;
                if (view instanceof KeyEditTextView) {
                    KeyEditTextView _view = (KeyEditTextView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            // Calling this again on the views it returns walks one more level of
                            // dependents. Each call goes only one level deep and does not stop on
                            // cycles, so a caller that loops must decide for itself when to stop.
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof RadioGridView) {
                    RadioGridView _view = (RadioGridView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }
                } else if (view instanceof RadioTwoGridView) {
                    RadioTwoGridView _view = (RadioTwoGridView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof CheckBoxView) {
                    CheckBoxView _view = (CheckBoxView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DateSelectView) {
                    DateSelectView _view = (DateSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DateSpaceView) {
                    DateSpaceView _view = (DateSpaceView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof PicView) {
                    PicView _view = (PicView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FileChooseView) {
                    FileChooseView _view = (FileChooseView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof HyperlinkTextView) {
                    HyperlinkTextView _view = (HyperlinkTextView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DropDownView) {
                    DropDownView _view = (DropDownView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ReadStateView) {
                    ReadStateView _view = (ReadStateView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof RelatedRecordDetailsView) {
                    RelatedRecordDetailsView _view = (RelatedRecordDetailsView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof RelatedRecordView) {
                    RelatedRecordView _view = (RelatedRecordView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FormSelectView) {
                    FormSelectView _view = (FormSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FormButton) {
                    FormButton _view = (FormButton) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof PersonnelSelectView) {
                    PersonnelSelectView _view = (PersonnelSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof IdentitySelectView) {
                    IdentitySelectView _view = (IdentitySelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof DepartmentSelectView) {
                    DepartmentSelectView _view = (DepartmentSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof JobsSelectView) {
                    JobsSelectView _view = (JobsSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FunctionsSelectView) {
                    FunctionsSelectView _view = (FunctionsSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof GradeSelectView) {
                    GradeSelectView _view = (GradeSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof SiteSelectView) {
                    SiteSelectView _view = (SiteSelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ApprovalProcessDetailsView) {
                    ApprovalProcessDetailsView _view = (ApprovalProcessDetailsView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ApproveProcessView) {
                    ApproveProcessView _view = (ApproveProcessView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof CountdownView) {
                    CountdownView _view = (CountdownView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof FlexibleLabelView) {
                    FlexibleLabelView _view = (FlexibleLabelView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof LabelView) {
                    LabelView _view = (LabelView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ExpandAreaView) {
                    ExpandAreaView _view = (ExpandAreaView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof SpaceLineView) {
                    SpaceLineView _view = (SpaceLineView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof TableChildView) {
                    TableChildView _view = (TableChildView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof LikeView) {
                    LikeView _view = (LikeView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }

                } else if (view instanceof ReplyView) {
                    ReplyView _view = (ReplyView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }
                } else if (view instanceof CitySelectView) {
                    CitySelectView _view = (CitySelectView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }
                } else if (view instanceof DetailedFormView) {
                    // This branch is the reason the method can follow relations that start from a
                    // nested DetailedFormView, something getThreeLevelsForm never does.
                    DetailedFormView _view = (DetailedFormView) view;
                    if (_view.formData != null &&
                            !ToolsUtil.isListNull(_view.formData.getData())) {
                        List<String> allRelIds = new ArrayList<>();
                        for (FormData.DataBean data : _view.formData.getData()) {
                            if (data != null &&
                                    !ToolsUtil.isListNull(data.getRelationid())) {
                                allRelIds.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(allRelIds)) {
                            List<View> views = getRelationViewFormRidDetailedForm_all(allRelIds);
                            if (!ToolsUtil.isListNull(views))
                                temp.addAll(views);
                        }
                    }
                }

            }
        }
        return temp;
    }

    /**
     * 保存当前页面的视图列表
     */
    public void saveCurViewsToMap() {
        // Stores the list object itself, not a copy. Views that createForm adds later still show
        // up in the saved entry until setFormViewData swaps in a new list.
        viewFormMap.put(rid, viewFormList);
    }

    /**
     * 获取保存的视图列表数据
     *
     * @param rid
     * @return
     */
    public List<View> getViewListFormRid(String rid) {
        // An empty rid returns null without reading the map, and an rid that was never saved also
        // gives null. Callers must handle null, not an empty list.
        if (!TextUtils.isEmpty(rid))
            return viewFormMap.get(rid);
        return null;
    }

    /**
     * 清空一个级表单子项的视图集合
     */
    public void clearViewDetailedFormItem() {
        // Only the working list is emptied. Groups already copied into viewDetailedFormMap keep
        // their views, which is why the copy in saveCurViewsToDetailedFormMap is needed.
        if (!ToolsUtil.isListNull(viewDetailedFormItem))
            viewDetailedFormItem.clear();
    }

    /**
     * 保存当前表单的视图列表
     */
    public void saveCurViewsToDetailedFormMap(int pos) {
        // The field starts out non-null, but it is public, so the map is created again here if
        // something has set it to null.
        if (viewDetailedFormMap == null)
            viewDetailedFormMap = new LinkedHashMap<>();

        // With an empty working list, nothing is stored, and any earlier group saved under pos
        // stays as it was instead of being replaced by an empty list.
        if (!ToolsUtil.isListNull(viewDetailedFormItem)) {
            // Copying into a new list, and leaving out null entries, keeps the saved group intact
            // after clearViewDetailedFormItem empties the shared working list. Storing the working
            // list directly would make every saved group empty after the next clear.
            List<View> temp = new ArrayList<>();
            for (int index = 0, size = viewDetailedFormItem.size(); index < size; index++) {
                View view = viewDetailedFormItem.get(index);
                if (view == null) continue;
                temp.add(view);
            }
            // Saving under an existing pos replaces that group's views. The LinkedHashMap keeps
            // the key's first position in the iteration order the lookups use.
            viewDetailedFormMap.put(pos, temp);
        }
    }

    /**
     * 获取保存的视图列表数据
     */
    public List<View> getViewListDetailedFormPostion(int posKey) {
        // Returns the stored list object itself, so changes the caller makes to it also change
        // what the relation lookups search. A missing key gives null.
        if (viewDetailedFormMap != null &&
                viewDetailedFormMap.containsKey(posKey))
            return viewDetailedFormMap.get(posKey);
        return null;
    }

    /**
     * 移除保存的视图列表数据
     */
    public void removeViewListDetailedForm(int posKey) {
        // Removing a group takes its views out of both relation lookups, while viewMap and the
        // per-type lists still hold them.
        if (viewDetailedFormMap != null &&
                viewDetailedFormMap.containsKey(posKey))
            viewDetailedFormMap.remove(posKey);
    }

    /**
     * 功能:表单的计算功能
     *
     * @param calculateList
     * @param val
     */
    private void calculationFormData(List<String> calculateList, String val) {
        // Runs every stored formula that mentions the operand token "&" + val. Each formula is
        // split into tokens, and the current right-hand value of every ampersand operand field is
        // read from viewMap. Only when all operands are non-empty are they substituted, a zero
        // divisor is guarded, and the result is computed. The result, or a blank, is written into
        // the formula's own result field.
        for (int i = 0, size = calculateList.size(); i < size; i++) {
            String calculateStr = calculateList.get(i);
            // The substitutions below work on mStr. Java strings are immutable, so calculateStr
            // keeps its original text and can still be used as the key into calFindToCidMap once
            // mStr has been rewritten.
            String mStr = ToolsUtil.cloneTo(calculateStr);
            ArrayList<String> strCa = getCalculateArr(mStr);
            // A formula runs only if one of its tokens is exactly "&" followed by val. For the
            // formula "&a+&b*2", the tokens are [&a, &b, 2], so a val of a or b starts it, while
            // the token 2 can never match because it has no ampersand.
            if (!ToolsUtil.isListNull(strCa) &&
                    strCa.contains("&" + val)) {
                ArrayList<String> strVals = new ArrayList<>();
                int num = 0;
                for (String str : strCa) {
                    // Only tokens containing an ampersand are operand references. Numeric
                    // constants such as 2 are left in the formula text and are not counted.
                    if (str.contains("&")) {
                        num++;
                        // The token with its ampersand removed is used as a cid in viewMap, and
                        // the view found there is treated as a KeyEditTextView. Every operand
                        // therefore has to refer to a text entry field that this factory built.
                        KeyEditTextView temp = (KeyEditTextView) viewMap.get(str.replace("&", ""));
                        String value = temp.getRightValue();
                        // Empty values are kept as empty strings instead of being dropped, so
                        // strVals always has one entry per operand. That is what lets the count
                        // comparison below spot a field that is still blank.
                        if (!TextUtils.isEmpty(value))
                            strVals.add(value);
                        else
                            strVals.add("");
                    }
                }

                // 找到计算框位置
                KeyEditTextView temp = (KeyEditTextView) viewMap.get(calFindToCidMap.get(calculateStr));
                // 不能为空 输入的数字多少必须等于长度数目
                if (num == getListNullCount(strVals)) {
                    for (String str : strCa) {
                        if (str.contains("&")) {
                            KeyEditTextView _temp = (KeyEditTextView) viewMap.get(str.replace("&", ""));
                            String value = _temp.getRightValue();
                            // String.replace swaps every occurrence of the token. With a = 4 and b
                            // = 5, "&a+&b*2" becomes "4+5*2" before it is evaluated.
                            mStr = mStr.replace(str, value);
                        }
                    }

                    // 只把除数恰为0的情况替换，0.5 之类的除数保持不变
                    if (mStr.matches(".*/0(\\.0*)?(?![\\d.]).*")) {
                        MyApp.getInstance().ShowToast("被除数不能为0");
                        mStr = mStr.replaceAll("/0(\\.0*)?(?![\\d.])", "/1");
                    }

                    // MathUtil.strNumCalculation evaluates the substituted expression as a string,
                    // and its result goes through the range check before anything is written.
                    String calSum = MathUtil.strNumCalculation(mStr);
                    // 超出了计算限制范围时 清空以前的数值
                    if (MoneyUtil.logicNumMax(calSum, 16)) {
                        MyApp.getInstance().ShowToast("超出本程序的运算范围");
                        temp.setRightValue("");
                    } else {
                        temp.setRightValue(calSum);
                        temp.setAmountValue(MoneyUtil.toChinese(calSum));
                    }

                } else {
                    // 清空以前的数值
                    temp.setRightValue("");
                }
            }
        }
    }

    /**
     * 功能:获取字符串数组个数
     *
     * @param strArrList
     * @return
     */
    private int getListNullCount(ArrayList<String> strArrList) {
        // Counts the strings that are neither null nor empty. For example, [3, empty, 5] gives 2.
        // calculationFormData compares this count with its operand count.
        int num = 0;
        for (String str : strArrList) {
            if (!TextUtils.isEmpty(str))
                num++;
        }
        return num;
    }

    /**
     * 功能:获取字符串公式
     *
     * @param relationStr
     * @return
     */
    private ArrayList<String> getCalculateArr(String relationStr) {
        // Splits a formula into tokens on the characters + - * / ( ) and the space character, and
        // drops the empty pieces that come from neighbouring separators. "&a+(&b*2)" gives [&a,
        // &b, 2]. Operators and parentheses are not returned.
        ArrayList<String> strArrList = new ArrayList<>();
        // Adding a space at the end makes sure the last token is flushed, since a token is only
        // added to the list when a separator is reached. Without it, "&a+&b" would lose &b.
        relationStr = relationStr.trim() + " ";
        String temp = "";
        for (int i = 0; i < relationStr.length(); i++) {
            String charStr = String.valueOf(relationStr.charAt(i));
            if (!charStr.equals("+") && !charStr.equals("-") && !charStr.equals("*") &&
                    !charStr.equals("/") && !charStr.equals("(") && !charStr.equals(")") && !charStr.equals(" "))
                temp = temp + charStr;
            else {
                if (!TextUtils.isEmpty(temp))
                    strArrList.add(temp);
                temp = "";
            }
        }
        return strArrList;
    }

    ///////**** 更新表单内容数据 *****///////

    /**
     * 设置图片视图接口返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void setPicViewData(int requestCode, int resultCode, Intent data) {
        // Hands the result to the first PicView whose photo album request code equals requestCode
        // and stops there, so if two views share a code, only the earlier one gets it. resultCode
        // is not checked here and goes to the view unchanged.
        if (!ToolsUtil.isListNull(picViews)) {
            for (int indx = 0, size = picViews.size(); indx < size; indx++) {
                PicView picView = picViews.get(indx);
                if (requestCode == picView.getPhotoAlbumReqCode()) {
                    picView.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }

    public void setFileChooseData(int requestCode, int resultCode) {
        if (!ToolsUtil.isListNull(fileChooseViews)) {
            for (int indx = 0, size = fileChooseViews.size(); indx < size; indx++) {
                FileChooseView fileChooseView = fileChooseViews.get(indx);
                // Both conditions must hold: a cancelled or failed result is ignored by every file
                // view, and only the first view with a matching request code receives the path
                // from getPathForData.
                if (resultCode == Activity.RESULT_OK &&
                        requestCode == fileChooseView.getFileChooseReqCode()) {
                    fileChooseView.setData(fileChooseView.getPathForData());
                    break;
                }
            }
        }
    }

    /**
     * 设置表单选择容器
     *
     * @param requestCode
     * @param data
     */
    public void setFormSelectData(int requestCode, Intent data) {
        if (!ToolsUtil.isListNull(formSelectViews)) {
            for (int indx = 0, size = formSelectViews.size(); indx < size; indx++) {
                FormSelectView fileChooseView = formSelectViews.get(indx);
                // A null Intent is ignored for every view. Otherwise the first form select view
                // whose request code matches takes the data, and the search stops there.
                if (data != null && requestCode == fileChooseView.getFormReqCode()) {
                    fileChooseView.setData(data);
                    break;
                }
            }
        }
    }

    /**
     * 设置双列列表视图接口返回值
     *
     * @param formStatus
     */
    public void setRadioTwoGridData(FormStatus formStatus) {
        // Searches two lists one after the other, single-select grid views first and then
        // drop-down views. Each search stops at its first match, so one result can reach one view
        // in each list if they share a request code. obj1 and obj2 are cast to FormData.DataBean,
        // so the sender has to put beans of that type in them.
        if (!ToolsUtil.isListNull(raduiTwoGridViews)) {
            List dataList = formStatus.getDataList();
            for (int indx = 0, size = raduiTwoGridViews.size(); indx < size; indx++) {
                RadioTwoGridView twoGridView = raduiTwoGridViews.get(indx);
                if (formStatus != null &&
                        formStatus.getRequCode() == twoGridView.getRadioRecode()) {
                    twoGridView.setData(dataList, (FormData.DataBean) formStatus.getObj1(), (FormData.DataBean) formStatus.getObj2());
                    break;
                }
            }
        }

        if (!ToolsUtil.isListNull(dropDownViews)) {
            List dataList = formStatus.getDataList();
            for (int indx = 0, size = dropDownViews.size(); indx < size; indx++) {
                DropDownView dropDownView = dropDownViews.get(indx);
                if (formStatus != null && formStatus.getRequCode() == dropDownView.getRadioRecode()) {
                    dropDownView.setData(dataList, (FormData.DataBean) formStatus.getObj1(), (FormData.DataBean) formStatus.getObj2());
                    break;
                }
            }
        }
    }

    /**
     * 设置多选新页面的接口
     *
     * @param formStatus
     */
    public void setNewPageMultiData(FormStatus formStatus) {
        // Only multi-select grid views are searched. obj1 is cast to a DataBean and obj2 to a Map
        // before they are passed to setMultiData, and the first view with a matching request code
        // takes the result.
        if (!ToolsUtil.isListNull(raduiMultiGridViews)) {
            List dataList = formStatus.getDataList();
            for (int indx = 0, size = raduiMultiGridViews.size(); indx < size; indx++) {
                RadioTwoGridView twoGridView = raduiMultiGridViews.get(indx);
                if (formStatus != null &&
                        formStatus.getRequCode() == twoGridView.getRadioRecode()) {
                    twoGridView.setMultiData(dataList, (FormData.DataBean) formStatus.getObj1(),
                            (Map) formStatus.getObj2());
                    break;
                }
            }
        }
    }

    /**
     * 关联记录
     *
     * @param formStatus
     */
    public void setRelationRecord(FormStatus formStatus) {
        if (!ToolsUtil.isListNull(relationRecordViews)) {
            for (int indx = 0, size = relationRecordViews.size(); indx < size; indx++) {
                RelatedRecordView relatedRecordView = relationRecordViews.get(indx);
                // The cast happens on every pass of the loop, before the request code check, so
                // obj1 has to be a RelRecord.RecordItem (or null) even for views that do not
                // match. Only the first matching RelatedRecordView receives it.
                RelRecord.RecordItem bean = (RelRecord.RecordItem) formStatus.getObj1();
                if (formStatus != null && formStatus.getRequCode() == relatedRecordView.getRequCode()) {
                    relatedRecordView.setRelationRecord(bean);
                    break;
                }
            }
        }
    }

    /**
     * 添加人员选择
     *
     * @param formStatus
     */
    public void setSelPersons(FormStatus formStatus) {
        if (!ToolsUtil.isListNull(personSelectViews)) {
            for (int indx = 0, size = personSelectViews.size(); indx < size; indx++) {
                PersonnelSelectView personSelView = personSelectViews.get(indx);
                // obj1 is read as a raw List of selected persons and given to the first
                // PersonnelSelectView whose request code matches.
                List listP = (List) formStatus.getObj1();
                if (formStatus != null && formStatus.getRequCode() == personSelView.getRequCode()) {
                    personSelView.setSelPerson(listP);
                    break;
                }
            }
        }
    }

    /**
     * 表单按钮时间返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void setBtnReplyPicData(int requestCode, int resultCode, Intent data) {
        // No request code is compared here. Every button tagged "Bottom" gets the result and does
        // its own filtering, and buttons that were never given that tag are skipped.
        if (!ToolsUtil.isListNull(formBtnViews)) {
            for (int indx = 0, size = formBtnViews.size(); indx < size; indx++) {
                FormButton formButton = formBtnViews.get(indx);
                if ("Bottom".equals(formButton.getTag())) {
                    formButton.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 设置项回复时间返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void setReplyPicData(int requestCode, int resultCode, Intent data) {
        // Every reply view receives each result, with no tag or request code check here, so each
        // ReplyView has to ignore results that do not belong to it.
        if (!ToolsUtil.isListNull(replyViews)) {
            for (int indx = 0, size = replyViews.size(); indx < size; indx++) {
                ReplyView replyView = replyViews.get(indx);
                replyView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
