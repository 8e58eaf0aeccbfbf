/*
 * Lets the user filter a list of movie names by typing, and open one of them. activity_create puts
 * the search box below the action bar and the list below the box, then calls _filllist with an
 * empty filter. Each text change refills the list from the static _movies with the entries whose
 * name contains the typed text. An item click puts a path built from main's _imagebaseurl into
 * view._photopath and starts view. _movies starts empty in _process_globals, and nothing in this
 * class adds to it.
 */
package com.quavonia.mmovie;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class search extends Activity {
	public static search mostCurrent;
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
		    processBA = new BA(this.getApplicationContext(), null, null, "com.quavonia.mmovie", "com.quavonia.mmovie.search");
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
		activityBA = new BA(this, layout, processBA, "com.quavonia.mmovie", "com.quavonia.mmovie.search");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (search) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
    public static Class<?> getObject() {
		return search.class;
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
 * Each entry is read as a map; its name value is both what is matched and what is shown.
 */
public static anywheresoftware.b4a.objects.collections.List _movies = null;
public com.quavonia.mmovie.hpslide _actionbar = null;
public anywheresoftware.b4a.objects.EditTextWrapper _searchbox = null;
public anywheresoftware.b4a.objects.ListViewWrapper _movielist = null;
public com.quavonia.mmovie.main _main = null;
/**
 * Never assigned here: _view._photopath and _view.getObject() are static, so Java reaches them
 * through the declared type even though the field is null.
 */
public com.quavonia.mmovie.view _view = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actionbar._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),search.getObject(),"ActionBar",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._actionbar._set_title("Search");
// SearchBox is the event prefix, so its text changes arrive at _searchbox_textchanged.
mostCurrent._searchbox.Initialize(mostCurrent.activityBA,"SearchBox");
mostCurrent._searchbox.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._searchbox.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),mostCurrent._actionbar._get_actionbarheight(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._movielist.Initialize(mostCurrent.activityBA,"MovieList");
mostCurrent._movielist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The list starts at the box's bottom edge, its top plus its height. For a box at 150 px that is
// 150 px tall, the list starts at 300 px and gets 100%y minus 300 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._movielist.getObject()),(int) (0),(int) (mostCurrent._searchbox.getTop()+mostCurrent._searchbox.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._searchbox.getTop()+mostCurrent._searchbox.getHeight())));
// Every name contains the empty string, so the first fill lists all movies.
_filllist("");
return "";
}
public static String  _actionbar_back() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _filllist(String _text) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapitem = null;
String _name = "";
int _i = 0;
// The list is cleared first so that each call shows only the current matches instead of adding
// them to the last ones.
mostCurrent._movielist.Clear();
{
// When _movies is empty the limit is -1 and the loop body never runs.
int limit4 = (int) (_movies.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + 1 ) {
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_movies.Get(_i)));
_name = BA.ObjectToString(_mapitem.Get((Object)("name")));
// the typed text matches any part of the name, case aside
if (_name.toLowerCase().contains(_text.toLowerCase())) { 
// Example: the text ar keeps names Star and ARC and drops Moon. Each item carries its whole map as
// its value, and _movielist_itemclick reads that map back.
mostCurrent._movielist.AddSingleLine2(BA.ObjectToCharSequence(_name),(Object)(_mapitem.getObject()));
 };
 }
};
return "";
}
public static String  _globals() throws Exception{
mostCurrent._actionbar = new com.quavonia.mmovie.hpslide();
mostCurrent._searchbox = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._movielist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _movielist_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapitem = null;
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_value));
// The path is main's _imagebaseurl followed by a value read from the clicked item's map. view
// reads _photopath only when it is created, so the path must be set before StartActivity.
mostCurrent._view._photopath = mostCurrent._main._imagebaseurl+BA.ObjectToString(_mapitem.Get((Object)("")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._view.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// A new empty list each time process globals run, so the list shows nothing until entries are put
// into _movies.
_movies = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _searchbox_textchanged(String _old,String _new) throws Exception{
// The full new text is the filter, so deleting characters widens the list again.
_filllist(_new);
return "";
}
}
