/*
 * EventBus message; EvaluationMsqActivity reloads its list whenever one arrives, without reading
 * suc.
 */
package com.finance.lib_base_evalution.eventbean;

/**
 * 评教提交成功
 */
public class EvaluationSucEvent {
    private boolean suc;

    public EvaluationSucEvent(boolean suc) {
        this.suc = suc;
    }

    public boolean isSuc() {
        return suc;
    }
}
