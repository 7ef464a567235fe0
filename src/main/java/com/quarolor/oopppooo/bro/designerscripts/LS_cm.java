/*
 * Lays out one full-screen list. After the shared scaling step, the view keyed "clv" is moved to
 * the origin and given the exact width and height passed in.
 */
package com.quarolor.oopppooo.bro.designerscripts;

import java.util.Map;

public class LS_cm{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, Map nameBAvalues, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViewsWithAnchors, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The explicit bounds set after this call replace whatever scaleAll gave the list; if the map has
// no "clv" key, get returns null and the next statement throws.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViewsWithAnchors);
// the list fills the whole layout
(designerViewsWithAnchors.get("clv").vw).setTop(0);
(designerViewsWithAnchors.get("clv").vw).setLeft(0);
(designerViewsWithAnchors.get("clv").vw).setWidth(width);
(designerViewsWithAnchors.get("clv").vw).setHeight(height);
}
}
