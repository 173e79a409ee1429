/*
 * Renders CheckDetail records in one of two row layouts and lets the user open an accountability
 * screen for a record. The value passed to setE picks how a record's num and rnum become result
 * text: counts, times, pass or fail, or praise or criticism. The setters store the tab, check
 * type, target ids, supCheck and either childTarget or childTargetClass, and these values are
 * copied into the Bundle sent to SupCheckAty. For a record in state 2, the row button first posts
 * a ResponTip to the server and opens the screen only if the reply's state is 1. Any other state
 * opens the screen at once.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia_student.Model.SupCheck.ResponTip;
import com.dalsarex.welvenia_student.Model.SupCheck.ResponsResultTip;
import com.dalsarex.welvenia_student.Model.SupCheck.SupCheck;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.ClsDomSupCheckAty;
import com.dalsarex.welvenia_student.mvp.SupCheck.activity.SupCheckAty;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountabilityAdapter extends BaseAdapter{

    /**
     * neese holds setE's value parsed as an int; values 1 to 4 choose the result-text format.
     * tabType and checktype are only copied into outgoing bundles.
     */
    private int checktype,neese,tabType;
    private String newe,tid,classId,className,gradeName,targetName;
    private int type=0;
    /**
     * "1" or "2" picks the layout for every row at once, because getItemViewType ignores the
     * position.
     */
    private String viewType ="1";
    Context context;
    private int screenHeightHalf;
    private SupCheck supCheck;
    private ChildTarget childTarget;
    private ChildTargetClass childTargetClass;
    private ClsDomSupCheckAty aty;
    private Gson gson;
    private GsonUtil gsonUtil;

    public AccountabilityAdapter(Context context) {
        super(context);
        // This is 40% of the screen height, e.g. 1920 px / 2.5 = 768.
        screenHeightHalf = (int) (MyApp.getInstance().getScreenHeight()/2.5);
        this.context = context;
        // The context must be a ClsDomSupCheckAty, or this cast throws ClassCastException. The
        // activity is used later to show and dismiss the loading dialog.
        aty = (ClsDomSupCheckAty)context;
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-integer text. newe keeps the
     * raw string.
     */
    public void setE(String e){
        newe=e;
        neese=Integer.parseInt(newe);
    }

    @Override
    public int getItemViewType(int position) {
        // type is a field, so any viewType other than "1" or "2" returns whatever was computed
        // last, which starts at 0.
        if (viewType.equals("1")){
            type = 1 ;
        }else if(viewType.equals("2")){
            type = 2 ;
        }
        return type;
    }



    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setSupCheck(SupCheck supCheck) {
        this.supCheck = supCheck;
    }

    public String getViewType() {
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every view type to be below this count, so 3 covers types 1 and 2.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {



        int  type = getItemViewType(position);
        Viewhoulder1  viewhoulder1 = null ;
        Viewhouldr2 viewhouldr2 = null ;
        CheckDetail newSupCheckData =  (CheckDetail) getItem(position);
        // ListView only passes back a convertView created for the same view type, so the tag cast
        // below matches the holder made here.
        if (convertView == null){
            switch (type){
                case 1 :
                    convertView = LayoutInflater.from(context).inflate(R.layout.account_layout, null);
                     viewhoulder1 = new Viewhoulder1(convertView);
                    convertView.setTag(viewhoulder1);
                    break ;
                case 2  :
                    convertView = LayoutInflater.from(context).inflate(R.layout.accountablity_item_layout, null);
                     viewhouldr2 = new Viewhouldr2(convertView);
                     convertView.setTag(viewhouldr2);
                    break ;
            }

        }else{
            switch (type){

                case 1 :
                    viewhoulder1 =  (Viewhoulder1) convertView.getTag();
                    break ;
                case 2 :
                    viewhouldr2 = (Viewhouldr2)convertView.getTag();
                    break ;
            }
        }


        switch (type){
            case 1 :
                viewhoulder1.item_text_1.setText(newSupCheckData.getRname());
                // Example with num 30 and rnum 28: e=1 shows "登记30人/实名28人" and e=2 shows "30次".
                // For 3 and 4, num 1 gives the positive word and anything else the negative one.
                // Any other e leaves the text as it was.
                if(neese==1){
                    viewhoulder1.item_text_2.setText("登记"+newSupCheckData.getNum()+"人/实名"+newSupCheckData.getRnum()+"人");
                }else if(neese==2){
                    viewhoulder1.item_text_2.setText(newSupCheckData.getNum()+"次");
                }else if(neese==3){
                    if(newSupCheckData.getNum()==1){
                        viewhoulder1.item_text_2.setText("合格");
                    }else {
                        viewhoulder1.item_text_2.setText("不合格");
                    }

                }else if(neese==4){
                    if(newSupCheckData.getNum()==1){
                        viewhoulder1.item_text_2.setText("表扬");
                    }else{
                        viewhoulder1.item_text_2.setText("批评");
                    }

                }
                // State 1 gives a grey, unselected "已追责" label. Every other state gives a
                // selected, white "追责" label. A click listener is attached in both cases.
                if (newSupCheckData.getState()==1){
                    viewhoulder1.item_1_button.setText("已追责");
                    viewhoulder1.item_1_button.setTextColor(context.getResources().getColor(R.color.grey));
                    viewhoulder1.item_1_button.setSelected(false);
                }else {
                    viewhoulder1.item_1_button.setSelected(true);
                    viewhoulder1.item_1_button.setText("追责");
                    viewhoulder1.item_1_button.setTextColor(context.getResources().getColor(R.color.white));
                }
                // A new listener is set on each bind so it captures this row's record and replaces
                // the listener from the item the view showed before.
                viewhoulder1.item_1_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // State 2 goes through the server check first. Other states open
                        // SupCheckAty directly with isSupCheck true. When both targets are set,
                        // childTargetClass is the one put in the bundle.
                        if (newSupCheckData.getState()==2){
                            getResponsResult(newSupCheckData);

                        }else{
                            bundle.putBoolean("isSupCheck", true);
                            if (childTargetClass==null){
                                bundle.putSerializable("ChildTarget",childTarget);
                            }else {
                                bundle.putSerializable("ChildTargetClass",childTargetClass);
                            }
                            bundle.putSerializable("CheckDetail", newSupCheckData);
                            bundle.putSerializable("supCheck", supCheck);
                            bundle.putInt("tabType",tabType);
                            bundle.putInt("checktype",checktype);
                            bundle.putString("targetName",targetName);
                            bundle.putString("targetId",tid);
                            bundle.putString("classId",classId);
                            // Request code 1 is passed so the result can come back to the hosting
                            // activity.
                            NewIntentUtil.haveResultNewActivity(context,SupCheckAty.class, 1, bundle);
                        }
                    }
                });
                break;
            case 2  :
                // 类型二
                viewhouldr2.item_2_1.setText("");
                if(neese==1){
                    viewhouldr2.item_2_2.setText("登记"+newSupCheckData.getNum()+"人/实名"+newSupCheckData.getRnum()+"人");
                }else if(neese==2){
                    viewhouldr2.item_2_2.setText(newSupCheckData.getNum()+"次");
                }else if(neese==3){
                    if(newSupCheckData.getNum()==1){
                        viewhouldr2.item_2_2.setText("合格");
                    }else {
                        viewhouldr2.item_2_2.setText("不合格");
                    }

                }else if(neese==4){
                    if(newSupCheckData.getNum()==1){
                        viewhouldr2.item_2_2.setText("表扬");
                    }else{
                        viewhouldr2.item_2_2.setText("批评");
                    }

                }

                // Unlike layout 1, the text colour is not changed here; only the label and
                // selected state follow the record's state.
                if (newSupCheckData.getState()==1){
                    viewhouldr2.item_2_button.setText("已追责");
                    viewhouldr2.item_2_button.setSelected(false);
                }else {
                    viewhouldr2.item_2_button.setSelected(true);
                    viewhouldr2.item_2_button.setText("追责");
                }
                // A new AccountPeopleAdapter is made on each bind and given this record's
                // students, which fill a three-column grid.
                AccountPeopleAdapter accountPeopleAdapter = new AccountPeopleAdapter(context);
                accountPeopleAdapter.setData(newSupCheckData.getData());
                viewhouldr2.grid_record.setAdapter(accountPeopleAdapter);
                viewhouldr2.grid_record.setNumColumns(3);
                viewhouldr2.content_text.setText(newSupCheckData.getRemark());
                /* 所需 照片 */
                viewhouldr2.accountality_img1.setAdapter(new ProvinceAdapter(context, new ArrayList<String>()));
                if(newSupCheckData.getImgList()!= null ){
                    for(int i=0;i<newSupCheckData.getImgList().size();i++){
                        ProvinceAdapter adapter = new ProvinceAdapter(context,newSupCheckData.getImgList());
                        viewhouldr2.accountality_img1.setAdapter(adapter);
                        // A click passes the tapped index and the whole list to AlbmWatcherAty,
                        // which receives them as "imgposition" and "imgList".
                        adapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                            @Override
                            public void onClicklist(int i) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", i);
                                bundle.putStringArrayList("imgList", (ArrayList<String>) newSupCheckData.getImgList());
                                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                            }

                        });
                    }
                }

                /*  处理结果  */
                if("1".equals(newSupCheckData.getHandle())){
                    viewhouldr2.yijian_text.setText("处理人"+newSupCheckData.getEuser()+"处理时间"+newSupCheckData.getEtime());
                }else {
                    viewhouldr2.yijian_text.setText("");
                }

                /*  处理意见 */
                viewhouldr2.text_content_2.setText(newSupCheckData.getContent());
                /* 处理后 图片 */
                viewhouldr2.accountality_img2.setAdapter(new ProvinceAdapter(context, new ArrayList<String>()));
                if (newSupCheckData.getFimgs()!=null){
                    for(int i=0;i<newSupCheckData.getFimgs().size();i++){
                        ProvinceAdapter adapter = new ProvinceAdapter(context,newSupCheckData.getFimgs());
                        viewhouldr2.accountality_img2.setAdapter(adapter);
                        adapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                            @Override
                            public void onClicklist(int i) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", i);
                                bundle.putStringArrayList("imgList", (ArrayList<String>) newSupCheckData.getFimgs());
                                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class, 1, bundle);
                            }

                        });
                    }
                }

                viewhouldr2.item_2_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        if (newSupCheckData.getState()==2){
                            getResponsResult(newSupCheckData);
                        }else{
                            bundle.putBoolean("isSupCheck", true);
                            if (childTargetClass==null){
                                bundle.putSerializable("ChildTarget",childTarget);
                            }else {
                                bundle.putSerializable("ChildTargetClass",childTargetClass);
                            }
                            bundle.putSerializable("CheckDetail", newSupCheckData);
                            bundle.putSerializable("supCheck", supCheck);
                            bundle.putInt("tabType",tabType);
                            bundle.putInt("checktype",checktype);
                            bundle.putString("targetName",targetName);
                            bundle.putString("targetId",tid);
                            bundle.putString("classId",classId);
                            NewIntentUtil.haveResultNewActivity(context,SupCheckAty.class, 1, bundle);
                        }
                    }
                });
                break;
        }


        return convertView;
    }
    /**
     * getResponsResult shows the dialog and builds a ResponTip from this record and the current
     * target. It then posts the tip as JSON to GET_RESPONS_RESULT_TIPS, and either opens
     * SupCheckAty or shows a toast depending on the reply.
     */
    private void getResponsResult(CheckDetail checkDetail){
        aty.showDialog();
        ResponTip tip = new ResponTip();
        // This writes e into the record itself, and the record is later serialized into the bundle
        // with that value.
        checkDetail.setE(neese);
        String  classNum = "",realStudentNum = "";
        int qualified;
        tip.setE(""+neese);
        //规则登记
        String num1 = "";//成员数
        String realNm1 = "";//实名人数
        List<String>  users1 = new ArrayList();//选中成员id
        List<String>  users2 = new ArrayList();//其它成员id
        //成员 （登记） 选择
        int num = (checkDetail.getNum());
        int rNum = (checkDetail.getRnum());
        num1 = num+"";
        realNm1 = rNum +"";
        // users1 collects the sid of each student on this record. A null or empty list leaves it
        // empty.
        if (checkDetail.getData()!=null&&checkDetail.getData().size()>0){
            for (Student student:checkDetail.getData()) {
                users1.add(student.getSid());
            }

        }

        //班级详情   或  年级+成员
        if (childTarget!=null){
            classNum = ""+childTarget.getPersonNum();
            realStudentNum = ""+childTarget.getRealNameCount();
            qualified = childTarget.getQualified();
            if (childTarget.getData()!=null&&childTarget.getData().size()>0){
                for (Student student:childTarget.getData()) {
                    users2.add(student.getSid());
                }
            }
        }else {
            classNum = ""+childTargetClass.getPersonNum();
            realStudentNum = ""+childTargetClass.getRealNameCount();
            qualified = childTargetClass.getQualified();
            if (childTargetClass.getData()!=null&&childTargetClass.getData().size()>0){
                for (Student student:childTargetClass.getData()) {
                    users2.add(student.getSid());
                }
            }
        }

        // For e=1 the tip carries both sets of counts and both id lists, e.g. num "40", rnum "38",
        // num2 "30", rnum2 "28". For e=2 it carries only the two person counts. For 3 or 4 it
        // carries num2 and the mapped qualified state.
        if(neese==1){
            tip.setNum(classNum);
            tip.setRnum(realStudentNum);
            tip.setNum2(num1);
            tip.setRnum2(realNm1);
            tip.setUsers(users1);
            tip.setUsers2(users2);
        }else if(neese==2){
            tip.setNum(classNum);
            tip.setNum2(num1);
        }else if(neese==3||neese==4){
            tip.setNum2(num1);
            // 合格状态映射: -1 -> "0", 0 -> "1", 其它 -> "2"
            if (qualified==-1){
                tip.setNum("0");
            }else if (qualified==0){
                tip.setNum("1");
            }else {
                tip.setNum("2");
            }
        }
        ToolsUtil.postToJson(context, HttpUrlUtil.GET_RESPONS_RESULT_TIPS, gson.toJson(tip), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // UI work is posted with runOnUiThread so the dialog and navigation run on the
                // main thread whichever thread delivers the reply.
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.dissMissDialog();
                        // A null parse result skips both navigation and the toast, leaving the
                        // dialog already dismissed.
                        ResponsResultTip responsResultTip = gson.fromJson(returnStr, ResponsResultTip.class);
                        if (responsResultTip!=null){
                            if (responsResultTip.getState() == 1){
                                Bundle bundle = new Bundle();
                                // This path is only reached from a state-2 click, so isSupCheck is
                                // false here unless the record's state changed while the request
                                // was running.
                                if (checkDetail.getState()==1){
                                    bundle.putBoolean("isSupCheck", true);
                                }else {
                                    bundle.putBoolean("isSupCheck", false);
                                }

                                if (childTargetClass==null){
                                    bundle.putSerializable("ChildTarget",childTarget);
                                }else {
                                    bundle.putSerializable("ChildTargetClass",childTargetClass);
                                }
                                bundle.putSerializable("CheckDetail", checkDetail);
                                bundle.putSerializable("supCheck", supCheck);
                                bundle.putInt("tabType",tabType);
                                bundle.putInt("checktype",checktype);
                                bundle.putString("targetName",targetName);
                                bundle.putString("targetId",tid);
                                bundle.putString("classId",classId);
                                NewIntentUtil.haveResultNewActivity(context,SupCheckAty.class, 1, bundle);
                            }else{
                                // Any reply state other than 1 means the check refused this
                                // record; only a toast is shown and no screen opens.
                                MyApp.getInstance().ShowToast("追责记录与我的记录相同,不可追责");
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String if_msg) {
                // The toast is raised directly in the callback, while the dialog dismissal is
                // posted to the main thread.
                MyApp.getInstance().ShowToast(if_msg);
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.dissMissDialog();
                    }
                });
            }
        });
    }


    /**
     * Holds the views of the detailed layout 2 row, including the student grid and the two
     * horizontal image strips.
     */
    class Viewhouldr2 {

            TextView item_2_1,yijian_text,text_content_2,item_2_2;
            ScrolGridView  grid_record;
            TextView content_text,item_2_button;
            HorizontalListView accountality_img1,accountality_img2;

            public Viewhouldr2(View view) {
                item_2_1 = (TextView) view.findViewById(R.id.item_2_1);
                item_2_2 = (TextView) view.findViewById(R.id.item_2_2);
                grid_record = (ScrolGridView) view.findViewById(R.id.grid_record);
                content_text = (TextView) view.findViewById(R.id.content_text);
                accountality_img1 = (HorizontalListView) view.findViewById(R.id.accountality_img1);
                yijian_text = (TextView) view.findViewById(R.id.yijian_text);
                text_content_2 = (TextView) view.findViewById(R.id.text_content_2);
                accountality_img2 = (HorizontalListView) view.findViewById(R.id.accountality_img2);
                item_2_button = (TextView) view.findViewById(R.id.item_2_button);

            }
        }

    /**
     * Holds the three text views of the compact layout 1 row: name, result text and the action
     * button.
     */
    class Viewhoulder1 {

        TextView item_text_1,item_text_2;
        TextView item_1_button ;

        public Viewhoulder1(View view) {
            item_text_1 = (TextView) view.findViewById(R.id.item_1_text);
            item_text_2 = (TextView) view.findViewById(R.id.item_1_text2);
            item_1_button = (TextView) view.findViewById(R.id.item_1_button);
        }
    }

    /**
     * gradeName, like className, is only stored and returned; it is not put into any bundle or
     * request.
     */
    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getTid() {
        return tid;
    }

    /**
     * tid is sent to SupCheckAty under the key "targetId", not "tid".
     */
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

    /**
     * These values are read when a button is clicked, so setting them after binding still affects
     * later clicks.
     */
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
     * childTarget and childTargetClass are alternatives. A non-null childTargetClass is what the
     * bundles carry, but getResponsResult reads childTarget whenever it is non-null.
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
}
