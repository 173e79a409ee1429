/*
 * Lets a user choose the students who will hold one post and then submits the appointment. The
 * post is a class post when sid is 21 and a dorm post when sid is 24. initView reads the post and
 * its context from the intent bundle, seeds the selection from the post's current students, and
 * makes each grid tap toggle one student. getData loads the candidate students and flags the ones
 * already selected. On OK, the cancel request runs first if any student was deselected, and its
 * success starts the appoint request. A successful appointment returns the selection with result
 * code 108 and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.CadreAppoint.Classpost;
import com.welvenia.teach.android.teachmanage.Model.CadreAppoint.SubClassCadre;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter.ClassSelManAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级体系岗位任命干部
 */
public class ClassCadreAty extends BaseRequActivity {
 @BindView(R.id.tvPosName)
 TextView tvPosName;
 @BindView(R.id.tvClassName)
 TextView tvClassName;
 @BindView(R.id.btn_cancle)
 TextView btnCancle;
 @BindView(R.id.btn_ok)
 TextView btnOk;
 @BindView(R.id.gv_man)
 HeaderGridView gvMan;

 private String title;
 private Classpost item;
 private String className;
 private String classId;
 private int parentPos = 0;
 private int sid = 0;
 /**
  * seledCadres and seledCadreSid are kept parallel: the same students in the same order, so one
  * index refers to the same student in both lists.
  */
 private List<Person> seledCadres = new ArrayList<>();
 private List<String> seledCadreSid = new ArrayList<>();
 /**
  * Holds the sids the user deselected. On OK these are sent to the cancel endpoint before the
  * appointment is made.
  */
 private List<String> cancleCadreSid = new ArrayList<>();
 private ClassSelManAdp popClassManAdp;

 @Override
 public int setContentView() {
  return R.layout.aty_class_cadre;
 }

 @Override
 public void initView() {
  title = getIntent().getBundleExtra("bundle").getString("title");
  item = (Classpost) getIntent().getBundleExtra("bundle").getSerializable("item");
  className = getIntent().getBundleExtra("bundle").getString("className");
  classId = getIntent().getBundleExtra("bundle").getString("classId");
  // Not used in any request. It is only sent back in the result intent next to the selection.
  parentPos = getIntent().getBundleExtra("bundle").getInt("parentPos", 0);//父级position
  sid = getIntent().getBundleExtra("bundle").getInt("sid", 0);//21班级任命干部，24宿舍任命干部

  //已选干部
  if (item.getStudents()!=null&&item.getStudents().size()>0){
   // Takes the list returned by item.getStudents() as it is, instead of building a new one. The
   // sid list is filled in the same order to keep the two lists parallel.
   seledCadres=item.getStudents();
   for (Person s:item.getStudents()){
    seledCadreSid.add(s.getSid());
   }
  }

  HeadLayoutModel headLayoutModel = new HeadLayoutModel(ClassCadreAty.this);
  headLayoutModel.setTitle(title);
  headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
   @Override
   public void back(View v) {
    Goback();
   }
  });

  //21表示班级任命干部，24表示宿舍管理任命干部
  if (sid==21){
   tvPosName.setText(item.getSname());
   tvClassName.setText(className);
  }else if (sid==24){
   tvPosName.setText("宿管长");
   tvClassName.setText(item.getBcode());
  }

  popClassManAdp = new ClassSelManAdp<>(this);
  gvMan.setAdapter(popClassManAdp);
  gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // This local Person shadows the item field. isAdd() is the flag that marks the student as
    // currently selected.
    Person item = (Person) parent.getItemAtPosition(position);
    if (item != null) {
     if (item.isAdd()) {
      // Because the lists are parallel, the index found in the sid list also removes the right
      // Person. Example: with sids ["a","b","c"], tapping "b" gives pos 1, "b" joins the cancel
      // list, and index 1 is dropped from both lists.
      int pos = removeSelectStd(item);
      if (pos >= 0) {
       if (seledCadreSid.contains(item.getSid())){
        cancleCadreSid.add(item.getSid());
       }
       seledCadres.remove(pos);
       // pos is an int, so this removes by index, not by value.
       seledCadreSid.remove(pos);
      }
      item.setAdd(false);
     } else {
      item.setAdd(true);
      seledCadreSid.add(item.getSid());
      seledCadres.add(item);
      // A String argument removes the first equal sid by value. This undoes an earlier deselect
      // and does nothing if the sid is absent.
      cancleCadreSid.remove(item.getSid());
     }
     popClassManAdp.notifyDataSetChanged();
    }
   }
  });
 }

 /**
  * 检查已选集合中是否含有该学生，存在返回下标，否则返回-1
  */
 private int removeSelectStd(Person stu) {
  // Linear scan that returns -1 for an empty list or no match. stu's sid must be non-null, because
  // equals is called on it.
  int pos = -1;
  if (seledCadreSid != null && seledCadreSid.size() > 0) {
   int size = seledCadreSid.size();
   for (int i = 0; i < size; i++) {
    String s = seledCadreSid.get(i);
    if (stu.getSid().equals(s)) {
     pos = i;
     break;
    }
   }
  }
  return pos;
 }

 @Override
 public void getData() {
  // Every callback below dismisses this dialog, whether login is missing, the request fails or it
  // succeeds.
  showDialog();
  Map<String, Object> map = new HashMap<>();
  // For any sid other than 21 or 24, the url stays empty and the map stays empty.
  String url = "";
  //21表示班级任命干部，24表示宿舍管理任命干部
  if (sid==21){
   url=HttpUrlUtil.GET_CLASS_TU_POSTS_LIST;
   map.put("type", -1);
   map.put("rid", item.getRid());
   map.put("sid", item.getSid());
   map.put("classid", classId);
  }else if (sid==24){
   url=HttpUrlUtil.GET_DORM_STUDENTS;
   // For dorms, the post's sid is sent under the key rid.
   map.put("rid", item.getSid());
  }

  ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
   @Override
   public void login(String loginJson) {
    dissMissDialog();
    BaseMode baseMode = ToolsUtil.jsonToBaseMode(loginJson);
    // The data part of the response is turned back into JSON, then parsed as a list of Person
    // objects.
    String json = gson.toJson(baseMode.getData());
    List<Person> mList = gsonUtil.fromJsonList(json, Person.class);
    // A null or empty candidate list leaves the adapter's earlier data in place.
    if (mList != null && mList.size() > 0) {
     if (seledCadreSid != null && seledCadreSid.size() > 0) {
      for (Person s : mList) {
       // Selection is matched by sid only. Candidates are new objects, so their flag is set again
       // here to show existing cadres as selected.
       if (seledCadreSid.contains(s.getSid())) {
        s.setAdd(true);
       }
      }
      popClassManAdp.setData(mList);
     } else {
      popClassManAdp.setData(mList);
     }
    }
   }

   @Override
   public void noLogin() {
    dissMissDialog();
   }

   @Override
   public void onFailure(String msg) {
    dissMissDialog();
    MyApp.getInstance().ShowToast(msg);
   }
  });
 }

 /**
  * 任命取消干部
  */
 private void doClassCadre(List<String> mList, boolean isAppoint) {
  showDialog();
  SubClassCadre sub = new SubClassCadre();
  sub.setSid(mList);
  String url = "";
  if (isAppoint) {//任命干部
   if (sid==21){
    url = HttpUrlUtil.ADD_CLASS_POSTS;
    sub.setCid(classId);
    // When st is 2 or 3, the post's rid is sent. Any other value sends the string "0".
    int st = item.getSt();
    if (st == 2 || st == 3) sub.setRid(item.getRid());
    else sub.setRid("0");
    sub.setPid(item.getSid());
   }else if (sid==24){
    url = HttpUrlUtil.ACTION_DOMAPPOINT;
    sub.setType(3);
    sub.setRid(item.getSid());
    sub.setPid(item.getPid());
   }
  } else {//取消任命干部
   if (sid==21){
    sub.setCid(classId);
    url = HttpUrlUtil.CANCLE_CLASS_POSTS;
    sub.setRid(item.getRid());
    sub.setPid(item.getSid());
   }else if (sid==24){
    url = HttpUrlUtil.CANCLE_ACTION_DOMAPPOINT;
    sub.setType(3);
    sub.setRid(item.getSid());
    sub.setPid(item.getPid());
   }
  }
  String json = gson.toJson(sub);
  ToolsUtil.postToJson(this, url, json, new UpLoadPicCallback() {
   @Override
   public void onSuccess(String bean) {
    // Dismissal is posted to the UI thread. The rest of this callback runs on whatever thread
    // calls onSuccess.
    ClassCadreAty.this.runOnUiThread(new Runnable() {
     @Override
     public void run() {
      dissMissDialog();
     }
    });
    //取消干部后需要调用任命接口
    if (!isAppoint)
     doClassCadre(seledCadreSid, true);

    //任命干部刷新数据
    if (isAppoint) {
     Intent it = new Intent();
     // Returns the selected Person list together with parentPos, the index received in the bundle.
     it.putExtra("seledCadres", (Serializable) seledCadres);
     it.putExtra("parentPos", parentPos);
     setResult(108, it);
     finish();
     MyApp.getInstance().ShowToast("任命成功");
    }
   }

   @Override
   public void onFailure(String msg) {
    ClassCadreAty.this.runOnUiThread(new Runnable() {
     @Override
     public void run() {
      dissMissDialog();
     }
    });
    MyApp.getInstance().ShowToast(msg);
   }
  });
 }

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
  // The back key goes through Goback and is consumed, so it never reaches the superclass.
  if (keyCode == KeyEvent.KEYCODE_BACK) {
   Goback();
   return true;
  }
  return super.onKeyDown(keyCode, event);
 }

 private void Goback() {
  finish();
 }

 @OnClick({R.id.btn_cancle, R.id.btn_ok})
 public void onViewClicked(View view) {
  switch (view.getId()) {
   case R.id.btn_cancle:
    Goback();
    break;
   case R.id.btn_ok:
    // A submit needs at least one selected student. With none, nothing is sent, even if some
    // students were deselected.
    if (seledCadreSid != null && seledCadreSid.size() > 0) {
     if (cancleCadreSid != null && cancleCadreSid.size() > 0) {//调用取消接口
      doClassCadre(cancleCadreSid, false);
     } else {//调用任命接口
      doClassCadre(seledCadreSid, true);
     }
    } else {
     MyApp.getInstance().ShowToast("请选择任命人员");
    }
    break;
  }
 }
}
