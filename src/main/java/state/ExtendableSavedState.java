/*
 * Saved view state that carries a map of named Bundles in addition to the parent state.
 * writeToParcel writes the parent state, the entry count, the keys and then the bundles. The
 * parcel constructor reads them back in that exact order and pairs keys with bundles by index.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.SimpleArrayMap;

import customview.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /** Saved state bundles, by key. */
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * ClassLoaderCreator lets the parcel constructor receive a loader; the plain overload passes
     * null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel source) {
            return new ExtendableSavedState(source, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    private ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();

        // Both arrays are sized from the count read first, so they match the lengths that were
        // written.
        String[] keys = new String[size];
        source.readStringArray(keys);

        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);

        this.states = new SimpleArrayMap<>(size);

        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + states +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Write the states
        int size = states.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        // The local array shadows the field, so the map is reached through this.states.
        Bundle[] states = new Bundle[size];

        // Copies the map into parallel arrays in its own index order; an empty map writes a zero
        // count and two empty arrays.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }

        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }

}
