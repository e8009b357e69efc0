/*
 * Saved view state that adds a text, a count and three flags to the superclass state.
 * writeToParcel writes them after the superclass data in a fixed order, and the parcel constructor
 * reads them back in that same order, so the two must change together. Instances are rebuilt from
 * parcels through a SharedParcelableCreator of kind 5.
 */
package app.lockscreen.background;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import gms.SharedParcelableCreator;

public final class PatternSavedState extends View.BaseSavedState {
    /**
     * Kind 5 selects this class in the shared creator.
     */
    public static final Parcelable.Creator<PatternSavedState> CREATOR = new SharedParcelableCreator(5);
    public final boolean confirmed;
    public final int count;
    public final boolean enabled;
    public final String text;
    public final boolean visible;

    public PatternSavedState(Parcelable parcelable, String text, int count, boolean visible, boolean enabled, boolean confirmed) {
        super(parcelable);
        this.text = text;
        this.count = count;
        this.visible = visible;
        this.enabled = enabled;
        this.confirmed = confirmed;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.text);
        parcel.writeInt(this.count);
        // Booleans go through writeValue, which tags their type, so readValue with a class loader
        // restores them as Boolean objects.
        parcel.writeValue(Boolean.valueOf(this.visible));
        parcel.writeValue(Boolean.valueOf(this.enabled));
        parcel.writeValue(Boolean.valueOf(this.confirmed));
    }

    public PatternSavedState(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        this.count = parcel.readInt();
        // The reads must follow the write order: string, int, then visible, enabled, confirmed.
        ClassLoader classLoader = PatternSavedState.class.getClassLoader();
        this.visible = (Boolean) parcel.readValue(classLoader);
        this.enabled = (Boolean) parcel.readValue(classLoader);
        this.confirmed = (Boolean) parcel.readValue(classLoader);
    }
}
