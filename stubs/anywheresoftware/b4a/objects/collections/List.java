// Stand-in for the B4A runtime's List (no registry serves it).
package anywheresoftware.b4a.objects.collections;

public class List {
	private final java.util.List<?> list;

	public List(java.util.List<?> list) {
		this.list = list;
	}

	public int getSize() {
		return list.size();
	}

	public Object Get(int index) {
		return list.get(index);
	}
}
