/*
 * Rebuilds a ContactInfo that mixes nested objects and arrays: one PersonName, arrays of Phone,
 * Email and Address, each read through that type's CREATOR, and a string array of URLs. Each array
 * keeps the order in which it was written. An array whose id is absent reaches the constructor as
 * null rather than as an empty array.
 */
package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.ContactInfo.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class ContactInfoCreator implements Parcelable.Creator<Barcode.ContactInfo> {
    @Override
    public Barcode.ContactInfo createFromParcel(Parcel parcel) {
        // The returned end position limits the loop to this contact, even when the contact is
        // itself nested inside a Barcode parcel.
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Barcode.PersonName personName = null;
        String organization = null;
        String title = null;
        Barcode.Phone[] phones = null;
        Barcode.Email[] emails = null;
        String[] urls = null;
        Barcode.Address[] addresses = null;
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // The person name is a nested object whose own fields are read by
                    // Barcode.PersonName.CREATOR within this field's length.
                    personName = SafeParcelReader.createParcelable(parcel, header, Barcode.PersonName.CREATOR);
                    break;
                case 3:
                    organization = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // createTypedArray reads an element count and then builds each element through
                    // Barcode.Phone.CREATOR; a contact with two numbers comes back as a
                    // two-element array.
                    phones = SafeParcelReader.createTypedArray(parcel, header, Barcode.Phone.CREATOR);
                    break;
                case 6:
                    emails = SafeParcelReader.createTypedArray(parcel, header, Barcode.Email.CREATOR);
                    break;
                case 7:
                    // URLs are plain strings, so they need no CREATOR, unlike the phone, email and
                    // address arrays.
                    urls = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    addresses = SafeParcelReader.createTypedArray(parcel, header, Barcode.Address.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the position is exactly objectEnd, so an array that was read with the
        // wrong length surfaces as an error here.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The two String arguments and the two typed arrays follow the constructor's order, which
        // this call must keep matching.
        return new Barcode.ContactInfo(personName, organization, title, phones, emails, urls,
                addresses);
    }

    @Override
    public Barcode.ContactInfo[] newArray(int size) {
        return new Barcode.ContactInfo[size];
    }
}
