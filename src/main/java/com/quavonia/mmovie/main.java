/*
 * Runs the app's start screen as an Android activity. Lifecycle callbacks pass through a
 * process-wide BA object, which raises named events such as activity_create, activity_resume and
 * jobdone that reach the static underscore methods in this class. onCreate installs a BALayout and
 * polls with WaitForLayout until it has a size. afterFirstLayout then builds the per-instance BA,
 * runs process globals once and instance globals every time, and raises create and resume.
 * _activity_create builds a scrolling home page of placeholder tiles and starts an HTTP chain that
 * _jobdone advances one request at a time. State is shared through static fields and through
 * mostCurrent, which onPause clears.
 */
package com.quavonia.mmovie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it and onPause clears it. The static event
	 * handlers reach every per-instance view through it, so they depend on it being non-null when
	 * they run.
	 */
	public static main mostCurrent;
	/**
	 * onCreate resets this flag and WaitForLayout sets it once the layout has a measured size. It
	 * stops the polling runnable from calling afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as that
	 * event's firsttime argument and then cleared, so later instances receive false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that each module's process globals run at most once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate that finds it null, then reused by every
	 * later instance. Hooks, handler lookups and events all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime. It stays null from onCreate until afterFirstLayout, and onResume uses
	 * that to tell whether creation has finished.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created on first use by addMenuItem and read only by onCreateOptionsMenu. When it is still
	 * null there, no menu is shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, so an older instance does not linger alongside the new one.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for the key handlers. Null means not checked yet, so each lookup
     * happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
/**
 * Calls each module's _process_globals in a fixed order. The flag is set before the calls, so if
 * one throws, the exception is rethrown as a RuntimeException and the calls are not retried on a
 * later create.
 */
public static void initializeProcessGlobals() {
             if (main.processGlobalsRun == false) {
	             main.processGlobalsRun = true;
		try {
                com.quavonia.mmovie.main._process_globals();
com.quavonia.mmovie.starter._process_globals();
com.quavonia.mmovie.player._process_globals();
com.quavonia.mmovie.viewall._process_globals();
com.quavonia.mmovie.search._process_globals();
com.quavonia.mmovie.view._process_globals();
com.quavonia.mmovie.privacypolicy._process_globals();
com.quavonia.mmovie.about._process_globals();
com.quavonia.mmovie.httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

}


/**
 * Queued by onResume and run later on the handler. It raises activity_resume only when the
 * instance it holds is still mostCurrent, so a resume queued for an instance that was paused or
 * replaced in the meantime is dropped. The weak reference keeps the queued message from holding
 * the activity in memory.
 */
private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	public void run() {
    		main mc = mostCurrent;
    		if (mc == null || mc != activity.get())
    			return;
    		processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc == mostCurrent)
                processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
    	}
    }
@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.quavonia.mmovie", "com.quavonia.mmovie.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime is marked paused from here until afterFirstLayout or ResumeMessage clears
        // it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
    // Clears the shared weak link to an activity BA, so nothing reaches a previous instance's BA
    // before this instance creates its own.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// When startFromActivity returns true, WaitForLayout is posted after 5 ms. When it returns
		// false, wl has been handed to the helper and is not posted here.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout still has zero width. Once a width exists, it
	 * copies the measured width and height into the layout params and runs afterFirstLayout. It
	 * stops without doing anything if that already happened or if no instance is current, for
	 * example after a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. The BA is created and published, the view id counter is reset, and the
	 * wrapper is built. Shell events follow, then process globals, then instance globals, and only
	 * then activity_create. _activity_create uses the wrappers that the globals event creates, so
	 * it must come after them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quavonia.mmovie", "com.quavonia.mmovie.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised for the first create, and CREATE passes the runtime
        // objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.quavonia.mmovie.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that may start another activity. If this instance is no
		// longer current afterwards, the first resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            // Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu. With no collected items the method
        // returns false, so no menu appears.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its title and, if present, its drawable. addToBar items show in the
			// bar when there is room, on API 11 and later. Clicks raise the item's event name in
			// lower case.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the click. Every other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only if a handler exists, with hasFocus as its
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" with the item's title as the sender and always consumes the
	 * click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself. It serves as the event target handed to the slide menu and to each
     * HTTP job.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * runDirectly raises activity_keypress. A null or true result means handled. A false result
     * for the back key finishes the activity and still reports handled. Any other key reports
     * false so the caller falls back to the default handling.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
    	}
    	public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
    	}
		
    }
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {    
        // A hook can consume the key first. Without an activity_keypress handler, the key goes
        // straight to the default handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is reported handled at once and the handler runs
			// later from the message queue. All other keys are handled synchronously, and false
			// lets the key through.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}	
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern for key-up: the hook first, then activity_keyup if it exists. A null or
        // true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		// Ignored until creation has finished and when this is not the current instance. Otherwise
		// it dismisses message boxes and raises activity_pause with isFinishing as the user-closed
		// flag. It then marks the runtime paused and clears mostCurrent.
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference even if it pointed at a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	 public void onResume() {
		super.onResume();
        // mostCurrent is restored on every resume. The resume event itself is queued only after
        // creation, because the first resume is raised by afterFirstLayout.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
		
        
	}
    @Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
        // The result data goes to processBA. The hook receives only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event on the process runtime. afterFirstLayout calls this for every new
     * instance, after the process globals.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	 public void onRequestPermissionsResult(int requestCode,
			 String[] permissions, int[] grantResults) {
		 // Raises one activity_permissionresult per permission, with its name and whether it was
		 // granted. For grantResults {GRANTED, DENIED}, the two events carry true and then false.
		 for (int i = 0;i < permissions.length;i++) {
			 Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		 }
		 
	}

/**
 * ORs the mostCurrent of seven activity classes. The result is true when any of them has an
 * instance in front.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (player.mostCurrent != null);
vis = vis | (viewall.mostCurrent != null);
vis = vis | (search.mostCurrent != null);
vis = vis | (view.mostCurrent != null);
vis = vis | (privacypolicy.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
return vis;}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _boldtypeface = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _regulartypeface = null;
public de.amberhome.viewpager.AHViewPager _adpager = null;
public de.amberhome.viewpager.AHPageContainer _adpagecontainer = null;
/**
 * Index of the header page shown. Both _adslideview_pagechanged and _adtimer_tick write it, so
 * swiping and the timer share one position.
 */
public static int _adpageindex = 0;
/**
 * Job name of the category request. It is set in _process_globals and matched as the fourth case
 * in _jobdone.
 */
public static String _categoryloadertag = "";
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _mainscrollview = null;
public anywheresoftware.b4a.objects.PanelWrapper _backgroundpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _loadingpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _placeholderpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _scrollinglabel = null;
/**
 * Ticks every 10 ms to move _scrollinglabel. It is initialized in _activity_create but not enabled
 * there.
 */
public static anywheresoftware.b4a.objects.Timer _loadertimer = null;
public com.quavonia.mmovie.hpslide _menuslide = null;
/**
 * Ticks every 4000 ms to advance the header pager. It is enabled only after the header request
 * returns at least one item.
 */
public static anywheresoftware.b4a.objects.Timer _adtimer = null;
/**
 * Ticks every 10 ms after a menu selection, until the slide menu stops animating.
 */
public static anywheresoftware.b4a.objects.Timer _menutimer = null;
/**
 * Value attached to the chosen menu entry: 0 to 4 for the fixed entries, or a category Map for
 * entries built from the category response.
 */
public static Object _selectedmenuitem = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
/**
 * Header entries in reversed response order. It is also handed to viewall as its item list by
 * every view-all path.
 */
public anywheresoftware.b4a.objects.collections.List _headeritems = null;
public static String _headerloadertag = "";
public anywheresoftware.b4a.objects.PanelWrapper _popularpanel = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _popularscroll = null;
public static String _popularloadertag = "";
public static String _allloadertag = "";
public com.salvadorjhai.widgets.JSSimpleArcDialog _loaderdialog = null;
public com.salvadorjhai.widgets.JSArcConfiguration _loaderconfig = null;
public anywheresoftware.b4a.objects.PanelWrapper _latestpanel = null;
public flm.b4a.scrollview2d.ScrollView2DWrapper _latestscroll = null;
public static anywheresoftware.b4a.objects.Timer _splashtimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _splashpanel = null;
/**
 * Full parsed list from the movies request. _search_click gives it to the search activity.
 */
public static anywheresoftware.b4a.objects.collections.List _latestmovies = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public static String _bannerad_id = "";
public static String _interstitialad_id = "";
public com.quavonia.mmovie.starter _starter = null;
public com.quavonia.mmovie.player _player = null;
public com.quavonia.mmovie.viewall _viewall = null;
public com.quavonia.mmovie.search _search = null;
public com.quavonia.mmovie.view _view = null;
public com.quavonia.mmovie.privacypolicy _privacypolicy = null;
public com.quavonia.mmovie.about _about = null;
/**
 * Prefix for the request URLs in _contentloader and for every image and link URL built in
 * _jobdone.
 */
public static String _imagebaseurl = "";
public com.quavonia.mmovie.httputils2service _httputilsservice = null;
/**
 * The screen is stacked as full-screen layers: the main panel, then the background panel that
 * hosts the slide menu, then the hidden loading panel, and finally the splash panel on top. Inside
 * the main scroll view sit the header pager, the popular row and the latest row. The method ends
 * by starting the request chain and loading the ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _messagebutton = null;
anywheresoftware.b4a.objects.ButtonWrapper _searchbutton = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _popularseeall = null;
anywheresoftware.b4a.objects.PanelWrapper _wp = null;
int _startleft = 0;
int _constwidth = 0;
int _i = 0;
anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
String _whtml = "";
anywheresoftware.b4a.objects.LabelWrapper _latestlb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _latestlb2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _latestseeall = null;
anywheresoftware.b4a.objects.PanelWrapper _latestwp = null;
anywheresoftware.b4a.objects.WebViewWrapper _latestwv = null;
String _strhtml = "";
anywheresoftware.b4a.objects.LabelWrapper _splashlabel = null;
anywheresoftware.b4a.objects.CSBuilder _mytitle = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (195),(int) (0),(int) (0)));
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._mainscrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The scroll view starts 75dip down and is 100%y minus 130dip tall. On an 800px screen at density
// 1 it spans 75 to 745, which leaves the bottom strip for the banner placed 52dip above the
// bottom.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._mainscrollview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))));
mostCurrent._mainpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._backgroundpanel.Initialize(mostCurrent.activityBA,"");
// Views added later draw above earlier ones, so this order decides which full-screen layer covers
// which.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._backgroundpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._loadingpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_messagebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_messagebutton.Initialize(mostCurrent.activityBA,"");
_messagebutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_messagebutton.setTypeface((android.graphics.Typeface)(mostCurrent._regulartypeface.getObject()));
_messagebutton.setText(BA.ObjectToCharSequence("\n\n\n\n\n\nPlease Wait.....!"));
_messagebutton.setTextSize((float) (16));
_messagebutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (195),(int) (0),(int) (0)));
mostCurrent._loadingpanel.AddView((android.view.View)(_messagebutton.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The loading panel and its "Please Wait" button are built but hidden.
mostCurrent._loadingpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._placeholderpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollinglabel.Initialize(mostCurrent.activityBA,"");
_loadertimer.Initialize(processBA,"loader",(long) (10));
mostCurrent._loaderconfig.Initialize(processBA);
mostCurrent._loaderconfig.setLoaderStyle(0);
mostCurrent._loaderconfig.setText("Loading..Please wait...");
mostCurrent._loaderdialog.Initialize(mostCurrent.activityBA,"");
// The slide menu lives on the background panel and is 80%x wide. Its item clicks reach
// _menu_itemclick through the "Menu" prefix on this class.
mostCurrent._menuslide._initialize(mostCurrent.activityBA,mostCurrent._backgroundpanel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),main.getObject(),"Menu",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_searchbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_searchbutton.Initialize(mostCurrent.activityBA,"search");
_searchbutton.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png").getObject()));
// The search button goes into the slide menu's action bar, and its "search" event reaches
// _search_click.
mostCurrent._menuslide._addto_actionbar((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_searchbutton.getObject()))));
mostCurrent._adpanel.Initialize(mostCurrent.activityBA,"");
// The header panel is 35%y tall at the top of the scroll content. After each section, the content
// height is set to that section's top plus height, so the scroll range grows as sections are
// added.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._adpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._adpanel.getTop()+mostCurrent._adpanel.getHeight()));
mostCurrent._adpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (239),(int) (226),(int) (226)));
mostCurrent._adpagecontainer.Initialize(mostCurrent.activityBA);
// Page changes raise AdSlideView events, handled by _adslideview_pagechanged.
mostCurrent._adpager.Initialize2(mostCurrent.activityBA,mostCurrent._adpagecontainer,"AdSlideView");
mostCurrent._adpager.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._adpanel.AddView((android.view.View)(mostCurrent._adpager.getObject()),(int) (0),(int) (0),mostCurrent._adpanel.getWidth(),mostCurrent._adpanel.getHeight());
_adtimer.Initialize(processBA,"adtimer",(long) (4000));
_adpageindex = (int) (0);
mostCurrent._popularpanel.Initialize(mostCurrent.activityBA,"");
// The popular section starts 3dip above the header panel's bottom and is 190dip tall, and the
// content height is extended 3dip past it.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._popularpanel.getObject()),(int) (0),(int) (mostCurrent._adpanel.getTop()+mostCurrent._adpanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._popularpanel.getTop()+mostCurrent._popularpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
mostCurrent._popularpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
_label2.Initialize(mostCurrent.activityBA,"");
// The title label runs from 6dip up to 70dip short of the right edge, leaving room for the See All
// button. _label2 is a 5dip-wide coloured strip at 1dip from the left.
mostCurrent._popularpanel.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (0),(int) (mostCurrent._popularpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._popularpanel.AddView((android.view.View)(_label2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_label1.setTextSize((float) (14));
_label1.setText(BA.ObjectToCharSequence("Popular Movies"));
_label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (195),(int) (0)));
_label1.setTypeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject()));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_popularseeall = new anywheresoftware.b4a.objects.ButtonWrapper();
// The "Viewallpopular" event prefix routes clicks to _viewallpopular_click.
_popularseeall.Initialize(mostCurrent.activityBA,"Viewallpopular");
mostCurrent._popularpanel.AddView((android.view.View)(_popularseeall.getObject()),(int) (mostCurrent._popularpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)));
_popularseeall.setTextSize((float) (13));
_popularseeall.setText(BA.ObjectToCharSequence("See All>>>"));
_popularseeall.setTypeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject()));
_popularseeall.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_popularseeall.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (214),(int) (0)));
_popularseeall.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_popularseeall.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Horizontal scroller, 160dip tall, placed under the 40dip title row.
mostCurrent._popularscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),"scvpopular");
mostCurrent._popularpanel.AddView((android.view.View)(mostCurrent._popularscroll.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),mostCurrent._popularpanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
mostCurrent._popularscroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_wp = new anywheresoftware.b4a.objects.PanelWrapper();
_startleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
// Tile width is a third of the scroller width minus 20dip. At 1080px and density 3 that is (1080 -
// 60) / 3 = 340px, so about three tiles fit.
_constwidth = (int) ((mostCurrent._popularscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
// five placeholder pages shown until the popular list arrives
{
final int step191 = 1;
final int limit191 = (int) (4);
_i = (int) (0) ;
// Runs for _i from 0 to 4, five passes.
for (;_i <= limit191 ;_i = _i + step191 ) {
_wp.Initialize(mostCurrent.activityBA,"");
_wv = new anywheresoftware.b4a.objects.WebViewWrapper();
_wv.Initialize(mostCurrent.activityBA,"dataclick");
_wv.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_whtml = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt");
// the placeholder image is copied out of the assets so the page can load it by file path
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.jpg",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"background.jgp");
_whtml = _whtml.replace("AAAAA","file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/background.jgp");
_whtml = _whtml.replace("http://link","file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/notload");
_wv.LoadHtml(_whtml);
mostCurrent._popularscroll.getPanel().AddView((android.view.View)(_wv.getObject()),_startleft,(int) (0),_constwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Each tile is shortened by 3dip after it is placed.
_wv.setHeight((int) (_wv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// Each tile advances the next left edge by its width plus 5dip, and the inner panel width follows
// it so the whole row can scroll. After five tiles the width is 2dip + 5 × (tile + 5dip).
_startleft = (int) (_startleft+_constwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._popularscroll.getPanel().setWidth(_startleft);
 }
};
mostCurrent._latestpanel.Initialize(mostCurrent.activityBA,"");
// The latest section sits 1dip below the popular section, at the same 190dip height.
mostCurrent._mainscrollview.getPanel().AddView((android.view.View)(mostCurrent._latestpanel.getObject()),(int) (0),(int) (mostCurrent._popularpanel.getTop()+mostCurrent._popularpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),mostCurrent._mainscrollview.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._latestpanel.getTop()+mostCurrent._latestpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._latestpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_latestlb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_latestlb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_latestlb2.Initialize(mostCurrent.activityBA,"");
_latestlb1.Initialize(mostCurrent.activityBA,"");
// This title spans the full width, and its two leading spaces provide the indent that the popular
// title gets from its 6dip offset.
mostCurrent._latestpanel.AddView((android.view.View)(_latestlb1.getObject()),(int) (0),(int) (0),mostCurrent._latestpanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._latestpanel.AddView((android.view.View)(_latestlb2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_latestlb1.setTextSize((float) (14));
_latestlb1.setText(BA.ObjectToCharSequence("  Latest uploaded"));
_latestlb1.setTypeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject()));
_latestlb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_latestlb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_latestlb2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (195),(int) (0)));
_latestseeall = new anywheresoftware.b4a.objects.ButtonWrapper();
// The "Viewalllatest" event prefix routes clicks to _viewalllatest_click.
_latestseeall.Initialize(mostCurrent.activityBA,"Viewalllatest");
mostCurrent._latestpanel.AddView((android.view.View)(_latestseeall.getObject()),(int) (mostCurrent._latestpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37)));
_latestseeall.setTextSize((float) (13));
_latestseeall.setText(BA.ObjectToCharSequence("See All>>>"));
_latestseeall.setTypeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject()));
_latestseeall.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_latestseeall.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (214),(int) (0)));
_latestseeall.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_latestseeall.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._latestscroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),"scvlatest");
mostCurrent._latestpanel.AddView((android.view.View)(mostCurrent._latestscroll.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),mostCurrent._latestpanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
mostCurrent._latestscroll.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_latestwp = new anywheresoftware.b4a.objects.PanelWrapper();
_startleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
// Same tile width rule and five placeholder tiles as the popular row.
_constwidth = (int) ((mostCurrent._latestscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
{
final int step231 = 1;
final int limit231 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit231 ;_i = _i + step231 ) {
_latestwp.Initialize(mostCurrent.activityBA,"");
_latestwv = new anywheresoftware.b4a.objects.WebViewWrapper();
_latestwv.Initialize(mostCurrent.activityBA,"dataclick");
_latestwv.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_strhtml = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.jpg",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"background.jpg");
_strhtml = _strhtml.replace("AAAAA","file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/background.jpg");
_strhtml = _strhtml.replace("http://link","file://"+anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/notload");
_latestwv.LoadHtml(_strhtml);
mostCurrent._latestscroll.getPanel().AddView((android.view.View)(_latestwv.getObject()),_startleft,(int) (0),_constwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_latestwv.setHeight((int) (_latestwv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_startleft = (int) (_startleft+_constwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._latestscroll.getPanel().setWidth(_startleft);
 }
};
mostCurrent._mainscrollview.getPanel().setHeight((int) (mostCurrent._latestpanel.getTop()+mostCurrent._latestpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._splashpanel.Initialize(mostCurrent.activityBA,"");
// The splash covers everything because it is added last. The 4000 ms timer hides it on its first
// tick.
_splashtimer.Initialize(processBA,"splashtimer",(long) (4000));
mostCurrent._splashpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_splashlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_splashlabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._splashpanel.AddView((android.view.View)(_splashlabel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_splashlabel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash.jpg").getObject()));
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mytitle = new anywheresoftware.b4a.objects.CSBuilder();
// First menu entry, a gold " Categories " heading. Its value 0 makes _menutimer_tick do nothing
// when it is picked.
_mytitle.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject())).Size((int) (17)).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (214),(int) (0))).Append(BA.ObjectToCharSequence(" Categories ")).PopAll();
mostCurrent._menuslide._additemnew(_mytitle.getObject(),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(Object)(0));
_menutimer.Initialize(processBA,"menutimer",(long) (10));
// Starts the request chain with the header query. Each completed job in _jobdone issues the next
// request.
_contentloader("SELECT * FROM header",main._headerloadertag,"sql","");
// The interstitial raises interad events. Its failure retries the load, and its receipt shows it
// at once.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"interad",_interstitialad_id);
mostCurrent._bannerad.Initialize(mostCurrent.activityBA,"banner",_bannerad_id);
// The banner sits 10dip from each side and 52dip above the bottom, 50dip tall, inside the strip
// the scroll view leaves free.
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._bannerad.LoadAd();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Keeps the shared index in step with user swipes, so the timer continues from the page now shown.
 */
public static String  _adslideview_pagechanged(int _pageid) throws Exception{
_adpageindex = _pageid;
return "";
}
public static String  _adtimer_tick() throws Exception{
// Wraps to the first page after the last. With 4 header items the index goes 0, 1, 2, 3, 0. With
// an empty list, size minus 1 is -1, so the index stays 0.
if (_adpageindex>=mostCurrent._headeritems.getSize()-1) { 
_adpageindex = (int) (0);
 }else {
_adpageindex = (int) (_adpageindex+1);
 };
mostCurrent._adpager.GotoPage(_adpageindex,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _banner_failedtoreceivead(String _message) throws Exception{
// Logs the message, then requests a new ad straight away while the banner is initialized.
anywheresoftware.b4a.keywords.Common.LogImpl("",_message,0);
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._bannerad.LoadAd();
 };
return "";
}
/**
 * Every tile and header page uses the dataclick event. A followed link is URL-decoded as UTF-8,
 * stored as the view activity's photo path, and that activity is started. The method always
 * returns True, so the WebView itself never navigates.
 */
public static boolean  _dataclick_overrideurl(String _url) throws Exception{
String _myurl = "";
// placeholder pages link to a "notload" file and are not opened
if (_url.contains("notload")==anywheresoftware.b4a.keywords.Common.False) { 
_myurl = new StringUtils().DecodeUrl(_url,"UTF8");
mostCurrent._view._photopath = _myurl;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._view.getObject()));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Each call creates a new httpjob named by _mtag with this class as its target, so the result
 * arrives in _jobdone under that name. The URL is the base, then the query as given, then "&mode="
 * and "&name=". For example, "SELECT * FROM popular" with mode "sql" ends in "SELECT * FROM
 * popular&mode=sql&name=".
 */
public static String  _contentloader(String _dbquery,String _mtag,String _requestmode,String _additionalinfo) throws Exception{
com.quavonia.mmovie.httpjob _myreq = null;
_myreq = new com.quavonia.mmovie.httpjob();
_myreq._initialize(processBA,_mtag,main.getObject());
_myreq._download(_imagebaseurl+""+_dbquery+"&mode="+_requestmode+"&name="+_additionalinfo);
return "";
}
/**
 * Builds fresh view and ad wrappers for the new instance and sets three request tags. Style 1
 * gives the bold typeface and style 0 the regular one. _activity_create initializes these objects,
 * so this must run before it.
 */
public static String  _globals() throws Exception{
mostCurrent._boldtypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._boldtypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.CreateNew(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(""),1)));
mostCurrent._regulartypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._regulartypeface.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.CreateNew(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets(""),0)));
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainscrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._backgroundpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loadingpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._placeholderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollinglabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menuslide = new com.quavonia.mmovie.hpslide();
mostCurrent._adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._headeritems = new anywheresoftware.b4a.objects.collections.List();
_headerloadertag = "HeaderLoader";
mostCurrent._adpager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._adpagecontainer = new de.amberhome.viewpager.AHPageContainer();
_adpageindex = (int) (0);
mostCurrent._popularpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._popularscroll = new flm.b4a.scrollview2d.ScrollView2DWrapper();
_popularloadertag = "popularloader";
mostCurrent._loaderdialog = new com.salvadorjhai.widgets.JSSimpleArcDialog();
mostCurrent._loaderconfig = new com.salvadorjhai.widgets.JSArcConfiguration();
mostCurrent._latestpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._latestscroll = new flm.b4a.scrollview2d.ScrollView2DWrapper();
_allloadertag = "allloader";
mostCurrent._splashpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _interad_failedtoreceivead(String _message) throws Exception{
// A failed interstitial load is retried immediately.
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _interad_receivead() throws Exception{
// The ad is shown as soon as it arrives. Each LoadAd call made when opening the view-all screen
// therefore leads to a display once an ad is received.
mostCurrent._interstitialad.Show();
return "";
}
/**
 * Handles every finished request. Any failure shows a toast and finishes the activity, which ends
 * the chain. On success the job name selects the section to fill, and cases 0 to 2 each send the
 * next request even when their list is empty.
 */
public static String  _jobdone(com.quavonia.mmovie.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _jsonlist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mapitem = null;
String _mname = "";
String _photoname = "";
String _theurl = "";
anywheresoftware.b4a.objects.WebViewWrapper _thiswb = null;
anywheresoftware.b4a.objects.PanelWrapper _wp = null;
anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
String _whtml = "";
String _strhtml = "";
int _left = 0;
int _constwidth = 0;
String _resname = "";
anywheresoftware.b4a.objects.LabelWrapper _popularlabel = null;
String _photopath = "";
anywheresoftware.b4a.objects.PanelWrapper _latestwrapperview = null;
anywheresoftware.b4a.objects.WebViewWrapper _latestwebview = null;
anywheresoftware.b4a.objects.LabelWrapper _latestlabel = null;
String _menuitems = "";
anywheresoftware.b4a.objects.CSBuilder _mytitle = null;
anywheresoftware.b4a.objects.CSBuilder _msg = null;
if (_job.Success) { 
// each request tag loads the next section in turn: header, popular, latest, categories
switch (BA.switchObjectToInt((_job.JobName),main._headerloadertag,main._popularloadertag,main._allloadertag,_categoryloadertag)) {
case 0: {
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
_jsonlist = _jp.NextArray();
mostCurrent._headeritems.Initialize();
if (_jsonlist.getSize()>0) { 
{
int step12 = 1;
int limit12 = (int) (_jsonlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
// Entries are read last to first: index size - 1 - _i gives 2, 1, 0 for a list of three.
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jsonlist.Get((int) (_jsonlist.getSize()-1-_i))));
mostCurrent._headeritems.Add((Object)(_mapitem.getObject()));
_mname = BA.ObjectToString(_mapitem.Get((Object)("")));
_photoname = BA.ObjectToString(_mapitem.Get((Object)("name")));
_theurl = _imagebaseurl+_mname+".jpg";
_thiswb = new anywheresoftware.b4a.objects.WebViewWrapper();
_thiswb.Initialize(mostCurrent.activityBA,"dataclick");
_thiswb.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
// Each header item becomes a WebView page in the pager container.
mostCurrent._adpagecontainer.AddPage((android.view.View)(_thiswb.getObject()),"");
_strhtml = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt").replace("AAAAA",android.text.TextUtils.htmlEncode(_theurl));
anywheresoftware.b4a.keywords.Common.LogImpl("",_strhtml,0);
_strhtml = _strhtml.replace("http://link",android.text.TextUtils.htmlEncode(_imagebaseurl+_mname));
_thiswb.LoadHtml(_strhtml);
 }
};
// The slide timer starts only when at least one header arrived, but the popular request below is
// sent regardless.
_adtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_contentloader("SELECT * FROM popular",main._popularloadertag,"sql","");
 break;
}
case 1: {
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
_jsonlist = _jp.NextArray();
if (_jsonlist.getSize()>0) { 
// Placeholders are cleared only when data exists. An empty response leaves the five placeholder
// tiles in place.
mostCurrent._popularscroll.getPanel().RemoveAllViews();
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_constwidth = (int) ((mostCurrent._popularscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
{
int step33 = 1;
int limit33 = (int) (_jsonlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jsonlist.Get((int) (_jsonlist.getSize()-1-_i))));
_resname = BA.ObjectToString(_mapitem.Get((Object)("name")));
_mname = BA.ObjectToString(_mapitem.Get((Object)("")));
_theurl = _imagebaseurl+_mname+".jpg";
// Only the first 21 reversed entries, _i from 0 to 20, get a tile. Later entries are read but
// nothing is drawn for them.
if (_i<21) { 
_wp = new anywheresoftware.b4a.objects.PanelWrapper();
_wp.Initialize(mostCurrent.activityBA,"");
_wv = new anywheresoftware.b4a.objects.WebViewWrapper();
_wv.Initialize(mostCurrent.activityBA,"dataclick");
_wv.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_whtml = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt");
_whtml = _whtml.replace("AAAAA",android.text.TextUtils.htmlEncode(_theurl));
_whtml = _whtml.replace("http://link",android.text.TextUtils.htmlEncode(_imagebaseurl+_mname));
_wv.LoadHtml(_whtml);
mostCurrent._popularscroll.getPanel().AddView((android.view.View)(_wv.getObject()),_left,(int) (0),_constwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Names longer than 17 characters are cut to 15 plus " ...". A 20-character name becomes 19
// characters, while names of 16 or 17 stay whole.
if (_resname.length()>17) { 
_resname = _resname.substring((int) (0),(int) (15))+" ...";
 };
_popularlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_popularlabel.Initialize(mostCurrent.activityBA,"");
_popularlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_popularlabel.setTextSize((float) (13));
_popularlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_popularlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_popularlabel.setText(BA.ObjectToCharSequence("  "+_resname));
_popularlabel.setTypeface((android.graphics.Typeface)(mostCurrent._regulartypeface.getObject()));
// The caption lies over the tile's lower part, at 120dip and 30dip tall, on a black background
// with alpha 120.
mostCurrent._popularscroll.getPanel().AddView((android.view.View)(_popularlabel.getObject()),_left,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),_constwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_left = (int) (_left+_constwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._popularscroll.getPanel().setWidth(_left);
 };
 }
};
 };
_contentloader("SELECT * FROM movies",main._allloadertag,"sql","");
 break;
}
case 2: {
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
_jsonlist = _jp.NextArray();
// The parsed list replaces the stored one as a whole, so _search_click sees every movie, not just
// the 21 drawn.
_latestmovies.Initialize();
_latestmovies = _jsonlist;
if (_jsonlist.getSize()>0) { 
mostCurrent._latestscroll.getPanel().RemoveAllViews();
_left = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_constwidth = (int) ((mostCurrent._latestscroll.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
{
int step76 = 1;
int limit76 = (int) (_jsonlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit76 ;_i = _i + step76 ) {
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jsonlist.Get((int) (_jsonlist.getSize()-1-_i))));
_resname = BA.ObjectToString(_mapitem.Get((Object)("name")));
_mname = BA.ObjectToString(_mapitem.Get((Object)("")));
_theurl = _imagebaseurl+_mname+".jpg";
if (_i<21) { 
_latestwrapperview = new anywheresoftware.b4a.objects.PanelWrapper();
_latestwrapperview.Initialize(mostCurrent.activityBA,"");
_latestwebview = new anywheresoftware.b4a.objects.WebViewWrapper();
_latestwebview.Initialize(mostCurrent.activityBA,"dataclick");
_latestwebview.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
_strhtml = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt");
_strhtml = _strhtml.replace("AAAAA",android.text.TextUtils.htmlEncode(_theurl));
_strhtml = _strhtml.replace("http://link",android.text.TextUtils.htmlEncode(_imagebaseurl+_mname));
_latestwebview.LoadHtml(_strhtml);
mostCurrent._latestscroll.getPanel().AddView((android.view.View)(_latestwebview.getObject()),_left,(int) (0),_constwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
if (_resname.length()>17) { 
_resname = _resname.substring((int) (0),(int) (15))+" ...";
 };
_latestlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_latestlabel.Initialize(mostCurrent.activityBA,"");
_latestlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_latestlabel.setTextSize((float) (13));
_latestlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_latestlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_latestlabel.setText(BA.ObjectToCharSequence("  "+_resname));
_latestlabel.setTypeface((android.graphics.Typeface)(mostCurrent._regulartypeface.getObject()));
mostCurrent._latestscroll.getPanel().AddView((android.view.View)(_latestlabel.getObject()),_left,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),_constwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_left = (int) (_left+_constwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._latestscroll.getPanel().setWidth(_left);
 };
 }
};
 };
_contentloader("SELECT * FROM category",_categoryloadertag,"sql","");
 break;
}
case 3: {
// The category response is the last in the chain, so the loader dialog is dismissed here whether
// or not the list is empty.
mostCurrent._loaderdialog.Dismiss();
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_job._getstring());
_jsonlist = _jp.NextArray();
if (_jsonlist.getSize()>0) { 
{
int step96 = 1;
int limit96 = (int) (_jsonlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit96 ;_i = _i + step96 ) {
_mapitem = new anywheresoftware.b4a.objects.collections.Map();
// Categories keep response order, unlike the three sections above.
_mapitem.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_jsonlist.Get(_i)));
_menuitems = BA.ObjectToString(_mapitem.Get((Object)("name")));
_photopath = BA.ObjectToString(_mapitem.Get((Object)("")));
_mytitle = new anywheresoftware.b4a.objects.CSBuilder();
_mytitle.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject())).Size((int) (15)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_menuitems)).PopAll();
// The entry's value is its category Map, which sends a click into the default branch of
// _menutimer_tick.
mostCurrent._menuslide._additemnew(_mytitle.getObject(),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(Object)(_mapitem.getObject()));
 }
};
 };
// Fixed entries follow the categories with values 3, 0, 1, 2 and 4. These map to the store dialog,
// nothing, messenger, the privacy policy and about in _menutimer_tick.
_mytitle = new anywheresoftware.b4a.objects.CSBuilder();
_mytitle.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject())).Size((int) (17)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("Install ADM From Play Store")).PopAll();
mostCurrent._menuslide._additemnew(_mytitle.getObject(),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),""),(Object)(3));
_mytitle = new anywheresoftware.b4a.objects.CSBuilder();
_mytitle.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject())).Size((int) (17)).Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (214),(int) (0))).Append(BA.ObjectToCharSequence("")).PopAll();
mostCurrent._menuslide._additemnew(_mytitle.getObject(),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),(Object)(0));
mostCurrent._menuslide._additemnew("Contact with messenger",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mess.png"),(Object)(1));
_mytitle = new anywheresoftware.b4a.objects.CSBuilder();
_mytitle.Initialize().Typeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject())).Size((int) (17)).Color(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (61),(int) (90),(int) (254))).Append(BA.ObjectToCharSequence("Privacy Policy")).PopAll();
mostCurrent._menuslide._additemnew(_mytitle.getObject(),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pp.png"),(Object)(2));
mostCurrent._menuslide._additemnew("About Our App!",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"),(Object)(4));
 break;
}
default:
 break;
}
;
 }else {
// The failure message is shown in yellow as a short toast before the activity finishes.
_msg = new anywheresoftware.b4a.objects.CSBuilder();
_msg.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a\u101c\u102d\u102f\u1004\u103a\u1038\u1019\u1000\u1031\u102c\u1004\u103a\u1038\u1015\u102b...")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_msg.getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loader_tick() throws Exception{
// Moves the label 5dip right per tick. Once its left edge passes the screen width it restarts at
// -60%x; at 1080px wide it jumps back to -648.
mostCurrent._scrollinglabel.setLeft((int) (mostCurrent._scrollinglabel.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
if (mostCurrent._scrollinglabel.getLeft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._scrollinglabel.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
 };
return "";
}
public static String  _menu_itemclick(Object _itemid) throws Exception{
// The click is only recorded, and the timer performs the action once the menu has stopped
// animating.
_selectedmenuitem = _itemid;
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _menutimer_tick() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _messengerintent = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog _d = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.collections.Map _im = null;
// waits until the slide menu has finished closing before acting on the selection
if (mostCurrent._menuslide._isanimating()==anywheresoftware.b4a.keywords.Common.False) { 
// The timer is disabled before acting, so the selection is handled exactly once.
_menutimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_selectedmenuitem,(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4))) {
case 0: {
 break; }
case 1: {
_messengerintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the messenger link through a VIEW intent.
_messengerintent.Initialize("android.intent.action.VIEW","fb-messenger://user/100000000000000");
if (_messengerintent.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_messengerintent.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Opp! You have not messenger !"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._privacypolicy.getObject()));
 break; }
case 3: {
// A custom dialog shows a bold white-on-black label. After Show returns, a positive response opens
// the store page in the browser.
_d = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,BA.ObjectToString(_d));
_lb.setTextSize((float) (16));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb.setTypeface((android.graphics.Typeface)(mostCurrent._boldtypeface.getObject()));
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setText(BA.ObjectToCharSequence("MMovie \u1019\u103e\u1007\u102c\u1010\u103a\u1000\u102c\u1038\u1019\u103b\u102c\u1038 Download \u1006\u103d\u1032\u1038\u101c\u103d\u101a\u103a\u1000\u1030\u1005\u1031\u101b\u1014\u103a ADM APK \u101c\u1031\u1038\u1011\u100a\u1037\u103a\u1011\u102c\u1038\u1015\u1031\u1038\u1015\u102b\u104b\n \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u101b\u1004\u103a PLAY STORE \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u1015\u103c\u102e\u1038 Download \u101c\u102f\u1015\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u104b"));
_d.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
_d.Show("Get ADM APK From Play Store!","PLAY STORE","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"").getObject()));
if (_d.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=com.dv.adm")));
 };
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about.getObject()));
 break; }
default: {
// Any other value is treated as a category Map. Its "name" becomes the view-all title, category
// mode is switched on, the view-all screen is started, and an interstitial load is requested.
_im = new anywheresoftware.b4a.objects.collections.Map();
_im.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_selectedmenuitem));
mostCurrent._viewall._sectiontitle = BA.ObjectToString(_im.Get((Object)("name")));
mostCurrent._viewall._category = BA.ObjectToString(_im.Get((Object)("")));
mostCurrent._viewall._itemlist = mostCurrent._headeritems;
mostCurrent._viewall._iscategorymode = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._viewall._showingcachedlist = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._viewall.getObject()));
mostCurrent._interstitialad.LoadAd();
 break; }
}
;
 };
return "";
}
/**
 * Creates the timers and the movie list, and sets the ad unit IDs, base URL and category tag
 * through BA.__b. _selectedmenuitem starts as a plain Object, and the menu timer is enabled only
 * after a click has replaced it.
 */
public static String  _process_globals() throws Exception{
_bannerad_id = BA.__b(new byte[]{}, 198406);
_interstitialad_id = BA.__b(new byte[]{}, 440524);
_loadertimer = new anywheresoftware.b4a.objects.Timer();
_imagebaseurl = BA.__b(new byte[]{}, 305852);
_adtimer = new anywheresoftware.b4a.objects.Timer();
_menutimer = new anywheresoftware.b4a.objects.Timer();
_selectedmenuitem = new Object();
_categoryloadertag = BA.__b(new byte[]{}, 9935);
_splashtimer = new anywheresoftware.b4a.objects.Timer();
_latestmovies = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _search_click() throws Exception{
// Search opens only once the movies request has delivered at least one entry. Otherwise a toast is
// shown.
if (_latestmovies.getSize()>0) { 
mostCurrent._search._movies = _latestmovies;
mostCurrent._viewall._itemlist = mostCurrent._headeritems;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Movies To Search!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _splashtimer_tick() throws Exception{
// One-shot: the timer disables itself before hiding the splash.
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _test_click(Object _id) throws Exception{
// Only logs a fixed message.
anywheresoftware.b4a.keywords.Common.LogImpl("","Clicked to test",0);
return "";
}
/**
 * The three view-all handlers differ only in title and category. Each turns category mode and the
 * cached list off, passes the header items, starts viewall and requests an interstitial that
 * _interad_receivead shows on arrival.
 */
public static String  _viewalllatest_click() throws Exception{
mostCurrent._viewall._sectiontitle = "Movies";
mostCurrent._viewall._category = "movies";
mostCurrent._viewall._itemlist = mostCurrent._headeritems;
mostCurrent._viewall._iscategorymode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._viewall._showingcachedlist = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._viewall.getObject()));
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _viewallpopular_click() throws Exception{
// Opens viewall on the "popular" category.
mostCurrent._viewall._sectiontitle = "Popular movies";
mostCurrent._viewall._category = "popular";
mostCurrent._viewall._itemlist = mostCurrent._headeritems;
mostCurrent._viewall._iscategorymode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._viewall._showingcachedlist = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._viewall.getObject()));
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _viewallrecom_click() throws Exception{
// Opens viewall on the "recommand" category. No view created in _activity_create raises this
// handler's event.
mostCurrent._viewall._sectiontitle = "Recommand movies";
mostCurrent._viewall._category = "recommand";
mostCurrent._viewall._itemlist = mostCurrent._headeritems;
mostCurrent._viewall._iscategorymode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._viewall._showingcachedlist = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._viewall.getObject()));
mostCurrent._interstitialad.LoadAd();
return "";
}
}
