/*
 * Binds a MainActivity to its layout by filling the activity's view fields and routing taps on the
 * sendInfo, banner and scanner views to SendInfo, ShowBanner and scanner. Construction runs in the
 * order written and stops at the first missing or mistyped view with an exception, leaving the
 * fields before it already set. unbind nulls each field set here and detaches the three listeners;
 * it may run once.
 */
package com.lanrero.com.aceacilookup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View sendInfoView;
    private View bannerView;
    private View scannerView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        // Several field names differ from their ids (pars_no to parsNo, tocanada to ace, tous to
        // aci, tairlerName to trailerNo). When renaming, keep both sides in step.
        target.parsNo = Utils.findRequiredViewAsType(source, R.id.pars_no, "field 'parsNo'", EditText.class);
        // Each field lookup both finds the view by id and checks its class, so changing a view's
        // type in the layout without changing the field's type makes binding throw here rather
        // than fail later at use.
        target.search = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'search'", ImageView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
        target.ace = Utils.findRequiredViewAsType(source, R.id.tocanada, "field 'ace'", TextView.class);
        target.aci = Utils.findRequiredViewAsType(source, R.id.tous, "field 'aci'", TextView.class);
        target.tripLinear = Utils.findRequiredViewAsType(source, R.id.trip, "field 'tripLinear'", LinearLayout.class);
        target.tripNo = Utils.findRequiredViewAsType(source, R.id.trip_no, "field 'tripNo'", TextView.class);
        target.sealNo = Utils.findRequiredViewAsType(source, R.id.seal_no, "field 'sealNo'", TextView.class);
        // Only the view is bound; this class gives the list no adapter or layout manager.
        target.shipmentListView = Utils.findRequiredViewAsType(source, R.id.shipment_list, "field 'shipmentListView'", RecyclerView.class);
        target.trailerNo = Utils.findRequiredViewAsType(source, R.id.tairlerName, "field 'trailerNo'", TextView.class);
        target.driverName = Utils.findRequiredViewAsType(source, R.id.driverName, "field 'driverName'", TextView.class);
        target.truckNo = Utils.findRequiredViewAsType(source, R.id.truckName, "field 'truckNo'", TextView.class);
        target.linearAci = Utils.findRequiredViewAsType(source, R.id.linearAci, "field 'linearAci'", LinearLayout.class);
        target.linearAce = Utils.findRequiredViewAsType(source, R.id.linearAce, "field 'linearAce'", LinearLayout.class);
        target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", ImageView.class);
        target.portNo = Utils.findRequiredViewAsType(source, R.id.portno, "field 'portNo'", TextView.class);
        // sendInfo is both a field and a click target, so it is looked up once untyped and then
        // cast for the field; that same View keeps the listener and is remembered for unbind.
        View sendInfo = Utils.findRequiredView(source, R.id.sendInfo, "field 'sendinfo' and method 'SendInfo'");
        target.sendinfo = Utils.castView(sendInfo, R.id.sendInfo, "field 'sendinfo'", TextView.class);
        this.sendInfoView = sendInfo;
        // As with each listener here, a debouncing listener ignores a tap that lands before the
        // previous one has been handled, so a fast double tap calls SendInfo once.
        sendInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.SendInfo();
            }
        });
        target.errorLinear = Utils.findRequiredViewAsType(source, R.id.errorLinear, "field 'errorLinear'", LinearLayout.class);
        target.tripStatusLinear = Utils.findRequiredViewAsType(source, R.id.tripStatusLinear, "field 'tripStatusLinear'", LinearLayout.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errormessage, "field 'errorMessage'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status'", TextView.class);
        target.tripStatus = Utils.findRequiredViewAsType(source, R.id.tripStatus, "field 'tripStatus'", TextView.class);
        target.parsSet = Utils.findRequiredViewAsType(source, R.id.assign_down_arrowpars, "field 'parsSet'", ImageView.class);
        target.papsSet = Utils.findRequiredViewAsType(source, R.id.assign_down_arrowpaps, "field 'papsSet'", ImageView.class);
        // banner follows the same pattern as sendInfo: one lookup, a typed GifImageView for the
        // gifImage field, and the untyped view kept for clearing its listener.
        View banner = Utils.findRequiredView(source, R.id.banner1, "field 'gifImage' and method 'ShowBanner'");
        target.gifImage = Utils.castView(banner, R.id.banner1, "field 'gifImage'", GifImageView.class);
        this.bannerView = banner;
        banner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ShowBanner();
            }
        });
        // scanner is a click target only; no field of the activity holds it, so this class keeps
        // the only reference used to detach it.
        View scanner = Utils.findRequiredView(source, R.id.scanner, "method 'scanner'");
        this.scannerView = scanner;
        scanner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanner();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; a null target is
        // what makes a second unbind throw.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.parsNo = null;
            target.search = null;
            target.clear = null;
            target.ace = null;
            target.aci = null;
            target.tripLinear = null;
            target.tripNo = null;
            target.sealNo = null;
            target.shipmentListView = null;
            target.trailerNo = null;
            target.driverName = null;
            target.truckNo = null;
            target.linearAci = null;
            target.linearAce = null;
            target.exit = null;
            target.portNo = null;
            target.sendinfo = null;
            target.errorLinear = null;
            target.tripStatusLinear = null;
            target.errorMessage = null;
            target.status = null;
            target.tripStatus = null;
            target.parsSet = null;
            target.papsSet = null;
            target.gifImage = null;
            // Listeners are detached through the views remembered here, not through the activity's
            // fields, because those fields were nulled above and scanner has no field at all.
            this.sendInfoView.setOnClickListener(null);
            this.sendInfoView = null;
            this.bannerView.setOnClickListener(null);
            this.bannerView = null;
            this.scannerView.setOnClickListener(null);
            this.scannerView = null;
        }
    }
}
