package com.example.lib_common_leave.okhttp;

import com.lzy.okgo.callback.StringCallback;

/**
 * The presenters' callback: the raw body of a reply as text.
 */
public abstract class OkCallBack extends StringCallback {
}
