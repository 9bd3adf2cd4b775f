/*
 * Lets a driver upload car photos: it fetches the required photo slots, marks slots the server
 * already holds, and lets the user fill the rest from the camera or the gallery. A chosen image is
 * resized by Picasso into the shared target, written to a file on a background thread, then posted
 * back to the main thread and uploaded for the slot at mSelectedPosition. mPhotos is shared with
 * CarPhotosAdapter, so each change is followed by notifyDataSetChanged. The first mRequiredCount
 * entries are required slots, and under the GoGo flavor extra slots are appended after them. The
 * confirm button warns about required slots not yet sent before finishing.
 */
package com.evdevo.fragments.driverData.addCarPhotos;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.databinding.FragmentSetupCarPhotosBinding;
import com.evdevo.databinding.NewItemCarPhotoBinding;
import com.evdevo.flavor.Flavor;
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

public class AddCarPhotosFragment extends Fragment implements CarPhotosAdapter.OnItemClickListener {

    public static final String isFinishActivityTag = "isFinishActivityTag";
    private static final String OPENED_FROM_PROFILE = "fragment_profile";
    private static final String KEY_PHOTOS = "photos";
    private static final String KEY_SELECTED_POSITION = "selected_position";
    private static final String KEY_REQUIRED_COUNT = "required_count";
    private static final String TAG = "FragmentSetupCarPhotos";

    /**
     * Cap on slots for the GoGo flavor; showExtraPlaceholderIfNeeded adds no slot once mPhotos
     * holds 20 entries.
     */
    private static final int MAX_PHOTOS = 20;

    /**
     * Quality value handed to FileUtil.saveBitmap when the resized bitmap is written to disk.
     */
    private static final int IMAGE_QUALITY = 90;
    /**
     * Picasso resizes with centerInside to fit within MAX_SIZE by MAX_SIZE while keeping the
     * aspect ratio, e.g. a 4000x3000 photo becomes 1920x1440.
     */
    private static final int MAX_SIZE = 1920;

    private FragmentSetupCarPhotosBinding mBinding;
    private Context mContext;
    private boolean mOpenedFromProfile;
    private CarPhotosAdapter mAdapter;
    private GridLayoutManager mLayoutManager;

    /**
     * Backing list for the adapter, also saved to and restored from the instance state as
     * parcelables.
     */
    private ArrayList<CarPhotosAdapter.ImageData> mPhotos = new ArrayList<>();

    private List<RequiredPhotoModel.RequiredPhoto> mRequiredPhotos = new ArrayList<>();
    /**
     * Kept apart from mRequiredPhotos because that list is not saved in the state, while this
     * count is, and mPhotos can grow past it with extra slots.
     */
    private int mRequiredCount;

    /**
     * Set by onItemClicked; the picked image is later stored and uploaded for this slot.
     */
    private int mSelectedPosition;
    /**
     * Not saved across recreation, so it is null after a restore until the next click; every use
     * checks for null.
     */
    private NewItemCarPhotoBinding mSelectedBinding;

    /**
     * Kept in a field because Picasso holds targets weakly, so a local target could be collected
     * before the load finished.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
            saveAndLoadImage(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Loger.Log("onBitmapFailed");
            if (mSelectedBinding != null)
                mSelectedBinding.progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * @param openedFromProfile true, if fragment is opened from the profile
     * @return new AddCarPhotosFragment instance
     */
    public static AddCarPhotosFragment newInstance(boolean openedFromProfile) {
        AddCarPhotosFragment fragment = new AddCarPhotosFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(OPENED_FROM_PROFILE, openedFromProfile);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_car_photos, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean openedFromProfile = bundle.getBoolean(OPENED_FROM_PROFILE);
            // From the profile the confirm button is hidden and handleFinish only finishes the
            // host without opening DrawerMenuActivity.
            if (openedFromProfile) {
                mOpenedFromProfile = true;
                mBinding.btnConfirm.setVisibility(View.GONE);
            }
        }
        // Must run before the restore below, which calls notifyDataSetChanged on mAdapter.
        initRecyclerView();
        initConfirmButton();

        // A restore reuses the saved slots and skips the network fetch; a fresh start loads slots
        // and then the server's images.
        if (savedInstanceState != null) {
            mPhotos.clear();
            mSelectedPosition = savedInstanceState.getInt(KEY_SELECTED_POSITION);
            mRequiredCount = savedInstanceState.getInt(KEY_REQUIRED_COUNT);
            mPhotos.addAll(savedInstanceState.getParcelableArrayList(KEY_PHOTOS));
            mAdapter.notifyDataSetChanged();
        } else {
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
        outState.putInt(KEY_REQUIRED_COUNT, mRequiredCount);
        outState.putParcelableArrayList(KEY_PHOTOS, mPhotos);
    }

    private void initRecyclerView() {
        // mContext is set in onAttach, which runs before onCreateView, so it is non-null here; the
        // grid has two columns.
        mLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.rvCarPhotos.setLayoutManager(mLayoutManager);

        // The placeholder image shown in empty slots depends on whether night mode is active.
        int resourceId = App.isNightMode(mContext) ?
                R.drawable.img_docs_placeholder_night :
                R.drawable.img_docs_placeholder_day;
        mAdapter = new CarPhotosAdapter(mPhotos, this, resourceId);
        mBinding.rvCarPhotos.setAdapter(mAdapter);
    }

    private void initConfirmButton() {
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                // Only the first mRequiredCount slots are checked. Required slots are
                // built first, and extra slots are appended after them. Each unsent description
                // goes on its own line.
                for (int i = 0; i < mRequiredCount; i++) {
                    if (!mPhotos.get(i).isLoadedToServer())
                        builder.append(mPhotos.get(i).getDescription()).append("\n");
                }
                // An empty builder means every required slot is uploaded, or none are required, so
                // the screen finishes at once. Otherwise, with unsent slots "Front" and "Back",
                // the dialog shows "Front\nBack\n" followed by a blank line and the warning text.
                if (builder.toString().equals("")) {
                    handleFinish();
                } else {
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getResources().getString(R.string.photo))
                            .setMessage(builder +
                                    "\n" + getResources().getString(R.string.alert_not_all_photos))
                            .setPositiveButton(getResources().getString(R.string.alert_yes),
                                    (dialog, which) -> {
                                        handleFinish();
                                        dialog.dismiss();
                                    })
                            .setNegativeButton(getResources().getString(R.string.alert_no), (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create()
                            .show();

                }
            }
        });

    }

    /**
     * On success the slot list is rebuilt from scratch, one entry per required photo with its key
     * and text. Null data, an error flag or a network failure are only logged and leave mPhotos as
     * it was.
     */
    private void getRequiredPhotos() {
        UpdateData.getInstance().getRequiredPhotos(SystemUtils.getToken(), new UpdateData.CallbackRequiredPhotos() {
            @Override
            public void onResponse(RequiredPhotoModel data) {
                if (data == null)
                    return;

                if (!data.isError()) {

                    mRequiredPhotos = data.getRequiredPhotos();
                    mRequiredCount = mRequiredPhotos.size();

                    mPhotos.clear();

                    for (int i = 0; i < mRequiredPhotos.size(); i++) {

                        RequiredPhotoModel.RequiredPhoto item = mRequiredPhotos.get(i);

                        mPhotos.add(new CarPhotosAdapter.ImageData(item.getKey(), item.getText(), ""));

                        System.out.println("getRequiredPhotos " + item.getKey());
                    }

                    mAdapter.notifyDataSetChanged();

                    // Called only after the slots exist, because server images are matched to
                    // slots by key.
                    getPhotosFromServer();
                } else {
                    Loger.Log("getRequiredPhotos failed " + data.getDescription());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Loger.Log("getRequiredPhotos failed " + t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void onItemClicked(int position, NewItemCarPhotoBinding binding) {
        // The selection is stored before the uploaded check, so the picked image will go to this
        // slot.
        mSelectedPosition = position;
        mSelectedBinding = binding;
        if (mPhotos.get(position).isLoadedToServer()) {//prohibit click on already added photo
            Toast.makeText(getActivity(), R.string.cant_change_image, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getResources().getString(R.string.select_photo_title))
                .setItems(R.array.camera, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 launches the camera and 1 the gallery, following the order of
                        // the items in R.array.camera.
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
     * EasyPermissions calls this method again once request 124 is granted, so the same method both
     * requests the permission and, when it is held, opens the gallery. The code must match the one
     * passed to requestPermissions.
     */
    @AfterPermissionGranted(124)
    private void loadImageFromGallery() {
        if (Permissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                EasyImage.openGallery(this, 0);
            } catch (ActivityNotFoundException e) {
                Loger.LogException(e);
                Toast.makeText(getActivity(), R.string.error_camera_not_installed, Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            Permissions.requestPermissions(this, 124, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same pattern as the gallery, with request code 123 and both camera and storage permissions
     * required.
     */
    @AfterPermissionGranted(123)
    private void launchCamera() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Permissions.hasPermissions(getActivity(), perms)) {
            try {
                EasyImage.openCameraForImage(this, 0);
            } catch (ActivityNotFoundException e) {
                Loger.LogException(e);
                Toast.makeText(getActivity(), R.string.error_camera_not_installed, Toast.LENGTH_LONG)
                        .show();
            }
        } else {
            Permissions.requestPermissions(this,
                    123,
                    perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mContext is cast to Activity, which holds because a fragment's context is its host
        // activity. Only the first picked file is used, and picker errors are ignored.
        EasyImage.handleActivityResult(requestCode, resultCode, data, (Activity) mContext, new DefaultCallback() {
            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                Picasso.get()
                        .load(Uri.fromFile(imageFiles.get(0)))
                        .resize(MAX_SIZE, MAX_SIZE)
                        .centerInside()
                        .into(target);
                // The spinner on the selected cell stays visible until the upload callback or
                // onBitmapFailed hides it.
                if (mSelectedBinding != null)
                    mSelectedBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {

            }
        });
    }

    /**
     * The context is captured before the thread starts so that a later detach cannot null it
     * mid-save. The file is written off the main thread, and the result is posted back because
     * mPhotos and the adapter are touched only there. If no slots exist yet, the slots are fetched
     * again and this image is dropped.
     */
    private void saveAndLoadImage(Bitmap bitmap) {
        final Context context = getContext();
        if (context == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String pathname = FileUtil.saveBitmap(bitmap, IMAGE_QUALITY, context);
                //change to main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mPhotos.size() == 0) {
                            getRequiredPhotos();
                            return;
                        }

                        CarPhotosAdapter.ImageData photo = mPhotos.get(mSelectedPosition);
                        photo.setImagePath(pathname);
                        loadToServer(photo);
                    }
                });
            }
        }).start();
    }

    private void loadToServer(final CarPhotosAdapter.ImageData imageData) {
        RequestBody requestBody = null;
        try {
            Log.d(TAG, "loadToServer: ");
            File file = new File(imageData.getImagePath());
            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestPurpose = RequestBody.create(MediaType.parse("text/plain"), imageData.getKey());
        UpdateData.getInstance().addImage(SystemUtils.getToken(),
                requestBody,
                requestPurpose,
                new UpdateData.CallbackAddImage() {
                    @Override
                    public void completeWithError(ApiError apiError) {
                        // Success needs a non-null ApiError without its error flag; a null result
                        // counts as a failure and gets the fallback message.
                        if (apiError != null && !apiError.isError()) {
                            Loger.Log(imageData.getDescription() + " image has been load successfully");
                            imageData.setLoadedToServer(true);

                            // Marking the slot uploaded first lets the GoGo flavor add a new empty
                            // slot when all slots are now uploaded.
                            showExtraPlaceholderIfNeeded();

                            if (mSelectedBinding != null)
                                mSelectedBinding.progressBar.setVisibility(View.INVISIBLE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Loger.Log("failed to load image");
                            if (mSelectedBinding != null)
                                mSelectedBinding.progressBar.setVisibility(View.INVISIBLE);
                            // No toast once detached, since getActivity would give no context.
                            if (getActivity() == null)
                                return;
                            String error = apiError != null ? apiError.getDescription() : getString(R.string.alert_payment_failure_title);
                            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Each server image is matched to at most one slot: the first slot whose key equals its
     * purpose gets its URL and is marked uploaded. Purposes that match no slot are dropped.
     */
    private void getPhotosFromServer() {
        UpdateData.getInstance().getDriverImages(SystemUtils.getToken(), new UpdateData.CallbackGetDriverImages() {
            @Override
            public void onResponse(DriverImagesModel driverImages) {

                List<DriverImagesModel.DriverImage> photos = driverImages.getData();
                if (photos == null)
                    return;
                Loger.Log(String.valueOf(photos.size()));


                for (DriverImagesModel.DriverImage image : photos) {

                    for (int i = 0; i < mPhotos.size(); i++) {

                        CarPhotosAdapter.ImageData item = mPhotos.get(i);


                        // Under GoGo, an image with an empty purpose is appended as a new, already
                        // uploaded extra slot. The check runs on the first pass of the inner loop,
                        // so nothing is added when mPhotos is empty; the break prevents scanning
                        // the grown list.
                        if (image.getPurpose().equals("") && Flavor.getInstance().isGoGo()) {

                            CarPhotosAdapter.ImageData item2 = new CarPhotosAdapter.ImageData("", "", "");
                            item2.setImageUrl(image.getImage());
                            item2.setLoadedToServer(true);
                            mPhotos.add(item2);
                            System.out.println("getPhotosFromServer (empty)");
                            break;
                        }


                        //set downloaded image
                        if (image.getPurpose().equals(item.getKey())) {
                            item.setImageUrl(image.getImage());
                            item.setLoadedToServer(true);

                            System.out.println("getPhotosFromServer " + item.getKey());
                            break;
                        }
                    }
                }

                mAdapter.notifyDataSetChanged();

                showExtraPlaceholderIfNeeded();
            }

            @Override
            public void onFailure(Throwable t) {
                Loger.Log(t.getMessage());
            }
        });
    }

    /**
     * Only under GoGo and below the cap: when every slot is uploaded, one empty slot is appended,
     * e.g. three uploaded required slots get a fourth. That empty slot blocks further additions
     * until it is uploaded, so at most one pending extra exists.
     */
    private void showExtraPlaceholderIfNeeded() {
        if (Flavor.getInstance().isGoGo() &&
                mPhotos.size() != MAX_PHOTOS) {

            boolean isAllLoaded = true;

            for (CarPhotosAdapter.ImageData item : mPhotos) {
                if (!item.isLoadedToServer()) {
                    isAllLoaded = false;
                    break;
                }
            }

            if (isAllLoaded) {
                mPhotos.add(new CarPhotosAdapter.ImageData("", "", ""));
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to the Permissions helper, which triggers the matching
        // @AfterPermissionGranted method.
        Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * When not opened from the profile, DrawerMenuActivity is started with
     * FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing instance of it; the host
     * activity is then finished.
     */
    private void handleFinish() {
        if (!mOpenedFromProfile) {
            Intent home = new Intent(getContext(), DrawerMenuActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }
        getActivity().finish();
    }
}
