/*
 * Places the one player view of a layout so it covers the full width and height passed in.
 */
package com.quavonia.mmovie.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_p {

    // Designer script for the player layout: the player view fills the whole screen.
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // The rate is set before scaleAll so that call scales every view at 0.3.
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    // These settings come after scaleAll, so they override the scaled bounds of this view.
    views.get("simpleexoplayerview1").vw.setLeft((int)(0d));
    views.get("simpleexoplayerview1").vw.setWidth((int)(1d*width));
    views.get("simpleexoplayerview1").vw.setHeight((int)(1d*height));
    views.get("simpleexoplayerview1").vw.setTop((int)(0d));
    return;
}
}
