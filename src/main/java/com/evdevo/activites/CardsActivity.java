/*
 * Shows the user's payment cards. The user can pick one, delete one by swiping, and top up the
 * balance with the picked card. The list mData holds the stored cards plus one trailing empty
 * UserCard as a placeholder, so its last index is never a real card. Cards are read from Realm on
 * create, refreshed from the server on each start and written back to Realm. Each Realm instance
 * is closed after use, and the list holds detached copies. The charge button runs a chain of
 * checks before offering amounts and paying through charge, whose result is shown in a dialog.
 */
package com.evdevo.activites;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evdevo.R;
import com.evdevo.adapters.AdapterCards;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.ActivityCardsBinding;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.UserCard;
import com.evdevo.model.UserCardResponse;
import com.evdevo.utils.SwipeLeftAndRightCallback;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CardsActivity extends BaseActivity implements AdapterCards.OnCardClickListener{

    private ActivityCardsBinding mBinding;
    private AdapterCards mAdapter;
    /**
     * Cards in display order followed by one empty placeholder; a size of 1 means there are no
     * real cards.
     */
    private List<UserCard> mData;
    /**
     * The dialog currently owned by this screen. Each new dialog replaces the reference, and
     * onDestroy dismisses the last one.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cards);

        setSupportActionBar(mBinding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mData = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserCard> userCards = realm.where(UserCard.class).findAll();
        // copyFromRealm yields detached objects, so the list stays usable after the instance is
        // closed.
        mData.addAll(realm.copyFromRealm(userCards));
        // The placeholder must stay last, because later code uses size 1 and subList to the last
        // index to exclude it.
        mData.add(new UserCard());
        realm.close();

        mAdapter = new AdapterCards(this, mData, this);
        // One column in portrait and two columns in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            mBinding.listCards.setLayoutManager(new LinearLayoutManager(this));
        else
            mBinding.listCards.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.listCards.setAdapter(mAdapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeLeftAndRightCallback() {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                UserCard card = mData.get(position);

                Realm realmRemove = Realm.getDefaultInstance();

                UserCard userCardRealm = realmRemove.where(UserCard.class)
                        .equalTo("id", card.getId())
                        .findFirst();


                // When no stored card has this id, as with the placeholder, nothing is deleted. A
                // full refresh rebinds the swiped row instead of removing it.
                if (userCardRealm == null) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    // The card is removed locally, then from the list and adapter, and only then
                    // is the server asked to delete it. The server call's outcome is not awaited.
                    realmRemove.beginTransaction();
                    userCardRealm.deleteFromRealm();
                    realmRemove.commitTransaction();
                    mData.remove(position);
                    mAdapter.notifyItemRemoved(position);
                    UpdateData.getInstance().deleteCard(card.getId());
                }
                realmRemove.close();
            }
        });
        itemTouchHelper.attachToRecyclerView(mBinding.listCards);

        mBinding.buttonCharge.setOnClickListener(v -> chargeBalance());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start means cards added on another screen appear when the user
        // returns.
        loadUserCards();
    }

    private void loadUserCards() {
        mBinding.progressLoading.setVisibility(View.VISIBLE);
        UpdateData.getInstance().getUserCards(new UpdateData.CallbackUserCards() {
            @Override
            public void onUserCardsLoaded(UserCardResponse response) {
                mBinding.progressLoading.setVisibility(View.GONE);
                // The checked card's id is remembered before the list is replaced, so the
                // selection survives the refresh; -1 means none was checked. For example, if card
                // 7 was checked and the server returns cards 5, 7 and 9, card 7 is marked checked
                // in the new data.
                int checkedId = -1;
                for (UserCard card : mData) {
                    if (card.isChecked()) {
                        checkedId = card.getId();
                        break;
                    }
                }
                if (checkedId != -1) {
                    for (UserCard card : response.getData()) {
                        if (card.getId() == checkedId) {
                            card.setChecked(true);
                            break;
                        }
                    }
                }
                mData.clear();

                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // The stored cards are replaced wholesale in one transaction, so cards the server
                // no longer returns also disappear locally.
                realm.where(UserCard.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(response.getData());
                realm.commitTransaction();
                realm.close();

                // The server's card objects fill the list, and the placeholder is appended again
                // at the end.
                mData.addAll(response.getData());
                mData.add(new UserCard());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed() {
                // On failure only the spinner is hidden, and the list keeps its previous contents.
                mBinding.progressLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCardClicked(UserCard card) {
        // Clicking a card that is already checked does nothing.
        if (!card.isChecked()) {
            // The change is applied 200 ms later through the list view's message queue.
            mBinding.listCards.postDelayed(new Runnable() {
                @Override
                public void run() {
                    card.setChecked(true);
                    // Afterwards exactly the clicked card is checked, and every card with a
                    // different id is cleared.
                    for (UserCard it : mData) {
                        if (it.getId() != card.getId())
                            it.setChecked(false);
                    }
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    // The sublist leaves out the trailing placeholder, so only real cards are
                    // written back with their new checked flags.
                    realm.copyToRealmOrUpdate(mData.subList(0, mData.size() - 1));
                    realm.commitTransaction();
                    realm.close();
                    mAdapter.notifyDataSetChanged();
                }
            }, 200);


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onEmptyCardClicked() {
        // A dialog still showing is hidden before its reference is replaced by the add-card
        // prompt.
        if (mDialog != null && mDialog.isShowing())
            mDialog.hide();

        mDialog = new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.alert_add_card)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(CardsActivity.this, AddCardActivity.class);
                    startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        mDialog.show();
    }

    /**
     * Checks run in order and the first one that fails shows its message: payments not active,
     * balance above 50, no cards, or less than three minutes since the last top-up. Only when all
     * of them pass are the amounts offered.
     */
    private void chargeBalance() {
        Realm realm = Realm.getDefaultInstance();
        ProfileEntity profile = realm.where(ProfileEntity.class).findFirst();

        int color = SystemUtils.isLightTheme(this) ? ContextCompat.getColor(getBaseContext(), R.color.oil) :
                ContextCompat.getColor(getBaseContext(), R.color.white);

        if (!profile.isActive()) {
            mDialog = new MaterialDialog.Builder(this)
                    .content(getString(R.string.alert_payment_is_not_active))
                    .positiveText("OK")
                    .positiveColor(color)
                    .negativeColor(color)
                    .canceledOnTouchOutside(true)
                    .show();
        } else if (profile.getCurrentBalance() > 50) {
            // A balance above 50 blocks the top-up. The limit 50 is formatted into the message
            // with the profile's currency symbol.
            mDialog = new MaterialDialog.Builder(this)
                    .content(String.format(getString(R.string.alert_cant_be_replenished), 50f, profile.getCurrencySymbol()))
                    .positiveText("OK")
                    .positiveColor(color)
                    .negativeColor(color)
                    .canceledOnTouchOutside(true)
                    .show();
        } else if (mData.size() == 1) {
            // Only the placeholder is in the list, so there is no card to charge.
            mDialog = new MaterialDialog.Builder(this)
                    .content(getString(R.string.alert_payment_no_cards))
                    .positiveText("OK")
                    .positiveColor(color)
                    .negativeColor(color)
                    .canceledOnTouchOutside(true)
                    .show();
        } else {
            // Absolute time since the moment charge last stored. A new top-up is allowed only
            // after more than 180,000 ms.
            long diff = Math.abs(System.currentTimeMillis() - SystemUtils.getLastReplenishmentTime());
            if (diff > 1000 * 60 * 3) {
                // The checked card is used, falling back to the first list entry when none is
                // checked.
                UserCard cardSelected = mData.get(0);
                for (UserCard card : mData) {
                    if (card.isChecked()) {
                        cardSelected = card;
                        break;
                    }
                }

                // Amounts come from an integer resource array and are shown as strings. The picked
                // index maps back into the same int array.
                int[] chargeValuesInt = getResources().getIntArray(R.array.charge_values);
                String[] chargeValues = new String[chargeValuesInt.length];
                for (int i = 0; i < chargeValuesInt.length; i++) {
                    chargeValues[i] = String.valueOf(chargeValuesInt[i]);
                }

                if (mDialog != null && mDialog.isShowing())
                    mDialog.hide();

                UserCard cardSelectedFinal = cardSelected;
                mDialog = new MaterialDialog.Builder(this)
                        .title(R.string.alert_choose_charge_amount)
                        .items(chargeValues)
                        .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                            int chargeValue = chargeValuesInt[which];

                            charge(cardSelectedFinal.getId(), chargeValue);
                            return false;
                        })
                        .positiveText("OK")
                        .positiveColor(color)
                        .negativeColor(color)
                        .canceledOnTouchOutside(true)
                        .show();
            } else {
                // The remaining wait is split into minutes and seconds. For example, a top-up 100
                // s ago gives diff 100,000 ms and a remaining 80,000 ms, shown as 1 min 20 sec.
                long fullTime = 1000 * 60 * 3;
                diff = Math.abs(fullTime - diff);

                long minutes = diff / 60000 % 60;
                long seconds = diff / 1000 % 60;

                mDialog = new MaterialDialog.Builder(this)
                        .content(String.format(getString(R.string.not_enough_time_passed, minutes, getString(R.string.min), seconds, getString(R.string.sec))))
                        .positiveText("OK")
                        .positiveColor(color)
                        .negativeColor(color)
                        .canceledOnTouchOutside(true)
                        .show();
            }
        }
        // The instance is closed only after every branch, because profile is a live object read
        // from it.
        realm.close();
    }

    private void charge(int cardId, int chargeValue) {
        // The spinner stays visible until the payment callback arrives.
        mBinding.progressLoading.setVisibility(View.VISIBLE);
        UpdateData.getInstance().makePayment(cardId, chargeValue, result -> {
            mBinding.progressLoading.setVisibility(View.GONE);
            // A null result gets the generic failure message.
            if (result == null) {
                showCardsDialog(getString(R.string.alert_charge_failure));

            } else {
                // Any non-null result, even one reporting an error, stores the time and so starts
                // the three-minute wait checked in chargeBalance.
                SystemUtils.setLastReplenishmentTime(System.currentTimeMillis());
                if (result.isError()) {
                    showCardsDialog(result.getDescription());
                } else {
                    showCardsDialog(getString(R.string.alert_charge_success));
                }
            }
        });
    }

    private void showCardsDialog(String text) {
        // The payment callback can arrive after the activity has begun finishing, and no dialog is
        // built then.
        if (isFinishing()) {
            return;
        }
        int color = SystemUtils.isLightTheme(this) ? ContextCompat.getColor(getBaseContext(), R.color.oil) :
                ContextCompat.getColor(getBaseContext(), R.color.white);
        mDialog = new MaterialDialog.Builder(this)
                .content(text)
                .positiveText("OK")
                .positiveColor(color)
                .negativeColor(color)
                .canceledOnTouchOutside(true)
                .show();
    }
}
