package com.bribevan.smartlogistics.carrier.ui.view;

/**
 * Callbacks for a security password view: finished input, forgotten password, outfo, setting a
 * password.
 */
public interface ISecurityPasswordView {
    void inputFinish();

    void forgetPwd();

    void outfo();

    void setPwd();
}
