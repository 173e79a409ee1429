/*
 * Event object whose meaning is chosen by the integer action, with the other fields serving as an
 * optional payload. Each constructor sets the action plus one particular combination of fields.
 * Anything not passed keeps its Java default (0, false or null), so a receiver must know from the
 * action which getters hold data. Most fields also have setters, but target and obj can only be
 * set through constructors.
 */
package com.welvenia.basic.Event;

import com.welvenia.basic.bean.IndicatorExplainChild;
import com.welvenia.basic.bean.PartolDepart;
import com.welvenia.basic.popwindows.bean.Person;

import java.util.Map;

public class EduEvent {

    /**
     * Set by every constructor, so it is the one field that is always supplied.
     */
    int action;
    int position;
    /**
     * Parent and child indexes are never set together with position by any constructor; the
     * two-index constructors leave position at 0.
     */
    int parentPosition;
    int childPosition;
    String userId;
    boolean isAdd;
    Map<String, Object> mapSour;
    PartolDepart partolDepart;
    IndicatorExplainChild target;
    Object obj;
    Person person;


    public EduEvent(int action) {
        this.action = action;
    }

    public EduEvent(int action,int position){
        this.action = action;
        this.position = position;
    }

    public EduEvent(int action,int position,boolean isAdd){
        this.action = action;
        this.position = position;
        this.isAdd = isAdd;
    }

    /**
     * A call with a literal third int, such as new EduEvent(a, 2, 3), resolves to the parent/child
     * constructor rather than this one. Position stays 0 unless the third argument's static type
     * is Object.
     */
    public EduEvent(int action,int position,Object obj){
        this.action = action;
        this.position = position;
        this.obj = obj;
    }

    public EduEvent(int action,int parentPosition,int childPosition){
        this.action = action;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    public EduEvent(int action,int parentPosition,int childPosition,boolean isAdd){
        this.action = action;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
        this.isAdd = isAdd;
    }

    public EduEvent(int action,String userId){
        this.action = action;
        this.userId = userId;
    }

    public EduEvent(int action,IndicatorExplainChild target){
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
     * Overloads with one reference argument compete with this one. A String argument goes to the
     * userId constructor instead, and new EduEvent(a, null) does not compile because several
     * overloads match, so a cast is needed to pick one.
     */
    public EduEvent(int action,Object obj) {
        this.action = action;
        this.obj = obj;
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
     * Only constructor that sets person; it fills the parent and child indexes too, while position
     * stays 0.
     */
    public EduEvent(int action,int parentPosition,int childPosition,Person person) {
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
