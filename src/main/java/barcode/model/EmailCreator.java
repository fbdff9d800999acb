/*
 * Rebuilds an Email from an int type and three strings matched by ids 2 to 5. Reading is bounded
 * by the end position from the object header, and each value is stored exactly as written.
 */
package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.Email.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class EmailCreator implements Parcelable.Creator<Barcode.Email> {
    @Override
    public Barcode.Email createFromParcel(Parcel parcel) {
        // The end position bounds the loop, so an email nested in a Barcode or in a ContactInfo
        // array stops reading at its own end.
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String address = null;
        String subject = null;
        String body = null;
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // The type is stored as the raw int; this reader does not check it against any
                    // set of allowed values.
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    address = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    subject = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    body = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading ended exactly at objectEnd, so a length disagreement is caught
        // here.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // With only id 3 present, this yields type 0, that address, and a null subject and body.
        return new Barcode.Email(type, address, subject, body);
    }

    @Override
    public Barcode.Email[] newArray(int size) {
        return new Barcode.Email[size];
    }
}
