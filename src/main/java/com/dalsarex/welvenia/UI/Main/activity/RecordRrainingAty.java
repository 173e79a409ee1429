/*
 * Drives one screen that adds or edits a single work-history or training entry, using only the
 * extras in the Intent's "bundle". initView reads those extras and builds the two month pickers.
 * In edit mode (typepage "1" or "2") it fills the fields from the passed record; in add mode (type
 * "2" or "3") it sets the labels and hints. Picking months updates starttime/endtime and their
 * compact forms, which are used to keep start before end. The header save action runs initData: it
 * validates, rejects duplicates in saveLists, posts, and on success returns result 11. Back goes
 * through GoBack, which asks for confirmation once anything is entered; the delete button confirms
 * before posting a deletion.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.QueryResumptionDataSon;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.keyValueEditView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordRrainingAty extends BaseRequActivity {
    /**
     * These views are assigned by RecordRrainingAty_ViewBinding, so they are null until binding
     * runs and null again after unbind.
     */
    @BindView(R.id.key_edit_1)
    keyValueEditView keyEdit1;
    @BindView(R.id.key_edit_2)
    keyValueEditView keyEdit2;

    @BindView(R.id.start_time)
    KeyValueView startTimeedit;
    @BindView(R.id.end_time)
    KeyValueView endTimeedit;

    @BindView(R.id.iv_right_action)
    View ivRightAction;
    @BindView(R.id.delete_member)
    Button delete_member;


    /**
     * Created in initView by setstartendTime and setendTime; onViewClicked null-checks them before
     * showing.
     */
    private DatePicker picker;
    private DatePicker endpicker;

    private boolean isSelectStart = false;

    /**
     * type carries the add-mode kind ("2" work, "3" training) and typepage the edit-mode kind ("1"
     * work, "2" training); initData maps typepage onto type before posting.
     */
    private String type, typepage;

    private String cid;
    private String souce;
    /**
     * Start and end months without the dash, for example year "2020" and month "03" give "202003";
     * setendTime orders them with String.compareTo, which needs fixed-width year and month strings
     * to match calendar order.
     */
    private String newsstatr;
    private String newendtie;


    /**
     * Dashed "year-month" strings that are shown in the time views and posted as start and end.
     */
    private String starttime;
    private String endtime;
    private String edit1;

    private String keyedit2;

    private QueryResumptionDataSon querson;
    /**
     * Replaced in initView by the "save_list" extra, which may be null; initData checks for that
     * before the duplicate scan.
     */
    private List<QueryResumptionDataSon> saveLists = new ArrayList<>();
    //保存列表上传判断
    private boolean isdianji;

    /**
     * Index of the edited entry in saveLists, defaulting to 0; the duplicate scan skips it when
     * querson is set.
     */
    private int position;

    @Override
    public int setContentView() {
        return R.layout.activity_record_rraining;
    }

    @Override
    public void initView() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        head.setRightText("保存");
        head.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                initData();
            }
        });

        // The Intent must carry a Bundle under "bundle", because every read here dereferences it
        // directly.
        cid = getIntent().getBundleExtra("bundle").getString("cid", "");
        souce = getIntent().getBundleExtra("bundle").getString("source", "");
        type = getIntent().getBundleExtra("bundle").getString("type", "");
        //编辑的数据
        querson = (QueryResumptionDataSon) getIntent().getBundleExtra("bundle").getSerializable
                ("queryData");
        // Unchecked cast of the serialized list; it is null when the extra is absent.
        saveLists = (List<QueryResumptionDataSon>) getIntent().getBundleExtra("bundle")
                .getSerializable("save_list");
        position = getIntent().getBundleExtra("bundle").getInt("position", 0);

        // Defaults to "", so in add mode neither edit branch below matches.
        typepage = getIntent().getBundleExtra("bundle").getString("typespage", "");
        // Limits the second field to 20 characters, the same limit its add-mode hints state.
        keyEdit2.setMaxleng(20);
        // Both pickers read the time views as they are at this point, before the edit branch below
        // fills them, so they preselect from whatever those views already hold.
        setstartendTime();
        setendTime();
        if (typepage.equals("1")) {
            head.setTitle("编辑工作履历");
            delete_member.setVisibility(View.VISIBLE);
            delete_member.setText("删除此段履历");
            QueryResumptionDataSon quert = querson;
            keyEdit1.setEditContent(quert.getOrg());
            keyEdit2.setEditContent(quert.getPname());
            startTimeedit.setValue(quert.getStarttime());
            endTimeedit.setValue(quert.getEndtime());
            edit1 = quert.getOrg();
            keyedit2 = quert.getPname();
            starttime = quert.getStarttime();
            endtime = quert.getEndtime();
            // Strips the dash so a loaded "2019-03" becomes "201903", the form the end picker
            // compares against; a null start stays null.
            newsstatr = starttime == null ? null : starttime.replace("-", "");
            // Keeps the dashed form, but the end picker overwrites it with the compact form before
            // it is compared.
            newendtie = endtime;
            startTimeedit.setKey("工作开始时间");
            endTimeedit.setKey("工作结束时间");


        } else if (typepage.equals("2")) {
            head.setTitle("编辑培训记录");
            delete_member.setVisibility(View.VISIBLE);
            delete_member.setText("删除此段记录");
            QueryResumptionDataSon quert = querson;
            keyEdit1.setEditContent(quert.getOrg());
            keyEdit2.setEditContent(quert.getPname());
            startTimeedit.setValue(quert.getStarttime());
            endTimeedit.setValue(quert.getEndtime());
            edit1 = quert.getOrg();
            keyedit2 = quert.getPname();
            starttime = quert.getStarttime();
            endtime = quert.getEndtime();
            newsstatr = starttime == null ? null : starttime.replace("-", "");
            newendtie = endtime;
            startTimeedit.setKey("培训开始时间");
            endTimeedit.setKey("培训结束时间");
        }


        // Checked on its own, apart from typepage; in edit mode type is normally "", so this
        // relabelling does not apply.
        if (type.equals("2")) {
            head.setTitle("添加工作履历");
            keyEdit1.setTexttile("单位名称");
            keyEdit1.setEditValue("请输入单位名称（限50字）.... ");
            keyEdit2.setTexttile("任职岗位");
            keyEdit2.setEditValue("请输入任职岗位名称（限20字）.... ");
            startTimeedit.setKey("工作开始时间");
            endTimeedit.setKey("工作结束时间");

        } else if (type.equals("3")) {
            head.setTitle("添加培训记录");
            keyEdit1.setTexttile("课程名称");
            keyEdit1.setEditValue("请输入课程名称（限50字）....");
            keyEdit2.setTexttile("培训机构");
            keyEdit2.setEditValue("请输入培训机构名称（限20字）.... ");
            startTimeedit.setKey("培训开始时间");
            endTimeedit.setKey("培训结束时间");


        }


    }

    /**
     * Left empty because all of this screen's data arrives through the Intent extras.
     */
    @Override
    public void getData() {

    }


    /**
     * Numeric type for the delete request, set in remvoeItem from typepage; it stays 0 if typepage
     * matches neither value.
     */
    int types;

    /**
     * 保存数据
     */
    private void initData() {

        //不能为空
        if (!TextUtils.isEmpty(keyEdit1.getEdittext()) || !TextUtils.isEmpty(keyEdit2
                .getEdittext())) {
            // Both texts are copied when either field has content. When both are empty, edit1 and
            // keyedit2 keep their earlier values: the loaded record's in edit mode, null in add
            // mode.
            edit1 = keyEdit1.getEdittext();
            keyedit2 = keyEdit2.getEdittext();

        }
        // Both months must be picked; type "2" gets the work-history wording and any other type
        // gets the other wording.
        if (TextUtils.isEmpty(starttime)) {
            if (type.equals("2")) {
                MyApp.getInstance().ShowToast("请填写完善此段履历");
            } else {
                MyApp.getInstance().ShowToast("请填写完善此段经历");
            }

            return;
        }
        if (TextUtils.isEmpty(endtime)) {
            if (type.equals("2")) {
                MyApp.getInstance().ShowToast("请填写完善此段履历");
            } else {
                MyApp.getInstance().ShowToast("请填写完善此段经历");
            }

            return;
        }

        // Edit mode leaves type as "", so the typepage branch supplies the toast there.
        if (TextUtils.isEmpty(edit1)) {
            // If type and typepage both match none of their listed values, no toast shows and
            // validation continues to the next check.
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("2")) {
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                } else if (type.equals("3")) {
                    MyApp.getInstance().ShowToast("请填写完善此段经历");
                    return;
                }
            } else if (typepage != null) {
                if (typepage.equals("1")) {
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                } else if (typepage.equals("2")) {
                    MyApp.getInstance().ShowToast("请填写完善此段经历");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(keyedit2)) {
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("2")) {
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                } else if (type.equals("3")) {
                    MyApp.getInstance().ShowToast("请填写完善此段经历");
                    return;
                }
            } else if (typepage != null) {
                if (typepage.equals("1")) {
                    MyApp.getInstance().ShowToast("请填写完善此段履历");
                    return;
                } else if (typepage.equals("2")) {
                    MyApp.getInstance().ShowToast("请填写完善此段经历");
                    return;
                }
            }

        }


        // Only equal strings are rejected here; the end picker enforces the order when the end
        // month is chosen.
        if (starttime.equals(endtime)) {
            MyApp.getInstance().ShowToast("开始时间不能大于结束时间");
            return;
        }

        // An entry counts as a duplicate when its start, end and org all equal the input. When
        // editing, the entry at position is skipped, so editing index 2 of three entries compares
        // only entries 0 and 1.
        boolean flag = false;
        if (saveLists != null && saveLists.size() > 0) {

            for (int i = 0; i < saveLists.size(); i++) {
                if (querson != null && i == position) {
                    continue;
                }
                QueryResumptionDataSon dataSon = saveLists.get(i);
                // The stored entries' start and end are dereferenced directly, so each one must
                // have both set.
                if (dataSon.getStarttime().equals(starttime) && dataSon.getEndtime().equals
                        (endtime) && dataSon.getOrg().
                        equals(edit1)) {
                    flag = true;
                    break;
                }
            }

        }
        // If type is neither "2" nor "3", no dialog appears, yet the save is still abandoned.
        if (flag) {
            if (type.equals("2")) {
                showDialog("该单位名称已添加过");
            } else if (type.equals("3")) {
                showDialog("该课程名称已添加过");
            }

            return;
        }


        //post接口

        Map<String, Object> map = new HashMap<>();
        // cid is sent only when it is non-empty.
        if (!TextUtils.isEmpty(cid)) {
            map.put("cid", cid);
        }

        map.put("source", souce);

        // Maps the edit kinds onto the add-mode codes, so both modes send "2" for work and "3" for
        // training.
        if (typepage.equals("1")) {
            type = "2";
        } else if (typepage.equals("2")) {
            type = "3";
        }

        map.put("type", type);
        map.put("org", edit1);
        map.put("pname", keyedit2);
        map.put("start", starttime);
        map.put("end", endtime);
        // Posts the map through ToolsUtil. Only the login callback acts: it marks the save,
        // returns result code 11 and closes. noLogin and onFailure do nothing here.
        ToolsUtil.needLogicIsLoginForPost(this,
                "https://api.example:32070/app/teacher/personal/updateInsertTrackWorkRecord", map, new
                IsLoginCallback() {


                    @Override
                    public void login(String returnStr) {
                        // Set before finish so GoBack does not ask for confirmation again on this
                        // instance.
                        isdianji = true;
                        MyApp.getInstance().ShowToast("保存成功");
                        setResult(11);
                        finish();
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });


    }

    /**
     * 是否返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to GoBack, so it never closes the screen directly;
        // other keys go to the superclass.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * 判断返回
     */
    private void GoBack() {
        // The screen closes without asking only when both text fields and both times are empty.
        if (TextUtils.isEmpty(keyEdit1.getEdittext()) && TextUtils.isEmpty(keyEdit2.getEdittext())
                && TextUtils.isEmpty(starttime) && TextUtils.isEmpty(endtime)) {
            finish();
            return;
        }

        // After a successful save, back does nothing here; otherwise the discard-confirmation
        // dialog opens.
        if (isdianji) {
            //不用处理
        } else {
            returncallback();
        }
    }


    /**
     * Called from the debounced listeners that the binding class installs on these three views.
     */
    @OnClick({R.id.start_time, R.id.end_time, R.id.delete_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.end_time:
                // The end picker compares against newsstatr, so it opens only after a start
                // exists.
                if (TextUtils.isEmpty(starttime)) {
                    MyApp.getInstance().ShowToast("请选择开始时间");
                    return;
                }
                if (endpicker != null) {
                    endpicker.show();

                }
                break;
            case R.id.delete_member:
                // The delete button is made visible only in edit mode, so typepage is "1" or "2"
                // whenever it is clicked.
                if (typepage.equals("1")) {
                    textDialog("确定要删除此段履历？");
                } else if (typepage.equals("2")) {
                    textDialog("确定要删除此段记录？");

                }

                break;
        }
    }

    /**
     * 选择开始时间
     */

    public void setstartendTime() {
        Calendar c = Calendar.getInstance();
        // Year-and-month picker whose result becomes starttime.
        picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color
                .date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);// 当前年
        int mMonth = c.get(Calendar.MONTH) + 1;// 获得当前月份
        c.get(Calendar.DAY_OF_MONTH);// 获得当前日期

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The range runs from January 1900 to the current month number in 2100; opened in May, the
        // last choosable month is 2100-05.
        picker.setRangeStart(1900, 1);
        picker.setRangeEnd(2100, mMonth);
        // With an empty view it preselects the current month. Otherwise it parses "yyyy-mm", so
        // "2018-07" gives 2018 and 7; a value with no "-" makes index 1 throw, and non-digits make
        // parseInt throw.
        if (TextUtils.isEmpty(startTimeedit.getRightValue())) {
            picker.setSelectedItem(mYear, mMonth);
        } else {
            String endStart[] = startTimeedit.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(endStart[0]), Integer.parseInt(endStart[1]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                // Stores the compact form for ordering and the dashed form for display and
                // posting; picking a start does not re-check an end that is already chosen.
                newsstatr = year + month;

                starttime = year + "-" + month;
                startTimeedit.setValue(starttime);


            }
        });
    }


    /**
     * 选择结束时间
     */


    public void setendTime() {
        Calendar c = Calendar.getInstance();
        // Same setup as the start picker, but its listener refuses any month that is not after the
        // start.
        endpicker = new DatePicker(this, DatePicker.YEAR_MONTH);
        MyApp application = MyApp.getInstance();
        endpicker.setHeight(application.getScreenHeight() / 3);
        endpicker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        endpicker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        endpicker.setTopBackgroundColor(application.getResources().getColor(R.color
                .date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);// 当前年
        int mMonth = c.get(Calendar.MONTH) + 1;// 获得当前月份
        c.get(Calendar.DAY_OF_MONTH);// 获得当前日期


        endpicker.setCancelTextSize(15);
        endpicker.setSubmitTextSize(15);
        endpicker.setRangeStart(1900, 1);
        endpicker.setRangeEnd(2100, mMonth);
        if (TextUtils.isEmpty(endTimeedit.getRightValue())) {
            endpicker.setSelectedItem(mYear, mMonth);
        } else {
            String endStart[] = endTimeedit.getRightValue().split("-");
            endpicker.setSelectedItem(Integer.parseInt(endStart[0]), Integer.parseInt(endStart[1]));
        }

        endpicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                // onViewClicked opens this picker only once starttime is set, and newsstatr is set
                // alongside starttime both in the start listener and in the edit branch.
                newendtie = year + month;

                // For example, start "202003" with end "202003" gives 0 and start "202003" with
                // end "202001" gives a positive value; both show a toast and return, leaving
                // endtime and the view unchanged.
                if (newsstatr.compareTo(newendtie) == 0) {
                    MyApp.getInstance().ShowToast("开始时间不能等于结束时间");
                    return;

                } else if (newsstatr.compareTo(newendtie) > 0) {
                    MyApp.getInstance().ShowToast("开始时间不能小于结束时间");
                    return;

                }
                // Only a month later than the start reaches this point.
                endtime = year + "-" + month;
                endTimeedit.setValue(endtime);


            }
        });


    }


    /**
     * 删除对话框
     */

    public void textDialog(String titlecontent) {
        // Delete confirmation: the right button dismisses the dialog and then calls remvoeItem,
        // and the other buttons only dismiss it.
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(titlecontent, "取消", "确定", new DialogActionCallBack() {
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
/**
 * 请求接口
 */
                remvoeItem();

            }
        });
        textDialog.show();

    }

    /**
     * 对话框
     */
    public void returncallback() {
        // Discard confirmation from GoBack: the right button closes the screen without saving, and
        // the other buttons keep the user here.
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


    /**
     * 删除接口
     */


    public void remvoeItem() {


        // Same kind mapping as initData, but stored as a number in the types field.
        if (typepage.equals("1")) {
            types = 2;
        } else if (typepage.equals("2")) {
            types = 3;
        }

        Map<String, Object> map = new HashMap<>();
        // Unlike the save request, cid is sent here even when it is empty.
        map.put("cid", cid);
        map.put("type", types);
        // On success it shows a toast and finishes without setting a result code, unlike a
        // successful save; on failure it shows the error text.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/app/teacher/personal/deleteInfById",
                map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("删除成功");
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });


    }

//显示对话框

    public void showDialog(String text) {
        // Message-only dialog used for the duplicate warning; every button just dismisses it.
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(text, getString(R.string.cancle), getString(R.string.sure),
                new DialogActionCallBack() {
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


}
