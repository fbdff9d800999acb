package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.Address.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class AddressCreator implements Parcelable.Creator<Barcode.Address> {
    @Override
    public Barcode.Address createFromParcel(Parcel parcel) {
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String[] addressLines = null;
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    addressLines = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Barcode.Address(type, addressLines);
    }

    @Override
    public Barcode.Address[] newArray(int size) {
        return new Barcode.Address[size];
    }
}
