// Stand-in for a Play services maps model type; no screen of the app uses it.
package com.google.android.gms.maps.model;

public class l {
}
