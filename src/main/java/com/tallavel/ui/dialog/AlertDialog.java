/*
 * Builds one dialog layout in two modes fixed at creation. Type 2 shows both buttons and reports
 * taps to an OnChoiceDialogListener. Type 1 hides the negative button and reports the positive
 * button to an OnAlertDialogListener. Every setter returns the dialog, so callers chain
 * newInstance, the text setters and a listener setter before calling show(). The buttons only
 * notify a listener and never dismiss the dialog, and setCancelable(false) blocks the back key and
 * outside taps, so the listener has to close the dialog itself.
 */
package com.tallavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tallavel.R;

/**
 * 提示框：类型1为单按钮提示，类型2为确定/取消两个按钮的选择
 */
public class AlertDialog extends Dialog {
    private final int type;
    private final TextView titleView;
    private final TextView contentView;
    private final Button negativeButton;
    private final Button positiveButton;
    private OnChoiceDialogListener onChoiceDialogListener;
    private OnAlertDialogListener onAlertDialogListener;

    private AlertDialog(Context context, int type) {
        super(context);
        this.type = type;
        setContentView(R.layout.dialog_alert);
        setCancelable(false);
        titleView = findViewById(R.id.alert_title);
        contentView = findViewById(R.id.alert_content);
        // 内容里的可点击文字（如协议链接）需要 LinkMovementMethod 才能响应点击
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        negativeButton = findViewById(R.id.alert_negative);
        positiveButton = findViewById(R.id.alert_positive);
        // Any type other than 2, including 1 or an unexpected value, hides the negative button.
        negativeButton.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the listener is checked, not type. On a dialog that is not type 2 this
                // button is GONE and cannot be tapped.
                if (onChoiceDialogListener != null) {
                    onChoiceDialogListener.onNegativeButton(AlertDialog.this);
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type decides which listener is used, not which listener was set. A type 1
                // dialog ignores an OnChoiceDialogListener, a type 2 dialog ignores an
                // OnAlertDialogListener, and with any other type this button does nothing.
                if (AlertDialog.this.type == 2 && onChoiceDialogListener != null) {
                    onChoiceDialogListener.onPositiveButton(AlertDialog.this);
                } else if (AlertDialog.this.type == 1 && onAlertDialogListener != null) {
                    onAlertDialogListener.onAlertButton(AlertDialog.this);
                }
            }
        });
    }

    /**
     * @param type 1：单按钮提示；2：两个按钮的选择
     */
    public static AlertDialog newInstance(Context context, int type) {
        return new AlertDialog(context, type);
    }

    public AlertDialog setTitleText(String title) {
        titleView.setText(title);
        // The title view is shown only once a title is set. Without one it keeps the visibility
        // the layout gives it.
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * @param gravity  内容的对齐方式
     * @param textSize 内容字号（sp），0为默认字号
     */
    public AlertDialog setContentText(CharSequence content, int gravity, int textSize) {
        contentView.setText(content);
        contentView.setGravity(gravity);
        // A size of zero or less keeps the layout's text size. For example, 14 sets 14 sp, which
        // Android scales by the user's font setting.
        if (textSize > 0) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        return this;
    }

    public AlertDialog setButtonPositiveText(String text) {
        positiveButton.setText(text);
        return this;
    }

    public AlertDialog setButtonNegativeText(String text) {
        negativeButton.setText(text);
        return this;
    }

    /** 单按钮提示的按钮文字 */
    public AlertDialog setButtonAlertText(String text) {
        // Writes the same positive button as setButtonPositiveText. The two differ only in the
        // mode they are meant for.
        positiveButton.setText(text);
        return this;
    }

    public AlertDialog setOnChoiceDialogListener(OnChoiceDialogListener listener) {
        onChoiceDialogListener = listener;
        return this;
    }

    public AlertDialog setOnAlertDialogListener(OnAlertDialogListener listener) {
        onAlertDialogListener = listener;
        return this;
    }

    public interface OnChoiceDialogListener {
        void onPositiveButton(AlertDialog alertDialog);

        void onNegativeButton(AlertDialog alertDialog);
    }

    public interface OnAlertDialogListener {
        void onAlertButton(AlertDialog alertDialog);
    }
}
