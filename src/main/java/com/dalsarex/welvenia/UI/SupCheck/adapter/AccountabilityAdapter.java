/*
 * Feeds a list of CheckDetail records into two row layouts: a compact row with a name, a count
 * label and an action button, and a detailed row that adds the registered people, remarks, handler
 * details and two image strips. The host screen sets everything through setters before rows are
 * drawn: the layout choice, the E code via setE, the target or class target, and the ids and names
 * passed on to the next screen. The value parsed by setE decides how counts are worded in both
 * layouts and which fields go into the server payload. Tapping the button opens SupCheckAty
 * directly, except for records in state 2. Those first post a comparison payload and open the
 * screen only when the reply's state is 1.
 */
package com.dalsarex.welvenia.UI.SupCheck.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia.Model.SupCheck.ResponTip;
import com.dalsarex.welvenia.Model.SupCheck.ResponsResultTip;
import com.dalsarex.welvenia.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.adapter.ProvinceAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia.UI.SupCheck.activity.SupCheckAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.ArrayList;
import java.util.List;

public class AccountabilityAdapter extends BaseAdapter {

    /**
     * Holds the last value returned by getItemViewType and starts at 0; a viewType other than "1"
     * or "2" leaves it unchanged.
     */
    private int type = 0;
    /**
     * Picks the layout for every row: "1" gives the compact account_layout and "2" the detailed
     * accountablity_item_layout.
     */
    private String viewType = "1";
    /**
     * Screen height divided by 2.5 and truncated; for example 1920 gives 768.
     */
    private int screenHeightHalf = (int) (MyApp.getInstance().getScreenHeight() / 2.5 );
    Context context;
    /**
     * The constructor's context cast to the host activity, which supplies the progress dialog and
     * the UI thread for the request callbacks.
     */
    private ClsDomSupCheckAty aty ;
    private SupCheck supCheck;
    private int tabType;
    private int checktype;
    private String targetName;
    private String gradeName;
    private String className;
    private String tid;
    private ChildTarget childTarget;
    private ChildTargetClass childTargetClass;
    private String classId;
    private  String newe;
    /**
     * Numeric form of newe. Values 1 to 4 choose the count wording in getView and the payload
     * shape in getResponsResult. Until setE is called it is 0, so neither row sets its count text.
     */
    private  int neese;
    /**
     * Turns the ResponTip payload into the JSON request body.
     */
    private Gson gson;
    /**
     * Parses the server reply into a ResponsResultTip.
     */
    private GsonUtil gsonUtil;

    /**
     * Stores the code and parses it at once. For example "3" gives 3, which shows pass or fail
     * wording. A null or non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    public void setE(String e){
        newe=e;
        neese= Integer.parseInt(newe);
    }

    /**
     * The context must be a ClsDomSupCheckAty, because the cast below throws ClassCastException
     * for any other Activity.
     */
    public AccountabilityAdapter(Context context){
        super(context);
        this.context = context;
        aty = (ClsDomSupCheckAty)context;
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
    }

    /**
     * ListView needs every getItemViewType result to fall in 0 to count-1; 3 covers the values 0,
     * 1 and 2 that the type field can hold.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Ignores position, so all rows share one type at a time. ListView recycles a view only into a
     * row of the same type, which keeps the tag casts in getView matching.
     */
    @Override
    public int getItemViewType(int position) {
        if(viewType.equals("1")){
            type=1;
        }else if(viewType.equals("2")){
            type=2;
        }
        return type ;
    }

    /**
     * Switches the layout of every row from the next getView onward.
     */
    public void setViewType(String viewType){
        this.viewType = viewType;
    }

    public void setSupCheck(SupCheck supCheck) {
        this.supCheck = supCheck;
    }

    public String getViewType(){
        return  viewType;
    }

    /**
     * Builds or reuses a row for the current type, then fills it from the CheckDetail at this
     * position and wires its button and image taps.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type=getItemViewType(position);
        final CheckDetail newSupCheckData  = (CheckDetail) getItem(position);
        // Both holders are created on every call, but only the one matching the type is injected
        // or replaced by the recycled view's tag.
        AccountabilityAdapter.Viewhoulder1 viewhoulder1 = new AccountabilityAdapter.Viewhoulder1();
        AccountabilityAdapter.Viewhouldr2 viewhouldr2 = new AccountabilityAdapter.Viewhouldr2();
        if(convertView==null){
            switch (type){
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.account_layout,null);
                    // Fills the holder's @ViewInject fields from the inflated view by id; the
                    // holder is then stored as the tag so a recycled view skips this lookup.
                    ViewUtils.inject(viewhoulder1,convertView);
                    convertView.setTag(viewhoulder1);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.accountablity_item_layout,null);
                    ViewUtils.inject(viewhouldr2,convertView);
                    convertView.setTag(viewhouldr2);
                    break;
            }
        }else {
            switch (type){
                case 1:
                    viewhoulder1= (AccountabilityAdapter.Viewhoulder1) convertView.getTag();
                    break;
                case 2:
                    viewhouldr2= (AccountabilityAdapter.Viewhouldr2) convertView.getTag();
                    break;
            }
        }

        switch (type){
            case 1:
                viewhoulder1.item_text_1.setText(newSupCheckData.getRname());
                // Count wording by code. With 1, num 30 and rnum 28 give "登记30人/实名28人" (registered
                // 30 people / 28 real-name). With 2, num 5 gives "5次" (5 times). With 3, num 1
                // reads qualified and any other num reads unqualified. With 4 the same test picks
                // praise or criticism.
                if(neese==1){
                    viewhoulder1.item_text_2.setText("登记"+newSupCheckData.getNum()+"人/"+"实名"+newSupCheckData.getRnum()+"人");
                }else if(neese==2){
                    viewhoulder1.item_text_2.setText(newSupCheckData.getNum()+"次");
                }else if(neese==3){
                    if(newSupCheckData.getNum()==1){
                        viewhoulder1.item_text_2.setText("合格");
                    }else{
                        viewhoulder1.item_text_2.setText("不合格");
                    }
                }else if(neese==4){
                    if(newSupCheckData.getNum()==1){
                        viewhoulder1.item_text_2.setText("表扬");
                    }else{
                        viewhoulder1.item_text_2.setText("批评");
                    }
                }
                // State 1 shows the done label in grey with the button unselected; every other
                // state shows the active label in white and selected.
                if(newSupCheckData.getState()==1){
                    viewhoulder1.item_1_button.setText("已追责");
                    viewhoulder1.item_1_button.setTextColor(context.getResources().getColor(R.color.grey));
                    viewhoulder1.item_1_button.setSelected(false);
                }else{
                    viewhoulder1.item_1_button.setSelected(true);
                    viewhoulder1.item_1_button.setText("追责");
                    viewhoulder1.item_1_button.setTextColor(context.getResources().getColor(R.color.white));
                }
                // State 2 first goes through the server comparison in getResponsResult. Every
                // other state, state 1 included, opens SupCheckAty at once with isSupCheck true.
                viewhoulder1.item_1_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        if(newSupCheckData.getState()==2)
                            getResponsResult(newSupCheckData);
                        else {
                            bundle.putBoolean("isSupCheck", true);
                            // When both targets are set, the class target is the one sent.
                            if(childTargetClass == null)
                                bundle.putSerializable("ChildTarget",childTarget);
                            else
                                bundle.putSerializable("ChildTargetClass", childTargetClass);
                            bundle.putSerializable("CheckDetail", newSupCheckData);
                            bundle.putSerializable("supCheck", supCheck);
                            bundle.putInt("tabType", tabType);
                            bundle.putInt("checktype", checktype);
                            bundle.putString("targetName", targetName);
                            bundle.putString("targetId", tid);
                            bundle.putString("classId", classId);
                            // Starts SupCheckAty for a result with request code 1, passing the
                            // record, the check and the stored ids and names.
                            NewIntentUtil.haveResultNewActivity(context, SupCheckAty.class, 1, bundle);
                        }
                    }
                });
                break;
            case 2:
                // The detailed row never shows a name; clearing it stops a recycled view from
                // keeping old text.
                viewhouldr2.item_2_1.setText("");
                if(neese==1){
                    viewhouldr2.item_2_2.setText("登记"+newSupCheckData.getNum()+"人/"+"实名"+newSupCheckData.getRnum()+"人");
                }else if(neese==2){
                    viewhouldr2.item_2_2.setText(newSupCheckData.getNum()+"次");
                }else if(neese==3){
                    if(newSupCheckData.getNum()==1){
                        viewhouldr2.item_2_2.setText("合格");
                    }else{
                        viewhouldr2.item_2_2.setText("不合格");
                    }
                }else if(neese==4){
                    if(newSupCheckData.getNum()==1){
                        viewhouldr2.item_2_2.setText("表扬");
                    }else{
                        viewhouldr2.item_2_2.setText("批评");
                    }
                }
                // Same state rule as the compact row, but the text colour is left to the layout.
                if(newSupCheckData.getState()==1){
                    viewhouldr2.item_2_button.setText("已追责");
                    viewhouldr2.item_2_button.setSelected(false);
                }else{
                    viewhouldr2.item_2_button.setSelected(true);
                    viewhouldr2.item_2_button.setText("追责");
                }
                // A new people adapter is made on each bind, so a recycled row shows only this
                // record's registered people, in three columns.
                AccountPeopleAdapter accountPeopleAdapter = new AccountPeopleAdapter(context);
                accountPeopleAdapter.setData(newSupCheckData.getData());
                viewhouldr2.grid_record.setAdapter(accountPeopleAdapter);
                viewhouldr2.grid_record.setNumColumns(3);

                viewhouldr2.content_text.setText(newSupCheckData.getRemark());
                viewhouldr2.accountality_img1.setAdapter(new ProvinceAdapter(context, new ArrayList<String>()));
                if(newSupCheckData.getImgList()!=null){
                    // Each pass replaces the adapter and listener from the one before. A tap opens
                    // the viewer at the tapped image. The list is cleared above, so a recycled view
                    // never keeps the previous row's images.
                    for (int i = 0;i<newSupCheckData.getImgList().size();i++){
                        int finalI = i;
                        ProvinceAdapter provinceAdapter = new ProvinceAdapter(context,newSupCheckData.getImgList());
                        viewhouldr2.accountality_img1.setAdapter(provinceAdapter);
                        provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                            @Override
                            public void onClicklist(int postion) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", postion);
                                bundle.putStringArrayList("imgList", (ArrayList<String>) newSupCheckData.getImgList());
                                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                            }
                        });
                    }
                }
                // Only a handle equal to "1" shows the handler and handling time; other handle
                // values blank the line.
                if(!newSupCheckData.getHandle().equals(0)){
                    if("1".equals(newSupCheckData.getHandle())){
                        viewhouldr2.yijian_text.setText("处理人"+newSupCheckData.getEuser()+"处理时间"+newSupCheckData.getEtime());
                    }else {
                        viewhouldr2.yijian_text.setText("");
                    }
                }
                viewhouldr2.text_content_2.setText(newSupCheckData.getContent());

                viewhouldr2.accountality_img2.setAdapter(new ProvinceAdapter(context, new ArrayList<String>()));
                if(newSupCheckData.getFimgs()!=null){
                    // As with the first image list, the last loop pass wins, and the viewer opens
                    // at the tapped index.
                    for (int i = 0;i<newSupCheckData.getFimgs().size();i++){
                        int finalI = i;
                        ProvinceAdapter provinceAdapter = new ProvinceAdapter(context,newSupCheckData.getFimgs());
                        viewhouldr2.accountality_img2.setAdapter(provinceAdapter);
                        provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                            @Override
                            public void onClicklist(int postion) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", postion);
                                bundle.putStringArrayList("imgList", (ArrayList<String>) newSupCheckData.getFimgs());
                                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                            }
                        });
                    }
                }
                // Same click flow as the compact row's button, including the state 2 server check.
                viewhouldr2.item_2_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        if(newSupCheckData.getState()==2)
                            getResponsResult(newSupCheckData);
                        else {
                            bundle.putBoolean("isSupCheck", true);
                            if(childTargetClass == null)
                                bundle.putSerializable("ChildTarget",childTarget);
                            else
                                bundle.putSerializable("ChildTargetClass", childTargetClass);
                            bundle.putSerializable("CheckDetail", newSupCheckData);
                            bundle.putSerializable("supCheck", supCheck);
                            bundle.putInt("tabType", tabType);
                            bundle.putInt("checktype", checktype);
                            bundle.putString("targetName", targetName);
                            bundle.putString("targetId", tid);
                            bundle.putString("classId", classId);
                            NewIntentUtil.haveResultNewActivity(context, SupCheckAty.class, 1, bundle);
                        }
                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Shows the dialog and compares this record's figures with the adapter's own target through
     * the server. It opens SupCheckAty only if the reply allows it. It also writes the current E
     * code into checkDetail, so the record handed to the next screen carries it.
     */
    private void getResponsResult(CheckDetail checkDetail){
        aty.showDialog();
        ResponTip tips = new ResponTip();
        // Takes a copy of neese so the payload and the record both use the code in force when the
        // tap happened.
        final int typeE = neese;
        checkDetail.setE(typeE);
        // num2 and rnum2 are the record's figures as strings; num and rnum are filled below from
        // the target.
        String num2 = "" + checkDetail.getNum();
        String rnum2 = "" + checkDetail.getRnum();
        String num = "";
        String rnum = "";
        int qualified = -1;
        List<String> users = new ArrayList<>();
        List<String> users2 = new ArrayList<>();
        // Student ids from the record go to users, and ids from the target go to users2. An empty
        // or null list leaves the matching list empty.
        if(checkDetail.getData() != null && checkDetail.getData().size() > 0) {
            List<Student> peoples = checkDetail.getData();
            for (Student student : peoples){
                users.add(student.getSid());
            }
        }
        // Here childTarget is read first when both targets are set, whereas the bundles send
        // childTargetClass in that case. With childTarget null, the class target is read.
        if(childTarget != null){
            num = "" + childTarget.getPersonNum();
            rnum = "" + childTarget.getRealNameCount();
            qualified = childTarget.getQualified();
            if(childTarget.getData() != null && childTarget.getData().size() > 0) {
                List<Student> peoples = childTarget.getData();
                for (Student student : peoples){
                    users2.add(student.getSid());
                }
            }
        }else{
            num = "" + childTargetClass.getPersonNum();
            rnum = "" + childTargetClass.getRealNameCount();
            qualified = childTargetClass.getQualified();
            if(childTargetClass.getData() != null && childTargetClass.getData().size() > 0) {
                List<Student> peoples = childTargetClass.getData();
                for (Student student : peoples){
                    users2.add(student.getSid());
                }
            }
        }

        tips.setE(""+typeE);
        // The payload shape depends on the code. Code 1 sends both pairs of counts and both id
        // lists. Code 2 sends only the two person counts. Codes 3 and 4 send num2 and a mapped
        // qualified flag. Any other code sends only e.
        if(typeE == 1){
            tips.setNum(num);
            tips.setRnum(rnum);
            tips.setNum2(num2);
            tips.setRnum2(rnum2);
            tips.setUsers(users);
            tips.setUsers2(users2);
        }else if(typeE == 2){
            tips.setNum(num);
            tips.setNum2(num2);
        }else if(typeE==3 || typeE == 4){
            tips.setNum2(num2);
            // Maps qualified into the flag sent as num: -1 gives "0", 0 gives "1", and any other
            // value, such as 1 or 5, gives "2".
            if(qualified == -1)
                tips.setNum("0");
            else if(qualified == 0)
                tips.setNum("1");
            else
                tips.setNum("2");
        }

        // Posts the payload as JSON. Both callbacks dismiss the dialog through runOnUiThread,
        // because views and activity starts must run on the main thread.
        ToolsUtil.postToJson(context, "https://api.example:32070/wxw/app/responsresulttips",
                gson.toJson(tips), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(final String returnStr) {
                        aty.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                aty.dissMissDialog();
                                // If the reply does not parse into a ResponsResultTip, nothing
                                // happens beyond closing the dialog.
                                ResponsResultTip responsResulttip = (ResponsResultTip) gsonUtil.getRequestEntity(returnStr,  ResponsResultTip.class);
                                if(responsResulttip != null){
                                    // Reply state 1 allows the next step. Any other state shows a
                                    // toast saying the accountability record matches the user's
                                    // own record and cannot be held to account.
                                    if(responsResulttip.getState() == 1){
                                        Bundle bundle = new Bundle();
                                        // isSupCheck is true only when the record's state is 1.
                                        if(checkDetail.getState()==1)
                                            bundle.putBoolean("isSupCheck", true);
                                        else
                                            bundle.putBoolean("isSupCheck", false);
                                        if(childTargetClass == null)
                                            bundle.putSerializable("ChildTarget",childTarget);
                                        else
                                            bundle.putSerializable("ChildTargetClass", childTargetClass);
                                        bundle.putSerializable("CheckDetail", checkDetail);
                                        bundle.putSerializable("supCheck", supCheck);
                                        bundle.putInt("tabType", tabType);
                                        bundle.putInt("checktype", checktype);
                                        bundle.putString("targetName", targetName);
                                        bundle.putString("targetId", tid);
                                        bundle.putString("classId", classId);
                                        NewIntentUtil.haveResultNewActivity(context, SupCheckAty.class, 1, bundle);
                                    }else{
                                        MyApp.getInstance().ShowToast("追责记录与我的记录相同,不可追责");
                                    }
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(String err) {
                        // Shows the error text from the request, then closes the dialog on the UI
                        // thread.
                        MyApp.getInstance().ShowToast(err);
                        aty.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                aty.dissMissDialog();
                            }
                        });

                    }
        });
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public ChildTarget getChildTarget() {
        return childTarget;
    }

    /**
     * At least one of childTarget or childTargetClass must be set before a state 2 record's button
     * is tapped, because getResponsResult reads the class target whenever childTarget is null.
     */
    public void setChildTarget(ChildTarget childTarget) {
        this.childTarget = childTarget;
    }

    public ChildTargetClass getChildTargetClass() {
        return childTargetClass;
    }

    public void setChildTargetClass(ChildTargetClass childTargetClass) {
        this.childTargetClass = childTargetClass;
    }

    /**
     * Holder for the compact account_layout row: name, count label and action button.
     */
    class Viewhoulder1{
        @ViewInject(R.id.item_1_text)
        TextView item_text_1;
        @ViewInject(R.id.item_1_text2)
        TextView item_text_2;
        @ViewInject(R.id.item_1_button)
        TextView item_1_button;
    }

    /**
     * Holder for the detailed row; ViewUtils.inject fills each field from the layout id in its
     * annotation.
     */
    class Viewhouldr2{
        @ViewInject(R.id.item_2_1)
        TextView item_2_1;
        @ViewInject(R.id.item_2_2)
        TextView item_2_2;

        @ViewInject(R.id.grid_record)
        ScrolGridView grid_record;            //登记人员

        @ViewInject(R.id.content_text)
                TextView content_text;
        @ViewInject(R.id.accountality_img1)
                HorizontalListView accountality_img1;            //登记说明图片
        @ViewInject(R.id.text_content_2)
                TextView text_content_2;
        @ViewInject(R.id.yijian_text)
                TextView yijian_text;
        @ViewInject(R.id.item_2_button)
        TextView item_2_button;
        @ViewInject(R.id.accountality_img2)
                HorizontalListView accountality_img2;            //处理说明图片

    }
}
