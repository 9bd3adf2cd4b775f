/*
 * Fragment for the car-details step of registration. It reads the stored profile from Realm to
 * fill the plate field, loads brands and colours through UpdateData, loads models whenever a brand
 * is picked, and on confirm validates the form and hands brand-plus-model text, plate and colour
 * id to SetupCarPresenter. The presenter answers through goToNextScreen, which replaces this
 * fragment with the photos step in the same container. Every network callback returns early once
 * the fragment is no longer added, and back leaves the flow for DrawerMenuActivity.
 */
package com.evdevo.registration.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.adapters.CarColorAdapter;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.FragmentSetupCarBinding;
import com.evdevo.fragments.FragmentSetupCarPhotos;
import com.evdevo.model.CarBrand;
import com.evdevo.model.CarColor;
import com.evdevo.model.CarModel;
import com.evdevo.model.ProfileEntity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SetupCarFragment extends Fragment implements SetupCarContract.View, MainActivity.OnBackPressed {
    /**
     * When the arguments bundle exists but lacks this key, the value defaults to true; when there
     * are no arguments at all, loadData stays false.
     */
    public static final String ARG_IS_FROM_BACK_STACK = "ARG_IS_FROM_BACK_STACK";
    private static final String TAG = "SetupCarFragment";

    private SetupCarContract.Presenter presenter;

    private FragmentSetupCarBinding mBinding;

    private Context mContext;

    /**
     * Brand and model lists hold only server entries, so spinner position p maps to index p - 1
     * (the hint sits at 0). The colour list starts with its own hint entry, so spinner position
     * maps to it directly.
     */
    private List<CarBrand> mCarBrands;
    private List<CarModel> mCarModels;
    private List<CarColor> mCarColors;

    /**
     * When true, onCreateView runs initData, and goToNextScreen starts the photos step only while
     * this is false.
     */
    private boolean loadData = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance in onCreate, not on each view recreation.
        presenter = new SetupCarPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_car, container, false);

        requireActivity().setTitle(getString(R.string.info_about_car));

        if (getArguments() != null) {
            loadData = getArguments().getBoolean(ARG_IS_FROM_BACK_STACK, true);
        }

        // A ProfileEntity row must exist. copyFromRealm detaches a copy, so it can still be read
        // after the Realm is closed on the next lines.
        Realm mRealm = Realm.getDefaultInstance();
        ProfileEntity profile = mRealm.where(ProfileEntity.class).findFirst();
        ProfileEntity profileEntity = mRealm.copyFromRealm(profile);
        mRealm.close();

        initCarNumber(profileEntity);
        initCarBrand();
        // Installs a hint-only model adapter before any brand is chosen, so the model spinner has
        // a position 0 that checkFields treats as unselected.
        initCarModel();
        initCarColors();
        initButtonConfirm();

        if (loadData) {
            initData(profileEntity);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void showError(String errorMessage) {
        // Uses the application instance as context, so the toast can still be shown after the
        // fragment is detached.
        Toast.makeText(App.getInstance(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void goToNextScreen() {
        // The answer may come after back has closed this step.
        if (!loadData && isAdded()) {
            startFragment(new FragmentSetupCarPhotos(), FragmentSetupCarPhotos.class.getSimpleName());
        }
    }

    /**
     * Replaces whatever sits in this fragment's parent container, with a back-stack entry named
     * after the new fragment's class. requireView means this must run while the view exists.
     */
    public void startFragment(Fragment fragment, String tag) {
        Log.d(TAG, "startFragment: " + fragment.getClass().getSimpleName());
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,R.anim.pop_enter,R.anim.pop_exit)
                .addToBackStack(fragment.getClass().getSimpleName())
                .replace(((View) requireView().getParent()).getId(), fragment, tag)
                .commit();
    }

    /**
     * The plate field is filled only with a non-empty stored number; otherwise the field is left
     * as inflated.
     */
    private void initCarNumber(ProfileEntity profile) {
        String carNumber = profile.getCarNumber();
        if (carNumber != null && !carNumber.isEmpty()) {
            mBinding.carNumber.setText(carNumber);
        }
    }

    private void initCarBrand() {
        UpdateData.getInstance().getCars(new UpdateData.CallbackGeneric<CarBrand>() {
            @Override
            public void onSuccess(CarBrand carBrand) {
                if (!isAdded()) {
                    return;
                }
                // The spinner list is the hint followed by the brand names, so entry i + 1 shows
                // mCarBrands.get(i).
                mCarBrands = carBrand.getData();

                List<String> carBrandNames = new ArrayList<>();
                carBrandNames.add(getString(R.string.please_select_car_brand));
                for (CarBrand brand : mCarBrands) {
                    carBrandNames.add(brand.getBrand());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_text_left, carBrandNames);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mBinding.spinnerCarBrand.setAdapter(dataAdapter);

                // Example: picking the third entry (position 2) loads models for
                // mCarBrands.get(1); picking the hint gives -1, which loadModelsOfSelectedBrand
                // ignores.
                mBinding.spinnerCarBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position 0 is the hint item
                        loadModelsOfSelectedBrand(position - 1);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // On failure the brand spinner keeps no adapter, so its selected position stays
                // invalid and checkFields rejects it.
                Toast.makeText(App.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initCarModel() {
        List<String> model = new ArrayList<>();
        model.add(getString(R.string.please_select_car_model));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_text_left, model);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spinnerCarModel.setAdapter(dataAdapter);
    }

    /**
     * Also called from the confirm button when colours are missing. The prepended hint entry has
     * colour id 0 and an empty string, which keeps spinner positions equal to list indexes.
     */
    private void initCarColors() {
        UpdateData.getInstance().getCarColors(new UpdateData.CallbackGeneric<List<CarColor>>() {
            @Override
            public void onSuccess(List<CarColor> carColors) {
                if (!isAdded()) {
                    return;
                }

                mCarColors = new ArrayList<>();
                mCarColors.add(new CarColor(getString(R.string.please_select_car_color),
                        0, ""));
                mCarColors.addAll(carColors);

                CarColorAdapter carColorAdapter = new CarColorAdapter(mCarColors, getActivity());
                mBinding.spinnerCarColors.setAdapter(carColorAdapter);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                showError(errorMessage);
            }
        });
    }

    private void initButtonConfirm() {
        mBinding.btnConfirm.setOnClickListener(view -> {
            // If colours never arrived or the list is empty, the click only retries the load; the
            // user has to press again once the colours are in.
            if (mCarColors == null || mCarColors.isEmpty()) {
                initCarColors();
                return;
            }
            if (checkFields()) {
                // Brand and model names are joined with one space, e.g. brand "BrandX" and model
                // "ModelY" give "BrandX ModelY".
                String carBrand = mBinding.spinnerCarBrand.getSelectedItem().toString() + " " + mBinding.spinnerCarModel.getSelectedItem().toString();
                String carNumber = mBinding.carNumber.getText().toString();
                // checkFields has already rejected position 0, so this index is a real colour from
                // the server.
                int carColor = mCarColors.get(mBinding.spinnerCarColors.getSelectedItemPosition()).getColorId();
                presenter.onButtonConfirmClicked(carBrand, carNumber, carColor);
            }
        });
    }

    /**
     * Moves on only when the profile state is not 6 and car, plate and colour are all non-null;
     * otherwise the form stays for editing.
     */
    private void initData(ProfileEntity profile) {
        if (profile.getState() != 6
                && profile.getCar() != null
                && profile.getCarNumber() != null
                && profile.getCarColor() != null) {
            goToNextScreen();
        }
    }

    /**
     * Takes the spinner position minus one; -1 is the hint and loads nothing.
     */
    private void loadModelsOfSelectedBrand(int selectedPosition) {
        if (selectedPosition == -1) {
            return;
        }

        CarBrand brand = mCarBrands.get(selectedPosition);

        // Each brand change starts a new request. The answer installs a fresh adapter, which puts
        // the model spinner back on its hint.
        UpdateData.getInstance().getCarModels(brand.getId(), new UpdateData.CallbackGeneric<CarModel>() {
            @Override
            public void onSuccess(CarModel carModel) {
                if (!isAdded()) {
                    return;
                }
                mCarModels = carModel.getData();

                List<String> carMode = new ArrayList<>();
                carMode.add(getString(R.string.please_select_car_model));

                for (CarModel model : mCarModels) {
                    carMode.add(model.getName());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_text_left, carMode);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mBinding.spinnerCarModel.setAdapter(dataAdapter);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                Toast.makeText(App.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the plate, brand and model, flagging every failure so several problems show at once.
     * A missing colour returns false at once, as the last check.
     */
    private boolean checkFields() {
        boolean checkState = true;

        if (mBinding.carNumber.getText().toString().equals("")) {
            mBinding.carNumber.setError(getResources().getString(R.string.errorEmptyField));
            checkState = false;
        }

        // "<= 0" also catches -1, the position a spinner reports while it has no adapter, as
        // happens before the brand list arrives or after it fails to load.
        if (mBinding.spinnerCarBrand.getSelectedItemPosition() <= 0) {
            Toast.makeText(getActivity(), R.string.please_select_car_brand, Toast.LENGTH_SHORT).show();
            checkState = false;
        }

        // The model spinner always has at least the hint adapter, so only position 0 needs
        // checking here.
        if (mBinding.spinnerCarModel.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), R.string.please_select_car_model, Toast.LENGTH_SHORT).show();
            checkState = false;
        }

        if (mBinding.spinnerCarColors.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), R.string.please_select_car_color, Toast.LENGTH_SHORT).show();
            return false;
        }


        return checkState;
    }

    @Override
    public void onBackPressed() {
        // Back does not pop the fragment stack; it opens DrawerMenuActivity and finishes the host
        // activity, leaving the whole setup flow.
        requireActivity().startActivity(new Intent(requireActivity(), DrawerMenuActivity.class));
        requireActivity().finish();
    }

}
