/*
 * Lets a driver attach photos of their car. The server's list of required photos becomes one
 * adapter row per photo, and images already on the server then mark their rows as uploaded. A tap
 * on a row that is not uploaded yet offers camera or gallery. The picked image is scaled by
 * Picasso, saved to a file on a worker thread and uploaded under the row's key. Once every row is
 * uploaded, an empty optional row is added, up to MAX_PHOTOS rows. The tapped position and row
 * binding are kept in fields that the later asynchronous steps read. The confirm button warns
 * about missing required photos before finishing. The rows survive recreation through saved state.
 */
package com.evdevo.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.adapters.CarPhotoAdapter;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.FragmentSetupCarPhotosBinding;
import com.evdevo.databinding.ItemCarPhotoBinding;
import com.evdevo.model.ApiError;
import com.evdevo.model.DriverImagesModel;
import com.evdevo.model.RequiredPhotoModel;
import com.evdevo.utils.FileUtil;
import com.evdevo.utils.Loger;
import com.evdevo.utils.Permissions;
import com.evdevo.utils.SystemUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class FragmentSetupCarPhotos extends Fragment implements CarPhotoAdapter.OnItemClickListener,
        MainActivity.OnBackPressed {

    private static final String TAG = "FragmentSetupCarPhotos1";
    private static final String KEY_SELECTED_POSITION = "selected_position";
    private static final String KEY_PHOTOS = "photos";
    private static final String KEY_REQUIRED_COUNT = "required_count";
    public static final String isFinishActivityTag = "isFinishActivityTag";

    /**
     * Picasso resizes with centerInside, so the image fits within 1920×1920 and keeps its aspect
     * ratio.
     */
    private static final int MAX_SIZE = 1920;
    /**
     * Passed to FileUtil.saveBitmap as the quality value.
     */
    private static final int IMAGE_QUALITY = 90;
    /**
     * Cap on rows for showExtraPlaceholderIfNeeded: no empty row is added once the list holds this
     * many.
     */
    private static final int MAX_PHOTOS = 20;

    /**
     * When this argument is true, the confirm button is hidden and handleFinish only closes the
     * activity.
     */
    private static final String OPENED_FROM_PROFILE = "fragment_profile";

    private FragmentSetupCarPhotosBinding mBinding;
    private boolean mOpenedFromProfile;
    /**
     * The adapter holds this same list object, so every change must be followed by
     * notifyDataSetChanged. It is an ArrayList because it is saved with putParcelableArrayList.
     */
    private ArrayList<CarPhotoAdapter.ImageData> mPhotos = new ArrayList<>();
    private List<RequiredPhotoModel.RequiredPhoto> mRequiredPhotos = new ArrayList<>();
    /**
     * Number of leading rows in mPhotos that are required; any rows after them are optional.
     */
    private int mRequiredCount;
    private CarPhotoAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set on each row tap. saveAndLoadImage writes the new image path into the row at this index
     * once the file is saved.
     */
    private int mSelectedPosition;
    /**
     * The tapped row's binding, whose progress bar is shown and hidden during loading and upload.
     */
    private ItemCarPhotoBinding mSelectedBinding;
    /**
     * Set in onAttach and cleared in onDetach. onActivityResult casts it to Activity for
     * EasyImage.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_car_photos, container, false);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean(OPENED_FROM_PROFILE)) {
            mOpenedFromProfile = true;
            mBinding.btnConfirm.setVisibility(View.GONE);
        }

        // The adapter must exist before the restore branch below calls notifyDataSetChanged on it.
        initRecyclerView();
        initConfirmButton();

        // After recreation the rows come from saved state without a server call. The number of
        // required rows is restored with them for the confirm check.
        if (savedInstanceState != null) {
            mPhotos.clear();

            mSelectedPosition = savedInstanceState.getInt(KEY_SELECTED_POSITION);
            mRequiredCount = savedInstanceState.getInt(KEY_REQUIRED_COUNT);
            mPhotos.addAll(savedInstanceState.<CarPhotoAdapter.ImageData>getParcelableArrayList(KEY_PHOTOS));
            mAdapter.notifyDataSetChanged();

        } else {
            // On a first creation, rows are built from the server's list.
            getRequiredPhotos();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_POSITION, mSelectedPosition);
        outState.putParcelableArrayList(KEY_PHOTOS, mPhotos);
        outState.putInt(KEY_REQUIRED_COUNT, mRequiredCount);
    }

    private void initRecyclerView() {
        // onAttach has already run at this point, so mContext is set.
        mLayoutManager = new LinearLayoutManager(mContext);
        mBinding.rvCarPhotos.setLayoutManager(mLayoutManager);

        mAdapter = new CarPhotoAdapter(mPhotos, this);
        mBinding.rvCarPhotos.setAdapter(mAdapter);
    }

    private void initConfirmButton() {
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the description of each required row not yet uploaded, one per line.
                StringBuilder sb = new StringBuilder();
                // Only the first mRequiredCount rows are required. They match mPhotos
                // index for index because getRequiredPhotos builds one row per required photo in
                // server order. Extra slots after them are optional.
                for (int i = 0; i < mRequiredCount; i++) {
                    if (!mPhotos.get(i).isLoadedToServer()) {
                        sb.append(mPhotos.get(i).getDescription());
                        sb.append("\n");
                    }
                }

                // An empty builder means every required row is uploaded, or none are required, so
                // the screen finishes without asking.
                if (sb.toString().equals("")) {
                    handleFinish();
                } else {
                    // The dialog lists the missing photos above the warning text. Yes finishes
                    // anyway, and No keeps the user on this screen.
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getResources().getString(R.string.photo))
                            .setMessage(sb + "\n" + getResources().getString(R.string.alert_not_all_photos))
                            .setPositiveButton(getResources().getString(R.string.alert_yes), (dialog, which) -> {
                                handleFinish();
                                dialog.dismiss();

                            })
                            .setNegativeButton(getResources().getString(R.string.alert_no), (dialog, which) -> dialog.dismiss())
                            .create()
                            .show();
                }
            }
        });
    }

    /**
     * Rebuilds all rows and the required count from the server, then calls getPhotosFromServer.
     * That call must come after the rebuild because it matches server images against these rows by
     * key.
     */
    private void getRequiredPhotos() {
        Log.d(TAG, "getRequiredPhotos: ");
        UpdateData.getInstance().getRequiredPhotos(SystemUtils.getToken(),
                new UpdateData.CallbackRequiredPhotos() {
                    @Override
                    public void onResponse(RequiredPhotoModel model) {
                        if (model == null) return;
                        if (!model.isError()) {
                            mRequiredPhotos = model.getRequiredPhotos();
                            mRequiredCount = mRequiredPhotos.size();
                            mPhotos.clear();
                            for (int i = 0; i < mRequiredPhotos.size(); i++) {
                                RequiredPhotoModel.RequiredPhoto requiredPhoto = mRequiredPhotos.get(i);
                                mPhotos.add(new CarPhotoAdapter.ImageData(requiredPhoto.getKey(), requiredPhoto.getText(), ""));
                                System.out.println("getRequiredPhotos " + requiredPhoto.getKey());
                            }
                            mAdapter.notifyDataSetChanged();
                            getPhotosFromServer();
                        } else {
                            // On an error reply, the existing rows and count are kept.
                            Loger.Log("getRequiredPhotos failed " + model.getDescription());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Loger.Log("getRequiredPhotos failed " + t.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onItemClicked(int position, ItemCarPhotoBinding binding) {
        // Position and binding are saved before the upload check so that the later image callbacks
        // update this row.
        mSelectedPosition = position;
        mSelectedBinding = binding;

        // Rows already on the server cannot be replaced.
        if (mPhotos.get(position).isLoadedToServer()) {
            Toast.makeText(getActivity(), R.string.cant_change_image, Toast.LENGTH_SHORT).show();
            return;
        }

        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(getResources().getString(R.string.select_photo_title))
                .setItems(R.array.camera, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 opens the camera and 1 the gallery, following the item order of
                        // R.array.camera.
                        if (which == 0) {
                            launchCamera();
                            dialog.dismiss();
                        } else if (which == 1) {
                            loadImageFromGallery();
                            dialog.dismiss();

                        }
                    }
                })
                .setPositiveButton(R.string.cancel, null)
                .show();
    }

    /**
     * The annotation re-runs this method once request 124 is granted. It must match the code
     * passed to requestPermissions below, and the results reach it through
     * onRequestPermissionsResult.
     */
    @AfterPermissionGranted(124)
    private void loadImageFromGallery() {
        if (Permissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                EasyImage.openGallery(this, 0);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.error_camera_not_installed, Toast.LENGTH_LONG).show();

            }
        } else {
            Permissions.requestPermissions(this, 124, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    @AfterPermissionGranted(123)
    private void launchCamera() {
        // The camera path needs both permissions, and request 123 matches its annotation.
        String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Permissions.hasPermissions(getActivity(), requiredPermissions)) {
            try {
                EasyImage.openCameraForImage(this, 0);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.error_camera_not_installed, Toast.LENGTH_LONG).show();

            }

        } else {
            Permissions.requestPermissions(this, 123, requiredPermissions);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the first picked file is used, and it is loaded asynchronously into the target
        // field.
        EasyImage.handleActivityResult(requestCode, resultCode, intent, (Activity) mContext, new DefaultCallback() {
            @Override
            public void onImagesPicked(@NonNull List<File> imagesFiles, EasyImage.ImageSource source, int type) {
                // Picasso keeps only a weak reference to a Target, so the target is held in a
                // field to keep it reachable until the bitmap arrives.
                Picasso.get().load(Uri.fromFile(imagesFiles.get(0)))
                        .resize(MAX_SIZE, MAX_SIZE)
                        .centerInside()
                        .into(target);

                // The row's spinner stays visible until the upload finishes or loading fails.
                if (mSelectedBinding != null) {
                    mSelectedBinding.progressBar.setVisibility(View.VISIBLE);
                }

            }

            // Picker errors are ignored. The spinner was not shown on this path, so nothing needs
            // resetting.
            @Override
            public void onImagePickerError(@NonNull Exception e, EasyImage.ImageSource source, int type) {

            }
        });
    }

    private void saveAndLoadImage(final Bitmap bitmap) {
        // The context is captured before the thread starts because getContext becomes null once
        // the fragment detaches.
        final Context context = getContext();
        if (context == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String imagePath = FileUtil.saveBitmap(bitmap, IMAGE_QUALITY, context);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows, for example when the required list never arrived, the list
                        // is reloaded and the saved image path is dropped.
                        if (mPhotos.size() == 0) {
                            getRequiredPhotos();
                            return;
                        }
                        // Uses the position last tapped when saving completes, not necessarily the
                        // one current when the image was picked.
                        CarPhotoAdapter.ImageData imageData = mPhotos.get(mSelectedPosition);
                        imageData.setImagePath(imagePath);

                        loadToServer(imageData);
                    }
                });
            }
        }).start();
    }

    private void loadToServer(final CarPhotoAdapter.ImageData imageData) {
        RequestBody requestBody = null;
        try {
            File file = new File(imageData.getImagePath());
            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), imageData.getKey());
        UpdateData.getInstance().addImage(SystemUtils.getToken(), requestBody, descriptionBody,
                new UpdateData.CallbackAddImage() {
                    @Override
                    public void completeWithError(ApiError apiError) {
                        // A null error object is treated as a failure. Its toast then falls back
                        // to a generic string, because there is no server description.
                        if (apiError == null || apiError.isError()) {
                            Loger.Log("failed to load image");
                            if (mSelectedBinding != null) {
                                mSelectedBinding.progressBar.setVisibility(View.INVISIBLE);
                            }
                            // getString needs an attached fragment, so after detaching only the
                            // spinner is reset.
                            if (getActivity() == null) return;
                            String message = "";
                            if (apiError != null) {
                                message = apiError.getDescription();
                            } else {
                                message = getString(R.string.alert_payment_failure_title);
                            }
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            return;
                        }
                        Loger.Log(imageData.getDescription() + " image has been load successfully");
                        // Marking the row before the placeholder check lets a fully uploaded list
                        // grow. With three required rows all uploaded, a fourth empty row is
                        // added.
                        imageData.setLoadedToServer(true);
                        showExtraPlaceholderIfNeeded();
                        if (mSelectedBinding != null) {
                            mSelectedBinding.progressBar.setVisibility(View.INVISIBLE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Picasso delivers the bitmap on the main thread, so saving it is handed to
            // saveAndLoadImage's worker thread.
            saveAndLoadImage(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Loger.Log("onBitmapFailed");
            if (mSelectedBinding != null) {
                mSelectedBinding.progressBar.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * Marks rows whose key equals an image's purpose as uploaded and shows that image's URL.
     * Images with an empty purpose are appended as new uploaded rows. An image whose purpose
     * matches no key is skipped. The empty-purpose check runs inside the row loop, so with no rows
     * nothing is appended.
     */
    private void getPhotosFromServer() {
        Log.d(TAG, "getPhotosFromServer: ");
        UpdateData.getInstance().getDriverImages(SystemUtils.getToken(),
                new UpdateData.CallbackGetDriverImages() {
                    @Override
                    public void onResponse(DriverImagesModel model) {
                        List<DriverImagesModel.DriverImage> driverImageList = model.getData();

                        if (driverImageList == null)
                            return;

                        Loger.Log(String.valueOf(driverImageList.size()));

                        for (DriverImagesModel.DriverImage driverImage : driverImageList) {
                            for (int i = 0; i < mPhotos.size(); i++) {
                                CarPhotoAdapter.ImageData imageData = mPhotos.get(i);
                                // Example: rows with keys "front" and "back" and server images
                                // with purposes "back" and "" mark the back row and append one
                                // uploaded row, giving three rows.
                                if (driverImage.getPurpose().equals("")) {
                                    CarPhotoAdapter.ImageData imageDataNew = new CarPhotoAdapter.ImageData("", "", "");
                                    imageDataNew.setImageUrl(driverImage.getImage());
                                    imageDataNew.setLoadedToServer(true);
                                    mPhotos.add(imageDataNew);
                                    System.out.println("getPhotosFromServer (empty)");
                                    break;
                                } else if (driverImage.getPurpose().equals(imageData.getKey())) {
                                    imageData.setImageUrl(driverImage.getImage());
                                    imageData.setLoadedToServer(true);
                                    System.out.println("getPhotosFromServer " + imageData.getKey());
                                    break;
                                }
                            }
                        }

                        mAdapter.notifyDataSetChanged();
                        // Called after the matching so the extra empty row is added only when
                        // every row, including appended ones, is uploaded.
                        showExtraPlaceholderIfNeeded();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Loger.Log(t.getMessage());
                    }
                });
    }

    /**
     * Adds one empty row when every row is uploaded and the list does not hold exactly MAX_PHOTOS
     * rows. An empty list passes the loop and gets one row.
     */
    private void showExtraPlaceholderIfNeeded() {
        if (mPhotos.size() == MAX_PHOTOS) {
            return;
        }

        for (CarPhotoAdapter.ImageData imageData : mPhotos) {
            if (!imageData.isLoadedToServer()) {
                return;
            }
        }

        mPhotos.add(new CarPhotoAdapter.ImageData("", "", ""));

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the results lets the @AfterPermissionGranted methods run again once a request
        // is granted.
        Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * From the normal flow, DrawerMenuActivity is opened with CLEAR_TOP before the host closes.
     * From the profile, only the host closes, returning to the previous screen.
     */
    private void handleFinish() {
        if (!mOpenedFromProfile) {
            Intent intent = new Intent(getContext(), DrawerMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        getActivity().finish();
    }

    @Override
    public void onBackPressed() {
        // Back always opens DrawerMenuActivity, whatever mOpenedFromProfile is, and then closes
        // the host.
        requireActivity().startActivity(new Intent(requireActivity(), DrawerMenuActivity.class));
        requireActivity().finish();
    }
}
