/*
 * Stores the statistics screens' time filter and sort choices in persistent storage, and defines
 * the integer codes those screens use for time span, function, person scope and sort column. The
 * two time-filter ids are strings written through the app's preferences editor. Each of the five
 * sort settings (ordered, mandatory and hierarchy supervision, punctuality, business reporting) is
 * a pair of maps: Integer to Integer and Integer to Boolean, each kept through SharedPreUtils
 * under its own key. Each map getter returns an empty map when nothing is stored, so a screen can
 * read before any save. Each enum sets its code in the constructor, so getType does not depend on
 * the order of the constants.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.SharedPreUtils;

import java.util.HashMap;
import java.util.Map;

public class DecreeStatisticsHelpUtil {

    /**
     * Request and result codes for one activity-result exchange; a caller has to match both, so
     * changing either value means changing every place that starts or answers that request.
     */
    public static final int history_resultCode = 1;
    public static final int history_requestCode = 1008;
    //SP需要的
    private  static final String sp_decressStatistics_timeSemester_rid = "decressStatistics_timeSemester_rid";//时间筛选,时间编号,学期才有
    private  static final String sp_decressStatistics_timeYear_rid = "decressStatistics_timeYear_rid";//时间筛选 时间编号,年才有
    //分页大小
    public static final int page1_size = 5;//一级页分页大小
    public static final int page2_size = 20;//二级页分页大小
    


    public static void saveSelectTimeSemesterRid(String rid){
        // The put and the commit each call getEditor() separately, so the id is written only if
        // both calls return the same editor.
        MyApp.getInstance().getEditor().putString(sp_decressStatistics_timeSemester_rid,rid);
        MyApp.getInstance().getEditor().commit();
    }

    public static String getSelectTimeSemesterRid(){
        // Reads through getSpSetting() rather than the editor; when nothing has been saved, the
        // given default comes back, never null.
        return MyApp.getInstance().getSpSetting().getString(sp_decressStatistics_timeSemester_rid, "");
    }
    public static void removeSelectTimeSemesterRid(){
        // Removing has the same reliance on a single editor for the remove and the commit.
        MyApp.getInstance().getEditor().remove(sp_decressStatistics_timeSemester_rid);
        MyApp.getInstance().getEditor().commit();
    }

    public static void saveSelectTimeYearRid(String rid){
        // Same write path as the semester id, under the year key.
        MyApp.getInstance().getEditor().putString(sp_decressStatistics_timeYear_rid,rid);
        MyApp.getInstance().getEditor().commit();
    }

    public static String getSelectTimeYearRid(){
        // Year counterpart of getSelectTimeSemesterRid, with the same default.
        return MyApp.getInstance().getSpSetting().getString(sp_decressStatistics_timeYear_rid, "");
    }
    public static void removeSelectTimeYearRid(){
        // Clears only the year id; the semester id is kept.
        MyApp.getInstance().getEditor().remove(sp_decressStatistics_timeYear_rid);
        MyApp.getInstance().getEditor().commit();
    }











    //region 督导统计


    /**
     * 保存 sort 的 类别 和 是否逆序
     * map <sort,<currentSort,reverse>>
     */
    private static final String sp_decressStatistics_diligenceOrdered_sorts = "decressStatistics_diligenceOrdered_sorts";//Map<Integer, Integer>
    private static final String sp_decressStatistics_diligenceOrdered_sort_current = "decressStatistics_diligenceOrdered_sort_current";//Map<Integer, Boolean>

    public static void saveDiligenceOrderedSorts(Map<Integer, Integer> sorts){
        // A null map is ignored, so whatever map was stored earlier stays; call
        // removeDiligenceOrderedSorts to clear it.
        if (sorts==null)return;
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceOrdered_sorts, sorts);
    }
    public static Map<Integer, Integer> getDiligenceOrderedSorts(){
        // getDeviceData returns an Object. If something other than a Map is stored under this key,
        // the cast throws here; a Map with other key or value types fails only later, when an
        // entry is read as Integer.
        Map<Integer, Integer> sorts = (Map<Integer, Integer>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceOrdered_sorts);
        // When nothing is stored, a new empty map is returned on each call; changes to it are kept
        // only after saveDiligenceOrderedSorts is called with it.
        return sorts==null?new HashMap<Integer,Integer>():sorts;
    }
    public static void removeDiligenceOrderedSorts(){
        // After removal, getDiligenceOrderedSorts returns an empty map again.
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceOrdered_sorts);
    }



    public static void saveDiligenceOrderedSortCurrent(Map<Integer, Boolean> sorts){
        if (sorts==null)return;
        // Stored under a key separate from the Integer map, so this Boolean map can be saved or
        // removed without touching the other.
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceOrdered_sort_current, sorts);
    }
    public static Map<Integer, Boolean> getDiligenceOrderedSortCurrent(){
        // Same cast rule as above, with Boolean values.
        Map<Integer, Boolean> sorts = (Map<Integer, Boolean>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceOrdered_sort_current);
        return sorts==null?new HashMap<Integer,Boolean>():sorts;
    }
    public static void removeDiligenceOrderedSortCurrent(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceOrdered_sort_current);
    }



    //区分三个页面所需的 sort key
    private  static final String sp_decressStatistics_diligenceMandatory_sorts = "decressStatistics_diligenceMandatory_sorts";//Map<Integer, Integer>
    private  static final String sp_decressStatistics_diligenceMandatory_sort_current = "decressStatistics_diligenceMandatory_sort_current";//Map<Integer, Boolean>

    /**
     * The mandatory pair repeats the ordered pair's logic with its own keys, so each screen keeps
     * its own sort choice.
     */
    public static void saveDiligenceMandatorySorts(Map<Integer, Integer> sorts){
        if (sorts==null)return;
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceMandatory_sorts, sorts);
    }
    public static Map<Integer, Integer> getDiligenceMandatorySorts(){
        // An empty map is the fallback here as well.
        Map<Integer, Integer> sorts = (Map<Integer, Integer>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceMandatory_sorts);
        return sorts==null?new HashMap<Integer,Integer>():sorts;
    }
    public static void removeDiligenceMandatorySorts(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceMandatory_sorts);
    }



    public static void saveDiligenceMandatorySortCurrent(Map<Integer, Boolean> sorts){
        if (sorts==null)return;
        // A null map is ignored here too.
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceMandatory_sort_current, sorts);
    }
    public static Map<Integer, Boolean> getDiligenceMandatorySortCurrent(){
        Map<Integer, Boolean> sorts = (Map<Integer, Boolean>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceMandatory_sort_current);
        return sorts==null?new HashMap<Integer,Boolean>():sorts;
    }
    public static void removeDiligenceMandatorySortCurrent(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceMandatory_sort_current);
    }



    //区分三个页面所需的 sort key
    private  static final String sp_decressStatistics_diligenceHierarchy_sorts = "decressStatistics_diligenceHierarchy_sorts";//Map<Integer, Integer>
    private  static final String sp_decressStatistics_diligenceHierarchy_sort_current = "decressStatistics_diligenceHierarchy_sort_current";//Map<Integer, Boolean>

    /**
     * The hierarchy pair follows the same pattern; to clear it, call its remove methods, not save
     * with null.
     */
    public static void saveDiligenceHierarchySorts(Map<Integer, Integer> sorts){
        if (sorts==null)return;
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceHierarchy_sorts, sorts);
    }
    public static Map<Integer, Integer> getDiligenceHierarchySorts(){
        Map<Integer, Integer> sorts = (Map<Integer, Integer>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceHierarchy_sorts);
        return sorts==null?new HashMap<Integer,Integer>():sorts;
    }
    public static void removeDiligenceHierarchySorts(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceHierarchy_sorts);
    }



    public static void saveDiligenceHierarchySortCurrent(Map<Integer, Boolean> sorts){
        if (sorts==null)return;
        // Saving under the hierarchy key leaves the ordered and mandatory pairs as they are.
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceHierarchy_sort_current, sorts);
    }
    public static Map<Integer, Boolean> getDiligenceHierarchySortCurrent(){
        Map<Integer, Boolean> sorts = (Map<Integer, Boolean>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceHierarchy_sort_current);
        return sorts==null?new HashMap<Integer,Boolean>():sorts;
    }
    public static void removeDiligenceHierarchySortCurrent(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_diligenceHierarchy_sort_current);
    }

    //统计 时间类别
    public enum TimeTypeEnum {
        /**
         * YEAR is 0 and SEMESTER is 1; these codes come from the constructor argument, not from
         * ordinal().
         */
        YEAR(0),//年
        SEMESTER(1);//学期
        /**
         * Assigned once in the constructor and read through getType.
         */
        int type;

        TimeTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }

    /**
     * 统计 功能类别
     */
    public enum FunctionTypeEnum {

        /**
         * The function codes run from 0 to 4 without gaps.
         */
        DILIGENCE_ORDERED(0),//督导
        DILIGENCE_MANDATORY(1),//督导
        DILIGENCE_SUPERVISOR(2),//督导
        PUNCTUALITY(3),//守时统计
        BUSINESS_REPORTING(4);//业务填报

        int type;

        FunctionTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }

    //督导 类别 指定
    public enum DiligenceOrderedTypeEnum{
        /**
         * The person-scope codes start at 1, unlike the time and function codes, which start at 0.
         */
        MY(1),//1我发布的
        DEPARTMENT(2),//2 本部门
        HIERARCHY(3);//3 本级


        int type;

        DiligenceOrderedTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }

    //督导 排序 类别 指定
    public enum DiligenceOrderedSortTypeEnum{
        /**
         * Sort-column codes 1 to 3; RATE is 3.
         */
        NUM(1),//1发布数
        REPLY_NUM(2),//2 回复数
        RATE(3);//3回复率

        int type;

        DiligenceOrderedSortTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }

    //督导 类别
    public enum DiligenceMandatoryTypeEnum{
        /**
         * Same codes as DiligenceOrderedTypeEnum, but a separate type, so the two cannot be
         * swapped by mistake.
         */
        MY(1),//1我发布的
        DEPARTMENT(2),//2 本部门
        HIERARCHY(3);//3 本级


        int type;

        DiligenceMandatoryTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }

    //督导 排序 类别
    public enum DiligenceMandatorySortTypeEnum{
        /**
         * Same sort codes as the ordered screen.
         */
        NUM(1),//1发布数
        REPLY_NUM(2),//2 回复数
        RATE(3);//3回复率

        int type;

        DiligenceMandatorySortTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }


    //督导 排序 类别 统计
    public enum DiligenceHierarchySortTypeEnum{
        /**
         * The hierarchy screen's sort codes are also 1 to 3.
         */
        NUM(1),//1发布数
        REPLY_NUM(2),//2 回复数
        RATE(3);//3回复率

        int type;

        DiligenceHierarchySortTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }
    //督导 人员 类别 统计
    public enum DiligenceHierarchyTypeEnum{
        /**
         * Same 1 to 3 person-scope codes.
         */
        MY(1),//1我
        DEPARTMENT(2),//2 本部门
        HIERARCHY(3);//3 本级


        int type;

        DiligenceHierarchyTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }


    //管理优化
    public enum ManageOptimizingTypeEnum{
        /**
         * ALL is -1, so it cannot clash with the category codes 1 to 13.
         */
        ALL(-1),
        ADMINISTRATION(1),
        HR(2),
        FINANCE(3),
        ASSET(4),
        ADMISSIONS(5),
        TEACHING(6),
        STUDENT(7),
        CLASSM(8),
        HOMESCHOOL(9),
        INTERNSHIP(10),
        LOGISTICS(11),
        CAMPUSSAFETY(12),
        OTHER(13);

        int type;

        ManageOptimizingTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }



    //守时 排序 类别
    public enum PunctualitySortTypeEnum{
        /**
         * Punctuality has four sort columns, 1 to 4, where the other screens have three.
         */
        NUM(1),//1次数
        PUNCTUALITY(2),//2 守时率
        TIMEOUT_NUM(3),//3超时次数
        TIMEOUT_RATE(4);//4超时率

        int type;

        PunctualitySortTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }
    //守时 人员 类别
    public enum PunctualityTypeEnum{
        /**
         * Same 1 to 3 person-scope codes as the supervision enums.
         */
        MY(1),//1我
        DEPARTMENT(2),//2 本部门
        HIERARCHY(3);//3 本级


        int type;

        PunctualityTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }
    //排序
    private  static final String sp_decressStatistics_punctuality_sorts = "decressStatistics_punctuality_sorts";//Map<Integer, Integer>
    /**
     * Key for the punctuality Boolean map, kept apart from its Integer map.
     */
    private  static final String sp_decressStatistics_punctuality_sort_current = "decressStatistics_punctuality_sort_current";//Map<Integer, Boolean>
    public static void savePunctualitySorts(Map<Integer, Integer> sorts){
        // A null map is ignored and the stored map is kept.
        if (sorts==null)return;
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_punctuality_sorts, sorts);
    }
    public static Map<Integer, Integer> getPunctualitySorts(){
        Map<Integer, Integer> sorts = (Map<Integer, Integer>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_punctuality_sorts);
        // An empty map is returned when nothing has been stored under this key.
        return sorts==null?new HashMap<Integer,Integer>():sorts;
    }
    public static void removePunctualitySorts(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_punctuality_sorts);
    }



    public static void savePunctualitySortCurrent(Map<Integer, Boolean> sorts){
        if (sorts==null)return;
        // The Boolean map is saved separately from the Integer map.
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_punctuality_sort_current, sorts);
    }
    public static Map<Integer, Boolean> getPunctualitySortCurrent(){
        Map<Integer, Boolean> sorts = (Map<Integer, Boolean>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_punctuality_sort_current);
        // The cast and the empty fallback work as for the Integer map.
        return sorts==null?new HashMap<Integer,Boolean>():sorts;
    }
    public static void removePunctualitySortCurrent(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_punctuality_sort_current);
    }



    //业务填报 排序 类别
    public enum BusinessReportingSortTypeEnum{
        /**
         * SUM, YES_NUM and RATE map to 1, 2 and 3.
         */
        SUM(1),//1总数
        YES_NUM(2),//2 已填写数
        RATE(3);//3填写率

        int type;

        BusinessReportingSortTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }

    //业务填报 人员 类别
    public enum BusinessReportingTypeEnum{
        /**
         * Person-scope codes 1 to 3, as on the other statistics screens.
         */
        MY(1),//1我
        DEPARTMENT(2),//2 本部门
        HIERARCHY(3);//3 本级


        int type;

        BusinessReportingTypeEnum(int type) {
            this.type = type;
        }

        public int getType(){
            return this.type;
        }
    }

    //业务填报 排序
    private  static final String sp_decressStatistics_businessReporting_sorts = "decressStatistics_businessReporting_sorts";//Map<Integer, Integer>
    private  static final String sp_decressStatistics_businessReporting_sort_current = "decressStatistics_businessReporting_sort_current";//Map<Integer, Boolean>
    /**
     * The business-reporting pair follows the same save, get and remove pattern under its own
     * keys.
     */
    public static void saveBusinessReportingSorts(Map<Integer, Integer> sorts){
        if (sorts==null)return;
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_businessReporting_sorts, sorts);
    }
    public static Map<Integer, Integer> getBusinessReportingSorts(){
        Map<Integer, Integer> sorts = (Map<Integer, Integer>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_businessReporting_sorts);
        // Returns an empty map when nothing is stored.
        return sorts==null?new HashMap<Integer,Integer>():sorts;
    }
    public static void removeBusinessReportingSorts(){
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_businessReporting_sorts);
    }



    public static void saveBusinessReportingSortCurrent(Map<Integer, Boolean> sorts){
        if (sorts==null)return;
        // A null map is ignored and the stored flags stay.
        SharedPreUtils.saveDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_businessReporting_sort_current, sorts);
    }
    public static Map<Integer, Boolean> getBusinessReportingSortCurrent(){
        Map<Integer, Boolean> sorts = (Map<Integer, Boolean>) SharedPreUtils.getDeviceData(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_businessReporting_sort_current);
        // The cast and the empty fallback work as for the other Boolean maps.
        return sorts==null?new HashMap<Integer,Boolean>():sorts;
    }
    public static void removeBusinessReportingSortCurrent(){
        // After removal, getBusinessReportingSortCurrent returns an empty map.
        SharedPreUtils.removeSF(MyApp.getInstance().getApplicationContext(), sp_decressStatistics_businessReporting_sort_current);
    }



    //endregion 督导统计

}
