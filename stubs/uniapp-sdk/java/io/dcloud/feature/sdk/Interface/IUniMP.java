// Stand-in for the DCloud uni-app mini-program SDK (its runtime can't run here): an opened mini-program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean sendUniMPEvent(String event, Object data);
}
