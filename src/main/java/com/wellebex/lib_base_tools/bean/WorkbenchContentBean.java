/*
 * Carries one workbench function between screens and into a multi-type list adapter. It is built
 * from 21 values through the public constructor, flattened by writeToParcel and rebuilt by the
 * Parcel constructor through CREATOR, so those two must write and read the same fields in the same
 * order. itemType is not set by the public constructor and stays 0 unless restored from a Parcel.
 */
package com.wellebex.lib_base_tools.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One function of the workbench as the app shows it: local icon (image) or icon address
 * (urlImage, uniImage), name and section title, function code, the names of the ConstantARouter
 * fields of its Java and .NET routes, id and parent, uni-app page (uniApp), app id
 * (uniAppFieldName) and table, web address (url, redirect), the entries under it, the
 * application, and whether it is a folder (menuType).
 */
public class WorkbenchContentBean implements Parcelable, MultiItemEntity {
    private String image;
    private String name;
    private String title;
    private String funCode;
    private String urlJava;
    private String urlNet;
    private String id;
    private String uniApp;
    private String uniAppFieldName;
    private String uniTable;
    private String urlImage;
    private String uniImage;
    private String url;
    private String tag;
    private String remark;
    private List<WorkbenchNetBean> children;
    private String applicationType;
    private String applicationName;
    private String menuType;
    private String redirect;
    private String parentId;
    /**
     * Layout type for the multi-item adapter; the Parcel constructor is the only code shown that
     * sets it, so a new bean reports 0.
     */
    private int itemType;

    public WorkbenchContentBean(String image, String name, String title, String funCode, String urlJava, String urlNet,
                                String id, String uniApp, String uniAppFieldName, String uniTable, String urlImage,
                                String uniImage, String url, String tag, String remark, List<WorkbenchNetBean> children,
                                String applicationType, String applicationName, String menuType, String redirect,
                                String parentId) {
        this.image = image;
        this.name = name;
        this.title = title;
        this.funCode = funCode;
        this.urlJava = urlJava;
        this.urlNet = urlNet;
        this.id = id;
        this.uniApp = uniApp;
        this.uniAppFieldName = uniAppFieldName;
        this.uniTable = uniTable;
        this.urlImage = urlImage;
        this.uniImage = uniImage;
        this.url = url;
        this.tag = tag;
        this.remark = remark;
        this.children = children;
        this.applicationType = applicationType;
        this.applicationName = applicationName;
        this.menuType = menuType;
        this.redirect = redirect;
        this.parentId = parentId;
    }

    /**
     * readArrayList returns a raw list, so the cast is unchecked; the elements are whatever
     * writeToParcel wrote into the children slot.
     */
    @SuppressWarnings("unchecked")
    protected WorkbenchContentBean(Parcel in) {
        // Arguments are evaluated left to right, so the reads follow the written order: fifteen
        // strings, the children list, then five strings; itemType is read last, after this()
        // returns.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(),
                (List<WorkbenchNetBean>) in.readArrayList(WorkbenchNetBean.class.getClassLoader()),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        itemType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first fifteen strings, in the exact order the Parcel constructor reads them back; a
        // new field must go in at the same position in both places.
        for (String s : new String[]{image, name, title, funCode, urlJava, urlNet, id, uniApp, uniAppFieldName,
                uniTable, urlImage, uniImage, url, tag, remark}) {
            dest.writeString(s);
        }
        // Writing null keeps a missing list missing, since readArrayList then returns null;
        // otherwise a copy is written, and each child goes through Parcel's value writing as a
        // Serializable.
        dest.writeList(children == null ? null : new ArrayList<>(children));
        for (String s : new String[]{applicationType, applicationName, menuType, redirect, parentId}) {
            dest.writeString(s);
        }
        // Written last to match the read that follows this() in the Parcel constructor.
        dest.writeInt(itemType);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild beans from a Parcel, for example one
     * passed in an Intent or Bundle.
     */
    public static final Creator<WorkbenchContentBean> CREATOR = new Creator<WorkbenchContentBean>() {
        @Override
        public WorkbenchContentBean createFromParcel(Parcel in) {
            return new WorkbenchContentBean(in);
        }

        @Override
        public WorkbenchContentBean[] newArray(int size) {
            return new WorkbenchContentBean[size];
        }
    };

    /**
     * The multi-item adapter picks the row layout from this value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlJava() {
        return urlJava;
    }

    public String getUrlNet() {
        return urlNet;
    }

    public String getId() {
        return id;
    }

    public String getUniApp() {
        return uniApp;
    }

    public String getUniAppFieldName() {
        return uniAppFieldName;
    }

    public String getUniTable() {
        return uniTable;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrl() {
        return url;
    }

    public List<WorkbenchNetBean> getChildren() {
        return children;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getRedirect() {
        return redirect;
    }
}
