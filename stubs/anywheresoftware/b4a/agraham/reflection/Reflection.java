// Stand-in for the B4A library Reflection: static fields, methods and touch listeners by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** Calls a method of one argument of the type "java.lang.int" (an int), the one type the app passes. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return Target.getClass().getMethod(method, int.class).invoke(Target, Integer.parseInt(arg));
	}

	/** A touch on Target raises sub(view, action, x, y, event); the sub's result says whether it is consumed. */
	public void SetOnTouchListener(final BA ba, final String sub) {
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				return Boolean.TRUE.equals(ba.raiseEvent(v, sub, v, e.getAction(), e.getX(), e.getY(), e));
			}
		});
	}
}
