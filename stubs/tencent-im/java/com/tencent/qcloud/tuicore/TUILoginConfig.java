// Stand-in for TUIKit tuicore's TUILoginConfig (TUIKit is not served): the login options; the stand-in has none to set.
package com.tencent.qcloud.tuicore;

public class TUILoginConfig {
}
