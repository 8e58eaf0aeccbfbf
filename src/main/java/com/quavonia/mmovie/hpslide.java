/*
 * Builds a slide-in side menu with a top action bar over a parent panel. _initialize adds a 75dip
 * action bar and a full-screen overlay panel. The action bar holds either a three-line menu button
 * and icon, or a back button and title. The overlay holds a scroll view, parked at left = -width,
 * that carries a cover image, a header and a list. Two 1 ms timers animate opening and closing by
 * moving the scroller 20dip per tick, and two touch handlers drag it directly. All of these share
 * _isopened and _touchstartx, and results go to the host through _callback and _eventname.
 */
package com.quavonia.mmovie;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * callSub stores the sender and reports every sub as not found, so raised events are dispatched
 * through the htSubs method map instead.
 */
public class hpslide extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method map is built once by the first instance and then reused by every later
     * one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, but the globals reset below runs on every call, so
        // calling _initialize again replaces every view wrapper with a new one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.quavonia.mmovie.hpslide");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell (debug) mode _class_globals is invoked by reflection; otherwise it is raised as
		// an event through ba.
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", com.quavonia.mmovie.hpslide.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _menuscroller = null;
/**
 * X of the last ACTION_DOWN; both touch handlers compare later MOVE positions against it to choose
 * the drag direction.
 */
public int _touchstartx = 0;
public anywheresoftware.b4a.objects.Timer _showtimer = null;
public anywheresoftware.b4a.objects.Timer _closetimer = null;
/**
 * Menu width passed to _initialize; the closed position of _menuscroller is left = -_menuwidth and
 * the open position is 0.
 */
public int _menuwidth = 0;
/**
 * Set by the timer ticks when they reach an end position, and by the touch handlers;
 * _btnmenu_click reads it to toggle.
 */
public boolean _isopened = false;
/**
 * Full-screen overlay holding the menu; its event prefix "MM" routes taps on it to _mm_click, and
 * its alpha is used to dim the screen.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mnpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public int _menuiconcolor = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
/**
 * Running sum used by _addto_actionbar; it only grows, so views stack leftward from the right
 * edge.
 */
public int _actionbaroffset = 0;
public anywheresoftware.b4a.objects.PanelWrapper _menuheader = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv = null;
/**
 * Host module that receives the _Back and _ItemClick events; set from _initialize together with
 * _eventname.
 */
public Object _callback = null;
public String _eventname = "";
public com.quavonia.mmovie.main _mainpage = null;
public com.quavonia.mmovie.starter _starterpage = null;
public com.quavonia.mmovie.player _playerpage = null;
public com.quavonia.mmovie.viewall _viewallpage = null;
public com.quavonia.mmovie.search _searchpage = null;
public com.quavonia.mmovie.view _viewpage = null;
public com.quavonia.mmovie.privacypolicy _privacypolicypage = null;
public com.quavonia.mmovie.about _aboutpage = null;
public com.quavonia.mmovie.httputils2service _httpservice = null;
/**
 * A valid bitmap selects the two-lines-and-bitmap layout with an empty second line; otherwise a
 * single line is used. _tag comes back as the value in the ItemClick event.
 */
public String  _additemnew(Object _item,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,Object _tag) throws Exception{
if (_bmp.IsInitialized()) { 
_lv.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(_bmp.getObject()),_tag);
 }else {
_lv.AddSingleLine2(BA.ObjectToCharSequence(_item),_tag);
 };
return "";
}
public String  _addto_actionbar(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
 // each added view sits 50dip further left from the right edge
_actionbaroffset = (int) (_actionbaroffset+__c.DipToCurrent((int) (50)));
// Example at scale 1 on a 1080 px bar: the first view goes at x 1030, the second at x 980, each
// 45x45 and 30dip from the top.
_actionbar.AddView((android.view.View)(_v.getObject()),(int) (_actionbar.getWidth()-_actionbaroffset),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (45)),__c.DipToCurrent((int) (45)));
return "";
}
public String  _addto_menuheader(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _left,int _top,int _width,int _height) throws Exception{
_menuheader.AddView((android.view.View)(_v.getObject()),_left,_top,_width,_height);
return "";
}
public String  _btnback_click() throws Exception{
// The host event is raised only if the callback module defines <eventname>_Back, so a missing
// handler is silently ignored.
if (__c.SubExists(ba,_callback,_eventname+"_Back")) { 
__c.CallSubNew(ba,_callback,_eventname+"_Back");};
return "";
}
public String  _btnmenu_click() throws Exception{
// _get_isopened also brings the overlay to the front before the toggle starts.
if (_get_isopened()) { 
_closemenu();
 }else {
_openmenu();
 };
return "";
}
public String  _class_globals() throws Exception{
// These wrappers are fresh and uninitialized; _initialize must call Initialize on each before it
// is added to a parent.
_menuscroller = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_touchstartx = (int) (0);
_showtimer = new anywheresoftware.b4a.objects.Timer();
_closetimer = new anywheresoftware.b4a.objects.Timer();
_menuwidth = (int) (0);
_isopened = __c.False;
_mnpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
_btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
_menuiconcolor = 0;
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_actionbaroffset = 0;
_menuheader = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lv = new anywheresoftware.b4a.objects.ListViewWrapper();
_callback = new Object();
_eventname = "";
return "";
}
public String  _clearitems() throws Exception{
_lv.Clear();
return "";
}
public String  _closemenu() throws Exception{
// The overlay is made visible first so the slide is seen; stopping the show timer keeps the two
// animations from both moving the scroller.
_mnpnl.setVisible(__c.True);
_mnpnl.BringToFront();
_showtimer.setEnabled(__c.False);
_closetimer.setEnabled(__c.True);
return "";
}
public String  _closer_tick() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
// The button is cleared to transparent so the three straight lines replace any tilted ones drawn
// during a drag or the open animation.
_btnmenu.setColor(__c.Colors.Transparent);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize(_btnmenu.getObject());
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (15))),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (22))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (22))),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (29))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (29))),_menuiconcolor,__c.DipToCurrent((int) (3)));
// Alpha 0 removes the dimming at once, while the menu is still sliding out.
_mnpnl.setColor(__c.Colors.ARGB((int) (0),(int) (50),(int) (50),(int) (50)));
// The timer is paused during the step and only re-enabled when the target is not yet reached. For
// width 300 at scale 1, starting from 0 takes 15 ticks to reach -300; with width 290 the 15th tick
// goes to -300 and is clamped to -290.
_closetimer.setEnabled(__c.False);
_menuscroller.setLeft((int) (_menuscroller.getLeft()-__c.DipToCurrent((int) (20))));
if (_menuscroller.getLeft()<=-_menuwidth) { 
_menuscroller.setLeft((int) (-_menuwidth));
_isopened = __c.False;
_mnpnl.setVisible(__c.False);
 }else {
_closetimer.setEnabled(__c.True);
 };
return "";
}
public int  _get_actionbarheight() throws Exception{
// Bottom edge of the action bar plus 5dip; with top 0 and the 75dip height set in _initialize this
// is 80dip.
return (int) (_actionbar.getTop()+_actionbar.getHeight()+__c.DipToCurrent((int) (5)));
}
public int  _get_menuheaderheight() throws Exception{
// The header's top is the bottom of the cover image (3%y + 25%y), and its height stays 0 until
// _set_menuheaderheight is called.
return (int) (_menuheader.getTop()+_menuheader.getHeight());
}
/**
 * Touch listener on the 15dip left-edge strip. Returning False reports the touch as not consumed.
 */
public boolean  _handler_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
String _perc = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
long _opacitystep = 0L;
int _third = 0;
int _touchx = 0;
int _left = 0;
int _delta = 0;
// Any touch shows the overlay, so the scroller it contains can be seen while it is dragged.
if (_mnpnl.getVisible()==__c.False) { 
_mnpnl.setVisible(__c.True);};
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN: {
_touchstartx = (int) (_x);
// A press on the strip nudges a closed menu 10dip into view as a peek.
if (_menuscroller.getLeft()<0) { 
_menuscroller.setLeft((int) (_menuscroller.getLeft()+__c.DipToCurrent((int) (10))));
 };
 break; }
case android.view.MotionEvent.ACTION_UP: {
// The menu stays open only if more than a third of it shows. For width 300, third is 100, and the
// menu opens when left > -200.
_third = (int) (_menuwidth/(double)3);
if (_menuscroller.getLeft()>-(_third+_third)) { 
_isopened = __c.True;
_openmenu();
 }else {
_isopened = __c.False;
_closemenu();
 };
 break; }
case android.view.MotionEvent.ACTION_MOVE: {
 // bend the menu icon lines according to how far the menu is open
_perc = BA.NumberToString(6/(double)_menuscroller.getWidth()*(-_menuscroller.getLeft()));
if (!(Double.parseDouble(_perc)>6)) { 
_btnmenu.setColor(__c.Colors.Transparent);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize(_btnmenu.getObject());
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (15))-Double.parseDouble(_perc)),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (15))+Double.parseDouble(_perc)),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (22))-Double.parseDouble(_perc)),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (22))+Double.parseDouble(_perc)),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (29))-Double.parseDouble(_perc)),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (29))+Double.parseDouble(_perc)),_menuiconcolor,__c.DipToCurrent((int) (3)));
 };
// Alpha = 120 * x / screen width, where x is measured from the strip. For example x 540 on a 1080
// px screen gives 60.
_opacitystep = (long) ((120/(double)__c.PerXToCurrent((float) (100),ba))*_x);
_mnpnl.setColor(__c.Colors.ARGB((int) (_opacitystep),(int) (50),(int) (50),(int) (50)));
_touchx = (int) (_x);
if (_touchx>_touchstartx) { 
// Within 10dip of fully open, the menu snaps to 0 and counts as open.
if (_menuscroller.getLeft()>=-__c.DipToCurrent((int) (10))) { 
_menuscroller.setLeft((int) (0));
_isopened = __c.True;
 }else {
// The menu's right edge follows the finger. For width 300 and x 120, left becomes -180.
_left = (int) (-(_menuwidth-_touchx));
_menuscroller.setLeft(_left);
 };
 }else {
// _touchstartx is not updated during the drag, so each MOVE shifts the menu by the full distance
// from the press point.
_delta = (int) (_touchstartx-_touchx);
_menuscroller.setLeft((int) (_menuscroller.getLeft()-_delta));
 };
 break; }
}
;
return __c.False;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _width,Object _callback2,String _eventname2,boolean _visible,boolean _addmenubutton) throws Exception{
// Must run first: it creates ba and resets all globals, which would otherwise overwrite the
// callback stored next.
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _slideme = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ButtonWrapper _edgebutton = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ra = null;
int _itemheight = 0;
_callback = _callback2;
_eventname = _eventname2;
_slideme = new anywheresoftware.b4a.objects.PanelWrapper();
_slideme.Initialize(ba,"");
// Container for the action bar at the top of the parent, full width and 75dip high; _visible hides
// only this container.
_parent.AddView((android.view.View)(_slideme.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (75)));
_actionbar.Initialize(ba,"");
_slideme.AddView((android.view.View)(_actionbar.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (75)));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient stops are the same black, so the bar is a solid color; _set_actionbarcolor
// replaces it the same way.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{__c.Colors.RGB((int) (0),(int) (0),(int) (0)),__c.Colors.RGB((int) (0),(int) (0),(int) (0))});
_actionbar.setBackground(_gd.getObject());
_actionbar.setElevation((float) (__c.DipToCurrent((int) (5))));
// The menu button is initialized in both branches, so _set_menuiconcolor and the ticks can still
// draw on it when it is not added.
_btnmenu.Initialize(ba,"btnmenu");
if (_addmenubutton) { 
_actionbar.AddView((android.view.View)(_btnmenu.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_menuiconcolor = __c.Colors.White;
_btnmenu.setColor(__c.Colors.Transparent);
 // draw the three-line menu icon on the button
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize(_btnmenu.getObject());
_cv.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (15))),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cv.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (22))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (22))),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cv.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (29))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (29))),_menuiconcolor,__c.DipToCurrent((int) (3)));
_lblicon.Initialize(ba,"");
_lblicon.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"icon.png").getObject()));
_lblicon.setGravity(__c.Gravity.CENTER);
_actionbar.AddView((android.view.View)(_lblicon.getObject()),__c.PerXToCurrent((float) (37),ba),__c.DipToCurrent((int) (25)),__c.PerXToCurrent((float) (26),ba),__c.DipToCurrent((int) (43)));
 }else {
// Without a menu button the bar shows a back button (event "btnback") and a title that defaults to
// "My App" until _set_title.
_lbltitle.Initialize(ba,"");
_lbltitle.setTextSize((float) (15));
_btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnback.Initialize(ba,"btnback");
_btnback.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"back.png").getObject()));
_actionbar.AddView((android.view.View)(_btnback.getObject()),(int) (0),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbltitle.setGravity(__c.Gravity.CENTER_VERTICAL);
_lbltitle.setText(BA.ObjectToCharSequence("My App"));
_actionbar.AddView((android.view.View)(_lbltitle.getObject()),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (25)),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (50)));
_lbltitle.setTextColor(__c.Colors.White);
_lbltitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
 };
if (_visible==__c.False) { 
_slideme.setVisible(__c.False);};
// The overlay covers the whole parent; tapping any part of it outside the menu raises MM_Click,
// which closes the menu.
_mnpnl.Initialize(ba,"MM");
_parent.AddView((android.view.View)(_mnpnl.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_menuwidth = _width;
// The scroll content is first created 1000dip tall, then resized to the scroller's own height
// below.
_menuscroller.Initialize(ba,__c.DipToCurrent((int) (1000)));
 // the menu starts hidden just left of the screen
_mnpnl.AddView((android.view.View)(_menuscroller.getObject()),-_width,(int) (0),_width,__c.PerYToCurrent((float) (100),ba));
_menuscroller.setColor(__c.Colors.RGB((int) (0),(int) (0),(int) (0)));
_menuscroller.getPanel().setHeight(_menuscroller.getHeight());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_menuscroller.getObject());
// Drags on the menu itself go to _view_touch.
_r.SetOnTouchListener(ba,"View_Touch");
// Both timers start disabled with a 1 ms interval; events "Shower" and "closer" are handled by
// _shower_tick and _closer_tick.
_showtimer.Initialize(ba,"Shower",(long) (1));
_closetimer.Initialize(ba,"closer",(long) (1));
_isopened = __c.False;
_edgebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_edgebutton.Initialize(ba,"bb");
// The edge strip exists only with the menu button, so with a back button the menu cannot be
// dragged open from the edge.
if (_addmenubutton) { 
 // thin transparent strip at the left edge to drag the menu open
_parent.AddView((android.view.View)(_edgebutton.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (15)),__c.PerYToCurrent((float) (100),ba));
_ra = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ra.Target = (Object)(_edgebutton.getObject());
_ra.SetOnTouchListener(ba,"handler_Touch");
_edgebutton.setColor(__c.Colors.Transparent);
 };
// The overlay is put above every view added so far, then hidden until the first open or touch.
_mnpnl.BringToFront();
_mnpnl.setVisible(__c.False);
_menuheader.Initialize(ba,"");
_img.Initialize(ba,"");
_img.setColor(__c.Colors.DarkGray);
// Cover image from 3%y to 28%y of the menu, full menu width.
_menuscroller.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),__c.PerYToCurrent((float) (3),ba),_menuscroller.getWidth(),__c.PerYToCurrent((float) (25),ba));
_img.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"cv.jpg").getObject()));
_img.setGravity(__c.Gravity.FILL);
// the header sits under the cover image, with the list right below it
_menuscroller.getPanel().AddView((android.view.View)(_menuheader.getObject()),(int) (0),(int) (_img.getTop()+_img.getHeight()),_menuscroller.getWidth(),(int) (0));
_lv.Initialize(ba,"LV");
// The list is inset 10dip on each side and fills from the image bottom to the scroller bottom.
_menuscroller.getPanel().AddView((android.view.View)(_lv.getObject()),__c.DipToCurrent((int) (10)),(int) (_img.getTop()+_img.getHeight()),(int) (_menuscroller.getWidth()-__c.DipToCurrent((int) (20))),(int) (_menuscroller.getHeight()-(_img.getTop()+_img.getHeight())));
// Items are 50dip tall; the bitmap is a 40dip square 5dip from the top, and the label starts at
// 10dip + item height. At scale 1 the label is at x 60 and is 60 px narrower than the list.
_itemheight = __c.DipToCurrent((int) (50));
_lv.getSingleLineLayout().setItemHeight(_itemheight);
_lv.getTwoLinesAndBitmap().setItemHeight(_itemheight);
_lv.getSingleLineLayout().Label.setTextSize((float) (14));
_lv.getSingleLineLayout().Label.setTextColor(__c.Colors.White);
_lv.getTwoLinesAndBitmap().Label.setTextSize((float) (14));
_lv.getTwoLinesAndBitmap().Label.setTextColor(__c.Colors.White);
_lv.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
_lv.getTwoLinesAndBitmap().ImageView.setLeft((int) (0));
_lv.getTwoLinesAndBitmap().ImageView.setTop(__c.DipToCurrent((int) (5)));
_lv.getTwoLinesAndBitmap().ImageView.setWidth((int) (_itemheight-__c.DipToCurrent((int) (10))));
_lv.getTwoLinesAndBitmap().ImageView.setHeight((int) (_itemheight-__c.DipToCurrent((int) (10))));
_lv.getTwoLinesAndBitmap().Label.setLeft((int) (__c.DipToCurrent((int) (10))+_itemheight));
_lv.getTwoLinesAndBitmap().Label.setTop((int) (0));
_lv.getTwoLinesAndBitmap().Label.setWidth((int) (_lv.getWidth()-(__c.DipToCurrent((int) (10))+_itemheight)));
_lv.getTwoLinesAndBitmap().Label.setHeight(_itemheight);
_lv.getTwoLinesAndBitmap().ImageView.setGravity(__c.Gravity.FILL);
return "";
}
public boolean  _isanimating() throws Exception{
// true while the show or the close timer is moving the menu
return (_showtimer.getEnabled() || _closetimer.getEnabled());
}
public boolean  _get_isopened() throws Exception{
// Every read of the state also raises the overlay above views added to the parent later.
_mnpnl.BringToFront();
return _isopened;
}
public String  _lv_itemclick(int _position,Object _value) throws Exception{
// The menu closes before the host event is raised. The value passed is the tag given to
// _additemnew.
_closemenu();
if (__c.SubExists(ba,_callback,_eventname+"_ItemClick")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_ItemClick",_value);};
return "";
}
public String  _mm_click() throws Exception{
_mnpnl.BringToFront();
_closemenu();
return "";
}
public String  _set_actionbarcolor(int _c) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Two equal stops give a solid color; elevation is set again because a new background drawable is
// applied.
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{_c,_c});
_actionbar.setBackground(_grad.getObject());
_actionbar.setElevation((float) (__c.DipToCurrent((int) (5))));
return "";
}
public String  _set_itemcolor(int _n) throws Exception{
_lv.getSingleLineLayout().Label.setTextColor(_n);
_lv.getTwoLinesAndBitmap().Label.setTextColor(_n);
return "";
}
/**
 * Repeats the item layout from _initialize for the new height. The label width uses the list's
 * current width.
 */
public String  _set_itemheight(int _n) throws Exception{
_lv.getSingleLineLayout().setItemHeight(_n);
_lv.getTwoLinesAndBitmap().setItemHeight(_n);
_lv.getTwoLinesAndBitmap().ImageView.setLeft((int) (0));
_lv.getTwoLinesAndBitmap().ImageView.setTop(__c.DipToCurrent((int) (5)));
_lv.getTwoLinesAndBitmap().ImageView.setWidth((int) (_n-__c.DipToCurrent((int) (10))));
_lv.getTwoLinesAndBitmap().ImageView.setHeight((int) (_n-__c.DipToCurrent((int) (10))));
_lv.getTwoLinesAndBitmap().Label.setLeft((int) (__c.DipToCurrent((int) (10))+_n));
_lv.getTwoLinesAndBitmap().Label.setTop((int) (0));
_lv.getTwoLinesAndBitmap().Label.setWidth((int) (_lv.getWidth()-(__c.DipToCurrent((int) (10))+_n)));
_lv.getTwoLinesAndBitmap().Label.setHeight(_n);
return "";
}
public String  _set_itemtextsize(int _n) throws Exception{
_lv.getSingleLineLayout().Label.setTextSize((float) (_n));
_lv.getTwoLinesAndBitmap().Label.setTextSize((float) (_n));
return "";
}
public String  _set_menucolor(int _c) throws Exception{
_mnpnl.BringToFront();
_menuscroller.setColor(_c);
return "";
}
public String  _set_menuheadercolor(int _n) throws Exception{
_menuheader.setColor(_n);
return "";
}
public String  _set_menuheaderheight(int _n) throws Exception{
// Only the header changes; the list does not move until _used_menuheader(True) recomputes its top
// and height.
_menuheader.setHeight(_n);
return "";
}
public String  _set_menuiconcolor(int _c) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
// The color is stored so the ticks and drag handler redraw the lines in it.
_menuiconcolor = _c;
_btnmenu.setColor(__c.Colors.Transparent);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize(_btnmenu.getObject());
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (15))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (15))),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (22))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (22))),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (29))),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (29))),_menuiconcolor,__c.DipToCurrent((int) (3)));
return "";
}
public String  _set_title(String _t) throws Exception{
_lbltitle.setText(BA.ObjectToCharSequence(_t));
return "";
}
public String  _set_titlecolor(int _n) throws Exception{
_lbltitle.setTextColor(_n);
return "";
}
public String  _setbackgroundbyname(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _n) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _pkg = "";
int _rid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 // look up the drawable resource id by name in the app's R$drawable class
_pkg = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// The value of the field named _n in R$drawable is used as the resource id.
_rid = (int) (BA.ObjectToNumber(_r.GetStaticField(_pkg+".R$drawable",_n)));
_r.Target = _r.GetContext(ba);
_r.Target = _r.RunMethod("getResources");
// Resources.getDrawable is called by reflection, with the id passed as a string and declared as
// type java.lang.int.
_v.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
return "";
}
public String  _openmenu() throws Exception{
// Mirror of _closemenu: the overlay is shown and raised, the close timer is stopped, and the show
// timer drives the slide in.
_mnpnl.setVisible(__c.True);
_mnpnl.BringToFront();
_closetimer.setEnabled(__c.False);
_showtimer.setEnabled(__c.True);
return "";
}
public String  _shower_tick() throws Exception{
String _perc = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
long _opacitystep = 0L;
// Raises the list within the menu panel above the image and header on each tick.
_lv.BringToFront();
// Same tilt formula as the drag handler: at left -300 of 300 the lines tilt by 6, at 0 they are
// flat.
_perc = BA.NumberToString(6/(double)_menuscroller.getWidth()*(-_menuscroller.getLeft()));
if (!(Double.parseDouble(_perc)>6)) { 
_btnmenu.setColor(__c.Colors.Transparent);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize(_btnmenu.getObject());
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (15))-Double.parseDouble(_perc)),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (15))+Double.parseDouble(_perc)),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (22))-Double.parseDouble(_perc)),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (22))+Double.parseDouble(_perc)),_menuiconcolor,__c.DipToCurrent((int) (3)));
_cvs.DrawLine(__c.DipToCurrent((int) (10)),(float) (__c.DipToCurrent((int) (29))-Double.parseDouble(_perc)),__c.DipToCurrent((int) (35)),(float) (__c.DipToCurrent((int) (29))+Double.parseDouble(_perc)),_menuiconcolor,__c.DipToCurrent((int) (3)));
 };
// The alpha grows with the menu's right edge (left + width) across the screen, up to 120.
_opacitystep = (long) ((120/(double)__c.PerXToCurrent((float) (100),ba))*(_menuscroller.getLeft()+_menuscroller.getWidth()));
// The alpha is capped at 120 by skipping the update rather than clamping.
if (_opacitystep<=120) { 
_mnpnl.setColor(__c.Colors.ARGB((int) (_opacitystep),(int) (50),(int) (50),(int) (50)));};
_showtimer.setEnabled(__c.False);
// Each tick moves 20dip right. For width 300 at scale 1 from -300, the 14th tick reaches -20 and
// snaps to 0, then stops re-arming.
_menuscroller.setLeft((int) (_menuscroller.getLeft()+__c.DipToCurrent((int) (20))));
if (_menuscroller.getLeft()>=-__c.DipToCurrent((int) (20))) { 
_menuscroller.setLeft((int) (0));
_isopened = __c.True;
_mnpnl.setVisible(__c.True);
 }else {
_showtimer.setEnabled(__c.True);
 };
return "";
}
public String  _used_menuheader(boolean _v) throws Exception{
// Without a header the list starts 50dip from the top of the menu panel and fills the rest.
if (_v==__c.False) { 
_menuheader.setVisible(__c.False);
_lv.setTop(__c.DipToCurrent((int) (50)));
_lv.setHeight((int) (_menuscroller.getHeight()-__c.DipToCurrent((int) (50))));
 }else {
_menuheader.setVisible(__c.True);
// With a header the list starts at the header's bottom, so call _set_menuheaderheight before this.
_lv.setTop((int) (_menuheader.getTop()+_menuheader.getHeight()));
_lv.setHeight((int) (_menuscroller.getHeight()-(_menuheader.getTop()+_menuheader.getHeight())));
 };
return "";
}
/**
 * Touch listener on the menu scroller; like _handler_touch it returns False.
 */
public boolean  _view_touch(Object _view,int _action,float _x,float _y,Object _motionevent) throws Exception{
long _opacitystep = 0L;
int _half = 0;
int _limit = 0;
int _touchx = 0;
int _delta = 0;
if (_mnpnl.getVisible()==__c.False) { 
_mnpnl.setVisible(__c.True);};
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN: {
_touchstartx = (int) (_x);
 break; }
case android.view.MotionEvent.ACTION_UP: {
// Release threshold is half the width minus 50dip. For width 300 at scale 1, limit is 100, and the
// menu opens if left > -100.
_half = (int) (_menuwidth/(double)2);
_limit = (int) (_half-__c.DipToCurrent((int) (50)));
if (_menuscroller.getLeft()>-_limit) { 
_isopened = __c.True;
_openmenu();
 }else {
_isopened = __c.False;
_closemenu();
 };
 break; }
case android.view.MotionEvent.ACTION_MOVE: {
// Dims by touch x within the menu: 120 * x / screen width.
_opacitystep = (long) ((120/(double)__c.PerXToCurrent((float) (100),ba))*_x);
_mnpnl.setColor(__c.Colors.ARGB((int) (_opacitystep),(int) (50),(int) (50),(int) (50)));
_touchx = (int) (_x);
if (_touchx>_touchstartx) { 
if (_menuscroller.getLeft()>=-__c.DipToCurrent((int) (10))) { 
_menuscroller.setLeft((int) (0));
_isopened = __c.True;
 }else {
// Dragging right shifts the menu by the distance from the press point until it is within 10dip of
// 0, then snaps open.
_delta = (int) (_touchx-_touchstartx);
_menuscroller.setLeft((int) (_delta+_menuscroller.getLeft()));
 };
 }else {
_delta = (int) (_touchstartx-_touchx);
_menuscroller.setLeft((int) (_menuscroller.getLeft()-_delta));
 };
 break; }
}
;
return __c.False;
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// The sender is stored for Sender lookups in event subs before dispatch continues through htSubs.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
