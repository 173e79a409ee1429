/*
 * Turns FormData records into Android form-field views, picking the view class by the record's
 * numeric type code, and keeps registries of what it built on one shared instance. Each built view
 * is indexed by cid and by savefield and appended to the current list. Some kinds also go into a
 * per-kind list, so a later result can be routed to the view whose own request code matches.
 * Callers set rid and the record list, call createForm once per record, then call
 * saveCurViewsToMap. Text edits re-run formula fields, and relation helpers turn the cids listed
 * in a field's data into views.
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
import com.welvenia.basic.Widget.commonFormExt.FilterView;
import com.welvenia.basic.Widget.commonFormExt.FlexibleLabelView;
import com.welvenia.basic.Widget.commonFormExt.FormButton;
import com.welvenia.basic.Widget.commonFormExt.FormSelectView;
import com.welvenia.basic.Widget.commonFormExt.FormTabView;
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
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewFactory {
    /**
     * Codes a caller can pass as sourceType. createForm stores the value on the shared instance
     * and forwards it only to FormTabView and FlexibleLabelView; nothing in this class compares
     * against these constants.
     */
    public static final int BOTTOM_DIALOG = 2;
    public static final int CENTER_DIALOG = 3;
    public static final int DETAIL = 4;
    public static final int DETAIL_TABLE = 5;
    public static final int FILTER = 6;
    public static final int HISTORY = 1;
    public static final int NOTIFY = 101;
    public static final int SUBMIT = 0;

    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * reference before the constructor's field initialisers are visible to it.
     */
    private static volatile ViewFactory mInstance = null;

    /**
     * Replaced on every createForm call, so it holds the context of the most recent call; because
     * the instance is a static singleton, that context stays referenced until a later call
     * replaces it.
     */
    public Context context;       //上下文
    /**
     * Starts at -1 and then takes the value passed to the latest createForm call.
     */
    public int sourceType = -1;   //区分是提交或审批
    /**
     * While true, type-11 records produce no view and createForm returns null for them; it becomes
     * true inside the TitleHeadView callback or through setAddTitleState.
     */
    public boolean isAddHeadTitle = false;        //防止添加多个TitleHead View
    /**
     * Key under which saveCurViewsToMap files viewFormList, so it has to be set through setRid
     * before that call; it starts as an empty string.
     */
    public String rid = "";   //用于判断type类型，切换不同的表单类型
    /**
     * Filled after every createForm that yields a view; a later view with the same cid replaces
     * the earlier entry. calculationFormData and getRelationViewFormRid resolve cids through this
     * map.
     */
    public HashMap<String, View> viewMap = new HashMap<>();  // K = cid , V = 每格表单
    /**
     * Same registration as viewMap but keyed by the record's savefield and read through
     * getViewFormSaveFileld; records sharing a savefield leave only the last view reachable.
     */
    public HashMap<String, View> viewSaveFileldMap = new HashMap<>();  // K = savefield , V = 每格表单

    /**
     * One list per rid, stored by saveCurViewsToMap; the stored value is the same list object that
     * viewFormList pointed to when it was saved.
     */
    public HashMap<String, List<View>> viewFormMap = new HashMap<>();   // K = rid , V = 每格表单View
    /**
     * Receives every non-null view from createForm in creation order. setFormViewData swaps in a
     * new list, so views of the next record set do not land in a list already saved under another
     * rid.
     */
    public List<View> viewFormList = new ArrayList<>();     //  当前格表单View

    /**
     * Holds the very list passed to setFormViewData, not a copy, so later changes by the caller
     * show through here.
     */
    public List<FormData> allFormData = new ArrayList<>();
    /**
     * Filled by setFormViewData and keyed by cid; entries accumulate across calls, and a repeated
     * cid keeps the record seen last.
     */
    public HashMap<String, FormData> formDataMap = new HashMap<>();

    /**
     * The per-kind lists below are appended to by createForm and scanned by the set...Data
     * methods, which pick a target view by comparing the request code in a result with each view's
     * own code.
     */
    public ArrayList<PicView> picViews = new ArrayList<>();                      //图片 View
    public ArrayList<FileChooseView> fileChooseViews = new ArrayList<>();        //文件 View
    public ArrayList<FormSelectView> formSelectViews = new ArrayList<>();        //详细表单 View
    public ArrayList<PersonnelSelectView> personSelectViews = new ArrayList<>(); //人员选择View
    public ArrayList<IdentitySelectView> identitySelectViews = new ArrayList<>(); //身份选择View
    public ArrayList<CitySelectView> citySelectViews = new ArrayList<>();         //城市选择 View
    /**
     * Holds type-7 views built in single-check mode, matched in setRadioTwoGridData; type-8 views
     * of the same class go to raduiMultiGridViews instead, so each result reaches the matching
     * setter.
     */
    public ArrayList<RadioTwoGridView> raduiTwoGridViews = new ArrayList<>();    //一层子表单选择 View
    /**
     * Holds type-8 views built in check mode 2; setNewPageMultiData routes results to them through
     * setMultiData.
     */
    public ArrayList<RadioTwoGridView> raduiMultiGridViews = new ArrayList<>();   //多层子表单选择 View
    /**
     * Type-19 views; setRadioTwoGridData routes results to them as well, reading the same
     * FormStatus fields it uses for the grid views.
     */
    public ArrayList<DropDownView> dropDownViews = new ArrayList<>();            //下拉View

    /**
     * Only editable type-28 views (edit flag 0) are listed here; the read-only details view built
     * for other edit values is not registered for record callbacks.
     */
    public ArrayList<RelatedRecordView> relationRecordViews = new ArrayList<>();         //选择关联档案记录
    /**
     * Type-47 buttons; setBtnReplyPicData forwards results only to the ones whose tag is "Bottom".
     */
    public ArrayList<FormButton> formBtnViews = new ArrayList<>();                 //按钮类型的 View
    //回复图片事件
    public ArrayList<ReplyView> replyViews = new ArrayList<>();         //回复图片事件

    /**
     * One formula string per type-5 field, in creation order, as returned by
     * KeyEditTextView.getCalculateStr; every text change walks this whole list.
     */
    private List<String> calculateList = new ArrayList<>(); //存储所有的计算公式 字符串
    /**
     * Maps formula text back to the cid of the field that shows its result; two fields with
     * identical formula text share one key, and the cid registered last wins.
     */
    public HashMap<String, String> calFindToCidMap = new HashMap<>(); //key是计算公式，value是cid  用于做 计算后数据映射


    /**
     * Lazily creates the one shared instance; the second null check inside the lock stops two
     * threads that both passed the first check from each building an instance.
     */
    public static ViewFactory getInstance() {
        if (mInstance == null) {
            synchronized (ViewFactory.class) {
                if (mInstance == null) {
                    mInstance = new ViewFactory();
                }
            }
        }
        return mInstance;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setFormViewData(List<FormData> formDatas) {
        // When ToolsUtil.isListNull flags the input, the method returns before touching any state,
        // so viewFormList keeps collecting into the previous list.
        if (ToolsUtil.isListNull(formDatas)) return;
        // A new list is started rather than clearing the old one, because the old list may already
        // be stored in viewFormMap and must keep its contents there.
        viewFormList = new ArrayList<>();
        allFormData = formDatas;   //设置所有json数据
        int size = formDatas.size();
        for (int j = 0; j < size; j++) {
            FormData eachForm = formDatas.get(j);
            // formDataMap is only added to, so records from earlier calls stay reachable by cid; a
            // repeated cid keeps the later record.
            formDataMap.put(eachForm.getCid(), eachForm);
        }

    }

    /**
     * 开始创建
     */
    public View createForm(final Context context, FormData formData, Map<String, Object> eCharts, int sourceType) {
        // Builds one view for the record's type code, configures it from the record and eCharts,
        // and registers it. Codes outside the switch, a type-11 record while a title is already
        // added, and a hidden filter leave v null, so null is returned and nothing is registered.
        // Both fields are overwritten first, replacing values from any earlier call.
        this.sourceType = sourceType;
        this.context = context;
        View v = null;
        switch (formData.getCt()) {
            // Codes 1 to 5 and 49 all fall through to the single KeyEditTextView branch below;
            // only code 5 takes the extra formula registration.
            case 1://单行文本

            case 2://数字文本

            case 3://手机号文本

            case 4://身份证文本

            case 5://数字(计算)

            case 49://多行文本
                KeyEditTextView keyEditTextView = new KeyEditTextView(context);
                keyEditTextView.setAttr(formData, eCharts);
                v = keyEditTextView;
                // The formula is read after setAttr, once the view has been configured from the
                // record. Both calculateList and calFindToCidMap are appended, so building the
                // same field again adds a second copy of its formula to the list.
                if (formData.getCt() == 5) {
                    String calculateStr = keyEditTextView.getCalculateStr();  //获取每个格式的计算公式(默认的)
                    calculateList.add(calculateStr);
                    calFindToCidMap.put(calculateStr, formData.getCid());
                }
                // Every text field, calculated or not, gets this callback, so editing any field
                // can refresh the formulas that name it. calculationFormData receives the
                // callback's first argument and matches it, prefixed with "&", against formula
                // tokens; the second argument is only logged.
                keyEditTextView.setEtTextChangeCallBack(new FormEdTextChange() {
                    @Override
                    public void changeStr(String et, String viewFinId) {
                        YLWLog.e(viewFinId + "===changeStr====");
                        // calculateList is read when the callback fires, so formulas registered
                        // after this view was built are included; while none are registered, an
                        // edit triggers no calculation.
                        if (!ToolsUtil.isListNull(calculateList)) {
                            calculationFormData(calculateList, et);
                        }
                    }
                });
                break;
            case 6://下拉框单项选择
                // Types 6, 9 and 10 go into no per-kind list; they are reachable only through
                // viewMap, viewSaveFileldMap and the current view list.
                v = new RadioGridView(context);
                ((RadioGridView) v).setAttr(formData, eCharts);
                break;
            case 7://二/三层 选择 单选---列表
                RadioTwoGridView radioTwoGridView = new RadioTwoGridView(context);
                // Mode 1 is single selection; listing the view in raduiTwoGridViews lets
                // setRadioTwoGridData hand the choice back to it.
                radioTwoGridView.setCheckMode(1);  //单选模式
                radioTwoGridView.setAttr(formData, eCharts);
                v = radioTwoGridView;
                raduiTwoGridViews.add((RadioTwoGridView) v);  //存储，用于二三层 单选 回调
                break;
            case 8://分层子表单 多选    ----------是否需要修改为 多选 选中状态列表样式？
                RadioTwoGridView newPageMultiPick = new RadioTwoGridView(context);
                // Mode 2 is multiple selection; listing it in raduiMultiGridViews sends its
                // results through setNewPageMultiData and setMultiData instead.
                newPageMultiPick.setCheckMode(2);  //多选模式
                newPageMultiPick.setAttr(formData, eCharts);
                v = newPageMultiPick;
                raduiMultiGridViews.add((RadioTwoGridView) v);  //存储，用于多层回调
                break;
            case 9://多项选择
                v = new CheckBoxView(context);
                ((CheckBoxView) v).setAttr(formData, eCharts);
                break;
            case 10://日期选择
                v = new DateSelectView(context);
                ((DateSelectView) v).setAttr(formData, eCharts);
                break;
            case 11://标题头
                // Once isAddHeadTitle is true, v stays null and the record yields no view. The
                // flag is set only inside the TitleHeadView callback, so records reaching here
                // before that callback runs each get their own title view.
                if (!isAddHeadTitle) {
                    final View titleView = new TitleHeadView(context);
                    ((TitleHeadView) titleView).setAttr(formData, eCharts, new FormViewLocationCallBack() {
                        @Override
                        public void onFormLocationChange(boolean isTop) {
                            titleView.setTag("TOP");
                            isAddHeadTitle = true;
                        }
                    });
                    v = titleView;
                }
                break;
            case 12://标签切换
                FormTabView tabView = new FormTabView(context);
                tabView.setSourceType(sourceType);
                tabView.setAttr(formData, eCharts);
                v = tabView;
                v.setTag("TAB");  //标识为 TAB
                break;
            case 13://日期跨度（可进行周期和重复设置）
                // Built through DateSpaceUtil rather than a constructor and added to no per-kind
                // list, so only the shared maps and the current list know about it.
                v = DateSpaceUtil.setAttr(context, formData, eCharts, 0, 0);
                break;
            case 14://图片
                PicView picView = new PicView(context);
                picView.setAttr(formData, eCharts);
                v = picView;
                // Listed so setPicViewData can route an album result to the PicView whose request
                // code matches.
                picViews.add((PicView) v);  //存储
                break;
            case 15://文件
                FileChooseView chooseView = new FileChooseView(context);
                chooseView.setAttr(formData, eCharts);
                v = chooseView;
                // Listed so setFileChooseData can refresh it after a successful file pick.
                fileChooseViews.add((FileChooseView) v);  //存储
                break;
            case 16://详细表单
                DetailedFormView detailedFormView = new DetailedFormView(context);
                // The result type is set before setAttr, so it is already in place while the view
                // is configured from the record.
                detailedFormView.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());
                detailedFormView.setAttr(formData, eCharts);
                v = detailedFormView;
                break;
            case 17://超链接
                HyperlinkTextView textView = new HyperlinkTextView(context);
                textView.setAttr(formData, eCharts);
                v = textView;
                break;
            case 19://固定选择格式（筛选项）
                DropDownView dropDownView = new DropDownView(context);
                dropDownView.setAttr(formData, eCharts);
                v = dropDownView;
                // Listed for setRadioTwoGridData, which routes drop-down results the same way as
                // single-mode grids.
                dropDownViews.add((DropDownView) v);  //存储，用于回调
                break;
            case 20://选择人员
                PersonnelSelectView personSelectView = new PersonnelSelectView(context);
                personSelectView.setAttr(formData, eCharts);
                v = personSelectView;
                // Listed for setSelPersons, which hands back the chosen people by request code.
                personSelectViews.add((PersonnelSelectView) v);  //存储，用于回调
                break;
            case 21://选择身份
                IdentitySelectView identitySelectView = new IdentitySelectView(context);
                identitySelectView.setAttr(formData, eCharts);
                v = identitySelectView;
                identitySelectViews.add((IdentitySelectView) v);  //存储，用于回调
                break;
            case 22://选择部门
                DepartmentSelectView departmentView = new DepartmentSelectView(context);
                // Department, job, function, grade and site views take only the record in setAttr;
                // eCharts is not passed to any of them.
                departmentView.setAttr(formData);
                v = departmentView;
                break;
            case 23://选择职务
                JobsSelectView jobsView = new JobsSelectView(context);
                jobsView.setAttr(formData);
                v = jobsView;
                break;
            case 24://详细表单选择
                FormSelectView formSelectView = new FormSelectView(context);
                formSelectView.setAttr(formData, eCharts);
                v = formSelectView;
                // Listed for setFormSelectData, which delivers the returned Intent to the view
                // with the matching request code.
                formSelectViews.add((FormSelectView) v);  //存储，用于回调
                break;
            case 25://功能模块选择
                FunctionsSelectView functionsSelectView = new FunctionsSelectView(context);
                functionsSelectView.setAttr(formData);
                v = functionsSelectView;
                break;
            case 26://选择年级

                GradeSelectView gradeSelectView = new GradeSelectView(context);
                gradeSelectView.setAttr(formData);
                v = gradeSelectView;
                break;
            case 27://地点选择
                SiteSelectView siteSelectView = new SiteSelectView(context);
                siteSelectView.setAttr(formData);
                v = siteSelectView;
                break;
            case 28://引用关联档案
                // A nonzero edit flag builds the read-only details view, which goes into no
                // per-kind list; edit 0 builds the selectable view and lists it in
                // relationRecordViews for setRelationRecord.
                if (formData.getEdit() != 0) {
                    RelatedRecordDetailsView view = new RelatedRecordDetailsView(context);
                    view.setAttr(formData);
                    v = view;
                } else {
                    RelatedRecordView relatedRecordView = new RelatedRecordView(context);
                    relatedRecordView.setAttr(formData, eCharts);
                    v = relatedRecordView;
                    relationRecordViews.add((RelatedRecordView) v);     //用于引用关联档案回调
                }
                break;
            case 31://like 赞和踩
                LikeView likeView = new LikeView(context);
                likeView.setAttr(formData, eCharts);
                v = likeView;
                break;
            case 32://回复
                ReplyView replyView = new ReplyView(context);
                replyView.setAttr(formData, eCharts);
                v = replyView;
                // Tagged "Bottom" like bottom-placed buttons, and listed in replyViews so
                // setReplyPicData reaches it.
                v.setTag("Bottom");
                replyViews.add((ReplyView) v);
                break;

            case 35://标签
                LabelView labelView = new LabelView(context);
                labelView.setNotifyMode(false);
                labelView.setAttr(formData, eCharts);
                v = labelView;
                break;
            case 46://灵活标签
                FlexibleLabelView flexibleLabelView = new FlexibleLabelView(context);
                flexibleLabelView.setNotifyMode(false);
                flexibleLabelView.setSourceType(sourceType);
                flexibleLabelView.setAttr(formData, eCharts);
                v = flexibleLabelView;
                break;
            case 36://分割线
                SpaceLineView spaceLineView = new SpaceLineView(context);
                spaceLineView.setAttr(formData, eCharts);
                v = spaceLineView;
                break;
            case 37://已读状态
                ReadStateView readState = new ReadStateView(context);
                readState.setAttr(formData, eCharts);
                v = readState;
                break;
            case 38://倒计时
                CountdownView countdown = new CountdownView(context);
                countdown.setAttr(formData, eCharts);
                v = countdown;
                break;
            case 39://展开区域类型（包住其他格式)
                ExpandAreaView expandArea = new ExpandAreaView(context);
                expandArea.setAttr(formData, eCharts);
                v = expandArea;
                break;
            case 42://子表单
                TableChildView tableChild = new TableChildView(context);
                tableChild.setAttr(formData, eCharts);
                v = tableChild;
                break;
            case 43://审批流程展示类型
                // Only an edit flag equal to 1 gives the clickable details view; 0 and any other
                // value give the plain process view.
                if (formData.getEdit() == 1) {   //是否可点击，0是不可，1是可
                    ApprovalProcessDetailsView processDetails = new ApprovalProcessDetailsView(context);
                    processDetails.setAttr(formData);
                    v = processDetails;
                } else {
                    ApproveProcessView processView = new ApproveProcessView(context);
                    processView.setAttr(formData);
                    v = processView;
                }
                break;
            case 47://按钮事件
                final FormButton formBtn = new FormButton(context);
                // The callback tags the button "Bottom" only when isBottom is true.
                // setBtnReplyPicData forwards results to tagged buttons alone, while every button
                // is still listed in formBtnViews below.
                formBtn.setAttr(formData, eCharts, new FormViewLocationCallBack() {
                    @Override
                    public void onFormLocationChange(boolean isBottom) {
                        if (isBottom) {
                            formBtn.setTag("Bottom");
                        }
                    }
                });
                v = formBtn;
                formBtnViews.add((FormButton) v);  //存储，用于回调
                break;
            case 50://筛选
                FilterView filter = new FilterView(context);
                filter.setAttr(formData, eCharts);
                // A hidden filter leaves v null, so createForm returns null for it and the filter
                // is registered nowhere.
                if (!filter.isHide()) {  //关于筛选框的隐藏逻辑
                    v = filter;
                }
                break;
            case 51://城市选择
                CitySelectView citySelectView = new CitySelectView(context);
                citySelectView.setAttr(formData, eCharts);
                v = citySelectView;
                citySelectViews.add((CitySelectView) v);  //存储，用于回调
                break;
        }

        // Registration runs once for each branch that produced a view: by cid, by savefield and
        // into the current list. Example: a type-1 record with cid c1 and savefield name ends up
        // as viewMap.get(c1), as getViewFormSaveFileld(name) and as the last item of viewFormList.
        if (v != null) {
            viewMap.put(formData.getCid(), v);
            viewSaveFileldMap.put(formData.getSavefield(), v);
            viewFormList.add(v);
        }
        return v;
    }

    //获取需要关联 的 views
    public List<View> getRelationViewFormRid(List<String> relationid) {
        // Resolves each non-empty cid in order through viewMap and returns the views found. A cid
        // with no view adds null to the result, repeated cids add the same view again, and a null
        // or empty input gives an empty list, never null. Example: [c1, "", c2] with only c1 built
        // gives [view1, null].
        List<View> relationViews = new ArrayList<>();
        if (!ToolsUtil.isListNull(relationid)) {
            int size = relationid.size();
            for (int i = 0; i < size; i++) {
                String cid = relationid.get(i);
                if (!TextUtils.isEmpty(cid)) {  //如果不为空，则通过cid查找map
                    View view = viewMap.get(cid);
                    relationViews.add(view);
                }
            }
        }
        return relationViews;
    }


    // 获取当前 ID 所对应的 View 的三层关联集合
    public List<View> getThreeLevelsForm(List<View> twoViews) {
        // Logs the input size, with -1 for a null list, then collects for each input view the
        // views linked to it. Each branch gathers the relationid lists from every data entry of
        // the view's formData and resolves them with getRelationViewFormRid. The output
        // concatenates these in input order and may hold nulls and duplicates. Only one step is
        // taken: returned views are not expanded again here.
        YLWLog.e(ViewFactory.class.getSimpleName(), "getThreeLevelsForm  >>>>> >>> twoViews.size = " + (twoViews == null ? -1 : twoViews.size()));
        List<View> thViews = new ArrayList<>();
        if (!ToolsUtil.isListNull(twoViews)) {
            for (View v : twoViews) {
                // Null entries, which getRelationViewFormRid can return, are skipped, so the
                // result of one call can be passed straight back in.
                if (v == null) continue;
                // The instanceof chain runs in order, and each view is handled by the first branch
                // its class matches; a view whose class matches no branch adds nothing. Every
                // branch gathers relations the same way.
                if (v instanceof KeyEditTextView) {
                    //文本输入 单行文本
                    KeyEditTextView form = (KeyEditTextView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        // Example: data entries with relationid [a, b] and [c] plus one null entry
                        // give relationId [a, b, c]; entries with no ids add nothing.
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }

                        // Resolution is skipped when no ids were gathered, and an empty resolved
                        // list adds nothing to thViews.
                        if (!ToolsUtil.isListNull(relationId)) {
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if (!ToolsUtil.isListNull(getTwoViews)) {
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof RadioGridView) {
                    //选择 单项选择
                    RadioGridView form = (RadioGridView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }

                        if (!ToolsUtil.isListNull(relationId)) {
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if (!ToolsUtil.isListNull(getTwoViews)) {
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof RadioTwoGridView) {
                    // Covers both single and multi grids, since types 7 and 8 build this same
                    // class.
                    RadioTwoGridView form = (RadioTwoGridView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }

                        if (!ToolsUtil.isListNull(relationId)) {
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if (!ToolsUtil.isListNull(getTwoViews)) {
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof CheckBoxView) {
                    CheckBoxView form = (CheckBoxView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(relationId)) {
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if (!ToolsUtil.isListNull(getTwoViews)) {
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof DateSelectView) {
                    DateSelectView form = (DateSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(relationId)) {
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if (!ToolsUtil.isListNull(getTwoViews)) {
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof DateSpaceView) {
                    DateSpaceView form = (DateSpaceView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(relationId)) {
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if (!ToolsUtil.isListNull(getTwoViews)) {
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof PicView) {
                    PicView form = (PicView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if (!ToolsUtil.isListNull(relationId)) {
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if (!ToolsUtil.isListNull(getTwoViews)) {
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof FileChooseView) {
                    FileChooseView form = (FileChooseView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof HyperlinkTextView) {
                    HyperlinkTextView form = (HyperlinkTextView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof DropDownView) {
                    DropDownView form = (DropDownView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof ReadStateView) {
                    ReadStateView form = (ReadStateView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof RelatedRecordDetailsView) {
                    // Both kinds of type-28 view are covered, so relations are gathered whether
                    // the record view was built editable or read-only.
                    RelatedRecordDetailsView form = (RelatedRecordDetailsView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof RelatedRecordView) {
                    RelatedRecordView form = (RelatedRecordView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof FormSelectView) {
                    FormSelectView form = (FormSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof FormButton) {
                    // Buttons are covered whether or not they carry the "Bottom" tag.
                    FormButton form = (FormButton) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof PersonnelSelectView) {
                    PersonnelSelectView form = (PersonnelSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof IdentitySelectView) {
                    IdentitySelectView form = (IdentitySelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof DepartmentSelectView) {
                    DepartmentSelectView form = (DepartmentSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof JobsSelectView) {
                    JobsSelectView form = (JobsSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof FunctionsSelectView) {
                    FunctionsSelectView form = (FunctionsSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof GradeSelectView) {
                    GradeSelectView form = (GradeSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof SiteSelectView) {
                    SiteSelectView form = (SiteSelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof ApprovalProcessDetailsView) {
                    // Both type-43 views are covered, so the edit flag does not change which
                    // relations are found.
                    ApprovalProcessDetailsView form = (ApprovalProcessDetailsView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof ApproveProcessView) {
                    ApproveProcessView form = (ApproveProcessView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof CountdownView) {
                    CountdownView form = (CountdownView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof FlexibleLabelView) {
                    // Checked before LabelView; since both branches gather relations the same way,
                    // this order does not change the result.
                    FlexibleLabelView form = (FlexibleLabelView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof LabelView) {
                    LabelView form = (LabelView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof ExpandAreaView) {
                    ExpandAreaView form = (ExpandAreaView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof SpaceLineView) {
                    SpaceLineView form = (SpaceLineView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof TableChildView) {
                    TableChildView form = (TableChildView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof LikeView) {
                    LikeView form = (LikeView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof ReplyView) {
                    ReplyView form = (ReplyView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                } else if (v instanceof CitySelectView) {
                    CitySelectView form = (CitySelectView) v;
                    //取默认值
                    if (form.formData != null && !ToolsUtil.isListNull(form.formData.getData())) {
                        List<String> relationId = new ArrayList<>();
                        for (FormData.DataBean data : form.formData.getData()) {
                            if (data != null && !ToolsUtil.isListNull(data.getRelationid())) {
                                relationId.addAll(data.getRelationid());
                            }
                        }
                        if(!ToolsUtil.isListNull(relationId)){
                            List<View> getTwoViews = getRelationViewFormRid(relationId);
                            if(!ToolsUtil.isListNull(getTwoViews)){
                                thViews.addAll(getTwoViews);
                            }
                        }
                    }
                }
            }
        }
        return thViews;
    }


    //  清除当前ID 所对应的 View 的默认集合数据
    public void clearRecoveryDefaultData(List<View> twoViews) {
        // Resets the views passed in. Only RadioGridView, RadioTwoGridView and SiteSelectView call
        // clearData; every other recognised kind is cast and left unchanged, and null entries are
        // skipped. A null or empty list does nothing.
        if (!ToolsUtil.isListNull(twoViews)) {
            for (View v : twoViews) {
                if (v == null) continue;
                if (v instanceof KeyEditTextView) {
                    //文本输入 单行文本
                    KeyEditTextView form = (KeyEditTextView) v;

                } else if (v instanceof RadioGridView) {
                    //选择 单项选择
                    RadioGridView form = (RadioGridView) v;
                    form.clearData();

                } else if (v instanceof RadioTwoGridView) {
                    RadioTwoGridView form = (RadioTwoGridView) v;
                    // RadioTwoGridView covers types 7 and 8 alike, so single and multi grids are
                    // both cleared here.
                    form.clearData();

                } else if (v instanceof CheckBoxView) {
                    CheckBoxView form = (CheckBoxView) v;

                } else if (v instanceof DateSelectView) {
                    DateSelectView form = (DateSelectView) v;

                } else if (v instanceof DateSpaceView) {
                    DateSpaceView form = (DateSpaceView) v;

                } else if (v instanceof PicView) {
                    PicView form = (PicView) v;

                } else if (v instanceof FileChooseView) {
                    FileChooseView form = (FileChooseView) v;

                } else if (v instanceof HyperlinkTextView) {
                    HyperlinkTextView form = (HyperlinkTextView) v;

                } else if (v instanceof DropDownView) {
                    DropDownView form = (DropDownView) v;

                } else if (v instanceof ReadStateView) {
                    ReadStateView form = (ReadStateView) v;

                } else if (v instanceof RelatedRecordDetailsView) {
                    RelatedRecordDetailsView form = (RelatedRecordDetailsView) v;

                } else if (v instanceof RelatedRecordView) {
                    RelatedRecordView form = (RelatedRecordView) v;

                } else if (v instanceof FormSelectView) {
                    FormSelectView form = (FormSelectView) v;

                } else if (v instanceof FormButton) {
                    FormButton form = (FormButton) v;

                } else if (v instanceof PersonnelSelectView) {
                    PersonnelSelectView form = (PersonnelSelectView) v;

                } else if (v instanceof IdentitySelectView) {
                    IdentitySelectView form = (IdentitySelectView) v;

                } else if (v instanceof DepartmentSelectView) {
                    DepartmentSelectView form = (DepartmentSelectView) v;

                } else if (v instanceof JobsSelectView) {
                    JobsSelectView form = (JobsSelectView) v;

                } else if (v instanceof FunctionsSelectView) {
                    FunctionsSelectView form = (FunctionsSelectView) v;

                } else if (v instanceof GradeSelectView) {
                    GradeSelectView form = (GradeSelectView) v;

                } else if (v instanceof SiteSelectView) {
                    SiteSelectView form = (SiteSelectView) v;
                    // Site pickers are the only picker kind in this chain that clear their value;
                    // department, job, function and grade pickers keep theirs.
                    form.clearData();

                } else if (v instanceof ApprovalProcessDetailsView) {
                    ApprovalProcessDetailsView form = (ApprovalProcessDetailsView) v;

                } else if (v instanceof ApproveProcessView) {
                    ApproveProcessView form = (ApproveProcessView) v;

                } else if (v instanceof CountdownView) {
                    CountdownView form = (CountdownView) v;

                } else if (v instanceof FlexibleLabelView) {
                    FlexibleLabelView form = (FlexibleLabelView) v;

                } else if (v instanceof LabelView) {
                    LabelView form = (LabelView) v;

                } else if (v instanceof ExpandAreaView) {
                    ExpandAreaView form = (ExpandAreaView) v;

                } else if (v instanceof SpaceLineView) {
                    SpaceLineView form = (SpaceLineView) v;

                } else if (v instanceof TableChildView) {
                    TableChildView form = (TableChildView) v;

                } else if (v instanceof LikeView) {
                    LikeView form = (LikeView) v;

                } else if (v instanceof ReplyView) {
                    ReplyView form = (ReplyView) v;

                } else if (v instanceof CitySelectView) {
                    CitySelectView form = (CitySelectView) v;

                }
            }
        }
    }


    //保存视图到Map 中
    public void saveCurViewsToMap() {
        // Stores the list object itself, not a copy. A later setFormViewData swaps viewFormList
        // for a new list, which keeps this entry fixed, but views created before that swap still
        // land in the stored list. Saving again under the same rid replaces the entry.
        viewFormMap.put(rid, viewFormList);  //保存当前类型的 views
    }

    //获取map中的数据
    public List<View> getViewListFormRid(String rid) {
        // Returns null for a null or empty rid and for a rid never saved, so callers must handle
        // null.
        if (!TextUtils.isEmpty(rid)) {
            return viewFormMap.get(rid);
        }
        return null;
    }

    //获取map中的数据
    public View getViewFormSaveFileld(String savefield) {
        // Returns null for a null or empty savefield and for one that no built view used.
        if (!TextUtils.isEmpty(savefield)) {
            return viewSaveFileldMap.get(savefield);
        }
        return null;
    }

    //进行计算表单数据
    private void calculationFormData(List<String> viewFindList, String viewFinId) {
        // For each formula that names the changed field, reads the current values of all the
        // fields it references, substitutes them, evaluates the text, and writes the result and
        // its amount text to the field that owns the formula. Example: formula "&a+&b" owned by c,
        // an edit on a, with a=3 and b=4: the tokens [&a, &b] contain &a, both values are present,
        // the text becomes "3+4" and c is set to MathUtil's result. If b were empty, c would be
        // cleared instead.
        int bigTimes = viewFindList.size();   //外循环次数
        for (int big = 0; big < bigTimes; big++) {
            // The unchanged formula is kept as the key into calFindToCidMap, while calculatStr
            // receives the substitutions.
            String viewFindStr = viewFindList.get(big);  //初始化的
            String calculatStr = ToolsUtil.cloneTo(viewFindList.get(big));
            // Splitting yields field tokens such as &a together with literal numbers; operators
            // and parentheses are dropped.
            ArrayList<String> calulateArr = getCalculateArr(calculatStr);
            if (!ToolsUtil.isListNull(calulateArr)) {
                // A formula runs only when one of its tokens equals "&" plus the changed id
                // exactly, so formulas that do not reference the edited field keep their current
                // result.
                if (calulateArr.contains("&" + viewFinId)) {  //判断，是否包含关联的格式
                    ArrayList<String> replaceList = new ArrayList<>();
                    // times counts field references, repeats included; it is compared later with
                    // the number of non-empty values found.
                    int times = 0;
                    //循环拼接替换调计算公式里的字符
                    for (String str : calulateArr) {
                        // Any token containing "&" is treated as a field reference, and removing
                        // every "&" gives the cid. Each referenced cid must map to a
                        // KeyEditTextView in viewMap, otherwise the cast or the getRightValue call
                        // throws.
                        if (str.contains("&")) {
                            times++;
                            KeyEditTextView reFormView = (KeyEditTextView) viewMap.get(str.replace("&", ""));
                            String replaceStr = reFormView.getRightValue();   //获取格式右边的数据
                            if (!TextUtils.isEmpty(replaceStr)) {
                                replaceList.add(replaceStr);   //存储
                            } else {
                                // The empty placeholder keeps one entry per reference, so the
                                // count check below notices the missing value.
                                replaceList.add(""); //只要有一个是空，不需要写入数据
                            }
                        }
                    }
                    // Looked up from formula text to cid to view; the owning field is the one
                    // registered with exactly this formula string.
                    KeyEditTextView finalCalFormView = (KeyEditTextView) viewMap.get(calFindToCidMap.get(viewFindStr));
                    // Equal counts mean every reference had a value. Example: references &a, &b,
                    // &a with a=2 and b empty give times 3 but a non-empty count of 2, so the
                    // result is cleared.
                    if (times == getListNullCount(replaceList)) {  //关联的值都不为空时，替换后计算
                        for (String comStr : calulateArr) {
                            // The reference test repeats the one from the first pass, so literal
                            // numbers in the formula are left as written.
                            if (comStr.contains("&")) {
                                KeyEditTextView form = (KeyEditTextView) viewMap.get(comStr.replace("&", ""));
                                // The value is read from the view again rather than taken from
                                // replaceList, and it replaces every whole occurrence of the token
                                // at once.
                                String contStr = form.getRightValue();  //拼装后的数据
                                // Only whole tokens are replaced, so a cid that is a prefix of
                                // another (such as "&1" and "&12") leaves the longer token intact.
                                calculatStr = calculatStr.replaceAll(Pattern.quote(comStr) + "(?![^+\\-*/() ])", Matcher.quoteReplacement(contStr));  //全部替换
                            }
                        }
                        // A zero divisor left after substitution becomes "/1", so that division
                        // runs by one and a toast is shown; a divisor such as 0.5 is kept.
                        Matcher zeroDivisor = Pattern.compile("/0+(\\.0*)?(?![\\d.])").matcher(calculatStr);
                        // Example: after substitution "9/00+1" matches and becomes "9/1+1", while
                        // "9/0.5" and "9/05" do not match because a digit follows the zeros; every
                        // zero divisor in the text is replaced in one pass.
                        if (zeroDivisor.find()) {  //不允许出现 除数为0
                            MyApp.getInstance().ShowToast("被除数不能为0");
                            calculatStr = zeroDivisor.replaceAll("/1");
                        }
                        // The substituted text is evaluated by MathUtil.strNumCalculation, and its
                        // string result is what the checks below inspect.
                        String finalResult = MathUtil.strNumCalculation(calculatStr);
                        // When MoneyUtil.logicNumMax returns true for the result with argument 16,
                        // a toast is shown and the owning field is emptied instead of showing the
                        // number.
                        if (MoneyUtil.logicNumMax(finalResult, 16)) {
                            MyApp.getInstance().ShowToast("超出本程序的运算范围");
                            finalCalFormView.setRightValue("");
                        } else {
                            finalCalFormView.setRightValue(finalResult);   //拿到计算后数据
                            // Besides the numeric value, the field gets the MoneyUtil.toChinese
                            // rendering of the same result through setAmountValue.
                            String totalMoney = MoneyUtil.toChinese(finalResult);
                            finalCalFormView.setAmountValue(totalMoney);
                        }
                    } else {
                        // At least one reference was empty, so the owning field is emptied rather
                        // than computed from partial input; its amount text is not touched on this
                        // path or on the out-of-range path.
                        finalCalFormView.setRightValue("");
                    }
                }
            }
        }
    }

    //获取字符串数组里（左边）面不为空的个数
    private int getListNullCount(ArrayList<String> replaceList) {
        // Counts the non-empty strings, despite the name. Example: ["3", "", "4"] gives 2; an
        // empty list gives 0.
        int count = 0;
        for (String calStr : replaceList) {
            if (!TextUtils.isEmpty(calStr)) {
                count++;
            }
        }
        return count;
    }

    //字符串分割 成 数组
    private ArrayList<String> getCalculateArr(String calculateStr) {
        // Splits on +, -, *, /, parentheses and spaces, dropping those characters and never
        // emitting empty tokens. Example: "(&a+&b)*2.5" gives [&a, &b, 2.5]; a leading minus, as
        // in "-&a", is dropped and leaves [&a]. Other characters, including "." and "&", stay
        // inside tokens.
        ArrayList<String> calArray = new ArrayList<>();
        String temp = "";
        String str = calculateStr.trim() + " ";  //末尾增加一个空格，保证最后一段也能加入数组
        for (int c = 0; c < str.length(); c++) {
            String charStr = String.valueOf(str.charAt(c));
            if (charStr.equals("+") || charStr.equals("-") || charStr.equals("*") || charStr.equals("/") || charStr.equals("(") || charStr.equals(")") || charStr.equals(" ")) {
                if (!TextUtils.isEmpty(temp)) {
                    calArray.add(temp);
                }
                temp = "";
            } else {
                temp += charStr;
            }
        }
        return calArray;
    }

    //刷新图片数据
    public void setPicViewData(int requestCode, int resultCode, Intent data) {
        // Hands the result to the first PicView whose album request code equals requestCode, then
        // stops. resultCode and data are passed through without checks here, and a code that
        // matches no view is ignored.
        if (!ToolsUtil.isListNull(picViews)) {
            int length = picViews.size();
            for (int i = 0; i < length; i++) {
                PicView view = picViews.get(i);

                if (requestCode == view.getPhotoAlbumReqCode()) {
                    view.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }

    /**
     * 刷新选择文件数据
     */
    public void setFileChooseData(int requestCode, int resultCode) {
        // Only a RESULT_OK result with a matching file request code refreshes a view. The view
        // reloads from its own getPathForData, since no Intent reaches this method, and the first
        // match ends the scan.
        if (!ToolsUtil.isListNull(fileChooseViews)) {
            int length = fileChooseViews.size();
            for (int i = 0; i < length; i++) {
                FileChooseView view = fileChooseViews.get(i);

                if (Activity.RESULT_OK == resultCode && requestCode == view.getFileChooseReqCode()) {
                    view.setData(view.getPathForData());
                    break;
                }
            }
        }
    }

    /**
     * 刷新表单选择的数据
     */
    public void setFormSelectData(int requestCode, Intent data) {
        // A null Intent is ignored. Otherwise the first FormSelectView whose request code matches
        // receives the Intent and the scan stops.
        if (!ToolsUtil.isListNull(formSelectViews)) {
            int length = formSelectViews.size();
            for (int i = 0; i < length; i++) {
                FormSelectView view = formSelectViews.get(i);
                if (data != null && requestCode == view.getFormReqCode()) {
                    view.setData(data);
                    break;
                }
            }
        }
    }

    //刷新RadioTwoGridView数据
    public void setRadioTwoGridData(FormStatus formStatus) {
        // Routes one FormStatus to the single-mode grids and then to the drop-downs. Both loops
        // run, so a request code shared by a grid and a drop-down reaches one of each. obj1 and
        // obj2 are cast to FormData.DataBean, so they must hold that type or null.
        if (!ToolsUtil.isListNull(raduiTwoGridViews)) {
            int length = raduiTwoGridViews.size();
            List objectList = formStatus.getDataList();
            for (int i = 0; i < length; i++) {
                RadioTwoGridView view = raduiTwoGridViews.get(i);

                if (formStatus != null && formStatus.getRequCode() == view.getRadioRecode()) {  //判断 requestCode 是否相等
                    view.setData(objectList, (FormData.DataBean) formStatus.getObj1(), (FormData.DataBean) formStatus.getObj2());   //这里会传递一个，list列表数据集合
                    break;
                }
            }
        }

        if (!ToolsUtil.isListNull(dropDownViews)) {
            int length = dropDownViews.size();
            List objectList = formStatus.getDataList();
            for (int i = 0; i < length; i++) {
                DropDownView view = dropDownViews.get(i);

                if (formStatus != null && formStatus.getRequCode() == view.getRadioRecode()) {  //判断 requestCode 是否相等
                    view.setData(objectList, (FormData.DataBean) formStatus.getObj1(), (FormData.DataBean) formStatus.getObj2());   //这里会传递一个，list列表数据集合
                    break;
                }
            }
        }
    }

    //多层子表单页面回调添加，多选
    public void setNewPageMultiData(FormStatus formStatus) {
        // Routes to the first multi-mode grid whose request code matches, through setMultiData;
        // obj2 is cast to a raw Map, so it must hold a Map or null.
        if (!ToolsUtil.isListNull(raduiMultiGridViews)) {
            int length = raduiMultiGridViews.size();
            List objectList = formStatus.getDataList();
            for (int i = 0; i < length; i++) {
                RadioTwoGridView view = raduiMultiGridViews.get(i);

                if (formStatus != null && formStatus.getRequCode() == view.getRadioRecode()) {  //判断 requestCode 是否相等

                    view.setMultiData(objectList, (FormData.DataBean) formStatus.getObj1(), (Map) formStatus.getObj2());   //这里会传递一个，list列表数据集合
                    break;
                }
            }
        }
    }


    //关联档案，回调添加记录
    public void setRelationRecord(FormStatus formStatus) {
        // obj1 is cast to RelRecord.RecordItem before the scan, so it must hold that type or null;
        // the first editable record view whose request code matches receives it.
        if (!ToolsUtil.isListNull(relationRecordViews)) {
            int length = relationRecordViews.size();
            RelRecord.RecordItem record = (RelRecord.RecordItem) formStatus.getObj1();
            for (int i = 0; i < length; i++) {
                RelatedRecordView view = relationRecordViews.get(i);

                if (formStatus != null && formStatus.getRequCode() == view.getRequCode()) {  //判断 requestCode 是否相等
                    view.setRelationRecord(record);
                    break;
                }
            }
        }
    }

    //刷新选择负责人数据
    public void setSelPersons(FormStatus formStatus) {
        // obj1 is cast to a raw List before the scan; the first person picker whose request code
        // matches receives that list as its selection.
        if (!ToolsUtil.isListNull(personSelectViews)) {
            int length = personSelectViews.size();
            List baseResultList = (List) formStatus.getObj1();
            for (int i = 0; i < length; i++) {
                PersonnelSelectView view = personSelectViews.get(i);

                if (formStatus != null && formStatus.getRequCode() == view.getRequCode()) {  //判断 requestCode 是否相等
                    view.setSelPerson(baseResultList);
                    break;
                }
            }
        }
    }

    //刷新图片回复数据
    public void setBtnReplyPicData(int requestCode, int resultCode, Intent data) {
        // No request-code filter is applied here, and the loop does not stop at a match: every
        // button tagged "Bottom" receives the result and decides for itself. Untagged buttons are
        // skipped.
        if (!ToolsUtil.isListNull(formBtnViews)) {
            int length = formBtnViews.size();
            for (int i = 0; i < length; i++) {
                FormButton view = formBtnViews.get(i);
                if ("Bottom".equals(view.getTag())) {
                    view.onActivityResult(requestCode, resultCode, data);

                }
            }
        }
    }

    //刷新图片回复数据
    public void setReplyPicData(int requestCode, int resultCode, Intent data) {
        // Every reply view receives every result, whatever its request code; the list size is read
        // again on each pass.
        if (!ToolsUtil.isListNull(replyViews)) {
            for (int i = 0; i < replyViews.size(); i++) {
                ReplyView view = replyViews.get(i);
                view.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * Lets callers set the title flag directly; passing false allows the next type-11 record to
     * build a title view again, and true suppresses further ones.
     */
    public void setAddTitleState(boolean isAddTitle) {
        this.isAddHeadTitle = isAddTitle;
    }
}
