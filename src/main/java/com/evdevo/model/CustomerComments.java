/*
 * A backend reply that carries a list of ratings. Each Comment is a Parcelable. writeToParcel
 * writes its five fields in this order: name, photo, rating, ratingComment, date. The Parcel
 * constructor reads them back in the same order, and CREATOR calls that constructor to rebuild the
 * object.
 */
package com.evdevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the ratings that drivers left for a passenger.
 */
public class CustomerComments extends ApiError {
    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Parcelable so that the loaded comments survive the activity's recreation.
     */
    public static class Comment implements Parcelable {
        private String name;
        private String photo;
        private int rating;
        private String ratingComment;
        private String date;

        /**
         * The reads must follow writeToParcel field for field; a change to one order without the
         * other shifts every later value.
         */
        protected Comment(Parcel in) {
            name = in.readString();
            photo = in.readString();
            rating = in.readInt();
            ratingComment = in.readString();
            date = in.readString();
        }

        /**
         * The platform finds this static CREATOR field by name when it unparcels a Comment.
         */
        public static final Creator<Comment> CREATOR = new Creator<Comment>() {
            @Override
            public Comment createFromParcel(Parcel in) {
                return new Comment(in);
            }

            @Override
            public Comment[] newArray(int size) {
                // Used to restore arrays of comments; the slots start out null.
                return new Comment[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public int getRating() {
            return rating;
        }

        public String getRatingComment() {
            return ratingComment;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor.
            dest.writeString(name);
            dest.writeString(photo);
            dest.writeInt(rating);
            dest.writeString(ratingComment);
            dest.writeString(date);
        }
    }
}
