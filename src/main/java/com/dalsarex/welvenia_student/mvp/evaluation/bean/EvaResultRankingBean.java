/*
 * Holds one ranking row with a teacher name, an other name, an average score and an id.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

//班级评分结果
public class EvaResultRankingBean implements Serializable {

        /**
         * The three text fields start as empty strings and evaavg as "0", so a row never filled in
         * shows blanks and a zero rather than null; the setters still accept null.
         */
        private String teachername = "";
        private String othername = "";
        private String evaavg = "0";
        private String oid = "";

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getOthername() {
            return othername;
        }

        public void setOthername(String othername) {
            this.othername = othername;
        }

        public String getEvaavg() {
            return evaavg;
        }

        public void setEvaavg(String evaavg) {
            this.evaavg = evaavg;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

}
