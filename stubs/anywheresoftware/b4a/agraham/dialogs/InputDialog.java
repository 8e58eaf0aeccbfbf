// Stand-in for the B4A library Dialogs: a modal dialog with the caller's views.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
	public static class CustomDialog {
		private final java.util.ArrayList<Object[]> views = new java.util.ArrayList<Object[]>();
		private int response = Common.DialogResponse.CANCEL;

		public void AddView(View view, int left, int top, int width, int height) {
			views.add(new Object[] {view, new BALayout.LayoutParams(left, top, width, height)});
		}

		/** Returns once the dialog is answered; a button left empty is not shown. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
			BALayout panel = new BALayout(ba.context);
			for (Object[] v : views)
				panel.addView((View) v[0], (BALayout.LayoutParams) v[1]);
			DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					response = which;
				}
			};
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(panel);
			if (positive.length() > 0)
				b.setPositiveButton(positive, click);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, click);
			if (negative.length() > 0)
				b.setNegativeButton(negative, click);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			response = Common.DialogResponse.CANCEL;
			Msgbox.showModal(b.create());
			return response;
		}

		public int getResponse() {
			return response;
		}
	}
}
