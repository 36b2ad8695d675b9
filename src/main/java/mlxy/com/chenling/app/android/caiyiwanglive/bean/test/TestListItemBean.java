/*
 * Empty Entity subclass that adds no fields or behavior.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.bean.test;

import mlxy.com.chenling.app.android.caiyiwanglive.bean.Entity;

public class TestListItemBean extends Entity {
}
