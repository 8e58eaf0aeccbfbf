// Stand-in for the B4A runtime's Msgbox: runs the main looper while a modal dialog waits.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visibleDialog;

	/** Shows the dialog and dispatches the main looper's messages until it is closed. */
	public static void showModal(Dialog dialog) throws Exception {
		visibleDialog = dialog;
		dialog.show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (visibleDialog == dialog && dialog.isShowing()) {
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
		}
		visibleDialog = null;
	}

	public static void dismiss(boolean closeAll) {
		if (visibleDialog != null) {
			isDismissing = true;
			visibleDialog.dismiss();
			visibleDialog = null;
		}
	}
}
