/*
 * Models one decoded barcode and the structured content parsed from it, in a form that can cross
 * process boundaries as an Android Parcel through the SafeParcelable library. Barcode holds the
 * symbology, the text and byte payloads, the corner points in the image and one reference per kind
 * of parsed content; the nested classes hold that content, and ContactInfo and CalendarEvent in
 * turn hold PersonName, Phone, Email, Address and CalendarDateTime objects. Each class pairs an
 * annotated constructor with a writeToParcel that writes every field under the same numeric id its
 * @SafeParcelable.Field and @SafeParcelable.Param annotations declare. Nested objects are written
 * recursively, each inside its own object header within the parent's. getBoundingBox is the only
 * computed result; it reduces cornerPoints to an enclosing rectangle.
 */
package barcode.model;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Id 1 is reserved, so Barcode's fields use ids 2 to 17. Adding or renumbering a field means
 * changing the field annotation, the constructor parameter's id and the write call in
 * writeToParcel together, or values land in the wrong slot when read back.
 */
@SafeParcelable.Class(creator = "BarcodeCreator")
@SafeParcelable.Reserved(1)
public class Barcode extends AbstractSafeParcelable {
    /**
     * The format values after FORMAT_UNKNOWN are distinct powers of two, so they can be combined
     * with bitwise OR and tested with AND. For example, FORMAT_CODE_128 | FORMAT_QR_CODE is 257,
     * and 257 & FORMAT_QR_CODE is nonzero. FORMAT_UNKNOWN is 0 and sets no bit, so AND can never
     * detect it.
     */
    public static final int FORMAT_UNKNOWN = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;
    /**
     * The TYPE_ values run consecutively from 1 to 12 and are not bit flags: TYPE_EMAIL |
     * TYPE_ISBN is 3, which equals TYPE_ISBN. Compare them with ==, never with masks.
     */
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;
    public static final int TYPE_DRIVER_LICENSE = 12;

    /**
     * Android looks up a public static CREATOR field to rebuild a Parcelable. This one is the
     * BarcodeCreator class named in the class annotation.
     */
    @RecentlyNonNull
    public static final Creator<Barcode> CREATOR = new BarcodeCreator();
    /**
     * Primitive fields such as this one go through writeInt or writeBoolean, which have no null
     * case, so they are always present in the parcel.
     */
    @SafeParcelable.Field(id = 2)
    public int format;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 3)
    public String displayValue;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 4)
    public String rawValue;
    @SafeParcelable.Field(id = 5)
    public int valueFormat;
    /**
     * getBoundingBox iterates this array directly, so it must be non-null before that call.
     */
    @RecentlyNonNull
    @SafeParcelable.Field(id = 6)
    public Point[] cornerPoints;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 7)
    public Email email;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 8)
    public Phone phone;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 9)
    public Sms sms;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 10)
    public WiFi wifi;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 11)
    public UrlBookmark urlBookmark;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 12)
    public GeoPoint geoPoint;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 13)
    public CalendarEvent calendarEvent;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 14)
    public ContactInfo contactInfo;
    @RecentlyNonNull
    @SafeParcelable.Field(id = 15)
    public DriverLicense driverLicense;
    /**
     * Holds the payload as bytes alongside rawValue. It is written with writeByteArray under id
     * 16, so a null array is omitted from the parcel rather than written.
     */
    @RecentlyNonNull
    @SafeParcelable.Field(id = 16)
    public byte[] rawBytes;
    /**
     * Written under id 17 with writeBoolean. The default is false when the no-arg constructor is
     * used.
     */
    @SafeParcelable.Field(id = 17)
    public boolean flagged;

    /**
     * Leaves every field at its Java default, so reference fields are null and ints are 0 until
     * assigned. Because the fields are public, callers fill them in directly.
     */
    public Barcode() {
    }

    /**
     * Each parameter's Param id binds it to the field with the same Field id. That binding, not
     * the parameter's position, is what matters when the parcel is read back. Arrays and nested
     * objects are stored by reference as passed in, so later changes the caller makes to them show
     * through this object.
     */
    @SafeParcelable.Constructor
    public Barcode(@SafeParcelable.Param(id = 2) int format, @RecentlyNonNull @SafeParcelable.Param(id = 3) String displayValue, @RecentlyNonNull @SafeParcelable.Param(id = 4) String rawValue, @SafeParcelable.Param(id = 5) int valueFormat, @RecentlyNonNull @SafeParcelable.Param(id = 6) Point[] cornerPoints, @RecentlyNonNull @SafeParcelable.Param(id = 7) Email email, @RecentlyNonNull @SafeParcelable.Param(id = 8) Phone phone, @RecentlyNonNull @SafeParcelable.Param(id = 9) Sms sms, @RecentlyNonNull @SafeParcelable.Param(id = 10) WiFi wifi, @RecentlyNonNull @SafeParcelable.Param(id = 11) UrlBookmark urlBookmark, @RecentlyNonNull @SafeParcelable.Param(id = 12) GeoPoint geoPoint, @RecentlyNonNull @SafeParcelable.Param(id = 13) CalendarEvent calendarEvent, @RecentlyNonNull @SafeParcelable.Param(id = 14) ContactInfo contactInfo, @RecentlyNonNull @SafeParcelable.Param(id = 15) DriverLicense driverLicense, @RecentlyNonNull @SafeParcelable.Param(id = 16) byte[] rawBytes, @SafeParcelable.Param(id = 17) boolean flagged) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.rawValue = rawValue;
        this.valueFormat = valueFormat;
        this.cornerPoints = cornerPoints;
        this.flagged = flagged;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.urlBookmark = urlBookmark;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    // Smallest axis-aligned rectangle enclosing all corner points.
    @RecentlyNonNull
    public Rect getBoundingBox() {
        // Left and top start at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE, so
        // the first point's coordinates replace all four. With an empty cornerPoints array the
        // loop never runs and the sentinels come back unchanged as an inverted Rect, with left
        // greater than right.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        // Trace with corners (10,20), (50,15), (55,60) and (8,58). The minimum x is 8, the maximum
        // x is 55, the minimum y is 15 and the maximum y is 60, so the result is Rect(8, 15, 55,
        // 60). X and y are tracked independently, so a rotated quadrilateral still yields an
        // axis-aligned box.
        for (int i = 0; i < this.cornerPoints.length; ++i) {
            final Point point = this.cornerPoints[i];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        // The maxima become right and bottom as they are, and Rect measures width as right minus
        // left. A single point (3,4) therefore gives Rect(3,4,3,4), with width and height 0.
        return new Rect(left, top, right, bottom);
    }

    /**
     * Serializes every field under its declared id in ascending order. The flags argument is
     * passed down unchanged to each nested Parcelable and typed array.
     */
    @Override
    public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
        // beginObjectHeader writes a placeholder and returns its position. finishObjectHeader
        // later fills in the byte length of everything written since then, which lets a reader
        // skip this object or any ids it does not know. Every field write must sit between the two
        // calls.
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        // The trailing false tells SafeParcelWriter to skip a null value entirely instead of
        // writing an explicit null entry. A reader then finds no id 3 and keeps its default.
        SafeParcelWriter.writeString(parcel, 3, this.displayValue, false);
        SafeParcelWriter.writeString(parcel, 4, this.rawValue, false);
        SafeParcelWriter.writeInt(parcel, 5, this.valueFormat);
        // Each Point is written as a Parcelable element of the array. Passing flags through keeps
        // the same write semantics as the outer call.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, flags, false);
        // Each nested object gets its own header inside this one. Fields 7 to 15 are independent
        // of each other, so any subset can be null and omitted.
        SafeParcelWriter.writeParcelable(parcel, 7, this.email, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.urlBookmark, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.geoPoint, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 16, this.rawBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 17, this.flagged);
        // Patches the length recorded by beginObjectHeader. If this call is skipped or moved
        // earlier, the header size no longer matches the bytes that follow.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Holds the fields of a driver's license document as fourteen strings under ids 2 to 15,
     * including the dates, which are kept as text and never parsed here. Every field goes through
     * writeString with false, so any null one is left out of the parcel.
     */
    @SafeParcelable.Class(creator = "DriverLicenseCreator")
    @SafeParcelable.Reserved(1)
    public static class DriverLicense extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from the DriverLicenseCreator class named in
         * the class annotation.
         */
        @RecentlyNonNull
        public static final Creator<DriverLicense> CREATOR = new DriverLicenseCreator();
        @RecentlyNonNull
        @SafeParcelable.Field(id = 2)
        public String documentType;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String firstName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 4)
        public String middleName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 5)
        public String lastName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 6)
        public String gender;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 7)
        public String addressStreet;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 8)
        public String addressCity;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 9)
        public String addressState;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 10)
        public String addressZip;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 11)
        public String licenseNumber;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 12)
        public String issueDate;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 13)
        public String expiryDate;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 14)
        public String birthDate;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 15)
        public String issuingCountry;

        /**
         * Every string stays null until assigned.
         */
        public DriverLicense() {
        }

        /**
         * Parameters map by Param id to the fields in order 2 to 15. Reordering them in the
         * signature is harmless as long as the ids stay with the right parameter.
         */
        @SafeParcelable.Constructor
        public DriverLicense(@RecentlyNonNull @SafeParcelable.Param(id = 2) final String documentType, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String firstName, @RecentlyNonNull @SafeParcelable.Param(id = 4) final String middleName, @RecentlyNonNull @SafeParcelable.Param(id = 5) final String lastName, @RecentlyNonNull @SafeParcelable.Param(id = 6) final String gender, @RecentlyNonNull @SafeParcelable.Param(id = 7) final String addressStreet, @RecentlyNonNull @SafeParcelable.Param(id = 8) final String addressCity, @RecentlyNonNull @SafeParcelable.Param(id = 9) final String addressState, @RecentlyNonNull @SafeParcelable.Param(id = 10) final String addressZip, @RecentlyNonNull @SafeParcelable.Param(id = 11) final String licenseNumber, @RecentlyNonNull @SafeParcelable.Param(id = 12) final String issueDate, @RecentlyNonNull @SafeParcelable.Param(id = 13) final String expiryDate, @RecentlyNonNull @SafeParcelable.Param(id = 14) final String birthDate, @RecentlyNonNull @SafeParcelable.Param(id = 15) final String issuingCountry) {
            this.documentType = documentType;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.gender = gender;
            this.addressStreet = addressStreet;
            this.addressCity = addressCity;
            this.addressState = addressState;
            this.addressZip = addressZip;
            this.licenseNumber = licenseNumber;
            this.issueDate = issueDate;
            this.expiryDate = expiryDate;
            this.birthDate = birthDate;
            this.issuingCountry = issuingCountry;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            // Same header discipline as Barcode.writeToParcel: begin, then one writeString per
            // field in id order, then finish.
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.documentType, false);
            SafeParcelWriter.writeString(parcel, 3, this.firstName, false);
            SafeParcelWriter.writeString(parcel, 4, this.middleName, false);
            SafeParcelWriter.writeString(parcel, 5, this.lastName, false);
            SafeParcelWriter.writeString(parcel, 6, this.gender, false);
            SafeParcelWriter.writeString(parcel, 7, this.addressStreet, false);
            SafeParcelWriter.writeString(parcel, 8, this.addressCity, false);
            SafeParcelWriter.writeString(parcel, 9, this.addressState, false);
            SafeParcelWriter.writeString(parcel, 10, this.addressZip, false);
            SafeParcelWriter.writeString(parcel, 11, this.licenseNumber, false);
            SafeParcelWriter.writeString(parcel, 12, this.issueDate, false);
            SafeParcelWriter.writeString(parcel, 13, this.expiryDate, false);
            SafeParcelWriter.writeString(parcel, 14, this.birthDate, false);
            SafeParcelWriter.writeString(parcel, 15, this.issuingCountry, false);
            // Closes the header so the enclosing Barcode parcel can skip past this object by its
            // recorded length.
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Groups a contact's parsed name, organization, title and multiple phones, emails, URLs and
     * addresses. The name is a nested PersonName, and the repeated items are arrays of the nested
     * Phone, Email and Address types or plain strings.
     */
    @SafeParcelable.Class(creator = "ContactInfoCreator")
    @SafeParcelable.Reserved(1)
    public static class ContactInfo extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from ContactInfoCreator as named in the
         * annotation.
         */
        @RecentlyNonNull
        public static final Creator<ContactInfo> CREATOR = new ContactInfoCreator();
        @RecentlyNonNull
        @SafeParcelable.Field(id = 2)
        public PersonName personName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String organization;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 4)
        public String title;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 5)
        public Phone[] phones;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 6)
        public Email[] emails;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 7)
        public String[] urls;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 8)
        public Address[] addresses;

        /**
         * Arrays and strings stay null until assigned. A null array is omitted on write rather
         * than written as empty.
         */
        public ContactInfo() {
        }

        /**
         * The arrays are stored by reference, not copied, so the caller and this object share
         * them.
         */
        @SafeParcelable.Constructor
        public ContactInfo(@RecentlyNonNull @SafeParcelable.Param(id = 2) final PersonName personName, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String organization, @RecentlyNonNull @SafeParcelable.Param(id = 4) final String title, @RecentlyNonNull @SafeParcelable.Param(id = 5) final Phone[] phones, @RecentlyNonNull @SafeParcelable.Param(id = 6) final Email[] emails, @RecentlyNonNull @SafeParcelable.Param(id = 7) final String[] urls, @RecentlyNonNull @SafeParcelable.Param(id = 8) final Address[] addresses) {
            this.personName = personName;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.urls = urls;
            this.addresses = addresses;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // PersonName is written as a nested object with its own header under id 2.
            SafeParcelWriter.writeParcelable(parcel, 2, this.personName, flags, false);
            SafeParcelWriter.writeString(parcel, 3, this.organization, false);
            SafeParcelWriter.writeString(parcel, 4, this.title, false);
            // Each Phone, Email and Address element is written as a Parcelable. An empty array is
            // still written with length zero, while a null array is skipped because of the false
            // argument.
            SafeParcelWriter.writeTypedArray(parcel, 5, this.phones, flags, false);
            SafeParcelWriter.writeTypedArray(parcel, 6, this.emails, flags, false);
            // The URLs are plain strings, so writeStringArray is used instead of writeTypedArray.
            SafeParcelWriter.writeStringArray(parcel, 7, this.urls, false);
            SafeParcelWriter.writeTypedArray(parcel, 8, this.addresses, flags, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds one postal address as a type code plus its lines of text, with no split into street,
     * city and so on. The caller decides how to join the lines.
     */
    @SafeParcelable.Class(creator = "AddressCreator")
    @SafeParcelable.Reserved(1)
    public static class Address extends AbstractSafeParcelable {
        /**
         * Address type codes run from 0 to 2. The no-arg constructor leaves type at 0, which
         * matches ADDRESS_TYPE_UNKNOWN.
         */
        public static final int ADDRESS_TYPE_UNKNOWN = 0;
        public static final int ADDRESS_TYPE_WORK = 1;
        public static final int ADDRESS_TYPE_HOME = 2;
        /**
         * Required Parcelable creator, instantiated from AddressCreator.
         */
        @RecentlyNonNull
        public static final Creator<Address> CREATOR = new AddressCreator();
        @SafeParcelable.Field(id = 2)
        public int type;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String[] addressLines;

        public Address() {
        }

        /**
         * The addressLines array is kept by reference.
         */
        @SafeParcelable.Constructor
        public Address(@SafeParcelable.Param(id = 2) final int type, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String[] addressLines) {
            this.type = type;
            this.addressLines = addressLines;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // The type is always written. The lines under id 3 are omitted when null.
            SafeParcelWriter.writeInt(parcel, 2, this.type);
            SafeParcelWriter.writeStringArray(parcel, 3, this.addressLines, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds the parts of a person's name: the formatted whole, a pronunciation, and prefix, first,
     * middle, last and suffix. Each part is optional on the wire because writeString is called
     * with false.
     */
    @SafeParcelable.Class(creator = "PersonNameCreator")
    @SafeParcelable.Reserved(1)
    public static class PersonName extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from PersonNameCreator.
         */
        @RecentlyNonNull
        public static final Creator<PersonName> CREATOR = new PersonNameCreator();
        @RecentlyNonNull
        @SafeParcelable.Field(id = 2)
        public String formattedName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String pronunciation;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 4)
        public String prefix;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 5)
        public String firstName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 6)
        public String middleName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 7)
        public String lastName;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 8)
        public String suffix;

        /**
         * All seven strings stay null until assigned.
         */
        public PersonName() {
        }

        @SafeParcelable.Constructor
        public PersonName(@RecentlyNonNull @SafeParcelable.Param(id = 2) final String formattedName, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String pronunciation, @RecentlyNonNull @SafeParcelable.Param(id = 4) final String prefix, @RecentlyNonNull @SafeParcelable.Param(id = 5) final String firstName, @RecentlyNonNull @SafeParcelable.Param(id = 6) final String middleName, @RecentlyNonNull @SafeParcelable.Param(id = 7) final String lastName, @RecentlyNonNull @SafeParcelable.Param(id = 8) final String suffix) {
            this.formattedName = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.suffix = suffix;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            // Writes ids 2 to 8 in the same order as the Field annotations, each skipped when
            // null.
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.formattedName, false);
            SafeParcelWriter.writeString(parcel, 3, this.pronunciation, false);
            SafeParcelWriter.writeString(parcel, 4, this.prefix, false);
            SafeParcelWriter.writeString(parcel, 5, this.firstName, false);
            SafeParcelWriter.writeString(parcel, 6, this.middleName, false);
            SafeParcelWriter.writeString(parcel, 7, this.lastName, false);
            SafeParcelWriter.writeString(parcel, 8, this.suffix, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds a calendar event's text fields plus start and end times as nested CalendarDateTime
     * objects. Nothing here checks that end falls after start or that status holds any particular
     * value.
     */
    @SafeParcelable.Class(creator = "CalendarEventCreator")
    @SafeParcelable.Reserved(1)
    public static class CalendarEvent extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from CalendarEventCreator.
         */
        @RecentlyNonNull
        public static final Creator<CalendarEvent> CREATOR = new CalendarEventCreator();
        @RecentlyNonNull
        @SafeParcelable.Field(id = 2)
        public String summary;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String description;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 4)
        public String location;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 5)
        public String organizer;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 6)
        public String status;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 7)
        public CalendarDateTime start;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 8)
        public CalendarDateTime end;

        /**
         * Strings and both CalendarDateTime references stay null until assigned.
         */
        public CalendarEvent() {
        }

        /**
         * start and end are stored by reference, so passing the same CalendarDateTime for both
         * makes them one shared object.
         */
        @SafeParcelable.Constructor
        public CalendarEvent(@RecentlyNonNull @SafeParcelable.Param(id = 2) final String summary, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String description, @RecentlyNonNull @SafeParcelable.Param(id = 4) final String location, @RecentlyNonNull @SafeParcelable.Param(id = 5) final String organizer, @RecentlyNonNull @SafeParcelable.Param(id = 6) final String status, @RecentlyNonNull @SafeParcelable.Param(id = 7) final CalendarDateTime start, @RecentlyNonNull @SafeParcelable.Param(id = 8) final CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 2, this.summary, false);
            SafeParcelWriter.writeString(parcel, 3, this.description, false);
            SafeParcelWriter.writeString(parcel, 4, this.location, false);
            SafeParcelWriter.writeString(parcel, 5, this.organizer, false);
            SafeParcelWriter.writeString(parcel, 6, this.status, false);
            // Each CalendarDateTime gets its own nested header, and a null start or end is
            // omitted.
            SafeParcelWriter.writeParcelable(parcel, 7, this.start, flags, false);
            SafeParcelWriter.writeParcelable(parcel, 8, this.end, flags, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds a date and time both split into integer components and as the unparsed rawValue. The
     * components are stored exactly as given, with no range checks or normalization, so a caller
     * can read either form.
     */
    @SafeParcelable.Class(creator = "CalendarDateTimeCreator")
    @SafeParcelable.Reserved(1)
    public static class CalendarDateTime extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from CalendarDateTimeCreator.
         */
        @RecentlyNonNull
        public static final Creator<CalendarDateTime> CREATOR = new CalendarDateTimeCreator();
        @SafeParcelable.Field(id = 2)
        public int year;
        @SafeParcelable.Field(id = 3)
        public int month;
        @SafeParcelable.Field(id = 4)
        public int day;
        @SafeParcelable.Field(id = 5)
        public int hours;
        @SafeParcelable.Field(id = 6)
        public int minutes;
        @SafeParcelable.Field(id = 7)
        public int seconds;
        @SafeParcelable.Field(id = 8)
        public boolean isUtc;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 9)
        public String rawValue;

        /**
         * All components default to 0, isUtc to false and rawValue to null.
         */
        public CalendarDateTime() {
        }

        /**
         * No validation happens here: a month of 13 or an hours value of -1 is stored and written
         * as is.
         */
        @SafeParcelable.Constructor
        public CalendarDateTime(@SafeParcelable.Param(id = 2) final int year, @SafeParcelable.Param(id = 3) final int month, @SafeParcelable.Param(id = 4) final int day, @SafeParcelable.Param(id = 5) final int hours, @SafeParcelable.Param(id = 6) final int minutes, @SafeParcelable.Param(id = 7) final int seconds, @SafeParcelable.Param(id = 8) final boolean isUtc, @RecentlyNonNull @SafeParcelable.Param(id = 9) final String rawValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.isUtc = isUtc;
            this.rawValue = rawValue;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // All six integer components are always written, even when zero, because writeInt has
            // no omission case.
            SafeParcelWriter.writeInt(parcel, 2, this.year);
            SafeParcelWriter.writeInt(parcel, 3, this.month);
            SafeParcelWriter.writeInt(parcel, 4, this.day);
            SafeParcelWriter.writeInt(parcel, 5, this.hours);
            SafeParcelWriter.writeInt(parcel, 6, this.minutes);
            SafeParcelWriter.writeInt(parcel, 7, this.seconds);
            // isUtc is always present in the parcel as a boolean. Only rawValue, under id 9, can
            // be left out when null.
            SafeParcelWriter.writeBoolean(parcel, 8, this.isUtc);
            SafeParcelWriter.writeString(parcel, 9, this.rawValue, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds a coordinate pair as two doubles. No range is enforced, so a latitude outside -90 to
     * 90 is kept as given.
     */
    @SafeParcelable.Class(creator = "GeoPointCreator")
    @SafeParcelable.Reserved(1)
    public static class GeoPoint extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from GeoPointCreator.
         */
        @RecentlyNonNull
        public static final Creator<GeoPoint> CREATOR = new GeoPointCreator();
        @SafeParcelable.Field(id = 2)
        public double latitude;
        @SafeParcelable.Field(id = 3)
        public double longitude;

        /**
         * Both coordinates default to 0.0, which is indistinguishable on the wire from a real
         * point at 0,0.
         */
        public GeoPoint() {
        }

        @SafeParcelable.Constructor
        public GeoPoint(@SafeParcelable.Param(id = 2) final double latitude, @SafeParcelable.Param(id = 3) final double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // writeDouble has no null case, so both ids 2 and 3 are always present.
            SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
            SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds a bookmark as a title and a URL string. The URL is not parsed or checked here.
     */
    @SafeParcelable.Class(creator = "UrlBookmarkCreator")
    @SafeParcelable.Reserved(1)
    public static class UrlBookmark extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from UrlBookmarkCreator.
         */
        @RecentlyNonNull
        public static final Creator<UrlBookmark> CREATOR = new UrlBookmarkCreator();
        @RecentlyNonNull
        @SafeParcelable.Field(id = 2)
        public String title;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String url;

        /**
         * Both strings stay null until assigned.
         */
        public UrlBookmark() {
        }

        @SafeParcelable.Constructor
        public UrlBookmark(@RecentlyNonNull @SafeParcelable.Param(id = 2) final String title, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // Either string is omitted from the parcel when null.
            SafeParcelWriter.writeString(parcel, 2, this.title, false);
            SafeParcelWriter.writeString(parcel, 3, this.url, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds network credentials as an SSID, a password and an encryption code.
     */
    @SafeParcelable.Class(creator = "WiFiCreator")
    @SafeParcelable.Reserved(1)
    public static class WiFi extends AbstractSafeParcelable {
        /**
         * Encryption codes run from 1 to 3 with no constant for 0, yet the no-arg constructor
         * leaves encryptionType at 0. Code switching on these values needs a branch for 0.
         */
        public static final int ENCRYPTION_WEP = 1;
        public static final int ENCRYPTION_WPA = 2;
        public static final int ENCRYPTION_OPEN = 3;
        /**
         * Required Parcelable creator, instantiated from WiFiCreator.
         */
        @RecentlyNonNull
        public static final Creator<WiFi> CREATOR = new WiFiCreator();
        @RecentlyNonNull
        @SafeParcelable.Field(id = 2)
        public String ssid;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String password;
        @SafeParcelable.Field(id = 4)
        public int encryptionType;

        /**
         * ssid and password stay null and encryptionType stays 0 until assigned.
         */
        public WiFi() {
        }

        @SafeParcelable.Constructor
        public WiFi(@RecentlyNonNull @SafeParcelable.Param(id = 2) final String ssid, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String password, @SafeParcelable.Param(id = 4) final int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // Strings are skipped when null. encryptionType under id 4 is always written.
            SafeParcelWriter.writeString(parcel, 2, this.ssid, false);
            SafeParcelWriter.writeString(parcel, 3, this.password, false);
            SafeParcelWriter.writeInt(parcel, 4, this.encryptionType);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds a phone number and message text as two independent strings.
     */
    @SafeParcelable.Class(creator = "SmsCreator")
    @SafeParcelable.Reserved(1)
    public static class Sms extends AbstractSafeParcelable {
        /**
         * Required Parcelable creator, instantiated from SmsCreator.
         */
        @RecentlyNonNull
        public static final Creator<Sms> CREATOR = new SmsCreator();
        @RecentlyNonNull
        @SafeParcelable.Field(id = 2)
        public String phoneNumber;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String message;

        /**
         * Both strings stay null until assigned.
         */
        public Sms() {
        }

        @SafeParcelable.Constructor
        public Sms(@RecentlyNonNull @SafeParcelable.Param(id = 2) final String phoneNumber, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String message) {
            this.phoneNumber = phoneNumber;
            this.message = message;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // Either string is omitted when null, so an SMS with no message body reads back with
            // message at its default.
            SafeParcelWriter.writeString(parcel, 2, this.phoneNumber, false);
            SafeParcelWriter.writeString(parcel, 3, this.message, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds one phone number with a type code. The number is kept as text, with no normalization.
     */
    @SafeParcelable.Class(creator = "PhoneCreator")
    @SafeParcelable.Reserved(1)
    public static class Phone extends AbstractSafeParcelable {
        /**
         * The codes span 0 to 4, even though PHONE_TYPE_MOBILE is declared first. Here WORK is 1
         * and HOME is 2, the reverse of the Email constants, so type codes must never be compared
         * across the two classes.
         */
        public static final int PHONE_TYPE_MOBILE = 4;
        public static final int PHONE_TYPE_UNKNOWN = 0;
        public static final int PHONE_TYPE_WORK = 1;
        public static final int PHONE_TYPE_HOME = 2;
        public static final int PHONE_TYPE_FAX = 3;
        /**
         * Required Parcelable creator, instantiated from PhoneCreator.
         */
        @RecentlyNonNull
        public static final Creator<Phone> CREATOR = new PhoneCreator();
        @SafeParcelable.Field(id = 2)
        public int type;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String number;

        /**
         * type defaults to 0, which matches PHONE_TYPE_UNKNOWN, and number stays null.
         */
        public Phone() {
        }

        @SafeParcelable.Constructor
        public Phone(@SafeParcelable.Param(id = 2) final int type, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String number) {
            this.type = type;
            this.number = number;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // The type is always written and the number under id 3 only when non-null.
            SafeParcelWriter.writeInt(parcel, 2, this.type);
            SafeParcelWriter.writeString(parcel, 3, this.number, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }

    /**
     * Holds an email address with an optional subject and body and a type code.
     */
    @SafeParcelable.Class(creator = "EmailCreator")
    @SafeParcelable.Reserved(1)
    public static class Email extends AbstractSafeParcelable {
        /**
         * Here HOME is 1 and WORK is 2, swapped relative to Phone, so each class's own constants
         * must be used.
         */
        public static final int EMAIL_TYPE_UNKNOWN = 0;
        public static final int EMAIL_TYPE_HOME = 1;
        public static final int EMAIL_TYPE_WORK = 2;
        /**
         * Required Parcelable creator, instantiated from EmailCreator.
         */
        @RecentlyNonNull
        public static final Creator<Email> CREATOR = new EmailCreator();
        @SafeParcelable.Field(id = 2)
        public int type;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 3)
        public String address;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 4)
        public String subject;
        @RecentlyNonNull
        @SafeParcelable.Field(id = 5)
        public String body;

        /**
         * type defaults to 0, which matches EMAIL_TYPE_UNKNOWN, and all three strings stay null.
         */
        public Email() {
        }

        /**
         * The parameters map by Param id 2 to 5 onto the matching fields.
         */
        @SafeParcelable.Constructor
        public Email(@SafeParcelable.Param(id = 2) final int type, @RecentlyNonNull @SafeParcelable.Param(id = 3) final String address, @RecentlyNonNull @SafeParcelable.Param(id = 4) final String subject, @RecentlyNonNull @SafeParcelable.Param(id = 5) final String body) {
            this.type = type;
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        @Override
        public void writeToParcel(@RecentlyNonNull final Parcel parcel, final int flags) {
            final int header = SafeParcelWriter.beginObjectHeader(parcel);
            // The type is always written. The address, subject and body under ids 3 to 5 are each
            // skipped when null, then finishObjectHeader records the total length.
            SafeParcelWriter.writeInt(parcel, 2, this.type);
            SafeParcelWriter.writeString(parcel, 3, this.address, false);
            SafeParcelWriter.writeString(parcel, 4, this.subject, false);
            SafeParcelWriter.writeString(parcel, 5, this.body, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
        }
    }
}
