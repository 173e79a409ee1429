/*
 * Carries an action code plus whichever payload one of its constructors fills in: a position, a
 * parent and child position pair, an add flag, a Person, a user id, an IndicatorExplainChild, a
 * PartolDepart, a map or a plain Object. Fields a constructor does not set keep Java defaults: 0
 * for positions, false for isAdd and null for references. A receiver must therefore know from the
 * action which fields are meaningful. target and obj have getters but no setters, so only
 * constructors can set them.
 */
package com.dalsarex.welvenia.Event;

import com.dalsarex.welvenia.Model.ClassExamine.PartolDepart;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;

import java.util.Map;

public class EduEvent {

    /**
     * The only value that every constructor sets.
     */
    int action;
    int position;
    int parentPosition;
    int childPosition;
    boolean isAdd; //判断 是否 加号
    Person person;
    String userId;
    IndicatorExplainChild target;
    PartolDepart partolDepart;
    Map<String, Object> mapSour;
    Object obj;

    public EduEvent(int action) {
        this.action = action;
    }

    /**
     * Sets position only, so parentPosition and childPosition stay 0.
     */
    public EduEvent(int action,int position) {
        this.action = action;
        this.position = position;
    }

    public EduEvent(int action,int position,boolean flag) {
        this.action = action;
        this.position = position;
        this.isAdd = flag;
    }

    /**
     * Passing an int as the third argument picks the (int, int, int) constructor instead. For
     * example, new EduEvent(1, 2, 3) sets parentPosition 2 and childPosition 3, leaves position at
     * 0, and does not box 3 into obj.
     */
    public EduEvent(int action, int position, Object object){
        this.action = action;
        this.position = position;
        this.obj = object;
    }

    /**
     * Leaves position at 0, so receivers of this form should read getParentPosition and
     * getChildPosition.
     */
    public EduEvent(int action,int parentPosition,int childPosition) {
        this.action = action;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    public EduEvent(int action,int parentPosition,int childPosition,boolean flag) {
        this.action = action;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
        this.isAdd = flag;
    }

    /**
     * Only a String argument reaches this constructor. A null literal is ambiguous among the
     * reference-typed two-argument constructors and will not compile without a cast.
     */
    public EduEvent(int action,String userId) {
        this.action = action;
        this.userId = userId;
    }

    public EduEvent(int action,IndicatorExplainChild target) {
        this.action = action;
        this.target = target;
    }

    public EduEvent(int action, Map<String, Object> mapSour) {
        this.action = action;
        this.mapSour = mapSour;
    }

    public EduEvent(int action, PartolDepart partolDepart) {
        this.action = action;
        this.partolDepart = partolDepart;
    }

    /**
     * A String, IndicatorExplainChild, PartolDepart or Map argument resolves to its own more
     * specific constructor and leaves obj null. Only other argument types are stored here.
     */
    public EduEvent(int action, Object  object) {
        this.action = action;
        this.obj = object;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public Map<String, Object> getMapSour() {
        return mapSour;
    }

    public void setMapSour(Map<String, Object> mapSour) {
        this.mapSour = mapSour;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PartolDepart getPartolDepart() {
        return partolDepart;
    }

    public void setPartolDepart(PartolDepart partolDepart) {
        this.partolDepart = partolDepart;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * Combines a parent and child position with a Person, and leaves isAdd false.
     */
    public EduEvent(int action, int parentPosition, int childPosition, Person person) {
        this.action = action;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public IndicatorExplainChild getTarget() {
        return target;
    }

    public Object getObj() {
        return obj;
    }
}
