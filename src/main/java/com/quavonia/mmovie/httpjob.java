/*
 * Holds one download request and its outcome. _initialize records a job name and the module whose
 * JobDone sub gets the result. _download stores the link and hands the job to httputils2service,
 * which sets Success and either _response or _errormessage before calling JobDone. _getstring
 * returns the stored body.
 */
package com.quavonia.mmovie;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA and the shared sub table are built on first use only, but class_globals is raised on
     * every call, so each _initialize resets all fields before it sets the name and target.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.quavonia.mmovie.httpjob");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
    }

	public anywheresoftware.b4a.keywords.Common __c = null;
public String JobName = "";
public boolean Success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public String _response = "";
public com.quavonia.mmovie.main _main = null;
public com.quavonia.mmovie.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
JobName = "";
Success = false;
_errormessage = "";
_target = new Object();
_link = "";
_response = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
JobName = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link2) throws Exception{
_link = _link2;
com.quavonia.mmovie.httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
