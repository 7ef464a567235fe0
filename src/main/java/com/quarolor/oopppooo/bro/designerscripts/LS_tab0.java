/*
 * Sizes panel_more to fill the given area and lays out five square image views, each with a label
 * directly beneath, using fractions of the given width and height after all views are scaled at
 * rate 0.3. Two images share each of the first two rows, and a fifth is centred horizontally in a
 * third row. A small square view is pinned to the top-right corner of each of the first four
 * images. Rows stack downward from img_more, so each later placement depends on bounds set
 * earlier.
 */
package com.quarolor.oopppooo.bro.designerscripts;

public class LS_tab0 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _vw, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("panel_more").vw.setLeft(0);
_views.get("panel_more").vw.setTop(0);
_views.get("panel_more").vw.setWidth(_width);
_views.get("panel_more").vw.setHeight(_height);
// Example with width 1000 and height 2000: img_more is a 100 square at left 250, top 200.
_views.get("img_more").vw.setTop((int) (_height*0.1));
_views.get("img_more").vw.setWidth((int) (_width*0.1));
_views.get("img_more").vw.setHeight(_views.get("img_more").vw.getWidth());
_views.get("img_more").vw.setLeft((int) ((_width*0.25)));
// The label sits directly below the image with no gap, and its height uses width times 0.1, so it
// equals the image side of 100.
_views.get("lbl_more").vw.setTop((int) (_views.get("img_more").vw.getTop()+_views.get("img_more").vw.getHeight()));
// Centring: left = 250-(125-50) = 175, which puts the 250-wide label's midpoint at 300, the same
// as the image's.
_views.get("lbl_more").vw.setWidth((int) ((_width*0.25)));
_views.get("lbl_more").vw.setHeight((int) (_width*0.1));
// centre the label under its icon
_views.get("lbl_more").vw.setLeft((int) ((_views.get("img_more").vw.getLeft()-(_views.get("lbl_more").vw.getWidth()/(double)2-_views.get("img_more").vw.getWidth()/(double)2))));
_views.get("img_rate").vw.setTop(_views.get("img_more").vw.getTop());
_views.get("img_rate").vw.setWidth(_views.get("img_more").vw.getWidth());
_views.get("img_rate").vw.setHeight(_views.get("img_rate").vw.getWidth());
// The second column starts at left + width + left = 250+100+250 = 600, so the gap between the
// images equals the left margin.
_views.get("img_rate").vw.setLeft((int) ((_views.get("img_more").vw.getLeft()+_views.get("img_more").vw.getWidth()+_views.get("img_more").vw.getLeft())));
_views.get("lbl_rate").vw.setTop((int) (_views.get("img_more").vw.getTop()+_views.get("img_more").vw.getHeight()));
_views.get("lbl_rate").vw.setWidth(_views.get("lbl_more").vw.getWidth());
_views.get("lbl_rate").vw.setHeight(_views.get("lbl_more").vw.getHeight());
_views.get("lbl_rate").vw.setLeft((int) ((_views.get("img_rate").vw.getLeft()-(_views.get("lbl_rate").vw.getWidth()/(double)2-_views.get("img_rate").vw.getWidth()/(double)2))));
// The second row begins 0.1 of height below the first labels: 300+100+200 = 600, and its labels
// sit at 700.
_views.get("img_channel").vw.setTop((int) (_views.get("lbl_rate").vw.getTop()+_views.get("lbl_rate").vw.getHeight()+_height*0.1));
_views.get("img_channel").vw.setWidth(_views.get("img_more").vw.getWidth());
_views.get("img_channel").vw.setHeight(_views.get("img_channel").vw.getWidth());
_views.get("img_channel").vw.setLeft(_views.get("img_more").vw.getLeft());
_views.get("lbl_channel").vw.setTop((int) (_views.get("img_channel").vw.getTop()+_views.get("img_channel").vw.getHeight()));
_views.get("lbl_channel").vw.setWidth(_views.get("lbl_more").vw.getWidth());
_views.get("lbl_channel").vw.setHeight(_views.get("lbl_more").vw.getHeight());
_views.get("lbl_channel").vw.setLeft(_views.get("lbl_more").vw.getLeft());
// img_share copies img_rate's left and lbl_share copies lbl_rate's, so both rows share the same
// two columns.
_views.get("img_share").vw.setTop(_views.get("img_channel").vw.getTop());
_views.get("img_share").vw.setWidth(_views.get("img_more").vw.getWidth());
_views.get("img_share").vw.setHeight(_views.get("img_channel").vw.getWidth());
_views.get("img_share").vw.setLeft(_views.get("img_rate").vw.getLeft());
_views.get("lbl_share").vw.setTop((int) (_views.get("img_channel").vw.getTop()+_views.get("img_channel").vw.getHeight()));
_views.get("lbl_share").vw.setWidth(_views.get("lbl_more").vw.getWidth());
_views.get("lbl_share").vw.setHeight(_views.get("lbl_more").vw.getHeight());
_views.get("lbl_share").vw.setLeft(_views.get("lbl_rate").vw.getLeft());
// The third row's top is 700+100+200 = 1000; the single image is centred at left 500-50 = 450, and
// its label at 450-(125-50) = 375.
_views.get("img_pp").vw.setTop((int) (_views.get("lbl_share").vw.getTop()+_views.get("lbl_share").vw.getHeight()+_height*0.1));
_views.get("img_pp").vw.setWidth(_views.get("img_share").vw.getWidth());
_views.get("img_pp").vw.setHeight(_views.get("img_pp").vw.getWidth());
_views.get("img_pp").vw.setLeft((int) (_width/(double)2-_views.get("img_pp").vw.getWidth()/(double)2));
_views.get("lbl_pp").vw.setTop((int) (_views.get("img_pp").vw.getTop()+_views.get("img_pp").vw.getHeight()));
_views.get("lbl_pp").vw.setWidth((int) ((_width*0.25)));
_views.get("lbl_pp").vw.setHeight((int) (_width*0.1));
_views.get("lbl_pp").vw.setLeft((int) ((_views.get("img_pp").vw.getLeft()-(_views.get("lbl_pp").vw.getWidth()/(double)2-_views.get("img_pp").vw.getWidth()/(double)2))));
// Each of the four small squares is 0.05 of height (100 here) and starts at its image's right
// edge, top-aligned, so lbl_ad sits at 350,200.
_views.get("lbl_ad").vw.setHeight((int) (_height*0.05));
_views.get("lbl_ad").vw.setWidth(_views.get("lbl_ad").vw.getHeight());
_views.get("lbl_ad").vw.setLeft((int) (_views.get("img_more").vw.getLeft()+_views.get("img_more").vw.getWidth()));
_views.get("lbl_ad").vw.setTop(_views.get("img_more").vw.getTop());
_views.get("lbl_ad2").vw.setHeight((int) (_height*0.05));
_views.get("lbl_ad2").vw.setWidth(_views.get("lbl_ad2").vw.getHeight());
_views.get("lbl_ad2").vw.setLeft((int) (_views.get("img_rate").vw.getLeft()+_views.get("img_rate").vw.getWidth()));
_views.get("lbl_ad2").vw.setTop(_views.get("img_rate").vw.getTop());
_views.get("lbl_ad3").vw.setHeight((int) (_height*0.05));
_views.get("lbl_ad3").vw.setWidth(_views.get("lbl_ad3").vw.getHeight());
_views.get("lbl_ad3").vw.setLeft((int) (_views.get("img_channel").vw.getLeft()+_views.get("img_channel").vw.getWidth()));
_views.get("lbl_ad3").vw.setTop(_views.get("img_channel").vw.getTop());
_views.get("lbl_ad4").vw.setHeight((int) (_height*0.05));
_views.get("lbl_ad4").vw.setWidth(_views.get("lbl_ad4").vw.getHeight());
_views.get("lbl_ad4").vw.setLeft((int) (_views.get("img_share").vw.getLeft()+_views.get("img_share").vw.getWidth()));
_views.get("lbl_ad4").vw.setTop(_views.get("img_share").vw.getTop());
return ;
}
}
