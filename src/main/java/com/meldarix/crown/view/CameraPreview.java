/*
 * Drives the device camera from the lifecycle of the surface it is registered on. When the surface
 * is created, the camera is opened and bound to it. When the surface changes, the camera gets the
 * fixed preview size and starts previewing. When the surface is destroyed, the preview is stopped
 * and the camera released.
 */
package com.meldarix.crown.view;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Runs the camera preview, at the size given, on the surface whose holder it is added to.
 */
@SuppressWarnings("deprecation")
public class CameraPreview implements SurfaceHolder.Callback {

	private Camera mCamera;
	private final int previewWidth;
	private final int previewHeight;

	public CameraPreview(int width, int height) {
		previewWidth = width;
		previewHeight = height;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mCamera = Camera.open();
		try {
			mCamera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Camera.Parameters parameters = mCamera.getParameters();
		// Uses the size given to the constructor, not the width and height the surface reports
		// here.
		parameters.setPreviewSize(previewWidth, previewHeight);
		mCamera.setParameters(parameters);
		mCamera.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mCamera.stopPreview();
		mCamera.release();
		// Dropping the released camera means a later callback cannot reach it.
		mCamera = null;
	}
}
