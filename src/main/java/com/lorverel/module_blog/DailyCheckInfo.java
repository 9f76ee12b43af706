/*
 * Holds one check-in record as plain strings: an avatar picture, a user name, and a click time,
 * address and picture. Nothing here parses or checks the values, so any format rules for the time
 * or address belong to the code that fills or reads them.
 */
package com.lorverel.module_blog;

public class DailyCheckInfo {
    private String avaPic;
    private String uName;
    private String clickTime;
    private String clickAddre;
    private String clickPic;

    /**
     * Builds a record with only the avatar and name; clickTime, clickAddre and clickPic stay null
     * until their setters run.
     */
    public DailyCheckInfo(String avaPic,String uName) {
        this.avaPic = avaPic;
        this.uName = uName;
    }


    public DailyCheckInfo(String avaPic,String uName,String clickTime,String clickAddre,String clickPic){
        this.avaPic=avaPic;
        this.uName=uName;
        this.clickTime=clickTime;
        this.clickAddre=clickAddre;
        this.clickPic=clickPic;
    }

    public String getAvaPic() {
        return avaPic;
    }

    public void setAvaPic(String avaPic) {
        this.avaPic = avaPic;
    }

    /**
     * The lower-case u after get follows the field name uName, so code that looks this accessor up
     * by name must use that exact spelling.
     */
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
