package barcode.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back, by field id, what Barcode.WiFi.writeToParcel writes.
 * Ids it does not know are skipped; an id that is absent leaves its value at the default
 * (null, 0 or false).
 */
public class WiFiCreator implements Parcelable.Creator<Barcode.WiFi> {
    @Override
    public Barcode.WiFi createFromParcel(Parcel parcel) {
        final int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String ssid = null;
        String password = null;
        int encryptionType = 0;
        while (parcel.dataPosition() < objectEnd) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    ssid = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    encryptionType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Barcode.WiFi(ssid, password, encryptionType);
    }

    @Override
    public Barcode.WiFi[] newArray(int size) {
        return new Barcode.WiFi[size];
    }
}
