// Stand-in for the B4A runtime's PanelWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

public class PanelWrapper extends ViewWrapper<android.view.ViewGroup> {
}
