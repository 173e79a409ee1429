/*
 * Declares two accessors, Did and Dname, that return strings for implementers to supply.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

public interface ShipDataZing {
     String Did();
     String Dname();
}
