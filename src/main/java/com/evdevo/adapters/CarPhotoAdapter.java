/*
 * Shows a list of car photos, each row with a description, an image and an "uploaded" marker.
 * onCreateViewHolder wraps an inflated data-binding row in a ViewHolder. onBindViewHolder reads
 * the ImageData at that position and picks the image source in a fixed order: remote URL, then
 * local file path, then a placeholder. ImageData holds each row's state and is Parcelable, so
 * writeToParcel and the Parcel constructor must read and write fields in the same order. Taps on
 * the photo go to the OnItemClickListener with the bound position and the row's binding.
 */
package com.evdevo.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.R;
import com.evdevo.databinding.ItemCarPhotoBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class CarPhotoAdapter extends RecyclerView.Adapter<CarPhotoAdapter.ViewHolder> {
    /**
     * This is the caller's own list, not a copy, and getItemCount and onBindViewHolder read it
     * directly, so any change the caller makes appears only after the caller notifies the adapter.
     */
    private final List<ImageData> mData;

    /**
     * Called on each photo tap without a null check, so callers must pass a non-null listener.
     */
    private final OnItemClickListener mOnItemClickListener;

    public CarPhotoAdapter(List<ImageData> data, OnItemClickListener onItemClickListener) {
        mData = data;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCarPhotoBinding binding = ItemCarPhotoBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ImageData data = mData.get(position);

        holder.binding.tvDescription.setText(data.description);

        // A URL takes priority over a local path, so an item with both set loads from the network;
        // null and "" both count as absent.
        if (data.imageUrl != null && !data.imageUrl.equals("")) {
            // The spinner stays visible until Picasso calls back with success or error.
            holder.binding.progressBar.setVisibility(View.VISIBLE);

            Picasso.get()
                    .load(data.imageUrl)
                    .into(holder.binding.ivPhoto, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Both callback outcomes hide the spinner, so a failed download does
                            // not leave it spinning.
                            holder.binding
                                    .progressBar
                                    .setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.binding
                                    .progressBar
                                    .setVisibility(View.INVISIBLE);
                        }
                    });
        } else if (data.imagePath != null && !data.imagePath.equals("")) {
            // Local files load without a callback, so the spinner is hidden up front.
            holder.binding.progressBar.setVisibility(View.INVISIBLE);
            Picasso.get()
                    .load(new File(data.imagePath))
                    .into(holder.binding.ivPhoto);
        } else {
            // Cancelling matters because views are recycled: a slow load started for an earlier
            // item could otherwise finish later and replace the placeholder.
            Picasso.get().cancelRequest(holder.binding.ivPhoto);
            holder.binding.progressBar.setVisibility(View.INVISIBLE);
            holder.binding.ivPhoto.setImageResource(R.drawable.ic_add_image_placeholder);
        }

        // Both branches set the visibility because a recycled row keeps whatever state its
        // previous item left.
        if (data.loadedToServer) {
            holder.binding.ivLoaded.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivLoaded.setVisibility(View.INVISIBLE);
        }

        holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, together with the binding
                // so the listener can change this row's views directly.
                mOnItemClickListener.onItemClicked(position, holder.binding);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClicked(int adapterPosition, ItemCarPhotoBinding binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the row layout; onBindViewHolder reaches every child view through
         * it.
         */
        private final ItemCarPhotoBinding binding;

        ViewHolder(ItemCarPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * One photo slot. The constructor sets key, description and local path, while imageUrl and
     * loadedToServer start as null and false and are set later through setters. There is no
     * imageUrl getter; the adapter reads the private fields directly, which Java allows inside the
     * enclosing class.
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
            // The write order is key, description, path, URL, flag, and the Parcel constructor
            // must read in exactly this order or the fields come back shifted.
            dest.writeString(this.key);
            dest.writeString(this.description);
            dest.writeString(this.imagePath);
            dest.writeString(this.imageUrl);
            // Parcel has no boolean write here, so the flag is stored as byte 1 or 0, and the
            // constructor reads any nonzero byte as true.
            dest.writeByte(this.loadedToServer ? (byte) 1 : (byte) 0);
        }

        protected ImageData(Parcel in) {
            this.key = in.readString();
            this.description = in.readString();
            this.imagePath = in.readString();
            this.imageUrl = in.readString();
            this.loadedToServer = in.readByte() != 0;
        }

        /**
         * Parcelable requires this static CREATOR so the platform can rebuild single instances and
         * arrays from a Parcel.
         */
        public static final Parcelable.Creator<ImageData> CREATOR = new Parcelable.Creator<ImageData>() {
            @Override
            public ImageData createFromParcel(Parcel source) {
                return new ImageData(source);
            }

            @Override
            public ImageData[] newArray(int size) {
                return new ImageData[size];
            }
        };
    }
}
