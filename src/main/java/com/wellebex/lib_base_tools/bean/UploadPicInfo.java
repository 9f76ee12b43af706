package com.wellebex.lib_base_tools.bean;

/**
 * The reply of a picture upload, as Utils.GsonToBean takes it.
 */
public class UploadPicInfo {
}
