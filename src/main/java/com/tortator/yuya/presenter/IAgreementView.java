/*
 * Callback contract that receives an agreement's content together with its title.
 */
package com.tortator.yuya.presenter;

public interface IAgreementView {

    void agreementCallBack(String content, String title);
}
