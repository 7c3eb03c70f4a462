/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members that the
 * app calls.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
