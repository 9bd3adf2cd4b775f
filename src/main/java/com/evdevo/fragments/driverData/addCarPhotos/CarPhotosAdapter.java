/*
 * Shows car photo entries in a RecyclerView, each row with a description, a picture, a progress
 * spinner and a mark for whether the photo reached the server. For each row the picture comes from
 * the remote URL if one is set, otherwise from the local file path, otherwise from the placeholder
 * resource given to the constructor. ImageData holds each photo's state and is Parcelable, writing
 * and reading its fields in one fixed order. A tap on a row's picture passes the position and that
 * row's binding to the listener, so the caller can change that row's views directly.
 */
package com.evdevo.fragments.driverData.addCarPhotos;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.databinding.NewItemCarPhotoBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class CarPhotosAdapter extends RecyclerView.Adapter<CarPhotosAdapter.ViewHolder> {

    /**
     * Stored as given, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list contents.
     */
    private final List<ImageData> mData;
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Drawable resource id shown when a row has neither a URL nor a file path.
     */
    private final int mPlaceHolderId;

    public CarPhotosAdapter(List<ImageData> data, OnItemClickListener onItemClickListener, int placeHolderId) {
        mData = data;
        mOnItemClickListener = onItemClickListener;
        mPlaceHolderId = placeHolderId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new ViewHolder(NewItemCarPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // ImageData's fields are private but readable here because it is nested in this adapter.
        final ImageData data = mData.get(position);

        holder.binding.tvDescription.setText(data.description);
        // The URL wins: if both a URL and a path are set, the remote image loads and the path is
        // ignored; empty strings count as unset.
        if (data.imageUrl != null && !data.imageUrl.equals("")) {
            // The spinner shows while Picasso fetches, and both callbacks hide it, so it also
            // disappears when the load fails.
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(data.imageUrl)
                    .into(holder.binding.ivPhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.binding.progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.binding.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
        } else if (data.imagePath != null && !data.imagePath.equals("")) {

            // A local file load gets no callback, so the spinner is hidden at the start instead of
            // on completion.
            holder.binding.progressBar.setVisibility(View.INVISIBLE);
            Picasso.get()
                    .load(new File(data.imagePath))
                    .into(holder.binding.ivPhoto);
        } else {
            // Holders are reused, so a load still pending from an earlier row could finish later
            // and overwrite the placeholder unless it is cancelled first.
            Picasso.get().cancelRequest(holder.binding.ivPhoto);
            holder.binding.progressBar.setVisibility(View.INVISIBLE);
            holder.binding.ivPhoto.setImageResource(mPlaceHolderId);
        }

        // Both branches set visibility because a recycled holder keeps the state of the row it
        // showed before.
        if (data.loadedToServer) {
            holder.binding.ivLoaded.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivLoaded.setVisibility(View.INVISIBLE);
        }

        holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                mOnItemClickListener.onItemClicked(position, holder.binding);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final NewItemCarPhotoBinding binding;

        ViewHolder(NewItemCarPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, NewItemCarPhotoBinding binding);
    }

    /**
     * imageUrl and loadedToServer have no constructor argument, so they start as null and false
     * until their setters run.
     */
    public static class ImageData implements Parcelable {
        private String key;
        private String description;
        private String imagePath;
        private String imageUrl;
        private boolean loadedToServer;

        public ImageData(String key, String description, String imagePath) {
            this.key = key;
            this.description = description;
            this.imagePath = imagePath;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing the order on one
         * side only would put values into the wrong fields.
         */
        protected ImageData(Parcel in) {
            key = in.readString();
            description = in.readString();
            imagePath = in.readString();
            imageUrl = in.readString();
            // The boolean travels as a byte, 1 for true and 0 for false.
            loadedToServer = in.readByte() != 0;
        }

        public String getDescription() {
            return description;
        }

        public String getImagePath() {
            return imagePath;
        }

        public boolean isLoadedToServer() {
            return loadedToServer;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setLoadedToServer(boolean loadedToServer) {
            this.loadedToServer = loadedToServer;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(description);
            dest.writeString(imagePath);
            dest.writeString(imageUrl);
            dest.writeByte((byte) (loadedToServer ? 1 : 0));
        }

        /**
         * Android uses this to rebuild single ImageData objects and arrays of them from a Parcel.
         */
        public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
            @Override
            public ImageData createFromParcel(Parcel in) {
                return new ImageData(in);
            }

            @Override
            public ImageData[] newArray(int size) {
                return new ImageData[size];
            }
        };
    }
}
