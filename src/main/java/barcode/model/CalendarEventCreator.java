/*
 * Rebuilds a CalendarEvent. Five text fields are read directly, and the start and end times are
 * handed to Barcode.CalendarDateTime.CREATOR, each read bounded by its own field header. Because
 * each nested read is limited to its own field, an event with only a start time still loads all of
 * its text fields, and end is left null.
 */
package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.CalendarEvent.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class CalendarEventCreator implements Parcelable.Creator<Barcode.CalendarEvent> {
    @Override
    public Barcode.CalendarEvent createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so the nested start and end reads cannot run
        // past this event into the surrounding data.
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        Barcode.CalendarDateTime start = null;
        Barcode.CalendarDateTime end = null;
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 6 are text and ids 7 and 8 are nested times; the writer must use the same
            // numbers, or values land in the wrong fields.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    summary = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    location = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    organizer = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    status = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // The nested time is read within the length given in this header, and reading
                    // then continues after that length with the next field, which may be id 8.
                    start = SafeParcelReader.createParcelable(parcel, header, Barcode.CalendarDateTime.CREATOR);
                    break;
                case 8:
                    end = SafeParcelReader.createParcelable(parcel, header, Barcode.CalendarDateTime.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly objectEnd, so a size disagreement between writer
        // and reader shows up here.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // The arguments follow the constructor's order; since the first five are all strings,
        // swapping two would compile and silently mislabel the fields.
        return new Barcode.CalendarEvent(summary, description, location, organizer, status, start,
                end);
    }

    @Override
    public Barcode.CalendarEvent[] newArray(int size) {
        return new Barcode.CalendarEvent[size];
    }
}
