/*
 * Edits or adds one work-history or training entry, posts it to the server, and can delete an
 * entry that is being edited. initView reads the bundle extras and builds both month pickers. When
 * typepage is "1" (work) or "2" (training) it fills the form from querson; when type is "2" or "3"
 * it sets the add-mode labels. It then snapshots the form with getAllData. The pickers write
 * starttime and endtime, while the two edit boxes are read only on save. initData validates,
 * checks saveLists for a duplicate and posts; GoBack compares the snapshot with the current form
 * to decide whether to ask before leaving.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.keyValueEditView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.QueryResumptionDataSon;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description  :工作履历，培训记录编辑页面
 */

public class RecordRrainingAty extends BaseRequActivity {


    @BindView(R.id.key_edit_1)
    keyValueEditView keyEdit1;
    @BindView(R.id.key_edit_2)
    keyValueEditView keyEdit2;
    @BindView(R.id.start_time)
    KeyValueView startTimeedit;
    @BindView(R.id.end_time)
    KeyValueView endTimeedit;
    @BindView(R.id.delete_member)
    Button delete_member;
    /**
     * Index of the edited entry in saveLists; initData skips this index in the duplicate check so
     * the entry being edited never matches itself.
     */
    private  int  position;
    private String type;
    private String typepage;
    private QueryResumptionDataSon querson;
    /**
     * Entries already saved, read from the bundle and used only by the duplicate check; initData
     * skips the check when the bundle gives back null or an empty list.
     */
    private List<QueryResumptionDataSon> saveLists=new ArrayList<>();
    private String cid;
    private  String  edit1;//单位名称
    private  String  keyedit2;//任职岗位
    private  String  souce;
    /**
     * Start and end as chosen in the pickers; a pick replaces them only after it passes the
     * ordering check, and they feed both validation and the posted parameters.
     */
    private  String  starttime;
    private  String  endtime;
    private  String newendtie;
    private   String  newsstatr;
    /**
     * Form snapshot taken at the end of initView; GoBack closes at once only while getAllData
     * still returns exactly this string.
     */
    private String chacheInfoStr="";
    private int types;
    private boolean isdianji;
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    @Override
    public int setContentView() {
        return R.layout.activity_record_rraining;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
               GoBack();
            }
        });
        headLayoutModel.setRightText("保存");
        headLayoutModel.setRightTextActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                initData();            }
        });
        // Every extra comes from one Bundle stored under "bundle"; the string extras default to
        // "", so the later equals calls on type and typepage work when an extra is absent.
        cid=getIntent().getBundleExtra("bundle").getString("cid","");
        souce=getIntent().getBundleExtra("bundle").getString("source","");
        type= getIntent().getBundleExtra("bundle").getString("type","");
        // The typepage branches below read querson without a null check, so edit mode expects
        // "queryData" to be present.
        querson= (QueryResumptionDataSon) getIntent().getBundleExtra("bundle").getSerializable("queryData");
        saveLists= (List<QueryResumptionDataSon>) getIntent().getBundleExtra("bundle").getSerializable("save_list");
        position = getIntent().getBundleExtra("bundle").getInt("position",0);
        typepage= getIntent().getBundleExtra("bundle").getString("typespage","");
        keyEdit2.setMaxleng(20);
        // These two calls create the pickers; onViewClicked shows a picker only when it is
        // non-null.
        setstartendTime();
        setendTime();
        // typepage "1" or "2" means editing an existing work or training entry: the delete button
        // appears, and both the form and the working fields are seeded from querson, so an
        // untouched save resubmits the same values.
        if (typepage.equals("1")){
            headLayoutModel.setTitle("编辑工作履历");
            delete_member.setVisibility(View.VISIBLE);
            delete_member.setText("删除此段履历");
            keyEdit1.setEditContent(querson.getOrg());
            keyEdit2.setEditContent(querson.getPname());
            startTimeedit.setValue(querson.getStarttime());
            endTimeedit.setValue(querson.getEndtime());
            edit1=querson.getOrg();
            keyedit2=querson.getPname();
            starttime=querson.getStarttime();
            endtime=querson.getEndtime();
            newsstatr=starttime;
            newendtie=endtime;
            startTimeedit.setKey("工作开始时间");
            endTimeedit.setKey("工作结束时间");
        }else  if (typepage.equals("2")){
            headLayoutModel.setTitle("编辑培训记录");
            delete_member.setVisibility(View.VISIBLE);
            delete_member.setText("删除此段记录");
            keyEdit1.setEditContent(querson.getOrg());
            keyEdit2.setEditContent(querson.getPname());
            startTimeedit.setValue(querson.getStarttime());
            endTimeedit.setValue(querson.getEndtime());
            edit1=querson.getOrg();
            keyedit2=querson.getPname();
            starttime=querson.getStarttime();
            endtime=querson.getEndtime();
            newsstatr=starttime;
            newendtie=endtime;
            startTimeedit.setKey("培训开始时间");
            endTimeedit.setKey("培训结束时间");
        }
        // type "2" or "3" means adding a new work or training entry; only the labels and hints
        // change, and every value field stays empty.
        if (type.equals("2")){
            headLayoutModel.setTitle("添加工作履历");
            keyEdit1.setTexttile("单位名称");
            keyEdit1.setEditValue("请输入单位名称（限50字）.... ");
            keyEdit2.setTexttile("任职岗位");
            keyEdit2.setEditValue("请输入任职岗位名称（限20字）.... ");
            startTimeedit.setKey("工作开始时间");
            endTimeedit.setKey("工作结束时间");
        }else if (type.equals("3")){
            headLayoutModel.setTitle("添加培训记录");
            keyEdit1.setTexttile("课程名称");
            keyEdit1.setEditValue("请输入课程名称（限50字）....");
            keyEdit2.setTexttile("培训机构");
            keyEdit2.setEditValue("请输入培训机构名称（限20字）.... ");
            startTimeedit.setKey("培训开始时间");
            endTimeedit.setKey("培训结束时间");
        }

        // Taken last, after seeding, so an edit that is opened and left untouched counts as
        // unchanged in GoBack.
        chacheInfoStr=getAllData();
    }

    /**
     * Runs on the header's save action. It checks, in order: start, end, first field, second
     * field, equal times, then duplicates. The first failure shows a toast or dialog and returns
     * without posting.
     */
    private  void  initData() {
        // The box contents replace edit1 and keyedit2 only when at least one box has text; when
        // both are empty, the seeded values from querson, or null in add mode, stay and are
        // checked below.
        if(TextUtils.isEmpty(keyEdit1.getEdittext())&&TextUtils.isEmpty(keyEdit2.getEdittext())){
        }else{
            edit1 = keyEdit1.getEdittext();
            keyedit2 = keyEdit2.getEdittext();
        }

        if (TextUtils.isEmpty(starttime)){
            if (type.equals("2")){
                MyApp.getInstance().ShowToast("请填写完善此段履历");
            }else {
                MyApp.getInstance().ShowToast("请填写完善此段经历");
            }

            return;
        }

        if (TextUtils.isEmpty(endtime)){
            if (type.equals("2")){
                MyApp.getInstance().ShowToast("请填写完善此段履历");
            }else {
                MyApp.getInstance().ShowToast("请填写完善此段经历");

            }
            return;
        }
        // The toast wording depends on the mode: type is checked first, and typepage only when
        // type is empty. If type is non-empty but neither "2" nor "3", no toast is shown and
        // validation continues.
        if (TextUtils.isEmpty(edit1)){
            if (!TextUtils.isEmpty(type)){
                if (type.equals("2")){
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                }else if (type.equals("3")){
                    MyApp.getInstance().ShowToast("请填写完善此段经历");
                    return;
                }
            }else if (typepage!=null){
                if (typepage.equals("1")){
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                }else {
                    if (typepage.equals("2")){
                        MyApp.getInstance().ShowToast("请填写完善此段经历");
                        return;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(keyedit2)){
            if (!TextUtils.isEmpty(type)){
                if (type.equals("2")){
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                }else if (type.equals("3")){
                    MyApp.getInstance().ShowToast("请填写完善此段经历");
                    return;
                }
            }else if (typepage!=null){
                if (typepage.equals("1")){
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                }else {
                    if (typepage.equals("2")){
                        MyApp.getInstance().ShowToast("请填写完善此段经历");
                        return;
                    }
                }
            }
        }


        // Equal start and end strings are rejected here; the ordering itself is enforced when each
        // picker value is chosen.
        if (starttime.equals(endtime)){
            MyApp.getInstance().ShowToast("开始时间不能大于结束时间");
            return;
        }


        // An entry counts as a duplicate only when start, end and org all match exactly; pname is
        // not compared. Example: editing position 1 of a three-item list compares only indices 0
        // and 2.
        boolean isExit = false;
        if (saveLists!=null&&saveLists.size()>0) {
            for (int i = 0, len = saveLists.size(); i < len; i++) {

                if (querson != null && i == position){
                    continue;
                }
                QueryResumptionDataSon mSaveItem = saveLists.get(i);
                if (mSaveItem.getStarttime().equals(starttime)
                        && mSaveItem.getEndtime().equals(endtime) && mSaveItem.getOrg().equals(edit1)) {
                    isExit = true;
                    break;
                }
            }
        }
        if (isExit) {

             // Either mode flag selects the dialog text: type "2" or typepage "1" for work, type
             // "3" or typepage "2" for training.
             if (type.equals("2")||typepage.equals("1")){
                showDialog("该单位名称已添加过");
            }else if (type.equals("3")||typepage.equals("2")){
                showDialog("该课程名称已添加过");
            }
            return;
        }
        Map<String, Object> baseParams = new HashMap<>();
        // cid is added only when non-empty; without it the request carries no cid key at all.
        if (!TextUtils.isEmpty(cid)){
            baseParams.put("cid", cid);
        }

        baseParams.put("source", souce);

        // Edit mode rewrites type to the add-mode code, so a work entry is posted as "2" and a
        // training entry as "3" in both modes.
        if (typepage.equals("1")){
            type="2";
        }else if (typepage.equals("2")){
            type="3";
        }
        baseParams.put("type",type );

        baseParams.put("org", edit1);
        baseParams.put("pname", keyedit2);
        baseParams.put("start", starttime);
        baseParams.put("end", endtime);

        baseParams.put("end", endTimeedit.getRightValue());

        // On success the activity returns result code 11 and closes; a failure only toasts the
        // server message and keeps the form open, and noLogin does nothing here.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERSONAL_UPDATE_WORDKRCOORD, baseParams, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                isdianji=true;
                MyApp.getInstance().ShowToast("保存成功");
                setResult(11);
                finish();
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);

            }

            @Override
            public void noLogin() {

            }
        });


    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                GoBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Any difference from the snapshot, including a changed picker value, opens the discard dialog
     * instead of closing.
     */
    private void  GoBack(){
        final  String  currentInfoStr=getAllData();
        if (chacheInfoStr.equals(currentInfoStr)){
            finish();
        }else{
            returncallback();
        }
    }

    /**
     * Bound through the view binding class with debouncing listeners; all three rows share this
     * handler and branch on the view id.
     */
    @OnClick({R.id.start_time, R.id.end_time,R.id.delete_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                hideSoftKeyboard();
                if (startPicker != null) {
                    startPicker.show();
                }
                break;
            case R.id.end_time:
                hideSoftKeyboard();
                // The end picker's check compares against starttime, so that picker can open only
                // after a start has been chosen.
                if (TextUtils.isEmpty(starttime)) {
                    MyApp.getInstance().ShowToast("请选择开始时间");
                    return;
                }
                if (endPicker != null) {
                    endPicker.show();
                }
                break;
            case R.id.delete_member:
                // The delete button is made visible only in the edit branches of initView; the
                // confirmation text follows typepage.
                if (typepage.equals("1")){
                    textDialog("确定要删除此段履历？");

                }else if (typepage.equals("2")){
                    textDialog("确定要删除此段记录？");

                }

                break;
        }
    }



    /**
     * Builds the start picker in year-month mode, limited to 1900 through the current year and
     * opening on today.
     */
    private void setstartendTime(){
        startPicker = new TimePickerView(this.mContext);

        startPicker.initView(TimePickerView.Type.YEAR_MONTH);
        int year = calendar.get(Calendar.YEAR);
        startPicker.setRange(1900, year);
        startPicker.setEndCurrentMonth(true);
        startPicker.setTime(new Date());
        startPicker.setCyclic(false);
        startPicker.setTitle("");
        startPicker.setCancelable(true);
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String time) {
                // The year-month strings compare as text. With zero-padded months this follows
                // date order: "-09" sorts before "-10", just as month 9 comes before month 10. A
                // start equal to or after the chosen end is rejected.
                if (!TextUtils.isEmpty(endtime) && time.compareTo(endtime) >= 0) {
                    ToastUtil.showLogToast(mContext, "开始时间不能大于等于结束时间");
                    return;
                }
                // starttime is assigned only after the check, so a rejected pick keeps the old value.
                starttime = time;

                newsstatr=time.replace("-","");
                startTimeedit.setValue(starttime);
            }
        });
    }

    /**
     * Builds the end picker like the start one, but its range runs to the year after the current
     * one and setFlagNow(true) is set; its listener handles a result that contains "至今".
     */
    private void setendTime() {

        endPicker = new TimePickerView(this.mContext);
        endPicker.setFlagNow(true);
        endPicker.initView(TimePickerView.Type.YEAR_MONTH);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        endPicker.setRange(1900, year + 1);
        endPicker.setEndCurrentMonth(true);
        endPicker.setTime(new Date());
        endPicker.setCyclic(false);
        endPicker.setTitle("");
        endPicker.setCancelable(true);
        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {



            @Override
            public void onTimeSelect(String time) {
                String end = time;
                // "至今" is replaced with the current year-month
                if (end.contains("至今")){
                    // The replacement is built from the clock as the year, a dash and a two-digit
                    // month; Calendar.MONTH is zero-based, so MONTH 2 gives month 3, written "03".
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(System.currentTimeMillis());
                    int year = c.get(Calendar.YEAR);
                    int month = (c.get(Calendar.MONTH) + 1);
                    String s = month+"";
                    if (month<10){
                        s = "0"+month;
                    }
                    end = year+"-"+s;
                }
                // The end must sort strictly after starttime, which onViewClicked makes sure is
                // set before this picker opens; an equal or earlier pick is rejected and endtime
                // keeps its old value.
                if (!TextUtils.isEmpty(end) && end.compareTo(starttime) <= 0) {
                    ToastUtil.showLogToast(mContext, "结束时间必须大于开始时间");
                    return;
                }
                // endtime is assigned only after the check, so a rejected pick keeps the old value.
                endtime = end;
                newendtie=endtime.replace("-","");
                // The row shows the raw picked text, so "至今" stays visible while endtime holds the
                // computed year-month.
                endTimeedit.setValue(time);
            }
        });

    }
    /**
     * Confirmation before deleting: only the right button calls remvoeItem; the other two buttons
     * just dismiss.
     */
    private void   textDialog(String content){
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(content, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                        remvoeItem();

            }
        });
        textDialog.show();


    }

    /**
     * Discard prompt used by GoBack; only the right button finishes and drops unsaved changes,
     * while the other buttons dismiss and keep the form.
     */
    private void returncallback() {
        final TextDialog textDialog = new TextDialog(this);

            textDialog.simpleTextDialog("现在退出，内容将不会保存~", "取消", "确定", new DialogActionCallBack() {
                @Override
                public void buttonActionCallback() {
                    textDialog.dismiss();
                }

                @Override
                public void leftActionCallback() {
                    textDialog.dismiss();
                }

                @Override
                public void rightActionCallback() {
                    textDialog.dismiss();
                    finish();
                }
            });

        textDialog.show();

    }
    //删除履历
    private  void  remvoeItem(){
        // Maps the edit mode to the same numeric codes used when saving: "1" becomes 2 and "2"
        // becomes 3; otherwise types keeps its previous value, which starts at 0.
        if (typepage.equals("1")){
            types=2;
        }else if (typepage.equals("2")){
            types=3;
        }
        Map<String, Object> baseParams = new HashMap<>();
        baseParams.put("cid", cid);
        baseParams.put("type", types);

        // On success the activity closes without setting a result, unlike a save, which returns
        // 11.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DELETE_IN_FYID, baseParams, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                MyApp.getInstance().ShowToast("删除成功");
                finish();
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {
            }
        });

    }
    /**
     * Dialog for the duplicate case; every button only dismisses it, leaving the form open for
     * correction.
     */
    private void showDialog(String title) {
        final TextDialog textDialog = new TextDialog(this);

        textDialog.simpleTextDialog(title, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }
    //获取当前的数据
    private  String   getAllData() {
        // Concatenates both box texts and both time strings with no separator; a null time appends
        // "null", which is the same on every call, so the snapshot comparison still holds.
        StringBuilder saveStr = new StringBuilder();

        saveStr.append(keyEdit1.getEdittext());
        saveStr.append(keyEdit2.getEdittext());
        saveStr.append(starttime);
        saveStr.append(endtime);
        return saveStr.toString();
    }
    /**
     * 隐藏虚拟键盘
     */
    public  void hideSoftKeyboard()
    {


        // Any exception, such as a null from getCurrentFocus when no view has focus, is caught and
        // printed, so the click still goes on to open the picker.
        try{
            InputMethodManager ipmManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            ipmManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
