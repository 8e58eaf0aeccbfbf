/*
 * Shows the privacy policy text from the assets under an action bar titled Privacy Policy. As on
 * the other screens, onCreate creates the shared process BA and starts polling for layout, and
 * afterFirstLayout then raises globals followed by activity_create. _globals creates the
 * _actionbar and _policy wrappers, and _activity_create initializes them and places the label. The
 * back event of the action bar closes the screen.
 */
package com.quavonia.mmovie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class privacypolicy extends Activity {
	public static privacypolicy mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The static process BA is created only once; every later instance reuses it and its sub
        // table.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.quavonia.mmovie", "com.quavonia.mmovie.privacypolicy");
			processBA.loadHtSubs(this.getClass());
        }
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // The check is repeated every 5 ms while the layout width is still 0, so the label is
            // only placed once the layout has been measured.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance stops here if a newer one has become mostCurrent in the meantime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavonia.mmovie", "com.quavonia.mmovie.privacypolicy");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // globals is raised before activity_create, so _actionbar and _policy exist when
        // _activity_create uses them.
        initializeGlobals();
        BA.LogInfo("** Activity (privacypolicy) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return privacypolicy.class;
	}
    @Override 
	 public void onPause() {
		super.onPause();
		if (this != mostCurrent)
			return;
        // If the screen is paused before it was ever created, _activity is still null and no pause
        // event is raised.
        if (_activity != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        // Clearing mostCurrent also stops a pending WaitForLayout, which returns when mostCurrent
        // is null.
        mostCurrent = null;
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public com.quavonia.mmovie.hpslide _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _policy = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),privacypolicy.getObject(),"ActionBar",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("Privacy Policy");
mostCurrent._policy.Initialize(mostCurrent.activityBA,"");
mostCurrent._policy.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The policy is read from privacy.txt in the assets each time the screen is created, and shown as
// plain label text.
mostCurrent._policy.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"privacy.txt")));
// Worked example on a screen 1080 px wide at 3 px per dip: the label starts 30 px from the left,
// is 1080 − 60 = 1020 px wide, and fills the height below the action bar (100%y minus the bar's
// height).
mostCurrent._activity.AddView((android.view.View)(mostCurrent._policy.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),mostCurrent._actionbar._get_actionbarheight(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actionbar._get_actionbarheight()));
return "";
}
public static String  _actionbar_back() throws Exception{
// Raised through the ActionBar event prefix given to _initialize; it closes only this screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._actionbar = new com.quavonia.mmovie.hpslide();
mostCurrent._policy = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
