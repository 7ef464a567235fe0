/*
 * Sets pixel bounds for named views from the given width and height, after the layout builder
 * scales all views at rate 0.3. A back button and a label form the top row; below them a square
 * panel is centred horizontally, with two square views centred inside it; under the panel, two
 * buttons, each followed by a label, are centred as one group. Later steps read bounds set
 * earlier, so the order of statements matters.
 */
package com.quarolor.oopppooo.bro.designerscripts;

public class LS_layout_music {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _vw, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
// Bounds set below overwrite what scaleAll gave these views; a name absent from _views makes get
// return null, and the .vw access then throws.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Example with width 1000 and height 2000: the back button is an 80 square at left 100, top 160,
// and the label then starts at 100+80+80=260.
_views.get("bt_back_pm").vw.setTop((int) (_height*0.08));
_views.get("bt_back_pm").vw.setLeft((int) (_width*0.10));
_views.get("bt_back_pm").vw.setHeight((int) (_height*0.04));
_views.get("bt_back_pm").vw.setWidth(_views.get("bt_back_pm").vw.getHeight());
_views.get("lb_namesound_pm").vw.setLeft((int) (_views.get("bt_back_pm").vw.getLeft()+_views.get("bt_back_pm").vw.getWidth()+_width*0.08));
_views.get("lb_namesound_pm").vw.setTop(_views.get("bt_back_pm").vw.getTop());
_views.get("lb_namesound_pm").vw.setWidth((int) (_width*0.50));
_views.get("lb_namesound_pm").vw.setHeight(_views.get("bt_back_pm").vw.getHeight());
_views.get("pan_play_pm").vw.setHeight((int) (_height*0.25));
_views.get("pan_play_pm").vw.setWidth(_views.get("pan_play_pm").vw.getHeight());
// The panel is a 500 square, at top 160+80+80=320 and left 500-250=250.
_views.get("pan_play_pm").vw.setTop((int) (_views.get("lb_namesound_pm").vw.getTop()+_views.get("lb_namesound_pm").vw.getHeight()+_height*0.04));
_views.get("pan_play_pm").vw.setLeft((int) (_width/(double)2-_views.get("pan_play_pm").vw.getWidth()/(double)2));
_views.get("cprogres_pm").vw.setHeight((int) (_height*0.20));
_views.get("cprogres_pm").vw.setWidth(_views.get("cprogres_pm").vw.getHeight());
// Only the panel's size is used, not its left or top, so this 400 square lands at 50,50 in the
// panel's frame; bt_play_pm, at 360, gets 70,70 the same way.
_views.get("cprogres_pm").vw.setLeft((int) ((_views.get("pan_play_pm").vw.getWidth()/(double)2)-(_views.get("cprogres_pm").vw.getWidth()/(double)2)));
_views.get("cprogres_pm").vw.setTop((int) ((_views.get("pan_play_pm").vw.getHeight()/(double)2)-(_views.get("cprogres_pm").vw.getHeight()/(double)2)));
_views.get("bt_play_pm").vw.setHeight((int) (_height*0.18));
_views.get("bt_play_pm").vw.setWidth(_views.get("bt_play_pm").vw.getHeight());
_views.get("bt_play_pm").vw.setTop((int) ((_views.get("pan_play_pm").vw.getHeight()/(double)2)-(_views.get("bt_play_pm").vw.getHeight()/(double)2)));
_views.get("bt_play_pm").vw.setLeft((int) ((_views.get("pan_play_pm").vw.getWidth()/(double)2)-(_views.get("bt_play_pm").vw.getWidth()/(double)2)));
_views.get("bt_share_pm").vw.setTop((int) (_views.get("pan_play_pm").vw.getTop()+_views.get("pan_play_pm").vw.getHeight()+_height*0.05));
_views.get("bt_share_pm").vw.setHeight((int) (_height*0.05));
_views.get("bt_share_pm").vw.setWidth(_views.get("bt_share_pm").vw.getHeight());
// All four widths in the row must be set before the centring step sums them.
_views.get("lbl_share_pm").vw.setWidth((int) (_width*0.18));
_views.get("lbl_share_pm").vw.setHeight(_views.get("bt_share_pm").vw.getHeight());
_views.get("lbl_share_pm").vw.setTop(_views.get("bt_share_pm").vw.getTop());
_views.get("bt_fav_pm").vw.setTop(_views.get("bt_share_pm").vw.getTop());
_views.get("bt_fav_pm").vw.setWidth(_views.get("bt_share_pm").vw.getWidth());
_views.get("bt_fav_pm").vw.setHeight(_views.get("bt_fav_pm").vw.getWidth());
_views.get("lbl_fav_pm").vw.setWidth((int) (_views.get("lbl_share_pm").vw.getWidth()+_width*0.05));
_views.get("lbl_fav_pm").vw.setHeight(_views.get("lbl_share_pm").vw.getHeight());
_views.get("lbl_fav_pm").vw.setTop(_views.get("bt_share_pm").vw.getTop());
// centre the share/favourite row horizontally
_views.get("bt_share_pm").vw.setLeft((int) (_width/(double)2-((_views.get("bt_share_pm").vw.getWidth()+_views.get("lbl_share_pm").vw.getWidth()+_views.get("bt_fav_pm").vw.getWidth()+_views.get("lbl_fav_pm").vw.getWidth()+_width*0.09)/2)));
// The gaps of 0.02, 0.05 and 0.02 of width add up to the 0.09 in the centring sum:
// 100+180+100+230+90=700, so the row runs from 150 to 850.
_views.get("lbl_share_pm").vw.setLeft((int) (_views.get("bt_share_pm").vw.getLeft()+_views.get("bt_share_pm").vw.getWidth()+_width*0.02));
_views.get("bt_fav_pm").vw.setLeft((int) (_views.get("lbl_share_pm").vw.getLeft()+_views.get("lbl_share_pm").vw.getWidth()+_width*0.05));
_views.get("lbl_fav_pm").vw.setLeft((int) (_views.get("bt_fav_pm").vw.getLeft()+_views.get("bt_fav_pm").vw.getWidth()+_width*0.02));
return ;
}
}
