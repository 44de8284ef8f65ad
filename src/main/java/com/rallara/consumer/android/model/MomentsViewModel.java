/*
 * Immutable, parcelable text content made of a header, an optional subheader, an optional image
 * resource id, a body and a footer. The three-argument constructor delegates with no subheader and
 * image id 0. The accessors turn the optional parts into Guava Optionals. writeToParcel and the
 * private Parcel constructor must keep the same five-field order, and the Parcel constructor
 * rejects a null header or footer.
 */
package com.rallara.consumer.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import java.util.Objects;

public class MomentsViewModel implements Parcelable {

    /**
     * Sentinel meaning no image. getImageResourceIdOptional() maps it to absent, so a real
     * resource id of 0 cannot be represented.
     */
    private static final int NO_IMAGE_RESOURCE_ID = 0;
    /**
     * Body text. The Parcel constructor does not check it for null, and getBodyOptional() returns
     * absent when it is null.
     */
    private final String mBody;
    /**
     * Footer text
     */
    private final String mFooter;
    /**
     * Header text
     */
    private final String mHeader;
    private final int mImageResourceId;
    /**
     * Subheader text
     */
    private final String mSubHeader;

    public static final Creator<MomentsViewModel> CREATOR = new Creator<MomentsViewModel>() {
        @Override
        public MomentsViewModel createFromParcel(Parcel in) {
            return new MomentsViewModel(in);
        }

        @Override
        public MomentsViewModel[] newArray(int size) {
            return new MomentsViewModel[size];
        }
    };

    public MomentsViewModel(@NonNull final String header,
                            @NonNull final String body,
                            @NonNull final String footer) {
        this(header, null, NO_IMAGE_RESOURCE_ID, body, footer);
    }

    public MomentsViewModel(@NonNull final String header,
                            @Nullable final String subHeader,
                            final int imageResourceId,
                            @NonNull final String body,
                            @NonNull final String footer) {
        mHeader = header;
        mSubHeader = subHeader;
        mImageResourceId = imageResourceId;
        mBody = body;
        mFooter = footer;
    }

    /**
     * Reads fields in the order writeToParcel writes them. requireNonNull throws
     * NullPointerException if the header or footer comes back null.
     */
    private MomentsViewModel(Parcel in) {
        mHeader = Objects.requireNonNull(in.readString());
        mSubHeader = in.readString();
        mImageResourceId = in.readInt();
        mBody = in.readString();
        mFooter = Objects.requireNonNull(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public String getFooter() {
        return mFooter;
    }

    @NonNull
    public String getHeader() {
        return mHeader;
    }

    @NonNull
    public Optional<String> getBodyOptional() {
        return Optional.fromNullable(mBody);
    }

    @NonNull
    public Optional<Integer> getImageResourceIdOptional() {
        // For example, id 0 gives Optional.absent(), and any other value, even a negative one, is
        // wrapped.
        return mImageResourceId != NO_IMAGE_RESOURCE_ID ?
                Optional.of(mImageResourceId) :
                Optional.absent();
    }

    @NonNull
    public Optional<String> getSubHeaderOptional() {
        return Optional.fromNullable(mSubHeader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mHeader);
        dest.writeString(mSubHeader);
        dest.writeInt(mImageResourceId);
        dest.writeString(mBody);
        dest.writeString(mFooter);
    }
}
