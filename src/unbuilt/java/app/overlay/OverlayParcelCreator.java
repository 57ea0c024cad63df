/*
 * Builds Parcelable objects from a Parcel, with the type given to the constructor choosing among
 * five outcomes. Type 0 reads an AdOverlayInfoParcel field by field, matching each header's id and
 * skipping unknown ids until the end position that InitCallback.readObjectEnd returns. Types 1 to
 * 3 delegate to parcel constructors. Any other value reads an int followed by a nested parcelable
 * into a ParcelHolder. newArray follows the same mapping, so array element types match the objects
 * created.
 */
package app.overlay;

import app.common.InitCallback;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzcag;

import app.ads.ExtraParcel;
import app.data.ParcelableData;
import app.holder.ParcelHolder;
import app.parcels.ParcelOne;
import app.parcels.ParcelThree;
import app.parcels.ParcelTwo;

public final class OverlayParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Values other than 0 to 3, negatives included, all use the
     * ParcelHolder branch in both methods.
     */
    public final int type;

    public OverlayParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Fields are read until dataPosition reaches this end position.
                int end = InitCallback.readObjectEnd(parcel);
                // Fields absent from the parcel keep these defaults of null, false or 0 and are
                // passed to the constructor that way.
                AdConfigParcel adConfigParcel = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                IBinder binder5 = null;
                IBinder binder6 = null;
                String string7 = null;
                String string9 = null;
                IBinder binder10 = null;
                String string13 = null;
                zzcag infoParcel = null;
                String string16 = null;
                ExtraParcel extraParcel = null;
                IBinder binder18 = null;
                String string19 = null;
                String string24 = null;
                String string25 = null;
                IBinder binder26 = null;
                IBinder binder27 = null;
                IBinder binder28 = null;
                boolean flag8 = false;
                int number11 = 0;
                int number12 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The (char) cast keeps the low 16 bits of the header as the field id; for
                    // example a header of 0x00050007 casts to 7 and is read into string7.
                    switch ((char) header) {
                        case 2:
                            adConfigParcel = (AdConfigParcel) InitCallback.readParcelable(parcel, header, AdConfigParcel.CREATOR);
                            break;
                        case 3:
                            binder3 = InitCallback.readBinder(header, parcel);
                            break;
                        case 4:
                            binder4 = InitCallback.readBinder(header, parcel);
                            break;
                        case 5:
                            binder5 = InitCallback.readBinder(header, parcel);
                            break;
                        case 6:
                            binder6 = InitCallback.readBinder(header, parcel);
                            break;
                        case 7:
                            string7 = InitCallback.readString(header, parcel);
                            break;
                        case 8:
                            flag8 = InitCallback.readBoolean(header, parcel);
                            break;
                        case 9:
                            string9 = InitCallback.readString(header, parcel);
                            break;
                        case 10:
                            binder10 = InitCallback.readBinder(header, parcel);
                            break;
                        case 11:
                            number11 = InitCallback.readInt(header, parcel);
                            break;
                        case 12:
                            number12 = InitCallback.readInt(header, parcel);
                            break;
                        case 13:
                            string13 = InitCallback.readString(header, parcel);
                            break;
                        case 14:
                            infoParcel = (zzcag) InitCallback.readParcelable(parcel, header, zzcag.CREATOR);
                            break;
                        case 16:
                            string16 = InitCallback.readString(header, parcel);
                            break;
                        case 17:
                            extraParcel = (ExtraParcel) InitCallback.readParcelable(parcel, header, ExtraParcel.CREATOR);
                            break;
                        case 18:
                            binder18 = InitCallback.readBinder(header, parcel);
                            break;
                        case 19:
                            string19 = InitCallback.readString(header, parcel);
                            break;
                        case 24:
                            string24 = InitCallback.readString(header, parcel);
                            break;
                        case 25:
                            string25 = InitCallback.readString(header, parcel);
                            break;
                        case 26:
                            binder26 = InitCallback.readBinder(header, parcel);
                            break;
                        case 27:
                            binder27 = InitCallback.readBinder(header, parcel);
                            break;
                        case 28:
                            binder28 = InitCallback.readBinder(header, parcel);
                            break;
                        default:
                            // Ids 1, 15, 20 to 23 and anything above 28 arrive here. Skipping
                            // their payload keeps the read position lined up for the fields that
                            // follow.
                            InitCallback.skipField(header, parcel);
                            break;
                    }
                }
                // Runs only after the loop has read fields up to end.
                InitCallback.checkEnd(end, parcel);
                // Arguments are in ascending field-id order, with flag8 between string7 and
                // string9, so the constructor's parameter order has to match this sequence.
                return new AdOverlayInfoParcel(adConfigParcel, binder3, binder4, binder5, binder6, string7, flag8, string9, binder10, number11, number12, string13, infoParcel, string16, extraParcel, binder18, string19, string24, string25, binder26, binder27, binder28);
            case 1:
                // Types 1 to 3 pass the whole parcel to the constructor, which reads its own
                // fields from the current position.
                return new ParcelOne(parcel);
            case 2:
                return new ParcelTwo(parcel);
            case 3:
                return new ParcelThree(parcel);
            default:
                // Reads the int first and the parcelable second, so the writing side must use that
                // order. The nested object is loaded with ParcelHolder's class loader.
                ParcelHolder holder = new ParcelHolder();
                holder.value = parcel.readInt();
                holder.parcelable = (ParcelableData) parcel.readParcelable(ParcelHolder.class.getClassLoader());
                return holder;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns arrays of the same class that createFromParcel builds for each type.
        switch (this.type) {
            case 0:
                return new AdOverlayInfoParcel[i];
            case 1:
                return new ParcelOne[i];
            case 2:
                return new ParcelTwo[i];
            case 3:
                return new ParcelThree[i];
            default:
                return new ParcelHolder[i];
        }
    }
}
