/*
 * Rebuilds a PersonName from seven strings matched by ids 2 to 8, reading only up to the end
 * position given by the object header. ContactInfoCreator reads the contact's name through
 * Barcode.PersonName.CREATOR. The strings are stored exactly as read, so formattedName is not
 * rebuilt from the name parts here.
 */
package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.PersonName.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class PersonNameCreator implements Parcelable.Creator<Barcode.PersonName> {
    @Override
    public Barcode.PersonName createFromParcel(Parcel parcel) {
        // The returned end position keeps this read inside the person name when it is nested
        // within a contact.
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String formattedName = null;
        String pronunciation = null;
        String prefix = null;
        String firstName = null;
        String middleName = null;
        String lastName = null;
        String suffix = null;
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 8 map in order to formatted name, pronunciation, prefix, first, middle and
            // last name, and suffix; the writer must use the same numbers.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    formattedName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pronunciation = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    prefix = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    firstName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    middleName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    lastName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    suffix = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the position is exactly objectEnd, so a name field read with the wrong
        // length fails here.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // All seven arguments are strings passed by position, so keeping their order in step with
        // the constructor is the only thing that keeps, for example, the first and last names from
        // being swapped.
        return new Barcode.PersonName(formattedName, pronunciation, prefix, firstName, middleName,
                lastName, suffix);
    }

    @Override
    public Barcode.PersonName[] newArray(int size) {
        return new Barcode.PersonName[size];
    }
}
