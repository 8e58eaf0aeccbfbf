// Stand-in for the B4A runtime's TypefaceWrapper: fonts from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	/** An empty name gives no font, which CreateNew takes as the default family. */
	public static Typeface LoadFromAssets(String name) {
		return name.length() == 0 ? null : Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}
}
