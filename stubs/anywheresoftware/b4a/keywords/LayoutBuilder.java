// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file from the assets and runs its designer script.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/**
	 * The layout file holds one view a line: its name and its wrapper class. Each view is made, then the
	 * designer script designerscripts.LS_name sets its bounds.
	 */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, android.view.ViewGroup parent) throws Exception {
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (String line : Common.File.ReadString(Common.File.getDirAssets(), name + ".bal").split("\n")) {
			String[] parts = line.trim().split("\\s+");
			if (parts.length < 2)
				continue;
			ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName(parts[1]).getConstructor().newInstance();
			vw.Initialize(ba, parts[0]);
			parent.addView((android.view.View) vw.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
			views.put(parts[0].toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
		}
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, ba.vg.getWidth(), ba.vg.getHeight(), BALayout.getDeviceScale());
		return views;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's bounds by the screen's size against a 320 x 480 dip screen, weighted by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double diagonal = Math.sqrt(Math.pow(dm.widthPixels / dm.density, 2) + Math.pow(dm.heightPixels / dm.density, 2));
		double scale = 1 + scaleRate * (diagonal / Math.sqrt(320 * 320 + 480 * 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
		}
	}
}
