// Stand-in for the DCloud uni-app mini-program SDK (its runtime can't run here): the splash a mini-program shows while it starts.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid);

    void onCloseSplash(ViewGroup rootView);
}
