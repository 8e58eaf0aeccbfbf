// Stand-in for the B4A runtime's ActivityWrapper: the activity's own panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Loads the layout into the activity and binds each view to the activity's field _name. */
	public void LoadLayout(String name, BA ba) throws Exception {
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = LayoutBuilder.loadLayout(name, ba, (ViewGroup) getObject());
		for (Map.Entry<String, LayoutBuilder.ViewWrapperAndAnchor> e : views.entrySet())
			ba.activity.getClass().getField("_" + e.getKey()).set(ba.activity, e.getValue().vw);
	}
}
