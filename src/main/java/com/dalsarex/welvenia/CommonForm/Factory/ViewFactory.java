/*
 * Builds Android views for form fields from their FormData, keyed by field cid, and routes later
 * events back to the views it built. setFormViewData should run first, because the BUTTON case
 * groups entries taken from allFormData. createForm then picks a widget by the field's ct code and
 * records it in viewMap; picture, attachment and range-selector views also go into their own
 * lists. Every edit-type view reports text changes, and each change re-evaluates every registered
 * formula that names the changed cid, then writes the result into that formula field's own view.
 * setPicViewData, setFileChooseData and setFormSelectData take activity results and hand them to
 * the first matching view in the relevant list. All this state lives on one shared instance and
 * builds up across calls, since nothing here clears it.
 */
package com.dalsarex.welvenia.CommonForm.Factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.CommonForm.CheckBoxView;
import com.dalsarex.welvenia.CommonForm.DateSelectView;
import com.dalsarex.welvenia.CommonForm.FileChooseView;
import com.dalsarex.welvenia.CommonForm.FormButton;
import com.dalsarex.welvenia.CommonForm.FormSelectView;
import com.dalsarex.welvenia.CommonForm.HyperlinkTextView;
import com.dalsarex.welvenia.CommonForm.Intrface.FormEdTextChange;
import com.dalsarex.welvenia.CommonForm.Intrface.FormViewLocationCallBack;
import com.dalsarex.welvenia.CommonForm.PicView;
import com.dalsarex.welvenia.CommonForm.Util.DateSpaceUtil;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.Utils.MathUtil;
import com.dalsarex.welvenia.Utils.MoneyUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewFactory {
    /**
     * Maps each cid to the view createForm built for it, including null for unhandled ct codes.
     * Formula evaluation looks up operand and result views here and casts them to KeyEditTextView.
     */
    public HashMap<String, View> viewMap;
    public ArrayList<FormData> allFormData;
    public HashMap<String, FormData> formDataMap;
    public ArrayList<PicView> picViews;
    public ArrayList<FileChooseView> fileChooseViews;
    public ArrayList<FormSelectView> formSelectViews;
    //计算表达式  用于统计表单所有需要计算的值和右侧显示计算结果
    private List<String> calculateList;
    //计算结果  结果id
    public HashMap<String,String> calFindToCidMap;

    private volatile static ViewFactory mInstance = null;

    /**
     * Creates the shared instance lazily with double-checked locking; the volatile field stops
     * other threads from seeing a half-built object. The public constructor still allows separate
     * instances.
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



    public ViewFactory(){
        viewMap=new HashMap<>();
        allFormData=new ArrayList<>();
        formDataMap=new HashMap<>();
        picViews=new ArrayList<>();
        fileChooseViews=new ArrayList<>();
        formSelectViews=new ArrayList<>();

        calculateList=new ArrayList<>();
        calFindToCidMap=new HashMap<>();
    }

    /**
     *  1.表单所有数据
     * @param dataAll
     */
    public void setFormViewData(ArrayList<FormData> dataAll){
        // An empty list leaves all state as it is. Otherwise the list itself becomes allFormData,
        // and its entries are added to formDataMap without clearing it, so a later duplicate cid
        // replaces the earlier one.
        if (!ToolsUtil.isListNull(dataAll)){
            allFormData=dataAll;
            int size=dataAll.size();
            for (int i = 0; i <size ; i++) {
                FormData localData=dataAll.get(i);
                formDataMap.put(localData.getCid(),localData);
            }
        }

    }




    /**
     * 工厂类创建显示数据
     * @param formData
     * @return
     */
    public View createForm(Context ctx, FormData formData){

        View formView=null;
        // Codes not listed fall to default and leave formView null; that null is still stored in
        // viewMap and returned, so callers must handle it.
        switch (formData.getCt()) {
            case FormType.SINGLE_ED:
            case FormType.MULTI_ED:
            case FormType.NUMBER_ED:
            case FormType.AMOUNT_ED:
            case FormType.CALCULATE_FORMULA://5计算表达式

                formView = new KeyEditTextView(ctx);
                ((KeyEditTextView)formView).setAttr(formData);

                // The formula text is queued in calculateList and also used as the key to its
                // result cid. Two formula fields with identical text share one key, so the later
                // cid receives both results.
                if (formData.getCt()==FormType.CALCULATE_FORMULA){
                    String calString=((KeyEditTextView)formView).getCalculateStr();
                    calculateList.add(calString);
                    calFindToCidMap.put(calString,formData.getCid());
                }

                ((KeyEditTextView)formView).setEtTextChangeCallBack(new FormEdTextChange() {
                    @Override
                    public void changeStr(String cid,String str) {
                        Logger.e(str+"===changeStr====");

                        // The callback reads the shared calculateList at change time, so formulas
                        // created after this field still react to its edits.
                        if (!ToolsUtil.isListNull(calculateList)){
                            calculationFormData(calculateList,cid);
                        }
                    }
                });

                break;


            case FormType.SWITCH_VIEW://切换视图
                formView = new CheckBoxView(ctx);
                ((CheckBoxView)formView).setAttr(formData);
                break;
            case FormType.DATE_VIEW://时间选择器
                formView = new DateSelectView(ctx);
                ((DateSelectView)formView).setAttr(formData);
                break;
            case FormType.DATA_INTERVAL://日期间隔
                formView= DateSpaceUtil.setAttr(ctx,formData);
                break;
            case FormType.UPLOAD_IMG://上传图片
                formView=new PicView(ctx);
                ((PicView)formView).setAttr(formData);
                picViews.add(((PicView)formView));
                break;
            case FormType.UPLOAD_ACCESSORY://上传附件
                formView=new FileChooseView(ctx);
                ((FileChooseView)formView).setAttr(formData);
                fileChooseViews.add(((FileChooseView)formView));
                break;
            case FormType.EXPLAIN_TXT:
                formView=new HyperlinkTextView(ctx);
                ((HyperlinkTextView)formView).setAttr(formData);
                break;

            case FormType.ISSUR_RANGE:
                formView=new FormSelectView(ctx);
                ((FormSelectView)formView).setFormMode(600);
                ((FormSelectView)formView).setAttr(formData);
                formSelectViews.add(((FormSelectView)formView));
                break;
            case FormType.BUTTON:
                // Collects each entry in allFormData with the same relation that is not yet
                // marked, and marks it, so each entry joins only one FormButton. A second BUTTON
                // entry with the same relation gets only the entries not already taken, and the
                // list is empty if setFormViewData has not loaded allFormData.
                int relation = formData.getRelation();
                ArrayList<FormData> buttonList=new ArrayList<>();
                //重新获取按钮数据
                for (FormData temp:allFormData) {
                    if (relation==temp.getRelation()&&!temp.isAddBtn()){
                        temp.setAddBtn(true);
                        buttonList.add(temp);
                    }
                }

                formView = new FormButton(ctx);

                // The anonymous callback can only capture an effectively final local. It tags the
                // view "Bottom" whatever value isBottom has.
                final View finalView = formView;
                ((FormButton)formView).setAttr(buttonList, new FormViewLocationCallBack() {
                    @Override
                    public void onFormLocationChange(boolean isBottom) {
                        //底部定位使用（固定在底部，不滚动）
                        finalView.setTag("Bottom");
                    }
                });
                break;
            default:
                break;
        }
        viewMap .put(formData.getCid(),formView);
        return formView;
    }

    /**
     * 将更改的cid进行从算找到对应统计根据规则进行数据统计分析
     * @param calculateList
     * @param cid
     */
    private void calculationFormData(List<String> calculateList,String cid) {

        // Each formula is split into tokens, and only a formula with a token exactly equal to
        // "&"+cid is recomputed, so a change to cid 1 leaves a formula that only uses &12 alone.
        int size=calculateList.size();
        for (int i = 0; i <size ; i++) {
            String calculateStr=calculateList.get(i);
            String calculateStrTemp=ToolsUtil.cloneTo(calculateStr);
            ArrayList<String> calArr= getCalculateArr(calculateStrTemp);
            if (!ToolsUtil.isListNull(calArr)&&calArr.contains("&"+cid)){

                // relationCount counts the operand tokens that carry "&", and valueArr holds their
                // current values, with empty ones kept as "". Each such token must name a cid held
                // in viewMap as a KeyEditTextView, or the lookup and cast fail.
                int relationCount=0;

                ArrayList<String> valueArr=new ArrayList<>();
                for (String cal:calArr) {
                    if (cal.contains("&")){
                        relationCount++;

                        KeyEditTextView keyEditTextView= (KeyEditTextView) viewMap.get(cal.replace("&",""));
                        String value= keyEditTextView.getRightValue();
                        if (!TextUtils.isEmpty(value)){
                            valueArr.add(value);
                        }else {
                            valueArr.add("");
                        }

                    }
                }

                KeyEditTextView keyEditTextViewRes= (KeyEditTextView) viewMap.get(calFindToCidMap.get(calculateStr));
                // Evaluation runs only when every referenced operand is non-empty; otherwise the
                // result is cleared. Example: for "&3*(&4+2)" with field 3 = 5 and field 4 = 1,
                // both operands are filled, so the text becomes "5*(1+2)".
                if (relationCount==getListNullCount(valueArr)){
                    for (String cal:calArr) {
                        if (cal.contains("&")){
                            KeyEditTextView keyEditTextView= (KeyEditTextView) viewMap.get(cal.replace("&",""));
                            // Values are read from the views again here and inserted literally
                            // through quoteReplacement, so a character such as $ in a value is not
                            // read as a group reference.
                            String value= keyEditTextView.getRightValue();
                            // Only whole tokens are replaced, so a cid that is a prefix of another
                            // (such as "&1" and "&12") leaves the longer token intact.
                            calculateStrTemp=calculateStrTemp.replaceAll(Pattern.quote(cal)+"(?![^+\\-*/() ])",Matcher.quoteReplacement(value));
                        }
                    }

                    //此处有一个除数不能为零
                    Matcher zeroDivisor=Pattern.compile("/0+(\\.0*)?(?![\\d.])").matcher(calculateStrTemp);
                    // The pattern matches a divisor made only of zeros, such as /0, /00 or /0.0,
                    // but not /0.5 or /05, because the lookahead rejects a following digit or dot.
                    // Each match becomes /1 after a toast, so evaluation still yields a number.
                    if (zeroDivisor.find()){
                        MyApp.getInstance().ShowToast("被除数不能为0");
                        calculateStrTemp=zeroDivisor.replaceAll("/1");
                    }

                    //重新返回结果进设置
                    String calueValue= MathUtil.strNumCalculation(calculateStrTemp);
                    // A result that MoneyUtil.logicNumMax flags with limit 16 is cleared rather
                    // than shown. Otherwise the formula view gets the number and its amount text
                    // from MoneyUtil.toChinese.
                    if (MoneyUtil.logicNumMax(calueValue,16)){
                        MyApp.getInstance().ShowToast("超出本程序的运算范围");
                        keyEditTextViewRes.setRightValue("");
                    }else {
                        keyEditTextViewRes.setRightValue(calueValue);
                        keyEditTextViewRes.setAmountValue(MoneyUtil.toChinese(calueValue));
                    }

                }else {
                    keyEditTextViewRes.setRightValue("");
                }
            }


        }
    }


    //获取list不为空数
    private int getListNullCount(ArrayList<String> valueArr){
        // Counts the non-empty values, despite the method name; calculationFormData compares this
        // count with relationCount.
        int count=0;
        for (String val:valueArr) {
            if (!TextUtils.isEmpty(val)){
                count++;
            }
        }
        return count;
    }


    /**
     * 获取到公式的参数组合
     * @param input
     * @return
     */
    private ArrayList<String> getCalculateArr(String input){

        ArrayList<String> wordList = new ArrayList<String>(); // 整个句子

        // The trailing space acts as a final separator, so the last word is flushed into the list.
        String str = input.trim() + " ";
        String word = ""; // 每一个单词(可能包含多个字符)
        String character = ""; // 当前正在检查的字符

        for (int i = 0; i < str.length(); i++) {

            character = String.valueOf(str.charAt(i));
            // Operators, parentheses and spaces only end a word and are never added themselves, so
            // "&3*(&4+2)" yields ["&3", "&4", "2"], and consecutive separators add nothing.
            if (!character.equals("+")&&//相加
                    !character.equals("-")&&//相减
                    !character.equals("*")&&//相乘
                    !character.equals("/")&&//相除
                    !character.equals("(") && //左括号也为一个单词
                    !character.equals(")") && //右括号也为一个单词
                    !character.equals(" ")) { // 空格作为单词的分割符
                //不是标点符号 且不为空格，则组成单词
                word += character;
            } else {
                //为标点符号时
                if (!TextUtils.isEmpty(word)){
                    //是否有单词，有则加入到list中
                    wordList.add(word);
                }
                word="";//单词重置
            }
        }

        return wordList;
    }









    /**
     * 需要单独处理上传图片
     * @param
     * @param data
     */
    public void setPicViewData(int requestCode, Intent data) {

        // The first view whose camera code matches is told a photo was taken, without checking
        // data. An album match applies only when the intent carries a "files" list; otherwise the
        // search goes on to the next view.
        if (!ToolsUtil.isListNull(picViews)){
            int size=picViews.size();
            for (int i = 0; i <size ; i++) {
                PicView picView=picViews.get(i);
                if (requestCode== picView.getCameraReqCode()){//拍照
                    picView.setTakePicResult();
                    break;
                }else if (requestCode== picView.getPhotoAlbumReqCode()){//选择照片
                    if (data!=null){
                        ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                        if (bundPhotoList!=null){
                            picView.setSelectPicResult(bundPhotoList);
                            break;
                        }
                    }

                }
            }
        }

    }

    /**
     *  需要单独处理文件选择
     * @param reqCode
     * @param resCode
     */
    public void setFileChooseData(int reqCode, int resCode) {
        if (!ToolsUtil.isListNull(fileChooseViews)){
            int size=fileChooseViews.size();
            for (int i = 0; i <size ; i++) {
                FileChooseView fileChooseView=fileChooseViews.get(i);
                // Only a RESULT_OK result for a view's request code is used. The chosen files come
                // from AccessoryView.getPathForData rather than from an intent, and only the first
                // matching view receives them.
                if (resCode==Activity.RESULT_OK&&reqCode==fileChooseView.getFileChooseReqCode()){

                    List<CallSelectData> fileInfo= AccessoryView.getPathForData();
                    fileChooseView.setData(fileInfo);
                    break;
                }
            }
        }

    }


    public void setFormSelectData(int RequestCode, Intent data) {
        if (!ToolsUtil.isListNull(formSelectViews)){
            int size=formSelectViews.size();
            for (int i = 0; i <size ; i++) {
                FormSelectView formSelectView=formSelectViews.get(i);
                // The whole result intent goes to the first selector whose request code matches; a
                // null intent is ignored.
                if (data!=null&&RequestCode==formSelectView.getFormReqCode()){
                    formSelectView.setData(data);
                    break;
                }
            }

        }
    }
}
