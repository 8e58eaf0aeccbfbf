/*
 * Lists the movies of one section fetched from the server and opens the one that is tapped. A
 * caller sets the static _sectiontitle, _category and _iscategorymode before starting this screen.
 * activity_create titles the action bar, adds the list and starts an httpjob named MovieLoader
 * whose target is this class. httputils2service later calls _jobdone on the main thread. On
 * success it parses the body into _movies and lists each name; on failure it shows a toast. An
 * item click passes a path to view the same way search does.
 */
package com.quavonia.mmovie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class viewall extends Activity {
	public static viewall mostCurrent;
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
		    processBA = new BA(this.getApplicationContext(), null, null, "com.quavonia.mmovie", "com.quavonia.mmovie.viewall");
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
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavonia.mmovie", "com.quavonia.mmovie.viewall");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (viewall) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return viewall.class;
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
public static String _sectiontitle = "";
public static String _category = "";
public static anywheresoftware.b4a.objects.collections.List _itemlist = null;
/**
 * Chooses which of the two request strings activity_create sends.
 */
public static boolean _iscategorymode = false;
public static boolean _showingcachedlist = false;
/**
 * Each successful _jobdone replaces this list with the array it parsed.
 */
public static anywheresoftware.b4a.objects.collections.List _movies = null;
public com.quavonia.mmovie.hpslide _actionbar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _movielist = null;
public com.quavonia.mmovie.main _main = null;
/**
 * Stays null; _view._photopath and _view.getObject() are static members, reached through the type.
 */
public com.quavonia.mmovie.view _view = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
com.quavonia.mmovie.httpjob _myreq = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),viewall.getObject(),"ActionBar",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title(_sectiontitle);
mostCurrent._movielist.Initialize(mostCurrent.activityBA,"MovieList");
mostCurrent._movielist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._movielist.getObject()),(int) (0),mostCurrent._actionbar._get_actionbarheight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actionbar._get_actionbarheight()));
_myreq = new com.quavonia.mmovie.httpjob();
// The job runs on processBA with viewall.getObject() as its target, so its JobDone call arrives at
// this class's _jobdone.
_myreq._initialize(processBA,"MovieLoader",viewall.getObject());
// a category's movies are asked for with the category as the query's parameter
if (_iscategorymode) { 
// Example for category Drama: the request text is _imagebaseurl followed by SELECT * FROM movies
// WHERE category = ?&mode=sql&name=Drama.
_myreq._download(mostCurrent._main._imagebaseurl+"SELECT * FROM movies WHERE category = ?"+"&mode=sql&name="+_category);
 }else {
_myreq._download(mostCurrent._main._imagebaseurl+"SELECT * FROM "+_category+"&mode=sql&name=");
 };
return "";
}
public static String  _actionbar_back() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._actionbar = new com.quavonia.mmovie.hpslide();
mostCurrent._movielist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _jobdone(com.quavonia.mmovie.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _mapitem = null;
anywheresoftware.b4a.objects.CSBuilder _msg = null;
int _i = 0;
if (_job.Success) { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
// The body's top level is read as a JSON array; each element is then treated as a map.
_movies = _jp.NextArray();
{
int limit6 = (int) (_movies.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + 1 ) {
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_movies.Get(_i)));
// Each row shows the map's name value and carries the whole map, which _movielist_itemclick reads
// back. Rows are added to whatever the list already holds.
mostCurrent._movielist.AddSingleLine2(BA.ObjectToCharSequence(_mapitem.Get((Object)("name"))),(Object)(_mapitem.getObject()));
 }
};
 }else {
_msg = new anywheresoftware.b4a.objects.CSBuilder();
// On failure a yellow toast with a fixed message is shown; the job's _errormessage is not
// displayed.
_msg.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a\u101c\u102d\u102f\u1004\u103a\u1038\u1019\u1000\u1031\u102c\u1004\u103a\u1038\u1015\u102b...")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_msg.getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _movielist_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapitem = null;
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
// The path is main's _imagebaseurl followed by a value from the tapped item's map. It is set
// before StartActivity because view reads it when it is created.
mostCurrent._view._photopath = mostCurrent._main._imagebaseurl+BA.ObjectToString(_mapitem.Get((Object)("")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._view.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
_sectiontitle = "";
_category = "";
// Rebuilt as empty lists each time the process globals run, together with the reset of the mode
// and title fields.
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_iscategorymode = false;
_showingcachedlist = false;
_movies = new anywheresoftware.b4a.objects.collections.List();
return "";
}
}
