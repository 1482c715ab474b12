/*
 * Builds a dialog with a title, a message and two buttons from the view_alert_dialog layout.
 * builder must run before any setter or show, because it inflates the layout, finds the four views
 * and creates the Dialog that those calls use. Both buttons go through setButton, so each one
 * closes the dialog before running its listener.
 */
package com.velroto.goodmaterial.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velroto.goodmaterial.R;

/**
 * 提示框：new AlertDialog(context).builder().setTitle(..).setMsg(..)
 * .setPositiveButton(..).setNegativeButton(..).show()；点按钮先关闭再执行它的监听
 */
public class AlertDialog {
    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitle;
    private TextView mMsg;
    private TextView mPositive;
    private TextView mNegative;

    /**
     * Only stores the context; no view or Dialog exists until builder runs.
     */
    public AlertDialog(Context context) {
        mContext = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_alert_dialog, null);
        mTitle = view.findViewById(R.id.txt_title);
        mMsg = view.findViewById(R.id.txt_msg);
        mPositive = view.findViewById(R.id.btn_pos);
        mNegative = view.findViewById(R.id.btn_neg);
        // The MyDialog style resource sets the window's look.
        mDialog = new Dialog(mContext, R.style.MyDialog);
        mDialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mMsg.setText(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(mPositive, text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(mNegative, text, listener);
        return this;
    }

    /**
     * The listener is called with no null check, so each button must be given one.
     */
    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closing when the listener runs.
                mDialog.dismiss();
                listener.onClick(v);
            }
        });
    }

    public void show() {
        mDialog.show();
    }
}
