package com.wellebex.lib_base_tools.bean;

/**
 * One incoming document to handle: how (1 approve, 2 lead, 3 assist, else draft), its title and
 * when it was made.
 */
public class ShowWenAplBean {
    private Integer pType;
    private String title;
    private String create_time;

    public Integer getPType() {
        return pType;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
