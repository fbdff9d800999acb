package com.lanrero.com.aceacilookup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Reads a code from the camera preview and returns the first value found as the "parspaps" extra
 * with RESULT_OK.
 */
public class NewBarCodeActivity extends AppCompatActivity {
    private BarcodeDetector barcodeDetector;
    private CameraSource cameraSource;
    /**
     * Passed to requestPermissions when the surface appears without camera permission.
     */
    private static final int REQUEST_CODE_CAMERA = 201;
    private SurfaceView surfaceView;
    private String lastResult;
    View focusView;
    private ToneGenerator toneGenerator;
    /**
     * flashOn chooses the flash icon and the torch; toggleFlash changes it and updateTorch
     * applies it.
     */
    boolean flashOn = false;
    boolean cameraEnabled = true;
    /** The one callback on the surface's holder; surfaceReady is true while the surface exists. */
    private SurfaceHolder.Callback surfaceCallback;
    private boolean surfaceReady;


    private void updateTorch() {
        if (null != cameraSource) {

            // The camera source keeps its Camera private, so it is reached by reflection to switch the torch
            Field[] declaredFields = CameraSource.class.getDeclaredFields();

            for (Field field : declaredFields) {
                // Only the first field of type Camera is used. The loop stops there even if that
                // camera is null or access fails.
                if (field.getType() == Camera.class) {
                    field.setAccessible(true);
                    try {
                        Camera camera = (Camera) field.get(cameraSource);
                        if (camera != null) {
                            Camera.Parameters params = camera.getParameters();
                            // The torch follows flashOn: on while it is true, off otherwise.
                            params.setFlashMode(
                                    (flashOn) ? Camera.Parameters.FLASH_MODE_TORCH :
                                            Camera.Parameters.FLASH_MODE_OFF);
                            camera.setParameters(params);
                            // The icon is set only when a Camera was found.
                            if (flashOn)
                                focusView.setBackground(getResources().getDrawable(R.drawable.ic_flash_on));
                            else
                                focusView.setBackground(getResources().getDrawable(R.drawable.ic_flash_off));

                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

        }
    }


    private void startCamera() {
        // A new detector and camera source replace the old ones on every call, and calls come from
        // onCreate, onResume and toggleFlash. The old source is released with its detector first.
        if (cameraSource != null) {
            cameraSource.release();
        }
        barcodeDetector = new BarcodeDetector.Builder(NewBarCodeActivity.this)
                .setBarcodeFormats(Barcode.ALL_FORMATS).build();


        cameraSource = new CameraSource.Builder(NewBarCodeActivity.this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();

        // A fresh callback replaces the previous call's on the same holder.
        surfaceView.getHolder().removeCallback(surfaceCallback);
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                try {
                    // The camera starts only with permission. Otherwise only the prompt is made;
                    // once it is granted, onResume starts the camera on this surface.
                    if (ContextCompat.checkSelfPermission(NewBarCodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(surfaceView.getHolder());
                        updateTorch();
                    } else {
                        ActivityCompat.requestPermissions(NewBarCodeActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (cameraSource != null) {
                    cameraSource.stop();
                }
            }
        };
        surfaceView.getHolder().addCallback(surfaceCallback);

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // Empty results are ignored. The first value is returned and the activity
                // finishes; other hits in the same result are dropped.
                if (barcodes.size() != 0) {
                    Log.e("bar code", barcodes.valueAt(0).displayValue + "");
                    final Intent intent = new Intent();
                    intent.putExtra("parspaps", barcodes.valueAt(0).displayValue);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                }
            }

            @Override
            public void release() {

            }
        });

        // A surface that already exists (after the permission prompt or a flash toggle) brings no
        // surfaceCreated, so the new source starts on it here.
        if (surfaceReady && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                cameraSource.start(surfaceView.getHolder());
                updateTorch();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_barcode_activity);

        // 100 is the highest volume ToneGenerator accepts (range 0 to 100).
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        surfaceView = findViewById(R.id.surface_view);
        focusView = findViewById(R.id.focus);

        startCamera();

        updateTorch();

        focusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash();
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toneGenerator.release();
    }


    @Override
    protected void onResume() {
        super.onResume();
        startCamera();
    }

    public void toggleFlash() {

        try {
            // Both branches tear down and rebuild the camera source, which startCamera starts on
            // the surface with the torch set by flashOn. They differ only in the flashOn value and
            // the icon they leave behind.
            if (!flashOn) {

                if (cameraSource != null) {
                    cameraSource.release();
                    cameraSource = null;
                }
                flashOn = true;

                if (flashOn)
                    focusView.setBackground(getResources().getDrawable(R.drawable.ic_flash_on));
                else
                    focusView.setBackground(getResources().getDrawable(R.drawable.ic_flash_off));

                int permissionCheck = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);

                // Without camera permission nothing is restarted here.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                } else {
                    try {
                        startCamera();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {

                if (cameraSource != null) {
                    cameraSource.release();
                    cameraSource = null;
                }
                flashOn = false;

                if (flashOn)
                    focusView.setBackground(getResources().getDrawable(R.drawable.ic_flash_on));
                else
                    focusView.setBackground(getResources().getDrawable(R.drawable.ic_flash_off));

                int permissionCheck = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);

                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                } else {
                    try {
                        startCamera();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Your device will not support flash light feature.",
                    Toast.LENGTH_LONG).show();
        }
    }
}
