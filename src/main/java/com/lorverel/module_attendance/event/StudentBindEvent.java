/*
 * Holds the same three fields as a mutable object. Its constructors set pages and the flag, or
 * only the flag, and pos is set only by setPos.
 */
package com.lorverel.module_attendance.event;

public class StudentBindEvent {


     /**
      * Left at 0 by the one-argument constructor.
      */
     private int pages;
     private  int pos;
     /**
      * Always overwritten, since each constructor assigns apvType.
      */
     private boolean apvType=false;


    public StudentBindEvent(int pages,boolean apvType) {
        this.pages = pages;
        this.apvType=apvType;
    }

    public StudentBindEvent(boolean apvType) {
        this.apvType=apvType;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isApvType() {
        return apvType;
    }

    public void setApvType(boolean apvType) {
        this.apvType = apvType;
    }
}
