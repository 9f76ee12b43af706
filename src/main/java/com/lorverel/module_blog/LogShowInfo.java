/*
 * Holds one row for a log display: avatar picture, user name, click time, click address and a
 * state string, all kept as given. It has the same shape as the check-in record, with a state in
 * place of the click picture.
 */
package com.lorverel.module_blog;

public class LogShowInfo {
    private String avaPic;
    private String uName;
    private String clickTime;
    private String clickAddre;
    private String state;

    /**
     * Only the avatar and name are set; clickTime, clickAddre and state stay null until set.
     */
    public LogShowInfo(String avaPic, String uName) {
        this.avaPic = avaPic;
        this.uName = uName;
    }

    public LogShowInfo(String avaPic, String uName, String clickTime, String clickAddre, String state) {
        this.avaPic = avaPic;
        this.uName = uName;
        this.clickTime = clickTime;
        this.clickAddre = clickAddre;
        this.state = state;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
