/*
 * Plays one video from the URL that the caller leaves in the static _videourl before starting this
 * screen. The lifecycle code sets up the BA, waits for layout and raises globals, then
 * activity_create. activity_create loads layout p, prepares a player from _videourl, attaches it
 * to the view and starts playback. activity_pause releases the player.
 */
package com.quavonia.mmovie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class player extends Activity {
	public static player mostCurrent;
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
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.quavonia.mmovie", "com.quavonia.mmovie.player");
			processBA.loadHtSubs(this.getClass());
        }
		layout = new BALayout(this);
		// afterFirstLayout is reset here and the layout check is started after the content view is
		// set, so the create event waits for this layout to be measured.
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Only the current instance goes on to raise the create event.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavonia.mmovie", "com.quavonia.mmovie.player");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (player) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return player.class;
	}
    @Override 
	 public void onPause() {
		super.onPause();
		if (this != mostCurrent)
			return;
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
 * Static, so view can set it before StartActivity; it is read only when activity_create runs.
 */
public static String _videourl = "";
public anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
public anywheresoftware.b4a.objects.SimpleExoPlayerWrapper _player1 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the layout's views to the wrapper fields of the same name, so layout p needs a
// view named simpleexoplayerview1 for setPlayer to reach it.
mostCurrent._activity.LoadLayout("p",mostCurrent.activityBA);
// Player events are raised on the process BA under the player1 prefix.
mostCurrent._player1.Initialize(processBA,"player1");
// The source is built from _videourl as it is at create time, and the player is prepared before
// Play is called.
mostCurrent._player1.Prepare(mostCurrent._player1.CreateUriSource(_videourl));
mostCurrent._simpleexoplayerview1.setPlayer(mostCurrent._player1.getObject());
mostCurrent._player1.Play();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The player is released on every pause, whether or not the user closed the screen, because
// _userclosed is not checked.
mostCurrent._player1.Release();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._simpleexoplayerview1 = new anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper();
mostCurrent._player1 = new anywheresoftware.b4a.objects.SimpleExoPlayerWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_videourl = "";
return "";
}
}
