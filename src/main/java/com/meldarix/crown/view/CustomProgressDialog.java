package com.meldarix.crown.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.meldarix.crown.R;

public class CustomProgressDialog {
	
	Dialog mDialog = null;

	/**
	 * Crea y muestra un cuadro de diálogo personalizado mostrado al procesar la tarea.
	 * @param context contexto usado para crear el diálogo
	 */
	public void showDialog(Context context) {
		// Each call builds a new dialog and replaces the stored reference.
		initDialog(context);
		mDialog.show();
	}
	
	/**
	 * Cierra el cuadro de diálogo personalizado si se está mostrando.
	 */
	public void dismisDialog() {
		if(mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
			// Cleared so a repeated dismiss call does nothing.
			mDialog = null;
		}
	}
	
	private void initDialog(Context context) {
		mDialog = new Dialog(context, R.style.MyTheme);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.custom_progress_dialog);
		// Neither outside touches nor the back key close it; only dismisDialog does.
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.setCancelable(false);
	}
}
