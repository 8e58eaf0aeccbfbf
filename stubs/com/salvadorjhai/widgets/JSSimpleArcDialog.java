// Stand-in for the B4A library SimpleArcLoader's dialog: a plain loading dialog.
package com.salvadorjhai.widgets;

import android.app.Dialog;

import anywheresoftware.b4a.BA;

public class JSSimpleArcDialog {
	private Dialog dialog;

	public void Initialize(BA ba, String eventName) {
		dialog = new Dialog(ba.context);
	}

	public void Dismiss() {
		dialog.dismiss();
	}
}
