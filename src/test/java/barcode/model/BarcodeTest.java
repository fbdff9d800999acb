/*
 * Robolectric tests for the barcode model. One writes a fully populated Barcode to a Parcel, reads
 * it back through CREATOR and compares every public field recursively. The other checks the
 * bounding box derived from corner points. sample builds the fixture, time builds its dates, and
 * assertSameFields does the deep comparison, so a field that is written or read out of order fails
 * with its path.
 */
package barcode.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    private static Barcode.CalendarDateTime time(int hours, boolean utc) {
        // For hour 9 the raw text is "20240517T" + 9 + "3015", giving 20240517T93015; the hour is
        // spliced in without padding.
        return new Barcode.CalendarDateTime(2024, 5, 17, hours, 30, 15, utc, "20240517T" + hours + "3015");
    }

    private static Barcode sample() {
        // The fixture reaches every nested type and includes edge values: an empty email subject,
        // an address with no lines, negative and maximum bytes, and two times with differing UTC
        // flags.
        Barcode.PersonName name = new Barcode.PersonName("Dr. Ana B. Cruz Jr.", "AH-nah", "Dr.", "Ana", "B.",
                "Cruz", "Jr.");
        Barcode.Phone[] phones = {new Barcode.Phone(Barcode.Phone.PHONE_TYPE_WORK, "+1 555 0100"),
                new Barcode.Phone(Barcode.Phone.PHONE_TYPE_MOBILE, "+1 555 0199")};
        Barcode.Email[] emails = {new Barcode.Email(Barcode.Email.EMAIL_TYPE_WORK, "ana@example.com", "Hi", "Body"),
                new Barcode.Email(Barcode.Email.EMAIL_TYPE_HOME, "a@example.org", "", "x")};
        Barcode.Address[] addresses = {new Barcode.Address(Barcode.Address.ADDRESS_TYPE_WORK,
                new String[] {"1 Main St", "Windsor ON"}), new Barcode.Address(Barcode.Address.ADDRESS_TYPE_HOME,
                new String[0])};
        Barcode.ContactInfo contact = new Barcode.ContactInfo(name, "Acme Freight", "Dispatcher", phones, emails,
                new String[] {"https://example.com"}, addresses);
        Barcode.CalendarEvent event = new Barcode.CalendarEvent("Crossing", "ACE trip", "Detroit", "ops@example.com",
                "CONFIRMED", time(9, true), time(17, false));
        Barcode.DriverLicense licence = new Barcode.DriverLicense("DL", "Ana", "B", "Cruz", "F", "1 Main St",
                "Windsor", "ON", "N9A 1A1", "C1234-56789", "2020-01-02", "2030-01-02", "1990-03-04", "CA");
        // emails[0] and phones[1] are reused as the barcode's own email and phone.
        return new Barcode(Barcode.FORMAT_PDF417, "display", "raw", Barcode.TYPE_DRIVER_LICENSE,
                new Point[] {new Point(1, 2), new Point(3, 4)},
                emails[0], phones[1], new Barcode.Sms("+1 555 0101", "hello"),
                new Barcode.WiFi("net", "secret", Barcode.WiFi.ENCRYPTION_WPA),
                new Barcode.UrlBookmark("Example", "https://example.com"), new Barcode.GeoPoint(42.3149, -83.0364),
                event, contact, licence, new byte[] {1, -2, 127}, true);
    }

    // Compares the public instance fields of the model classes, recursing into nested values and arrays.
    private static void assertSameFields(String path, Object expected, Object actual) throws Exception {
        // When either side is null, assertEquals passes only if both are, so a value lost in the
        // round trip fails with its path.
        if (expected == null || actual == null) {
            assertEquals(path, expected, actual);
        } else if (expected.getClass().isArray()) {
            assertEquals(path + ".length", Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSameFields(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected.getClass().getName().startsWith("barcode.model.")) {
            // Only model classes are walked field by field; getFields covers public fields
            // including inherited ones, and static constants are skipped.
            assertEquals(path, expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertSameFields(path + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        } else {
            // Strings, boxed primitives and Points fall back to equals; byte arrays already went
            // through the array branch element by element.
            assertEquals(path, expected, actual);
        }
    }

    @Test
    public void everyNestedValueSurvivesTheParcelRoundTrip() throws Exception {
        Barcode written = sample();
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Rewinding makes reading start at the first written byte.
        parcel.setDataPosition(0);
        Barcode read = Barcode.CREATOR.createFromParcel(parcel);
        // Reading must consume exactly what was written; a field skipped or read twice leaves the
        // position away from the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();

        assertNotSame(written, read);
        assertNotNull(read.contactInfo.addresses[0].addressLines);
        assertSameFields("barcode", written, read);
        assertEquals(3, Barcode.CREATOR.newArray(3).length);
    }

    @Test
    public void boundingBoxEnclosesTheFourCorners() {
        Barcode barcode = new Barcode();
        barcode.cornerPoints = new Point[] {new Point(10, 20), new Point(50, 15), new Point(55, 60), new Point(5, 58)};
        // The corners span x 5 to 55 and y 15 to 60, so the box takes the minimum and maximum on
        // each axis.
        assertEquals(new Rect(5, 15, 55, 60), barcode.getBoundingBox());
    }
}
