/*
 * Holds an activity's result code and optional result Intent, prints the code by name for the two
 * standard values, and writes both to a Parcel. Reading them back goes through CREATOR.
 */
package app.result;

import parcels.ParcelCreator;

import android.app.Activity;
import android.content.Intent;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {

    public static final Creator<ActivityResult> CREATOR = new ParcelCreator(6);

    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        // RESULT_OK (-1) prints as "RESULT_OK" and RESULT_CANCELED (0) as "RESULT_CANCELED"; any
        // other code prints as its number, so 5 prints "5".
        sb.append(resultCode != Activity.RESULT_OK ? resultCode != Activity.RESULT_CANCELED
                ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 presence flag comes after the code and before the Intent, so a null Intent writes
        // only the flag. A reader must check this int before it tries to read an Intent.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
