// Stand-in for the library's Parcelable creators: 6 reads an ActivityResult, 7 an
// IntentSenderRequest, in the order their writeToParcel wrote them.
package parcels;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 6) {
            int resultCode = parcel.readInt();
            return new ActivityResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
        }
        ClassLoader loader = getClass().getClassLoader();
        return new IntentSenderRequest(parcel.readParcelable(loader), parcel.readParcelable(loader),
                parcel.readInt(), parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 6 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
