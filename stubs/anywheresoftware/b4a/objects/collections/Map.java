// Stand-in for the B4A runtime's Map (no registry serves it).
package anywheresoftware.b4a.objects.collections;

public class Map {
	private final java.util.Map<?, ?> map;

	public Map(java.util.Map<?, ?> map) {
		this.map = map;
	}

	public Object Get(Object key) {
		return map.get(key);
	}
}
