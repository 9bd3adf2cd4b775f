/*
 * Builds the ride screen's alert dialogs and passes the user's choices back through an
 * AlertInterface. Most helpers are static: each builds and shows its dialog at once, and the
 * button or row listeners call the callback. orderDiscarded is the one instance method. It caches
 * a built but unshown MaterialDialog in LiveData held by the ViewModel, so whoever observes it
 * decides when to show it. goOffline uses findTargetIncome to round the earnings up to the next
 * step before it words its message.
 */
package com.evdevo.ride.helpers;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evdevo.R;
import com.evdevo.model.OrderEntity;
import com.evdevo.ride.interfaces.AlertInterface;
import com.evdevo.utils.StringFormatter;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class RideAlertsViewModel extends ViewModel {

    /**
     * Built on the first orderDiscarded call. Later calls with the same activity return the same
     * LiveData and dialog without rebuilding them.
     */
    private MutableLiveData<MaterialDialog> orderDiscardedDialog;

    /**
     * Kept weakly so the ViewModel, which can outlive an activity, does not hold it. It is
     * compared by identity to decide whether to rebuild, and once the activity is collected get()
     * returns null, so the next call rebuilds with any activity.
     */
    private WeakReference<Activity> orderDiscardedActivity;

    /**
     * Tapping any of the three reason rows closes the dialog and reports that row's visible text,
     * with the checkbox state as "true" or "false". The Cancel button has no listener, so closing
     * the dialog that way, or by back or an outside tap, reports nothing.
     */
    public static void discardReason(Activity activity, AlertInterface alertInterface) {
        View view = View.inflate(activity, R.layout.discard_dialog, null);
        final CheckBox cancelOrder = view.findViewById(R.id.should_force_close);
        TextView passengerProblem = view.findViewById(R.id.passenger_no_respond_tv);
        TextView carProblem = view.findViewById(R.id.problem_with_vehicle_tv);
        TextView otherProblem = view.findViewById(R.id.other_reason_tv);
        // A one-element holder lets the click listeners, created before the dialog exists, reach
        // it later. It is filled from show() below, before any row can be tapped.
        final DialogInterface[] shownDialog = new DialogInterface[1];

        passengerProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog[0].dismiss();
                alertInterface.discardReasonSelected(passengerProblem.getText().toString(), String.valueOf(cancelOrder.isChecked()));
            }
        });

        carProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog[0].dismiss();
                alertInterface.discardReasonSelected(carProblem.getText().toString(), String.valueOf(cancelOrder.isChecked()));
            }
        });

        otherProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog[0].dismiss();
                alertInterface.discardReasonSelected(otherProblem.getText().toString(), String.valueOf(cancelOrder.isChecked()));
            }
        });

        shownDialog[0] = new MaterialAlertDialogBuilder(activity)
                .setView(view)
                .setTitle(R.string.discard_question)
                .setPositiveButton(R.string.cancel, null)
                .setCancelable(true)
                .show();
    }

    /**
     * Lists the map choices from the select_map array. When origin is false the first entry is
     * removed, so callback positions are shifted by one against the array: position 0 then means
     * array item 1.
     */
    public static void selectMaps(Activity activity, boolean origin, MaterialDialog.ListCallback callback) {
        int colorBasic = SystemUtils.isLightTheme(activity) ?
                ContextCompat.getColor(activity, R.color.oil) :
                ContextCompat.getColor(activity, R.color.white);
        // Copied into a LinkedList because the list from Arrays.asList has a fixed size, and
        // remove on it would throw UnsupportedOperationException.
        List<CharSequence> items = new LinkedList<>(Arrays.asList(activity.getResources().getStringArray(R.array.select_map)));
        if (!origin)
            items.remove(0);

        new MaterialDialog.Builder(activity)
                .title(R.string.rout_title)
                .items(items)
                .itemsCallback(callback)
                .positiveColor(colorBasic)
                .negativeColor(colorBasic)
                .positiveText(android.R.string.cancel)
                .show();
    }

    /**
     * The dialog is rebuilt only when called with a different activity. Otherwise it keeps the
     * activity and alertInterface from the earlier call, and later arguments are ignored.
     */
    public MutableLiveData<MaterialDialog> orderDiscarded(Activity activity, final AlertInterface alertInterface) {
        // Rebuilds when nothing is cached, or when the remembered activity is gone or is a
        // different object. Example: a recreated activity causes a rebuild with the new activity
        // and callback, while a second call with the same activity returns the cached LiveData
        // unchanged.
        if (orderDiscardedDialog == null || orderDiscardedActivity == null || orderDiscardedActivity.get() != activity) {
            int colorBasic = SystemUtils.isLightTheme(activity) ?
                    ContextCompat.getColor(activity.getBaseContext(), R.color.oil) :
                    ContextCompat.getColor(activity.getBaseContext(), R.color.white);

            // The LiveData object is created once and then reused, so observers attached earlier
            // also receive a rebuilt dialog.
            if (orderDiscardedDialog == null)
                orderDiscardedDialog = new MutableLiveData<>();
            orderDiscardedActivity = new WeakReference<>(activity);
            MaterialDialog alert = new MaterialDialog.Builder(activity)
                    .content(activity.getResources().getString(R.string.discard_alert))
                    .positiveText("OK")
                    .positiveColor(colorBasic)
                    .negativeColor(colorBasic)
                    .canceledOnTouchOutside(true)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Both OK and cancelling (back, or a tap outside) report the same
                            // callback, so the caller cannot tell them apart.
                            alertInterface.discardedByUserOkSelected();
                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            alertInterface.discardedByUserOkSelected();
                        }
                    })
                    .build();

            // setValue is a LiveData call for the main thread only. It delivers the new dialog to
            // any active observers.
            orderDiscardedDialog.setValue(alert);
        }
        return orderDiscardedDialog;
    }

    /**
     * Both buttons report discardedByUserOkSelected. Dismissing with back or an outside tap calls
     * nothing.
     */
    public static void hasFirstOrder(Activity activity, String number, String clock, AlertInterface alertInterface) {
        String msg = activity.getString(R.string.have_to_finish_previous, number, clock);

        new MaterialAlertDialogBuilder(activity)
                .setMessage(msg)
                .setPositiveButton(activity.getString(R.string.go_to_current_order), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertInterface.discardedByUserOkSelected();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertInterface.discardedByUserOkSelected();
                    }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Zero income skips the dialog and reports OK at once. Otherwise "yes" reports
     * discardedByUserOkSelected, and "no" reports discardReasonSelected with a null reason and
     * "false".
     */
    public static void goOffline(Activity activity, int income, String currency, AlertInterface alertInterface) {
        if (income == 0) {
            alertInterface.discardedByUserOkSelected();
            return;
        }

        // A negative income matches neither branch, so msg stays empty and the dialog shows only
        // its buttons.
        String msg = "";
        if (income>0 && income<200) {
            // Below 200 the target advances in steps of 50. Example: income 130 gives target 150
            // and a shortfall of 20, and income 199 gives 200.
            int target = findTargetIncome(income,50,200);
            msg = activity.getString(R.string.alert_income_left, target, currency, target-income);
        } else if (income>=200) {
            // From 200 upward the steps are 100, and the target must be strictly greater than the
            // income. Example: 200 gives 300 with 100 left, and 250 gives 300 with 50 left.
            int target = findTargetIncome(income,100,Integer.MAX_VALUE);
            msg = activity.getString(R.string.alert_income_left, target, currency, target-income);
        }

        new MaterialAlertDialogBuilder(activity)
                .setMessage(msg)
                .setPositiveButton(R.string.alert_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertInterface.discardedByUserOkSelected();
                        }
                    })
                .setNegativeButton(R.string.alert_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertInterface.discardReasonSelected(null, "false");
                        }
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Cannot be cancelled, so only OK closes it. It needs the order's tariff, whose minimum price
     * goes into the message through StringFormatter.priceFormat.
     */
    public static void hasLowPriceMarkerApplied(Activity activity, OrderEntity orderEntity) {
        String msg = activity.getString(R.string.alert_low_price_marker_applied, StringFormatter.priceFormat(orderEntity.getTariff().getPriceMinimum()));

        new MaterialAlertDialogBuilder(activity)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Scans step, 2*step, and so on, returning the first multiple that is strictly greater than
     * income and no more than max, or 0 if none fits. Example: income 130, step 50, max 200 checks
     * 50, 100, then returns 150. The step must be positive; with 0 the target never advances.
     */
    public static int findTargetIncome(int income, int step, int max) {
        for (int target = step; target <= max; target = target + step) {
            if (target > income)
                return target;
        }
        return 0;
    }
}
