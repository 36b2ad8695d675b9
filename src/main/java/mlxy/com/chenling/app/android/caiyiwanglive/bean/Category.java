package mlxy.com.chenling.app.android.caiyiwanglive.bean;

import mlxy.com.chenling.app.android.caiyiwanglive.type.TypeFactory;

/**
 * 分类: a section title row of the video channel.
 */
public class Category implements Visitable {

    public String title;

    /**
     * title must equal one of the literal titles in CategoryViewHolder to get an icon and a stuId.
     */
    public Category(String title) {
        this.title = title;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
