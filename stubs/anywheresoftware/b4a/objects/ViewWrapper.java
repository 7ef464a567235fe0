// Stand-in for the B4A runtime's ViewWrapper (no registry serves it): the members this app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

/** Wraps a view; its position lives in the view's margin layout params, where a FrameLayout parent places it. */
public class ViewWrapper<T extends View> {
	private T view;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
	}

	/** Raises eventName_click on a click when ba has that sub. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (ba.htSubs.containsKey(eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_click"));
	}

	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private ViewGroup.MarginLayoutParams params() {
		if (view.getLayoutParams() == null)
			view.setLayoutParams(new ViewGroup.MarginLayoutParams(0, 0));
		return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
	}

	public int getLeft() {
		return params().leftMargin;
	}

	public void setLeft(int left) {
		params().leftMargin = left;
		view.requestLayout();
	}

	public int getTop() {
		return params().topMargin;
	}

	public void setTop(int top) {
		params().topMargin = top;
		view.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		view.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		view.requestLayout();
	}
}
