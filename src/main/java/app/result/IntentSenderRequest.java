/*
 * Carries what is needed to launch an IntentSender for a result: the sender, an optional fill-in
 * Intent, and the flag mask and values. It writes all four to a Parcel.
 */
package app.result;

import parcels.ParcelCreator;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(7);

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The field order is the wire format: sender, fill-in Intent, mask, then values. The
        // reader behind CREATOR must use the same order.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        // The mask selects which Intent flags are replaced when the sender is started, and the
        // values supply them.
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
