/*
 * Rebuilds a CalendarDateTime from its parcel: six int date and time parts, a UTC flag and the raw
 * text, each matched by field id within the bounds the object header gives. The integers are
 * stored exactly as read, with no range checks, so any month or hour the writer put in comes back
 * unchanged. CalendarEventCreator reads an event's start and end through
 * Barcode.CalendarDateTime.CREATOR.
 */
package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.CalendarDateTime.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class CalendarDateTimeCreator implements Parcelable.Creator<Barcode.CalendarDateTime> {
    @Override
    public Barcode.CalendarDateTime createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends; when the object is nested,
        // that is earlier than the end of the whole parcel.
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        // Reading stops at objectEnd, not at the end of the parcel, so fields that follow this
        // nested object are left for the outer reader.
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    year = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    month = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    day = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    hours = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    minutes = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    seconds = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // When id 8 is absent, isUtc stays false, so a missing flag reads as a non-UTC
                    // time.
                    isUtc = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading finished anywhere but objectEnd, so a length mismatch fails here
        // rather than passing bad values on.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // With no fields at all, this yields year, month, day, hours, minutes and seconds of 0,
        // isUtc false and rawValue null.
        return new Barcode.CalendarDateTime(year, month, day, hours, minutes, seconds, isUtc,
                rawValue);
    }

    @Override
    public Barcode.CalendarDateTime[] newArray(int size) {
        return new Barcode.CalendarDateTime[size];
    }
}
