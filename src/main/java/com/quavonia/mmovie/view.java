/*
 * Shows one movie's poster and a Play button. A caller sets the static _photopath and then starts
 * this screen. activity_create fills the loader.txt template from the assets with that path, loads
 * it into a WebView below the action bar, and places the button under it. Clicking Play copies
 * _photopath into player._videourl and starts player, so one path serves both as the poster's base
 * and as the video link.
 */
package com.quavonia.mmovie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class view extends Activity {
	public static view mostCurrent;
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
        // The process BA is created only by the first instance and shared by all later ones.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.quavonia.mmovie", "com.quavonia.mmovie.view");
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
            // The check is polled every 5 ms until the layout has a width; only then are views
            // placed from the screen size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // This guard lets only the instance that is still current raise the create event.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavonia.mmovie", "com.quavonia.mmovie.view");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // _globals must run first: it creates the _actionbar, _poster and _playbutton wrappers
        // that _activity_create initializes.
        initializeGlobals();
        BA.LogInfo("** Activity (view) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return view.class;
	}
    @Override 
	 public void onPause() {
		super.onPause();
		if (this != mostCurrent)
			return;
        // No pause event is raised if the pause comes before creation, because _activity is null
        // then.
        if (_activity != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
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
/**
 * Set by search and viewall before they start this screen; only _process_globals resets it to
 * empty.
 */
public static String _photopath = "";
public com.quavonia.mmovie.hpslide _actionbar = null;
public anywheresoftware.b4a.objects.WebViewWrapper _poster = null;
public anywheresoftware.b4a.objects.ButtonWrapper _playbutton = null;
/**
 * Stays null; _player._videourl and _player.getObject() are static, so they are reached through
 * the declared type.
 */
public com.quavonia.mmovie.player _player = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
String _strhtml = "";
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),view.getObject(),"ActionBar",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._poster.Initialize(mostCurrent.activityBA,"poster");
mostCurrent._poster.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
// the poster is shown through loader.txt, as main's tiles are
_strhtml = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt");
_strhtml = _strhtml.replace("AAAAA",android.text.TextUtils.htmlEncode(_photopath+".jpg"));
_strhtml = _strhtml.replace("http://link",android.text.TextUtils.htmlEncode(_photopath));
mostCurrent._poster.LoadHtml(_strhtml);
// The poster sits 20% from the left, is 60% of the width wide and half the screen tall, and starts
// at the action bar's height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._poster.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent._actionbar._get_actionbarheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._playbutton.Initialize(mostCurrent.activityBA,"PlayButton");
mostCurrent._playbutton.setText(BA.ObjectToCharSequence("Play"));
// The button goes 10 dip below the poster's bottom edge, which is read back from the poster placed
// just above. Example: at 3 px per dip, a poster top of 160 px and a height of 960 px give a
// button top of 160 + 960 + 30 = 1150 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._playbutton.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._poster.getTop()+mostCurrent._poster.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public static String  _actionbar_back() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._actionbar = new com.quavonia.mmovie.hpslide();
mostCurrent._poster = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._playbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _playbutton_click() throws Exception{
// player reads _videourl in its own activity_create, so the value is set before StartActivity.
mostCurrent._player._videourl = _photopath;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._player.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_photopath = "";
return "";
}
}
