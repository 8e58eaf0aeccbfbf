// Stand-in for the B4A runtime's Common: the keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final File File = null;
	public static final TypefaceWrapper Typeface = null;
	public static final DialogResponse DialogResponse = null;
	public static final Application Application = null;

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Yellow = 0xFFFFFF00, DarkGray = 0xFF444444;

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, FILL = android.view.Gravity.FILL;
	}

	public static class DialogResponse {
		/**
		 * Only POSITIVE and CANCEL are defined in this stub, while B4A's DialogResponse also has
		 * NEGATIVE, which is -2.
		 */
		public static final int POSITIVE = -1, CANCEL = -3;
	}

	/** The app's name and version, as the manifest gives them. */
	public static class Application {
		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}

		public static String getVersionName() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
		}
	}

	public static class File {
		private static final String assets = "AssetsDir";

		public static String getDirAssets() {
			return assets;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static InputStream OpenInput(String dir, String name) throws java.io.IOException {
			return dir.equals(assets) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
		}

		public static String ReadString(String dir, String name) throws java.io.IOException {
			try (InputStream in = OpenInput(dir, name)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static void Copy(String dir1, String name1, String dir2, String name2) throws java.io.IOException {
			try (InputStream in = OpenInput(dir1, name1); OutputStream out = new FileOutputStream(new java.io.File(dir2, name2))) {
				in.transferTo(out);
			}
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	/** An empty name gives an uninitialized bitmap. */
	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		if (name.length() > 0)
			try (InputStream in = File.OpenInput(dir, name)) {
				b.setObject(BitmapFactory.decodeStream(in));
			}
		return b;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * The id and color arguments are ignored here and each message goes to the Android log under
	 * the tag B4A, unlike B4A, where the color sets how the line shows in the IDE's log.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/** Starts an activity given by its class or by an intent, from the visible activity where there is one. */
	public static void StartActivity(BA ba, Object activity) {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = current != null ? current.context : ba.context;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (current == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	private static Method findSub(Object component, String sub) {
		String name = "_" + sub.toLowerCase(BA.cul);
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : cls.getMethods())
			if (m.getName().equals(name))
				return m;
		return null;
	}

	/** An activity is given by its class (its subs are static), a class instance by itself. */
	public static boolean SubExists(BA ba, Object component, String sub) {
		return component != null && findSub(component, sub) != null;
	}

	/**
	 * The sub is called even when its activity is paused, unlike B4A's CallSub, which does not
	 * call the subs of a paused activity.
	 */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(component, sub, argument);
	}

	/** Calls the sub once the main looper reaches the message. */
	public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object argument) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					callSub(component, sub, argument);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA().raiseEvent2(null, true, sub, false, args);
		Method m = findSub(component, sub);
		if (m == null)
			return null;
		try {
			return m.invoke(null, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}
}
