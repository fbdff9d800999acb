// Stand-in for a Play services maps model type; no job runs through it.
package com.google.android.gms.maps.model;

public class x {
}
