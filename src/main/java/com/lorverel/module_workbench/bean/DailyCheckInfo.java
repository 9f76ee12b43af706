/*
 * Holds one daily check entry: the avatar and user name, plus the time, address and picture of the
 * check, all as plain strings. The two-argument constructor leaves time, address and picture null,
 * so readers of those getters must handle null.
 */
package com.lorverel.module_workbench.bean;

public class DailyCheckInfo {

    private String avaPic;
    private String uName;
    private String clickTime;
    private String clickAddre;
    private String clickPic;

    public DailyCheckInfo(String avaPic, String uName){
        this.avaPic = avaPic;
        this.uName = uName;
    }

    /**
     * Argument order is avatar, name, time, address, picture; all five are Strings, so swapped
     * arguments are not caught at compile time.
     */
    public DailyCheckInfo(String avaPic, String uName, String time,
                          String addre, String pic){
        this.avaPic = avaPic;
        this.uName = uName;
        this.clickTime = time;
        this.clickAddre = addre;
        this.clickPic = pic;
    }

    public String getAvaPic() {
        return avaPic;
    }

    public void setAvaPic(String avaPic) {
        this.avaPic = avaPic;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getClickTime() {
        return clickTime;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    public String getClickAddre() {
        return clickAddre;
    }

    public void setClickAddre(String clickAddre) {
        this.clickAddre = clickAddre;
    }

    public String getClickPic() {
        return clickPic;
    }

    public void setClickPic(String clickPic) {
        this.clickPic = clickPic;
    }
}
