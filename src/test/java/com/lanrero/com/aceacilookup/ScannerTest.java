/*
 * Tests MainActivity's scanner button and NewBarCodeActivity. Camera permission is granted or
 * denied on the Robolectric application before each screen is built. The camera helper and
 * processorOf reach private objects by reflection: camera gets the Camera inside the activity's
 * CameraSource, and processorOf gets the Processor registered on its Detector. That lets a test
 * check the preview and flash mode and feed a detection to the activity without a real camera. The
 * last test carries the scan result back into MainActivity and runs the lookup against the server.
 */
package com.lanrero.com.aceacilookup;

import static com.lanrero.com.aceacilookup.AgainstServer.mainActivity;
import static com.lanrero.com.aceacilookup.AgainstServer.text;
import static com.lanrero.com.aceacilookup.AgainstServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.View;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/** The scanner: camera permission, preview, flash toggle, a detection returned as "parspaps" and looked up. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    @Test
    public void scannerButtonWithoutCameraPermissionAsksForIt() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = mainActivity();

        main.findViewById(R.id.scanner).performClick();
        // An always-true condition makes waitFor idle the main looper once, so work posted by the
        // click runs.
        waitFor(() -> true);

        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The only screen started is the system's permission prompt, not the scanner.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // After the prompt's intent was taken nothing else was started, so the scanner never
        // opened.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void flashViewTogglesItsIcon() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NewBarCodeActivity scanner = Robolectric.buildActivity(NewBarCodeActivity.class).setup().get();
        View flash = scanner.findViewById(R.id.focus);

        flash.performClick();
        // getCreatedFromResId gives the drawable resource the background came from: the first tap
        // shows the flash-on icon and the second shows flash-off.
        assertEquals(R.drawable.ic_flash_on, shadowOf(flash.getBackground()).getCreatedFromResId());
        flash.performClick();
        assertEquals(R.drawable.ic_flash_off, shadowOf(flash.getBackground()).getCreatedFromResId());
    }

    @Test
    public void previewRunsOnTheOneSurfaceAfterThePermissionPromptAndEachFlashToggle() throws Exception {
        // Registers camera 0 so that CameraSource has a camera to open under Robolectric.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<NewBarCodeActivity> controller = Robolectric.buildActivity(NewBarCodeActivity.class).setup();
        NewBarCodeActivity scanner = controller.get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        // One callback on the holder now and the same count at the end show that toggling the
        // flash adds no second callback.
        assertEquals(1, holder.getCallbacks().size());

        // surfaceCreated is called by hand because the fake holder never fires it; with the
        // permission denied this brings the prompt and opens no camera.
        holder.getCallbacks().iterator().next().surfaceCreated(holder);
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(camera(scanner));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Pause then resume is how the activity sees the prompt close; with the permission now
        // granted, the preview runs after resume.
        controller.pause().resume(); // the prompt came and went
        assertTrue(shadowOf(camera(scanner)).isPreviewing());

        // Each toggle keeps the preview running and switches the same Camera's flash mode, to
        // torch and then off.
        scanner.findViewById(R.id.focus).performClick();
        assertTrue(shadowOf(camera(scanner)).isPreviewing());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera(scanner).getParameters().getFlashMode());
        scanner.findViewById(R.id.focus).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera(scanner).getParameters().getFlashMode());
        assertEquals(1, holder.getCallbacks().size());
    }

    @Test
    public void flashToggleWithoutCameraPermissionThenLeavingKeepsTheScannerUp() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<NewBarCodeActivity> controller = Robolectric.buildActivity(NewBarCodeActivity.class).setup();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) controller.get().findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        // With no assertions, this passes if a flash tap without permission, then pause, surface
        // destruction, stop and destroy throw nothing.
        controller.get().findViewById(R.id.focus).performClick();
        controller.pause();
        holder.getCallbacks().iterator().next().surfaceDestroyed(holder);
        controller.stop().destroy();
    }

    @Test
    public void detectionGoesBackAsParspapsAndIsLookedUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = mainActivity();
        main.findViewById(R.id.scanner).performClick();
        waitFor(() -> true);
        // The scanner is started for a result; Robolectric only records it, so the test builds
        // NewBarCodeActivity from the recorded intent.
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NewBarCodeActivity.class.getName(), opened.intent.getComponent().getClassName());
        NewBarCodeActivity scanner = Robolectric.buildActivity(NewBarCodeActivity.class, opened.intent).setup().get();

        Barcode barcode = new Barcode();
        barcode.displayValue = "MPLT240517001";
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, barcode);
        // Hands the activity's processor one barcode at key 0, in a Detections whose last argument
        // marks the detector as operational.
        processorOf(ReflectionHelpers.getField(scanner, "barcodeDetector"))
                .receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("MPLT240517001", result.getStringExtra("parspaps"));

        // Passing the scanner's result intent back runs MainActivity's result handling; the wait
        // ends once the trip panel becomes visible with the looked-up trip.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, result);
        waitFor(() -> main.findViewById(R.id.trip).getVisibility() == View.VISIBLE);
        assertEquals("MPLTT24051701", text(main, R.id.trip_no));
    }

    /** The Camera the activity's current camera source opened (CameraSource keeps it private). */
    private static Camera camera(NewBarCodeActivity scanner) throws Exception {
        Object source = ReflectionHelpers.getField(scanner, "cameraSource");
        // Returns the first declared field of type Camera. Its value is null until the source
        // opens a camera, which is what the check after the permission prompt relies on.
        for (Field field : CameraSource.class.getDeclaredFields()) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                return (Camera) field.get(source);
            }
        }
        throw new AssertionError("CameraSource has no Camera field");
    }

    /** The processor the activity registered on its detector (Detector keeps it private). */
    @SuppressWarnings("unchecked")
    private static Detector.Processor<Barcode> processorOf(Detector<Barcode> detector) throws Exception {
        // Only a field declared exactly as Detector.Processor matches; a field typed as a subtype
        // would be skipped and end in the AssertionError.
        for (Field field : Detector.class.getDeclaredFields()) {
            if (field.getType() == Detector.Processor.class) {
                field.setAccessible(true);
                return (Detector.Processor<Barcode>) field.get(detector);
            }
        }
        throw new AssertionError("Detector has no processor field");
    }
}
