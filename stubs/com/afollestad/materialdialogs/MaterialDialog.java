/*
 * Stand-in for the material-dialogs library (com.afollestad.material-dialogs:core 0.9.x), whose
 * releases need com.android.support artifacts that are not served here. See README.md.
 * The dialog is android's AlertDialog, so its buttons are real; only the builder methods that the
 * app calls are here.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Built on AlertDialog, so title, message, custom view and buttons use AlertDialog's layout. The
 * library's MaterialDialog is a plain Dialog with its own layout, and it also has neutral text,
 * lists and input, none of which exist here.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(colored(builder.title, builder.titleColor));
        setMessage(colored(builder.content, builder.contentColor));
        if (builder.customView != null) {
            setView(builder.customView);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, press(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, press(builder.onNegative, DialogAction.NEGATIVE));
        }
    }

    private static CharSequence colored(CharSequence text, Integer color) {
        if (text == null || color == null) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private DialogInterface.OnClickListener press(final SingleButtonCallback callback, final DialogAction which) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                if (callback != null) {
                    callback.onClick(MaterialDialog.this, which);
                }
            }
        };
    }

    @Override
    public void show() {
        super.show();
        if (builder.backgroundColor != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
        tint(getButton(BUTTON_POSITIVE), builder.positiveColor);
        tint(getButton(BUTTON_NEGATIVE), builder.negativeColor);
        tint(getButton(BUTTON_NEUTRAL), builder.neutralColor);
    }

    private static void tint(Button button, Integer color) {
        if (button != null && color != null) {
            button.setTextColor(color);
        }
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        View customView;
        Integer titleColor;
        Integer contentColor;
        Integer backgroundColor;
        Integer positiveColor;
        Integer negativeColor;
        Integer neutralColor;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        private int color(int colorRes) {
            return context.getResources().getColor(colorRes, context.getTheme());
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            this.titleColor = color(colorRes);
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * wrapInScrollView is ignored here; the library puts the view inside a ScrollView when it
         * is true.
         */
        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            this.positiveColor = color(colorRes);
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            this.negativeColor = color(colorRes);
            return this;
        }

        public Builder neutralColorRes(int colorRes) {
            this.neutralColor = color(colorRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
