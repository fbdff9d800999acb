package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.Sms.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class SmsCreator implements Parcelable.Creator<Barcode.Sms> {
    @Override
    public Barcode.Sms createFromParcel(Parcel parcel) {
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String phoneNumber = null;
        String message = null;
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Barcode.Sms(phoneNumber, message);
    }

    @Override
    public Barcode.Sms[] newArray(int size) {
        return new Barcode.Sms[size];
    }
}
