/*
 * Rebuilds a Barcode from a parcel by walking its fields up to the object's recorded end and
 * dispatching each one on its id. Nested values such as email, phone or contact info are read
 * through their own type's CREATOR, which does the same bounded walk on its sub-object. Each id
 * here feeds one constructor argument, so the ids must stay in step with what the writer emits and
 * with the order of Barcode's constructor parameters.
 */
package barcode.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class BarcodeCreator implements Parcelable.Creator<Barcode> {
    @Override
    public Barcode createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the parcel position where this
        // object's data ends; the loop below stops there.
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        int valueFormat = 0;
        Point[] cornerPoints = null;
        Barcode.Email email = null;
        Barcode.Phone phone = null;
        Barcode.Sms sms = null;
        Barcode.WiFi wifi = null;
        Barcode.UrlBookmark urlBookmark = null;
        Barcode.GeoPoint geoPoint = null;
        Barcode.CalendarEvent calendarEvent = null;
        Barcode.ContactInfo contactInfo = null;
        Barcode.DriverLicense driverLicense = null;
        byte[] rawBytes = null;
        boolean flagged = false;
        // Fields may come in any order; if an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < objectEnd) {
            // The header carries the field id and the length of the field's data, and each read
            // call below uses it to consume exactly that field.
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    valueFormat = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Corner points are read as one typed array through Point.CREATOR, so their
                    // count comes from the parcel rather than being fixed here.
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, header, Barcode.Email.CREATOR);
                    break;
                case 8:
                    phone = SafeParcelReader.createParcelable(parcel, header, Barcode.Phone.CREATOR);
                    break;
                case 9:
                    sms = SafeParcelReader.createParcelable(parcel, header, Barcode.Sms.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(parcel, header, Barcode.WiFi.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, header, Barcode.UrlBookmark.CREATOR);
                    break;
                case 12:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, Barcode.GeoPoint.CREATOR);
                    break;
                case 13:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, Barcode.CalendarEvent.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, header, Barcode.ContactInfo.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, Barcode.DriverLicense.CREATOR);
                    break;
                case 16:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    flagged = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the length in the header keeps an unlisted id from shifting the
                    // position that every later field is read from.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at objectEnd, so a field read with the wrong length
        // shows up as an error here rather than as wrong values.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // For example, a parcel holding only ids 2 and 4 yields a Barcode with that format and raw
        // value, with every nested object, the corner points and the raw bytes null, valueFormat 0
        // and flagged false.
        return new Barcode(format, displayValue, rawValue, valueFormat, cornerPoints, email, phone,
                sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense,
                rawBytes, flagged);
    }

    @Override
    public Barcode[] newArray(int size) {
        // Only allocates the array; its slots stay null until filled.
        return new Barcode[size];
    }
}
