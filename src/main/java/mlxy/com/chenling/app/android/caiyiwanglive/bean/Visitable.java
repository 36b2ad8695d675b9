/*
 * Implementers report an int type, computed with the given TypeFactory.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import mlxy.com.chenling.app.android.caiyiwanglive.type.TypeFactory;

public interface Visitable {
	public int type(TypeFactory typeFactory);
}
