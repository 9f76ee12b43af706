// Stand-in for the DCloud uni-app mini-program SDK (its runtime can't run here): the start-up callback.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
