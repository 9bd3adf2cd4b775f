/*
 * Shows car document photos. Each row's image comes from, in order, a bitmap at the same index in
 * a separate list, a local file, or a placeholder that follows the day or night theme. The bitmap
 * list is matched to the items only by index: setBitmapPhotos refills it, setmData swaps the item
 * list and addPhoto appends one item, and each of these notifies the RecyclerView. ImageData is
 * the Parcelable row model, and SpacesItemDecoration adds spacing around items.
 */
package com.evdevo.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.databinding.NewItemCarPhotoBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewCarPhotoAdapter extends RecyclerView.Adapter<NewCarPhotoAdapter.ViewHolder> {
    private static final String TAG = "NewCarPhotoAdapter";

    /**
     * The caller's own list. addPhoto adds to it, so it must be mutable, and setmData can replace
     * it with another list.
     */
    private List<ImageData> mData;
    private Context mContext;
    /**
     * Indexed by adapter position alongside mData; entries may be null. setBitmapPhotos clears and
     * refills this same object, so the caller's list changes too.
     */
    ArrayList<Bitmap> mPhotoBitmap;

    private final OnItemClickListener mOnItemClickListener;

    public NewCarPhotoAdapter(List<ImageData> data, OnItemClickListener onItemClickListener, Context context, ArrayList<Bitmap> photoBitmaps) {
        mData = data;
        mOnItemClickListener = onItemClickListener;
        mContext = context;
        mPhotoBitmap = photoBitmaps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NewItemCarPhotoBinding binding = NewItemCarPhotoBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ImageData data = mData.get(position);

        holder.binding.tvDescription.setText(data.description);

        // Chosen on every bind, so rows rebound after a theme change pick up the matching
        // placeholder.
        int placeholder= App.isNightMode(mContext) ?
                R.drawable.img_docs_placeholder_night:
                R.drawable.img_docs_placeholder_day;


        // Shown before a source is chosen. Every branch below hides it, but the file branch does
        // so only when Picasso calls back.
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        // Any exception while choosing or setting the image falls through to the placeholder, and
        // the spinner is hidden.
        try {

            // Bitmaps are matched to items by index. If the list is shorter than mData,
            // items past its end fall through to the file or placeholder branch.
            if (position < mPhotoBitmap.size() && mPhotoBitmap.get(position) != null) {
                holder.binding.ivPhoto.setImageBitmap(mPhotoBitmap.get(position));
                holder.binding.progressBar.setVisibility(View.INVISIBLE);
                Log.d(TAG, "onBindViewHolder: Set image");
            } else if (data.imagePath != null && !data.imagePath.equals("")) {
                Picasso.get()
                        .load(new File(data.imagePath))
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
            } else {
                holder.binding.ivPhoto.setImageResource(placeholder);
                holder.binding.progressBar.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            holder.binding.ivPhoto.setImageResource(placeholder);
            holder.binding.progressBar.setVisibility(View.INVISIBLE);

        }
        // description must not be null. An empty description hides the spinner even while a file
        // load is still pending.
        if (data.description.equals("")){
            holder.binding.progressBar.setVisibility(View.INVISIBLE);

        }

        holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, together with the binding
                // so the listener can update this row directly.
                mOnItemClickListener.onItemClicked(position, holder.binding);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the bitmaps inside the existing list instead of swapping the reference, then
     * rebinds every row. For example, passing 2 bitmaps for 4 items makes rows 0 and 1 show
     * bitmaps, while rows 2 and 3 use their file or placeholder.
     */
    public void setBitmapPhotos(ArrayList<Bitmap> bitmapPhotos){
        mPhotoBitmap.clear();
        mPhotoBitmap.addAll(bitmapPhotos);
        notifyDataSetChanged();
        Log.d(TAG, "setBitmapPhotos: "+mPhotoBitmap.size()+" getSize "+bitmapPhotos.size());
    }

    /**
     * Only the item list is swapped; the bitmap list is untouched, so bitmaps stay paired with the
     * new items by index.
     */
    public void setmData(List<ImageData> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClicked(int adapterPosition, NewItemCarPhotoBinding binding);
    }

    /**
     * Notifies only the new last index. For example, a list of size 3 becomes 4, and the insert is
     * reported at index 3.
     */
    public void addPhoto(ImageData photo) {
        mData.add(photo);
        notifyItemInserted(mData.size()-1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final NewItemCarPhotoBinding binding;

        ViewHolder(NewItemCarPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same fields and parcel layout as the row model in CarPhotoAdapter, with an added
     * getImageUrl. This adapter's bind never reads imageUrl or loadedToServer.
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

        public String getImageUrl() {
            return imageUrl;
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
            // The Parcel constructor reads in this same order (key, description, path, URL, flag);
            // any change must be made in both places.
            dest.writeString(this.key);
            dest.writeString(this.description);
            dest.writeString(this.imagePath);
            dest.writeString(this.imageUrl);
            dest.writeByte(this.loadedToServer ? (byte) 1 : (byte) 0);
        }

        protected ImageData(Parcel in) {
            this.key = in.readString();
            this.description = in.readString();
            this.imagePath = in.readString();
            this.imageUrl = in.readString();
            this.loadedToServer = in.readByte() != 0;
        }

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

    /**
     * Adds space pixels on the left, right and bottom of every item, but not the top. With space
     * 8, two items side by side end up 16 apart, while stacked items are 8 apart.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }
    }
}
