/*
 * Sorts statistics rows and test-rank rows in place by one column. Each public method builds an
 * ascending comparator over that column's value, reading text figures through num, and hands it to
 * the shared sort, which reverses it for descending order or returns early. RegulationStUtil also
 * uses num to compare figures.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.utils;

import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts the statistics rows in place by one column. State: 1 descending, 2 ascending, anything
 * else leaves the order alone.
 */
public class RegulationSortUtil {

    /** Columns: 0 read rate, 1 read speed, 2 test average, 3 test speed. */
    public static void sortTeacher(List<RegModuleItemBean> list, final int pos, int state) {
        sort(list, state, new Comparator<RegModuleItemBean>() {
            @Override
            public int compare(RegModuleItemBean a, RegModuleItemBean b) {
                // Both sides go through num, so "85%" and "9.5%" compare as 85 and 9.5 rather than
                // as strings; values with no digits count as 0.
                return Double.compare(num(teacherValue(a, pos)), num(teacherValue(b, pos)));
            }
        });
    }

    /** Columns: 0 rank, 1 score, 2 time used. */
    public static void sortTestRank(List<TestRankStBean> list, final int pos, int state) {
        sort(list, state, new Comparator<TestRankStBean>() {
            @Override
            public int compare(TestRankStBean a, TestRankStBean b) {
                switch (pos) {
                    case 0:
                        return Double.compare(num(a.getRank()), num(b.getRank()));
                    case 1:
                        // Score is read as a number and compared directly, while rank and times
                        // are text and go through num.
                        return Double.compare(a.getScore(), b.getScore());
                    default:
                        return Double.compare(num(a.getTimes()), num(b.getTimes()));
                }
            }
        });
    }

    /**
     * Any pos outside 0 to 2 falls through to the test speed column.
     */
    private static String teacherValue(RegModuleItemBean bean, int pos) {
        switch (pos) {
            case 0:
                return bean.getNormalrate();
            case 1:
                return bean.getNormalsleep();
            case 2:
                return bean.getTestavg();
            default:
                return bean.getTestsleep();
        }
    }

    private static <T> void sort(List<T> list, int state, Comparator<T> ascending) {
        if (list == null || (state != 1 && state != 2)) {
            return;
        }
        // Collections.sort is stable, so rows with equal values keep their relative order in both
        // directions. For example, "90", "85", "100" with state 1 become 100, 90, 85.
        Collections.sort(list, state == 1 ? Collections.reverseOrder(ascending) : ascending);
    }

    /** The number at the start of a value such as "85", "85%" or "1.5小时"; none gives 0. */
    static double num(String value) {
        if (value == null) {
            return 0;
        }
        // find takes the first number anywhere in the text, not only at the start: "about 3.5"
        // gives 3.5, "-2h" gives -2, and a value with no digits gives 0.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("-?\\d+(\\.\\d+)?").matcher(value);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }
}
