// Stand-in for a Play services maps model type; no job runs through it.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Carries no fields: it writes nothing and reads back an empty instance. */
public class k0 implements Parcelable {
    public static final Parcelable.Creator<k0> CREATOR = new Parcelable.Creator<k0>() {
        @Override
        public k0 createFromParcel(Parcel parcel) {
            return new k0();
        }

        @Override
        public k0[] newArray(int size) {
            return new k0[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
