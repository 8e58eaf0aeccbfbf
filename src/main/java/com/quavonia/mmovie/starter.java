/*
 * Holds only an empty _process_globals and sets up no process state.
 */
package com.quavonia.mmovie;

public class starter {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
