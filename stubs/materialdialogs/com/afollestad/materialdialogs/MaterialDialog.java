// Stand-in for material-dialogs (com.afollestad.materialdialogs, 0.9.x API): an android.app.AlertDialog built from the library's Builder calls.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private final Builder builder;
    private ListView listView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        if (builder.positiveText != null) {
            // AlertDialog dismisses after a button's listener has run, as the library's autoDismiss does.
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> {
                if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
                if (builder.singleChoiceCallback != null) sendSingleChoice(null);
            });
        }
        // Pressing the negative button here only closes the dialog; the library's Builder also
        // takes an onNegative callback, which this stub does not offer.
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (OnClickListener) null);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.cancelListener != null) setOnCancelListener(builder.cancelListener);
        if (builder.items != null) setView(buildList(builder.context));
    }

    private ListView buildList(Context context) {
        boolean single = builder.singleChoiceCallback != null;
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, single ? android.R.layout.select_dialog_singlechoice
                : android.R.layout.select_dialog_item, builder.items));
        if (single) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (builder.selectedIndex >= 0) listView.setItemChecked(builder.selectedIndex, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (!single) {
                dismiss();
                if (builder.listCallback != null) builder.listCallback.onSelection(this, view, position, builder.items.get(position));
                return;
            }
            builder.selectedIndex = position;
            if (builder.positiveText == null) {
                // Without a positive button a choice is final: the library dismisses and reports it at once.
                dismiss();
                sendSingleChoice(view);
            }
        });
        return listView;
    }

    private void sendSingleChoice(View view) {
        int index = builder.selectedIndex;
        if (index < 0 || index >= builder.items.size()) return;
        builder.singleChoiceCallback.onSelection(this, view, index, builder.items.get(index));
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 0 means "default colour" in the library, so only a set colour is applied.
        if (builder.positiveColor != 0) getButton(BUTTON_POSITIVE).setTextColor(builder.positiveColor);
        if (builder.negativeColor != 0) getButton(BUTTON_NEGATIVE).setTextColor(builder.negativeColor);
    }

    public static class Builder {
        protected final Context context;
        CharSequence title, content, positiveText, negativeText;
        int positiveColor, negativeColor;
        SingleButtonCallback onPositive;
        boolean canceledOnTouchOutside = true;
        DialogInterface.OnCancelListener cancelListener;
        List<CharSequence> items;
        ListCallback listCallback;
        ListCallbackSingleChoice singleChoiceCallback;
        int selectedIndex = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(CharSequence message) {
            positiveText = message;
            return this;
        }

        public Builder negativeText(CharSequence message) {
            negativeText = message;
            return this;
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public Builder items(Collection<?> collection) {
            items = new ArrayList<>();
            for (Object item : collection) items.add(item.toString());
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            listCallback = callback;
            singleChoiceCallback = null;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            singleChoiceCallback = callback;
            listCallback = null;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
