// Stand-in for Doodle (cn.hzw.doodle) util FormActivityResultUtil: the result types a form screen hands back.
package cn.hzw.doodle.util;

public class FormActivityResultUtil {

    /** How a picker/form screen returns its result to the screen that opened it. */
    public enum FormActivityResultType {
        /** a plain onActivityResult */
        NONE(0),
        /** the result belongs to a row of a detailed (list) form */
        DETAILED_FORM(1);

        private final int type;

        FormActivityResultType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
