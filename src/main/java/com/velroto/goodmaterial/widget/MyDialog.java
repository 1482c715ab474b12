/*
 * Shows the explanation dialog from the dialog_explain layout with the given theme, and forwards a
 * click on its no button to an optional listener.
 */
package com.velroto.goodmaterial.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.velroto.goodmaterial.R;

/**
 * 专家主页“近15场走势”的说明弹窗；点“知道了”交给 onNoOnclickListener
 */
public class MyDialog extends Dialog {
    private onNoOnclickListener noOnclickListener;

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_explain);
        // The views exist only after setContentView in onCreate, so the click handler is wired
        // here rather than in the constructor.
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing; the dialog does not dismiss itself,
                // so the listener has to close it.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
