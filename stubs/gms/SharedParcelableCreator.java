// Stand-in for a shared Parcelable.Creator; kind 5, the only one used here, makes PatternSavedState.
package gms;

import android.os.Parcel;
import android.os.Parcelable;

import app.lockscreen.background.PatternSavedState;

public final class SharedParcelableCreator implements Parcelable.Creator {
    public SharedParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new PatternSavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new PatternSavedState[size];
    }
}
