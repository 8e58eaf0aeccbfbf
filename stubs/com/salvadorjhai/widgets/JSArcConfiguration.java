// Stand-in for the B4A library SimpleArcLoader's configuration: the loader's style and text.
package com.salvadorjhai.widgets;

import anywheresoftware.b4a.BA;

public class JSArcConfiguration {
	String text = "";

	public void Initialize(BA ba) {
	}

	/** One plain style only. */
	public void setLoaderStyle(int style) {
	}

	public void setText(String text) {
		this.text = text;
	}
}
