/*
 * Runs httpjob downloads off the main thread. _submitjob starts one new thread per job, and that
 * thread calls _execute. _execute builds the URL, reads the response and posts _completejob to the
 * main handler. _completejob stores the outcome on the job and calls JobDone on the job's target.
 * _serverroot, read once from server.txt, is the prefix for relative links.
 */
package com.quavonia.mmovie;

import anywheresoftware.b4a.BA;

public class httputils2service {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _serverroot = "";
public static String  _process_globals() throws Exception{
// the server root on this machine comes from a setting that ships in the assets
_serverroot = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"server.txt").trim();
return "";
}
public static String  _submitjob(final com.quavonia.mmovie.httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
_execute(_job);
}
}).start();
return "";
}
public static void  _execute(final com.quavonia.mmovie.httpjob _job) {
// a relative link is sent under the server root, an absolute one as it is
String _url = (_job._link.startsWith("http://") || _job._link.startsWith("https://")) ? _job._link : _serverroot+_job._link;
boolean _success = false;
String _body = "";
try {
java.net.URL _u = new java.net.URL(_url);
// The URL is rebuilt through java.net.URI, which percent-encodes characters such as spaces in the
// path and query; any fragment is dropped.
java.net.HttpURLConnection _con = (java.net.HttpURLConnection)(new java.net.URL(new java.net.URI(_u.getProtocol(),_u.getAuthority(),_u.getPath(),_u.getQuery(),null).toASCIIString()).openConnection());
// A status below 300 counts as success; for any other status the error stream's text becomes the
// error message.
boolean _ok = _con.getResponseCode()<300;
java.io.InputStream _in = _ok ? _con.getInputStream() : _con.getErrorStream();
_body = new String(_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
_success = _ok;
_con.disconnect();
} catch (Exception e) {
_body = e.toString();
}
final boolean _done = _success;
final String _text = _body;
// The result is posted to the main thread, so the job's fields are written and JobDone runs there
// and not on the worker thread.
BA.handler.post(new Runnable() {
public void run() {
_completejob(_job,_done,_text);
}
});
}
public static String  _completejob(com.quavonia.mmovie.httpjob _job,boolean _success,String _text) {
_job.Success = _success;
if (_success) { 
_job._response = _text;
 }else {
_job._errormessage = _text;
 };
// CallSubDelayed2 queues a call to the target's JobDone sub, passing the job as its argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.getBA(),_job._target,"JobDone",(Object)(_job));
return "";
}
}
