/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members that the
 * app calls. The confirm popup is the system's AlertDialog.
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A dialog with the title, the content, and the buttons 取消 (closes it) and 确定
         * (closes it and calls onConfirm). Call show() on it.
         */
        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            // A null listener throws on 确定; XPopup skips it.
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                    .create();
        }
    }
}
